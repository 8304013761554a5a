/*
 * Handles a BaseResponse result for a request made from ArticleDetailActivity. It dismisses the
 * activity's loading dialog, then shows a fixed error dialog for an Error, runs onSuccess for a
 * Success whose body status is 200, or shows the server's message for any other status.
 */
package app.article.detail;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseCallbackHandler extends Lambda<Unit> implements Function1<ApiResult<? extends BaseResponse>, Unit> {
    public final ArticleDetailActivity activity;
    public final Function0<Unit> onSuccess;

    public ResponseCallbackHandler(ArticleDetailActivity articleDetailActivity, Function0<Unit> function0) {
        super(1);
        this.activity = articleDetailActivity;
        this.onSuccess = function0;
    }

    @Override
    public Unit invoke(ApiResult<? extends BaseResponse> apiResult) {
        // The cast narrows the wildcard type so handleResponse can read data as a BaseResponse.
        handleResponse((ApiResult<BaseResponse>) apiResult);
        return Unit.INSTANCE;
    }

    public final void handleResponse(ApiResult<BaseResponse> response) {
        ArticleDetailActivity articleDetailActivity = this.activity;
        // Dismissed before any branch, so the dialog closes whatever kind of result arrives,
        // including one that is neither Error nor Success.
        CommonUtilsKt.dismissActivityDialog(articleDetailActivity);
        if (response instanceof ApiResult.Error) {
            // The Error's own message is not shown. The dialog is built only from fixed string
            // resources.
            String string = articleDetailActivity.getString(R.string.unexpected_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = articleDetailActivity.getString(R.string.an_unexpected_server_error_occurred_please_try_again_later);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = articleDetailActivity.getString(R.string.okay);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            CommonUtilsKt.showConfirmDialog(articleDetailActivity, string, string2, null, string3, null, null, 52);
        } else if (response instanceof ApiResult.Success) {
            BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) response).data;
            // A Success result is not enough on its own: the body status must also equal 200
            // before onSuccess runs.
            if (baseResponse.getStatus() == 200) {
                this.onSuccess.invoke();
            } else {
                CommonUtilsKt.showMessage(articleDetailActivity, baseResponse.getMessage(), false, false);
            }
        }
    }
}
