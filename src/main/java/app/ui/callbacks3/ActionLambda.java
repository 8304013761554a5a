/*
 * Acts as a Kotlin zero-argument function whose invoke picks one of several unrelated actions by
 * kind and casts target to the type that action needs. Each creator pairs a kind with a matching
 * target, and a mismatched pair fails with a ClassCastException only when invoke runs. Most
 * actions return Unit; kind 0 returns the target itself and kind 2 returns a drawable.
 */
package app.ui.callbacks3;

import android.content.Context;


import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Zero-argument callback; kind selects the action run on target.
 */
public final class ActionLambda extends Lambda implements Function0 {
    /**
     * Handled values are 0, 2, 3, 6, 7 and 8; any other value, such as 1, 4 or 5, falls through to
     * the like toggle.
     */
    public final int kind;
    public final Object target;

    public ActionLambda(Object target, int kind) {
        // The arity passed to Lambda is 0, to match Function0.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Hands back the stored object, so this kind works as a supplier of the fragment.
                return (BrivaLixFragment) target;
            case 2:
                return AppCompatResources.getDrawable((Context) target, 2131231946);
            case 3:
                CommentRepliesActivity commentRepliesActivity = (CommentRepliesActivity) target;
                // The flag is set before onBackPressed, so it already holds true while the back
                // handling runs.
                commentRepliesActivity.isCommentDeleted = true;
                commentRepliesActivity.onBackPressed();
                return Unit.INSTANCE;
            case 6:
                ((DoctorDetailActivity) target).openSpecialitySearch();
                return Unit.INSTANCE;
            case 7:
                ((ConsultationChatActivity) target).finish();
                return Unit.INSTANCE;
            case 8:
            default:
                // Toggles the like state of the comment and adjusts its count.
                ArticleReplyActivity articleReplyActivity = (ArticleReplyActivity) target;
                ArticleComment articleComment = articleReplyActivity.articleComment;
                // A liked value of 0 with 4 likes becomes 1 with 5; invoking again restores 0 with
                // 4. updateLikesCount runs after the change so the view reads the new values.
                if (articleComment.isLiked() == 0) {
                    articleComment.setLiked(1);
                    articleComment.setLikesCount(articleComment.getLikesCount() + 1);
                } else {
                    articleComment.setLiked(0);
                    articleComment.setLikesCount(articleComment.getLikesCount() - 1);
                }
                articleReplyActivity.updateLikesCount();
                return Unit.INSTANCE;
        }
    }
}
