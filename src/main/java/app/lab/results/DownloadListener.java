/*
 * Connects the download library's listener to two callbacks. An error is handed to the
 * ActionLambda, and completion is logged and then runs the ResultsRetryAction.
 */
package app.lab.results;

import timber.log.Timber;
import com.downloader.OnDownloadListener;
import com.downloader.Error;

public final class DownloadListener implements OnDownloadListener {
    public final ResultsRetryAction onComplete;
    public final ActionLambda onProgress;

    public DownloadListener(ResultsRetryAction onComplete, ActionLambda onProgress) {
        this.onComplete = onComplete;
        this.onProgress = onProgress;
    }

    @Override
    public final void onError(Error error) {
        onProgress.invoke(error);
    }

    @Override
    public final void onDownloadComplete() {
        Timber.i("downloadComplete");
        onComplete.invoke();
    }
}
