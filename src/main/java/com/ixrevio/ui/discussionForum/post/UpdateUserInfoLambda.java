/*
 * Processes the API result of a profile update from PersonDetailsDialog. The activity dialog is
 * dismissed first, and an error shows its message. A 200 closes the details dialog, stores each
 * non-null text in the App, asks for a profile refresh and then runs onDone. Any other status
 * leaves the details dialog open and skips onDone.
 */
package com.ixrevio.ui.discussionForum.post;

import app.ssl.ApiResult;

import app.dialog.PersonDetailsDialog;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import com.ixrevio.entities.updateUserInfoResponse.UpdateUserInfoResponse;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the result of a profile update: shows the error, or on success stores the new details,
 * refreshes the profile and runs the completion callback.
 */
public final class UpdateUserInfoLambda extends Lambda implements Function1 {
    public final PostListingActivity activity;
    public final PersonDetailsDialog dialog;
    /**
     * Each of these five may be null; a null one leaves the App value untouched instead of
     * clearing it.
     */
    public final String nameText;
    public final String bioText;
    public final String cityText;
    public final String dobText;
    public final String genderText;
    public final Lambda onDone;

    public UpdateUserInfoLambda(
            PostListingActivity activity,
            PersonDetailsDialog dialog,
            String nameText,
            String bioText,
            String cityText,
            String dobText,
            String genderText,
            Function0<Unit> onDone) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
        this.nameText = nameText;
        this.bioText = bioText;
        this.cityText = cityText;
        this.dobText = dobText;
        this.genderText = genderText;
        // onDone must be a Lambda subclass at runtime; a plain Function0 would fail this cast with
        // ClassCastException.
        this.onDone = (Lambda) onDone;
    }

    @Override
    public Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        PostListingActivity postListingActivity = this.activity;
        // Dismissed before the result is checked, so the activity dialog closes for errors and for
        // every status alike.
        CommonUtilsKt.dismissActivityDialog(postListingActivity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(
                    postListingActivity, ((ApiResult.Error) apiResult).message, true, true);
        } else if (apiResult instanceof ApiResult.Success) {
            if (((UpdateUserInfoResponse) ((ApiResult.Success) apiResult).data).getStatus() == 200) {
                // The details dialog is dismissed only for a 200 response, and before any stored
                // value changes.
                this.dialog.dismiss();
                final String str = this.nameText;
                if (str != null) postListingActivity.getApp().setGender2(str);
                final String str2 = this.bioText;
                if (str2 != null) postListingActivity.getApp().setBirthDate2(str2);
                final String str3 = this.cityText;
                if (str3 != null) postListingActivity.getApp().setExtraNotes2(str3);
                // The App keeps these five as UserInfoUpdateHandler stores them; the last two are
                // stored only while no family member's profile is switched in.
                if (!postListingActivity.getApp().isSwitchedProfile()) {
                    final String str4 = this.dobText;
                    if (str4 != null) postListingActivity.getApp().setCity(str4);
                    final String str5 = this.genderText;
                    if (str5 != null) postListingActivity.getApp().setStreet(str5);
                }
                // EmptyProfileCallback ignores its argument, so the refresh result is dropped;
                // onDone is called as soon as me returns, which need not mean the refresh has
                // completed.
                postListingActivity.me(false, EmptyProfileCallback.INSTANCE);
                ((Function0) this.onDone).invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
