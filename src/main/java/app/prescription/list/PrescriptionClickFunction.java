/*
 * A function reference whose receiver is PrescriptionListFragment. Invoked with a row's position
 * and data, it logs the tap, shows a loading dialog and starts the detail request for that
 * prescription and the patient. The result reaches OpenDetailHandler through a
 * PrescriptionObserver, and that handler closes the dialog.
 */
package app.prescription.list;

import app.consultation.detail.ConsultationFlowsKt;
import app.consultation.detail.PrescriptionDetailsCoroutine;

import logging.Logger2;

import app.support.CommonUtilsKt;

import androidx.lifecycle.LiveData;

import com.ixrevio.entities.PrescriptionResponse.Paging.PrescriptionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionClickFunction extends FunctionReferenceImpl implements Function2 {
    public PrescriptionClickFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // Generic entry point; it casts the untyped arguments, so anything other than an Integer
        // and a PrescriptionData fails with ClassCastException.
        return invoke((Integer) p0, (PrescriptionData) p1);
    }

    public final Unit invoke(Integer num, PrescriptionData prescriptionData) {
        int position = num.intValue();
        PrescriptionData prescriptionData2 = prescriptionData;
        Intrinsics.checkNotNullParameter(prescriptionData2, "p1");
        // receiver is the object given to the constructor, which the fragment passes as itself.
        PrescriptionListFragment prescriptionListFragment = (PrescriptionListFragment) this.receiver;
        prescriptionListFragment.getClass();
        Logger2.tree.info("onPrescription: position " + position + ", item " + prescriptionData2);
        CommonUtilsKt.showFragmentLoading(prescriptionListFragment);
        ConsultationFlowsKt value = (ConsultationFlowsKt) prescriptionListFragment.viewModel.getValue();
        int id = prescriptionData2.getId();
        String patientId = prescriptionListFragment.getApp2().getPatientId();
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        // Each tap starts a new request with its own LiveData.
        LiveData liveData = CommonUtilsKt.launchAsLiveData(new PrescriptionDetailsCoroutine(id, patientId, null));
        // Observed with the fragment as lifecycle owner rather than its view, so the result is
        // delivered as long as the fragment lives.
        liveData.observe(prescriptionListFragment, new PrescriptionObserver(new OpenDetailHandler(prescriptionListFragment, prescriptionData2)));
        return Unit.INSTANCE;
    }
}
