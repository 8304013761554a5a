/*
 * Static helpers that read parcelables from intents and bundles by key using the class-typed
 * getters. Callers such as InsuranceClaimsFragment use them only on SDK 33 or later and cast the
 * Object or raw-list result themselves.
 */
package app.insurance;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ixrevio.entities.RelationShipResponse;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.entities.insurance.InsuranceClaimItem;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.Doctor;

import java.util.ArrayList;

/**
 * Lookups that use the typed overloads added in API 33.
 */
public final class IntentExtras {

    /**
     * Wraps the raw flag value in the ResolveInfoFlags type that the API 33 PackageManager query
     * overloads expect.
     */
    public static PackageManager.ResolveInfoFlags defaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(131072L);
    }

    /**
     * Reads the "data" key as LabOrderInfoData. getDrugPrescriptionData reads the same key as a
     * different class, so each caller must know which type the sender stored.
     */
    public static Object getLabOrderData(Intent intent) {
        return intent.getParcelableExtra("data", LabOrderInfoData.class);
    }

    public static Object getArgDoctor(Bundle args) {
        return args.getParcelable("ArgDoctor", Doctor.class);
    }

    /**
     * Returns null when the key is missing, and InsuranceClaimsFragment then substitutes an empty
     * list.
     */
    public static ArrayList getInsuranceClaims(Bundle args) {
        return args.getParcelableArrayList("insurance_claims_array", InsuranceClaimItem.class);
    }

    public static Object getLabData(Intent intent) {
        return intent.getParcelableExtra("labData", LabOrderInfoData.class);
    }

    public static Object getDrugPrescriptionData(Intent intent) {
        return intent.getParcelableExtra("data", DrugPrescriptionData.class);
    }

    public static Object getArticleComments(Intent intent) {
        return intent.getParcelableExtra("articleComments", ArticleComment.class);
    }

    public static Object getRelationship(Intent intent) {
        return intent.getParcelableExtra("relationship", RelationShipResponse.RelationShipResponseData.class);
    }
}
