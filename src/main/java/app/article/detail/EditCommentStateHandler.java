package app.article.detail;

import android.view.View;

import app.mention.InputEvent;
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Reacts to edit-mode input events for one reply on the reply screen (ReplyOptionHandler's edit
 * option). Clear leaves edit mode; Submit saves the edit of the reply and, once saved, shows the
 * new text and mentions in its row. Other events are ignored.
 */
public final class EditCommentStateHandler extends Lambda<Unit> implements Function1<InputEvent, Unit> {
    public final int position;
    public final ArticleReply reply;
    public final ArticleReplyActivity activity;

    public EditCommentStateHandler(int position, ArticleReply reply, ArticleReplyActivity activity) {
        super(1);
        this.position = position;
        this.reply = reply;
        this.activity = activity;
    }

    @Override
    public Unit invoke(InputEvent event) {
        Intrinsics.checkNotNullParameter(event, "onEditComment");
        ArticleReplyActivity activity = this.activity;
        if (event.equals(InputEvent.Clear.INSTANCE)) {
            // Leaving edit mode drops the controller and restores the normal input bar: edit
            // layer and cancel icon hidden, send icon shown.
            activity.mentionController = null;
            ActivityArticleReplyBinding screen = activity.screen;
            screen.vEditCommentLayer.setVisibility(View.GONE);
            screen.ivCancelEdit.setVisibility(View.GONE);
            screen.ivSend.setVisibility(View.VISIBLE);
        } else if (event.equals(InputEvent.Submit.INSTANCE)) {
            ArticleReply reply = this.reply;
            int position = this.position;
            // EditCommentResultHandler takes the step once saved as a Lambda.
            final class Saved extends Lambda<Unit> implements Function1<CommentData, Unit> {
                Saved() {
                    super(1);
                }

                @Override
                public Unit invoke(CommentData saved) {
                    // The row shows the text and mentions that were sent; only the edited time comes
                    // from the server.
                    MentionTagEditText input = activity.screen.edText;
                    reply.setComment(StringsKt.trim(String.valueOf(input.getText())).toString());
                    ArrayList<Tags> tags = new ArrayList<>();
                    for (MentionTagEditText.TempDoc mention : input.getDoctorMentions()) {
                        MentionRange range = mention.range;
                        tags.add(new Tags(reply.getId(), mention.doctor.id, range.end, 0, range.start, mention.type));
                    }
                    reply.setTags(tags);
                    // No parsed form of the old text stays on the reply.
                    reply.setParsedComment(null);
                    reply.setEditedAt(saved.getEditedAt());
                    activity.adapter.notifyItemChanged(position);
                    // Clearing the input ends edit mode through the Clear branch above.
                    MentionInputController controller = activity.mentionController;
                    if (controller != null) {
                        controller.clearInput();
                    }
                    return Unit.INSTANCE;
                }
            }
            ArticleReplyActivity.sendReply(activity, activity.articleId, String.valueOf(reply.getId()), new Saved());
        }
        return Unit.INSTANCE;
    }
}
