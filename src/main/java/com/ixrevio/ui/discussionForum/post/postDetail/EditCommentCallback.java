/*
 * Applies a finished comment edit to a comment in the post detail list. The new text and doctor
 * mentions come from the activity's mention input, not from the CommentData; only the edit time
 * comes from CommentData. They are written into the comment object in place, the comment's row is
 * redrawn, and then the activity's mention controller is asked to clear the input. The input must
 * therefore still hold the edited text when this runs.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import app.ui.binding.PostCommentBinding;

import com.ixrevio.entities.editComment.CommentData;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.ui.discussionForum.models.Tag;
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;

import java.util.ArrayList;

import app.mention.MentionInputController;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class EditCommentCallback extends Lambda implements Function1 {
    public final PostComment comment;
    public final PostDetailActivity activity;
    public final int position;

    /**
     * position is the comment's adapter row. The comment is changed in place, so the redraw shows
     * the new values only if the adapter holds this same object.
     */
    public EditCommentCallback(int i, PostComment postComment, PostDetailActivity postDetailActivity) {
        super(1);
        this.comment = postComment;
        this.activity = postDetailActivity;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CommentData commentData = (CommentData) obj;
        Intrinsics.checkNotNullParameter(commentData, "it");
        PostDetailActivity postDetailActivity = this.activity;
        PostCommentBinding postCommentBinding = postDetailActivity.binding;
        if (postCommentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Leading and trailing whitespace is trimmed, so "  fixed typo \n" is stored as "fixed
        // typo".
        String trimmedText = StringsKt.trim((CharSequence) String.valueOf(postCommentBinding.mentionEditText.getText())).toString();
        PostComment postComment = this.comment;
        postComment.setComment(trimmedText);
        PostCommentBinding postCommentBinding2 = postDetailActivity.binding;
        if (postCommentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Iterable<MentionTagEditText.TempDoc> doctorMentions = postCommentBinding2.mentionEditText.getDoctorMentions();
        // The list is presized to the mention count when getDoctorMentions returns a collection,
        // and to 10 otherwise.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(doctorMentions, 10));
        for (MentionTagEditText.TempDoc tempDoc : doctorMentions) {
            // Each mention becomes a doctor Tag with arguments in the order id, range end, 0,
            // range start, 0. A mention of doctor 42 spanning 5..12 gives Tag(42, 12, 0, 5, 0,
            // "doctor").
            arrayList.add(new Tag(tempDoc.doctor.id, tempDoc.range.end, 0, tempDoc.range.start, 0, "doctor"));
        }
        // The comment receives a fresh copy of the tag list, and its parsed comment is set to
        // null.
        postComment.setTags(new ArrayList<>(arrayList));
        postComment.setParsedComment(null);
        postComment.setEditedAt(commentData.getEditedAt());
        PostDetailActivity.PostDetailAdapter postDetailAdapter = postDetailActivity.adapter;
        if (postDetailAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        postDetailAdapter.notifyItemChanged(this.position);
        MentionInputController mentionInputController = postDetailActivity.stateHolder;
        // clearInput runs only when stateHolder is set. A null holder is skipped, and the row has
        // already been updated either way.
        if (mentionInputController != null) {
            mentionInputController.clearInput();
        }
        return Unit.INSTANCE;
    }
}
