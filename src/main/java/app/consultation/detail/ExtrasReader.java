/*
 * Collects class-checked reads of intent and bundle extras, each returning the stored Parcelable
 * or null, plus a helper that builds empty PackageManager flags. The key data is read both as
 * prescription data and as pharmacy data, so callers must pick the reader that matches what the
 * sender stored. The typed overloads require API 33.
 */
package app.consultation.detail;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.PharmacyResponse;
import com.ixrevio.entities.PrescriptionResponse;
import com.ixrevio.entities.pinLabs.PinLab;

public final class ExtrasReader {
  public static Object getConsultationData(Intent intent) {
    return intent.getParcelableExtra("consultationData", OpenConsultationResponse.Paging.ConsultationData.class);
  }

  public static Object getConsultationItem(Intent intent) {
    // Same type as getConsultationData but under the key item, for senders that use that key.
    return intent.getParcelableExtra("item", OpenConsultationResponse.Paging.ConsultationData.class);
  }

  public static Object getPrescriptionData(Intent intent) {
    return intent.getParcelableExtra("data", PrescriptionResponse.Paging.PrescriptionData.class);
  }

  public static Object getPharmacyData(Intent intent) {
    return intent.getParcelableExtra("data", PharmacyResponse.Paging.PharmacyData.class);
  }

  public static Object getSignatureUri(Bundle bundle) {
    return bundle.getParcelable("signatureUri", Uri.class);
  }

  public static Object getLab(Intent intent) {
    return intent.getParcelableExtra("lab", PinLab.class);
  }

  public static PackageManager.PackageInfoFlags defaultPackageFlags() {
    // A flags value of 0 asks for no extra package details; PackageInfoFlags is also an API 33
    // type.
    return PackageManager.PackageInfoFlags.of(0L);
  }
}
