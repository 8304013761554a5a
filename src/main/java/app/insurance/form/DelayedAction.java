/*
 * Runs one of several deferred UI steps chosen by an integer kind, acting on a target object whose
 * type must match that kind. Because it is a plain Runnable, it can be handed to View.postDelayed
 * or a Handler. run() casts target to the screen for the kind and then acts on that screen's view
 * binding or navigation; a wrong pairing ends in a ClassCastException. FormActionListener posts
 * kind 0 on the insurance form to scroll the content down after the optional section opens.
 */
package app.insurance.form;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.InsuranceFormBinding;
import app.ui.binding.SearchResultsBinding;
import app.ui.binding.ChooseSpecialistBinding;


import androidx.core.widget.NestedScrollView;

import com.ixrevio.ui.consultation.ChooseDocActivity;
import com.ixrevio.ui.consultation.ChooseSpecialistActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;

import app.timeline.TimelineFragment;

public final class DelayedAction implements Runnable {

    /**
     * Selects the branch in run(): 0, 2, 3 and 4 have their own cases, and every other value, 1
     * included, reaches PayViaActivity.
     */
    public final int kind;
    /**
     * The screen acted on; its runtime class must be the one the kind's case casts to.
     */
    public final Object target;

    public DelayedAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InsuranceProductFormActivity this$0 = (InsuranceProductFormActivity) target;
                int i = InsuranceProductFormActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                InsuranceFormBinding screen = this$0.binding;
                // binding is set once the screen builds its views; if run() fires before that,
                // this check throws an UninitializedPropertyAccessException naming "screen" rather
                // than a NullPointerException.
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // 130 is View.FOCUS_DOWN
                screen.contentScroll.fullScroll(130);
                break;
            // Kind 2 shows the empty state; 0 is VISIBLE. binding must already be set.
            case 2:
                TimelineFragment this$2 = (TimelineFragment) target;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                SearchResultsBinding binding = this$2.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.emptyStateLayout.setVisibility(0);
                break;
            // Kind 3 goes back through the activity's OnBackPressedDispatcher.
            case 3:
                ChooseDocActivity this$3 = (ChooseDocActivity) target;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                this$3.getOnBackPressedDispatcher().onBackPressed();
                break;
            // Kind 4 hides the content frame; 8 is GONE.
            case 4:
                ChooseSpecialistActivity this$4 = (ChooseSpecialistActivity) target;
                Intrinsics.checkNotNullParameter(this$4, "this$0");
                ChooseSpecialistBinding specialistScreen = this$4.screenBinding;
                if (specialistScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                specialistScreen.flContent.setVisibility(8);
                break;
            // kind is not checked here, so a target that is not a PayViaActivity fails at this
            // cast.
            default:
                PayViaActivity this$5 = (PayViaActivity) target;
                Intrinsics.checkNotNullParameter(this$5, "this$0");
                PayViaActivity.handlePendingAction(this$5);
                break;
        }
    }
}
