/*
 * Supplies the activity's default view-model creation extras on demand, so a lazily built view
 * model reads them at first use rather than when the activity is constructed.
 */
package com.ixrevio.ui.discussionForum.post.createEditPost;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
