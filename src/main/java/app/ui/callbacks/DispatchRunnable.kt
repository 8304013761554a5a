package app.ui.callbacks

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.profileinstaller.ProfileInstaller
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.misc.CallbackDrawable
import app.callbacks.FacebookSdk
import app.callbacks.GraphPathInfo
import app.callbacks.HttpMethod
import app.consultation.ConsultationListFragment
import app.consultation.list.OpenConsultationFragment
import app.sharing.TimelineFragment
import app.ui.binding.DrawableTransformer
import app.ui.binding.ScreenState
import app.work.WorkLogger
import worklog.WorkLogTags
import workmanager.WorkManagerProvider
import constraints.ConstraintTracker
import attribution.AttributionIdentifiers
import indexing.AppIndexingSession
import indexing.IndexScheduler
import crashshield.ErrorReporter
import device.DeviceSettings
import profile.ProfileInstallerCallback
import futures.ResultFuture
import tasks.ListenerRunnable
import com.google.firebase.firestore.util.AsyncQueue
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity
import com.ixrevio.ui.auth.ProfileActivity
import com.ixrevio.ui.consultation.ChooseDocActivity
import com.ixrevio.ui.consultation.ChooseSpecialistActivity
import com.ixrevio.ui.consultation.PayViaActivity
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity
import com.ixrevio.ui.discussionForum.post.PostListingActivity
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity
import com.ixrevio.ui.pharmacy.PharmacyListActivity
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import zendesk.ui.android.conversation.receipt.MessageReceiptView

/**
 * Runs one of several small deferred actions, chosen by kind, against target. Each kind casts
 * target to one fixed type, so a target of the wrong type throws ClassCastException when the
 * runnable runs, not when it is built.
 */
