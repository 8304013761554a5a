/*
 * Runs one of two deferred actions against the activity it was built with, picked by $id, and
 * returns Unit. With id 0 it asks a SolbeTiaPaymentActivity to check a payment's status, but only
 * when three string inputs are all non-blank. With any other id it posts two runnables on an
 * InsuranceProductConsentActivity's views and then shows a PDF file. The type and meaning of the
 * payload fields change with the id, so the creator must pass values that fit the branch it
 * selects.
 */
package app.solbetia.payment;

import app.callbacks2.BaseActivity;
import app.ui.binding.InsuranceConsentBinding;
import app.ui.callbacks.ActionRunnable2;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import app.ui.callbacks.ActionRunnable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.io.File;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ActivityCallback extends Lambda implements Function0 {
    public final int $id;
    public final BaseActivity $this_showPdf;
    public final String file;
    /**
     * Cast to String when $id is 0 and to File otherwise; a value of the other type fails with
     * ClassCastException.
     */
    public final Object fileObj;
    public final String folder;

    public ActivityCallback(BaseActivity baseActivity, String file, String folder, int id, Object fileObj) {
        super(0);
        this.$id = id;
        this.$this_showPdf = baseActivity;
        this.file = file;
        this.folder = folder;
        this.fileObj = fileObj;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // The activity is cast to the type this branch needs, so a mismatched $id and
                // activity throw ClassCastException. Nothing happens once the activity is
                // finishing or destroyed.
                SolbeTiaPaymentActivity solbeTiaPaymentActivity = (SolbeTiaPaymentActivity) this.$this_showPdf;
                if (!(solbeTiaPaymentActivity.isFinishing() || solbeTiaPaymentActivity.isDestroyed())) {
                    String file = this.file;
                    if (!StringsKt.isBlank(file)) {
                        String folder = this.folder;
                        if (!StringsKt.isBlank(folder) && !StringsKt.isBlank((String) this.fileObj)) {
                            // folder goes into the result handler and is passed ahead of file, so
                            // swapping them changes what checkPaymentStatus receives.
                            solbeTiaPaymentActivity.checkPaymentStatus(new MtnPaymentResultHandler(solbeTiaPaymentActivity, folder), folder, file);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                InsuranceProductConsentActivity insuranceProductConsentActivity = (InsuranceProductConsentActivity) this.$this_showPdf;
                InsuranceConsentBinding binding = insuranceProductConsentActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                } else {
                    binding.cvPdf.post(new ActionRunnable2(insuranceProductConsentActivity, 26));
                    InsuranceConsentBinding binding2 = insuranceProductConsentActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    } else {
                        binding2.getRoot().post(new ActionRunnable(insuranceProductConsentActivity, 26));
                        // file is the parent directory and folder the child name. fileObj is shown
                        // only if that path exists.
                        File pdfFile = new File(this.file, this.folder);
                        if (pdfFile.exists()) {
                            insuranceProductConsentActivity.showPdf((File) this.fileObj);
                        }
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
