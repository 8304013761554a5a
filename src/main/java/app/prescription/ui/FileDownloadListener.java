package app.prescription.ui;

import android.view.View;

import logging.Logger2;
import app.support.CommonUtilsKt;

import com.ixrevio.ui.prescription.PrescriptionDetailActivity;

import java.io.File;
import com.downloader.OnDownloadListener;
import com.downloader.Error;

/**
 * Switches the attachment between its download and file icons as a download ends.
 */
public final class FileDownloadListener implements OnDownloadListener {

    public final PrescriptionDetailActivity activity;

    public FileDownloadListener(PrescriptionDetailActivity prescriptionDetailActivity) {
        this.activity = prescriptionDetailActivity;
    }

    @Override
    public final void onDownloadComplete() {
        Logger2.tree.info("downloadComplete");
        this.activity.binding.downloadIcon.setVisibility(View.GONE);
        this.activity.binding.fileIcon.setVisibility(View.VISIBLE);
        // The file opens only if it exists at downloadDirectory/fileName. Otherwise only the icons
        // change.
        File file = new File(this.activity.downloadDirectory, this.activity.fileName);
        if (file.exists()) {
            this.activity.openFile(file);
        }
    }

    @Override
    public final void onError(Error downloadError) {
        // A null error puts "null" in the message instead of a response code.
        String message = "Error in downloading file : " + String.valueOf(downloadError != null ? Integer.valueOf(downloadError.responseCode) : null);
        CommonUtilsKt.showMessage(this.activity, message, true, true);
        this.activity.binding.downloadIcon.setVisibility(View.VISIBLE);
        this.activity.binding.fileIcon.setVisibility(View.GONE);
        // The attachment stays unclickable until a listener is set again.
        this.activity.binding.attachmentLayout.setOnClickListener(null);
    }
}
