// Stand-in for firebase-auth's AuthCredential (not served); see FirebaseAuth.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();

    public abstract String getSignInMethod();
}
