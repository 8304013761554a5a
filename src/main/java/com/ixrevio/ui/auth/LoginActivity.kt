/*
 * A login screen that takes a phone number or email, restores the last saved login and signs users
 * in with Google or Facebook accounts. onCreate binds the layout, wires listeners through
 * LoginCallbacks and LoginClickListener instances, and picks the country from saved prefs, the
 * launching intent or an IP lookup. A Google account goes through saveAndSignIn, which may first
 * download the profile picture, then startSignIn, whose result goes to SocialSignInObserver.
 * SocialLoginCallback later reads the downloaded file from authViewModel.profileImageFile and runs
 * checkAccount. PhoneInputWatcher and the nested runnables update the country picker and the valid
 * icon as the input changes.
 */
package com.ixrevio.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import auth.LoginCallbacks
import auth.LoginClickListener
import auth.PrefillRunnable
import auth.SavedLoginRunnable
import auth.SocialSignInObserver
import auth.SocialSignUpObserver
import app.callbacks2.BaseActivity
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.internal.CallbackManagerImpl
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.hbb20.CountryCodePicker
import com.ixrevio.R
import com.ixrevio.entities.ProfileResponse
import com.ixrevio.entities.support.SupportData
import com.ixrevio.ui.home.HomeActivity
import databinding.ActivitySignInBinding
import extensions.trimToEmpty
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import timber.log.Timber
import utils.Prefs
import utils.findMatches
import utils.getAppVersion
import utils.getLanguage
import utils.tokenApi

class LoginActivity : BaseActivity() {

