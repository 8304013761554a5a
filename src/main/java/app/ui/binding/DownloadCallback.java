/*
 * Listens for the end of a file download started from the documents-and-contracts screen. Both
 * outcomes hide the progress indicator and clear the activity's opening flag. On success, the file
 * built from the saved directory and file name is opened if it exists; on failure, a message with
 * the response code is shown.
 */
package app.ui.binding;

import app.support.CommonUtilsKt;

import com.ixrevio.ui.insurance.documentsAndContracts.DocumentAndContractsActivity;

import java.io.File;
import com.downloader.OnDownloadListener;
import com.downloader.Error;


/**
 * Download callback to manage the downloaded file status
 */
public final class DownloadCallback implements OnDownloadListener {
    /**
     * The fields are untyped. Both callbacks cast activity to DocumentAndContractsActivity and
     * onDownloadComplete casts directory and fileName to String, so other types fail at the first
     * callback.
     */
    public final Object activity;
    public final Object directory;
    public final Object fileName;

    public DownloadCallback(Object activity, Object directory, Object fileName) {
        this.activity = activity;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadComplete() {
        DocumentAndContractsActivity activity2 = (DocumentAndContractsActivity) activity;
        CommonUtilsKt.hideProgress(activity2);
        // Both paths reset opening after hiding the progress indicator.
        activity2.opening = false;
        File file = new File((String) directory, (String) fileName);
        // If the file is absent after a reported success, nothing is opened and no message is
        // shown.
        if (file.exists())
            activity2.openFile(file);
    }

    @Override
    public void onError(Error downloadError) {
        DocumentAndContractsActivity activity2 = (DocumentAndContractsActivity) activity;
        CommonUtilsKt.hideProgress(activity2);
        activity2.opening = false;
        // When downloadError is null, string concatenation prints "null" in place of the response
        // code.
        CommonUtilsKt.showMessage(activity2, "Error in downloading file : " + (downloadError != null ? downloadError.getResponseCode() : null),false,false);
    }
}
