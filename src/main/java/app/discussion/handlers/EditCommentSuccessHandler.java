/*
 * Applies a successful comment edit to a CommentRepliesActivity. It copies the trimmed editor text
 * into the activity's comment and rebuilds its tags from the mentions currently in the editor. It
 * then stores the new edit time from CommentData and redraws the header through bindCommentHeader.
 * Finally it clears the editor through imageHelper, if one is still set.
 */
package app.discussion.handlers;

import app.mention.MentionInputController;
import app.support.MentionRange;
import app.ui.binding.CommentRepliesBinding;

import com.ixrevio.entities.editComment.CommentData;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.ui.discussionForum.models.Tag;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class EditCommentSuccessHandler extends Lambda implements Function1 {
    public final CommentRepliesActivity activity;

    public EditCommentSuccessHandler(CommentRepliesActivity commentRepliesActivity) {
        super(1);
        this.activity = commentRepliesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        CommentData commentData = (CommentData) obj;
        Intrinsics.checkNotNullParameter(commentData, "it");
        CommentRepliesActivity commentRepliesActivity = this.activity;
        CommentRepliesBinding commentRepliesBinding = commentRepliesActivity.screen;
        if (commentRepliesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // The new text is read from the input field, not from the server response. String.valueOf
        // turns the Editable into a String, and the result is trimmed of leading and trailing
        // whitespace.
        commentRepliesActivity.comment = StringsKt.trim(String.valueOf(commentRepliesBinding.commentInput.getText())).toString();
        CommentRepliesBinding commentRepliesBinding2 = commentRepliesActivity.screen;
        if (commentRepliesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        List<MentionTagEditText.TempDoc> doctorMentions = commentRepliesBinding2.commentInput.getDoctorMentions();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(doctorMentions, 10));
        for (MentionTagEditText.TempDoc tempDoc : doctorMentions) {
            MentionRange range = tempDoc.range;
            // Each mention becomes a Tag from the doctor id, the range end and start, and the
            // mention type, with the two other slots set to 0. For example, a range from 5 to 12
            // is passed as end 12, then start 5.
            arrayList.add(new Tag(tempDoc.doctor.id, range.end, 0, range.start, 0, tempDoc.type));
        }
        // The tags list is replaced, not merged, so mentions removed during the edit no longer
        // appear.
        commentRepliesActivity.tags = new ArrayList<>(arrayList);
        commentRepliesActivity.editedAt = commentData.getEditedAt();
        // The header is redrawn only after comment, tags and editedAt have all been assigned.
        commentRepliesActivity.bindCommentHeader();
        MentionInputController mentionInputController = commentRepliesActivity.imageHelper;
        // imageHelper is null when a Clear event already ended the session; in that case the input
        // is left untouched.
        if (mentionInputController != null) {
            mentionInputController.clearInput();
        }
        return Unit.INSTANCE;
    }
}
