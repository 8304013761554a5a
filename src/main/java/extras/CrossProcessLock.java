package extras;




import com.downloader.OnDownloadListener;
import com.downloader.Error;

/**
 * A download listener whose two fields hold the lab report's callbacks: channel runs on success,
 * lock on failure. The library roles of this R8-merged class (file lock, sign-in failure) are in
 * CrossProcessLockLibraryCases.
 */
public final class CrossProcessLock implements OnDownloadListener {
    public final Object channel;
    public final Object lock;

    public CrossProcessLock(Object channel, Object lock) {
        this.channel = channel;
        this.lock = lock;
    }

    @Override
    public void onError(Error error) {
        ((LabDownloadErrorHandler) this.lock).invoke(error);
    }

    @Override
    public void onDownloadComplete() {
        ((ReportDownloadAction) this.channel).invoke();
    }
}
