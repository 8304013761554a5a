/*
 * Handles the result of fetching the stored signature for the claim-pay screen. Error results and
 * non-200 statuses are shown as messages. On status 200, the stored image is loaded through Glide
 * with a SignatureImageListener, but only when the activity has no picked signature, that is, its
 * uri equals Uri.EMPTY. Results of any other ApiResult subtype are ignored.
 */
package app.consultation3;

import android.net.Uri;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.ActivityClaimInsurancePayViaBinding;

import com.ixrevio.entities.signature.GetSignatureResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import com.bumptech.glide.RequestBuilder;

public final class SignatureResponseHandler extends Lambda implements Function1 {
   public final ClaimInsurancePayViaActivity activity;

   public SignatureResponseHandler(ClaimInsurancePayViaActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      ApiResult result = (ApiResult)o;
      ClaimInsurancePayViaActivity activity = this.activity;
      if (result instanceof ApiResult.Error) {
         CommonUtilsKt.showMessage(activity, ((ApiResult.Error)result).message, false, false);
      } else if (result instanceof ApiResult.Success) {
         GetSignatureResponse response = (GetSignatureResponse)((ApiResult.Success)result).data;
         // The body's own status decides the outcome; only 200 leads to the image load.
         if (response.getStatus() == 200) {
            // A signature picked on this screen takes precedence, so the server copy is never
            // loaded over it.
            if (Intrinsics.areEqual(activity.signatureUri, Uri.EMPTY)) {
               // For a blank signature, the progress bar is hidden and the placeholder shown
               // straight away. The load below still runs with the blank value, and the listener
               // reacts to whatever outcome it produces.
               if (StringsKt.isBlank(response.getSignatureData().getSignature())) {
                  ActivityClaimInsurancePayViaBinding progressBinding = activity.binding;
                  if (progressBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  progressBinding.progressBar.setVisibility(8);
                  ActivityClaimInsurancePayViaBinding placeholderBinding = activity.binding;
                  if (placeholderBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  placeholderBinding.placeholderView.setVisibility(0);
               }

               RequestBuilder request = activity.getGlideRequests().load(response.getSignatureData().getSignature())
                  .addListener(new SignatureImageListener(activity));
               ActivityClaimInsurancePayViaBinding imageBinding = activity.binding;
               if (imageBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // into starts the load asynchronously; the listener decides which views become
               // visible.
               request.into(imageBinding.signatureImage);
            }
         } else {
            CommonUtilsKt.showMessage(activity, response.getMessage(), false, false);
         }
      }

      return Unit.INSTANCE;
   }
}
