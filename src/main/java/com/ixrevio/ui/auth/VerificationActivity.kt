/*
 * Confirms a phone number with a six-digit one-time code, then calls the register endpoint with
 * the data the launching screen passed in. onCreate reads the launch extras, shows the number in
 * the hint line and sends a code straight away. For dial code "+237", authViewModel's sendOtp and
 * verifyOtp both send and check the code; any other dial code uses Firebase phone auth, whose
 * onCodeSent supplies the verificationId that is later paired with the typed code. Both routes end
 * in registerUser, which records the current epoch second under "time" in AuthPrefs, registers
 * with the email or, when that is empty, the phone number, saves or clears remember-me data,
 * stores the login result and passes on to VerificationProfileHandler. The Firebase auth field is
 * assigned only inside sendVerificationCode, so that call has to come before
 * signInWithPhoneAuthCredential.
 */
package com.ixrevio.ui.auth

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.viewModels
import app.ssl.ApiResult
import app.network.ApiClient
import app.family.data.FamilyMemberViewModel
import app.ui.binding.PinEntryBaseBinding
import app.callbacks2.BaseActivity
import app.support.AuthStorage
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat
import app.support.RememberMePrefs
import app.support.dismissActivityDialog
import app.support.getCurrentLanguage
import app.support.showMessage
import app.support.showSimpleAlertDialog
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.ixrevio.R
import com.ixrevio.entities.BaseResponse
import com.ixrevio.entities.RelationShipResponse
import com.ixrevio.entities.loginResponse.LoginResponse
import logging.Logger2
import java.util.concurrent.TimeUnit

/**
 * Activity responsible for verifying user phone number using OTP.
 * Handles sending and verifying OTP, completing registration, and saving credentials for remember me.
 */
class VerificationActivity : BaseActivity() {

    /**
     * Either inflated in onCreate or already set before onCreate runs; the isInitialized check
     * there keeps a value that is already set.
     */
    lateinit var binding: PinEntryBaseBinding

    /**
     * Assigned only in the Firebase branch of sendVerificationCode and used by
     * signInWithPhoneAuthCredential; on the "+237" route it stays unset.
     */
    lateinit var auth: FirebaseAuth
    internal var otpSent: Boolean = false
    val familyMemberViewModel by viewModels<FamilyMemberViewModel>()


    /**
     * Filled by onCodeSent; while it is empty, a verify tap for a non-"+237" number shows the
     * please-wait message instead of building a credential.
     */
    internal var verificationId: String = ""
    private var id: String = ""
    /**
     * A non-blank value makes registerUser clear the remember-me preferences even when rememberMe
     * is true.
     */
    private var socialId: String = ""
    private var socialType: String = ""
    private var deviceToken: String = ""
    private var deviceType: String = ""
    private var profileImage: String = ""
    @JvmField
    var name: String = ""
    @JvmField
    var relationship: RelationShipResponse.RelationShipResponseData =
        RelationShipResponse.RelationShipResponseData()
    @JvmField
    var email: String = ""
    @JvmField
    var dialCode: String = ""
    @JvmField
    var countryCode: String = ""
    @JvmField
    var phoneNumber: String = ""
    @JvmField
    var password: String = ""
    /** The operation the code confirms: loginEmail, loginPhone, signUp, payment or addFamilyMember. */
    @JvmField
    var type: String = ""
    // Sign-up and family-member data the launching screen passes on (extras of the same names).
    @JvmField
    var firstName: String = ""
    @JvmField
    var lastName: String = ""
    @JvmField
    var imagePath: String = ""
    @JvmField
    var gender: String = ""
    @JvmField
    var dateOfBirth: String = ""
    @JvmField
    var referralCode: String = ""
    /**
     * Read from the "rememberMe" extra; a missing extra or a null intent counts as false.
     */
    private var rememberMe: Boolean = false
    private var spare: String = ""

    companion object {
        const val INITIAL_VALUE = 0
        /** Read by the screen's callbacks written in Java (VerificationSubmitHandler) before they act. */
        const val DEFAULT_VALUE = 0
    }

    // Click listener to handle the back, resend and verify actions of the layout: back closes the
    // screen, the line under the code sends it again, the button verifies the code entered.
    private val clickListener = View.OnClickListener { view ->
        when (view) {
            binding.backButton -> finish()
            binding.hintText -> sendVerificationCode()
            // The pin text may be null; onVerifyClickCallback treats null like empty and rejects
            // it.
            binding.confirmButton -> onVerifyClickCallback(binding.pinEntry.text?.toString())
        }
    }

