/*
 * Handles the reply to the personal-details update sent from BrivaLixFragment's dialog. Loading is
 * hidden first on every reply. An error shows a message dialog and leaves the details dialog open.
 * A reply with status 200 dismisses the dialog, writes each non-null value into the app instance
 * and then calls the host activity's me with a no-op callback. A success with any other status
 * only hides the loading.
 */
package app.ui.callbacks3;

import app.dialog.PersonDetailsDialog;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.updateUserInfoResponse.UpdateUserInfoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateUserInfoCallback extends Lambda implements Function1 {
    public final BrivaLixFragment fragment;
    public final PersonDetailsDialog dialog;
    public final String changedPhone;
    public final String changedFullName;
    public final String changedEmail;
    public final String birthDate;
    public final String selectedGender;

    /**
     * The fragment passes its strings in exactly this parameter order, which decides which setter
     * each value reaches below.
     */
    public UpdateUserInfoCallback(
            BrivaLixFragment fragment,
            PersonDetailsDialog dialog,
            String changedPhone,
            String changedFullName,
            String changedEmail,
            String birthDate,
            String selectedGender) {
        super(1);
        this.fragment = fragment;
        this.dialog = dialog;
        this.changedPhone = changedPhone;
        this.changedFullName = changedFullName;
        this.changedEmail = changedEmail;
        this.birthDate = birthDate;
        this.selectedGender = selectedGender;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        BrivaLixFragment fragment = this.fragment;
        CommonUtilsKt.hideLoading(fragment);
        if (result instanceof ApiResult.Error) {
            String string = fragment.getString(2131952785);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = fragment.getString(2131953336);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = fragment.getString(2131953223);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            CommonUtilsKt.showMessageDialog(fragment, string, string2, string3, null, null, false, 52);
        } else if (result instanceof ApiResult.Success && ((UpdateUserInfoResponse) ((ApiResult.Success) result).data).getStatus() == 200) {
            this.dialog.dismiss();
            String changedPhone = this.changedPhone;
            // A null value keeps the stored value. Only the non-null ones overwrite it.
            if (changedPhone != null) {
                fragment.getAppInstance().setGender2(changedPhone);
            }
            String changedFullName = this.changedFullName;
            if (changedFullName != null) {
                fragment.getAppInstance().setBirthDate2(changedFullName);
            }
            String changedEmail = this.changedEmail;
            if (changedEmail != null) {
                fragment.getAppInstance().setExtraNotes2(changedEmail);
            }
            // The dialog hands its fields in the order birth date, gender, city, street, notes, so
            // these fields hold gender, birth date, notes, city and street. City and street belong
            // to the own profile and are stored only when no family member is switched in.
            if (!fragment.getAppInstance().isSwitchedProfile()) {
                String birthDate = this.birthDate;
                if (birthDate != null) {
                    fragment.getAppInstance().profile.setCity(birthDate);
                }
                String selectedGender = this.selectedGender;
                if (selectedGender != null) {
                    fragment.getAppInstance().profile.setStreet(selectedGender);
                }
            }
            // Runs after the local writes. The no-op callback means nothing else happens with the
            // profile that comes back.
            fragment.getHostActivity().me(false, NoOpProfileCallback.noOpProfile);
        }
        return Unit.INSTANCE;
    }
}
