// Stand-in for firebase-auth's AuthResult (not served): the signed-in user; see FirebaseAuth.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
