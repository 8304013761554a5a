/*
 * A zero-argument Kotlin function object that, when invoked, starts ContactUsActivity from the
 * PostDetailActivity it was built with and returns Unit.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import android.content.Intent;

import com.ixrevio.ui.settings.ContactUsActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContactUsLauncher
extends Lambda
implements Function0 {
    public final PostDetailActivity activity;

    @Override
    public final Object invoke() {
        PostDetailActivity postDetailActivity = this.activity;
        postDetailActivity.startActivity(new Intent(postDetailActivity, ContactUsActivity.class));
        return Unit.INSTANCE;
    }

    public ContactUsLauncher(PostDetailActivity activity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
    }
}
