/*
 * Handles the result of a user-info update sent from PersonDetailsDialog. The host's progress
 * dialog is closed first. An error or a non-200 status shows a generic network-error alert and
 * leaves the details dialog open. On status 200 it closes the dialog, copies each non-null
 * submitted string into the app-level profile and asks the host activity to reload the profile
 * through me, using a callback that ignores the data.
 */
package app.home;

import app.support.CommonUtilsKt;

import app.ssl.ApiResult;

import app.dialog.PersonDetailsDialog;

import com.ixrevio.R;
import com.ixrevio.entities.updateUserInfoResponse.UpdateUserInfoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateUserInfoHandler extends Lambda implements Function1 {

    public final PopularLabTestsHost viewModel;


    public final PersonDetailsDialog dialog;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String phone;
    public final String gender;

    /**
     * The five strings are stored in order as firstName, lastName, email, phone and gender, and
     * each one reaches the setter it is paired with below.
     */
    public UpdateUserInfoHandler(PopularLabTestsHost authViewModel, PersonDetailsDialog personDetailsDialog, String str, String str2, String str3, String str4, String str5) {
        super(1);
        this.viewModel = authViewModel;
        this.dialog = personDetailsDialog;
        this.firstName = str;
        this.lastName = str2;
        this.email = str3;
        this.phone = str4;
        this.gender = str5;
    }

    @Override
    public final Object invoke(Object obj) {

        ApiResult apiResult = (ApiResult) obj;

        PopularLabTestsHost authViewModel = viewModel;
        CommonUtilsKt.dismissFragmentDialog(authViewModel);
        // Both conditions read the status from the same response, so a Success with status 200
        // goes only to the second branch and any other Success goes only to the first.
        if (apiResult instanceof ApiResult.Error || (apiResult instanceof ApiResult.Success && ((UpdateUserInfoResponse) ((ApiResult.Success) apiResult).data).getStatus() != 200)) {

            String string = authViewModel.getString(R.string.error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = authViewModel.getString(R.string.network_error);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = authViewModel.getString(2131953223);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            CommonUtilsKt.showAlertDialog(authViewModel, string, string2, string3, null, null, false, 52);
        } else if (apiResult instanceof ApiResult.Success && ((UpdateUserInfoResponse) ((ApiResult.Success) apiResult).data).getStatus() == 200) {
            dialog.dismiss();
            String str = this.firstName;
            // When a field is null no setter is called, so the value already stored stays
            // unchanged.
            if (str != null) {
                authViewModel.getApp2().setGender2(str);
            }
            String str2 = this.lastName;
            if (str2 != null) {
                authViewModel.getApp2().setBirthDate2(str2);
            }
            String str3 = this.email;
            if (str3 != null) {
                authViewModel.getApp2().setExtraNotes2(str3);
            }
            // The last two values are written only for the main profile; while a switched profile
            // is active they are skipped.
            if (!authViewModel.getApp2().isSwitchedProfile()) {
                String str4 = this.phone;
                if (str4 != null) {
                    authViewModel.getApp2().setCity(str4);
                }
                String str5 = this.gender;
                if (str5 != null) {
                    authViewModel.getApp2().setStreet(str5);
                }
            }
            // IgnoreProfileResponse discards the reloaded data, so nothing here reacts to the
            // reload.
            authViewModel.getHostActivity().me(false, IgnoreProfileResponse.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
