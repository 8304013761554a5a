/*
 * Callback whose target type depends on the constructor: a DobEditText from the four-argument
 * constructor, or a PrescriptionDetailActivity for the download listener methods. Success and
 * failure first reset the activity alike: they hide the progress animation, show the download icon
 * and clear isReady. Completion then opens the saved PDF if it exists, and failure shows a message
 * with the response code.
 */
package app.chat;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import app.support.CommonUtilsKt;
import app.ui.binding.PrescriptionDetailBinding;
import android.widget.Button;
import com.google.android.material.card.MaterialCardView;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;
import com.ixrevio.util.dobEditText.DobEditText;
import java.io.File;
import com.downloader.OnDownloadListener;
import com.downloader.Error;

/**
 * The app's cases of an R8-merged class: the insurance form's date-field binding (kind 3, target
 * the DobEditText) and the prescription download's listener (kind 7, target the
 * PrescriptionDetailActivity). The library cases are in TaggedCallbackLibraryCases.
 */
public final class TaggedCallback implements OnDownloadListener {
   public final int kind;
   /**
    * Must be a PrescriptionDetailActivity before either download callback runs, or the cast throws
    * ClassCastException.
    */
   public Object target;

   public TaggedCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public TaggedCallback(MaterialCardView card, Button button, DobEditText dobEditText, Button secondButton) {
      this.kind = 3;
      this.target = dobEditText;
   }

   @Override
   public void onDownloadComplete() {
      PrescriptionDetailActivity activity = (PrescriptionDetailActivity) this.target;
      PrescriptionDetailBinding binding = activity.binding;
      // A null binding raises Kotlin's uninitialized-property exception naming "binding"; the
      // following throw null is never reached.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The progress view is hidden and the download view
      // shown again.
      binding.animationView.setVisibility(View.GONE);
      PrescriptionDetailBinding currentBinding = activity.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      currentBinding.downloadIcon.setVisibility(View.VISIBLE);
      // isReady is reset on both success and error.
      activity.isReady = false;
      // The file is looked up at filePath/fileName. If the download left nothing there, nothing
      // opens and no message is shown.
      File file = new File(activity.filePath, activity.fileName);
      if (file.exists()) {
         activity.openPdf(file);
      }
   }

   @Override
   public void onError(Error error) {
      PrescriptionDetailActivity activity = (PrescriptionDetailActivity) this.target;
      PrescriptionDetailBinding binding = activity.binding;
      Integer missingCode = null;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.animationView.setVisibility(View.GONE);
      PrescriptionDetailBinding currentBinding = activity.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      currentBinding.downloadIcon.setVisibility(View.VISIBLE);
      activity.isReady = false;
      // A null error still shows a message, with "null" as the code ("Error in downloading file :
      // null"); otherwise the code appears, e.g. "… : 404".
      CommonUtilsKt.showMessage(activity, "Error in downloading file : " + (error != null ? Integer.valueOf(error.getResponseCode()) : missingCode), true, true);
   }
}
