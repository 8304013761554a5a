/*
 * Receives the file produced by a profile-image download, hides the image layout in every case,
 * and hands a non-null file to the auth view model's imageFile.
 */
package profile;

import app.ui.binding.UserProfileBinding;
import com.ixrevio.ui.profile_user.UserProfileActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.io.File;

public final class ProfileImageCallback extends Lambda implements Function1 {
    public final UserProfileActivity activity;

    public ProfileImageCallback(UserProfileActivity userProfileActivity) {
        super(1);
        this.activity = userProfileActivity;
    }

    @Override
    public final Object invoke(Object object) {
        File file = (File) object;
        UserProfileActivity activity = this.activity;
        UserProfileBinding insuranceFormBinding = activity.binding;
        if (insuranceFormBinding != null) {
            // Hidden (8 is View.GONE) before the null check, so a null file still removes the
            // layout.
            insuranceFormBinding.profileImageLayout.setVisibility(8);
            if (file != null) {
                // A null file leaves imageFile unchanged.
                activity.getAuthViewModel().imageFile.setValue(file);
            }
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }

}
