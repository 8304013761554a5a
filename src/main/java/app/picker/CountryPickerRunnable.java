package app.picker;

import app.ui.binding.ImagePreviewBinding;

import com.hbb20.CountryCodePicker;
import com.ixrevio.ui.settings.ContactUsActivity;

/**
 * Posted to the contact form's country picker: selects the country of the signed-in user's stored
 * profile. kind is the post's slot on the form (11 on the contact form).
 */
public final class CountryPickerRunnable implements Runnable {
    public final int kind;
    public final ImagePreviewBinding screen;
    public final ContactUsActivity activity;

    public CountryPickerRunnable(int kind, ImagePreviewBinding screen, ContactUsActivity activity) {
        this.kind = kind;
        this.screen = screen;
        this.activity = activity;
    }

    @Override
    public final void run() {
        String countryCode = activity.getApp().profile.getCountryCode();
        if (countryCode != null && !countryCode.isEmpty()) {
            ((CountryCodePicker) screen.rootGroup).setCountryForNameCode(countryCode);
        }
    }
}
