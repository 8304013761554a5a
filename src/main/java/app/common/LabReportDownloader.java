/*
 * Reacts to the end of a file download on behalf of a LabOrderDetailActivity. Both callbacks first
 * put the activity's binding into the same state: iconThree shown, secondAnimation hidden and
 * isInitialized cleared. On success the file at directory/fileName is opened through
 * openPdfExternally if it exists. On failure a message with the response code is shown. The
 * activity's binding must be set before either callback runs.
 */
package app.common;

import app.support.CommonUtilsKt;
import app.ui.binding.FragmentDetailBinding;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import com.downloader.OnDownloadListener;
import com.downloader.Error;

/**
 * The app's case of an R8-merged class: the lab order's report download listener (target the
 * LabOrderDetailActivity, primary the directory, secondary the file name). The library cases are
 * in LabReportDownloaderLibraryCases.
 */
public final class LabReportDownloader implements OnDownloadListener {
    public final Object target;
    public final Object primary;
    public final Object secondary;

    /**
     * Failure callback: shows iconThree (0 is VISIBLE), hides secondAnimation (8 is GONE) and
     * clears isInitialized. It then shows the error code, or "null" when downloadError is null. An
     * unset binding throws.
     */
    @Override
    public void onError(Error downloadError) {
        // The binding is read twice and each read is null-checked. Either null throws
        // UninitializedPropertyAccessException naming "binding" before any later step runs.
        FragmentDetailBinding fragmentDetailBinding = ((LabOrderDetailActivity) this.target).binding;
        if (fragmentDetailBinding != null) {
            fragmentDetailBinding.iconThree.setVisibility(0);
            FragmentDetailBinding fragmentDetailBinding2 = ((LabOrderDetailActivity) this.target).binding;
            if (fragmentDetailBinding2 != null) {
                fragmentDetailBinding2.secondAnimation.setVisibility(8);
                ((LabOrderDetailActivity) this.target).isInitialized = false;
                // For a response code of 404 the message reads "Error in downloading file : 404".
                CommonUtilsKt.showMessage((LabOrderDetailActivity) this.target, "Error in downloading file : " + (downloadError != null ? Integer.valueOf(downloadError.getResponseCode()) : null), false, false);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Success callback: the same view reset as onError, then the downloaded file is opened. No
     * message is shown on success, and a missing file ends the call silently.
     */
    @Override
    public void onDownloadComplete() {
        FragmentDetailBinding fragmentDetailBinding = ((LabOrderDetailActivity) this.target).binding;
        if (fragmentDetailBinding != null) {
            fragmentDetailBinding.iconThree.setVisibility(0);
            FragmentDetailBinding fragmentDetailBinding2 = ((LabOrderDetailActivity) this.target).binding;
            if (fragmentDetailBinding2 != null) {
                fragmentDetailBinding2.secondAnimation.setVisibility(8);
                ((LabOrderDetailActivity) this.target).isInitialized = false;
                // File(parent, child) joins the directory and the name: directory "/files" with
                // name "report.pdf" gives /files/report.pdf.
                File file = new File((String) this.primary, (String) this.secondary);
                if (file.exists()) {
                    ((LabOrderDetailActivity) this.target).openPdfExternally(file);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Arguments are stored as given, with no checks.
     */
    public LabReportDownloader(LabOrderDetailActivity activity, String directory, String fileName) {
        this.target = activity;
        this.primary = directory;
        this.secondary = fileName;
    }
}
