/*
 * Applies a successful comment edit to the local comment object and refreshes its row. It reads
 * the final text and doctor mentions back from the activity's tag editor, rebuilds the comment's
 * tags from those mentions and copies the server's edit time. It then notifies the activity's
 * adapter for the stored position and clears the mention input. It has to run while the editor
 * still holds the submitted text, because the text comes from the editor and not from the
 * CommentData, which supplies only editedAt.
 */
package app.article.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.mention.MentionInputController;
import app.ui.binding.ProfileFragmentBinding;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.articlecomments.Tags;
import com.ixrevio.entities.editComment.CommentData;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CommentEditSavedHandler extends Lambda<Unit> implements Function1<CommentData, Unit> {
    public final ArticleDetailActivity $activity;
    public final ArticleComment $comment;
    public final int $position;

    public CommentEditSavedHandler(int position, ArticleComment articleComment, ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.$comment = articleComment;
        this.$activity = articleDetailActivity;
        this.$position = position;
    }

    @Override
    public Unit invoke(CommentData commentData) {
        invoke2(commentData);
        return Unit.INSTANCE;
    }

    /**
     * it is the server's CommentData; a null value throws before any field of the comment is
     * touched.
     */
    public final void invoke2(CommentData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ArticleDetailActivity articleDetailActivity = this.$activity;
        ProfileFragmentBinding binding = articleDetailActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Surrounding whitespace is trimmed, so "  hi  " is stored as "hi".
        this.$comment.setComment(StringsKt.trim(String.valueOf(binding.tagEditor.getText())).toString());
        ArticleComment articleComment = this.$comment;
        ProfileFragmentBinding binding2 = articleDetailActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Iterable<MentionTagEditText.TempDoc> doctorMentions = binding2.tagEditor.getDoctorMentions();
        // collectionSizeOrDefault returns the mention count when the mentions form a Collection,
        // otherwise 10, which serves only as the starting capacity.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(doctorMentions, 10));
        for (MentionTagEditText.TempDoc tempDoc : doctorMentions) {
            // item is read inside the loop, so with zero mentions an unset item is never touched
            // and never throws here.
            ArticleModel articleModel = articleDetailActivity.item;
            if (articleModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            // Each tag holds the article id, the mentioned doctor's id, the mention's end offset,
            // a 0, the start offset and the type "doctor", in that constructor order (end before
            // start).
            arrayList.add(new Tags(articleModel.getId(), tempDoc.doctor.id, tempDoc.range.end, 0, tempDoc.range.start, "doctor"));
        }
        // The tag list is replaced, not merged: a mention removed in the editor leaves no tag
        // behind.
        articleComment.setTags(new ArrayList<>(arrayList));
        this.$comment.setEditedAt(it.getEditedAt());
        this.$comment.setParsedComment(null);
        RecyclerView.Adapter adapter = articleDetailActivity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Only the row at $position is rebound, so the list must not have shifted since editing
        // began or a different row would be refreshed.
        adapter.notifyItemChanged(this.$position);
        MentionInputController mentionInputController = articleDetailActivity.pendingClickHandler;
        // Null once a Clear event has run, in which case the input is left as it is.
        if (mentionInputController != null) {
            mentionInputController.clearInput();
        }
    }
}