    /**
     * Assigned in onCreate; the nested runnables, PhoneInputWatcher and the callbacks all read it,
     * so none of them may run before onCreate.
     */
    lateinit var binding: ActivitySignInBinding
    /**
     * Created in onCreate; onActivityResult forwards every result to it so the Facebook SDK can
     * deliver its login outcome.
     */
    lateinit var callbackManager: CallbackManagerImpl
    /**
     * Mirrors the checkbox image: set to true when a saved number or email is found, and otherwise
     * changed only through setCheckboxState.
     */
    var checked = false
    var countryNameCode = ""
    /**
     * Seeded from the picker's default selection with a leading "+", so a selectedCountryCode of
     * "44" gives "+44".
     */
    var countryDialCode = ""

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it starts, as registerForActivityResult requires.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginCallbacks(this))

    /**
     * Re-read and trimmed on every access, so it always reflects the current field content.
     */
    val enteredText: String
        get() = binding.phoneInput.trimToEmpty()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        callbackManager = CallbackManagerImpl()

        countryNameCode = binding.ccp.selectedCountryNameCode
        countryDialCode = "+" + binding.ccp.selectedCountryCode

        binding.ccp.setOnCountryChangeListener(LoginCallbacks(this))

        // Posted so the watcher is attached only when the queued runnable runs on the UI thread,
        // not during onCreate itself.
        binding.phoneInput.post {
            binding.phoneInput.addTextChangedListener(PhoneInputWatcher(this))
        }

        // A missing intent or a missing extra both become an empty string, which the when below
        // treats as no country given.
        val countryCodeFromIntent = intent?.getStringExtra("countryCode")?.trim() ?: ""

        // Load saved values
        val prefs = Prefs(this)
        val prefNumber = prefs.getString("PhoneNumber", "")
        val prefEmail = prefs.getString("Email", "")

        // the country is looked up by IP unless a saved number or the intent provides it
        val requestCountryFromIp: Boolean
        // The first non-empty source wins: a saved number beats a saved email, which beats the
        // intent's country code. For example, with both a number and an email saved, only the
        // number branch runs and no IP lookup is made. The email branch still asks for the IP
        // country, because an email carries none.
        when {
            prefNumber.isNotEmpty() -> {
                binding.phoneInput.post(PrefillRunnable(this, prefNumber, 0))
                binding.ccp.post(SavedLoginRunnable(this, prefs, 0))
                binding.errorHint.post(SavedLoginRunnable(this, prefs, 1))
                checked = true
                requestCountryFromIp = false
            }

            prefEmail.isNotEmpty() -> {
                binding.phoneInput.post(PrefillRunnable(this, prefEmail, 1))
                binding.errorHint.post(SavedLoginRunnable(this, prefs, 2))
                checked = true
                requestCountryFromIp = true
            }

            countryCodeFromIntent.isNotEmpty() -> {
                binding.ccp.post(PrefillRunnable(this, countryCodeFromIntent, 2))
                requestCountryFromIp = false
            }

            else -> requestCountryFromIp = true
        }
        // Applies checked to the image; without a saved login it stays at its initial false.
        setCheckboxState(checked)

        if (requestCountryFromIp) {
            // Only a non-empty country code is applied, and it is posted so the picker changes on
            // the UI thread.
            ipApi { response ->
                if (response.countryCode.isNotEmpty()) {
                    binding.ccp.post {
                        binding.ccp.setCountryForNameCode(response.countryCode)
                    }
                }
            }
        }

        // "fr" turns the switch on and the picker to French; any other value gives English.
        val language = getLanguage(this)
        binding.checkboxSwitch.setOn(language == "fr")

        when (language) {
            "fr" -> CountryCodePicker.Language.FRENCH
            else -> CountryCodePicker.Language.ENGLISH
        }.apply { binding.ccp.changeDefaultLanguage(this) }

        // Each button gets its own LoginClickListener with a distinct integer, and the handling
        // for each lives in that class.
        binding.supportButton.setOnClickListener(LoginClickListener(this, 5))

        binding.checkboxSwitch.setOnToggledListener(LoginCallbacks(this))

        binding.googleButton.setOnClickListener(LoginClickListener(this, 0))

        binding.nextButton.setOnClickListener(LoginClickListener(this, 1))

        binding.facebookButton.setOnClickListener(LoginClickListener(this, 2))

        binding.termsText.setOnClickListener(LoginClickListener(this, 3))

        binding.privacyText.setOnClickListener(LoginClickListener(this, 4))

        binding.versionText.text = "v1.48"
    }

    fun handleGoogleSuccess(account: GoogleSignInAccount) {
        // Null account fields become empty strings, so a missing photo URL skips the download in
        // saveAndSignIn.
        val id = account.id.orEmpty()
        val name = account.displayName.orEmpty()
        val email = account.email.orEmpty()
        val profileUrl = account.photoUrl?.toString().orEmpty()
        Timber.e("onGoogleSuccess: id: $id, name: $name, email: $email, profileUrl: $profileUrl")
        saveAndSignIn(id, "2", name, email, profileUrl)
    }

    /**
     * Signs in with a social account; a non-empty [socialProfileImgUrl] is downloaded
     * to a file in the app's files directory first.
     * */
    fun saveAndSignIn(
        socialId: String,
        socialType: String,
        name: String,
        email: String,
        socialProfileImgUrl: String
    ) {
        // Called before either branch, so it runs whether or not a picture is downloaded.
        tokenApi()
        if (socialProfileImgUrl.isNotEmpty()) {
            // A null filesDir throws IOException out of this method, and sign-in then does not
            // start.
            val directory = filesDir?.absolutePath
                ?: throw IOException("Failed to get Picture Directory Access")

            // The name comes from the current millisecond time, e.g. 1700000000000 gives
            // IMG_1700000000000.jpg in the files directory.
            val path = directory + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg"

            // The download runs asynchronously and sign-in starts only once it has finished, so
            // SocialLoginCallback reads the profileImageFile set here.
            authViewModel.downloadImage(socialProfileImgUrl, path)
                .observe(this) { file: File? ->
                    if (file != null) {
                        // Only a non-null file is stored; startSignIn runs either way, so a failed
                        // download does not block sign-in.
                        authViewModel.profileImageFile.j(file)
                    }
                    startSignIn(socialId, socialType, name, email)
                }
        } else {
            startSignIn(socialId, socialType, name, email)
        }
    }

    /**
     * Records the sign-in time, then sends the social id and type with the FCM token and app
     * version; the name and email go only to the observer.
     */
    private fun startSignIn(socialId: String, socialType: String, name: String, email: String) {
        // save sign-in time
        getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
            .edit()
            .putLong(
                "time",
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            ) // save in seconds
            .apply()

        // A missing token is sent as an empty string rather than null.
        val fcmToken = getSharedPreferences("FcmPrefs", Context.MODE_PRIVATE)
            .getString("Token", "") ?: ""

        authViewModel.signUpOrSignIn(
            socialId,
            socialType,
            fcmToken,
            "2",
            getAppVersion(app)
        ).observe(
            this,
            SocialSignInObserver(
                this@LoginActivity,
                socialId,
                socialType,
                name,
                email
            )
        )
    }

    /**
     * Asks only for id, email and name; the response comes back asynchronously to a new
     * LoginCallbacks, and a null token is passed through as given.
     */
    fun requestFacebookProfile(accessToken: AccessToken?) {
        Timber.e("fbResponse:")

        GraphRequest.newMeRequest(accessToken, LoginCallbacks(this)).apply {
            parameters = Bundle().apply {
                putString("fields", "id,email,name")
            }
        }.executeAsync()
    }

    /**
     * Keeps checked and the tick image in step: a blue tick when true, the unselected box when
     * false.
     */
    fun setCheckboxState(isChecked: Boolean) {
        checked = isChecked
        glideRequests.load(if (isChecked) R.drawable.blue_tick else R.drawable.checkbox_unsel)
            .into(binding.profileImage)
    }

    /**
     * This and the three runnables below are posted by PhoneInputWatcher, so each view change runs
     * later on the UI thread instead of inside the text callback.
     */
    private class ShowCountryPickerRunnable(private val activity: LoginActivity) : Runnable {
        override fun run() {
            activity.binding.ccp.visibility = View.VISIBLE
        }
    }

    private class HideCountryPickerRunnable(private val activity: LoginActivity) : Runnable {
        override fun run() {
            activity.binding.ccp.visibility = View.GONE
        }
    }

    private class ShowValidIconRunnable(private val activity: LoginActivity) : Runnable {
        override fun run() {
            activity.binding.textInputLayout.endIconDrawable =
                ContextCompat.getDrawable(activity, R.drawable.ic_check_circle_green)
        }
    }

    private class ClearEndIconRunnable(private val activity: LoginActivity) : Runnable {
        override fun run() {
            activity.binding.textInputLayout.endIconDrawable = null
        }
    }

    /**
     * Opens the home screen and closes the login screen.
     * */
    class OpenHomeCallback(private val activity: LoginActivity) : (ProfileResponse.ProfileResponseData) -> Unit {

        /**
         * The profile data is ignored; finish removes the login screen so back does not return to
         * it.
         */
        override fun invoke(profileResponseData: ProfileResponse.ProfileResponseData) {
            activity.startActivity(Intent(activity, HomeActivity::class.java))
            activity.finish()
        }
    }

    /**
     * Binds the social id and type at construction; the remaining account details arrive at invoke
     * time.
     */
    class SocialLoginCallback(
        private val activity: LoginActivity,
        private val socialId: String,
        private val socialType: String
    ) : (String, String?, String, String, String?) -> Unit {

        override fun invoke(name: String, phoneNumber: String?, countryCode: String, dialCode: String, email: String?) {
            // Read at invoke time, after any image download has finished; it holds no new file if
            // the download failed or no image URL was given.
            val temporaryFile: File? = activity.authViewModel.profileImageFile.value
            val fcmToken = activity.getSharedPreferences(
                "FcmPrefs", Context.MODE_PRIVATE
            ).getString("Token", "") ?: ""
            activity.tokenApi()
            // The result goes to SocialSignUpObserver together with the token, the file and the
            // account details gathered here.
            activity.authViewModel.checkAccount(phoneNumber, email, dialCode).observe(
                activity,
                SocialSignUpObserver(
                    activity,
                    socialId,
                    socialType,
                    fcmToken,
                    "2",
                    temporaryFile,
                    name,
                    phoneNumber,
                    dialCode,
                    countryCode,
                    email,
                    "",
                    0
                )
            )
        }
    }

    private class PhoneInputWatcher(private val activity: LoginActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Resets the error text, the support button and the next label on every change, before
         * validating.
         */
        override fun afterTextChanged(s: Editable?) {
            activity.binding.errorText.visibility = View.GONE
            activity.binding.supportButton.visibility = View.INVISIBLE
            activity.binding.nextButton.text = activity.getString(R.string.next)

            // A null Editable leaves only that reset applied.
            if (s != null) {
                val phoneNumber = s.toString().trim()

                // Show the country picker only for numbers of at least 5 digits
                if (TextUtils.isDigitsOnly(phoneNumber) && phoneNumber.length >= 5) {
                    activity.binding.ccp.post(ShowCountryPickerRunnable(activity))
                } else {
                    activity.binding.ccp.post(HideCountryPickerRunnable(activity))
                }

                // Show the success icon for a full match or a 7-12 digit number
                val isValid = !phoneNumber.isBlank() && (
                    (findMatches(phoneNumber).size == 1 && findMatches(phoneNumber)[0] == phoneNumber) ||
                        (TextUtils.isDigitsOnly(phoneNumber) && phoneNumber.length in 7..12)
                    )
                activity.binding.textInputLayout.post(
                    if (isValid) ShowValidIconRunnable(activity) else ClearEndIconRunnable(activity)
                )
            }
        }
    }

    class SupportDataCallback(private val activity: LoginActivity) : (SupportData) -> Unit {
        /**
         * Passes the support number from the returned data straight to launchWaSupport.
         */
        override fun invoke(supportData: SupportData) {
            activity.launchWaSupport(supportData.supportNumber())
        }
    }
}
