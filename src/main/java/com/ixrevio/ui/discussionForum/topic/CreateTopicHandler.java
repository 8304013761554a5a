package com.ixrevio.ui.discussionForum.topic;

import androidx.lifecycle.LiveData;

import app.consultation3.ConsultationViewModel;

import app.dialog.PersonDetailsDialog;

import app.share.links.UserInfoUpdateHandler;

import app.support.CommonUtilsKt;

import Jb.D_2;

import Wb.u_2;

import Xb.k_2;
import Xb.l_2;

public final class CreateTopicHandler
extends l_2<D_2>
implements u_2<PersonDetailsDialog, String, String, String, String, String, String, D_2> {
    public final TopicListingActivity activity;
    public final TopicListingActivity.TopicAdapter.TopicDialogListener dialogListener;

    public CreateTopicHandler(TopicListingActivity activity, TopicListingActivity.TopicAdapter.TopicDialogListener dialogListener) {
        // 7 matches the seven parameters of g.
        super(7);
        this.activity = activity;
        this.dialogListener = dialogListener;
    }

    @Override
    public final D_2 g(PersonDetailsDialog personDetailsDialog, String name, String cityStr, String stateStr, String houseNoStr, String streetStr, String landmarkStr) {
        // Only the dialog and name are checked; the address strings go to updateUserInfo
        // unchecked.
        k_2.f(personDetailsDialog, "dialog");
        k_2.f(name, "name");
        TopicListingActivity topicListingActivity = this.activity;
        // The loading indicator is shown before the request starts.
        CommonUtilsKt.showActivityLoading(topicListingActivity, null, 0.0F, 3);
        LiveData liveData = ((ConsultationViewModel)topicListingActivity.sharedViewModel.getValue()).updateUserInfo(topicListingActivity.getApp().getAuthToken(), name, cityStr, stateStr, houseNoStr, streetStr, landmarkStr);
        TopicListingActivity topicListingActivity2 = this.activity;
        // The activity is the lifecycle owner for this observer. UserInfoUpdateHandler takes state
        // before city, unlike updateUserInfo, so keep the argument orders as they are.
        liveData.observe(topicListingActivity2, new TopicListingActivity.FunctionObserverWrapper(new UserInfoUpdateHandler(topicListingActivity2, personDetailsDialog, stateStr, cityStr, landmarkStr, houseNoStr, streetStr, this.dialogListener)));
        return D_2.a;
    }
}
