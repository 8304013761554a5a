package app.calllog;

import app.support.CommonUtilsKt;
import app.ui.binding.PanelBinding;

import app.consultation3.DoctorDetailDialog;

import sortdialog.SortDialog;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.OutcomeOption;
import com.ixrevio.ui.consultation.FilterActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;

import kotlin.jvm.functions.Function1;

import timeline.outcome.OutcomeOptionsFragment;

// Shared click handler; kind selects which action runs on the target.
public final class CallLogClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 5 pick their own case (kind 3, which nothing creates, is in
     * CallLogClickListenerLibraryCases), and any other value falls to the outcome option handling.
     * target must have the type its kind casts to, or onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CallLogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                CallLogsFragment fragment = (CallLogsFragment) target;
                fragment.getAdapter().refresh();
                return;
            }
            case 1: {
                int initialState = InsuranceProductFormActivity.INITIAL_STATE;
                AlertDialog alertDialog = (AlertDialog) target;
                alertDialog.dismiss();
                return;
            }
            case 2: {
                SortDialog optionScreen = (SortDialog) target;
                PanelBinding screen = optionScreen.screen;
                // Checking first means a click on an already selected button changes nothing.
                if (!((RadioButton) screen.errorView).isChecked()) {
                    ((RadioButton) optionScreen.screen.errorView).setChecked(true);
                }
                return;
            }
            case 4: {
                FilterActivity activity = (FilterActivity) target;
                activity.setMyDoctorsExpanded(!activity.myDoctorsExpanded);
                return;
            }
            case 5: {
                DoctorDetailDialog prompt = (DoctorDetailDialog) target;
                // The dialog is dismissed before the confirm action runs, so it finds it already
                // closed.
                prompt.dialog.dismiss();
                prompt.callbacks.run();
                return;
            }
            default: {
                OutcomeOptionsFragment fragment = (OutcomeOptionsFragment) target;
                OutcomeOption selected = null;
                // The first checked option wins, and any later checked ones are ignored.
                for (Object option : fragment.outcomeOptions) {
                    if (((OutcomeOption) option).getChecked()) {
                        selected = (OutcomeOption) option;
                        break;
                    }
                }
                // Dismissal happens before the callback. With nothing checked, the fragment stays
                // open and only a toast is shown.
                if (selected != null) {
                    fragment.dismiss();
                    ((Function1) fragment.onOptionSelected).invoke(selected);
                } else {
                    CommonUtilsKt.showToast(fragment, "Please select an option", false, false);
                }
                return;
            }
        }
    }
}
