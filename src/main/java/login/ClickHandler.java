/*
 * One View.OnClickListener shared by many screens. The action index fixed at construction picks a
 * branch in onClick, and target is cast to the type that branch expects. Action 0 drives the login
 * form: it either looks up the entered e-mail or phone, or validates the password and starts the
 * two-factor check. Other actions go back, retry a paged load, forward a click, dismiss a dialog,
 * pick the next payment screen or clear a lab search. Any index outside 0 to 10 falls to the
 * LabListActivity branch, and a target of the wrong type throws ClassCastException.
 */
package login;

import app.consultation3.StatusDialog;
import kotlin.jvm.internal.Intrinsics;
import app.support.CommonUtilsKt;
import databinding.ActivityLabListBinding;
import app.ui.binding.PhoneFormBaseBinding;
import app.validation.ErrorResult;
import app.validation.NameValidationError;
import app.validation.PasswordValidationError;
import app.validation.SuccessResult;
import app.validation.UsernameValidationError;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;

import com.ixrevio.R;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.consultation.ChooseSpecialistActivity;
import com.ixrevio.ui.consultation.PayViaCreditCardActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.delivery.OrderDeliveryActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insurance.InsuranceActivity;
import com.ixrevio.ui.insurance.documentsAndContracts.DocumentAndContractsActivity;
import com.ixrevio.ui.insurance.reportAnAccident.ReportAccidentActivity;
import com.ixrevio.ui.insuranceProduct.checkout.CheckoutInsuranceProductActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormAdapter;
import com.ixrevio.ui.lab.LabListActivity;
import com.ixrevio.ui.settings.ContactUsActivity;
import com.ixrevio.ui.settings.faqs.FAQsActivity;

