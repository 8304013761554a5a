/*
 * Static wrappers that fetch parcelables by key with a class argument and set a picture-in-picture
 * subtitle. The getters return Object, leaving callers to cast the result.
 */
package app.verification;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.os.Bundle;

import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse.ResponseData;

/**
 * Typed parcelable lookups added in API 33, and the PIP subtitle setter.
 */
public final class VerifiedProfileExtras {

    public static Object getConsultationDetail(Intent intent) {
        return intent.getParcelableExtra("consultationDetail", OpenConsultationResponse.Paging.ConsultationData.class);
    }

    /**
     * Used by VerifiedProfileFragment on SDK 33 and later. The key matches the one read by that
     * fragment's older-SDK branch.
     */
    public static Object getVerifiedProfileInfo(Bundle bundle) {
        return bundle.getParcelable("verified_profile_info", VerifiedProfileInfo.class);
    }

    public static void setPipSubtitle(PictureInPictureParams.Builder builder, String subtitle) {
        builder.setSubtitle(subtitle);
    }

    /**
     * Reads the "model" key as Patient. getResponseModel reads the same key as ResponseData, so
     * each caller must know which type the sender stored.
     */
    public static Object getPatientModel(Intent intent) {
        return intent.getParcelableExtra("model", Patient.class);
    }

    public static Object getResponseModel(Intent intent) {
        return intent.getParcelableExtra("model", ResponseData.class);
    }
}
