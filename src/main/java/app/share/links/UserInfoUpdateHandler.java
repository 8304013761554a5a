/*
 * Callback that receives the result of saving the details entered in PersonDetailsDialog. It first
 * dismisses the progress dialog, and on failure it shows the error message. On a success whose
 * body status is 200, it closes the details dialog, copies each non-null value into the app's
 * stored profile, reloads the profile through activity.me, and then runs the join action.
 */
package app.share.links;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import app.callbacks2.BaseActivity;

import com.ixrevio.entities.updateUserInfoResponse.UpdateUserInfoResponse;
import com.ixrevio.ui.discussionForum.topic.JoinTopicAction;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;

import app.dialog.PersonDetailsDialog;

public final class UserInfoUpdateHandler extends Lambda implements Function1 {
    public final TopicListingActivity activity;

    public final JoinTopicAction onComplete;

    public final PersonDetailsDialog dialog;

    /**
     * Any of these five values may be null, and a null leaves the matching app field unchanged.
     */
    public final String gender;

    public final String birthDate;

    public final String extraNotes;

    public final String city;

    public final String street;

    public UserInfoUpdateHandler(TopicListingActivity activity, PersonDetailsDialog dialog, String gender, String birthDate, String extraNotes, String city, String street, JoinTopicAction onComplete) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
        this.gender = gender;
        this.birthDate = birthDate;
        this.extraNotes = extraNotes;
        this.city = city;
        this.street = street;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object value) {
        BaseActivity activity = this.activity;
        PersonDetailsDialog dialog = this.dialog;
        String gender = this.gender;
        String birthDate = this.birthDate;
        String extraNotes = this.extraNotes;
        String city = this.city;
        String street = this.street;
        JoinTopicAction onComplete = this.onComplete;

        final ApiResult apiResult = (ApiResult) value;

        CommonUtilsKt.dismissActivityDialog(activity);

        if (apiResult instanceof ApiResult.Error) {
            // The details dialog stays open on this path, so the user can correct the entries and
            // submit again.
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) value).message, true, true);
        }

        if (apiResult instanceof ApiResult.Success) {
            // A Success with any other status only dismisses the progress dialog: no message is
            // shown and the join does not run.
            if (((UpdateUserInfoResponse) ((ApiResult.Success) value).data).getStatus() == 200) {
                dialog.dismiss();
                if (gender != null) {
                    activity.getApp().setGender2(gender);
                }
                if (birthDate != null) {
                    activity.getApp().setBirthDate2(birthDate);
                }
                if (extraNotes != null) {
                    activity.getApp().setExtraNotes2(extraNotes);
                }
                // On a switched profile only gender, birth date and notes are stored. City and
                // street belong to the user's own profile.
                if (!activity.getApp().isSwitchedProfile()) {
                    if (city != null) activity.getApp().setCity(city);
                    if (street != null) activity.getApp().setStreet(street);
                }
                // Reloads the profile with false as the first argument and a callback that ignores
                // the response.
                activity.me(false, ProfileResponseConsumer.instance);
                // The join runs only on this path, after the local profile fields have been
                // updated.
                onComplete.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
