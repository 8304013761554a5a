/*
 * Handles the ApiResult of a user-info update and always dismisses the activity's dialog first. An
 * Error shows its message. A Success with status 200 closes the person-details dialog, writes each
 * non-null value into App, refreshes the profile through me, then runs onSuccess. A Success with
 * any other status does nothing more.
 */
package app.doctordetail.callbacks;

import com.ixrevio.entities.updateUserInfoResponse.UpdateUserInfoResponse;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import app.callbacks2.BaseActivity;
import app.dialog.PersonDetailsDialog;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateUserInfoCallback extends Lambda implements Function1 {
    public final DoctorDetailActivity activity;
    public final PersonDetailsDialog dialog;
    public final Function0<Unit> onSuccess;
    /**
     * In invoke, these five values feed App setters whose names differ from the fields: firstName
     * to setGender2, lastName to setBirthDate2, phoneNumber to setExtraNotes2, address to setCity
     * and city to setStreet.
     */
    public final String firstName;
    public final String lastName;
    public final String phoneNumber;
    public final String address;
    public final String city;

    public UpdateUserInfoCallback(
            DoctorDetailActivity activity,
            PersonDetailsDialog dialog,
            String firstName,
            String lastName,
            String phoneNumber,
            String address,
            String city,
            Function0<Unit> onSuccess
            ) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.address = address;
        this.city = city;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke(Object value) {
        ApiResult result = (ApiResult) value;
        BaseActivity activity = this.activity;
        // The dismissal happens before the result is inspected, so the dialog closes whatever the
        // outcome.
        CommonUtilsKt.dismissActivityDialog(activity);

        // A result that is neither Error nor Success leaves nothing done beyond that dismissal.
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, true, true);
        } else if (result instanceof ApiResult.Success) {
            UpdateUserInfoResponse response = (UpdateUserInfoResponse) ((ApiResult.Success) result).data;
            // Only status 200 counts as success; any other status leaves the person-details dialog
            // open and shows no message.
            if (response.getStatus() == 200) {
                dialog.dismiss();
                // Null values are skipped, so App keeps its current value for that field.
                if (firstName != null) {
                    activity.getApp().setGender2(firstName);
                }
                if (lastName != null) {
                    activity.getApp().setBirthDate2(lastName);
                }
                if (phoneNumber != null) {
                    activity.getApp().setExtraNotes2(phoneNumber);
                }

                // address and city are written only when the profile is not switched, so App's
                // address fields stay unchanged for a switched profile.
                if (!activity.getApp().isSwitchedProfile()) {
                    if (address != null) {
                        activity.getApp().setCity(address);
                    }
                    if (city != null) {
                        activity.getApp().setStreet(city);
                    }
                }

                // The profile refresh starts with false and an action that ignores the returned
                // data, and it is started before onSuccess runs.
                activity.me(false, ProfileUpdateIgnoreAction.INSTANCE);
                onSuccess.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
