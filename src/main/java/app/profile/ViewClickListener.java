/*
 * Click listener whose branch is chosen by kind, fixed at construction: 0 reads
 * EditablePhoneVerificationActivity.INITIAL_VALUE, 1 reads the clicked view's id, and any other
 * value reads ContactUsActivity.DEFAULT_VALUE. No branch keeps or returns the value it reads.
 */
package app.profile;

import android.view.View;

import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import com.ixrevio.ui.settings.ContactUsActivity;

public final class ViewClickListener implements View.OnClickListener {

    public ViewClickListener(int kind) {
        this.kind = kind;
    }
    public final int kind;

    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int initialValue = EditablePhoneVerificationActivity.INITIAL_VALUE;
                break;
            }
            case 1: {
                view.getId();
                break;
            }
            default: {
                int defaultVal = ContactUsActivity.DEFAULT_VALUE;
                break;
            }
        }
    }
}
