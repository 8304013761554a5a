package com.ixrevio.ui.auth.login

import app.ui.callbacks.ClickDispatcher2
import app.ui.callbacks.DispatchClickListener
import actions.ViewClickHandler
import app.auth.PhoneNumberDialog
import app.callbacks2.BaseActivity
import app.solbetia.cost.ClickDispatcher
import app.ui.binding.PhoneFormBaseBinding
import graph.GraphResponseHandler
import app.ui.listeners.ActionClickListener2
import app.ui.listeners.EventRouter
import app.listeners.DelegatingListener
import login.ClickHandler
import login.LoginResultHandler
import app.ssl.ApiResult
import results.CallbackDispatcher
import app.lab.status.DispatchRunnable
import app.support.AuthStorage
import app.support.LocaleHelper
import app.support.dismissActivityDialog
import app.support.showActivityLoading
import app.support.showMessage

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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import timber.log.Timber

class LoginActivity : BaseActivity() {

    lateinit var binding: PhoneFormBaseBinding
    lateinit var callbackManager: CallbackManager

    var rememberMe: Boolean = false

    var isPhoneValid: Boolean = false

    companion object {
        const val DEFAULT_INT = 0
    }

    var countryNameCode = ""
    var dialCode = ""


    fun checkTwoFactor(email: String, password: String, dialingCode: String, countryNameCode: String, phoneNumber: String) {

        showActivityLoading()

        authViewModel
            .check2fa(email, password, dialingCode, countryNameCode, phoneNumber)
            .observe(this) {

                dismissActivityDialog()

                when(it) {
                    is ApiResult.Success -> {

                        val response = it.data

                        if (response.status == 400) {
                            showMessage(response.message, true, true)
                        }

                        else if (response.status == 200) {
                            if (response.data.is2faEnable == 1) {
                                val intent = Intent(this, VerificationActivity::class.java).apply {
                                    putExtra("email", response.data.email)
                                    putExtra("password", password)
                                    putExtra("phoneNumber", response.data.phoneNumber)
                                    putExtra("dialCode", response.data.dialCode)
                                    putExtra("countryCode", response.data.countryCode)
                                    val deviceToken = this@LoginActivity.getSharedPreferences("FcmPrefs", MODE_PRIVATE)
                                        .getString("Token", "") ?: ""
                                    putExtra("deviceToken", deviceToken)
                                    putExtra("type",  if (email.isNotEmpty()) "loginEmail" else "loginPhone")
                                    putExtra("rememberMe", this@LoginActivity.rememberMe)
                                }
                                startActivity(intent)
                            }

                            else {
                                val deviceToken =
                                    this@LoginActivity.getSharedPreferences("FcmPrefs", MODE_PRIVATE)
                                        .getString("Token", "") ?: ""

                                this@LoginActivity.getSharedPreferences("AuthPrefs", 0).edit()
                                    .putLong("time", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
                                    .apply()

                                val identifier = if (email.isBlank()) phoneNumber else email

                                authViewModel.register(
                                    identifier,
                                    password,
                                    deviceToken,
                                    dialingCode,
                                    countryNameCode,
                                    LocaleHelper.getLanguageCode(app)
                                ).observe(
                                    this@LoginActivity,
                                    Observer(
                                        LoginResultHandler(
                                            this@LoginActivity,
                                            email,
                                            password,
                                            dialingCode,
                                            countryNameCode,
                                            phoneNumber
                                        )
                                    )
                                )
                            }

                        } else {
                            showMessage(response.message, true, true)
                        }

                    }
                    is ApiResult.Error -> showMessage(it.message, true, true)
                }
            }
    }


    fun fetchFacebookProfile(token: AccessToken) {

        Timber.i("fbResponse:")

        val request = GraphRequest.newMeRequest(token, GraphResponseHandler(this, 13))

        request.parameters = Bundle().apply {
            putString("fields", "id,email,name")
        }

        request.executeAsync()
    }


    lateinit var pickImageLauncher: ActivityResultLauncher<Intent>

    fun setRememberMe(rememberMe: Boolean) {
        this@LoginActivity.rememberMe = rememberMe
        glideRequests.load(
            if (rememberMe) 2131230877 else 2131230903
        ).into(binding.ivRememberMe)
    }


    fun onGoogleSuccess(account: GoogleSignInAccount) {
        val id = account.id ?: ""
        val name = account.displayName ?: ""
        val email = account.email ?: ""
        val profileUrl = account.photoUrl?.toString() ?: ""

        Timber.i("onGoogleSuccess: id: $id, name: $name, email: $email, profileUrl: $profileUrl")

        socialLogin(id, "2", name, email, profileUrl)
    }


    fun socialLogin(id: String, type: String, name: String, email: String, profileUrl: String) {

        showActivityLoading()

        if (profileUrl.isNotEmpty()) {
            val filesPath = filesDir?.absolutePath
                ?: throw IOException("Failed to get Picture Directory Access")

            val imagePath = filesPath + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg"

            // Downloads the social profile picture and hands it to the view model
            authViewModel.downloadImage(profileUrl, imagePath).observe(this) { file ->
                if (file != null) {
                    authViewModel.profileImage.k(file)
                }
            }
        }

        getSharedPreferences("AuthPrefs", 0).edit()
            .putLong("time", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
            .apply()

        val authViewModel = authViewModel

        val deviceToken = getSharedPreferences("FcmPrefs", MODE_PRIVATE)
            .getString("Token", "") ?: ""

        val lang = LocaleHelper.getLanguageCode(app)

        authViewModel.socialLogin(id, type, deviceToken, lang).observe(this) {

            dismissActivityDialog()

            when (it) {
                is ApiResult.Success -> {

                    val response = it.data

                    when (response.status) {
                        200 -> {
                            AuthStorage.saveLogin(this, response.data, id, type)
                            me(onComplete = LoginCompletedCallback(this))
                        }

                        // The account still needs a phone number before it can log in
                        204 -> PhoneNumberDialog(this, name, email, SocialAuthContinuation(this, id, type)).show()

                        400 -> {}

                        else -> showMessage(response.message, true, true)
                    }
                }

                is ApiResult.Error -> showMessage(it.message, true, true)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.a(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!::binding.isInitialized) {
            binding = PhoneFormBaseBinding.inflate(layoutInflater)
        }

        setContentView(binding.root)

        pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 16))

        callbackManager = CallbackManager.Factory.create()

        callbackManager = CallbackManager.Factory.create()

        countryNameCode = binding.ccp.getSelectedCountryNameCode()
        dialCode = "+${binding.ccp.getSelectedCountryCode()}"

        binding.ccp.setEditText_registeredCarrierNumber(binding.etEmail)

        val countryChangeListener = DelegatingListener(this, 11)

        binding.ccp.setOnCountryChangeListener(countryChangeListener)

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {

                isPhoneValid = false

                binding.tvError.setVisibility(View.GONE)
                binding.btnErrorAction.setVisibility(View.INVISIBLE)
                val loginLabel = getString(2131952719)
                binding.btnLogin.setText(loginLabel)

                s?.toString()?.let { text ->

                    if(text.isBlank()) {
                        binding.tilEmail.setEndIconDrawable(null)
                    }

                    if(binding.ccp.f()) {

                        isPhoneValid = true
                        val drawableRes = ContextCompat.getDrawable(this@LoginActivity, 2131231405)
                        binding.tilEmail.setEndIconDrawable(drawableRes)
                    }

                    else {

                        binding.tilEmail.setEndIconDrawable(null)
                    }
                }
            }
        })

        intent?.getStringExtra("countryCode").orEmpty().trim().let { countryCode ->

            val countryCodeNotPresent = countryCode.isEmpty()

            val sharedPreferences = this.getSharedPreferences(
                "RememberMePrefs",
                MODE_PRIVATE
            )

            sharedPreferences.getString("PhoneNumber", "").orEmpty().let { phoneNumber ->

                if (phoneNumber.isNotEmpty()) {
                    binding.etEmail.setText(phoneNumber)
                    val savedCountrycode = sharedPreferences.getString("CountryCode", "").orEmpty()
                    binding.ccp.setCountryForNameCode(savedCountrycode)
                    val password = sharedPreferences.getString("Password", "").orEmpty()
                    binding.etPassword.setText(password)
                    this.rememberMe = true
                    setRememberMe(this.rememberMe)
                    return@let
                }

                if (countryCodeNotPresent.not()) {
                    binding.ccp.setCountryForNameCode(countryCode)
                }
                setRememberMe(this.rememberMe)

                if (countryCodeNotPresent.not()) {
                    return@let
                }

                // Without a saved or passed country, detect it from the IP address
                ipApi { response ->
                    if (response.countryCode.isNotEmpty()) {
                        binding.ccp.post(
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

        val lang = LocaleHelper.getLanguage(this)

        binding.switchLanguage.setOn(lang == "fr")

        val pickerLanguage = when(lang) {
            "fr" -> CountryCodePicker.Language.FRENCH
            else -> CountryCodePicker.Language.ENGLISH
        }

        binding.ccp.c(pickerLanguage)

        binding.btnErrorAction.setOnClickListener(ClickDispatcher(this, 2))

        binding.switchLanguage.setOnToggledListener(EventRouter(this, 10))

        binding.tvForgotPassword.setOnClickListener(ActionClickListener2(this, 20))

        binding.btnLogin.setOnClickListener(ClickHandler(this, 0))

        binding.btnGoogle.setOnClickListener(ViewClickHandler(this, 20))

        binding.btnFacebook.setOnClickListener(DispatchClickListener(this, 29))

        binding.tvSignUp.setOnClickListener(ClickDispatcher2(this, 27))

        binding.tvVersion.setText("v1.84")
    }

}
