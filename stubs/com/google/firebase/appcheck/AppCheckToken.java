// Stand-in for firebase-appcheck's AppCheckToken (not served); see FirebaseAppCheck.
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
    public abstract String getToken();

    public abstract long getExpireTimeMillis();
}
