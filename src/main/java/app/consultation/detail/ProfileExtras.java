/*
 * Reads three Parcelable extras from an intent with the class-checked API 33 overload, returning
 * null when a key is missing or holds another class.
 */
package app.consultation.detail;

import android.content.Intent;
import android.os.Parcelable;

import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;
import com.ixrevio.entities.profileResponse.ProfileResponse;

public final class ProfileExtras {
  public static Object getCalculation(Intent intent) {
    return intent.getParcelableExtra("model", CalculationData.class);
  }

  public static Object getProfile(Intent intent) {
    return intent.getParcelableExtra("me", ProfileResponse.ProfileResponseData.class);
  }

  public static Object getData(Intent intent) {
    // Typed only as Parcelable, so any Parcelable stored under data passes and the caller must
    // cast it.
    return intent.getParcelableExtra("data", Parcelable.class);
  }
}
