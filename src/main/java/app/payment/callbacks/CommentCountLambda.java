/*
 * Defers one of two actions on a screen, chosen by kind. Kind 0 passes the stored index as text to
 * the institution payment screen's onPayClicked. Every other kind deletes the comment at that
 * index on an article screen and refreshes the count. That path works in a fixed order: it removes
 * the list entry, notifies the RecyclerView, lowers the article's comment count and rewrites the
 * count label.
 */
package app.payment.callbacks;

import app.article.detail.CommentAdapter;
import app.callbacks2.BaseActivity;
import app.ui.binding.ProfileFragmentBinding;
import com.ixrevio.R;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentCountLambda extends Lambda implements Function0 {
    public final int kind;
    public final BaseActivity target;
    public final int position;

    /**
     * Arguments arrive as (screen, index, kind) but are stored as kind, target and position, so
     * callers must pass the kind last.
     */
    public CommentCountLambda(BaseActivity activity, int i, int i2) {
        super(0);
        this.kind = i2;
        this.target = activity;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.position;
        BaseActivity activity = this.target;
        switch (this.kind) {
            case 0:
                ClaimInstitutionPayActivity.onPayClicked((ClaimInstitutionPayActivity) activity, String.valueOf(i));
                return unit;
            default:
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) activity;
                CommentAdapter commentAdapter = articleDetailActivity.adapter;
                // adapter, item and binding are late-initialised properties of the activity. Each
                // read is checked, and an unset property throws
                // UninitializedPropertyAccessException naming it.
                if (commentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The entry is removed before notifyItemRemoved, so the data already matches what
                // RecyclerView is told. position must be a valid index, or remove throws
                // IndexOutOfBoundsException.
                commentAdapter.comments.remove(i);
                CommentAdapter commentAdapter2 = articleDetailActivity.adapter;
                if (commentAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                commentAdapter2.notifyItemRemoved(i);
                ArticleModel articleModel = articleDetailActivity.item;
                if (articleModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                // The count drops by one with no lower bound and is stored back on the shared
                // ArticleModel, so anything else reading that item sees the new value.
                articleModel.setCommentsCount(articleModel.getCommentsCount() - 1);
                ProfileFragmentBinding profileFragmentBinding = articleDetailActivity.binding;
                if (profileFragmentBinding != null) {
                    ArticleModel articleModel2 = articleDetailActivity.item;
                    if (articleModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    // The singular resource is used only when the new count is exactly 1. Example:
                    // 2 comments, one deleted, count 1, label built from R.string.comment with
                    // "1". From 1 the count goes to 0, which uses R.string.comments with "0".
                    int i2 = R.string.comments;
                    if (articleModel2.getCommentsCount() == 1) {
                        i2 = R.string.comment;
                    }
                    ArticleModel articleModel3 = articleDetailActivity.item;
                    if (articleModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    // The count is read again after the decrement, and it is passed as a string
                    // format argument for the chosen resource.
                    profileFragmentBinding.commentsCountText.setText(articleDetailActivity.getString(i2, String.valueOf(articleModel3.getCommentsCount())));
                    return unit;
                }
                // This is reached only when binding is null. By then the comment is already
                // removed and the count already lowered, so only the label update is lost.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
