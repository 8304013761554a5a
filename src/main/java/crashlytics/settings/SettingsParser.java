/*
 * Contract for turning a settings JSON object into Crashlytics Settings, given a provider of the
 * current time.
 */
package crashlytics.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;

import org.json.JSONObject;

public interface SettingsParser {
    Settings parseSettings(CurrentTimeProvider currentTimeProvider, JSONObject jsonObject);
}
