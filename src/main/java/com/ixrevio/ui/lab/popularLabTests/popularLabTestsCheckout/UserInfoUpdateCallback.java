package com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout;

import app.dialog.PersonDetailsDialog;
import app.support.AuthStorage;
import app.support.CommonUtilsKt;
import com.ixrevio.App;
import com.ixrevio.R;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.entities.updateUserInfoResponse.UpdateUserInfoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

/**
 * Result of saving the user's details from the checkout's person dialog. On status 200 the dialog
 * closes, the saved values go into the stored profile, and the pending checkout action runs; any
 * other outcome shows the server's message and leaves the dialog open.
 */
public final class UserInfoUpdateCallback extends Lambda implements Function1 {
    public final PopularLabTestsCheckoutActivity activity;
    public final PersonDetailsDialog dialog;
    public final String birthDate;
    public final String gender;
    public final String notes;
    public final String city;
    public final String street;
    public final Function0<Unit> onProfileSaved;

    public UserInfoUpdateCallback(PopularLabTestsCheckoutActivity activity, PersonDetailsDialog dialog, String birthDate,
                                  String gender, String notes, String city, String street,
                                  Function0<Unit> onProfileSaved) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
        this.birthDate = birthDate;
        this.gender = gender;
        this.notes = notes;
        this.city = city;
        this.street = street;
        this.onProfileSaved = onProfileSaved;
    }

    @Override
    public final Object invoke(Object obj) {
        Response<UpdateUserInfoResponse> response = (Response<UpdateUserInfoResponse>) obj;
        CommonUtilsKt.dismissActivityDialog(activity);
        if (response == null) {
            CommonUtilsKt.showMessage(activity, activity.getString(R.string.error_connecting_server), true, true);
            return Unit.INSTANCE;
        }
        UpdateUserInfoResponse body = response.body();
        if (response.isSuccessful() && body != null && body.getStatus() == 200) {
            dialog.dismiss();
            App app = activity.getApp();
            ProfileResponse.ProfileResponseData profile = app.profile;
            // A null value keeps the stored one; birth date, gender and notes go to the active
            // (own or switched) profile, city and street to the own one.
            if (birthDate != null) app.setBirthDate2(birthDate);
            if (gender != null) app.setGender2(gender);
            if (notes != null) app.setExtraNotes2(notes);
            if (city != null) profile.setCity(city);
            if (street != null) profile.setStreet(street);
            AuthStorage.saveProfile(activity, profile);
            onProfileSaved.invoke();
        } else {
            String message = body != null ? body.getMessage() : response.message();
            CommonUtilsKt.showMessage(activity, message, true, true);
        }
        return Unit.INSTANCE;
    }
}
