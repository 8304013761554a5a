/*
 * Handles the rebook action on a row as a bound reference to the fragment's onRebookClick. It
 * copies the consultation's doctor into a new DoctorData and opens the doctor detail screen with
 * it under the "doctor" extra.
 */
package app.consultation.list;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import android.content.Intent;

import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

public final class RebookClickHandler extends FunctionReferenceImpl implements Function3 {
    public RebookClickHandler(int arity, Object receiver, Class owner, String functionName, String functionSignature, int flags) {
        super(arity, receiver, owner, functionName, functionSignature, flags);
    }

    @Override
    public final Object invoke(Object num, Object consultationData, Object num2) {
        invoke(((Number) num).intValue(), (OpenConsultationResponse.Paging.ConsultationData) consultationData, ((Number) num2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int p0, OpenConsultationResponse.Paging.ConsultationData p1, int p2) {
        Intrinsics.checkNotNullParameter(p1, "p1");

        // The receiver must be an OpenConsultationFragment, as set in onCreate, or this cast
        // throws.
        OpenConsultationFragment fragment = (OpenConsultationFragment) receiver;

        Intent intent = new Intent(fragment.requireContext(), DoctorDetailActivity.class);

        // Only id, name, profile image, ratings, reviews and specialities come from the
        // consultation. Every other field is filled with 0 or an empty string, so the detail
        // screen receives no real values for those fields from here.
        DoctorsResponse.Paging.DoctorData doctorData = new DoctorsResponse.Paging.DoctorData(
                0,
                0,
                p1.getDoctorData().getId(),
                "",
                "",
                p1.getDoctorData().getName(),
                0,
                p1.getDoctorData().getProfileImage(),
                p1.getDoctorData().getRatings(),
                p1.getDoctorData().getReviews(),
                p1.getDoctorData().getSpecialities(),
                "",
                ""
        );

        intent.putExtra("doctor", doctorData);
        fragment.startActivity(intent);
    }
}
