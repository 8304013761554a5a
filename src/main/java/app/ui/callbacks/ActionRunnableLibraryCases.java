package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.AppCallbacks;
import app.support.CommonUtilsKt;
import labresults.ActivityLabResultsBinding;
import workers.ActionWorker;
import events.CallbackOwner;
import events.CallbackTarget;
import listeners.ResultCallbacks;
import listeners.ResultData;
import sync.ReferenceCounter;
import app.consultation.list.OpenConsultationFragment;
import signature.CreateSignatureFragment;
import timeline.MedicalRecordsTimelineFragment;
import fragments.ContentFragment;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.P;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.RateReviewActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.auth.VerificationActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Library-internal cases of the R8-merged ActionRunnable (ExoPlayer's analytics release, a worker listener, AndroidX activity and process-lifecycle internals, a reference counter, Firestore), moved verbatim. Nothing in the app creates
 * these kinds; the served libraries hold this code. This file stays out of the build. Cases 5, 21,
 * 24 and 27 are here too: they read members (reset, replyLayout, refreshData, overlayView) that no
 * version of their targets has, and nothing creates those kinds.
 * Case 1 is here too: the follow-up of ActionClickListener's kind 2 (also moved here), it reads members (credit balance, labOrderOption, pay-via launchers, the delivery checkbox) that no version of LabOrderCheckoutActivity has; only that moved case and app/labs/AddressSaveClickListener, which only that case creates, post it.
 */
public final class ActionRunnableLibraryCases {
    public static void run(Object target, int kind) {
        Object obj = target;
        switch (kind) {
            // First dispatches the 1028 action to the host, then drains every result registration.
            case 6:
                CallbackOwner callbackOwner = (CallbackOwner) obj;
                CallbackTarget.ActionHost actionHost = callbackOwner.getActionHost();
                callbackOwner.dispatchAction(actionHost, 1028, new AppCallbacks(actionHost));
                ResultCallbacks resultCallbacks = callbackOwner.resultCallbacks;
                CopyOnWriteArraySet registrations = resultCallbacks.registrations;
                // Each registration is marked removed before its result is delivered. Only
                // registrations that already hold a result get a delivery, and the rest are
                // dropped without one.
                for (ResultCallbacks.Registration registration : (CopyOnWriteArraySet<ResultCallbacks.Registration>) registrations) {
                    registration.removed = true;
                    if (registration.hasResult) {
                        ResultData resultData = registration.source.load();
                        Object listener = registration.listener;
                        resultCallbacks.dispatcher.deliver(listener, resultData);
                    }
                }
                // The set is cleared only after the loop, and done is set last, so the flag is
                // true only once every pending result has been delivered.
                registrations.clear();
                resultCallbacks.done = true;
                return;
            case 9:
                ((ActionWorker.Listener) obj).complete();
                return;
            // Runs the pending runnable at most once. The field is cleared only after run()
            // returns, so if it throws, the runnable stays pending.
            case 14:
                ComponentActivity.ReportFullyDrawnExecutorImpl executor = (ComponentActivity.ReportFullyDrawnExecutorImpl) obj;
                Intrinsics.checkNotNullParameter(executor, "this$0");
                Runnable currentRunnable = executor.currentRunnable;
                if (currentRunnable != null) {
                    currentRunnable.run();
                    executor.currentRunnable = null;
                }
                return;
            // ON_PAUSE is sent only when no activity is resumed. ON_STOP is sent only when none is
            // started and a pause has already gone out, which keeps the process lifecycle from
            // reaching STOPPED without passing through PAUSED.
            // ON_PAUSE is sent only when no activity is resumed. ON_STOP is sent only when none is
            // started and a pause has already gone out, which keeps the process lifecycle from
            // reaching STOPPED without passing through PAUSED.
            case 15:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) obj;
                Intrinsics.checkNotNullParameter(processLifecycleOwner, "this$0");
                int resumedCounter = processLifecycleOwner.resumedCounter;
                LifecycleRegistry registry = processLifecycleOwner.registry;
                if (resumedCounter == 0) {
                    processLifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.stopSent = true;
                }
                return;
            // The decrement and both checks happen under the counter's lock, so concurrent
            // releases cannot skip zero. Once closed, the counter is left unchanged. For example,
            // a count of 1 becomes 0 and triggers release(), while a count of 0 becomes -1 and
            // goes to fail().
            // The decrement and both checks happen under the counter's lock, so concurrent
            // releases cannot skip zero. Once closed, the counter is left unchanged. For example,
            // a count of 1 becomes 0 and triggers release(), while a count of 0 becomes -1 and
            // goes to fail().
            case 16:
                ReferenceCounter referenceCounter = (ReferenceCounter) obj;
                synchronized (referenceCounter.lock) {
                    if (!referenceCounter.closed) {
                        long thisCount = --referenceCounter.thisCount;
                        if (thisCount <= 0L) {
                            // A negative count means more releases than acquisitions, so it is
                            // reported as a failure rather than released a second time.
                            if (thisCount < 0L) {
                                referenceCounter.fail(new IllegalStateException());
                            } else {
                                referenceCounter.release();
                            }
                        }
                    }
                }
                return;
            // Cases 17 and 18 only forward the target to a static helper on its own class.
            // Cases 17 and 18 only forward the target to a static helper on its own class.
            case 17:
                FirestoreClient.x((FirestoreClient) obj);
                return;
            case 18:
                IndexBackfiller.Scheduler.a((IndexBackfiller.Scheduler) obj);
                return;
            // Creates the overlay table and then its two indexes, in that order, because an index
            // cannot be created on a table that does not exist yet. The primary key allows one
            // overlay per document path per uid. These plain CREATE statements fail if the table
            // or an index already exists.
            // Creates the overlay table and then its two indexes, in that order, because an index
            // cannot be created on a table that does not exist yet. The primary key allows one
            // overlay per document path per uid. These plain CREATE statements fail if the table
            // or an index already exists.
            case 19:
                SQLiteDatabase sqLiteDatabase = ((P) obj).a;
                sqLiteDatabase.execSQL(
                        "CREATE TABLE document_overlays (uid TEXT, collection_path TEXT, document_id TEXT, collection_group TEXT, largest_batch_id INTEGER, overlay_mutation BLOB, PRIMARY KEY (uid, collection_path, document_id))"
                );
                sqLiteDatabase.execSQL(
                        "CREATE INDEX batch_id_overlay ON document_overlays (uid, largest_batch_id)"
                );
                sqLiteDatabase.execSQL(
                        "CREATE INDEX collection_group_overlay ON document_overlays (uid, collection_group)"
                );
                return;
            case 5:
                ((ActivityLabResultsBinding) obj).reset();
                return;
            case 21:
                int replyValue = ArticleReplyActivity.INITIAL_VALUE;
                ArticleReplyActivity articleReplyActivity = (ArticleReplyActivity) obj;
                Intrinsics.checkNotNullParameter(articleReplyActivity, "this$0");
                if (articleReplyActivity.screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                articleReplyActivity.screen.replyLayout.setVisibility(0);
                return;
            case 24:
                HomeActivity homeActivity = (HomeActivity) obj;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                int homeValue = HomeActivity.INITIAL_VALUE;
                homeActivity.refreshData();
                return;
            case 27:
                ContentFragment contentFragment = (ContentFragment) obj;
                Intrinsics.checkNotNullParameter(contentFragment, "this$0");
                if (contentFragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contentFragment.binding.overlayView.setVisibility(8);
                return;
            // Also reached for any action value outside 0 to 27.
            case 1:
                // Checkout has three paths. If price plus credit balance is exactly zero, payment
                // starts directly with no payment screen. Otherwise, with no insurance partner it
                // opens PayViaActivity, and with a partner it opens ClaimInsurancePayViaActivity.
                LabOrderCheckoutActivity labOrderCheckoutActivity = (LabOrderCheckoutActivity) obj;
                Intrinsics.checkNotNullParameter(labOrderCheckoutActivity, "this$0");
                if (labOrderCheckoutActivity.labOrder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("labOrder");
                    throw null;
                }
                if (labOrderCheckoutActivity.labOrder.priceInt() + labOrderCheckoutActivity.getCreditBalance() == 0) {
                    labOrderCheckoutActivity.startPayment(labOrderCheckoutActivity.labOrderOption);
                } else if (labOrderCheckoutActivity.insurancePartner == null) {
                    // If the launcher for the chosen path is null, no screen is opened and the
                    // case returns.
                    if (labOrderCheckoutActivity.payViaLauncher != null) {
                        // This intent carries the claim flag and the insurance claim id read from
                        // the lab order. The insurance-partner intent below carries the partner
                        // and the insurance number instead.
                        Intent intent = new Intent(labOrderCheckoutActivity, PayViaActivity.class);
                        if (labOrderCheckoutActivity.labOrder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("labOrder");
                            throw null;
                        }
                        intent.putExtra("lab_order", labOrderCheckoutActivity.labOrder);
                        intent.putExtra("payment_for", labOrderCheckoutActivity.paymentFor);
                        intent.putExtra("docId", labOrderCheckoutActivity.docId);
                        intent.putExtra("labOrderOption", labOrderCheckoutActivity.labOrderOption);
                        if (labOrderCheckoutActivity.consultationId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("consultationId");
                            throw null;
                        }
                        intent.putExtra("consultationId", labOrderCheckoutActivity.consultationId);
                        if (labOrderCheckoutActivity.screen == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        // Delivery is read from the checkbox at launch time, not from a saved
                        // value.
                        intent.putExtra("include_delivery", labOrderCheckoutActivity.screen.deliveryOption.checked);
                        if (labOrderCheckoutActivity.labOrder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("labOrder");
                            throw null;
                        }
                        intent.putExtra("labOrderWithInsuranceClaim", labOrderCheckoutActivity.labOrder.isInsuranceClaim());
                        if (labOrderCheckoutActivity.labOrder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("labOrder");
                            throw null;
                        }
                        intent.putExtra("insurance_claim_id", labOrderCheckoutActivity.labOrder.getInsuranceClaimId());
                        intent.putExtra("address", labOrderCheckoutActivity.address);
                        labOrderCheckoutActivity.payViaLauncher.launch(intent, null);
                    }
                } else if (labOrderCheckoutActivity.claimLauncher != null) {
                    Intent intent = new Intent(labOrderCheckoutActivity, ClaimInsurancePayViaActivity.class);
                    if (labOrderCheckoutActivity.labOrder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("labOrder");
                        throw null;
                    }
                    intent.putExtra("lab_order", labOrderCheckoutActivity.labOrder);
                    intent.putExtra("payment_for", labOrderCheckoutActivity.paymentFor);
                    intent.putExtra("docId", labOrderCheckoutActivity.docId);
                    intent.putExtra("labOrderOption", labOrderCheckoutActivity.labOrderOption);
                    if (labOrderCheckoutActivity.consultationId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("consultationId");
                        throw null;
                    }
                    intent.putExtra("consultationId", labOrderCheckoutActivity.consultationId);
                    intent.putExtra("insurance_partner", labOrderCheckoutActivity.insurancePartner);
                    if (labOrderCheckoutActivity.screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    intent.putExtra("include_delivery", labOrderCheckoutActivity.screen.deliveryOption.checked);
                    if (labOrderCheckoutActivity.labOrder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("labOrder");
                        throw null;
                    }
                    intent.putExtra("extra_insurance_no", labOrderCheckoutActivity.labOrder.getInsuranceNo());
                    intent.putExtra("address", labOrderCheckoutActivity.address);
                    labOrderCheckoutActivity.claimLauncher.launch(intent, null);
                    return;
                }
                return;
            // --moved cases end--
        }
    }
}
