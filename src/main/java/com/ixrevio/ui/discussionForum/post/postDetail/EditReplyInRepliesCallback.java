/*
 * Applies a finished reply edit on the comment replies screen. It reads the trimmed text and
 * doctor mentions from the screen's commentInput and writes them into the reply in place. It
 * clears the reply's parsed comment and sets the edit time from the CommentData it receives. It
 * then redraws the reply's row in that activity's adapter and calls clearInput on the activity's
 * imageHelper when it is set.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.editComment.CommentData;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.models.Tag;

import java.util.ArrayList;

import app.mention.MentionInputController;
import app.ui.binding.CommentRepliesBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class EditReplyInRepliesCallback extends Lambda implements Function1 {
    public final Reply reply;
    public final CommentRepliesActivity activity;
    public final int position;

    /**
     * position is the reply's row in the replies adapter. Because the reply is mutated in place,
     * the redraw shows the edit only if the adapter holds this same object.
     */
    public EditReplyInRepliesCallback(int i, Reply reply, CommentRepliesActivity commentRepliesActivity) {
        super(1);
        this.reply = reply;
        this.activity = commentRepliesActivity;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CommentData commentData = (CommentData) obj;
        Intrinsics.checkNotNullParameter(commentData, "it");
        CommentRepliesActivity commentRepliesActivity = this.activity;
        // The screen binding is read twice and the adapter once. Each read throws
        // UninitializedPropertyAccessException if the field has not been set yet.
        CommentRepliesBinding commentRepliesBinding = commentRepliesActivity.screen;
        if (commentRepliesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // Only surrounding whitespace is removed, so "\n thanks \n" is stored as "thanks" while
        // inner spaces stay.
        String trimmedText = StringsKt.trim((CharSequence) String.valueOf(commentRepliesBinding.commentInput.getText())).toString();
        Reply reply = this.reply;
        reply.setComment(trimmedText);
        CommentRepliesBinding commentRepliesBinding2 = commentRepliesActivity.screen;
        if (commentRepliesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        Iterable<MentionTagEditText.TempDoc> doctorMentions = commentRepliesBinding2.commentInput.getDoctorMentions();
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(doctorMentions, 10));
        for (MentionTagEditText.TempDoc tempDoc : doctorMentions) {
            // Mentions map one to one onto Tags of type "doctor", with the range end passed before
            // the range start. A mention of doctor 3 at 10..18 becomes Tag(3, 18, 0, 10, 0,
            // "doctor").
            arrayList.add(new Tag(tempDoc.doctor.id, tempDoc.range.end, 0, tempDoc.range.start, 0, "doctor"));
        }
        // A copy of the built list becomes the reply's tags, the parsed comment is nulled, and the
        // edit time is taken from the server data.
        reply.setTags(new ArrayList<>(arrayList));
        reply.setParsedComment(null);
        reply.setEditedAt(commentData.getEditedAt());
        RecyclerView.Adapter adapter = commentRepliesActivity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.notifyItemChanged(this.position);
        MentionInputController mentionInputController = commentRepliesActivity.imageHelper;
        // imageHelper may be null; then the input is not cleared, but the reply and row are
        // already updated.
        if (mentionInputController != null) {
            mentionInputController.clearInput();
        }
        return Unit.INSTANCE;
    }
}
