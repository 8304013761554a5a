/*
 * Opens a verified profile dialog fragment for the author of the reply at the holder's current
 * position. The author's name and verified date are handed to it as a parcelable argument, and the
 * activity's support fragment manager shows it.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.ixrevio.ui.discussionForum.models.Reply;

import app.verification.VerifiedProfileFragment;
import app.verification.VerifiedProfileInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowVerifiedProfileAction extends Lambda implements Function0 {
    public final CommentRepliesActivity.ReplyAdapter adapter;
    public final CommentRepliesActivity.ReplyAdapter.ReplyViewHolder holder;
    public final CommentRepliesActivity activity;

    public ShowVerifiedProfileAction(CommentRepliesActivity.ReplyAdapter replyAdapter, CommentRepliesActivity.ReplyAdapter.ReplyViewHolder replyViewHolder, CommentRepliesActivity commentRepliesActivity) {
        super(0);
        this.adapter = replyAdapter;
        this.holder = replyViewHolder;
        this.activity = commentRepliesActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The reply is taken from the adapter's items at the holder's position when the action
        // runs, so the holder must still be bound to a row.
        Object obj = this.adapter.items.get(this.holder.getAbsoluteAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Reply reply = (Reply) obj;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        String name = reply.getAuthor().getName();
        VerifiedProfileInfo verifiedProfileInfo = new VerifiedProfileInfo(name, reply.getAuthor().getVerifiedDate());
        VerifiedProfileFragment verifiedProfileFragment = new VerifiedProfileFragment();
        Bundle bundle = new Bundle();
        // The info travels in the arguments Bundle under "verified_profile_info". It is set before
        // show so the fragment has it when it is created.
        bundle.putParcelable("verified_profile_info", verifiedProfileInfo);
        verifiedProfileFragment.setArguments(bundle);
        // The fragment tag is the author's name plus "_verified_profile_info". An author named N
        // gives "N_verified_profile_info", so two authors with the same name share one tag.
        verifiedProfileFragment.show(supportFragmentManager, name.concat("_verified_profile_info"));
        return Unit.INSTANCE;
    }
}
