/*
 * Submits the chosen outcome through the timeline view model and hands the result to
 * ActionResultObserver, which closes the loading overlay and shows the server's message. The
 * activity and the quick action are captured when the handler is built, so the same action is used
 * whenever an option is picked.
 */
package com.ixrevio.ui.quickActions;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LiveData;

import app.support.CommonUtilsKt;

import app.timeline.TimelineViewModel;

import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.OutcomeOption;
import kotlin.jvm.functions.Function1;

/**
 * Runs when the user picks an outcome option. It sends the option's value as survey feedback for the
 * consultation in the quick action's extra data.
 */
public final class OutcomeSelectedHandler extends Lambda implements Function1 {
    public final QuickActionActivity $activity;
    /**
     * The quick action whose extra data id identifies the consultation being rated.
     */
    public final QuickAction $action;

    public OutcomeSelectedHandler(QuickActionActivity quickActionActivity, QuickAction quickAction) {
        super(1);
        this.$activity = quickActionActivity;
        this.$action = quickAction;
    }

    @Override
    public final Object invoke(Object o) {
        OutcomeOption selectedOption = (OutcomeOption) o;
        Intrinsics.checkNotNullParameter(selectedOption, "selectedOption");
        QuickActionActivity activity = this.$activity;
        // The overlay is shown before the request starts; ActionResultObserver dismisses it
        // whatever the result is.
        CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
        int defaultIndex = QuickActionActivity.DEFAULT_INDEX;
        TimelineViewModel timelineViewModel = (TimelineViewModel) activity.prescriptionViewModel.getValue();
        // The consultation id is the extra data's integer id as text, so id 42 becomes "42".
        String consultationId = String.valueOf(this.$action.getExtraData().getId());
        String selectedSurveyOption = selectedOption.getValue();
        // The patient is the signed-in user taken from the application object.
        String patientId = activity.getApp().getUserId();
        Intrinsics.checkNotNullParameter(consultationId, "consultationId");
        Intrinsics.checkNotNullParameter(selectedSurveyOption, "selectedSurveyOption");
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        LiveData liveData = timelineViewModel.submitOutcome(consultationId, selectedSurveyOption, patientId);
        ActionResultObserver actionResultObserver = new ActionResultObserver(activity);
        // With the activity as lifecycle owner, LiveData stops delivering once the activity is
        // destroyed, so a late result shows nothing.
        liveData.observe(activity, new QuickActionActivity.LiveDataObserver(actionResultObserver));
        return Unit.INSTANCE;
    }
}