    /**
     * Checks the typed code and sends it to the backend or to Firebase, depending on the dial
     * code; a successful check on either route ends in registerUser.
     */
    fun onVerifyClickCallback(otp: String?) {

            // Get OTP input as a string
            val code = otp?.toString()

            // Check if OTP is valid and correct
            if (otp?.isNotEmpty() == true && otp.toString().length == 6) {
                // Only codes of exactly six characters get here: "12345" or "1234567" goes to the
                // providedOtpIsNotCorrect message. The backend sent the code to "+237" numbers, so
                // the backend also checks it.
                if (dialCode == "+237") {
                    authViewModel.verifyOtp(
                        dialCode,
                        phoneNumber,
                        code.toString()
                    )
                        .observe(this@VerificationActivity) { response ->
                            when (response) {
                                is ApiResult.Loading -> {}
                                is ApiResult.Error -> showMessage(response.message, true, true)
                                is ApiResult.Success<*> -> {
                                    val baseResponse = response.data as BaseResponse
                                    // Status 200 in the body counts as success; any other status
                                    // shows the server message and the user stays on this screen.
                                    if (baseResponse.status == 200) {
                                        registerUser()
                                    } else {
                                        showMessage(baseResponse.message, true, true)
                                    }
                                }
                                else -> {}
                            }
                        }
                } else if (verificationId.isNotEmpty()) {
                    // A non-empty verificationId means Firebase has called onCodeSent, so the
                    // typed code can be paired with it to form a credential.
                    signInWithPhoneAuthCredential(
                        PhoneAuthProvider.getCredential(verificationId, code.toString())
                    )
                } else {
                    // There is no verification ID yet: Firebase has not reported the code as sent,
                    // so the typed code has nothing to be paired with.
                    showMessage(getString(R.string.please_wait), true, true)
                }
            } else {
                showMessage(getString(R.string.providedOtpIsNotCorrect), true, true)
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps a binding that was set before onCreate; otherwise inflates the layout with no
        // parent.
        if (!::binding.isInitialized) {
            binding = PinEntryBaseBinding.inflate(layoutInflater, null, false)
        }

        setContentView(binding.root)
        // The layout gets the shared listener, and the resend line and the button get it directly
        // as well, so all three views reach the same when-branch.
        binding.setClickListener(clickListener)
        binding.hintText.setOnClickListener(clickListener)
        binding.confirmButton.setOnClickListener(clickListener)

        // Retrieve data from intent extras
        id = intent?.getStringExtra("id") ?: ""
        socialId = intent?.getStringExtra("socialId") ?: ""
        socialType = intent?.getStringExtra("socialType") ?: ""
        deviceToken = intent?.getStringExtra("deviceToken") ?: ""
        deviceType = intent?.getStringExtra("deviceType") ?: ""
        profileImage = intent?.getStringExtra("profileImage") ?: ""
        name = intent?.getStringExtra("name") ?: ""
        // API 33 and later use the typed getParcelableExtra; older levels use the untyped form. A
        // missing extra or a null intent gives an empty RelationShipResponseData.
        relationship = intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(
                    "relationship",
                    RelationShipResponse.RelationShipResponseData::class.java
                )
            } else {
                it.getParcelableExtra<RelationShipResponse.RelationShipResponseData>("relationship")
            }
        } ?: RelationShipResponse.RelationShipResponseData()
        email = intent?.getStringExtra("email") ?: ""
        dialCode = intent?.getStringExtra("dialCode") ?: ""
        countryCode = intent?.getStringExtra("countryCode") ?: ""
        phoneNumber = intent?.getStringExtra("phoneNumber") ?: ""
        password = intent?.getStringExtra("password") ?: ""
        type = intent?.getStringExtra("type") ?: ""
        rememberMe = intent?.getBooleanExtra("rememberMe", false) == true
        firstName = intent?.getStringExtra("firstName") ?: ""
        lastName = intent?.getStringExtra("lastName") ?: ""
        imagePath = intent?.getStringExtra("imagePath") ?: ""
        gender = intent?.getStringExtra("gender") ?: ""
        dateOfBirth = intent?.getStringExtra("dateOfBirth") ?: ""
        referralCode = intent?.getStringExtra("referralCode") ?: ""

        // Replaces the back button's listener with a direct finish, which has the same effect as
        // the shared listener's branch.
        binding.backButton.setOnClickListener { finish() }

        // Handle payment type case
        if(type == "payment"){
            // For payment, the number from the extras is ignored; the profile's dial code and
            // number are used both in the hint and for sending the code.
            dialCode = app.profile.dialCode
            phoneNumber = app.profile.phoneNumber
        }

