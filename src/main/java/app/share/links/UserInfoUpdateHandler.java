package app.share.links;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import app.callbacks2.BaseActivity;

import com.ixrevio.entities.updateUserInfoResponse.UpdateUserInfoResponse;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;

import app.dialog.PersonDetailsDialog;

/**
 * Handles the result of saving the user's details from PersonDetailsDialog, then continues the
 * pending topic join.
 */
public final class UserInfoUpdateHandler extends Lambda implements Function1 {
    public final TopicListingActivity activity;

    public final TopicListingActivity.TopicAdapter.JoinTopicAction onComplete;

    public final PersonDetailsDialog dialog;

    public final String areaName;

    public final String cityName;

    public final String landmark;

    public final String stateName;

    public final String streetName;

    public UserInfoUpdateHandler(TopicListingActivity activity, PersonDetailsDialog dialog, String stateName, String cityName, String areaName, String landmark, String streetName, TopicListingActivity.TopicAdapter.JoinTopicAction onComplete) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
        this.stateName = stateName;
        this.cityName = cityName;
        this.areaName = areaName;
        this.landmark = landmark;
        this.streetName = streetName;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object value) {
        BaseActivity activity = this.activity;
        PersonDetailsDialog dialog = this.dialog;
        String stateName = this.stateName;
        String cityName = this.cityName;
        String areaName = this.areaName;
        String landmark = this.landmark;
        String streetName = this.streetName;
        TopicListingActivity.TopicAdapter.JoinTopicAction onComplete = this.onComplete;

        final ApiResult apiResult = (ApiResult) value;

        // Dismissed for every result, including one that is neither Error nor Success.
        CommonUtilsKt.dismissActivityDialog(activity);

        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) value).message, true, true);
        }

        if (apiResult instanceof ApiResult.Success) {
            // A Success with any status other than 200 leaves the dialog open, stores nothing and
            // does not join.
            if (((UpdateUserInfoResponse) ((ApiResult.Success) value).data).getStatus() == 200) {
                dialog.dismiss();
                // A null field keeps the stored value; a non-null one replaces it.
                if (stateName != null) {
                    activity.getApp().setStateName(stateName);
                }
                if (cityName != null) {
                    activity.getApp().setCityName(cityName);
                }
                if (areaName != null) {
                    activity.getApp().setAreaName(areaName);
                }
                // In compact mode only state, city and area are stored. Landmark and street are
                // stored only from the full form.
                if (!activity.getApp().isCompact()) {
                    if (landmark != null) activity.getApp().setLandmark(landmark);
                    if (streetName != null) activity.getApp().setStreetName(streetName);
                }
                activity.me(false, ProfileResponseConsumer.instance);
                // The join continues only after a 200 status and after the fields above are
                // stored.
                onComplete.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
