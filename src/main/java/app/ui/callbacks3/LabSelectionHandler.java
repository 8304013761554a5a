/*
 * Implements Function1 with behaviour chosen by variant. Variant 0 treats the bound receiver as
 * BrivaLixFragment: it shows a progress dialog, requests the status timeline for the given Lab and
 * delivers the result to StatusTrackResultHandler. Any other variant treats the receiver as a
 * ChatAdapter and returns its item at the given position. Receiver and argument are cast without
 * checks, so a mismatched variant fails with ClassCastException.
 */
package app.ui.callbacks3;

import app.lab.status.StatusViewModel;
import app.lab.status.TimelineSuspendLambda;
import app.list.events.ChatAdapter;
import app.support.CommonUtilsKt;

import androidx.lifecycle.LiveData;

import com.ixrevio.entities.allLabs.Lab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LabSelectionHandler extends FunctionReferenceImpl implements Function1 {
    public final int variant;

    public LabSelectionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    Lab lab = (Lab) o;
                    Intrinsics.checkNotNullParameter(lab, "p0");
                    BrivaLixFragment fragment = (BrivaLixFragment) this.receiver;
                    // This call only forces a NullPointerException when the receiver is null.
                    fragment.getClass();
                    CommonUtilsKt.showActivityDialog(fragment);
                    StatusViewModel value = (StatusViewModel) fragment.profileViewModel.getValue();
                    int labOrderId = lab.getLabOrderId();
                    String patientId = fragment.getApp().getUserId();
                    Intrinsics.checkNotNullParameter(patientId, "patientId");
                    // The timeline request takes the order's labOrderId and the app user's id as
                    // the patient id.
                    LiveData data = CommonUtilsKt.toLiveData(new TimelineSuspendLambda(labOrderId, patientId, null));
                    StatusTrackResultHandler resultHandler = new StatusTrackResultHandler(fragment, lab);
                    // The fragment is the lifecycle owner, so the result reaches the handler only
                    // while the fragment is at least started.
                    data.observe(fragment, new FunctionObserver(resultHandler));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The argument must be a Number; its int value is used as the adapter
                    // position.
                    int position = ((Number) o).intValue();
                    return ((ChatAdapter) this.receiver).getItem(position);
                }
        }
    }
}
