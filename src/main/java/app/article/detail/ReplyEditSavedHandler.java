/*
 * Applies a successful reply edit to the local reply object and refreshes its row in the
 * activity's adapter. It reads the trimmed text and the doctor mentions back from the activity's
 * tag editor and rebuilds the reply's tags from those mentions. It also clears the parsed comment
 * and copies the server's edit time. Then it notifies the row at the stored position and clears
 * the mention input. It must run while the editor still holds the submitted text, since the
 * CommentData supplies only editedAt.
 */
package app.article.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.mention.MentionInputController;
import app.ui.binding.ProfileFragmentBinding;
import com.ixrevio.entities.articlecomments.ArticleReply;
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

public final class ReplyEditSavedHandler extends Lambda<Unit> implements Function1<CommentData, Unit> {
    public final ArticleDetailActivity $activity;
    public final int $position;
    public final ArticleReply $reply;

    public ReplyEditSavedHandler(int position, ArticleReply articleReply, ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.$reply = articleReply;
        this.$activity = articleDetailActivity;
        this.$position = position;
    }

    @Override
    public Unit invoke(CommentData commentData) {
        invoke2(commentData);
        return Unit.INSTANCE;
    }

    public final void invoke2(CommentData it) {
        // A null CommentData throws here, before the reply is modified.
        Intrinsics.checkNotNullParameter(it, "it");
        ArticleDetailActivity articleDetailActivity = this.$activity;
        ProfileFragmentBinding binding = articleDetailActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Whitespace around the text is trimmed, so "  ok " is stored as "ok".
        this.$reply.setComment(StringsKt.trim(String.valueOf(binding.tagEditor.getText())).toString());
        ArticleReply articleReply = this.$reply;
        ProfileFragmentBinding binding2 = articleDetailActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Iterable<MentionTagEditText.TempDoc> doctorMentions = binding2.tagEditor.getDoctorMentions();
        // The starting capacity is the mention count when the mentions form a Collection,
        // otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(doctorMentions, 10));
        for (MentionTagEditText.TempDoc tempDoc : doctorMentions) {
            // Read per mention, so with no mentions an unset item never throws here.
            ArticleModel articleModel = articleDetailActivity.item;
            if (articleModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            // Same tag layout as for comments: article id, doctor id, end offset, 0, start offset,
            // then "doctor", with end passed before start.
            arrayList.add(new Tags(articleModel.getId(), tempDoc.doctor.id, tempDoc.range.end, 0, tempDoc.range.start, "doctor"));
        }
        // Replaces the previous tags entirely; mentions deleted in the editor do not survive.
        articleReply.setTags(new ArrayList<>(arrayList));
        this.$reply.setParsedComment(null);
        this.$reply.setEditedAt(it.getEditedAt());
        RecyclerView.Adapter adapter = articleDetailActivity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The position refers to the activity's adapter, so the row holding this reply must still
        // sit at $position for the right row to rebind.
        adapter.notifyItemChanged(this.$position);
        MentionInputController mentionInputController = articleDetailActivity.pendingClickHandler;
        // Null after a Clear event, in which case the input is left untouched.
        if (mentionInputController != null) {
            mentionInputController.clearInput();
        }
    }
}
