// Stand-in for firebase-dynamic-links' ShortDynamicLink (not served); see FirebaseDynamicLinks.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import java.util.List;

public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();

    List<? extends Warning> getWarnings();

    interface Warning {
        String getCode();

        String getMessage();
    }

    @interface Suffix {
        int UNGUESSABLE = 1;
        int SHORT = 2;
    }
}
