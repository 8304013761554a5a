/*
 * On a click on a file row's upload area, sends an ImagePickerPopup event to the form adapter's
 * listener. The event carries the row's infoLayout and a FilePickedCallback that holds both the
 * field and the row holder, so a picked result can be applied back to them.
 */
package app.insurance.form;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductFormField;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.FilePickedCallback;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormAdapter;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormEvent;

public final class UploadClickListener implements View.OnClickListener {
    public final InsuranceProductFormAdapter host;
    public final InsuranceProductFormAdapter.FileViewHolder holder;
    public final InsuranceProductFormField field;

    public UploadClickListener(InsuranceProductFormAdapter host, InsuranceProductFormAdapter.FileViewHolder holder, InsuranceProductFormField field) {
        this.host = host;
        this.holder = holder;
        this.field = field;
    }

    @Override
    public final void onClick(View view) {
        InsuranceProductFormAdapter this$0 = this.host;
        InsuranceProductFormAdapter.FileViewHolder fileViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(fileViewHolder, "this$1");
        // listener is cast to Function1 on every click, so it must hold a one-argument function by
        // then.
        Function1 function1 = (Function1) this$0.listener;
        // The event carries infoLayout as its view rather than the view that was clicked.
        LinearLayoutCompat llUpload = fileViewHolder.binding.infoLayout;
        Intrinsics.checkNotNullExpressionValue(llUpload, "llUpload");
        function1.invoke(new InsuranceProductFormEvent.ImagePickerPopup(llUpload, new FilePickedCallback(this.field, fileViewHolder)));
    }
}
