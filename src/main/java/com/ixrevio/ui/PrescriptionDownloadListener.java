package com.ixrevio.ui;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import app.support.CommonUtilsKt;

import java.io.File;

/**
 * Written from its caller: the download of PrescriptionActivity's PDF into its cache directory.
 * A finished download is shown; a failed one hides the loader and the progress and says so, as
 * the app's other downloads do.
 */
public final class PrescriptionDownloadListener implements OnDownloadListener {
    public final PrescriptionActivity activity;

    public PrescriptionDownloadListener(PrescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadComplete() {
        activity.showPdf(new File(activity.cacheDir, activity.fileName));
    }

    @Override
    public void onError(Error error) {
        activity.binding.progressView.post(new PrescriptionRunnable(activity, 2));
        // A null error puts "null" in the message instead of a response code.
        CommonUtilsKt.showMessage(activity, "Error in downloading file : " + (error != null ? error.getResponseCode() : null), true, true);
    }
}
