/*
 * Starts the specialist payment flow for a doctor when the confirmed action runs. It has the same
 * request-code switch as the non-family action: 1084 maps to 2 and 1084, 1085 to 1 and 1085, and
 * other codes are ignored.
 */
package app.doctordetail.callbacks;

import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoctorBookingAltAction extends Lambda implements Function0 {
    public final DoctorDetailActivity activity;
    public final DoctorAboutResponse.DoctorAboutData doctorData;
    public final int requestCode;

    /**
     * Constructor takes the request code, then the doctor data, then the activity.
     */
    public DoctorBookingAltAction(int i, DoctorAboutResponse.DoctorAboutData doctorAboutData, DoctorDetailActivity doctorDetailActivity) {
        super(0);
        this.requestCode = i;
        this.activity = doctorDetailActivity;
        this.doctorData = doctorAboutData;
    }

    @Override
    public final Object invoke() {
        DoctorAboutResponse.DoctorAboutData doctorAboutData = this.doctorData;
        DoctorDetailActivity doctorDetailActivity = this.activity;
        int i = this.requestCode;
        // Only 1084 and 1085 lead to startSpecialistPayment; the second argument drops from 2 to 1
        // as the code rises from 1084 to 1085.
        if (i != 1084) {
            if (i == 1085) {
                DoctorDetailActivity.startSpecialistPayment(doctorDetailActivity, doctorAboutData, 1, 1085);
            }
        } else {
            DoctorDetailActivity.startSpecialistPayment(doctorDetailActivity, doctorAboutData, 2, 1084);
        }
        return Unit.INSTANCE;
    }
}
