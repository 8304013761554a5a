/*
 * Applies a successful comment edit to the local reply so that the list shows it without
 * reloading. It takes the trimmed text from the input field, rebuilds the reply's tags from the
 * doctor mentions in that field, clears the parsed comment, copies the edit time from the server
 * data and redraws the row at the stored position. The mention input is cleared last, after the
 * reply has been updated from its contents.
 */
package app.article.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.mention.MentionInputController;
import app.support.MentionRange;
import binding.ActivityArticleReplyBinding;
import com.ixrevio.entities.articlecomments.ArticleReply;
import com.ixrevio.entities.articlecomments.Tags;
import com.ixrevio.entities.editComment.CommentData;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PostReplyTagHandler extends Lambda implements Function1 {
    public final ArticleReply reply;
    public final ArticleReplyActivity activity;
    public final int position;

    public PostReplyTagHandler(int i, ArticleReply articleReply, ArticleReplyActivity articleReplyActivity) {
        super(1);
        this.reply = articleReply;
        this.activity = articleReplyActivity;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        CommentData commentData = (CommentData) obj;
        Intrinsics.checkNotNullParameter(commentData, "it");
        ArticleReplyActivity articleReplyActivity = this.activity;
        ActivityArticleReplyBinding articleReplyBinding = articleReplyActivity.screen;
        if (articleReplyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // The text is read from the input when the response arrives, not when the edit was
        // submitted, and surrounding whitespace is trimmed.
        String comment = StringsKt.trim(String.valueOf(articleReplyBinding.edText.getText())).toString();
        ArticleReply articleReply = this.reply;
        articleReply.setComment(comment);
        ActivityArticleReplyBinding articleReplyBinding2 = articleReplyActivity.screen;
        if (articleReplyBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        Iterable doctorMentions = articleReplyBinding2.edText.getDoctorMentions();
        // collectionSizeOrDefault uses the size of the mentions as the initial capacity when they
        // form a Collection and 10 otherwise; it only sizes the list.
        ArrayList<Tags> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(doctorMentions, 10));
        for (MentionTagEditText.TempDoc tempDoc : (Iterable<MentionTagEditText.TempDoc>) doctorMentions) {
            MentionRange mentionRange = tempDoc.range;
            // Each mention becomes one Tags entry tied to the top-level comment id and the
            // mentioned doctor, with its range end and start and its type; with no mentions the
            // tag list is empty.
            arrayList.add(new Tags(articleReplyActivity.articleComment.getId(), tempDoc.doctor.id, mentionRange.end, 0, mentionRange.start, tempDoc.type));
        }
        articleReply.setTags(new ArrayList<>(arrayList));
        // Cleared so that no parsed form of the old text is kept alongside the new comment and
        // tags.
        articleReply.setParsedComment(null);
        articleReply.setEditedAt(commentData.getEditedAt());
        RecyclerView.Adapter<?> adapter = articleReplyActivity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.notifyItemChanged(this.position);
        MentionInputController mentionInputController = articleReplyActivity.mentionController;
        if (mentionInputController != null) {
            mentionInputController.clearInput();
        }
        return Unit.INSTANCE;
    }
}
