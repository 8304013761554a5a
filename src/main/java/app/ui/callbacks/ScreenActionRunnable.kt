/*
 * Runs one deferred UI step chosen by kind, which is fixed at construction. The same kind also
 * sets the type that target is cast to, so a kind paired with the wrong target throws a
 * ClassCastException only when run() is called. Most steps change a view's visibility, finish the
 * screen or go back. Kind 16 routes the splash screen and kind 20 starts a payment request. The
 * current and total fields are read only by kind 5 and set only by the secondary constructor, so a
 * kind 5 built through the primary constructor reports 0 of 0.
 */
package app.ui.callbacks

import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import app.auth.ProfileNoOpClickListener
import app.consultation.ConsultationListFragment
import app.consultation.list.OpenConsultationFragment
import app.dispatch.ReelAdapter.ReelHolder
import app.lab.status.submitPaymentRequest
import app.support.liveDataOf
import app.support.showActivityLoading
import app.support.toApiResult
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.GraphRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixrevio.R
import com.ixrevio.entities.profileResponse.ProfileResponse
import com.ixrevio.ui.SplashActivity
import com.ixrevio.ui.SplashActivity.SplashDestination
import com.ixrevio.ui.activation.ProductActivationActivity
import com.ixrevio.ui.auth.ProfileActivity
import com.ixrevio.ui.consultation.ChooseSpecialistActivity
import com.ixrevio.ui.consultation.PayViaActivity
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity
import com.ixrevio.ui.discussionForum.post.PostListingActivity
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity
import com.ixrevio.ui.pharmacy.PharmacyListActivity
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity
import com.ixrevio.ui.prescription.FunctionObserver
import com.ixrevio.ui.prescription.MessageDialogHandler
import com.ixrevio.ui.prescription.PrescriptionDetailActivity
import kotlinx.serialization.json.Json
import logging.Logger2
import java.util.concurrent.TimeUnit

/**
 * The kind picks the action and the type the target is cast to. Any kind not listed, whether 24
 * and above or negative, falls through to polling the MTN payment on a PayViaActivity.
 */
class ScreenActionRunnable(val target: Any, val kind: Int) : Runnable {
    private var current: Long = 0
    private var total: Long = 0

    /** Kind 5: hands the progress of a Graph request on to its callback. */
    constructor(callback: GraphRequest.OnProgressCallback, current: Long, total: Long) : this(callback, 5) {
        this.current = current
        this.total = total
    }

