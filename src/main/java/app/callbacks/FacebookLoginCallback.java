/*
 * Handles the Graph API reply after a Facebook login by reading the user's id, name and email from
 * the response JSON. It passes them, with a profile-picture URL built from the id, to the
 * LoginActivity held by the dispatcher. Missing name or email falls back to an empty string. A
 * reply without an id stops with a user-not-found message instead of logging in.
 */
package app.callbacks;

import com.ixrevio.ui.auth.login.LoginActivity;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

import logging.Logger2;
import app.misc.CallbackDispatcher;
import app.support.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginCallback implements GraphRequest.Callback {
    /**
     * Its target must be a LoginActivity; when this field is null the callback does nothing.
     */
    public final CallbackDispatcher loginRef;

    public FacebookLoginCallback(CallbackDispatcher callbackDispatcher) {
        this.loginRef = callbackDispatcher;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        CallbackDispatcher callbackDispatcher = this.loginRef;
        if (callbackDispatcher != null) {
            LoginActivity loginActivity = (LoginActivity) callbackDispatcher.target;
            int i = LoginActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(loginActivity, "this$0");
            JSONObject jSONObject = graphResponse.getJSONObject();
            if (jSONObject == null) {
                // A null body is replaced by an empty object, so each lookup below throws and
                // takes its fallback instead of dereferencing null.
                jSONObject = new JSONObject();
            }
            Logger2.tree.info("fbResponse: Response: " + jSONObject);
            String str;
            try {
                str = jSONObject.getString("id");
                if (str == null) {
                    str = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                str = "";
            }
            // The id is required: without it there is no user to log in and no picture URL to
            // build.
            if (str.length() == 0) {
                CommonUtilsKt.showMessage(loginActivity, "user not found", true, true);
                return;
            }
            String str2;
            try {
                String string2 = jSONObject.getString("name");
                str2 = string2 == null ? "" : string2;
            } catch (Exception e2) {
                e2.printStackTrace();
                str2 = "";
            }
            String str3 = "";
            try {
                String string3 = jSONObject.getString("email");
                if (string3 != null) {
                    str3 = string3;
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            // The URL points at the Graph API picture endpoint for this id and asks for a large
            // 300 by 300 image with redirect enabled.
            String concat3 = "https://graph.facebook.com/" + str + "/picture?type=large&redirect=true&width=300&height=300";
            Logger2.LogTree logTree = Logger2.tree;
            logTree.info("userImageUrl: " + concat3);
            logTree.info("userId: ".concat(str));
            logTree.info("name: ".concat(str2));
            logTree.info("userEmail ".concat(str3));
            logTree.info("jsonObject: " + jSONObject);
            StringBuilder sb = new StringBuilder("onFBSuccess: id is ");
            sb.append(str);
            sb.append(", name is ").append(str2).append(", email is ").append(str3);
            logTree.info(sb.append(", profileUrl is ").append(concat3).toString());
            // Name and email may be empty here; only the id has been checked.
            loginActivity.socialLogin(str, "1", str2, str3, concat3);
        }
    }
}
