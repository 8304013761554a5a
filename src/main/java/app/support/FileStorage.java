package app.support;

import android.content.Context;

import java.io.File;

/**
 * Where downloaded files are kept: under the app's files directory (which the file provider
 * shares), one folder per document so files of the same name from different documents don't
 * overwrite each other.
 */
public final class FileStorage {
    private FileStorage() {
    }

    /** The folder of the insurance document documentId, created when missing. */
    public static String getInsuranceFilesFolder(Context context, String documentId) {
        File folder = new File(new File(context.getFilesDir(), "insurance"), documentId);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }
}
