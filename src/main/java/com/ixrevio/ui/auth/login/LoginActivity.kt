/*
 * Runs a login screen where the user signs in with a phone number or e-mail plus a password, or
 * through Facebook or Google, and every request goes through the shared authViewModel. onCreate
 * inflates the binding, registers the activity-result launcher and the Facebook CallbackManager,
 * and ties the country picker to the phone field. It then fills the country and credentials from
 * saved preferences, from the intent, or from an IP lookup, and attaches the click handlers.
 * Password login goes through checkTwoFactor, which either opens VerificationActivity or registers
 * directly. Social login goes through socialLogin, an optional profile-picture download, and then
 * socialSignIn. A loading dialog is shown before each request and dismissed when its LiveData
 * emits.
 */
package com.ixrevio.ui.auth.login

import com.ixrevio.R
import app.ui.callbacks.ClickDispatcher2
import app.ui.callbacks.DispatchClickListener
import app.auth.PhoneNumberDialog
import app.callbacks2.BaseActivity
import app.ui.callbacks.ClickDispatcher
import app.solbetia.cost.ClickDispatcher as ToggleClickDispatcher
import app.ui.binding.PhoneFormBaseBinding
import app.ui.listeners.ActionClickListener2
import app.listeners.DelegatingListener
import login.ClickHandler
import login.PhoneVerificationHandler
import app.ssl.ApiResult
import app.ui.callbacks3.CallbackDispatcher
import app.lab.status.DispatchRunnable
import app.support.AuthStorage
import app.support.LocaleHelper
import app.support.dismissActivityDialog
import app.support.showActivityLoading
import app.support.showMessage

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.hbb20.CountryCodePicker
import com.ixrevio.ui.auth.VerificationActivity

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import timber.log.Timber

class LoginActivity : BaseActivity() {

    /**
     * Inflated in onCreate only if it is not already set; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PhoneFormBaseBinding
    /**
     * Receives the results forwarded by onActivityResult, so it must be created in onCreate before
     * any result can arrive.
     */
    lateinit var callbackManager: CallbackManager

    /** A field (no accessors): setRememberMe below also updates the check icon. */
    @JvmField
    var rememberMe: Boolean = false

    /**
     * Reset to false on every edit of the phone field, and set true only when the country picker
     * accepts the full number.
     */
    var isPhoneValid: Boolean = false

    /**
     * False while the phone or e-mail field is empty: the login click then only shows
     * R.string.phone_form_info (login.ClickHandler kind 0).
     */
    @JvmField
    var isFormReady: Boolean = false

    companion object {
        const val DEFAULT_INT = 0
        const val REGISTRATION_STEP_DEFAULT_INT = 0
        const val CODE = 0
    }

    /**
     * Seeded in onCreate from the picker's initial selection, such as "FR".
     */
    @JvmField
    var countryNameCode = ""
    /**
     * Stored with a leading "+": a picker code of "33" gives "+33".
     */
    @JvmField
    var dialCode = ""

    /** Hands each value a LiveData emits to one of the login handlers (Function1 lambdas). */
    class ChangeObserver(private val handler: (Any?) -> Any?) : Observer<Any?> {
        /**
         * Passes every emitted value to the handler unchanged; whatever the handler returns is
         * ignored.
         */
        override fun onChanged(value: Any?) {
            handler(value)
        }
    }


