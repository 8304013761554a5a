package app.ui.callbacks

import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.biometric.l_2
import androidx.biometric.n_2
import androidx.fragment.app.L_2
import app.auth.ProfileNoOpClickListener
import app.cache.FileCache
import app.cache.SdkLogger
import app.callbacks2.IgnoreProfileHandler
import app.callbacks2.NoOpProfileHandler
import app.callbacks2.ProfileDataHandler
import app.callbacks2.me
import app.support.JsonSettingsInit
import app.support.liveDataOf
import app.support.showActivityLoading
import app.consultation.ConsultationListFragment
import app.consultation.list.OpenConsultationFragment
import app.json.JsonFactory
import app.lab.status.SubmitPaymentTask
import app.logging.DebugLog
import app.dispatch.ReelAdapter.ReelHolder
import app.sdk.Handler
import app.callbacks.LogCategory
import app.sdk.SdkRequest
import app.settings.LocaleSettingsCallback
import app.strings.TextChecks
import app.text.orDefault
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.local.P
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
import com.ixrevio.ui.home.HomeActivity.ProfileImageListener
import com.ixrevio.ui.pharmacy.PharmacyListActivity
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity
import com.ixrevio.ui.prescription.PrescriptionDetailActivity
import com.ixrevio.ui.prescription.PrescriptionDetailActivity.MessageDialogHandler
import com.ixrevio.ui.prescription.PrescriptionDetailActivity.FunctionObserver
import db.DelayedAction
import java.util.PriorityQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.withLock

/**
 * The kind picks the action and the type the target is cast to. Any kind not listed, whether 24
 * and above or negative, falls through to starting a payment on a PayViaActivity.
 */
class ScreenActionRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * current and total are not stored. This maps to kind 5, whose progress call takes no
     * arguments.
     */
    constructor(callback: SdkRequest.Callback, current: Long, total: Long) : this(callback, 5)

    override fun run() {
        when (kind) {
            0 -> {
                with(target as SearchDoctorActivity) {
                    screen.loadingView.visibility = View.VISIBLE
                }
            }
            1 -> {
                with(target as app.ui.callbacks2.CollapsingPanel) {
                    addPanelShowAnimator.start()
                    // The collapse is scheduled 2000 ms after the show animation starts.
                    scheduleDelayed(collapsedState, 2000L)
                }
            }
            2 -> {
                with(target as ReelHolder) {
                    binding!!.fadeView.apply {
                        // Fades the view to fully opaque over 800 ms, then runs DispatchRunnable
                        // kind 2 on it.
                        animate()!!.setDuration(800L)
                            .alpha(1.0f)
                            .withEndAction(DispatchRunnable(this, 2))
                    }
                }
            }
            3 -> {
                with(target as OpenConsultationFragment) {
                    (screen.progressContainer as FrameLayout).visibility = View.GONE
                }
            }
            4 -> (target as Handler).handle()
            5 -> (target as SdkRequest.ProgressCallback).onProgressUpdate()
            6 -> {
                with(target as ConsultationListFragment) {
                    (screen.progressContainer as FrameLayout).visibility = View.VISIBLE
                }
            }
            7 -> {
                with(target as AllGroupsActivity) {
                    onBackPressed()
                }
            }
            8 -> {
                with(target as PostListingActivity) {
                    binding.loadingView.visibility = View.VISIBLE
                }
            }
            9 -> {
                with(target as WriteANewPostActivity) {
                    // Only the description carries edited text; EditedTitle is always returned
                    // empty.
                    setResult(Activity.RESULT_OK, Intent().putExtra("EditedTitle", "").apply {
                        putExtra("EditedDesc", binding.descriptionInput.text.toString())
                    })
                    finish()
                }
            }
            10 -> {
                with(target as FileCache) {
                    // The pending flag is cleared under the lock before the scan starts, not after
                    // it finishes.
                    lock.withLock {
                        isTrimPending = false
                    }
                    try {
                        SdkLogger.log(LogCategory.CACHE, "s", "trim started")
                        val heap = PriorityQueue<FileCache.ModifiedFile>()
                        var totalSize: Long = 0
                        var size: Long = 0

                        // listFiles returns null when the directory cannot be listed; both totals
                        // then stay 0 and nothing is deleted.
                        val listedFiles = directory.listFiles(FileCache.CacheFileFilter)
                        if (listedFiles != null) {
                            for (entry in listedFiles) {
                                val e = FileCache.ModifiedFile(entry)
                                heap.add(e)
                                SdkLogger.log(
                                    LogCategory.CACHE,
                                    "s",
                                    "  trim considering time=" + e.modifiedTime + " name=" + entry.name
                                )
                                totalSize += entry.length()
                                size++
                            }
                        }
                        // Files are deleted until both limits hold: at most 1048576 bytes (1 MiB)
                        // and at most 1024 files. For example, 1100 files of 500 bytes each total
                        // 550000 bytes, which is under the byte limit, but 76 files are still
                        // removed to meet the count limit.
                        while (totalSize > 1048576 || size > 1024) {
                            // remove() takes the head of the priority queue, so files go in the
                            // order set by ModifiedFile's comparison.
                            val oldestUsed = heap.remove().file
                            SdkLogger.log(LogCategory.CACHE, "s", oldestUsed.name + "  trim removing ")
                            totalSize -= oldestUsed.length()
                            size--
                            oldestUsed.delete()
                        }
                    } finally {
                        // This runs in finally, so waiters are released even when the scan or a
                        // delete throws.
                        lock.withLock {
                            // Signal any threads waiting on trimming
                            condition.signalAll()
                        }
                    }
                }
            }
            11 -> {
                with(target as PharmacyListActivity) {
                    screen.flLoader.visibility = View.GONE
                }
            }
            12 -> {
                with(target as l_2) {
                    a.apply {
                        // n_2 is created only on first use and reused after that.
                        if (b == null) b = n_2()
                        b!!.b()
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            13 -> L_2.c(4, target as ArrayList<View>)
            14 -> LocalStore.r(target as LocalStore)
            15 -> {
                with(target as P) {
                    a.apply {
                        // These are plain CREATE statements with no IF NOT EXISTS, so running this
                        // step on a database that already has these tables or the index fails.
                        execSQL(
                            "CREATE TABLE index_configuration ("
                                    + "index_id INTEGER, "
                                    + "collection_group TEXT, "
                                    + "index_proto BLOB, "
                                    + "PRIMARY KEY (index_id))"
                        )
                        execSQL(
                            "CREATE TABLE index_state ("
                                    + "index_id INTEGER, "
                                    + "uid TEXT, "
                                    + "sequence_number INTEGER, "
                                    + "read_time_seconds INTEGER, "
                                    + "read_time_nanos INTEGER, "
                                    + "document_key TEXT, "
                                    + "largest_batch_id INTEGER, "
                                    + "PRIMARY KEY (index_id, uid))"
                        )
                        // The primary key covers every column except nothing else, so an exact
                        // duplicate entry is rejected.
                        execSQL(
                            "CREATE TABLE index_entries ("
                                    + "index_id INTEGER, "
                                    + "uid TEXT, "
                                    + "array_value BLOB, "
                                    + "directional_value BLOB, "
                                    + "document_key TEXT, "
                                    + "PRIMARY KEY (index_id, uid, array_value, directional_value, document_key))"
                        )
                        execSQL(
                            "CREATE INDEX read_time ON remote_documents(" +
                                    "read_time_seconds, read_time_nanos)"
                        )
                    }
                }
            }
            16 -> {
                with(target as SplashActivity) {
                    // A missing flag counts as a first launch and shows the walkthrough.
                    if (getSharedPreferences("FirstLaunchPrefs", Context.MODE_PRIVATE)
                            .getBoolean("FirstLaunch", true)
                    ) {
                        splashDestination = SplashDestination.WalkThroughDestination
                        openDestination()
                    } else {
                        val authPrefs = getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
                        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                        // A missing or blank access token is treated as an expired session.
                        val sessionExpired =
                            TextChecks.isBlank(authPrefs.getString("access_token", "") ?: "")
                        DebugLog.Default.log("Session expired: " + sessionExpired)
                        if (sessionExpired) {
                            splashDestination = SplashDestination.LoginDestination
                            openDestination()
                        } else if (!getSharedPreferences("ConsentPrefs", Context.MODE_PRIVATE)
                                .getBoolean("consent", true)
                        ) {
                            splashDestination = SplashDestination.ConsentDestination
                            openDestination()
                        } else if (app.profile.id.orDefault("").isEmpty()) {
                            try {
                                val saveProfile = getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
                                    .getString("user_data", "") ?: ""
                                val profileDto = JsonFactory.create(JsonSettingsInit)
                                    .decode(
                                        saveProfile,
                                        ProfileResponse.ProfileResponseData.serializer()
                                    ) as ProfileResponse.ProfileResponseData
                                app.updateProfile(profileDto)
                                me(onComplete = IgnoreProfileHandler)
                                updateFCM()

                                // The screen opens with the restored profile right away; the me()
                                // refresh above does not block it.
                                SplashActivity.openWithProfile(this, app.profile)
                            } catch (e: Exception) {
                                me(onComplete = ProfileDataHandler(this))
                            }
                        } else {
                            me(onComplete = NoOpProfileHandler)
                            // Per-app locales from LocaleManager exist only from Android 13
                            // (TIRAMISU). Older versions proceed without a language check.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                val applicationLocales =
                                    getSystemService(LocaleManager::class.java).applicationLocales
                                if (applicationLocales.isEmpty) {
                                    proceed()
                                } else {
                                    getSharedPreferences("LocalePrefs", Context.MODE_PRIVATE).apply {
                                        val currentLanguage = resources.configuration.locales[0].language
                                        // With no stored preference, the current configuration
                                        // language is used, so only the device language is
                                        // compared with the app locale.
                                        val languagePref =
                                            this.getString("Language", currentLanguage) ?: currentLanguage
                                        // A match continues at once. A mismatch first sends the
                                        // app locale to the language setting, and the callback
                                        // decides what happens next.
                                        if (languagePref == applicationLocales[0].language) {
                                            proceed()
                                        } else {
                                            val language = applicationLocales[0].language
                                            patientSettings(
                                                "language",
                                                language,
                                                LocaleSettingsCallback(2, this@with, applicationLocales)
                                            )
                                        }
                                    }
                                }
                            } else {
                                proceed()
                            }
                        }
                    }
                }
            }
            17 -> {
                with(target as DelayedAction) {
                    handle?.let {
                        // Only a handle that is still live is cancelled. pending is cleared in
                        // every case, even when there is no handle.
                        if (!it.state.cancelled && !it.state.completed) {
                            it.cancel()
                        }
                    }
                    pending = null
                }
            }
            18 -> {
                with(target as ProductActivationActivity) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            19 -> {
                with(target as ProfileActivity) {
                    binding.pickerView.listener = ProfileNoOpClickListener()
                }
            }
            20 -> {
                with(target as PrescriptionDetailActivity) {
                    // A payment is submitted only while there is no payment-request time;
                    // otherwise the order summary opens with the prescription.
                    if (prescription == null || prescription?.requestPaymentAt.isNullOrEmpty()) {
                        showActivityLoading()
                        viewModel
                        val data = liveDataOf(
                            SubmitPaymentTask(
                                prescription?.id!!,
                                app.userId().toInt(),
                                null
                            )
                        )
                        data.observe(this, FunctionObserver(MessageDialogHandler(this)))
                    } else {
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
                // A finishing or destroyed activity is skipped entirely, including the analytics
                // user id.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.glideRequests.load(activity.app.profileImageUrl()).circleCrop()
                        .addListener(ProfileImageListener(activity))
                        .placeholder(R.drawable.user_avatar).into(activity.binding.profileImage)
                    FirebaseAnalytics.getInstance(activity)
                        .setUserId(activity.app.userId())
                }
            }
            22 -> {
                with(target as app.timeline.TimelineFragment) {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            23 -> {
                with(target as ChooseSpecialistActivity) {
                    (screen.loadingLayout.container as LinearLayout).visibility = View.GONE
                }
            }
            else -> {
                with(target as PayViaActivity) {
                    PayViaActivity.startPayment(this)
                }
            }
        }
    }
}
