/*
 * Receives the Facebook login outcome for LoginActivity. On success it passes the result's access
 * token to the activity's handleAccessToken. Cancel and error are only logged, and the error is
 * null-checked before it is logged. A cancelled login leaves the activity unchanged.
 */
package login;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.login.LoginResult;
import com.ixrevio.ui.auth.login.LoginActivity;

import logging.Logger2;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Logger2.tree.info("FBLoginManager::onSuccess: loginResult is " + loginResult);

        AccessToken accessToken = loginResult.getAccessToken();
        int registrationStep = LoginActivity.REGISTRATION_STEP_DEFAULT_INT;
        // The token is passed on as returned, with no check here for null or expiry.
        this.activity.handleAccessToken(accessToken);
    }

    @Override
    public void onCancel() {
        Logger2.tree.info("FBLoginManager::onCancel");
    }

    @Override
    public void onError(FacebookException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger2.tree.error(error);
    }
}
