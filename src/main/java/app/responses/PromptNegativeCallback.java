package app.responses;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.home.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The gallery choice of SettingsFragment's anonymous-profile dialog (kind 5, the only kind the app
 * creates). The dialog's image callback is stored as the fragment's cropCallback before the picker
 * opens, so the picked image reaches it through SettingsFragment.onImagePicked.
 */
public final class PromptNegativeCallback extends Lambda implements Function1 {
    public final SettingsFragment fragment;
    public final int kind;

    public PromptNegativeCallback(SettingsFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object imageCallback) {
        SettingsFragment fragment = this.fragment;
        fragment.cropCallback = (Function1) imageCallback;
        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
        fragment.captureImageLauncher.launch(request);
        return Unit.INSTANCE;
    }
}
