/*
 * Runs the email sign-up screen: it reads optional social-account and phone extras from the
 * launching intent, pre-fills the form and sets up the country code picker, location helper and
 * click handlers in onCreate. The profile picture moves through authViewModel.imageFile, which
 * gets a value either from loadFile or from a downloaded social avatar, and one observer shows
 * whichever arrives. The click handlers and deferred setup steps are ActionClickListener,
 * SetupRunnable and CountryCodeRunnable instances told apart by an integer argument. Helper inner
 * classes update the email field's end icon as the text changes and forward support data to
 * launchWaSupport.
 */
package com.ixrevio.ui.auth

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.c0
import auth.ActionClickListener
import auth.CountryChangeListener
import auth.CountryCodeRunnable
import auth.SetupRunnable
import app.callbacks2.BaseActivity
import com.hbb20.CountryCodePicker
import com.ixrevio.R
import com.ixrevio.entities.support.SupportData
import databinding.ActivitySignUpWithEmailBinding
import e0.a_2
import java.io.File
import java.io.IOException
import util.AppUtils
import util.LocaleHelper
import util.LocationHelper
import timber.log.Timber

class SignUpWithEmailActivity : BaseActivity() {

    /**
     * Assigned by setContentView in onCreate, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySignUpWithEmailBinding
    val locationHelper = LocationHelper()

    /**
     * Each of these is filled from an intent extra in onCreate, and an empty string means the
     * extra was absent.
     */
    var socialId = ""
    var socialType = ""
    var userName = ""
    var email = ""
    var imageUrl = ""
    var countryNameCode = ""
    var dialCode = ""
    var phone = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult: requestCode $requestCode, resultCode $resultCode")
        // Only the request and result codes reach the location helper; the data intent is not
        // passed on.
        locationHelper.onActivityResult(requestCode, resultCode)
    }

    override fun loadFile(uri: Uri) {
        super.loadFile(uri)
        val copy = s9.b_2.L(uri)
        Timber.i("onActivityResult: Crop file size is: "  + copy.length() + ", " + copy.name)
        // The file is logged with its size and name, then handed to imageFile, whose observer in
        // onCreate displays it.
        authViewModel.imageFile.j(copy)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_with_email)



        // These are replaced before the observers below attach, so values set on the earlier
        // objects never reach this screen's observers.
        authViewModel.apply {
            imageFile = c0()
            downloadStatus = c0()

        }

        socialId = intent?.getStringExtra("socialId") ?: ""
        socialType = intent?.getStringExtra("socialType") ?: ""
        userName = intent?.getStringExtra("name") ?: ""
        email = intent?.getStringExtra("email") ?: ""
        imageUrl = intent?.getStringExtra("imageUrl") ?: ""
        phone = intent?.getStringExtra("phone") ?: ""
        countryNameCode = intent?.getStringExtra("countryCode") ?: ""
        dialCode = intent?.getStringExtra("dialCode") ?: ""

        binding.backButton.setOnClickListener(ActionClickListener(this, 0))
        // isBlank means an email made only of spaces is not written into the field.
        if (!email.isBlank()) {
            binding.emailInput.setText(email)
        }

        if (!phone.isBlank()) {
            binding.phoneInput.setText(phone)
            binding.ccp.setCountryForNameCode(countryNameCode)
        }

        locationHelper.apply {
            activity = this@SignUpWithEmailActivity
            listener = object : LocationHelper.LocationListener {
                override fun onLocationReceived(location: Location) {
                }

                override fun onLocationUnavailable() {
                }

                // Only errors produce output; the message falls back to generic_error when the
                // throwable has none.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    AppUtils.showMessage(
                        this@SignUpWithEmailActivity,
                        e.message ?: getString(R.string.generic_error)
                    )
                }

            }
            displayGoogleLocationError = true
        }

        // post defers the setup step until after onCreate returns, running it on the main thread.
        binding.emailInput.post(SetupRunnable(this, 0))

        countryNameCode = binding.ccp.selectedCountryNameCode
        // For example, a selectedCountryCode of "33" gives "+33".
        dialCode = "+" + binding.ccp.selectedCountryCode

        binding.ccp.setOnCountryChangeListener(CountryChangeListener(this))

        val langCode = LocaleHelper.getLanguage(this)
        // Only "fr" selects French; every other language code gets English.
        val pickerLanguage =
            if (langCode == "fr") CountryCodePicker.Language.FRENCH else CountryCodePicker.Language.ENGLISH
        binding.ccp.c(pickerLanguage)


        // Any file set on imageFile is shown circle-cropped, and the add-photo prompt is hidden
        // from then on.
        authViewModel.imageFile.observe(this, Observer {
            glideRequests.asBitmap().load(it).circleCrop().into(binding.profileImage)
            binding.addPhotoView.visibility = View.GONE
        })


        // Pre-fill the form from the social account
        if (socialId.isNotEmpty()) {
            if (imageUrl.isNotEmpty()) {
                val directory = filesDir?.absolutePath
                    ?: throw IOException("Failed to get Picture Directory Access")
                // The name carries the current time in milliseconds, for example IMG_<millis>.jpg
                // inside filesDir, so each download gets a new file.
                val dest =
                    directory + File.separator.toString() + "IMG_" + System.currentTimeMillis() + ".jpg"

                val downloadImage = authViewModel.downloadImage(imageUrl, dest)
                // Null results are ignored; a downloaded file goes into imageFile and is shown by
                // the same observer as a picked image.
                downloadImage.observe(this, Observer {
                    it?.let {
                        authViewModel.imageFile.j(it)
                    }
                })
            }

            if (userName.isNotEmpty()) {
                binding.nameInput.post(SetupRunnable(this, 1))
            }
            if (email.isNotEmpty()) {
                binding.emailInput.post(SetupRunnable(this, 2))
            }
            // Both password steps run for every social sign-up, whether or not a name or email was
            // supplied.
            binding.passwordLayout.post(SetupRunnable(this, 3))
            binding.confirmPasswordLayout.post(SetupRunnable(this, 4))
        }

        // Without a country code from the intent, detect it from the IP address
        val countryCodeTxt = intent?.getStringExtra("countryCode")?.trim() ?: ""
        if (countryCodeTxt.isEmpty())
            // Nothing is posted when the lookup returns an empty country code; the last
            // CountryCodeRunnable argument is 1 for this lookup path and 0 for the intent path.
            ipApi { result ->
                val country = result.countryCode
                if (country.isNotEmpty()) {
                    binding.ccp.post(
                        CountryCodeRunnable(
                            this,
                            country,
                            1
                        )
                    )
                }
            }
        else
            binding.ccp.post(
                CountryCodeRunnable(
                    this,
                    countryCodeTxt,
                    0
                )
            )

        // The integer picks the action, continuing from 0 for the back button.
        binding.loginButton.setOnClickListener(ActionClickListener(this, 1))
        binding.signUpButton.setOnClickListener(ActionClickListener(this, 2))
        binding.profileImage.setOnClickListener(ActionClickListener(this, 3))
        binding.addPhotoView.setOnClickListener(ActionClickListener(this, 4))


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code and grant results are forwarded, not the permission names.
        locationHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    inner class ValidationTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val email = it.trim().toString()
                val runnable = if (email.isNotEmpty() && AppUtils.findEmails(email).let { list ->
                        list.size == 1 && list[0] == email
                    })
                    DoneIconRunnable()
                else ClearIconRunnable()

                // The icon change is posted to the layout, not applied inside the text callback.
                binding.emailLayout.post(runnable)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Removes the email field's end icon.
     */
    inner class ClearIconRunnable : Runnable {
        override fun run() {
            binding.emailLayout.endIconDrawable = null
        }
    }

    inner class DoneIconRunnable : Runnable {
        override fun run() {
            // Shows a done icon at the end of the email field.
            binding.emailLayout.endIconDrawable = a_2.c_2.b(this@SignUpWithEmailActivity, R.drawable.ic_done_black_24dp)
        }
    }

    /**
     * Implements a function type, so an instance can be passed wherever a (SupportData) -> Unit
     * callback is expected; it sends the support number to launchWaSupport.
     */
    inner class SupportLauncherCallback : (SupportData) -> Unit {
        override fun invoke(supportData: SupportData) {
            val support = supportData.supportNumber()
            launchWaSupport(support)

        }
    }

}
