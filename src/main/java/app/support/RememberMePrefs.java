/*
 * Stores sign-in details in the "RememberMePrefs" file, with each setter writing one string under
 * its own fixed key through setString.
 */
package app.support;

import android.content.Context;

import androidx.annotation.NonNull;

public final class RememberMePrefs extends BasePrefs {

    public RememberMePrefs(@NonNull Context context) {
        // Every instance opens the same file, so a value written through one instance is seen by
        // all.
        super(context, "RememberMePrefs");
    }

    public final void setEmail(@NonNull String value) {
        setString("Email", value);
    }

    public final void setPassword(@NonNull String value) {
        setString("Password", value);
    }

    public final void setPhoneNumber(@NonNull String value) {
        setString("PhoneNumber", value);
    }

    public final void setCountryCode(@NonNull String value) {
        setString("CountryCode", value);
    }

    public final void setDialCode(@NonNull String value) {
        setString("DialCode", value);
    }
}
