/*
 * Handles the response to a request for insurance partners on the claim-pay screen. It first
 * closes the progress dialog, then shows a status message for a null response, a missing body, a
 * non-200 body status, an empty list or an HTTP failure. A non-empty list is appended to the
 * activity's partner list. When no partner is selected yet, it also fills the partner dropdown
 * with the names, attaches the dropdown's click and item listeners, and starts observing the
 * patient's insurance list, which is loaded on the IO dispatcher. It returns Unit, so callers
 * invoke it with a retrofit Response or null and ignore the result.
 */
package app.consultation3;

import android.widget.ArrayAdapter;

import androidx.lifecycle.LiveData;

import app.article.detail.ActionClickListener;
import app.insurance.viewmodel.MyInsuranceListCollector;
import app.support.CommonUtilsKt;
import app.ui.binding.ActivityClaimInsurancePayViaBinding;
import app.ui.listeners.PrescriptionItemClickListener;
import conversation.ui.InsuranceDataHandler;

import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponse;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity.ObserverCallbackAdapter;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Response;

public final class InsurancePartnersHandler extends Lambda implements Function1 {
   public final ClaimInsurancePayViaActivity activity;

   public InsurancePartnersHandler(ClaimInsurancePayViaActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      Response result = (Response)o;
      ClaimInsurancePayViaActivity activity = this.activity;
      // The dialog is dismissed before any branching, so every outcome, including a null response,
      // closes it.
      CommonUtilsKt.dismissActivityDialog(activity);
      // A null response is treated as a generic failure and shown with a fixed string resource.
      // The trailing 2 is passed to every status message in this method.
      if (result == null) {
         String errorMessage = activity.getString(2131953103);
         Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
         CommonUtilsKt.showStatusMessage(activity, errorMessage, 2);
      } else if (result.isSuccessful()) {
         InsurancePartnerListResponse response = (InsurancePartnerListResponse)result.body();
         // A successful HTTP response can still have no body; in that case the retrofit message
         // text is shown instead.
         if (response == null) {
            String resultMessage = result.message();
            Intrinsics.checkNotNullExpressionValue(resultMessage, "message(...)");
            CommonUtilsKt.showStatusMessage(activity, resultMessage, 2);
         } else if (response.getStatus() == 200) {
            if (response.getInsurancePartners().isEmpty()) {
               String emptyMessage = activity.getString(2131952744);
               Intrinsics.checkNotNullExpressionValue(emptyMessage, "getString(...)");
               CommonUtilsKt.showStatusMessage(activity, emptyMessage, 2);
            } else {
               // Partners are appended rather than replaced, so entries already in
               // activity.insurancePartners stay in place.
               activity.insurancePartners.addAll(response.getInsurancePartners());
               // Dropdown setup and the insurance query run only while nothing is selected. With a
               // selection in place, this call only extends the list.
               if (activity.selectedInsurancePartner == null) {
                  ActivityClaimInsurancePayViaBinding adapterBinding = activity.binding;
                  if (adapterBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  Iterable partners = response.getInsurancePartners();
                  // The capacity is the collection's size, or 10 when the Iterable is not a
                  // Collection.
                  ArrayList partnerNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(partners, 10));
                  for (InsurancePartnerListResponseData partner : (Iterable<InsurancePartnerListResponseData>)partners) {
                     partnerNames.add(partner.getName());
                  }

                  // Names keep the order of the response list, so dropdown position n is the n-th
                  // partner of this response.
                  ArrayAdapter adapter = new ArrayAdapter<>(activity, 2131559016, partnerNames);
                  adapterBinding.partnerDropdown.setAdapter(adapter);
                  ActivityClaimInsurancePayViaBinding clickBinding = activity.binding;
                  if (clickBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  clickBinding.partnerDropdown.setOnClickListener(new ActionClickListener(activity, 17));
                  ActivityClaimInsurancePayViaBinding itemClickBinding = activity.binding;
                  if (itemClickBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  itemClickBinding.partnerDropdown.setOnItemClickListener(new PrescriptionItemClickListener(activity, 2));
                  activity.getLabOrderViewModel();
                  String patientId = activity.getApp().getPatientId();
                  Intrinsics.checkNotNullParameter(patientId, "patientId");
                  // liveData runs MyInsuranceListCollector on Dispatchers.IO. The 5000 ms timeout
                  // keeps the block running that long after the last observer leaves; only then is
                  // it cancelled.
                  LiveData insuranceData = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new MyInsuranceListCollector(patientId, null));
                  InsuranceDataHandler dataHandler = new InsuranceDataHandler(activity, 3);
                  // The observer is bound to the activity's lifecycle, so it stops receiving
                  // updates once the activity is destroyed.
                  insuranceData.observe(activity, new ObserverCallbackAdapter(dataHandler));
               }
            }
         } else {
            String responseMessage = response.getMessage();
            String statusMessage;
            // An empty body message falls back to the numeric status. For example, status 401 with
            // message "" shows "401".
            if (responseMessage.length() == 0) {
               statusMessage = String.valueOf(response.getStatus());
            } else {
               statusMessage = responseMessage;
            }

            CommonUtilsKt.showStatusMessage(activity, statusMessage, 2);
         }
      } else {
         String failureMessage = result.message();
         // Same fallback for a failed result: an empty message is replaced by result.code() as text.
         if (failureMessage.length() == 0) {
            failureMessage = String.valueOf(result.code());
         }

         Intrinsics.checkNotNullExpressionValue(failureMessage, "ifEmpty(...)");
         CommonUtilsKt.showStatusMessage(activity, failureMessage, 2);
      }

      return Unit.INSTANCE;
   }
}
