/*
 * Shows a profile photo File in AddFamilyMemberActivity. Glide loads it with a circle crop into
 * avatarImage, and titleText is then hidden (GONE). Each emission repeats both steps.
 */
package app.family.data;

import androidx.lifecycle.Observer;

import app.ui.binding.ProfileFormBinding;

import com.bumptech.glide.RequestBuilder;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageObserver implements Observer {

    public final AddFamilyMemberActivity activity;

    public ProfileImageObserver(AddFamilyMemberActivity addFamilyMemberActivity) {
        this.activity = addFamilyMemberActivity;
    }

    @Override
    public final void onChanged(Object value) {
        int defaultValue = AddFamilyMemberActivity.DEFAULT_VALUE;
        File file = (File) value;
        AddFamilyMemberActivity addFamilyMemberActivity = this.activity;
        Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
        // The request is built before binding is checked, so an unset binding throws before into()
        // starts any load.
        RequestBuilder requestBuilder = addFamilyMemberActivity.getGlideRequests().load(file).circleCrop();
        ProfileFormBinding profileFormBinding = addFamilyMemberActivity.binding;
        if (profileFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(profileFormBinding.avatarImage);
        ProfileFormBinding profileFormBinding2 = addFamilyMemberActivity.binding;
        if (profileFormBinding2 != null) {
            // Hidden as soon as the load is queued, since Glide's into() returns before the image
            // arrives; a failed load still leaves the title hidden.
            profileFormBinding2.titleText.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
