/*
 * Wraps a named SharedPreferences file opened with mode 0, so subclasses can write strings under
 * their own keys.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public abstract class BasePrefs {
    public final SharedPreferences prefs;

    public BasePrefs(@NonNull Context context, String name) {
        SharedPreferences sharedPreference = context.getSharedPreferences(name, 0);
        this.prefs = sharedPreference;
    }

    public final void setString(String key, @NonNull String value) {
        // apply() writes to disk asynchronously.
        this.prefs.edit().putString(key, value).apply();
    }
}
