package support;

import android.content.Context;

import java.io.File;

/**
 * Where a prescription's PDF is downloaded: one folder per prescription unique id under the app's
 * files directory (which the file provider shares), so reopening the same prescription finds the
 * earlier download.
 */
public final class FilePathHelper {
    private FilePathHelper() {
    }

    /** The folder of the prescription uniqueId, created when missing. */
    public static String resolve(Context context, String uniqueId) {
        File folder = new File(new File(context.getFilesDir(), "prescriptions"), uniqueId);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }
}
