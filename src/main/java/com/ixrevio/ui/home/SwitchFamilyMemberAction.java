/*
 * Zero-argument function that opens SwitchFamilyMemberActivity through the HomeActivity's profile
 * result launcher, so the result goes to the callback that was registered with that launcher.
 */
package com.ixrevio.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.ixrevio.ui.familyMember.familyMemberAsPatient.SwitchFamilyMemberActivity;

public final class SwitchFamilyMemberAction extends Lambda implements Function0 {

    public final HomeActivity activity;

    public SwitchFamilyMemberAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ActivityResultLauncher<Intent> launcher = activity.profileLauncher;
        // When the launcher has not been assigned yet, invoking does nothing and still returns
        // Unit; the null second argument means no launch options.
        if (launcher != null) {
            launcher.launch(
                    new Intent(
                            activity,
                            SwitchFamilyMemberActivity.class
                    ),
                    null
            );
        }
        return Unit.INSTANCE;
    }

}
