/*
 * One click listener with two behaviours chosen by the constructor. The Function0 form runs its
 * action when its flag is true, and the ArticleDetailActivity form opens a SortDialog preset to
 * the activity's current comment sort. listenerType records which constructor ran, and target
 * holds the action or the activity, cast back in onClick.
 */
package app.support;

import android.os.Bundle;
import android.view.View;

import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import sortdialog.SortDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortClickListener implements View.OnClickListener {
    public final int listenerType;
    public final Object target;
    public final boolean flag;

    public SortClickListener(ArticleDetailActivity activity, boolean z) {
        this.listenerType = 1;
        this.target = activity;
        this.flag = z;
    }

    @Override
    public final void onClick(View view) {
        int i = this.listenerType;
        boolean z = this.flag;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The action only runs while the flag is set
                if (z) {
                    ((Function0) obj).invoke();
                }
                return;
            // Every type other than 0 takes this path; only the activity constructor sets such a
            // type, so the cast holds.
            default:
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) obj;
                Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
                String string = articleDetailActivity.commentSort;
                SortDialog sortDialog = new SortDialog();
                Bundle bundle = new Bundle();
                bundle.putString("selected_sort", string);
                sortDialog.setArguments(bundle);
                // The flag goes to the selection handler, and the dialog is shown with the tag
                // "sort" on the activity's fragment manager.
                sortDialog.onSortSelected = new ArticleDetailActivity.SortSelectedHandler(articleDetailActivity, z);
                sortDialog.show(articleDetailActivity.getSupportFragmentManager(), "sort");
                return;
        }
    }

    public SortClickListener(boolean z, Function0 action) {
        this.listenerType = 0;
        this.flag = z;
        this.target = (Lambda) action;
    }
}
