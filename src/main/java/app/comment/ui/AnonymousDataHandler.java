/*
 * Handles the anonymous identity that ResultHandler kind 0 passes in after a successful
 * add-anonymous request, and applies it to the picker's app state. When the switched header's data
 * has a positive id, the header gets the new id, name and profile image. Otherwise the profile
 * takes the data and is saved through AuthStorage. It then runs the picker's onSuccess before
 * dismissing the dialog, so onSuccess always runs before the dialog's onDismiss.
 */
package app.comment.ui;

import app.support.AuthStorage;

import com.ixrevio.App;
import com.ixrevio.entities.anonymous.AddAnonymousData;


import app.callbacks2.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class AnonymousDataHandler extends Lambda implements Function1 {
    public final ImagePickerDialog picker;

    public AnonymousDataHandler(ImagePickerDialog picker) {
        super(1);
        this.picker = picker;
    }

    @Override
    public final Object invoke(Object obj) {
        AddAnonymousData anonymousData = (AddAnonymousData) obj;
        // If the response carried null data, this check throws and none of the updates below run.
        Intrinsics.checkNotNullParameter(anonymousData, "anonymousData");
        Timber.d("anonymousData: " + anonymousData);
        ImagePickerDialog dialog = this.picker;
        App app = dialog.activity.getApp();
        String str = String.valueOf(anonymousData.getId());
        app.getClass();
        Intrinsics.checkNotNullParameter(str, "value");
        if (app.switchedHeader.getData().getId() > 0) {
            app.switchedHeader.getData().setAnonymous(str);
        } else {
            app.profile.setAnonymous(str);
        }
        BaseActivity activity = dialog.activity;
        if (activity.getApp().switchedHeader.getData().getId() > 0) {
            activity.getApp().switchedHeader.getData().setAnonymousName(anonymousData.getName());
            activity.getApp().switchedHeader.getData().setAnonymousProfileImage(anonymousData.getProfileImage());
            activity.getApp().switchedHeader.getData().setAnonymous(String.valueOf(anonymousData.getId()));
        } else {
            activity.getApp().profile.setAnonymousArray(anonymousData);
            AuthStorage.saveProfile(activity, activity.getApp().profile);
        }
        dialog.onSuccess.run();
        dialog.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
