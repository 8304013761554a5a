/*
 * Removes one comment from the post detail activity's comment list and tells the adapter that the
 * row at the same index is gone.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveCommentAction extends Lambda<Unit> implements Function0<Unit> {
    public final PostDetailActivity activity;
    public final int position;

    public RemoveCommentAction(PostDetailActivity activity, int i) {
        super(0);
        this.activity = activity;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ArrayList<PostComment> arrayList = this.activity.comments;
        int i = this.position;
        // position must be a valid index, or ArrayList.remove throws. Later comments shift down by
        // one, so removing index 2 of 5 moves indexes 3 and 4 to 2 and 3.
        arrayList.remove(i);
        PostDetailActivity.PostDetailAdapter postDetailAdapter = this.activity.adapter;
        if (postDetailAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The notice uses the same index as the removal, so it names the row that was taken out.
        postDetailAdapter.notifyItemRemoved(i);
        return Unit.INSTANCE;
    }
}
