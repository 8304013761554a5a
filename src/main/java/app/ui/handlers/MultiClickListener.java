/*
 * Runs one screen action per click, picked by the item type and carried out on the object passed
 * with it. Most branches take one step: go back, forward the tap to a card, close a dialog, or set
 * a result and finish. The sign-up branch is the long one. It checks the name, then the phone
 * number, then (when no social id is set) the password and its repeat, in that order, and stops
 * with a message at the first failure. Only when every check passes does it show a loader and
 * start an availability request, whose result goes to a SignUpResultHandler.
 */
package app.ui.handlers;

import app.support.CommonUtilsKt;

import app.ui.binding.CountryPhoneBinding;

import app.validation.ErrorResult;
import app.validation.NameValidationError;
import app.validation.PasswordValidationError;
import app.validation.SuccessResult;
import app.validation.UsernameValidationError;

import app.auth.IsAvailableCoroutineKt;
import app.support.ApiRequest;
import com.ixrevio.entities.BaseResponse;

import app.callbacks2.SignatureDialogClickHandler;

import app.consultation3.ConsultationDetailDialog;


import app.signature.SignatureDialogClickListener;

import app.timeline.TimelineAdapter;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import quickactions.adapter.QuickActionAdapter;

import signup.SignUpResultHandler;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;
import com.ixrevio.ui.auth.signUp.CompleteProfileWithPasswordActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity$FunctionObserver;
import com.ixrevio.ui.consultation.ChooseDocActivity;
import com.ixrevio.ui.consultation.FilterActivity;
import com.ixrevio.ui.quickActions.QuickActionActivity;
import com.ixrevio.ui.signature.UploadSignatureActivity;

import java.io.File;
import java.util.List;