    /**
     * Checks whether the account uses two-factor login. If it does, the credentials go to
     * VerificationActivity; otherwise the account is registered directly, and the result is
     * handled by PhoneVerificationHandler.
     */
    fun checkTwoFactor(email: String, password: String, dialingCode: String, countryNameCode: String, phoneNumber: String) {

        // The dialog is dismissed on each emission below, whatever the outcome.
        showActivityLoading()

        authViewModel
            .check2fa(email, password, dialingCode, countryNameCode, phoneNumber)
            .observe(this) {

                dismissActivityDialog()

                when(it) {
                    is ApiResult.Success<*> -> {

                        // Unchecked cast: a Success carrying any other type throws
                        // ClassCastException here.
                        val response = it.data as com.ixrevio.entities.Check2faResponse

                        // Status 400, and any status other than 200, only shows the server
                        // message. Status 200 branches on is2faEnable.
                        if (response.status == 400) {
                            showMessage(response.message, true, true)
                        }

                        else if (response.status == 200) {
                            // Only the exact value 1 goes to verification; any other value, such
                            // as 0, takes the direct-register branch.
                            if (response.data.is2faEnable == 1) {
                                val intent = Intent(this, VerificationActivity::class.java).apply {
                                    putExtra("email", response.data.email)
                                    putExtra("password", password)
                                    putExtra("phoneNumber", response.data.phoneNumber)
                                    putExtra("dialCode", response.data.dialCode)
                                    putExtra("countryCode", response.data.countryCode)
                                    // The push token is read from "FcmPrefs"/"Token", and an
                                    // absent value becomes "".
                                    val deviceToken = this@LoginActivity.getSharedPreferences("FcmPrefs", MODE_PRIVATE)
                                        .getString("Token", "") ?: ""
                                    putExtra("deviceToken", deviceToken)
                                    // A non-empty email argument marks this as an e-mail login; an
                                    // empty one marks it as a phone login.
                                    putExtra("type",  if (email.isNotEmpty()) "loginEmail" else "loginPhone")
                                    putExtra("rememberMe", this@LoginActivity.rememberMe)
                                }
                                startActivity(intent)
                            }

                            else {
                                val deviceToken =
                                    this@LoginActivity.getSharedPreferences("FcmPrefs", MODE_PRIVATE)
                                        .getString("Token", "") ?: ""

                                // Login time is stored in whole seconds: 5,999 ms becomes 5.
                                this@LoginActivity.getSharedPreferences("AuthPrefs", 0).edit()
                                    .putLong("time", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
                                    .apply()

                                // isBlank also treats whitespace-only input as missing, so "  "
                                // falls back to the phone number.
                                val identifier = if (email.isBlank()) phoneNumber else email

                                // The register result reaches PhoneVerificationHandler through
                                // ChangeObserver. The handler is cast to a function type so that
                                // ChangeObserver can call it.
                                authViewModel.register(
                                    identifier,
                                    password,
                                    deviceToken,
                                    dialingCode,
                                    countryNameCode,
                                    LocaleHelper.getLanguageCode(app)
                                ).observe(
                                    this@LoginActivity,
                                    ChangeObserver(
                                        PhoneVerificationHandler(
                                            this@LoginActivity,
                                            email,
                                            password,
                                            dialingCode,
                                            countryNameCode,
                                            phoneNumber
                                        ) as (Any?) -> Any?
                                    )
                                )
                            }

                        } else {
                            // Covers every status other than 200 and 400.
                            showMessage(response.message, true, true)
                        }

                    }
                    is ApiResult.Error -> showMessage(it.message, true, true)
                    else -> {}
                }
            }
    }


    /** Reads the Facebook profile of [token] and signs in with it (social type "1"). */
    fun handleAccessToken(token: AccessToken) {

        // Only the tag is logged; the token is not.
        Timber.i("fbResponse:")

        // Runs when the Graph request completes. A null json yields an empty id, and no login
        // follows.
        val request = GraphRequest.newMeRequest(token) { json, _ ->
            val id = json?.optString("id").orEmpty()
            // The profile URL is passed as "", so socialLogin skips the picture download for
            // Facebook.
            if (id.isNotEmpty()) socialLogin(id, "1", json?.optString("name").orEmpty(), json?.optString("email").orEmpty(), "")
        }

        request.parameters = Bundle().apply {
            // Limits the Graph response to the three fields read above.
            putString("fields", "id,email,name")
        }

        // Returns at once; socialLogin runs later from the callback.
        request.executeAsync()
    }


    lateinit var pickImageLauncher: ActivityResultLauncher<Intent>

    /**
     * Keeps the field and the check icon in step by loading one of two images chosen by the flag.
     */
    fun setRememberMe(rememberMe: Boolean) {
        this@LoginActivity.rememberMe = rememberMe
        glideRequests.load(
            if (rememberMe) 2131230877 else 2131230903
        ).into(binding.iconImage)
    }


    /** The Google sign-in result (app.ui.callbacks3.CallbackDispatcher's login branch). */
    var signInLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Same as onGoogleSignIn.
     */
    fun signInWithGoogleAccount(account: GoogleSignInAccount) = onGoogleSignIn(account)

    fun onGoogleSignIn(account: GoogleSignInAccount) {
        // Null account fields become "", so socialLogin always receives non-null strings.
        val id = account.id ?: ""
        val name = account.displayName ?: ""
        val email = account.email ?: ""
        val profileUrl = account.photoUrl?.toString() ?: ""

        Timber.i("onGoogleSuccess: id: $id, name: $name, email: $email, profileUrl: $profileUrl")

        // "2" marks a Google login, while handleAccessToken passes "1".
        socialLogin(id, "2", name, email, profileUrl)
    }


    /**
     * Shows the loading dialog. When profileUrl is non-empty it downloads the picture first;
     * otherwise it signs in at once. socialSignIn dismisses the dialog in both cases.
     */
    fun socialLogin(id: String, type: String, name: String, email: String, profileUrl: String) {

        showActivityLoading()

        if (profileUrl.isNotEmpty()) {
            // A null filesDir throws IOException before any request is made.
            val filesPath = filesDir?.absolutePath
                ?: throw IOException("Failed to get Picture Directory Access")

            // The file name comes from the clock: at 5,999 ms the path ends in "IMG_5999.jpg".
            val imagePath = filesPath + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg"

            // Downloads the social profile picture and hands it to the view model
            authViewModel.downloadImage(profileUrl, imagePath).observe(this) { file ->
                if (file != null) {
                    // Only a non-null file is stored, but a failed download still goes on to sign
                    // in.
                    authViewModel.imageFile.value = file
                }
                // Sign-in starts once the download has finished, so a sign-up made from it has
                // the picture.
                socialSignIn(id, type, name, email)
            }
            // Without this return, sign-in would also run immediately and be requested twice.
            return
        }
        socialSignIn(id, type, name, email)
    }

    private fun socialSignIn(id: String, type: String, name: String, email: String) {
        // Same time stamp in seconds as the password path.
        getSharedPreferences("AuthPrefs", 0).edit()
            .putLong("time", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
            .apply()

        val authViewModel = authViewModel

        val deviceToken = getSharedPreferences("FcmPrefs", MODE_PRIVATE)
            .getString("Token", "") ?: ""

        val lang = LocaleHelper.getLanguageCode(app)

        // The device token and the app language are sent along with the social id and type.
        authViewModel.socialLogin(id, type, deviceToken, lang).observe(this) {

            // Dismisses the dialog that socialLogin opened.
            dismissActivityDialog()

            when (it) {
                is ApiResult.Success -> {

                    val response = it.data

                    when (response.status) {
                        200 -> {
                            // Saves the session together with the social id and type, then hands
                            // the value from the me callback to LoginSuccessHandler.
                            AuthStorage.saveLogin(this, response.data, id, type)
                            me { profile -> LoginSuccessHandler(this).invoke(profile) }
                        }

                        // The account still needs a phone number before it can log in
                        204 -> PhoneNumberDialog(this, name, email, LoginAttemptHandler(this, id, type)).show()

                        // Status 400 shows nothing on this path.
                        400 -> {}

                        else -> showMessage(response.message, true, true)
                    }
                }

                is ApiResult.Error -> showMessage(it.message, true, true)
                else -> {}
            }
        }
    }


    /**
     * The language switch: the choice is written under "Language" in "LocalePrefs" ("fr" or "en")
     * and this screen restarts with a fade, keeping its referral code, so it is rebuilt in the new
     * language.
     */
    fun onLanguageSelected(french: Boolean) {
        // apply writes asynchronously, and the restart below does not wait for the write to
        // finish.
        getSharedPreferences("LocalePrefs", MODE_PRIVATE).edit().putString("Language", if (french) "fr" else "en").apply()
        val restart = Intent(this, LoginActivity::class.java)
        // A missing intent or extra becomes "", so the restarted screen always has a referral_code.
        restart.putExtra("referral_code", intent?.getStringExtra("referral_code") ?: "")
        startActivity(restart, ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle())
        // Finishing drops the old-language screen from the back stack.
        finish()
    }

    /**
     * Calls super first, then hands the result to Facebook so that its login callback can run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps a binding that is already set, so the view is inflated at most once per instance.
        if (!::binding.isInitialized) {
            binding = PhoneFormBaseBinding.inflate(layoutInflater)
        }

        setContentView(binding.root)

        // Launchers must be registered before the activity reaches STARTED, which is why this
        // happens in onCreate.
        pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 16) as ActivityResultCallback<ActivityResult>)
        // Both properties now hold the same launcher and share one CallbackDispatcher.
        signInLauncher = pickImageLauncher

        callbackManager = CallbackManager.Factory.create()

        callbackManager = CallbackManager.Factory.create()

        // Read before any saved or passed country is applied below.
        countryNameCode = binding.countryPicker.getSelectedCountryNameCode()
        dialCode = "+${binding.countryPicker.getSelectedCountryCode()}"

        // Links the phone field to the picker, so that isValidFullNumber checks it against the
        // selected country.
        binding.countryPicker.registerCarrierNumberEditText(binding.phoneInput)

        val countryChangeListener = DelegatingListener(this, 11)

        binding.countryPicker.setOnCountryChangeListener(countryChangeListener)

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Each edit first resets validity, hides the error label and restores the login button
            // text, then re-evaluates the new text.
            override fun afterTextChanged(s: Editable?) {

                isPhoneValid = false

                binding.cardLabel.setVisibility(View.GONE)
                val loginLabel = getString(2131952719)
                binding.submitButton.setText(loginLabel)

                // A null Editable leaves isFormReady and the end icon unchanged.
                s?.toString()?.let { text ->

                    isFormReady = text.isNotBlank()

                    if(text.isBlank()) {
                        binding.inputLayout.setEndIconDrawable(null)
                    }

                    // Shows the end icon only for a number the picker accepts for the current
                    // country.
                    if(binding.countryPicker.isValidFullNumber()) {

                        isPhoneValid = true
                        val drawableRes = ContextCompat.getDrawable(this@LoginActivity, R.drawable.ic_end_icon)
                        binding.inputLayout.setEndIconDrawable(drawableRes)
                    }

                    else {

                        binding.inputLayout.setEndIconDrawable(null)
                    }
                }
            }
        })

        // A missing extra or an all-space extra both become "".
        intent?.getStringExtra("countryCode").orEmpty().trim().let { countryCode ->

            val countryCodeNotPresent = countryCode.isEmpty()

            val sharedPreferences = this.getSharedPreferences(
                "RememberMePrefs",
                MODE_PRIVATE
            )

            // A saved phone number wins. It restores the phone, country and saved password field,
            // turns remember-me on, and skips both the passed country and the IP lookup.
            sharedPreferences.getString("PhoneNumber", "").orEmpty().let { phoneNumber ->

                if (phoneNumber.isNotEmpty()) {
                    binding.phoneInput.setText(phoneNumber)
                    val savedCountrycode = sharedPreferences.getString("CountryCode", "").orEmpty()
                    binding.countryPicker.setCountryForNameCode(savedCountrycode)
                    val password = sharedPreferences.getString("Password", "").orEmpty()
                    binding.emailInput.setText(password)
                    this.rememberMe = true
                    setRememberMe(this.rememberMe)
                    return@let
                }

                // A country passed in the intent is used only when no phone number was saved.
                if (countryCodeNotPresent.not()) {
                    binding.countryPicker.setCountryForNameCode(countryCode)
                }
                // Makes the icon reflect the current flag, which is false unless it was set
                // earlier.
                setRememberMe(this.rememberMe)

                // The IP lookup runs only when there is neither a saved phone number nor a passed
                // country.
                if (countryCodeNotPresent.not()) {
                    return@let
                }

                // Without a saved or passed country, detect it from the IP address
                ipApi { response ->
                    if (response.countryCode.isNotEmpty()) {
                        // Posting to the picker queues the update on the UI thread, and only a
                        // non-empty detected code is applied.
                        binding.countryPicker.post(
                            DispatchRunnable(
                                15,
                                this,
                                response
                            )
                        )
                    }
                }
            }
        }

        // Read once per creation; switching language restarts the screen, so this value is read
        // again.
        val lang = LocaleHelper.getLanguage(this)

        // The switch is on only for "fr"; the picker uses English for every other value.
        binding.optInSwitch.setOn(lang == "fr")

        val pickerLanguage = when(lang) {
            "fr" -> CountryCodePicker.Language.FRENCH
            else -> CountryCodePicker.Language.ENGLISH
        }

        binding.countryPicker.changeDefaultLanguage(pickerLanguage)

        // The error line opens the support chat; the line under the password opens forgot password.
        binding.cardLabel.setOnClickListener(ActionClickListener2(this, 20))

        // Toggling restarts the activity through onLanguageSelected.
        binding.optInSwitch.setOnToggledListener { _, isOn -> onLanguageSelected(isOn) }

        binding.helperLabel.setOnClickListener(ClickDispatcher(this, 20))

        // The check icon turns "remember me" on and off.
        binding.iconImage.setOnClickListener(ToggleClickDispatcher(this, 2))

        // Kind 0 of ClickHandler handles the login click.
        binding.submitButton.setOnClickListener(ClickHandler(this, 0))

        binding.cardOne.setOnClickListener(DispatchClickListener(this, 29))

        binding.cardTwo.setOnClickListener(ClickDispatcher2(this, 27))

        binding.helperText.setText("v1.84")
    }

}
