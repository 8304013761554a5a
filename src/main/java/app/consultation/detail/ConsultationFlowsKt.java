/*
 * Builds LiveData streams for the consultation screens. Each static method null-checks its string
 * arguments, then passes launchAsLiveData a lambda that runs a coroutine request through
 * fetchResult. The pharmacy method delegates to the pharmacy request helper.
 */
package app.consultation.detail;

import kotlin.coroutines.Continuation;
import app.support.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.pharmacy.ui.PharmacyRequestsKt;
import app.ssl.ApiResult;
import com.ixrevio.entities.PharmacyResponse;

public final class ConsultationFlowsKt extends ViewModel {
  /**
   * Takes consultationId before patientId, while patientLiveData takes them in the reverse order;
   * both are Strings, so swapped arguments still compile.
   */
  public static LiveData consultationLiveData(int i, String consultationId, String patientId) {
    // These checks fail fast with the parameter name before any request is launched.
    Intrinsics.checkNotNullParameter(consultationId, "consultationId");
    Intrinsics.checkNotNullParameter(patientId, "patientId");
    return CommonUtilsKt.launchAsLiveData(continuation -> CommonUtilsKt.fetchResult(
                call -> LabsCoroutineKt.LabsCoroutine(i, consultationId, patientId, (Continuation) call), continuation));
  }

  public static LiveData patientLiveData(int i, String patientId, String consultationId) {
    Intrinsics.checkNotNullParameter(patientId, "patientId");
    Intrinsics.checkNotNullParameter(consultationId, "consultationId");
    return CommonUtilsKt.launchAsLiveData(continuation -> CommonUtilsKt.fetchResult(
                call -> new PrescriptionsCoroutine(i, patientId, consultationId).fetch((Continuation) call), continuation));
  }

  /** One page of pharmacies matching the search text, as the pharmacy list observes it. */
  public LiveData<ApiResult<PharmacyResponse>> pharmacies(int page, String search) {
    return PharmacyRequestsKt.pharmaciesLiveData(page, search);
  }
}