    override fun run() {
        when (kind) {
            0 -> {
                // The search was reset: its loader shows while the first page loads.
                with(target as SearchDoctorActivity) {
                    screen.fl2.visibility = View.VISIBLE
                }
            }
            2 -> {
                with(target as ReelHolder) {
                    binding.pauseIcon.apply {
                        // Fades the icon to fully opaque over 800 ms, then runs DispatchRunnable
                        // kind 2 on it, which hides it.
                        animate().setDuration(800L)
                            .alpha(1.0f)
                            .withEndAction(DispatchRunnable(this, 2))
                    }
                }
            }
            3 -> {
                with(target as OpenConsultationFragment) {
                    // GONE hides the body container and also frees its layout space, unlike
                    // INVISIBLE.
                    binding.bodyContainer.visibility = View.GONE
                }
            }
            5 -> (target as GraphRequest.OnProgressCallback).onProgress(current, total)
            6 -> {
                with(target as ConsultationListFragment) {
                    binding.fragmentContainer.visibility = View.VISIBLE
                }
            }
            7 -> {
                with(target as AllGroupsActivity) {
                    // Going through the dispatcher lets any registered back callbacks run before
                    // the default back handling.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            8 -> {
                with(target as PostListingActivity) {
                    binding.rvPosts.visibility = View.VISIBLE
                }
            }
            9 -> {
                with(target as WriteANewPostActivity) {
                    // The result is set before finish() so that the caller receives RESULT_OK with
                    // the edited description under EditedDesc.
                    setResult(Activity.RESULT_OK, Intent().putExtra("EditedTitle", "").apply {
                        putExtra("EditedDesc", binding.etPostDesc.text.toString())
                    })
                    finish()
                }
            }
            11 -> {
                with(target as PharmacyListActivity) {
                    screen.flLoader.visibility = View.GONE
                }
            }
            @Suppress("UNCHECKED_CAST")
            13 -> (target as ArrayList<View>).forEach { it.visibility = View.INVISIBLE }
            16 -> {
                with(target as SplashActivity) {
                    // The routing checks run in a fixed order and the first match wins: first
                    // launch, then a missing token, then declined consent, then an empty profile
                    // id, and only after those the locale check. A missing FirstLaunch key counts
                    // as a first launch, and a missing consent key counts as consent given.
                    if (getSharedPreferences("FirstLaunchPrefs", Context.MODE_PRIVATE)
                            .getBoolean("FirstLaunch", true)
                    ) {
                        splashToDestination = SplashDestination.WalkThroughDestination
                        navigateToDestination()
                    } else {
                        val authPrefs = getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
                        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                        // A missing access_token falls back to the default, so an absent token and
                        // a blank token both count as expired.
                        val sessionExpired = authPrefs.getString("access_token", "").isNullOrBlank()
                        Logger2.tree.debug("Session expired: " + sessionExpired)
                        if (sessionExpired) {
                            splashToDestination = SplashDestination.LoginDestination
                            navigateToDestination()
                        } else if (!getSharedPreferences("ConsentPrefs", Context.MODE_PRIVATE)
                                .getBoolean("consent", true)
                        ) {
                            splashToDestination = SplashDestination.ConsentDestination
                            navigateToDestination()
                        } else if (app.profile.id.isEmpty()) {
                            try {
                                val saveProfile = getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
                                    .getString("user_data", "") ?: ""
                                val profileDto = Json {
                                    isLenient = true
                                    ignoreUnknownKeys = true
                                    coerceInputValues = true
                                }.decodeFromString(ProfileResponse.ProfileResponseData.serializer(), saveProfile)
                                app.setProfile(profileDto)
                                me { }
                                updateFCM()

                                routeAfterLocaleCheck(app.profile)
                            } catch (e: Exception) {
                                // Any exception from decoding or from the steps after it falls
                                // back to me, which routes with the value that me passes to its
                                // callback.
                                me { routeAfterLocaleCheck(it) }
                            }
                        } else {
                            // The profile is already loaded here. The callback given to me does
                            // nothing, so routing goes on from the locale check below.
                            me { }
                            // Per-app locales exist only from API 33 (TIRAMISU). Older devices,
                            // and apps with no app locale set, resolve the link at once.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                val applicationLocales =
                                    getSystemService(LocaleManager::class.java)!!.applicationLocales
                                if (applicationLocales.isEmpty) {
                                    resolveDynamicLink()
                                } else {
                                    getSharedPreferences("LocalePrefs", Context.MODE_PRIVATE).apply {
                                        val currentLanguage = resources.configuration.locales[0].language
                                        // If no Language is stored, the current configuration
                                        // language counts as the stored one.
                                        val languagePref =
                                            this.getString("Language", currentLanguage) ?: currentLanguage
                                        // A match continues at once. A mismatch first sends the
                                        // app locale to the language setting; once it is saved,
                                        // the language is stored and the link is resolved.
                                        if (languagePref == applicationLocales[0].language) {
                                            resolveDynamicLink()
                                        } else {
                                            // For example, with an app locale of fr and a stored
                                            // en, patientSettings receives language fr, and fr is
                                            // saved once its callback runs.
                                            val language = applicationLocales[0].language
                                            patientSettings("language", language) {
                                                edit().putString("Language", language).apply()
                                                resolveDynamicLink()
                                            }
                                        }
                                    }
                                }
                            } else {
                                resolveDynamicLink()
                            }
                        }
                    }
                }
            }
            18 -> {
                with(target as ProductActivationActivity) {
                    // Uses the same dispatcher back step as kind 7, here for the activation
                    // screen.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            19 -> {
                with(target as ProfileActivity) {
                    // Replaces the country picker's own click handling with a
                    // ProfileNoOpClickListener.
                    binding.countryPicker.overrideClickListener(ProfileNoOpClickListener())
                }
            }
            20 -> {
                with(target as PrescriptionDetailActivity) {
                    // A null prescription returns from run() itself, because with is inline, so
                    // nothing is shown or started.
                    val prescription = drugPrescription ?: return
                    // A payment is requested only while there is no payment-request time;
                    // otherwise the order summary opens with the prescription.
                    if (prescription.requestPaymentAt.isNullOrEmpty()) {
                        showActivityLoading(this)
                        // Reading the lazy view model creates it before the request starts.
                        prescriptionViewModel.value
                        val prescriptionId = prescription.id
                        val patientId = app.userId.toInt()
                        // The request runs inside liveDataOf and its result is converted with
                        // toApiResult. The LiveData is observed with this activity as lifecycle
                        // owner, and FunctionObserver hands each result to MessageDialogHandler.
                        val data = liveDataOf { submitPaymentRequest(prescriptionId, patientId).toApiResult() }
                        data.observe(this, FunctionObserver(MessageDialogHandler(this)))
                    } else {
                        // The prescription is passed as an Intent extra under the key data.
                        startActivity(
                            Intent(
                                this,
                                DrugsOrderSummaryActivity::class.java
                            ).putExtra("data", prescription)
                        )
                    }
                }
            }
            21 -> {
                val activity = target as com.ixrevio.ui.home.HomeActivity
                // No image load and no analytics call happen once the activity is finishing or
                // destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.glideRequests.load(activity.app.getProfileImage2()).circleCrop()
                        .addListener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning true marks the failure as handled, so Glide does not
                                // set an error drawable on the target. The spinner is hidden in
                                // either outcome.
                                activity.binding.progress.visibility = View.GONE
                                return true
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning true tells Glide not to set the image itself, so the
                                // drawable is set here by hand after the spinner is hidden.
                                activity.binding.progress.visibility = View.GONE
                                activity.binding.notificationIcon.setImageDrawable(resource)
                                return true
                            }
                        })
                        .placeholder(R.drawable.user_avatar).into(activity.binding.notificationIcon)
                    // The analytics user id is set right after the load starts, so it is set
                    // whether the image loads or fails.
                    FirebaseAnalytics.getInstance(activity)
                        .setUserId(activity.app.userId)
                }
            }
            22 -> {
                with(target as app.timeline.TimelineFragment) {
                    // Stops the swipe-to-refresh spinner.
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            23 -> {
                with(target as ChooseSpecialistActivity) {
                    (screenBinding.includedEmpty.pool as View).visibility = View.GONE
                }
            }
            else -> {
                with(target as PayViaActivity) {
                    // Polls the MTN payment again, as MtnPollHandler asks while it is pending.
                    PayViaActivity.pollMtnPaymentStatus(this)
                }
            }
        }
    }
}
