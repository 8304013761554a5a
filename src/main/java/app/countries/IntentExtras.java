/*
 * Static wrappers around the class-typed getParcelable, getParcelableArrayList and
 * getParcelableExtra overloads and PictureInPictureParams.Builder.setExpandedAspectRatio. Each one
 * is a single call with a fixed key and class. CountryPickerDialog calls getCountriesArg only when
 * SDK_INT is at least 33, keeping the newer overload out of the older code path.
 */
package app.countries;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.os.Bundle;
import android.util.Rational;

import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.country.CountryItem;
import com.ixrevio.entities.loginResponse.LoginResponseData;
import com.ixrevio.entities.subscriptions.SubscriptionData;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;

import java.util.ArrayList;

/**
 * Typed parcelable accessors of the newer platform APIs.
 */
public final class IntentExtras {
    public static Object getDoctorExtra(Intent intent) {
        // The "doctor" key matches the extra that MultiClickListener kind 2 puts when it opens
        // DoctorDetailActivity.
        return intent.getParcelableExtra("doctor", DoctorsResponse.Paging.DoctorData.class);
    }

    public static Object getQuickActionArg(Bundle bundle) {
        return bundle.getParcelable("quick_action", QuickAction.class);
    }

    /**
     * Returns null when the key is absent; CountryPickerDialog then falls back to an empty list.
     */
    public static ArrayList getCountriesArg(Bundle bundle) {
        return bundle.getParcelableArrayList("countries", CountryItem.class);
    }

    /**
     * Changes the builder in place and returns nothing.
     */
    public static void applyExpandedAspectRatio(PictureInPictureParams.Builder builder, Rational rational) {
        builder.setExpandedAspectRatio(rational);
    }

    public static Object getLoginDataExtra(Intent intent) {
        return intent.getParcelableExtra("extra_data", LoginResponseData.class);
    }

    public static Object getConsultationDataArg(Bundle bundle) {
        return bundle.getParcelable("DATA", OpenConsultationResponse.Paging.ConsultationData.class);
    }

    public static Object getSubscriptionDataExtra(Intent intent) {
        return intent.getParcelableExtra("data", SubscriptionData.class);
    }
}
