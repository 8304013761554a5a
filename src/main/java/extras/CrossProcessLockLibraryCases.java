package extras;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import com.google.android.gms.common.api.internal.m0_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.zzax;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * Library-internal members of the R8-merged {@link CrossProcessLock}, moved here verbatim: the
 * firebase installations file lock (acquire, release), the firebase auth failure listener and the
 * play services constructor. The app builds CrossProcessLock only as a download listener; the
 * served libraries hold these. This file stays out of the build.
 */
final class CrossProcessLockLibraryCases implements OnFailureListener {
    public final Object channel;
    public final Object lock;

    CrossProcessLockLibraryCases(Object channel, Object lock) {
        this.channel = channel;
        this.lock = lock;
    }

    /**
     * The order is reversed here: owner is stored in lock and dialog in channel.
     */
    CrossProcessLockLibraryCases(m0_2 owner, AlertDialog dialog) {
        this.lock = owner;
        this.channel = dialog;
    }

    // Returns null when the lock file cannot be opened or locked.
    public static CrossProcessLockLibraryCases acquire(Context context) {
        FileLock lock = null;
        FileChannel channel = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // Blocks until no other process holds a lock on this file. It throws
            // OverlappingFileLockException if this process already holds one.
            lock = channel.lock();
            return new CrossProcessLockLibraryCases(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public void release() {
        // If release throws, the close below is skipped.
        try {
            ((FileLock) this.lock).release();
            ((FileChannel) this.channel).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        ((TaskCompletionSource) this.channel).setException(exception);
        zzax.zza((Context) this.lock);
    }
}