        // The non-breaking space keeps the dial code and the number on one line when the hint
        // wraps.
        val formattedNumber = "$dialCode\u00a0$phoneNumber"
        val localizedText =
            getString(R.string.we_have_sent_the_otp_to_s, formattedNumber)
        // If the translated string does not contain the number exactly, indexOf returns -1 and the
        // hint keeps its layout text, unstyled.
        val tagPrefix = localizedText.indexOf(formattedNumber)
        if (tagPrefix > -1) {
            val spannable = SpannableStringBuilder(localizedText)
            val tpBold = ResourcesCompat.getFont(
                this,
                R.font.tp_bold
            )
            val tpLight = ResourcesCompat.getFont(
                this,
                R.font.tp_light
            )
            // Example: for a 40-character text with the number at index 25 and 10 characters long,
            // this gives bold over 0–25, light over 25–35 and bold over 35–40. The three spans
            // cover the text without overlap.
            spannable.setSpan(
                TypefaceSpan(tpBold!!), 0,
                tagPrefix, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The number itself uses the light face, which sets it apart from the bold text around
            // it.
            spannable.setSpan(
                TypefaceSpan(tpLight!!),
                tagPrefix,
                tagPrefix.plus(formattedNumber.length),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // When the number ends the string, this span is empty because its start equals its
            // end.
            spannable.setSpan(
                TypefaceSpan(tpBold),
                tagPrefix.plus(formattedNumber.length),
                localizedText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.hintText.setText(spannable)
        }


        // The code is sent as soon as the screen opens; tapping the hint line calls the same
        // method again to resend it.
        sendVerificationCode()

    }

    // Sends the OTP through the backend for +237 numbers, otherwise through Firebase phone auth
    fun sendVerificationCode() {
        // Every dial code other than "+237", including an empty one, goes through Firebase.
        if (dialCode != "+237") {

            // Initialize Firebase Auth instance
            auth =
                FirebaseAuth.getInstance()
            // Build phone number string
            val phoneNumber = "${this.dialCode}${this.phoneNumber}"
            // The full number is the dial code followed directly by the local number. The timeout
            // is two minutes, and setActivity ties the callbacks to this screen.
            val optionsBuilder =
                PhoneAuthOptions.newBuilder(
                    auth
                )
                    .setPhoneNumber(phoneNumber) // Phone number to verify
                    .setTimeout(
                        2L,
                        TimeUnit.MINUTES
                    ) // Timeout duration
                    .setActivity(this) // Activity (for callback binding)


            // A token kept on app from an earlier onCodeSent is attached, so Firebase treats this
            // call as a resend to the same number.
            app.forceResendingToken?.let {
                Logger2.tree.info("attaching resend token")
                optionsBuilder.setForceResendingToken(it)
            }

            val options = optionsBuilder.setCallbacks(object :

                PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                    // This callback will be invoked in two situations:
                    // 1 - Instant verification. In some cases the phone number can be instantly
                    //     verified without needing to send or enter a verification code.
                    // 2 - Auto-retrieval. On some devices Google Play services can automatically
                    //     detect the incoming verification SMS and perform verification without
                    //     user action.
                    Logger2.tree.info("onVerificationCompleted: $credential")
                    // The credential may carry no SMS code, as with instant verification, and then
                    // the box is set to empty. post runs the update through the view's message
                    // queue.
                    binding.pinEntry.post {
                        binding.pinEntry.setText(credential.smsCode ?: "")
                    }
                    // The sign-in starts here without the user tapping verify.
                    signInWithPhoneAuthCredential(credential)
                }

                // The alert shows the Firebase message, or the generic error string when there is
                // none; verificationId keeps its earlier value.
                override fun onVerificationFailed(e: FirebaseException) {
                    Logger2.tree.info("onVerificationFailed: ${e.message}")
                    val message =
                        e.message ?: getString(R.string.error)
                    showSimpleAlertDialog(message = message)
                    e.printStackTrace()
                }

                override fun onCodeSent(
                    verificationId: String,
                    token: PhoneAuthProvider.ForceResendingToken
                ) {
                    // The SMS verification code has been sent to the provided phone number, we
                    // now need to ask the user to enter the code and then construct a credential
                    // by combining the code with a verification ID.
                    super.onCodeSent(verificationId, token)
                    Logger2.tree.info(
                        "onCodeSent: verificationId $verificationId, token " +
                                "$token"
                    )
                    // Stored in the activity field rather than the parameter of the same name,
                    // because the field is what onVerifyClickCallback checks.
                    this@VerificationActivity.verificationId = verificationId

                    // Kept for the next sendVerificationCode call, which attaches it as a resend
                    // token.
                    app.forceResendingToken = token
                    otpSent = true

                    val message = getString(R.string.otp_sent_successfully)
                    showMessage(message, true, false)
                }
            }
            ).build()

            PhoneAuthProvider.verifyPhoneNumber(options)
        } else {
            // Backend route. The result is observed on this activity, and dismissActivityDialog
            // runs on every emission, Loading included.
            authViewModel.sendOtp(dialCode, phoneNumber)
                .observe(this@VerificationActivity) {
                    dismissActivityDialog()
                    when (it) {
                        is ApiResult.Loading -> {}
                        is ApiResult.Error -> showMessage(it.message, true, true)
                        is ApiResult.Success<*> -> {
                            val baseResponse = it.data as BaseResponse
                            // Success needs status 200 in the body; otherwise the server message
                            // is shown as an error.
                            if (baseResponse.status == 200) {
                                val message = getString(R.string.otp_sent_successfully)
                                showMessage(message, true, false)
                                otpSent = true
                            } else
                                showMessage(
                                    baseResponse.message,
                                    true,
                                    true
                                )
                        }
                        else -> {}
                    }
                }
        }
    }

