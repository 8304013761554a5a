/*
 * Static wrappers around class-typed parcelable getters and a picture-in-picture builder setter.
 * The getters return Object, so callers cast the result.
 */
package app.insurance;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.os.Bundle;

import com.ixrevio.entities.insurance.validateInsurance.Profile;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;

/**
 * Typed parcelable lookups for partner data and the patient profile, and the PIP title setter.
 */
public final class PartnerExtras {

    public static Object getPartnerData(Intent intent) {
        return intent.getParcelableExtra("extra_partner_data", InsuranceProductDetail.class);
    }

    /**
     * Reads the same "patient_profile" key that InsuranceClaimsFragment uses in its older-SDK
     * branch.
     */
    public static Object getPatientProfile(Bundle extras) {
        return extras.getParcelable("patient_profile", Profile.class);
    }

    /**
     * Changes the given builder in place and returns nothing, so the caller keeps building with
     * its own instance.
     */
    public static void setPipTitle(PictureInPictureParams.Builder b, String title) {
        b.setTitle(title);
    }
}
