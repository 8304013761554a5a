/*
 * Handles each ApiResult from a categories page request for ChooseDocActivity. It first hides the
 * spinner and clears loading. It shows the message for an error result or a non-200 status. For
 * status 200 it updates the open-consultations badge. It then either shows a dialog that closes
 * the screen when there are no categories, or stores the server total and passes the layout and
 * categories to the per-request callback.
 */
package com.ixrevio.ui.consultation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import app.ui.binding.ButtonCardBaseBinding;



import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.ixrevio.R;

import com.ixrevio.entities.SpecialityMainResponse;

import java.util.ArrayList;
import java.util.List;

public final class ResponseHandler extends Lambda implements Function1 {
    public final Lambda callback;
    public final ChooseDocActivity activity;

    /**
     * The callback is stored as a Lambda and cast back to Function2 when used, so it must be a
     * Kotlin Lambda subclass; both callers in ChooseDocActivity pass one.
     */
    public ResponseHandler(ChooseDocActivity activity, Function2<? super String, ? super List<SpecialityMainResponse.Paging.SpecialityMainCategory>, Unit> function2) {
        super(1);
        this.activity = activity;
        this.callback = (Lambda) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult it = (ApiResult) obj;
        ChooseDocActivity activity2 = this.activity;
        ButtonCardBaseBinding buttonCardBaseBinding = activity2.binding;
        if (buttonCardBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonCardBaseBinding = null;
        }
        buttonCardBaseBinding.spinner.setVisibility(View.GONE);
        // Clearing loading on every outcome lets the scroll listener ask again. On an error the
        // callback does not run, so page does not advance.
        activity2.loading = false;
        if (it instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity2, ((ApiResult.Error) it).message, true, true);
        } else if (it instanceof ApiResult.Success) {
            SpecialityMainResponse body = (SpecialityMainResponse) ((ApiResult.Success) it).data;
            if (body.getStatus() == 200) {
                int openConsultationsCount = body.getPaging().getOpenConsultationsCount();
                ButtonCardBaseBinding access$getBinding$p = activity2.binding;
                if (access$getBinding$p == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    access$getBinding$p = null;
                }
                // The badge caps counts above 99: 120 shows "99+", while 7 shows "7".
                access$getBinding$p.emptyText.setText(openConsultationsCount > 99 ? "99+" : String.valueOf(openConsultationsCount));
                ButtonCardBaseBinding access$getBinding$p2 = activity2.binding;
                if (access$getBinding$p2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    access$getBinding$p2 = null;
                }
                // INVISIBLE rather than GONE keeps the badge's space in the layout when there are
                // no open consultations.
                access$getBinding$p2.shadowCard.setVisibility(openConsultationsCount > 0 ? View.VISIBLE : View.INVISIBLE);
                // This check runs for every page, not just the first, so an empty later page also
                // shows the dialog.
                if (activity2.adapter == null || body.getPaging().getData().isEmpty()) {
                    // Nothing to list: show a non-cancelable dialog instead.
                    // Its only button closes the screen, which has nothing to offer.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(activity2, R.style.builder_2);
                    dialog.setCancelable(false);
                    dialog.setTitle(R.string.title_view_text_2);
                    dialog.setMessage(activity2.getString(R.string.message_view_text_2));
                    dialog.setPositiveButton(R.string.label_ok, (shown, which) -> {
                        shown.dismiss();
                        activity2.finish();
                    });
                    dialog.show();
                } else {
                    SpecialityMainResponse.Paging paging = body.getPaging();
                    // total is refreshed from each successful page; the scroll listener stops
                    // requesting pages once the adapter holds this many.
                    activity2.total = paging.getTotal();
                    String layout = paging.getLayout();
                    ArrayList<SpecialityMainResponse.Paging.SpecialityMainCategory> list = paging.getData();
                    ((Function2) callback).invoke(layout, list);
                }
            } else {
                CommonUtilsKt.showMessage(activity2, body.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
