/*
 * Reports the end of a file download on the consultation detail screen. Both outcomes dismiss the
 * activity's dialog and clear its downloading flag. On completion, the file is opened as a PDF if
 * it exists at directory/fileName. On failure, the error is logged and a message is shown.
 */
package app.consultation.detail;

import app.support.CommonUtilsKt;

import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;

import java.io.File;
import timber.log.Timber;
import com.downloader.OnDownloadListener;
import com.downloader.Error;

public final class FileDownloadCallback implements OnDownloadListener {
  public final ConsultationDetailActivity activity;
  public final String directory;
  public final String fileName;

  public FileDownloadCallback(ConsultationDetailActivity activity, String directory, String fileName) {
    this.activity = activity;
    this.directory = directory;
    this.fileName = fileName;
  }

  @Override
  public final void onDownloadComplete() {
    CommonUtilsKt.dismissActivityDialog(activity);
    activity.downloading = false;
    // This path must match where the download was written; if no file is there, nothing opens and
    // no message is shown.
    File file = new File(directory, fileName);
    if (file.exists()) {
      activity.openPdf(file);
    }
  }

  @Override
  public final void onError(Error error) {
    CommonUtilsKt.dismissActivityDialog(activity);
    activity.downloading = false;
    Timber.e("onError", error);
    // A 404 gives File not found. Any other code is shown, so 500 gives Error in downloading file
    // : 500, and a null error ends in null.
    String message = error != null && error.getResponseCode() == 404 ?
            "File not found" :
            "Error in downloading file : " + (error != null ? error.getResponseCode() : null);
    CommonUtilsKt.showMessage(activity, message, false, false);
  }
}
