/*
 * Handles touch events for several screens through one listener, with the constructor's int
 * choosing the behaviour. Mode 0 opens the new-post screen from the all-groups list. Mode 1
 * forwards a press to a prescription form row. Any other value shows recent searches on the home
 * search screen. The owner is cast to the activity that the mode expects, so a mismatched pair
 * fails with ClassCastException on the first touch.
 */
package app.forum.ui;

import app.callbacks2.BaseActivity;
import app.ui.binding.FormBinding;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity;
import com.ixrevio.ui.homeSearch.HomeSearchActivity;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final int mode;
    public final BaseActivity owner;

    /**
     * mode is not range-checked, and any value other than 0 or 1 selects the home-search branch.
     */
    public ActivityTouchListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.owner = baseActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean z = true;
        BaseActivity baseActivity = this.owner;
        switch (this.mode) {
            case 0:
                AllGroupsActivity allGroupsActivity = (AllGroupsActivity) baseActivity;
                // This throws if the owner is null, before the event is looked at.
                Intrinsics.checkNotNullParameter(allGroupsActivity, "this$0");
                // Only ACTION_DOWN launches WriteANewPostActivity, with TopicId -1, ISFOLLOWING
                // false and request code 1225, so the result returns through the activity's
                // onActivityResult.
                if (event.getAction() == 0) {
                    Intent intent = new Intent(allGroupsActivity, WriteANewPostActivity.class);
                    intent.putExtra("TopicId", -1);
                    intent.putExtra("ISFOLLOWING", false);
                    allGroupsActivity.startActivityForResult(intent, 1225);
                }
                // Returning true for every action consumes the whole gesture, so the view itself
                // never receives it.
                return true;
            case 1:
                int i2 = PatientPrescriptionActivity.DEFAULT_CODE;
                PatientPrescriptionActivity patientPrescriptionActivity = (PatientPrescriptionActivity) baseActivity;
                Intrinsics.checkNotNullParameter(patientPrescriptionActivity, "this$0");
                // Only ACTION_DOWN clicks the touched row (relativeOne) at once and is consumed. Other events return
                // false so the view still handles them.
                if (event.getAction() == 0) {
                    FormBinding formBinding = patientPrescriptionActivity.binding;
                    if (formBinding != null) {
                        formBinding.relativeOne.performClick();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    z = false;
                }
                return z;
            default:
                int i3 = HomeSearchActivity.DEFAULT_PAGE;
                HomeSearchActivity homeSearchActivity = (HomeSearchActivity) baseActivity;
                Intrinsics.checkNotNullParameter(homeSearchActivity, "this$0");
                if (event.getAction() == 0) {
                    homeSearchActivity.showRecentSearch();
                }
                // This always returns false, so the view still processes the touch after recent
                // searches are shown.
                return false;
        }
    }
}