    // Registers user once OTP verification completes
    fun registerUser() {
        // Update last registration timestamp
        getSharedPreferences("AuthPrefs", MODE_PRIVATE).edit().putLong(
            "time",
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        ).apply()

        // Call register API via the auth view model
        authViewModel.register(
            if (email.isEmpty()) phoneNumber else email,
            password,
            deviceToken,
            dialCode,
            countryCode,
            ApiClient.appContext.getCurrentLanguage(),
        )
            .observe(this@VerificationActivity) { response ->
                when (response) {
                    is ApiResult.Loading -> {}
                    is ApiResult.Error -> {
                        dismissActivityDialog()
                        showMessage(response.message, true, true)
                    }

                    is ApiResult.Success<*> -> {
                        // The register result is read as a LoginResponse. Status 200 goes on to
                        // credential handling; any other status closes the dialog and shows the
                        // server message.
                        val loginResponse = response.data as LoginResponse
                        if (loginResponse.status == 200) {
                            // Credentials are saved only for non-social sign-ins that asked to be
                            // remembered; otherwise the whole "RememberMePrefs" preferences file
                            // is cleared.
                            if (socialId.isBlank() && rememberMe) {
                                val remPrefs = RememberMePrefs(this)
                                // Which fields are saved depends on type. loginEmail saves the
                                // email and password, and loginPhone saves the password and the
                                // phone fields. Any other type, including payment and an empty
                                // type, saves all five.
                                when (type) {
                                    "loginEmail" -> {
                                        // Login with email
                                        remPrefs.setEmail(email)
                                        remPrefs.setPassword(password)
                                    }

                                    "loginPhone" -> {
                                        // Login with phone
                                        remPrefs.setPassword(password)
                                        remPrefs.setDialCode(dialCode)
                                        remPrefs.setCountryCode(countryCode)
                                        remPrefs.setPhoneNumber(phoneNumber)
                                    }

                                    else -> {
                                        // Other cases (registration etc.)
                                        remPrefs.setEmail(email)
                                        remPrefs.setPassword(password)
                                        remPrefs.setDialCode(dialCode)
                                        remPrefs.setCountryCode(countryCode)
                                        remPrefs.setPhoneNumber(phoneNumber)
                                    }
                                }
                            } else {
                                // Clear stored credentials
                                getSharedPreferences(
                                    "RememberMePrefs",
                                    MODE_PRIVATE
                                ).edit().clear().apply()
                            }
                            // Save login credentials
                            AuthStorage.saveLoginWithoutSocial(
                                this,
                                loginResponse.data,
                            )

                            // Load the profile
                            me { VerificationProfileHandler(this@VerificationActivity).invoke(it) }
                        } else {
                            dismissActivityDialog()
                            showMessage(loginResponse.message, true, true)
                        }
                    }
                    else -> {}
                }
            }
    }

    // Signs in user with phone credential & starts registration
    fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        Logger2.tree.info("signInWithPhoneAuthCredential: credential $credential")
        // Within this file, this method is called from the Firebase callback or after onCodeSent
        // has set verificationId, and both happen in the branch of sendVerificationCode that
        // assigns auth.
        auth
            .signInWithCredential(credential).addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Logger2.tree.info("signInWithCredential: success")
                    // On success, the same registerUser as on the "+237" route runs, so both
                    // routes share the registration steps.
                    registerUser()
                } else {
                    // Sign in failed, display a message and update the UI
                    Logger2.tree.info(
                        "signInWithCredential: failure ${task.exception}"
                    )
                    // A failed task with no exception shows no message.
                    task.exception?.let { showMessage(it.message.toString(), true, true) }
                }
            }
    }
}
