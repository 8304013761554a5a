/*
 * Handles the result of a logout request made from the settings screen. The fragment's progress
 * dialog is dismissed first, whatever the outcome. An error, or a success whose status is not 200,
 * only shows the message to the user. A 200 response wipes local session state and then opens the
 * login screen as a new task. That state covers the stored auth preferences, the API token,
 * app-level profile data, the messaging token and any shown notifications.
 */
package app.home;

import app.support.CommonUtilsKt;

import app.ssl.ApiResult;

import app.network.ApiClient;

import app.faq.binding.NoOpAction;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixrevio.App;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.SwitchProfileResponse;
import com.ixrevio.ui.auth.login.LoginActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutResultHandler extends Lambda implements Function1 {

    public final SettingsFragment fragment;

    public LogoutResultHandler(SettingsFragment postItemTask) {
        super(1);
        this.fragment = postItemTask;
    }

    @Override
    public final Object invoke(Object obj) {

        ApiResult result = (ApiResult) obj;

        SettingsFragment postItemTask = fragment;
        CommonUtilsKt.dismissFragmentDialog(postItemTask);
        if (result instanceof ApiResult.Error) {

            String it = ((ApiResult.Error) result).message;
            CommonUtilsKt.showFragmentMessage(this.fragment, it, false, false);

        } else if (result instanceof ApiResult.Success) {

            BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) result).data;
            if (baseResponse.getStatus() == 200) {

                Context requireContext = postItemTask.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                SharedPreferences sharedPreferences = requireContext.getSharedPreferences("AuthPrefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // apply writes to disk in the background, but the in-memory preferences are empty
                // at once, so later reads in this process find no saved login.
                sharedPreferences.edit().clear().apply();
                // The shared client's token is a field in memory, so clearing the preferences does
                // not reach it and it must be cleared here as well.
                ApiClient.INSTANCE.token = null;
                App app = postItemTask.getApp();
                app.logout2(NoOpAction.INSTANCE);
                postItemTask.getApp().resetProfile();
                postItemTask.getApp().switchedHeader = new SwitchProfileResponse.HeaderData();
                FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                // The task that deleteToken returns is not awaited, so logout carries on without
                // waiting for the device token to be removed.
                firebaseMessaging.deleteToken();
                NotificationManagerCompat.from(postItemTask.requireContext()).cancelAll();
                // Start the login screen as a fresh task, the way TaskStackBuilder does
                Context requireContext2 = postItemTask.requireContext();
                ArrayList<Intent> arrayList = new ArrayList<>();
                Intent intent = new Intent(postItemTask.requireContext(), LoginActivity.class);
                arrayList.add(intent);
                // Here the list always holds the single login intent, so this check cannot fail.
                if (arrayList.isEmpty()) {
                    throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
                }
                Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
                // Only the first intent gets the flags, and they are added to a copy so the intent
                // in the list stays unchanged.
                intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
                // If startActivities reports that it could not start the array, the last intent is
                // started alone instead, from a copy with one more flag added.
                if (!ContextCompat.startActivities(requireContext2, intentArr, null)) {
                    Intent intent2 = new Intent(intentArr[intentArr.length - 1]);
                    intent2.addFlags(268435456);
                    requireContext2.startActivity(intent2);
                }

            } else {
                String it2 = baseResponse.getMessage();
                CommonUtilsKt.showFragmentMessage(this.fragment, it2, false, false);
            }
        }


        return Unit.INSTANCE;
    }
}
