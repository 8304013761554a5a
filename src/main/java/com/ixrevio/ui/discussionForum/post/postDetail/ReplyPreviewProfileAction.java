/*
 * Finds the comment bound to a post-detail row through the adapter's items and the holder's
 * current position, then opens a VerifiedProfileFragment on the activity's support fragment
 * manager. The author's name and verified date reach the fragment as one parcelable in its
 * arguments bundle, under the key verified_profile_info.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.verification.VerifiedProfileFragment;
import app.verification.VerifiedProfileInfo;

import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;

/**
 * Shows the verified-profile sheet for the author of the comment at this row's current position.
 * It is bound to the reply preview shown under that comment.
 */
public final class ReplyPreviewProfileAction extends Lambda implements Function0 {

    public final PostDetailActivity.PostDetailAdapter adapter;

    public final PostDetailActivity.PostDetailAdapter.CommentViewHolder holder;
    public final PostDetailActivity activity;

    @Override
    public final Object invoke() {
        // The holder must still be bound: a detached holder reports -1, and get(-1) throws.
        Object obj = this.adapter.items.get(this.holder.getAbsoluteAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        PostComment postComment = (PostComment) obj;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The name is used twice, for the profile data and for the fragment tag, so it must not be
        // null when concat runs.
        String name = postComment.getAuthor().getName();
        VerifiedProfileInfo verifiedProfileInfo = new VerifiedProfileInfo(name, postComment.getAuthor().getVerifiedDate());
        VerifiedProfileFragment verifiedProfileFragment = new VerifiedProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("verified_profile_info", verifiedProfileInfo);
        // The arguments are set before show, so the fragment manager has them whenever it creates
        // or recreates the fragment.
        verifiedProfileFragment.setArguments(bundle);
        // Tag example: author R K gives R K_verified_profile_info, so two authors with the same
        // name share a tag.
        verifiedProfileFragment.show(supportFragmentManager, name.concat("_verified_profile_info"));
        return Unit.INSTANCE;
    }

    public ReplyPreviewProfileAction(PostDetailActivity.PostDetailAdapter.CommentViewHolder commentViewHolder, PostDetailActivity.PostDetailAdapter postDetailAdapter, PostDetailActivity postDetailActivity) {
        super(0);
        this.adapter = postDetailAdapter;
        this.holder = commentViewHolder;
        this.activity = postDetailActivity;
    }


}