import quickactions.adapter.QuickActionAdapter;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 10 each have their own case, and every other value runs the default branch.
     */
    public final int action;
    /**
     * Must be of the type the selected case casts to, for example LoginActivity for action 0.
     */
    public final Object target;

    public ClickHandler(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int messageRes;
        switch (this.action) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.target;
                int loginDefault = LoginActivity.DEFAULT_INT;
                // Throws if target is null, before any of its fields is read.
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                PhoneFormBaseBinding phoneFormBaseBinding = loginActivity.binding;
                // A binding that was never set throws here instead of going on with null;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                if (phoneFormBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The input may hold an e-mail or digits. The same trimmed value drives both the
                // lookup step and the sign-in step below.
                String trimmedText = StringsKt.trim(String.valueOf(phoneFormBaseBinding.phoneInput.getText())).toString();
                // Until the form is ready, the click only shows the phone_form_info message and
                // sends nothing.
                if (!loginActivity.isFormReady) {
                    String string = loginActivity.getString(R.string.phone_form_info);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showMessage(loginActivity, string, false, false);
                    return;
                }
                // Visibility 0 is View.VISIBLE. While the phone layout is hidden, the click
                // performs the user lookup; once LoginCheckCallback shows it, the click performs
                // the password sign-in.
                if (phoneFormBaseBinding.phoneLayout.getVisibility() != 0) {
                    // Ask the backend whether the entered e-mail or phone number is known
                    String email = !TextUtils.isDigitsOnly(trimmedText) ? trimmedText : null;
                    // Exactly one of email and phone is non-null. An empty string counts as
                    // digits-only, so blank input is sent as an empty phone together with the dial
                    // code.
                    String phone = TextUtils.isDigitsOnly(trimmedText) ? trimmedText : null;
                    String dialCode = TextUtils.isDigitsOnly(trimmedText) ? loginActivity.dialCode : null;
                    // The loading indicator shown here is dismissed by LoginCheckCallback when the
                    // result arrives.
                    CommonUtilsKt.showActivityLoading(loginActivity, null, 0.0f, 3);
                    LiveData liveData = loginActivity.getAuthViewModel().checkUser(email, phone, dialCode);
                    // LiveData.observe ties the observer to the activity's lifecycle, and each
                    // result goes to LoginCheckCallback together with the phone value.
                    liveData.observe(loginActivity, new LoginActivity.ChangeObserver(new LoginCheckCallback(loginActivity, phone)));
                    return;
                }
                // The password is read from emailInput and trimmed before it is validated.
                String password = StringsKt.trim((CharSequence) String.valueOf(phoneFormBaseBinding.emailInput.getText())).toString();
                Intrinsics.checkNotNullParameter(password, "password");
                Object result;
                // The checks run in order: blank, then fewer than 8 characters, then a leading or
                // trailing space. For example, "abc" gives TOO_SHORT and "abcdefgh" succeeds.
                if (StringsKt.isBlank(password)) {
                    result = new ErrorResult<>(UsernameValidationError.EMPTY);
                } else if (password.length() < 8) {
                    result = new ErrorResult<>(UsernameValidationError.TOO_SHORT);
                } else if (!StringsKt.startsWith(password, " ", false) && !StringsKt.endsWith(password, " ", false)) {
                    result = new SuccessResult<>(Unit.INSTANCE);
                } else {
                    result = new ErrorResult<>(UsernameValidationError.WHITE_SPACE);
                }
                // Any result that is not an ErrorResult goes on to checkTwoFactor.
                if ((result instanceof SuccessResult) || !(result instanceof ErrorResult)) {
                    if (TextUtils.isDigitsOnly(trimmedText)) {
                        // Digits-only text is the phone, so the e-mail is passed as "" and the
                        // dial and country codes come from the activity; otherwise only the e-mail
                        // and password are filled and the rest are "".
                        loginActivity.checkTwoFactor("", password, loginActivity.dialCode, loginActivity.countryNameCode, trimmedText);
                        return;
                    } else {
                        loginActivity.checkTwoFactor(trimmedText, password, "", "", "");
                        return;
                    }
                }
                // Only UsernameValidationError values come from the checks above. An error with no
                // message mapping throws NoWhenBranchMatchedException.
                Enum error = (Enum) ((ErrorResult) result).error;
                Intrinsics.checkNotNullParameter(error, "<this>");
                if (error == UsernameValidationError.TOO_SHORT) {
                    messageRes = R.string.err_password_short;
                } else if (error == UsernameValidationError.EMPTY) {
                    messageRes = R.string.err_password;
                } else if (error == UsernameValidationError.WHITE_SPACE) {
                    messageRes = R.string.enter_valid_password;
                } else if (error == PasswordValidationError.PASSWORD_NOT_MATCH) {
                    messageRes = R.string.err_not_match;
                } else if (error == NameValidationError.EMPTY) {
                    messageRes = R.string.err_name;
                } else if (error == NameValidationError.REQUIRE_FIRST_NAME_AND_LAST_NAME) {
                    messageRes = R.string.err_full_name;
                } else {
                    if (error != NameValidationError.FIRST_NAME_TOO_SHORT) {
                        throw new NoWhenBranchMatchedException();
                    }
                    messageRes = R.string.err_first_name;
                }
                // The mapped string is shown and the click ends without signing in.
                CommonUtilsKt.showStringResMessage(loginActivity, messageRes, true, true);
                return;
            case 1:
                InsuranceActivity insuranceActivity = (InsuranceActivity) this.target;
                int insuranceDefault = InsuranceActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(insuranceActivity, "this$0");
                // Case 1 runs the insurance screen's normal back handling.
                insuranceActivity.onBackPressed();
                return;
            case 2:
                DocumentAndContractsActivity documentAndContractsActivity = (DocumentAndContractsActivity) this.target;
                Intrinsics.checkNotNullParameter(documentAndContractsActivity, "this$0");
                // the retry button: the paged list retries its failed load
                documentAndContractsActivity.documentsAdapter.retry();
                return;
            case 3:
                QuickActionAdapter.ConsultationBookedViewHolder consultationBookedViewHolder = (QuickActionAdapter.ConsultationBookedViewHolder) this.target;
                Intrinsics.checkNotNullParameter(consultationBookedViewHolder, "this$0");
                ((AppCompatButton) consultationBookedViewHolder.getBinding().actionButton).performClick();
                return;
            case 4:
                ReportAccidentActivity reportAccidentActivity = (ReportAccidentActivity) this.target;
                int reportDefault = ReportAccidentActivity.initialFlag;
                Intrinsics.checkNotNullParameter(reportAccidentActivity, "this$0");
                // Case 4 acts only while the preview is shown, and then hides it; otherwise the
                // click does nothing.
                if (reportAccidentActivity.showPreview) {
                    reportAccidentActivity.setPreviewVisible(false);
                    return;
                }
                return;
            case 5:
                CheckoutInsuranceProductActivity checkoutInsuranceProductActivity = (CheckoutInsuranceProductActivity) this.target;
                Intrinsics.checkNotNullParameter(checkoutInsuranceProductActivity, "this$0");
                checkoutInsuranceProductActivity.onBackPressed();
                return;
            case 6:
                ContactUsActivity contactUsActivity = (ContactUsActivity) this.target;
                int contactDefault = ContactUsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(contactUsActivity, "this$0");
                // Case 6: when the screen was opened with the "settings" extra true, the click
                // starts HomeActivity with the same flag, and finishAffinity closes this activity
                // and the ones beneath it in the task. Otherwise it goes back through the
                // dispatcher, so registered back callbacks run.
                if (contactUsActivity.getIntent().getBooleanExtra("settings", false)) {
                    contactUsActivity.startActivity(new Intent(contactUsActivity, (Class<?>) HomeActivity.class).putExtra("settings", true));
                    contactUsActivity.finishAffinity();
                    return;
                } else {
                    contactUsActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 7:
                FAQsActivity fAQsActivity = (FAQsActivity) this.target;
                int faqsDefault = FAQsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fAQsActivity, "this$0");
                // Case 7 mirrors case 6 for the FAQ screen: a settings launch returns to
                // HomeActivity, and any other launch goes back.
                if (fAQsActivity.getIntent().getBooleanExtra("settings", false)) {
                    fAQsActivity.startActivity(new Intent(fAQsActivity, (Class<?>) HomeActivity.class).putExtra("settings", true));
                    fAQsActivity.finishAffinity();
                    return;
                } else {
                    fAQsActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 8:
                InsuranceProductFormAdapter.DropdownViewHolder dropdownViewHolder = (InsuranceProductFormAdapter.DropdownViewHolder) this.target;
                Intrinsics.checkNotNullParameter(dropdownViewHolder, "this$0");
                // Case 8 makes the whole row act like a tap on the dropdown; callOnClick runs its
                // listener directly, without the sound and accessibility event that performClick
                // adds.
                dropdownViewHolder.binding.dropdown.callOnClick();
                return;
            case 9:
                StatusDialog statusDialog = (StatusDialog) this.target;
                Intrinsics.checkNotNullParameter(statusDialog, "this$0");
                statusDialog.dialog.dismiss();
                return;
            case 10:
                PayViaCreditCardActivity payViaCreditCardActivity = (PayViaCreditCardActivity) this.target;
                int paymentDefault = PayViaCreditCardActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(payViaCreditCardActivity, "this$0");
                // Case 10 checks the routes in order. A source of "order_status" wins even for a
                // specialist, then isSpecialist picks ChooseSpecialistActivity, and everything
                // else goes to SearchDoctorActivity. A null source compares unequal, and this
                // activity stays open.
                if (Intrinsics.areEqual(payViaCreditCardActivity.source, "order_status")) {
                    payViaCreditCardActivity.startActivity(new Intent(payViaCreditCardActivity, (Class<?>) OrderDeliveryActivity.class));
                    return;
                } else if (payViaCreditCardActivity.isSpecialist) {
                    payViaCreditCardActivity.startActivity(new Intent(payViaCreditCardActivity, (Class<?>) ChooseSpecialistActivity.class));
                    return;
                } else {
                    payViaCreditCardActivity.startActivity(new Intent(payViaCreditCardActivity, (Class<?>) SearchDoctorActivity.class));
                    return;
                }
            default:
                // Runs for any action other than 0 to 10, and target must then be a
                // LabListActivity.
                LabListActivity labListActivity = (LabListActivity) this.target;
                Intrinsics.checkNotNullParameter(labListActivity, "this$0");
                ActivityLabListBinding labListBinding = labListActivity.binding;
                if (labListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = labListBinding.searchInput.getText();
                // getText can return null, so the box is cleared only when text exists; the query
                // and the list are reset in either case.
                if (text != null) {
                    text.clear();
                }
                // The stored query is emptied before the refresh, so both use the same empty
                // search.
                labListActivity.setQuery("");
                labListActivity.refreshList("");
                return;
        }
    }
}
