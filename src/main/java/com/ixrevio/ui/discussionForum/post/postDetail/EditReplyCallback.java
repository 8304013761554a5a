/*
 * Applies a finished reply edit to a reply shown on the post detail screen. It reads the trimmed
 * text and doctor mentions from the activity's mention input and writes them into the reply in
 * place. It also clears the parsed comment and takes the edit time from the CommentData it
 * receives. It then redraws the adapter row at the given position and calls clearInput on the
 * activity's mention controller when one is set.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import app.ui.binding.PostCommentBinding;

import com.ixrevio.entities.editComment.CommentData;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.models.Tag;

import java.util.ArrayList;

import app.mention.MentionInputController;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class EditReplyCallback extends Lambda implements Function1 {
    public final Reply reply;
    public final PostDetailActivity activity;
    public final int position;

    /**
     * position is the row redrawn after the edit. The reply object is mutated rather than
     * replaced, so the row reflects it only if that row's data holds this same reply.
     */
    public EditReplyCallback(int i, Reply reply, PostDetailActivity postDetailActivity) {
        super(1);
        this.reply = reply;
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
        // The text is read before clearInput at the end runs. Whitespace at both ends is dropped,
        // so "  ok  " becomes "ok".
        String trimmedText = StringsKt.trim((CharSequence) String.valueOf(postCommentBinding.mentionEditText.getText())).toString();
        Reply reply = this.reply;
        reply.setComment(trimmedText);
        PostCommentBinding postCommentBinding2 = postDetailActivity.binding;
        if (postCommentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Iterable<MentionTagEditText.TempDoc> doctorMentions = postCommentBinding2.mentionEditText.getDoctorMentions();
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(doctorMentions, 10));
        for (MentionTagEditText.TempDoc tempDoc : doctorMentions) {
            // Every mention in the input becomes one Tag of type "doctor", built from the doctor
            // id, the range end and the range start in that argument order. For example, doctor 7
            // at 0..6 gives Tag(7, 6, 0, 0, 0, "doctor").
            arrayList.add(new Tag(tempDoc.doctor.id, tempDoc.range.end, 0, tempDoc.range.start, 0, "doctor"));
        }
        // The tags are stored as a copied list, replacing any earlier tags of the reply.
        reply.setTags(new ArrayList<>(arrayList));
        reply.setParsedComment(null);
        reply.setEditedAt(commentData.getEditedAt());
        PostDetailActivity.PostDetailAdapter postDetailAdapter = postDetailActivity.adapter;
        if (postDetailAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        postDetailAdapter.notifyItemChanged(this.position);
        MentionInputController mentionInputController = postDetailActivity.stateHolder;
        // With no controller set, the input is left as is and no error is raised.
        if (mentionInputController != null) {
            mentionInputController.clearInput();
        }
        return Unit.INSTANCE;
    }
}
