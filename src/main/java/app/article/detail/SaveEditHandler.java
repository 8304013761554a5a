/*
 * Applies a successfully saved edit to the activity's current comment. It copies the trimmed input
 * text and the input's doctor mentions into the comment, and takes editedAt from the server's
 * CommentData. It then calls clearComments and clears the mention input if a controller is set.
 */
package app.article.detail;

import app.ui.binding.ArticleReplyBinding;

import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.articlecomments.Tags;
import com.ixrevio.entities.editComment.CommentData;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.mention.MentionInputController;

import app.support.MentionRange;

public final class SaveEditHandler extends Lambda implements Function1 {
    public final ArticleReplyActivity activity;

    public SaveEditHandler(ArticleReplyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        CommentData it = (CommentData) o;
        ArticleReplyActivity activity = this.activity;
        ArticleComment comment = activity.articleComment;
        ArticleReplyBinding articleReplyBinding = activity.screen;
        // The text is trimmed first, so "  hi  " is stored as "hi".
        comment.setComment(StringsKt.trim(String.valueOf(articleReplyBinding.commentInput.getText())).toString());
        ArticleReplyBinding articleReplyBinding2 = activity.screen;
        Iterable doctorMentions = articleReplyBinding2.commentInput.getDoctorMentions();
        ArrayList tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(doctorMentions, 10));
        for (MentionTagEditText.Mention mention : (Iterable<MentionTagEditText.Mention>) doctorMentions) {
            MentionRange range;
            // Each mention becomes one Tags entry keyed by the comment id and doctor id, holding
            // the mention range's end and start and its display name.
            tags.add(new Tags(activity.articleComment.getId(), mention.doctor.id, (range = mention.range).end, 0, range.start, mention.displayName, 8, null));
        }
        activity.articleComment.setTags(new ArrayList<>(tags));
        activity.articleComment.setEditedAt(it.getEditedAt());
        activity.clearComments();
        // Clearing runs last because the text and mentions above are read from that same input.
        MentionInputController attachmentLoader = activity.attachmentLoader;
        if (attachmentLoader != null) {
            attachmentLoader.clearInput();
        }
        return Unit.INSTANCE;
    }
}