/**
 * One click listener shared by many screens. types selects the branch, and param must be the
 * object that branch casts to, or the cast throws ClassCastException. Any types value outside 0 to
 * 9, and 8, falls through to the ConsultationDetailDialog branch.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener always runs the same branch on every click.
     */
    public final int types;
    /**
     * Held for the listener's lifetime and cast again on every click, so a wrong type fails only
     * when the view is clicked, not when the listener is built.
     */
    public final Object param;

    /**
     * The target object comes first and the branch number second.
     */
    public MultiClickListener(Object obj, int itemType) {
        this.types = itemType;
        this.param = obj;
    }

    @Override
    public final void onClick(View view) {
        // Arrow cases do not fall through, so exactly one branch runs per click.
        switch (types) {
            case 0 -> {
                final HomeFragment this$0 = (HomeFragment) param;
                // Kotlin's check throws NullPointerException if param was null, before any member
                // of the target is touched.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Calls the fragment's presenter function with no arguments.
                this$0.presenter.invoke();
            }

            case 1 -> {
                final QuickActionActivity this$02 = (QuickActionActivity) param;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                this$02.getOnBackPressedDispatcher().onBackPressed();
            }

            case 2 -> {
                // callOnClick runs the card's own click listener directly, so tapping this child
                // acts like tapping the card without a second touch event.
                final QuickActionAdapter.DoctorItemsViewHolder this$03 = (QuickActionAdapter.DoctorItemsViewHolder) param;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ((MaterialCardView) this$03.getBinding().root).callOnClick();
            }

            case 3 -> {
                final CompleteProfileWithPasswordActivity this$04 = (CompleteProfileWithPasswordActivity) param;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.getOnBackPressedDispatcher().onBackPressed();
            }

            case 4 -> {
                final SignUpWithEmailActivity this$05 = (SignUpWithEmailActivity) param;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Read once up front and handed on as it is to the result handler at the end.
                File file = this$05.getAuthViewModel().imageFile.getValue();
                CountryPhoneBinding binding = this$05.binding;
                String username;
                if (binding != null) {
                    // Trimmed here, so leading and trailing spaces never reach the name sent on
                    // with the sign-up data.
                    username = StringsKt.trim(String.valueOf(binding.passwordInput.getText())).toString();
                    Object result;
                    Intrinsics.checkNotNullParameter(username, "name");
                    // Splitting on a single space with limit 0 keeps every piece, but only the
                    // first is checked: "Al B" passes, while "A Smith" splits to "A" and "Smith"
                    // and fails with FIRST_NAME_TOO_SHORT.
                    List<String> names = StringsKt.split(username, new String[]{" "}, false, 0);
                    // Blank is tested first, so an all-space entry, already trimmed to "", reports
                    // EMPTY rather than a short first name.
                    if (StringsKt.isBlank(username)) {
                        result = new ErrorResult<>(NameValidationError.EMPTY);
                    } else if (names.get(0).length() < 2) {
                        result = new ErrorResult<>(NameValidationError.FIRST_NAME_TOO_SHORT);
                    } else {
                        result = new SuccessResult<>(Unit.INSTANCE);
                    }
                    // On an error the message is shown and the click ends, so later fields are not
                    // checked until this one passes.
                    if (!(result instanceof SuccessResult) && (result instanceof ErrorResult)) {
                        Enum nameError = ((ErrorResult) result).error;
                        Intrinsics.checkNotNullParameter(nameError, "<this>");
                        // Maps the validation error to its message resource.
                        int messageRes;
                        // The table compares against values from all three validation enums, so
                        // the same mapping serves the name, password and match checks; any value
                        // not listed throws NoWhenBranchMatchedException.
                        if (nameError == UsernameValidationError.TOO_SHORT) {
                            messageRes = 2131952612;
                        } else if (nameError == UsernameValidationError.EMPTY) {
                            messageRes = 2131952610;
                        } else if (nameError == UsernameValidationError.WHITE_SPACE) {
                            messageRes = 2131951848;
                        } else if (nameError == PasswordValidationError.PASSWORD_NOT_MATCH) {
                            messageRes = 2131952611;
                        } else if (nameError == NameValidationError.EMPTY) {
                            messageRes = 2131952605;
                        } else if (nameError == NameValidationError.REQUIRE_FIRST_NAME_AND_LAST_NAME) {
                            messageRes = 2131952707;
                        } else {
                            if (nameError != NameValidationError.FIRST_NAME_TOO_SHORT) {
                                throw new NoWhenBranchMatchedException();
                            }
                            messageRes = 2131952706;
                        }

                        CommonUtilsKt.showStringResMessage(this$05, messageRes, false, false);

                        return;
                    }

                    binding = this$05.binding;
                    String fName;
                    if (binding != null) {
                        Editable text = binding.phoneInput.getText();
                        // Each null along the chain (no text, or no string) falls back to an empty
                        // phone string.
                        if (text == null || (fName = text.toString()) == null || (fName = StringsKt.trim(fName).toString()) == null) {
                            fName = "";
                        }
                        binding = this$05.binding;
                        if (binding != null) {
                            // The number is judged by the country code picker. On failure, control
                            // drops to the not-valid-number message below.
                            if (binding.countryCodePicker.isValidFullNumber()) {
                                binding = this$05.binding;
                                String string;
                                if (binding != null) {
                                    Editable text2 = binding.confirmInput.getText();
                                    // A null text becomes "", which the blank check then catches
                                    // if the password checks run.
                                    if (text2 == null || (string = text2.toString()) == null) {
                                        string = "";
                                    }
                                    // The trimmed form is sent on, while the checks below look at
                                    // the untrimmed text, so " secret12" is rejected for its space
                                    // rather than quietly trimmed.
                                    String password = StringsKt.trim(string).toString();
                                    // Password checks apply only when no social id is set.
                                    if (this$05.socialId.length() == 0) {
                                        Object passwordResult;
                                        // Worked order: "" gives EMPTY; "abc" gives TOO_SHORT; "
                                        // abcdefgh" is nine long but starts with a space, so it
                                        // gives WHITE_SPACE; "abcdefgh" passes.
                                        if (StringsKt.isBlank(string)) {
                                            passwordResult = new ErrorResult<>(UsernameValidationError.EMPTY);
                                        } else if (string.length() < 8) {
                                            passwordResult = new ErrorResult<>(UsernameValidationError.TOO_SHORT);
                                        } else if (StringsKt.startsWith(string, " ", false) || StringsKt.endsWith(string, " ", false)) {
                                            passwordResult = new ErrorResult<>(UsernameValidationError.WHITE_SPACE);
                                        } else {
                                            passwordResult = new SuccessResult<>(Unit.INSTANCE);
                                        }
                                        if (!(passwordResult instanceof SuccessResult) && (passwordResult instanceof ErrorResult)) {
                                            Enum passwordError = ((ErrorResult) passwordResult).error;
                                            Intrinsics.checkNotNullParameter(passwordError, "<this>");
                                            int messageRes;
                                            if (passwordError == UsernameValidationError.TOO_SHORT) {
                                                messageRes = 2131952612;
                                            } else if (passwordError == UsernameValidationError.EMPTY) {
                                                messageRes = 2131952610;
                                            } else if (passwordError == UsernameValidationError.WHITE_SPACE) {
                                                messageRes = 2131951848;
                                            } else if (passwordError == PasswordValidationError.PASSWORD_NOT_MATCH) {
                                                messageRes = 2131952611;
                                            } else if (passwordError == NameValidationError.EMPTY) {
                                                messageRes = 2131952605;
                                            } else if (passwordError == NameValidationError.REQUIRE_FIRST_NAME_AND_LAST_NAME) {
                                                messageRes = 2131952707;
                                            } else {
                                                if (passwordError != NameValidationError.FIRST_NAME_TOO_SHORT) {
                                                    throw new NoWhenBranchMatchedException();
                                                }
                                                messageRes = 2131952706;
                                            }

                                            CommonUtilsKt.showStringResMessage(this$05, messageRes, false, false);

                                            return;
                                        }
                                        binding = this$05.binding;

                                        if (binding != null) {
                                            // The repeat entry is trimmed the same way as the
                                            // password, so surrounding spaces do not affect the
                                            // comparison.
                                            String email = StringsKt.trim(String.valueOf(binding.emailInput.getText())).toString();
                                            Object result2;
                                            Intrinsics.checkNotNullParameter(password, "password");
                                            Intrinsics.checkNotNullParameter(email, "confirmPassword");
                                            // equals is exact and case sensitive, so "Secret12"
                                            // against "secret12" yields PASSWORD_NOT_MATCH.
                                            if (password.equals(email)) {
                                                result2 = new SuccessResult<>(Unit.INSTANCE);
                                            } else {
                                                result2 = new ErrorResult<>(PasswordValidationError.PASSWORD_NOT_MATCH);
                                            }
                                            if (!(result2 instanceof SuccessResult) && (result2 instanceof ErrorResult)) {
                                                Enum matchError = ((ErrorResult) result2).error;
                                                Intrinsics.checkNotNullParameter(matchError, "<this>");
                                                int messageRes;
                                                if (matchError == UsernameValidationError.TOO_SHORT) {
                                                    messageRes = 2131952612;
                                                } else if (matchError == UsernameValidationError.EMPTY) {
                                                    messageRes = 2131952610;
                                                } else if (matchError == UsernameValidationError.WHITE_SPACE) {
                                                    messageRes = 2131951848;
                                                } else if (matchError == PasswordValidationError.PASSWORD_NOT_MATCH) {
                                                    messageRes = 2131952611;
                                                } else if (matchError == NameValidationError.EMPTY) {
                                                    messageRes = 2131952605;
                                                } else if (matchError == NameValidationError.REQUIRE_FIRST_NAME_AND_LAST_NAME) {
                                                    messageRes = 2131952707;
                                                } else {
                                                    if (matchError != NameValidationError.FIRST_NAME_TOO_SHORT) {
                                                        throw new NoWhenBranchMatchedException();
                                                    }
                                                    messageRes = 2131952706;
                                                }

                                                CommonUtilsKt.showStringResMessage(this$05, messageRes, false, false);
                                                return;
                                            }
                                        } else {
                                            // This Kotlin helper always throws
                                            // UninitializedPropertyAccessException, so the
                                            // following throw null is never reached and only marks
                                            // the branch as ending.
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                    }
                                    // From here on the path is shared by both kinds of sign-up;
                                    // with a social id set, the password skipped every check and
                                    // may be empty.
                                    String str = this$05.socialId;
                                    String str2 = this$05.socialType;
                                    // Mode 0 is Context.MODE_PRIVATE. A missing or null token
                                    // becomes "", so the handler never receives null for it.
                                    SharedPreferences myPref = this$05.getSharedPreferences("FcmPrefs", 0);
                                    Intrinsics.checkNotNullExpressionValue(myPref, "getSharedPreferences(...)");
                                    String strGetString = myPref.getString("Token", "");
                                    if (strGetString == null) {
                                        strGetString = "";
                                    }
                                    String str3 = this$05.dialCode;
                                    // Shown only after every check has passed, so a rejected entry
                                    // never leaves a loader on screen.
                                    CommonUtilsKt.showActivityLoading(this$05, null, 0.0f, 3);
                                    this$05.getAuthViewModel().getClass();
                                    Intrinsics.checkNotNullParameter(str3, "dialCode");
                                    // fName is reassigned above, so the lambda needs this
                                    // effectively final copy to capture it.
                                    final String availabilityPhone = fName;
                                    // The availability call gets an empty first argument plus the
                                    // phone text and dial code; launchAsLiveData exposes its
                                    // outcome as LiveData the activity can observe.
                                    LiveData liveDataLaunchAsLiveData = CommonUtilsKt.launchAsLiveData(new ApiRequest<BaseResponse>(continuation -> IsAvailableCoroutineKt.isAvailableCoroutine("", availabilityPhone, str3, continuation)));
                                    // The handler receives every value gathered above, including
                                    // the image file and the token, so it holds all of them when
                                    // the availability result arrives.
                                    SignUpResultHandler signUpResultHandler = new SignUpResultHandler(this$05, str, str2, strGetString, "2", file, username, str3, fName, password);
                                    // With the activity as lifecycle owner, the result is
                                    // delivered only while the activity is active, and the
                                    // observer is dropped when it is destroyed.
                                    liveDataLaunchAsLiveData.observe(this$05, new SignUpWithEmailActivity$FunctionObserver(signUpResultHandler));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }


                            }
                            // Reached only when the picker rejects the number; the message is
                            // shown and no request is sent.
                            String strString = this$05.getString(R.string.not_valid_phone_number);
                            Intrinsics.checkNotNullExpressionValue(strString, "getString(...)");
                            CommonUtilsKt.showMessage(this$05, strString, false, false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }


                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }


                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }


            }

            case 5 -> {
                final UploadSignatureActivity this$06 = (UploadSignatureActivity) param;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // While no signature has been chosen the uri equals Uri.EMPTY and the click does
                // nothing.
                if (!Intrinsics.areEqual(this$06.signatureUri, Uri.EMPTY)) {
                    // The confirmation text embeds the app's current user name.
                    String strConcat3 = "Signing as " + this$06.getApp().getUserName() + ".\nAre you sure?";
                    String string2 = this$06.getString(R.string.btn_yes);
                    // The yes button uses a SignatureDialogClickHandler built with the activity
                    // and 1; the cancel button gets a SignatureDialogClickListener.
                    SignatureDialogClickHandler signatureDialogClickHandler = new SignatureDialogClickHandler(this$06, 1);
                    String string3 = this$06.getString(R.string.btn_cancel);
                    SignatureDialogClickListener signatureDialogClickListener = new SignatureDialogClickListener();
                    // These checks throw if either button label is null, before the dialog builder
                    // receives them.
                    Intrinsics.checkNotNull(string2);
                    Intrinsics.checkNotNull(string3);
                    CommonUtilsKt.buildAlertDialog(this$06, null, strConcat3, false, null, string2, signatureDialogClickHandler, true, string3, signatureDialogClickListener, null, 3597);
                }
            }

            case 6 -> {
                final TimelineAdapter.VideoArticleViewHolder this$07 = (TimelineAdapter.VideoArticleViewHolder) param;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // Forwards the tap to the card's listener, the same way as the quick action
                // branch.
                this$07.binding.cardView.callOnClick();
            }

            case 7 -> {
                final ChooseDocActivity this$08 = (ChooseDocActivity) param;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Intent intent = new Intent();
                // The extra travels back with the result to the activity that started this one; -1
                // is Activity.RESULT_OK, and finish delivers it.
                intent.putExtra("switch_profile", true);
                Unit unit = Unit.INSTANCE;
                this$08.setResult(-1, intent);
                this$08.finish();
            }

            case 9 -> {
                final FilterActivity this$010 = (FilterActivity) param;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                // Always sets the same value, so repeated clicks change nothing further.
                this$010.setAvailability("0");

            }

            default -> {
                final ConsultationDetailDialog this$011 = (ConsultationDetailDialog) param;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                // The dialog is dismissed before the listener runs, so the listener starts with
                // the dialog already closed.
                this$011.dialog.dismiss();
                this$011.listener.run();
            }
        }
    }
}
