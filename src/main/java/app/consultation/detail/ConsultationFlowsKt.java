package app.consultation.detail;

import app.support.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.i_2;

public final class ConsultationFlowsKt extends c0_2 {
  /**
   * Both ids must be non-null and are checked before the coroutine is built.
   */
  public static i_2 consultationLiveData(int i, String consultationId, String patientId) {
    Intrinsics.checkNotNullParameter(consultationId, "consultationId");
    Intrinsics.checkNotNullParameter(patientId, "patientId");
    return CommonUtilsKt.launchAsLiveData(new LabsCoroutine(i, consultationId, patientId, null));
  }

  /**
   * The parameter order is patientId first, the reverse of consultationLiveData.
   */
  public static i_2 patientLiveData(int i, String patientId, String consultationId) {
    Intrinsics.checkNotNullParameter(patientId, "patientId");
    Intrinsics.checkNotNullParameter(consultationId, "consultationId");
    return CommonUtilsKt.launchAsLiveData(new PrescriptionsCoroutine(i, patientId, consultationId, null));
  }
}
