/*
 * Drives a phone number screen in two modes chosen by the intent action: verifying the user's
 * number after login, or adding a payment number. onCreate builds the binding, reads the login
 * data and extras, and sets up the mode; in verification mode with the extra flag it sends a code
 * at once. sendVerificationCode either asks the backend for an OTP or starts Firebase phone auth,
 * whose callbacks store verificationId and the app-wide resend token before showCodeSentState
 * shows the code row. Each edit of the number runs resetVerification, and handleLaunchAction
 * submits the number to the backend for the current mode.
 */
package com.ixrevio.ui.editablePhoneVerification;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.callback.CallbackDispatcher;
import app.callback.DispatchRunnable;

import app.callbacks2.BaseActivity;

import app.profile.PhoneVerificationResultHandler;

import app.auth.AddPaymentNumber;
import app.auth.AuthViewModel;
import app.auth.OtpVerification;

import app.ssl.ApiResult;

import app.ui.binding.PhoneLoginBinding;

import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ActionRunnable2;
import app.ui.callbacks.ClickDispatcher3;
import app.ui.callbacks.DispatchClickListener;

import app.ui.listeners.ViewActionClickListener;

import app.labs.ClickRouter;


import app.support.CommonUtilsKt;
import app.support.CustomTypefaceSpan;

import app.countries.IntentExtras;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;



import logging.Logger2;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.loginResponse.LoginResponseData;
import com.ixrevio.entities.profileResponse.ProfileResponse;

import java.util.concurrent.TimeUnit;

