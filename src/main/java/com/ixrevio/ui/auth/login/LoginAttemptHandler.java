package com.ixrevio.ui.auth.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Lambda;

/**
 * Holds the activity plus the entered email and password. The arity 5 passed to Lambda matches the
 * five String parameters of Function5.
 */
public final class LoginAttemptHandler extends Lambda<Unit> implements Function5<String, String, String, String, String, Unit> {
    public final LoginActivity activity;
    public final String email;
    public final String password;

    public LoginAttemptHandler(LoginActivity loginActivity, String str, String str2) {
        super(5);
        this.activity = loginActivity;
        this.email = str;
        this.password = str2;
    }
}
