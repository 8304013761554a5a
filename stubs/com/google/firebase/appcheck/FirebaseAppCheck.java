// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, not served): an
// attestation service that cannot be reached here. Records the provider factory it is given.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

public abstract class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck() {
    };

    private AppCheckProviderFactory factory;
    private boolean tokenAutoRefreshEnabled = true;

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public static FirebaseAppCheck getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.factory = factory;
    }

    public synchronized AppCheckProviderFactory getInstalledAppCheckProviderFactory() {
        return factory;
    }

    public synchronized void setTokenAutoRefreshEnabled(boolean enabled) {
        tokenAutoRefreshEnabled = enabled;
    }
}