class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        // Any kind outside 0 to 23 falls through to the last branch and is treated as a
        // PayViaActivity. Kinds that touch views must be posted to the main thread.
        when (kind) {
            0 -> {
                val activity = target as SearchDoctorActivity
                activity.screen.loadingView.setVisibility(View.GONE)
            }

            1 -> {
                val drawable = target as CallbackDrawable
                // Does nothing when the drawable has no callback attached.
                drawable.callback?.invalidateDrawable(drawable)
            }

            2 -> {
                val imageView = target as ImageView
                imageView.setVisibility(View.GONE)
            }

            3 -> {
                val context = target as Context
                val callback: ProfileInstallerCallback = ProfileInstallerCallback()
                val diagnostics: ProfileInstaller.DiagnosticsCallback = ProfileInstaller.EMPTY_DIAGNOSTICS
                // No diagnostics are reported for this profile write.
                ProfileInstaller.writeProfile(context, callback, diagnostics, false)
            }

            4 -> {
                val fragment = target as OpenConsultationFragment
                (fragment.screen.recyclerView as RecyclerView).setVisibility(View.VISIBLE)
            }

            5 -> {
                // Asks the server whether app indexing is enabled for this application id
                val applicationId = target as String

                // Skips the request completely while error reporting has flagged this feature. No
                // state below is touched in that case.
                if (ErrorReporter.isObjectCrashing(AppIndexingSession::class.java)) return

                try {
                    val bundle: Bundle = Bundle()
                    val attributionIdentifiers =
                        AttributionIdentifiers.getAttributionIdentifiers(FacebookSdk.getApplicationContext())
                    // The field order is fixed: model, attribution id, "0", emulator flag, then
                    // locale. A missing model or attribution id is sent as "" so the other fields
                    // keep their positions.
                    val extinfoParameters = JSONArray()
                    val MODEL = Build.MODEL
                    extinfoParameters.put(MODEL ?: "")
                    if (attributionIdentifiers?.getAttributionId() != null) {
                        extinfoParameters.put(attributionIdentifiers?.getAttributionId())
                    } else {
                        extinfoParameters.put("")
                    }
                    extinfoParameters.put("0")
                    extinfoParameters.put(if (DeviceSettings.isEmulator()) "1" else "0")
                    // Falls back to the JVM default when reading the configuration locale throws
                    // or gives null.
                    var locale: Locale?
                    try {
                        locale = FacebookSdk.getApplicationContext().resources.configuration.locale
                    } catch (e: Exception) {
                        locale = null
                    }

                    if (locale == null) {
                        locale = Locale.getDefault()
                    }

                    // For example, English in the US gives "en_US".
                    extinfoParameters.put(locale.language + "_" + locale.country)
                    val extInfoParam: String = extinfoParameters.toString()
                    bundle.putString(
                        "device_session_id",
                        AppIndexingSession.getDeviceSessionId()
                    )
                    bundle.putString("extinfo", extInfoParam)
                    val jsonObject: JSONObject? = GraphPathInfo(
                        null,
                        String.format(
                            Locale.US,
                            "%s/app_indexing_session",
                            applicationId
                        ),
                        bundle,
                        HttpMethod.POST,
                        null
                    ).executeAndWait().jsonObject
                    // A missing response body or a missing key both count as disabled.
                    AppIndexingSession.appIndexingEnabled
                        .set(if (jsonObject != null) jsonObject.optBoolean("is_app_indexing_enabled", false) else false)
                    if (!AppIndexingSession.appIndexingEnabled.get()) {
                        // The session id is cleared when indexing is off, so a later check starts
                        // without a stale id.
                        AppIndexingSession.deviceSessionId = null
                    } else {
                        val listener: IndexScheduler? = AppIndexingSession.indexScheduler
                        listener?.schedule()
                    }

                    // Reached only when no step above threw.
                    AppIndexingSession.checkingSession = false
                } catch (e: Throwable) {
                    // Any failure, including an Error, is passed to the reporter here instead of
                    // reaching the thread running this runnable.
                    ErrorReporter.handleThrowable(AppIndexingSession::class.java, e)
                }
            }

            6 -> {
                val fragment = target as ConsultationListFragment
                (fragment.screen.recyclerView as RecyclerView).setVisibility(View.GONE)
            }

            7 -> {
                val activity = target as PostListingActivity
                activity.binding.swipeRefreshLayout.isRefreshing = false
            }

            8 -> {
                val activity = target as PharmacyListActivity
                activity.screen.loadingView.setVisibility(View.VISIBLE)
            }

            9 -> {
                val receiptView = target as MessageReceiptView
                receiptView.b.sendAccessibilityEvent(8)
            }

            10 -> {
                androidx.activity.l_2.b(target as androidx.activity.l_2)
            }

            11 -> {
                AsyncQueue.DelayedTask.a(target as AsyncQueue.DelayedTask)
            }

            12 -> {
                val editText = target as EditText
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                val imm: InputMethodManager = editText.context.getSystemService("input_method") as InputMethodManager
                imm.showSoftInput(editText, 1)
            }

            13 -> {
                val activity = target as ArticleDetailActivity

                activity.binding.loadingB.visibility = View.GONE
            }

            14 -> {
                val activity = target as ArticleReplyActivity

                (activity.screen.loadingLayout.container as LinearLayout).setVisibility(View.GONE)
            }

            15 -> {
                val fragment = target as TimelineFragment
                // Loads the page the fragment is already on again, without moving to the next one.
                fragment.loadPage(fragment.currentPage)
            }

            16 -> {
                val screen = target as ScreenState
                (screen.progressView as ProgressBar).visibility = View.VISIBLE
            }

            17 -> {
                val activity = target as ProfileActivity
                activity.binding.cityInput.setText(2131952271)
            }

            18 -> {
                // Runs the delegate worker only once its constraints are met
                val worker = target as ConstraintTrackingWorker
                // If worker.p already holds a cancellation, nothing is started and no result is
                // set.
                if (worker.p.value is ResultFuture.Cancellation) {
                    return
                }
                val className: String? = worker.b.b.a
                    .get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME") as? String

                val logger = WorkLogger.get()
                // Both a missing and an empty class name end in Failure. Retrying would not help
                // because the argument never changes.
                if (className == null || className.length == 0) {
                    logger.error(WorkLogTags.TAG, "No worker to delegate to.")
                    val future = worker.p
                    future.set(ListenableWorker.Result.Failure())
                } else {
                    worker.q = worker.b.e.a(worker.a, className, worker.e)

                    // The delegate could not be created for this class name, so the work fails
                    // instead of retrying.
                    if (worker.q == null) {
                        logger.debug(WorkLogTags.TAG, "No worker to delegate to.")
                        val future = worker.p
                        future.set(ListenableWorker.Result.Failure())
                    } else {
                        val instance = WorkManagerProvider.getInstance(worker.a)
                        val workSpecDao = instance.workDatabase.workSpecDao()
                        val id = worker.b.a.toString()
                        val workSpec = workSpecDao.getWorkSpec(id)
                        // The spec can be gone, for example after the work was removed, so there
                        // are no constraints to check and the run fails.
                        if (workSpec == null) {
                            val future = worker.p
                            future.set(ListenableWorker.Result.Failure())
                        } else {
                            val tracker =
                                ConstraintTracker(instance.trackers, worker)
                            // Tracks only this one spec. The check below uses the same id that was
                            // looked up above.
                            tracker.replace(listOf(workSpec))
                            val instanceId = worker.b.a.toString()
                            // Unmet constraints give Retry rather than Failure, so the work is
                            // scheduled again later.
                            if (!tracker.areAllConstraintsMet(instanceId)) {
                                logger.debug(WorkLogTags.TAG, "Constraints not met for delegate $className. Requesting retry.")
                                val future = worker.p
                                future.set(ListenableWorker.Result.Retry())
                            } else {
                                logger.debug(WorkLogTags.TAG, "Constraints met for delegate $className")

                                try {
                                    val delegate = worker.q!!
                                    // The delegate's result is handled by the listener on
                                    // worker.b.c, not here. This branch only starts the work.
                                    val future = delegate.startWork()
                                    future
                                        .addListener(
                                            worker.b.c,
                                            ListenerRunnable(13, worker, future)
                                        )
                                } catch (e: Throwable) {
                                    val tag = WorkLogTags.TAG
                                    val message = "Delegated worker " + className + " threw exception in startWork."
                                    // Level 3 is Log.DEBUG, so the stack trace is logged only when
                                    // debug logging is enabled.
                                    if ((logger as WorkLogger.LogcatLogger).minimumLevel <= 3) {
                                        Log.d(tag, message, e)
                                    }

                                    // Holding worker.f makes the read of worker.g and the result
                                    // it picks one step. A change to worker.g cannot slip in
                                    // between the check and the set.
                                    synchronized(worker.f) {
                                        if (worker.g) {
                                            logger.debug(
                                                tag,
                                                "Constraints were unmet, Retrying."
                                            )
                                            val future = worker.p
                                            future.set(ListenableWorker.Result.Retry())
                                        } else {
                                            val future = worker.p
                                            future.set(ListenableWorker.Result.Failure())
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            19 -> {
                val activity = target as InsuranceProductConsentActivity

                activity.screen.loadingView.visibility = View.GONE
            }

            20 -> {
                val transformer = target as DrawableTransformer
                (transformer.delegate as ProgressBar).visibility = View.VISIBLE
            }

            21 -> {
                val activity = target as InsuranceProductFormActivity

                // Runs the button's click listener as if the user had tapped it, including any
                // checks it makes.
                activity.screen.submitButton.performClick()
            }

            22 -> {
                val activity = target as ChooseDocActivity
                (activity.binding.viewHelper.container as LinearLayout).setVisibility(View.VISIBLE)
            }

            23 -> {
                val activity = target as ChooseSpecialistActivity

                (activity.screen.loadingOverlay as FrameLayout).visibility = View.GONE
            }

            else -> {
                val activity = target as PayViaActivity
                PayViaActivity.onDelayElapsed(activity)
            }
        }
    }

}
