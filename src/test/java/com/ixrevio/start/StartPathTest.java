/*
 * Walks the app's start path under Robolectric. Each test builds a fresh AppDriver, seeds the
 * state it needs (the first-run flag, users through addUser, a stored sign-in), launches from the
 * launcher and follows the screens with app.next. Login takes two steps: enterPhone submits the
 * number, and logIn waits for the password step before it submits the password. Outcomes are read
 * from the backend store (users and sent codes), from shared preferences (FirstLaunchPrefs,
 * AuthPrefs, ConsentPrefs) and from the latest toast.
 */
package com.ixrevio.start;

import static com.ixrevio.start.AppDriver.click;
import static com.ixrevio.start.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.ixrevio.R;
import com.ixrevio.ui.SplashActivity;
import com.ixrevio.ui.auth.ConsentActivity;
import com.ixrevio.ui.auth.ForgotPasswordActivity;
import com.ixrevio.ui.auth.VerificationActivity;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.auth.resetPassword.ResetPasswordActivity;
import com.ixrevio.ui.auth.signUp.CompleteProfileWithPasswordActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.walkThrough.WalkThroughActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The start path from the launcher: first run, login, sign-up, phone OTP, consent,
 * forgot password and a second start, each as a user goes through it against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartPathTest {
    /**
     * DIAL_CODE and PHONE are joined with a space, as in "+237 690000002", to look up the codes
     * the backend sent.
     */
    private static final String DIAL_CODE = "+237";
    private static final String PHONE = "690000002";
    private static final String PASSWORD = "Secret123";

    /**
     * Built anew for each test in startBackend and stopped in stopBackend.
     */
    private AppDriver app;

    @Before
    public void startBackend() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    /** Types the phone number on the login screen and asks the backend about it (check_user). */
    private LoginActivity enterPhone(String phone) {
        // Defaults to CM, the same country the login screen picks from the IP address.
        return enterPhone("CM", phone);
    }

    /** The same, in the country picked once the screen has set the one its IP address gives (CM). */
    private LoginActivity enterPhone(String country, String phone) {
        // Every caller marks the first run done beforehand; on a first run the walkthrough comes
        // before login, as the first test shows.
        LoginActivity login = (LoginActivity) app.next(app.launch());
        // The country is set only after the IP lookup has chosen CM, so the test's pick comes
        // last.
        app.waitUntil("the IP address's country", () -> "CM".equals(login.binding.countryPicker.getSelectedCountryNameCode()));
        login.binding.countryPicker.setCountryForNameCode(country);
        type(login.binding.phoneInput, phone);
        // Submitting the number alone asks the backend about it; the tests below show the reply
        // leading to the password step, sign-up or the complete-profile screen.
        click(login.binding.submitButton);
        return login;
    }

    @Test
    public void firstRunShowsTheWalkthroughThenLogin() {
        Activity splash = app.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        // The splash's picture is the loading GIF that Glide decodes from its raw resource.
        android.widget.ImageView picture = splash.findViewById(R.id.secondary);
        // A nonzero intrinsic width shows that the GIF was decoded with a real size, not just
        // assigned.
        app.waitUntil("the splash's GIF", () -> picture.getDrawable() instanceof GifDrawable && picture.getDrawable().getIntrinsicWidth() > 0);
        WalkThroughActivity walk = app.next(splash, WalkThroughActivity.class);
        app.waitUntil("the countries", () -> !walk.countries.isEmpty());
        click(walk.findViewById(R.id.tv_select_country));
        // The country picker is a DialogFragment found by its tag, select_country.
        DialogFragment sheet = (DialogFragment) walk.getSupportFragmentManager().findFragmentByTag("select_country");
        assertNotNull(sheet);
        RecyclerView list = sheet.requireView().findViewById(R.id.country_list);
        app.waitUntil("the country list", () -> list.getAdapter().getItemCount() > 0);
        // laidOut makes the list create its rows, so getChildAt(0), the first country, exists to
        // click.
        AppDriver.laidOut(list);
        click(list.getChildAt(0));
        click(walk.findViewById(R.id.btn_get_started));

        app.next(walk, LoginActivity.class);
        // The default is true, so the assertion holds only if the walkthrough wrote the flag as
        // false; a missing key fails.
        assertFalse(app.context.getSharedPreferences("FirstLaunchPrefs", Context.MODE_PRIVATE).getBoolean("FirstLaunch", true));
    }

    /** Logs in from the launcher with the phone and the password. */
    private LoginActivity logIn() {
        LoginActivity login = enterPhone(PHONE);
        // phoneLayout turning visible marks the password step, and the password then goes into
        // emailInput.
        app.waitUntil("the password step", () -> login.binding.phoneLayout.getVisibility() == View.VISIBLE);
        type(login.binding.emailInput, PASSWORD);
        click(login.binding.submitButton);
        return login;
    }

    @Test
    public void aKnownUserSignsInWithThePasswordAndReachesHome() {
        app.addUser(DIAL_CODE, PHONE, PASSWORD);
        app.firstRunDone();
        app.next(logIn(), HomeActivity.class);
        // A missing access_token reads as empty and fails, so the login must have stored one.
        assertFalse(app.context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).getString("access_token", "").isEmpty());
    }

    @Test
    public void aNewNumberSignsUpAndGoesOnToConsent() {
        app.firstRunDone();
        LoginActivity login = enterPhone(PHONE);
        SignUpWithEmailActivity signUp = app.next(login, SignUpWithEmailActivity.class);
        // The sign-up click reads the name, the phone number, the password and its confirmation.
        type(signUp.binding.passwordInput, "Awa Ndiaye");
        type(signUp.binding.phoneInput, PHONE);
        type(signUp.binding.confirmInput, PASSWORD);
        type(signUp.binding.emailInput, PASSWORD);
        // A number that has an account already is refused with the backend's message.
        app.addUser(DIAL_CODE, "677000111", PASSWORD);
        type(signUp.binding.phoneInput, "677000111");
        click(signUp.binding.submitButton);
        app.waitUntil("the refusal", () -> "The phone number has already been taken.".equals(AppDriver.toast()));
        type(signUp.binding.phoneInput, PHONE);
        click(signUp.binding.submitButton);

        app.next(signUp, ConsentActivity.class);
        // The user record the sign-up created holds the name that was typed into passwordInput.
        JsonObject user = app.server.store().find("users", "phone_number", PHONE);
        assertEquals("Awa Ndiaye", user.get("name").getAsString());
        // The device's country (Robolectric's en_US) goes with the sign-up.
        assertEquals("US", user.get("country_code").getAsString());
    }

    @Test
    public void aNumberSignedUpFromTheLoginScreenLogsInAgainWithItsPassword() {
        app.firstRunDone();
        SignUpWithEmailActivity signUp = app.next(enterPhone(PHONE), SignUpWithEmailActivity.class);
        // The phone field keeps the number as the login screen grouped it.
        assertEquals("6 90 00 00 02", signUp.binding.phoneInput.getText().toString());
        // Only the name and the passwords are typed; the grouped number is submitted as the login
        // screen left it.
        type(signUp.binding.passwordInput, "Awa Ndiaye");
        type(signUp.binding.confirmInput, PASSWORD);
        type(signUp.binding.emailInput, PASSWORD);
        click(signUp.binding.submitButton);
        app.next(signUp, ConsentActivity.class);

        // Logged out, the user logs in again with the number and the password (then verifies the phone).
        app.context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).edit().clear().commit();
        // The new account is not phone-verified, so its login ends on the verification screen
        // rather than home.
        app.next(logIn(), EditablePhoneVerificationActivity.class);
    }

    @Test
    public void aUserWithoutPasswordCompletesTheProfile() {
        app.firstRunDone();
        // The seeded user 690000001 has no password yet.
        LoginActivity login = enterPhone("690000001");
        // The seeded user has no password, so the number leads to the complete-profile screen
        // instead of the password step.
        CompleteProfileWithPasswordActivity complete = app.next(login, CompleteProfileWithPasswordActivity.class);
        type(complete.findViewById(R.id.etPassword), PASSWORD);
        type(complete.findViewById(R.id.etCPassword), PASSWORD);
        click(complete.findViewById(R.id.btnContinue));

        app.next(complete, ConsentActivity.class);
        // The store keeps the password exactly as it was typed.
        assertEquals(PASSWORD, app.server.store().find("users", "phone_number", "690000001").get("password").getAsString());
    }

    @Test
    public void theCodeSentByPhoneSignsInAUserWithTwoFactors() {
        JsonObject user = app.addUser("+33", "612345678", PASSWORD);
        // With is2fa_enable set on the record before login, the password step leads to
        // VerificationActivity.
        user.addProperty("is2fa_enable", 1);
        app.firstRunDone();
        LoginActivity login = enterPhone("FR", "612345678");
        app.waitUntil("the password step", () -> login.binding.phoneLayout.getVisibility() == View.VISIBLE);
        type(login.binding.emailInput, PASSWORD);
        click(login.binding.submitButton);

        VerificationActivity verification = app.next(login, VerificationActivity.class);
        // codeSentTo takes the number with its dial code and no space, unlike the key used for the
        // backend's sentCode.
        String code = FirebaseAuth.getInstance().codeSentTo("+33612345678");
        assertNotNull(code);
        type(verification.binding.pinEntry, code);
        click(verification.binding.confirmButton);
        app.next(verification, HomeActivity.class);
    }

    @Test
    public void aLoginWithAnUnverifiedPhoneVerifiesItWithTheCodeAndGoesHome() {
        JsonObject user = app.addUser("+33", "612345678", PASSWORD);
        user.addProperty("is_phone_verified", 0);
        app.firstRunDone();
        LoginActivity login = enterPhone("FR", "612345678");
        app.waitUntil("the password step", () -> login.binding.phoneLayout.getVisibility() == View.VISIBLE);
        type(login.binding.emailInput, PASSWORD);
        click(login.binding.submitButton);

        EditablePhoneVerificationActivity verification = app.next(login, EditablePhoneVerificationActivity.class);
        // The wait for codeSent keeps the simulated SMS from arriving before any code has gone
        // out.
        app.waitUntil("the code sent", () -> verification.codeSent);
        // The SMS reaches the phone, whose code Firebase reads into the code field (auto-retrieval).
        FirebaseAuth.getInstance().smsReceived("+33612345678");
        app.next(verification, HomeActivity.class);
        // The pin field holds the code read from the SMS, and the backend has marked the phone
        // verified.
        assertEquals(FirebaseAuth.getInstance().codeSentTo("+33612345678"), verification.binding.pinEntry.getText().toString());
        assertEquals(1, user.get("is_phone_verified").getAsInt());
    }

    @Test
    public void aCameroonianPhoneVerifiedWithTheBackendsCodeLogsInAgainWithoutOne() {
        app.addUser(DIAL_CODE, PHONE, PASSWORD).addProperty("is_phone_verified", 0);
        app.firstRunDone();
        EditablePhoneVerificationActivity verification = app.next(logIn(), EditablePhoneVerificationActivity.class);
        app.waitUntil("the code sent", () -> verification.codeSent);
        // For this +237 number the code is the one the backend sent, read from its store, whereas
        // the +33 tests take it from FirebaseAuth.
        type(verification.binding.pinEntry, app.server.store().sentCode(DIAL_CODE + " " + PHONE, "phone"));
        click(verification.binding.loginButton);
        app.next(verification, HomeActivity.class);

        // Logged out, the user logs in again and goes home without a code.
        app.context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).edit().clear().commit();
        // Once verified, the same login goes home with no code step.
        app.next(logIn(), HomeActivity.class);
    }

    @Test
    public void anUnverifiedPhonesCodeIsSentAgainFromItsResendLine() {
        app.addUser(DIAL_CODE, PHONE, PASSWORD).addProperty("is_phone_verified", 0);
        app.firstRunDone();
        EditablePhoneVerificationActivity verification = app.next(logIn(), EditablePhoneVerificationActivity.class);
        app.waitUntil("the code sent", () -> verification.codeSent);
        String first = app.server.store().sentCode(DIAL_CODE + " " + PHONE, "phone");
        click(verification.binding.resendText);
        // The wait ends only when the stored code differs from the first, so a resend that
        // produced the same code would never end it.
        app.waitUntil("a new code", () -> !first.equals(app.server.store().sentCode(DIAL_CODE + " " + PHONE, "phone")));
        type(verification.binding.pinEntry, app.server.store().sentCode(DIAL_CODE + " " + PHONE, "phone"));
        click(verification.binding.loginButton);
        app.next(verification, HomeActivity.class);
    }

    @Test
    public void pendingConsentIsAskedBeforeHome() {
        app.firstRunDone();
        app.signedIn(app.addUser(DIAL_CODE, PHONE, PASSWORD));
        // The user is signed in but consent is stored as false, so the launch stops at
        // ConsentActivity.
        app.context.getSharedPreferences("ConsentPrefs", Context.MODE_PRIVATE).edit().putBoolean("consent", false).commit();
        ConsentActivity consent = app.next(app.launch(), ConsentActivity.class);
        click(consent.findViewById(R.id.submit_button));
        // Tapping submit before consent_layout is ticked is refused.
        assertOnlyAsksForConsent(app.context, consent);
        click(consent.findViewById(R.id.consent_layout));
        click(consent.findViewById(R.id.submit_button));

        app.next(consent, HomeActivity.class);
        // The default is false, so the assertion holds only if agreeing wrote consent as true.
        assertTrue(app.context.getSharedPreferences("ConsentPrefs", Context.MODE_PRIVATE).getBoolean("consent", false));
    }

    /** Agreeing before ticking the consent only shows its message. */
    private static void assertOnlyAsksForConsent(Context context, ConsentActivity consent) {
        assertEquals(context.getString(R.string.please_give_consent_to_proceed), AppDriver.toast());
        // getNextStartedActivity is null when the consent screen has started no activity.
        assertNull(org.robolectric.Shadows.shadowOf(consent).getNextStartedActivity());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCodeSent() {
        app.addUser(DIAL_CODE, PHONE, PASSWORD);
        app.firstRunDone();
        LoginActivity login = enterPhone(PHONE);
        app.waitUntil("the password step", () -> login.binding.phoneLayout.getVisibility() == View.VISIBLE);
        click(login.binding.helperLabel);
        ForgotPasswordActivity forgot = app.next(login, ForgotPasswordActivity.class);
        // The screen opens in phone mode.
        assertFalse("the e-mail field shows in phone mode", forgot.screen.emailLayout.isShown());
        assertEquals("Phone number", String.valueOf(forgot.screen.mobileInput.getHint()));
        // Use phone or e-mail switches to the e-mail field and back.
        click(forgot.screen.changeMethodText);
        assertEquals("E-mail", String.valueOf(forgot.screen.emailInput.getHint()));
        // The second tap returns to phone mode before the country and the number are entered.
        click(forgot.screen.changeMethodText);
        forgot.screen.countryPicker.setCountryForNameCode("CM");
        type(forgot.screen.mobileInput, PHONE);
        click(forgot.screen.actionButton);
        app.waitUntil("the code field", () -> forgot.screen.otpInput.getVisibility() == View.VISIBLE);
        String code = app.server.store().sentCode(DIAL_CODE + " " + PHONE, "phone");
        // Always a wrong code: if the sent code is 000000 the test types 111111, and otherwise it
        // types 000000.
        type(forgot.screen.otpInput, code.equals("000000") ? "111111" : "000000");
        click(forgot.screen.actionButton);
        app.waitUntil("the refusal", () -> "The verification code is invalid.".equals(AppDriver.toast()));
        // The real code then passes and opens ResetPasswordActivity.
        type(forgot.screen.otpInput, code);
        click(forgot.screen.actionButton);

        ResetPasswordActivity reset = app.next(forgot, ResetPasswordActivity.class);
        type(reset.findViewById(R.id.newPasswordInput), "Changed123");
        type(reset.findViewById(R.id.confirmPasswordInput), "Changed123");
        click(reset.findViewById(R.id.submitButton));
        // The reset counts as done once the store's password reads the new value.
        app.waitUntil("the new password", () -> "Changed123".equals(
                app.server.store().find("users", "phone_number", PHONE).get("password").getAsString()));
    }

    @Test
    public void aSecondStartWithAStoredProfileGoesStraightHome() {
        app.firstRunDone();
        app.signedIn(app.addUser(DIAL_CODE, PHONE, PASSWORD));
        // With the first run done and a stored sign-in, the launch goes straight home and skips
        // login.
        app.next(app.launch(), HomeActivity.class);
    }

    @Test
    public void anEmptyPhoneOrAWrongPasswordShowsItsMessage() {
        app.addUser(DIAL_CODE, PHONE, PASSWORD);
        app.firstRunDone();
        // This test uses the screen at once and sets CM itself below, without waiting for the IP
        // lookup's country.
        LoginActivity login = (LoginActivity) app.next(app.launch());
        click(login.binding.submitButton);
        // An empty number is refused on the screen with phone_form_info.
        assertEquals(login.getString(R.string.phone_form_info), AppDriver.toast());

        login.binding.countryPicker.setCountryForNameCode("CM");
        type(login.binding.phoneInput, PHONE);
        click(login.binding.submitButton);
        app.waitUntil("the password step", () -> login.binding.phoneLayout.getVisibility() == View.VISIBLE);
        // An empty password is refused on the screen with err_password.
        click(login.binding.submitButton);
        assertEquals(login.getString(R.string.err_password), AppDriver.toast());

        type(login.binding.emailInput, "Wrong123");
        click(login.binding.submitButton);
        // A wrong password reaches the backend, and its message comes back as the toast.
        app.waitUntil("the refusal", () -> "These credentials do not match our records.".equals(AppDriver.toast()));
    }
}
