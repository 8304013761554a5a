package com.ixrevio.ui;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;

/**
 * Written from its caller: the download of PrescriptionActivity's PDF into its cache directory.
 * A finished download is shown; the first commit holds no step for a failed one.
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
    }
}
