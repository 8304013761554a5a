/*
 * Function that handles the result of a package-list request for LabProductsFragment. It first
 * hides both the progress bar and the empty view. A Success with status 200 replaces the adapter's
 * packages and attaches the adapter to the list view. The empty view is shown again only when the
 * new list is empty. Any other status shows the response message, and an Error shows a fixed
 * alert.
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

public final class JalmeNoResultHandler extends Lambda implements Function1 {
    public final LabProductsFragment fragment;

    public JalmeNoResultHandler(LabProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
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
        jalmeNoBinding.progressBar.setVisibility(8);
        JalmeNoBinding jalmeNoBinding2 = fragment.binding;
        if (jalmeNoBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hiding the empty view up front means only the empty-list branch below has to set it, and
        // it reappears only for an empty list.
        jalmeNoBinding2.emptyView.setVisibility(8);
        if (!(result instanceof ApiResult.Error)) {
            if (result instanceof ApiResult.Success) {
                ApiResult.Success it = (ApiResult.Success) result;
                AllJalmeNoResponse data = (AllJalmeNoResponse) it.data;
                if (data.getStatus() == 200) {
                    ArrayList<SolbeTia> labPacks = data.getJalmeNo();
                    LabProductsFragment.PackagesAdapter adapter = fragment.adapter;
                    adapter.getClass();
                    Intrinsics.checkNotNullParameter(labPacks, "labPacks");
                    // The response list replaces the adapter's list, and notifyDataSetChanged
                    // redraws it before the adapter is attached.
                    adapter.packages = labPacks;
                    adapter.notifyDataSetChanged();
                    JalmeNoBinding jalmeNoBinding3 = fragment.binding;
                    if (jalmeNoBinding3 != null) {
                        // The same adapter instance is set on the list view each time this handler
                        // runs.
                        jalmeNoBinding3.recyclerView.setAdapter(adapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (data.getJalmeNo().isEmpty()) {
                        JalmeNoBinding jalmeNoBinding4 = fragment.binding;
                        if (jalmeNoBinding4 != null) {
                            jalmeNoBinding4.emptyView.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    // For a non-200 status, the server's message is shown with both flags true.
                    // The list and the empty view keep their state from above.
                    CommonUtilsKt.showFragmentMessage(fragment, data.getMessage(), true, true);
                }
            }
        } else {
            // An Error result shows an alert built from three string resources and leaves the
            // adapter unchanged.
            String title = fragment.getString(2131952785);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = fragment.getString(2131953336);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            String buttonText = fragment.getString(2131953223);
            Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
            CommonUtilsKt.showAlertDialog(fragment, title, message, buttonText, null, null, false, 52);
        }
        return Unit.INSTANCE;
    }
}
