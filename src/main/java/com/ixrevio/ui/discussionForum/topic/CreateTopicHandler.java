/*
 * A seven-argument callback that takes a PersonDetailsDialog plus a name and address fields and
 * shows a loading indicator on TopicListingActivity. It then sends the fields, with the app's auth
 * token, through the shared ConsultationViewModel's updateUserInfo and observes the returned
 * LiveData. The observer wraps a UserInfoUpdateHandler given the activity, dialog, address fields
 * and JoinTopicAction listener, so the outcome is handled there rather than here.
 */
package com.ixrevio.ui.discussionForum.topic;

import androidx.lifecycle.LiveData;

import app.consultation3.ConsultationViewModel;

import app.dialog.PersonDetailsDialog;

import app.share.links.UserInfoUpdateHandler;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function7;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateTopicHandler
extends Lambda<Unit>
implements Function7<PersonDetailsDialog, String, String, String, String, String, String, Unit> {
    public final TopicListingActivity activity;
    public final JoinTopicAction dialogListener;

    public CreateTopicHandler(TopicListingActivity activity, JoinTopicAction dialogListener) {
        super(7);
        this.activity = activity;
        this.dialogListener = dialogListener;
    }

    @Override
    public final Unit invoke(PersonDetailsDialog personDetailsDialog, String name, String cityStr, String stateStr, String houseNoStr, String streetStr, String landmarkStr) {
        // Only the dialog and name are null-checked, and a null in either throws; city, state,
        // house number, street and landmark may be null and are passed on unchanged.
        Intrinsics.checkNotNullParameter(personDetailsDialog, "dialog");
        Intrinsics.checkNotNullParameter(name, "name");
        TopicListingActivity topicListingActivity = this.activity;
        // Nothing in this method clears this loading indicator.
        CommonUtilsKt.showActivityLoading(topicListingActivity, null, 0.0F, 3);
        LiveData liveData = ((ConsultationViewModel)topicListingActivity.sharedViewModel.getValue()).updateUserInfo(topicListingActivity.getApp().getAuthToken(), name, cityStr, stateStr, houseNoStr, streetStr, landmarkStr);
        TopicListingActivity topicListingActivity2 = this.activity;
        // The activity is the lifecycle owner for the observation; the handler takes the fields in
        // a different order from invoke: state, city, landmark, house number, street.
        liveData.observe(topicListingActivity2, new TopicListingActivity.FunctionObserverWrapper(new UserInfoUpdateHandler(topicListingActivity2, personDetailsDialog, stateStr, cityStr, landmarkStr, houseNoStr, streetStr, this.dialogListener)));
        return Unit.INSTANCE;
    }
}
