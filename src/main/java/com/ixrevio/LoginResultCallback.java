/*
 * Receives the result of an RTM login and reports it to a Kotlin callback as an error code and a
 * description. Success is reported as -1 with an empty string. On success, or on failure code 8,
 * the call and generic notification channels are registered first on Android 8 and later. Other
 * failures log a formatted error message and pass on the SDK's code and description. A null
 * ErrorInfo reaches no callback at all.
 */
package com.ixrevio;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.notification.CallNotificationChannel;
import app.notifications.GenericNotificationChannel;

import android.os.Build;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import logging.Logger2;

public final class LoginResultCallback implements ResultCallback<Void> {
    public final App app;
    public final Function2<Integer, String, Unit> callback;

    public LoginResultCallback(App app, Function2<? super Integer, ? super String, Unit> callback) {
        this.app = app;
        // The cast narrows the wildcard type; callers only ever receive an Integer and a String.
        this.callback = (Function2<Integer, String, Unit>) callback;
    }
    /**
     * Deferred log action that records the captured ErrorInfo only when invoke is called.
     */
    public static final class LoginFailureLogger extends Lambda implements Function0 {
        public final ErrorInfo info;

        public LoginFailureLogger(ErrorInfo errorInfo) {
            super(0);
            this.info = errorInfo;
        }

        @Override
        public Object invoke() {
            Logger2.tree.info("launchRtm(): rtmClient::login::onFailure errorinfo " + String.valueOf(this.info));
            return Unit.INSTANCE;
        }
    }

    @Override // io.agora.rtm.ResultCallback
    public void onFailure(ErrorInfo errorInfo) {
        // Debug log message; built but not invoked.
        new LoginFailureLogger(errorInfo);
        if (errorInfo != null) {
            Logger2.LogTree logger2 = Logger2.tree;
            int errorCode = errorInfo.getErrorCode();
            String errorDescription = errorInfo.getErrorDescription();
            // Replacing null keeps both the formatted message and the callback argument non-null.
            if (errorDescription == null) {
                errorDescription = "";
            }
            // Error code 8 is handled like a successful login.
            if (errorCode == 8) {
                App app = this.app;
                int sdkInt = Build.VERSION.SDK_INT;
                // Notification channels exist only from API 26 on, so older devices skip
                // registration.
                if (sdkInt >= 26) {
                    new CallNotificationChannel(app).registerChannel();
                    new GenericNotificationChannel(app).registerChannel();
                }
                // -1 with an empty description is the same success signal that onSuccess sends.
                this.callback.invoke(-1, "");
                return;
            }
            logger2.error(this.app.getString(R.string.err_alert_msg_login_format, errorDescription));
            this.callback.invoke(errorCode, errorDescription);
        }
    }

    @Override // io.agora.rtm.ResultCallback
    public void onSuccess(Void result) {
        Logger2.tree.info("launchRtm(): rtmClient::login::onSuccess");
        App app = this.app;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            new CallNotificationChannel(app).registerChannel();
            new GenericNotificationChannel(app).registerChannel();
        }
        this.callback.invoke(-1, "");
    }
}
