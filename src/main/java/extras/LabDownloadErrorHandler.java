/*
 * Handles a failed file download on the lab order detail screen. Given the downloader's Error, it
 * shows a message with the response code, hides the first animation, shows the preview image and
 * removes the PDF view's click listener.
 */
package extras;

import app.support.CommonUtilsKt;

import app.ui.binding.FragmentDetailBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.downloader.Error;

public final class LabDownloadErrorHandler extends Lambda implements Function1 {
        public final LabOrderDetailActivity activity;
        public LabDownloadErrorHandler(LabOrderDetailActivity labOrderDetailActivity) {
            super(1);
            activity = labOrderDetailActivity;
        }

        @Override
        public final Object invoke(Object obj) {
            String dismissFailAnimation;
            final Error downloadError = (Error) obj;
            // A null error still produces a message, ending in "null" instead of a code; a 404
            // gives "Error in downloading file : 404".
            dismissFailAnimation = "Error in downloading file : " + (downloadError != null ? Integer.valueOf(downloadError.getResponseCode()) : null);
            CommonUtilsKt.showMessage(activity, dismissFailAnimation, true, true);
            FragmentDetailBinding fragmentdetailbinding =  activity.binding;
            if (fragmentdetailbinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 and 0 are View.GONE and View.VISIBLE. The binding is read again before each step
            // and must be set, or an uninitialized-property exception stops the remaining steps.
            fragmentdetailbinding.firstAnimation.setVisibility(8);
            FragmentDetailBinding fragmentdetailbinding2 =  activity.binding;
            if (fragmentdetailbinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentdetailbinding2.previewImage.setVisibility(0);
            FragmentDetailBinding fragmentdetailbinding3 =  activity.binding;
            if (fragmentdetailbinding3 != null) {
                fragmentdetailbinding3.pdfView.setOnClickListener(null);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
