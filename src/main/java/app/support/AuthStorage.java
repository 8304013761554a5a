/*
 * Persists login and profile data and a recent-search list in the private "AuthPrefs"
 * SharedPreferences file. Login values go in as separate string and long keys and the profile as
 * kotlinx JSON text under user_data. Recent searches are a Gson-encoded list that is read, changed
 * and written back on each addition. Every write uses apply(), so it reaches memory at once and
 * disk asynchronously.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import app.network.ApiClient;

import com.ixrevio.entities.RecentSearch;
import com.ixrevio.entities.loginResponse.LoginResponseData;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.util.RecentSearchListType;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import com.google.gson.Gson;
import timber.log.Timber;

public final class AuthStorage {
    /**
     * Each of the five keys goes in its own apply(), so another thread may briefly see some keys
     * updated and others not.
     */
    public static void saveLogin(Context context, LoginResponseData loginResponseData, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginResponseData, "data");
        Intrinsics.checkNotNullParameter(str, "socialId");
        Intrinsics.checkNotNullParameter(str2, "socialType");
        SharedPreferences sharedPreferences = context.getSharedPreferences("AuthPrefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String accessToken = loginResponseData.getAccessToken();
        Intrinsics.checkNotNullParameter(accessToken, "value");
        sharedPreferences.edit().putString("access_token", accessToken).apply();
        String tokenType = loginResponseData.getTokenType();
        Intrinsics.checkNotNullParameter(tokenType, "value");
        sharedPreferences.edit().putString("token_type", tokenType).apply();
        long expiresIn = loginResponseData.getExpiresIn();
        sharedPreferences.edit().putLong("expires_in", expiresIn).apply();
        sharedPreferences.edit().putString("social_id", str).apply();
        sharedPreferences.edit().putString("social_type", str2).apply();
        // Cleared last, after all five values are in the in-memory preferences.
        ApiClient.INSTANCE.client = null;
    }

    /**
     * The active flag is written on every call, as false for a null profile, while user_data is
     * replaced only for a non-null one; a null profile therefore leaves any earlier user_data in
     * place.
     */
    public static void saveProfile(Context context, ProfileResponse.ProfileResponseData profileResponseData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Timber.i("data: " + profileResponseData);
        SharedPreferences sharedPreferences = context.getSharedPreferences("AuthPrefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        context.getSharedPreferences("AuthPrefs", 0).edit().putBoolean("is_activa_user", profileResponseData != null && profileResponseData.isActiva()).apply();
        if (profileResponseData != null) {
            // A new Json instance configured by AuthJsonSettings is built on each call.
            String json = JsonKt.Json(Json.Default, AuthJsonSettings.INSTANCE).encodeToString(ProfileResponse.ProfileResponseData.Companion.serializer(), profileResponseData);
            sharedPreferences.edit().putString("user_data", json).apply();
        }
    }

    public static void saveLoginWithoutSocial(Context context, LoginResponseData loginResponseData) {
        // Same as saveLogin, with empty strings stored for social_id and social_type.
        saveLogin(context, loginResponseData, "", "");
    }

    /**
     * Keeps recent searches newest first, with no two entries sharing an id. Example: stored [A,
     * B] plus C gives [C, A, B]; adding A again returns early and writes nothing.
     */
    public static void addRecentSearch(Context context, RecentSearch recentSearch) {
        ArrayList arrayList;
        Timber.i("item: " + recentSearch);
        SharedPreferences sharedPreferences = context.getSharedPreferences("AuthPrefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String string = sharedPreferences.getString("recent_search_items", "");
        if (string == null) {
            string = "";
        }
        if (!StringsKt.isBlank(string)) {
            // The type from RecentSearchListType tells Gson which element type to build; the
            // parsed value is then cast to ArrayList.
            Object fromJson = new Gson().fromJson(string, new RecentSearchListType().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            arrayList = (ArrayList) fromJson;
        } else {
            arrayList = new ArrayList<>();
        }
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((RecentSearch) it.next()).getId() == recentSearch.getId()) {
                    return;
                }
            }
        }
        // Both branches leave the new item at the front of the list.
        if (arrayList.isEmpty()) {
            arrayList.add(recentSearch);
        } else {
            arrayList.add(0, recentSearch);
        }
        // The whole list is written back as one JSON string under the same key, replacing the old
        // value.
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("AuthPrefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        String json = new Gson().toJson(arrayList);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        sharedPreferences2.edit().putString("recent_search_items", json).apply();
    }
}
