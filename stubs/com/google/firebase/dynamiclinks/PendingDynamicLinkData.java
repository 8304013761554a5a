// Stand-in for firebase-dynamic-links' PendingDynamicLinkData (not served): the deep link a
// resolved dynamic link carries; see FirebaseDynamicLinks.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.os.Bundle;

public class PendingDynamicLinkData {
    private final Uri link;
    private final int minimumAppVersion;
    private final long clickTimestamp;

    PendingDynamicLinkData(Uri link, int minimumAppVersion, long clickTimestamp) {
        this.link = link;
        this.minimumAppVersion = minimumAppVersion;
        this.clickTimestamp = clickTimestamp;
    }

    public Uri getLink() {
        return link;
    }

    public int getMinimumAppVersion() {
        return minimumAppVersion;
    }

    public long getClickTimestamp() {
        return clickTimestamp;
    }

    /**
     * Always a new empty Bundle here, where Firebase returns the link's extension data.
     */
    public Bundle getExtensions() {
        return new Bundle();
    }
}
