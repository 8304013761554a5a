package app.prescription.ui;

import com.ixrevio.R;
import android.view.View;

import logging.Logger2;
import app.support.CommonUtilsKt;

import com.ixrevio.ui.prescription.PrescriptionDetailActivity;

import java.io.File;
import com.downloader.OnDownloadListener;
import com.downloader.Error;

/**
 * Ends the prescription file download that the download icon starts (ClickRouter kind 27): the
 * loading bar it showed goes away, and the downloaded file is shown in the screen's PDF view, or
 * the download icon comes back after an error.
 */
public final class FileDownloadListener implements OnDownloadListener {

    public final PrescriptionDetailActivity activity;

    public FileDownloadListener(PrescriptionDetailActivity prescriptionDetailActivity) {
        this.activity = prescriptionDetailActivity;
    }

    /** The loading bar the download shows; the screen keeps no field for it. */
    private View loadingBar() {
        return this.activity.binding.getRoot().findViewById(R.id.loading_bar);
    }

    @Override
    public final void onDownloadComplete() {
        Logger2.tree.info("downloadComplete");
        this.activity.binding.downloadIcon.setVisibility(View.GONE);
        loadingBar().setVisibility(View.GONE);
        // The file is shown only if it exists at filePath/fileName. Otherwise only the icons
        // change.
        File file = new File(this.activity.filePath, this.activity.fileName);
        if (file.exists()) {
            this.activity.showPdf(file);
        }
    }

    @Override
    public final void onError(Error downloadError) {
        // A null error puts "null" in the message instead of a response code.
        String message = "Error in downloading file : " + String.valueOf(downloadError != null ? Integer.valueOf(downloadError.getResponseCode()) : null);
        CommonUtilsKt.showMessage(this.activity, message, true, true);
        this.activity.binding.downloadIcon.setVisibility(View.VISIBLE);
        loadingBar().setVisibility(View.GONE);
    }
}
