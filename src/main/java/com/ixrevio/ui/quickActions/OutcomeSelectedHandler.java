package com.ixrevio.ui.quickActions;

import Jb.D_2;

import Xb.k_2;
import Xb.l_2;

import androidx.lifecycle.LiveData;

import app.support.CommonUtilsKt;

import app.timeline.FeedbackCoroutine;
import app.timeline.TimelineViewModel;

import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.OutcomeOption;

/**
 * Runs when the user picks an outcome option. It sends the option's key as survey feedback for the
 * consultation in the quick action's extra data.
 */
public final class OutcomeSelectedHandler extends l_2 implements Wb.l_2 {
    public final QuickActionActivity $activity;
    public final QuickAction $action;

    public OutcomeSelectedHandler(QuickActionActivity quickActionActivity, QuickAction quickAction) {
        super(1);
        this.$activity = quickActionActivity;
        this.$action = quickAction;
    }

    @Override
    public final Object invoke(Object o) {
        OutcomeOption selectedOption = (OutcomeOption) o;
        k_2.f(selectedOption, "selectedOption");
        QuickActionActivity activity = this.$activity;
        // This loading dialog is closed by ActionResultObserver when the LiveData emits.
        CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
        int defaultIndex = QuickActionActivity.DEFAULT_INDEX;
        TimelineViewModel timelineViewModel = (TimelineViewModel) activity.prescriptionViewModel.getValue();
        String consultationId = String.valueOf(this.$action.getExtraData().getId());
        String selectedSurveyOption = selectedOption.getKey();
        String patientId = activity.getApp().getUserId();
        k_2.f(consultationId, "consultationId");
        k_2.f(selectedSurveyOption, "selectedSurveyOption");
        k_2.f(patientId, "patientId");
        // Each selection builds a new LiveData and a new observer, so picking again sends another
        // request.
        LiveData liveData = CommonUtilsKt.buildLiveData(new FeedbackCoroutine(consultationId, selectedSurveyOption, patientId, null));
        ActionResultObserver actionResultObserver = new ActionResultObserver(activity);
        // The observer is bound to the activity's lifecycle, so no result is handled after the
        // activity is destroyed.
        liveData.observe(activity, new QuickActionActivity.LiveDataObserver(actionResultObserver));
        return D_2.a;
    }
}
