/*
 * Reads typed Parcelable extras from intents and from one bundle, each under a fixed key, and
 * returns them as Object. Every read uses the class-checked getParcelableExtra or getParcelable
 * overload, which exists only from API 33, so callers must guard by SDK level. A missing key, or a
 * value of another class, yields null.
 */
package app.consultation.detail;

import android.content.Intent;
import android.os.Bundle;

import com.ixrevio.entities.FamilyMemberDetails;
import com.ixrevio.entities.InvitationParams;
import com.ixrevio.entities.LabResponse;
import com.ixrevio.entities.PrescriptionResponse;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.Doctor;

public final class DoctorExtras {
  public static Object getLabParam(Bundle bundle) {
    // Same class-checked read, but from a Bundle instead of an Intent.
    return bundle.getParcelable("param1", LabResponse.Paging.LabData.class);
  }

  public static Object getFamilyMemberData(Intent intent) {
    return intent.getParcelableExtra("data", FamilyMemberDetails.Data.class);
  }

  public static Object getInvitation(Intent intent) {
    return intent.getParcelableExtra("invitation", InvitationParams.class);
  }

  public static Object getPrescriptionItem(Intent intent) {
    return intent.getParcelableExtra("item", PrescriptionResponse.Paging.PrescriptionData.class);
  }

  public static Object getDoctor(Intent intent) {
    return intent.getParcelableExtra("doctor", Doctor.class);
  }
}
