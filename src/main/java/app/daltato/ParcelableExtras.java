/*
 * Typed lookups of Parcelable values from an Intent or a Bundle, each under a fixed key. Each one
 * uses the class-argument overload of getParcelableExtra or getParcelable, which Android added in
 * API 33, so callers must be on that level or newer. Each returns Object, so the caller casts the
 * result. Each yields null when the key is absent.
 */
package app.daltato;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.entities.pinLabs.PinLab;

public final class ParcelableExtras {

    public static Object getPinLabModel(Intent intent) {
        return intent.getParcelableExtra("model", PinLab.class);
    }

    public static Object getDialogPendingIntent(Bundle bundle) {
        return bundle.getParcelable("dialog.intent", PendingIntent.class);
    }

    /**
     * The key "data" is also read by getInsuranceProductDetail, but from a Bundle and with another
     * class. The caller must choose the method that matches what was stored.
     */
    public static Object getFamilyMemberData(Intent intent) {
        return intent.getParcelableExtra("data", FamilyListResponse.Paging.FamilyMember.class);
    }

    public static Object getInsuranceProductDetail(Bundle bundle) {
        return bundle.getParcelable("data", InsuranceProductDetail.class);
    }

    public static Object getInsurancePartner(Intent intent) {
        return intent.getParcelableExtra("insurance_partner", InsurancePartnerListResponseData.class);
    }

    /**
     * Reads a platform Location rather than an app entity, under the key "location".
     */
    public static Object getLocation(Intent intent) {
        return intent.getParcelableExtra("location", Location.class);
    }

    public static Object getDrugPrescription(Intent intent) {
        return intent.getParcelableExtra("prescription", DrugPrescriptionData.class);
    }
}
