/*
 * Handles the admin-related clicks on the article detail screen. Action 0 opens the admin profile
 * for the article's timeline item, and every other action performs a back press through the
 * dispatcher. The item is read back from the intent that started the activity, so the profile only
 * gets it if that intent carried it.
 */
package app.article.detail;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;

import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.adminProfile.AdminProfileActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import extras.ParcelableExtras;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleAdminClickListener implements View.OnClickListener {
    public final int action;
    public final ArticleDetailActivity activity;

    public ArticleAdminClickListener(ArticleDetailActivity articleDetailActivity, int action) {
        this.action = action;
        this.activity = articleDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        ArticleDetailActivity articleDetailActivity = this.activity;
        switch (this.action) {
            case 0:
                int initialPage = ArticleDetailActivity.initialPage;
                Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
                Intent intent = articleDetailActivity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // From API 33 the typed lookup in ParcelableExtras is used; older releases read
                // the "item" extra with the untyped call. On older releases a missing extra yields
                // null, which is forwarded unchanged under "admin".
                TimelineResponseDataModel timelineItem = (TimelineResponseDataModel) (Build.VERSION.SDK_INT >= 33
                        ? (Parcelable) ParcelableExtras.getTimelineItem(intent) : intent.getParcelableExtra("item"));
                Intent intent3 = new Intent(articleDetailActivity, (Class<?>) AdminProfileActivity.class);
                intent3.putExtra("admin", timelineItem);
                articleDetailActivity.startActivity(intent3);
                return;
            default:
                int backInitialPage = ArticleDetailActivity.initialPage;
                Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
                articleDetailActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
