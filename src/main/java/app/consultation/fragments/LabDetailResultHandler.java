/*
 * Function that handles the result of a lab-detail request for LabDetailFragment2. An Error shows
 * a fixed alert dialog. A Success with status 200 passes the response payload to onSuccess. Any
 * other status shows the response message with both flags false, and other result kinds are
 * ignored.
 */
package app.consultation.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.Fragment;

import com.ixrevio.entities.LabDetailResponse;

public final class LabDetailResultHandler extends Lambda implements Function1 {
    public final LabDetailFragment2 fragment;
    /**
     * Invoked only for a Success with status 200, and it receives data.getData() rather than the
     * whole response.
     */
    public final Function1 onSuccess;

    public LabDetailResultHandler(LabDetailFragment2 fragment, Function1 onSuccess) {
        super(1);
        this.fragment = fragment;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke(Object p) {
        ApiResult result = (ApiResult) p;
        Fragment fragment = this.fragment;
        if (result instanceof ApiResult.Error) {
            String title = fragment.getString(2131952785);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = fragment.getString(2131953336);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            String buttonText = fragment.getString(2131953223);
            Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
            CommonUtilsKt.showAlertDialog(fragment, title, message, buttonText, null, null, false, 52);
            return Unit.INSTANCE;
        }
        if (result instanceof ApiResult.Success) {
            ApiResult.Success it = (ApiResult.Success) result;
            LabDetailResponse data = (LabDetailResponse) it.data;
            if (data.getStatus() == 200) {
                this.onSuccess.invoke(data.getData());
                return Unit.INSTANCE;
            }
            // Unlike the package-list handlers, which pass true for both flags, this passes false
            // for both.
            CommonUtilsKt.showFragmentMessage(fragment, data.getMessage(), false, false);
            return Unit.INSTANCE;
        }
        // Any ApiResult that is neither Error nor Success returns without effect.
        return Unit.INSTANCE;
    }
}
