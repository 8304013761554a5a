/*
 * Function that handles the result of a package-list request for LabProductsFragment. It hides the
 * progress bar and then branches on the result. An Error shows a fixed alert dialog. A Success
 * with status 200 replaces the adapter's packages and toggles the empty view, and any other status
 * shows the response's own message. Any other kind of ApiResult changes nothing beyond the
 * progress bar. The binding and adapter it updates are shared with, and owned by, the fragment.
 */
package app.consultation.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.JalmeNoBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.ixrevio.entities.solbeTia.allJalmeNo.AllJalmeNoResponse;
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;

import java.util.ArrayList;

/**
 * Like JalmeNoResultHandler, but the empty-state text includes message. It hides only the
 * progress bar up front and never calls setAdapter.
 */
public final class JalmeNoMessageHandler extends Lambda implements Function1 {
    public final LabProductsFragment fragment;
    /**
     * Inserted into the empty-state text when the returned list is empty.
     */
    public final String message;

    public JalmeNoMessageHandler(LabProductsFragment fragment, String message) {
        super(1);
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final Object invoke(Object p) {
        ApiResult result = (ApiResult) p;
        LabProductsFragment fragment = this.fragment;
        JalmeNoBinding jalmeNoBinding = fragment.binding;
        if (jalmeNoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE. The empty view is not reset here, so each branch below sets it
        // explicitly.
        jalmeNoBinding.progressBar.setVisibility(8);
        if (!(result instanceof ApiResult.Error)) {
            if (result instanceof ApiResult.Success) {
                ApiResult.Success it = (ApiResult.Success) result;
                AllJalmeNoResponse data = (AllJalmeNoResponse) it.data;
                // Only status 200 counts as success. For any other status, data.getMessage() is
                // shown through showFragmentMessage with both flags true.
                if (data.getStatus() == 200) {
                    ArrayList<SolbeTia> labPacks = data.getJalmeNo();
                    LabProductsFragment.PackagesAdapter adapter = fragment.adapter;
                    adapter.getClass();
                    Intrinsics.checkNotNullParameter(labPacks, "labPacks");
                    // The adapter's list is replaced by the response list as a whole, and
                    // notifyDataSetChanged then redraws every row. The adapter is not reattached
                    // to the list view.
                    adapter.packages = labPacks;
                    adapter.notifyDataSetChanged();
                    if (data.getJalmeNo().isEmpty()) {
                        JalmeNoBinding jalmeNoBinding2 = fragment.binding;
                        if (jalmeNoBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        jalmeNoBinding2.emptyView.setVisibility(0);
                        JalmeNoBinding jalmeNoBinding3 = fragment.binding;
                        if (jalmeNoBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // getString with a format argument fills the resource's placeholder with
                        // message.
                        String emptyText = fragment.getString(2131952735, this.message);
                        jalmeNoBinding3.messageText.setText(emptyText);
                    } else {
                        JalmeNoBinding jalmeNoBinding4 = fragment.binding;
                        if (jalmeNoBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The empty view is hidden when the list has items, so a view left visible
                        // by an earlier empty result does not stay on screen.
                        jalmeNoBinding4.emptyView.setVisibility(8);
                    }
                } else {
                    CommonUtilsKt.showFragmentMessage(fragment, data.getMessage(), true, true);
                }
            }
        } else {
            // Three string resources supply the alert's title, text and button. The remaining
            // arguments are passed as null, null, false and 52.
            String title = fragment.getString(2131952785);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String alertMessage = fragment.getString(2131953336);
            Intrinsics.checkNotNullExpressionValue(alertMessage, "getString(...)");
            String buttonText = fragment.getString(2131953223);
            Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
            CommonUtilsKt.showAlertDialog(fragment, title, alertMessage, buttonText, null, null, false, 52);
        }
        return Unit.INSTANCE;
    }
}
