package app.common;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

/**
 * Stores the theme picked in the settings sheet under "Theme" in "LocalePrefs" and applies it the
 * way BaseActivity does at start: 0 follows the system, 1 is dark and 2 is light. Changing the
 * night mode recreates the open activities, so the settings screen shows the new label.
 */
public final class ThemeApplyRunnable implements Runnable {
    public final int themeIndex;
    public final Fragment fragment;

    public ThemeApplyRunnable(int themeIndex, Fragment fragment) {
        this.themeIndex = themeIndex;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!this.fragment.isAdded()) {
            return;
        }
        Context context = this.fragment.requireContext();
        context.getSharedPreferences("LocalePrefs", Context.MODE_PRIVATE).edit().putInt("Theme", this.themeIndex).apply();
        switch (this.themeIndex) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            default:
                break;
        }
    }
}
