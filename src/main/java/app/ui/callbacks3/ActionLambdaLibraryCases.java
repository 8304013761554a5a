package app.ui.callbacks3;

import android.content.Context;
import androidx.lifecycle.ViewModelStoreOwner;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Library-internal cases of the R8-merged {@link ActionLambda}, moved here verbatim: androidx fragment's viewModels store (kind 1), zendesk messaging (kinds 4, 5 and other kinds) and a minified library accessor (kind 9). The app creates ActionLambda only with its own kinds; the served library or its stand-in holds these. This file stays out of the build.
 */
final class ActionLambdaLibraryCases extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    ActionLambdaLibraryCases(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                return ((ViewModelStoreOwner) ((Lazy) target).getValue()).getViewModelStore();
            case 4:
                return new Sd.d_2.b_2(((Td.t_2.d_2) target).a());
            case 5:
                return new Sd.d_2.n_2(((Td.t_2.w_2) target).a);
            case 9:
                return Fa.h_2.d(((ja.a_2) target).i);
            default:
                ((app.conversations.A_2) target).j.invoke();
                return Unit.INSTANCE;
        }
    }
}