public final class EditablePhoneVerificationActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Null until onCreate inflates it, so none of the methods that read it may run earlier.
     */
    public PhoneLoginBinding binding;
    /**
     * Resolves the AuthViewModel from this activity's store on the first getValue().
     */
    public final ViewModelLazy viewModel;
    /**
     * Assigned only on the Firebase path of sendVerificationCode; signInWithPhoneAuthCredential
     * throws if it is still unset.
     */
    public FirebaseAuth auth;
    /**
     * Empty until Firebase reports onCodeSent, and set back to empty by resetVerification whenever
     * the number changes.
     */
    public String verificationId = "";
    /**
     * Set to true once a code goes out on either path, and back to false by resetVerification.
     */
    public boolean codeSent;
    /**
     * Login result passed in the intent and possibly null. When it is null, the app profile
     * supplies the default country and phone, and nothing is saved after verification.
     */
    public LoginResponseData loginData;
    /**
     * Read from the extra_coming_from intent flag. When true, the number is locked, and for +237
     * numbers the OTP comes from the backend.
     */
    public boolean comingFromExtra;

    public EditablePhoneVerificationActivity() {
        // The producers postpone calls that need an attached activity until ViewModelLazy first
        // resolves the ViewModel, because none of them runs during construction.
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EditablePhoneVerificationActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EditablePhoneVerificationActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EditablePhoneVerificationActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // ViewModelLazy takes the store producer first, then the factory, then the extras
        // producer. It invokes them only on the first getValue() and caches the result.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AuthViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    /**
     * Used by both the backend and the Firebase path once a code is out. It marks codeSent,
     * empties the pin field, shows the code input and resend rows, relabels the main button and
     * confirms with a message. Each binding read is checked again because binding is a mutable
     * field.
     */
    public static final void showCodeSentState(EditablePhoneVerificationActivity activity) {
        activity.codeSent = true;
        PhoneLoginBinding phoneLoginBinding = activity.binding;
        if (phoneLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneLoginBinding.pinEntry.setText("");
        PhoneLoginBinding phoneLoginBinding2 = activity.binding;
        if (phoneLoginBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneLoginBinding2.inputRow.setVisibility(View.VISIBLE);
        PhoneLoginBinding phoneLoginBinding3 = activity.binding;
        if (phoneLoginBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneLoginBinding3.resendText.setVisibility(View.VISIBLE);
        PhoneLoginBinding phoneLoginBinding4 = activity.binding;
        if (phoneLoginBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneLoginBinding4.loginButton.setText(activity.getString(R.string.resend_code));
        String string = activity.getString(R.string.we_have_sent_you_4_digit_code_otl);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        CommonUtilsKt.showMessage(activity, string, true, false);
    }

    /**
     * Loading starts before either path, and each path's callbacks hide it again. The backend
     * receives dialCode and phoneNumber separately, while Firebase gets them joined.
     */
    public final void sendVerificationCode(String dialCode, String phoneNumber) {
        CommonUtilsKt.showLoading(this, null, 0.0f, 3);
        // +237 numbers opened from another screen get their code from the backend instead of Firebase
        if (this.comingFromExtra && Intrinsics.areEqual(dialCode, "+237")) {
            final class OtpSentHandler extends Lambda implements Function1 {
                public OtpSentHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    // An Error and a non-200 server message are shown the same way; only a 200
                    // status moves the screen into the code-sent state.
                    ApiResult result = (ApiResult) o;
                    EditablePhoneVerificationActivity activity = EditablePhoneVerificationActivity.this;
                    CommonUtilsKt.hideLoading(activity);
                    if (result instanceof ApiResult.Error) {
                        CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, true, true);
                    } else if (result instanceof ApiResult.Success) {
                        BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) result).data;
                        if (baseResponse.getStatus() == 200) {
                            EditablePhoneVerificationActivity.showCodeSentState(activity);
                        } else {
                            CommonUtilsKt.showMessage(activity, baseResponse.getMessage(), true, true);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            // The activity observes as lifecycle owner, so the handler gets results only while the
            // activity is active and is removed when it is destroyed.
            getAuthViewModel().sendOtp(dialCode, phoneNumber).observe(this, new EditablePhoneVerificationActivity$ObserverAdapter(new OtpSentHandler()));
            // Returns early so that Firebase is not also asked for a code.
            return;
        }

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance(...)");
        // Stored for signInWithPhoneAuthCredential, which onVerificationCompleted below may reach.
        this.auth = firebaseAuth;
        // The number is a plain concatenation: dialCode "+1" and phoneNumber "5551234" give
        // "+15551234", so phoneNumber must not repeat the country code. Firebase gives up waiting
        // after two minutes.
        PhoneAuthOptions.Builder builder = PhoneAuthOptions.newBuilder(firebaseAuth).setPhoneNumber(dialCode + phoneNumber).setTimeout(2L, TimeUnit.MINUTES).setActivity(this);
        // A token kept on the app from an earlier onCodeSent is attached so Firebase treats this
        // request as a resend. resetVerification clears it when the number changes.
        PhoneAuthProvider.ForceResendingToken obj = getApp().forceResendingToken;
        if (obj != null) {
            Logger2.tree.debug("attaching resend token");
            builder.setForceResendingToken(obj);
        }
        PhoneAuthProvider.verifyPhoneNumber(builder.setCallbacks(new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Stores the id that Firebase needs to turn a typed code into a credential, and the
            // token for later resends, then switches the UI to the code-sent state.
            @Override
            public final void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                Intrinsics.checkNotNullParameter(verificationId, "verificationId");
                Intrinsics.checkNotNullParameter(token, "token");
                EditablePhoneVerificationActivity activity = EditablePhoneVerificationActivity.this;
                CommonUtilsKt.hideLoading(activity);
                super.onCodeSent(verificationId, token);
                Logger2.tree.debug("onCodeSent: verificationId " + verificationId + ", token " + token);
                activity.verificationId = verificationId;
                activity.getApp().forceResendingToken = token;
                EditablePhoneVerificationActivity.showCodeSentState(activity);
            }

            // Called when Firebase verifies the number without a typed code; the credential goes
            // straight to sign-in.
            @Override
            public final void onVerificationCompleted(PhoneAuthCredential credential) {
                Intrinsics.checkNotNullParameter(credential, "credential");
                EditablePhoneVerificationActivity activity = EditablePhoneVerificationActivity.this;
                CommonUtilsKt.hideLoading(activity);
                Logger2.tree.debug("onVerificationCompleted: " + credential);
                PhoneLoginBinding binding2 = activity.binding;
                if (binding2 != null) {
                    binding2.pinEntry.post(new DispatchRunnable(4, activity, credential));
                    // auth is already set at this point because this same sendVerificationCode
                    // call assigned it before verifyPhoneNumber.
                    activity.signInWithPhoneAuthCredential(credential);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            @Override
            public final void onVerificationFailed(FirebaseException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                EditablePhoneVerificationActivity activity = EditablePhoneVerificationActivity.this;
                CommonUtilsKt.hideLoading(activity);
                Logger2.tree.debug("onVerificationFailed: " + e.getMessage());
                String message = e.getMessage();
                // If the exception has no message, a generic resource string is used instead.
                if (message == null) {
                    message = activity.getString(R.string.unable_to_process);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                CommonUtilsKt.showAlert(EditablePhoneVerificationActivity.this, null, message, false, null, null, 61);
                e.printStackTrace();
            }

        }).build());
    }

    public final void handleLaunchAction() {
        // Takes the picker's numeric country code and adds a plus sign, so "237" becomes "+237",
        // then reads the raw field text. Both go to the backend without being joined.
        String concat = "+" + binding.countryCodePicker.getSelectedCountryCode();
        String valueOf = String.valueOf(binding.phoneEditText.getText());
        Intent intent = getIntent();
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            action = "";
        }
        // Switching on the action's hash and then confirming with equals works like a string
        // switch. A missing intent or action becomes "" and falls through to the unknown-launch
        // message.
        int hashCode = action.hashCode();
        ViewModelLazy viewModelLazy = this.viewModel;
        if (hashCode != -395521126) {
            if (hashCode == 828049796 && action.equals("action_verification")) {
                CommonUtilsKt.showLoading(this, null, 0.0f, 3);
                AuthViewModel authViewModel = (AuthViewModel) viewModelLazy.getValue();
                Intrinsics.checkNotNullParameter(concat, "dialCode");
                // The request runs as LiveData observed by this activity. On success,
                // VerifyResultHandler saves the login data and opens the home screen.
                LiveData verificationData = CommonUtilsKt.launchAsLiveData(new OtpVerification(concat, valueOf, null));
                Function1 verificationHandler = new EditablePhoneVerificationActivity$VerifyResultHandler(this);
                verificationData.observe(this, new EditablePhoneVerificationActivity$ObserverAdapter(verificationHandler));
                return;
            }
        } else if (action.equals("action_add_payment_phone_number")) {
            CommonUtilsKt.showLoading(this, null, 0.0f, 3);
            AuthViewModel authViewModel2 = (AuthViewModel) viewModelLazy.getValue();
            Intrinsics.checkNotNullParameter(concat, "dialCode");
            // Payment mode sends the same dial code and number through AddPaymentNumber, and
            // PhoneVerificationResultHandler receives the result.
            LiveData paymentNumberData = CommonUtilsKt.launchAsLiveData(new AddPaymentNumber(concat, valueOf, null));
            Function1 paymentNumberHandler = new PhoneVerificationResultHandler(this);
            paymentNumberData.observe(this, new EditablePhoneVerificationActivity$ObserverAdapter(paymentNumberHandler));
            return;
        }
        // Reached for any other action, including an empty one; the screen closes after the
        // message.
        CommonUtilsKt.showMessage(this, "Unknown launch: Please specify the action.", false, false);
        finish();
    }

    /**
     * Runs after each text change in the phone field and drops the current Firebase session, so
     * the next send starts fresh for the new number.
     */
    public final void resetVerification() {
        this.verificationId = "";
        // With the app-wide token cleared, the next sendVerificationCode skips
        // setForceResendingToken.
        getApp().forceResendingToken = null;
        this.codeSent = false;
        PhoneLoginBinding phoneLoginBinding = this.binding;
        if (phoneLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneLoginBinding.pinEntry.setText("");
        PhoneLoginBinding phoneLoginBinding2 = this.binding;
        if (phoneLoginBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneLoginBinding2.inputRow.setVisibility(View.GONE);
        PhoneLoginBinding phoneLoginBinding3 = this.binding;
        if (phoneLoginBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneLoginBinding3.resendText.setVisibility(View.GONE);
        Intent intent = getIntent();
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            action = "";
        }
        // Only verification mode restores the Next label; in payment mode the button keeps
        // whatever text it had.
        if (action.equals("action_verification")) {
            PhoneLoginBinding phoneLoginBinding4 = this.binding;
            if (phoneLoginBinding4 != null) {
                phoneLoginBinding4.loginButton.setText(getString(R.string.next));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Needs auth from an earlier Firebase send. The listener is registered with this activity, so
     * the Task API removes it when the activity stops.
     */
    public final void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        Logger2.tree.debug("signInWithPhoneAuthCredential: credential " + credential);
        FirebaseAuth firebaseAuth = this.auth;
        if (firebaseAuth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("auth");
            throw null;
        }
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new app.ui.callbacks3.CallbackDispatcher(this, 7));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Parcelable parcelableExtra;
        String text;
        String stringExtra;
        super.onCreate(savedInstanceState);
        // Inflates only when no binding exists yet. The layout is inflated without a parent and
        // then set as the content view.
        if (binding == null) {
            PhoneLoginBinding inflate = (PhoneLoginBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_editable_phone_verification, null, false, null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            binding = inflate;
        }
        PhoneLoginBinding phoneLoginBinding = binding;
        if (phoneLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(phoneLoginBinding.getRoot());
        binding.clearButton.setOnClickListener(new ViewActionClickListener(this, 16));
        comingFromExtra = getIntent().getBooleanExtra("extra_coming_from", false);
        Intent intent = getIntent();
        if (intent != null) {
            // From API 33 a typed helper reads the login data; older versions use
            // getParcelableExtra with the extra_data key. The result is then cast to
            // LoginResponseData, so any other Parcelable under that key fails the cast.
            parcelableExtra = Build.VERSION.SDK_INT >= 33 ? (Parcelable) IntentExtras.getLoginDataExtra(intent) : intent.getParcelableExtra("extra_data");
        } else {
            parcelableExtra = null;
        }
        LoginResponseData value = (LoginResponseData) parcelableExtra;
        this.loginData = value;
        ProfileResponse.ProfileResponseData loginUser;
        // text ends up as a country name code: the login user's code when present, otherwise the
        // app profile's.
        if (value == null || (loginUser = value.getUser()) == null || (text = loginUser.getCountryCode()) == null) {
            text = getApp().profile.getCountryCode();
        }
        binding.countryCodePicker.setOnCountryChangeListener(new CallbackDispatcher(this, 9));
        // Linking the field to the picker lets the watcher below check the typed number with
        // isValidFullNumber.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneEditText);
        // The watcher is added before the verification branch prefills the field, so that prefill
        // also triggers afterTextChanged and resetVerification.
        binding.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                EditablePhoneVerificationActivity activity = EditablePhoneVerificationActivity.this;
                PhoneLoginBinding binding2 = activity.binding;
                // show a check icon once the full number is valid
                Drawable endIcon = binding2.countryCodePicker.isValidFullNumber() ? ContextCompat.getDrawable(activity, R.drawable.ic_check) : null;
                binding2.phoneInputLayout.setEndIconDrawable(endIcon);
                // Any edit, including a setText from code, clears the sent-code state and the
                // stored resend token.
                activity.resetVerification();
            }
        });
        // With the extra flag the number cannot be changed: the clear button is hidden but keeps
        // its space, the picker's visibility follows the flag, and the field is disabled.
        if (comingFromExtra) {
            this.binding.clearButton.setVisibility(View.INVISIBLE);
        }
        this.binding.countryCodePicker.setVisibility(comingFromExtra ? 8 : 0);
        boolean enabled2 = !comingFromExtra;
        this.binding.phoneEditText.setEnabled(enabled2);
        Intent intent2 = getIntent();
        String action = intent2 != null ? intent2.getAction() : null;
        if (action == null) {
            action = "";
        }
        String str = "";
        // Switches on the action's hash and confirms each case with equals. Unmatched actions show
        // the unknown-launch message and finish.
        switch (action.hashCode()) {

            case -395521126: {
                if (action.equals("action_add_payment_phone_number")) {
                    this.binding.countryCodePicker.setCountryForNameCode(text);
                    this.binding.titleText.setText(getString(R.string.enter_your_mobile_number));

                    // Posted to the picker's queue, so it runs after this onCreate pass returns.
                    binding.countryCodePicker.post(new ActionRunnable2(this, 10));
                    this.binding.loginButton.setText(getString(R.string.submit));
                    this.binding.loginButton.setOnClickListener(new ClickDispatcher3(this, 20));
                    String string = getString(R.string.by_adding_a_number_you_agree);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                    String string2 = getString(R.string.terms_n_condition);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(string);
                    spannableStringBuilder.append(" ");
                    // length marks where the terms text starts, so the bold span covers only the
                    // terms. A 10-character sentence plus a space puts the span from 11 to the
                    // end.
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append(string2);
                    spannableStringBuilder.setSpan(new StyleSpan(1), length, spannableStringBuilder.length(), 17);
                    this.binding.helperText.setText(new SpannedString(spannableStringBuilder));

                    Intent intent3 = getIntent();
                    // Without a provider extra, str stays empty.
                    if (intent3 != null && (stringExtra = intent3.getStringExtra("provider")) != null) {
                        str = stringExtra;
                    }
                    spannableStringBuilder = new SpannableStringBuilder(getString(R.string.you_will_receive_sms_verification_message_p, str));
                    // With an empty provider, indexOf returns 0 and both spans cover an empty
                    // range, so nothing is styled.
                    int providerIndex = spannableStringBuilder.toString().indexOf(str);
                    // bold and black provider name inside the message
                    if (providerIndex > -1) {
                        Typeface font = ResourcesCompat.getFont(this, R.font.roboto_bold);
                        // checkNotNull throws if the bold font resource cannot be loaded.
                        Intrinsics.checkNotNull(font);
                        spannableStringBuilder.setSpan(new CustomTypefaceSpan(font), providerIndex, providerIndex + str.length(), 17);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, android.R.color.black)), providerIndex, providerIndex + str.length(), 17);
                    }
                    this.binding.timerText.setText(spannableStringBuilder);
                    break;
                }
                CommonUtilsKt.showMessage(this, "Unknown launch: Please specify the action.", false, false);
                finish();
                break;
            }

            case 828049796: {
                if (action.equals("action_verification")) {
                    LoginResponseData loginData2 = this.loginData;
                    ProfileResponse.ProfileResponseData user1;
                    String phoneNumber;
                    // The field prefill uses the login user's phone first and falls back to the
                    // app profile's.
                    if (loginData2 == null || (user1 = loginData2.getUser()) == null || (phoneNumber = user1.getPhoneNumber()) == null) {
                        phoneNumber = getApp().profile.getPhoneNumber();
                    }
                    this.binding.countryCodePicker.setCountryForNameCode(text);
                    // This setText runs the text watcher, so resetVerification clears any stored
                    // resend token before the automatic send below.
                    this.binding.phoneEditText.setText(phoneNumber);
                    this.binding.loginButton.setOnClickListener(new DispatchClickListener(this, 14));
                    String string = getString(R.string.by_creating_an_account_you_agree);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                    String string2 = getString(R.string.terms_n_condition);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");

                    PhoneLoginBinding phoneLoginBinding2 = this.binding;

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(string);
                    spannableStringBuilder.append(" ");
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append(string2);
                    spannableStringBuilder.setSpan(new StyleSpan(1), length, spannableStringBuilder.length(), 17);
                    phoneLoginBinding2.helperText.setText(new SpannedString(spannableStringBuilder));

                    this.binding.timerText.setText(getString(R.string.etter_verification));
                    if (comingFromExtra) {
                        // Uses the picker's code, which was just set from text, and only the login
                        // user's phone. Without login data the number sent is an empty string, not
                        // the app profile's number.
                        String concat = "+" + this.binding.countryCodePicker.getSelectedCountryCode();
                        LoginResponseData loginData3 = this.loginData;
                        if (loginData3 != null) {
                            ProfileResponse.ProfileResponseData user = loginData3.getUser();
                            if (user != null) {
                                String userPhoneNumber = user.getPhoneNumber();
                                if (userPhoneNumber != null) {
                                    str = userPhoneNumber;
                                }
                            }
                        }
                        // A +237 code takes the backend OTP path here; any other code goes to
                        // Firebase.
                        sendVerificationCode(concat, str);
                    }
                    break;
                }
                CommonUtilsKt.showMessage(this, "Unknown launch: Please specify the action.", false, false);
                finish();
                break;
            }

            default:
                // Handles any action whose hash matches neither case the same way.
                CommonUtilsKt.showMessage(this, "Unknown launch: Please specify the action.", false, false);
                finish();
                break;
        }

        // Reached in every mode, even after finish() was called above.
        this.binding.helperText.setOnClickListener(new ClickRouter(this, 13));
        this.binding.resendText.setOnClickListener(new ActionClickListener(this, 17));
    }
}
