/*
 * Taps on an insurance-partner list item preview that partner's card sample on the owning
 * UploadNewPrescriptionActivity, using the tapped position as an index into its insurancePartners
 * list.
 */
package app.ui.listeners;

import app.support.CommonUtilsKt;

import app.ui.binding.UploadPrescriptionBinding;

import android.view.View;
import android.widget.AdapterView;

import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CardSampleItemClickListener implements AdapterView.OnItemClickListener {

    public final UploadNewPrescriptionActivity activity;

    public CardSampleItemClickListener(UploadNewPrescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        UploadNewPrescriptionActivity prescriptionActivity = this.activity;
        // Fails fast with a Kotlin null-check exception if the listener was built with a null
        // activity; this check sits outside the try, so it is not caught below.
        Intrinsics.checkNotNullParameter(prescriptionActivity, "this$0");
        // Any failure is caught, including a position outside the partner list. The stack trace is
        // printed and the card preview collapsed instead of crashing.
        try {
            UploadNewPrescriptionActivity.showPreview(prescriptionActivity, prescriptionActivity.insurancePartners.get(i).getCardSample());
        } catch (Exception e) {
            e.printStackTrace();
            UploadPrescriptionBinding uploadPrescriptionBinding = prescriptionActivity.binding;
            if (uploadPrescriptionBinding != null) {
                CommonUtilsKt.collapseView(uploadPrescriptionBinding.cardPreview);
                return;
            }
            // Reached only when binding was never set; it throws from inside the catch block, so
            // the exception reaches the caller.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
    }
}
