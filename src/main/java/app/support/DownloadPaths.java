package app.support;

import android.content.Context;

import java.io.File;

/** Where downloaded documents are kept in the app's cache, one folder per item. */
public final class DownloadPaths {
    private DownloadPaths() {
    }

    /**
     * The folder for one lab order's result file, e.g. "&lt;cache&gt;/Documents/Medvault/LabOrder/&lt;id&gt;",
     * so that a later tap for the same order finds the file downloaded before.
     */
    public static String downloadDirectory(Context context, String uniqueId) {
        String separator = File.separator;
        return context.getCacheDir().getAbsolutePath() + separator + "Documents" + separator + "Medvault"
                + separator + "LabOrder" + separator + uniqueId;
    }
}
