package app.prompts;

import android.net.Uri;

import androidx.core.content.FileProvider;

import app.home.SettingsFragment;
import app.support.CommonUtilsKt;

import com.ixrevio.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The camera choice of SettingsFragment's anonymous-profile dialog (kind 5, the only kind the app
 * creates). It stores the dialog's image callback as the fragment's cropCallback, asks for the
 * camera permission, then takes a photo into a new cache file; a taken photo reaches the callback
 * through SettingsFragment.onImagePicked.
 */
public final class PromptPositiveCallback extends Lambda implements Function1 {
    public final SettingsFragment fragment;
    public final int kind;

    public PromptPositiveCallback(SettingsFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object imageCallback) {
        SettingsFragment fragment = this.fragment;
        fragment.cropCallback = (Function1) imageCallback;
        fragment.setOnThirdBoolean(granted -> {
            if (granted) {
                takePhoto(fragment);
            } else {
                CommonUtilsKt.showFragmentMessage(fragment, fragment.getString(R.string.permission_denied_to_access_camera), false, false);
            }
            return Unit.INSTANCE;
        });
        fragment.requestPermissionLauncher.launch("android.permission.CAMERA");
        return Unit.INSTANCE;
    }

    /** A file or Uri that can't be made shows error_occurred and launches nothing. */
    private static void takePhoto(SettingsFragment fragment) {
        File file;
        Uri uri;
        try {
            file = fragment.getMotionLogFile2();
            uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", file);
        } catch (Exception exception) {
            exception.printStackTrace();
            CommonUtilsKt.showFragmentMessage(fragment, fragment.getString(R.string.error_occurred), false, false);
            return;
        }
        Uri photo = Uri.fromFile(file);
        fragment.setOnFirstBoolean(taken -> {
            if (taken) {
                fragment.onImagePicked(photo);
            }
            return Unit.INSTANCE;
        });
        fragment.pickImageLauncher.launch(uri);
    }
}
