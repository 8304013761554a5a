/*
 * Runs one fixed action on an untyped target selected by integer kind, casting the target to the
 * type its case needs. Kinds without a case (anything but 1, 7, 13, 14, 15, 16, 18, 20 and 21)
 * fall through and do nothing. Kind 1, the longest path, re-lays out a collapsing panel: it brings
 * every item back from the overflow container and measures the row against the panel's inner
 * width. If the row is too wide, it moves leading items into overflow behind a visible more
 * button; if everything fits, it starts the expand animation. Kind 13 starts a unit of work only
 * once and guards it with a timeout registered under the time limiter's lock.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.family.data.FamilySwitchDialog;
import app.support.CommonUtilsKt;
import app.timeline.TimelineFragment;
import app.ui.binding.ActivityClaimInsurancePayViaBinding;
import app.ui.binding.ActivityTopicListingBinding;
import app.ui.binding.AllGroupsBinding;
import app.ui.binding.ArticleListScreenBinding;
import app.ui.binding.CallScreenBinding;
import app.ui.binding.ChatViewModelProvider;
import app.ui.binding.DependencyBinder;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.InsuranceConsentBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.PharmacyListBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.SearchDoctorBinding;
import app.ui.binding.SearchResultsBinding;
import app.ui.callbacks2.CollapsingPanel;
import app.ui.callbacks3.BrivaLixFragment;
import app.consultation.ConsultationListFragment;
import app.consultation3.StatusDialog;
import app.work.WorkLogger;
import app.work.command.ChannelHolder;
import app.work.model.WorkId;
import app.work.timer.TimeLimiter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.jsibbold.zoomage.ZoomageView;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.profile_user.UserProfileActivity;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import app.pager.PagerController;
import app.ui.dispatch.PairDispatchRunnable;
import app.locale.LocaleManager2;
import zendesk.ui.android.conversation.composer.MessageComposerView;

/**
 * Library-internal cases of the R8-merged DispatchRunnable2 (ExoPlayer's control layout and DASH source, Zendesk's message composer, a coroutine channel holder, Firestore, AppCompat's per-app locale sync, the view pager's controller), moved verbatim. Nothing in the app creates
 * these kinds; the served libraries hold this code. This file stays out of the build.
 */
public final class DispatchRunnable2LibraryCases {
    public static void run(Object target, int kind) {
        switch (kind) {
            case 1:
                CollapsingPanel collapsingPanel = (CollapsingPanel) target;
                ViewGroup viewGroup = collapsingPanel.collapsedContainer;
                // Both containers must exist; if either is null, kind 1 returns without touching
                // the layout.
                if (viewGroup != null) {
                    ViewGroup viewGroup2 = collapsingPanel.overflowContainer;
                    if (viewGroup2 != null) {
                        // availableWidth is the root's width minus its left and right padding: a
                        // root 400 wide with 20 on each side leaves 360.
                        int width = collapsingPanel.rootView.getWidth() - collapsingPanel.rootView.getPaddingLeft();
                        View view = collapsingPanel.rootView;
                        int availableWidth = width - view.getPaddingRight();
                        // Bring every overflowed item back; the overflow container keeps only its last child.
                        while (viewGroup2.getChildCount() > 1) {
                            // Taking the second-to-last child each time and inserting it at index
                            // 0 keeps the original order: overflow [A, B, last] moves B first and
                            // then A in front of it, so the collapsed container starts A, B.
                            int childIndex = viewGroup2.getChildCount() - 2;
                            View childAt = viewGroup2.getChildAt(childIndex);
                            viewGroup2.removeViewAt(childIndex);
                            viewGroup.addView(childAt, 0);
                        }
                        View view2 = collapsingPanel.moreButton;
                        if (view2 != null) {
                            // 8 is View.GONE, so the more button takes no space while the items
                            // are measured without it.
                            view2.setVisibility(8);
                        }
                        // The collapsed container's last child is left out of itemCount, so it is
                        // never measured or moved into overflow. The toggle view's width is
                        // counted first.
                        int itemCount = viewGroup.getChildCount() - 1;
                        int totalWidth = CollapsingPanel.measureWidth(collapsingPanel.toggleView);
                        int measureIndex = 0;
                        while (measureIndex < itemCount) {
                            totalWidth += CollapsingPanel.measureWidth(viewGroup.getChildAt(measureIndex));
                            measureIndex++;
                        }
                        // For example, with 360 available, a toggle of 40 and items of 100, 120
                        // and 120, totalWidth is 380 and exceeds the space, so the overflow path
                        // runs.
                        if (totalWidth > availableWidth) {
                            if (view2 != null) {
                                // 0 is View.VISIBLE. The button's width is added because it now
                                // takes space next to the items; a 40-wide button raises the
                                // example to 420.
                                view2.setVisibility(0);
                                totalWidth += CollapsingPanel.measureWidth(view2);
                            }
                            // Collect leading items until the rest fits into the available width.
                            ArrayList arrayList = new ArrayList();
                            int index = 0;
                            while (true) {
                                if (index >= itemCount) {
                                    break;
                                }
                                View childAt2 = viewGroup.getChildAt(index);
                                // In the example, removing the first item's 100 leaves 320, which
                                // fits in 360, so only that item is collected. If no number of
                                // removals makes the row fit, the loop stops after collecting
                                // every item counted in itemCount.
                                totalWidth -= CollapsingPanel.measureWidth(childAt2);
                                arrayList.add(childAt2);
                                if (totalWidth <= availableWidth) {
                                    break;
                                }
                                index++;
                            }
                            if (!arrayList.isEmpty()) {
                                // The collected items are always a prefix of the container, so
                                // removing the first arrayList.size() views removes exactly those
                                // items.
                                viewGroup.removeViews(0, arrayList.size());
                                int size = arrayList.size();
                                int moveIndex = 0;
                                while (moveIndex < size) {
                                    // Each item is inserted just before the overflow container's
                                    // last child, so that child stays last and the moved items
                                    // keep their order.
                                    viewGroup2.addView((View) arrayList.get(moveIndex), viewGroup2.getChildCount() - 1);
                                    moveIndex++;
                                }
                                return;
                            }
                            return;
                        }
                        View view3 = collapsingPanel.indicatorView;
                        // When everything fits and the indicator is visible, the expand animation
                        // starts unless it has already started. The collapse animation is
                        // cancelled first, so this call never leaves both running.
                        if (view3 != null && view3.getVisibility() == 0) {
                            ValueAnimator valueAnimator = collapsingPanel.expandAnimator;
                            if (!valueAnimator.isStarted()) {
                                ValueAnimator valueAnimator2 = collapsingPanel.collapseAnimator;
                                valueAnimator2.cancel();
                                valueAnimator.start();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Reading the static field makes sure the class is initialized.
                int composerState = MessageComposerView.g;
                ImageButton imageButton = (ImageButton) target;
                Intrinsics.checkNotNullParameter(imageButton, "$this_apply");
                // The button fades to fully transparent over 200 ms. Only alpha changes, so the
                // button keeps its visibility and its layout space.
                imageButton.animate().alpha(0.0f).setDuration(200L).start();
                return;
            case 13:
                ChannelHolder channelHolder = (ChannelHolder) target;
                // started acts as a once-only flag: only a run that finds it at 0 calls startWork,
                // and every later run just logs.
                if (channelHolder.started == 0) {
                    channelHolder.started = 1;
                    WorkLogger.get().log(ChannelHolder.TAG, "onAllConstraintsMet for " + channelHolder.workSpec);
                    // If startWork returns false, the work is stopped through stopWork and no
                    // timer is set.
                    if (channelHolder.worker.processor.startWork(channelHolder.workSpecId, null)) {
                        TimeLimiter timeLimiter = channelHolder.worker.timeLimiter;
                        WorkId workId = channelHolder.workSpec;
                        // Start the work timeout for this id.
                        synchronized (timeLimiter.lock) {
                            WorkLogger.get().log(TimeLimiter.TAG, "Starting timer for " + workId);
                            // Any timer already kept for this id is stopped first. The new timeout
                            // and this holder are then stored under workId in timeouts and
                            // listeners, and the timeout is posted on the held handler with a
                            // delay of 600000 ms, which is 10 minutes. All of this happens while
                            // timeLimiter.lock is held.
                            timeLimiter.stopTimer(workId);
                            TimeLimiter.TimeoutRunnable timeoutRunnable = new TimeLimiter.TimeoutRunnable(timeLimiter, workId);
                            timeLimiter.timeouts.put(workId, timeoutRunnable);
                            timeLimiter.listeners.put(workId, channelHolder);
                            ((Handler) timeLimiter.handlerHolder.handler).postDelayed(timeoutRunnable, 600000L);
                        }
                        return;
                    }
                    channelHolder.stopWork();
                    return;
                }
                // A repeated run for the same holder only logs; it neither restarts the work nor
                // resets its timer.
                WorkLogger.get().log(ChannelHolder.TAG, "Already started work for " + channelHolder.workSpec);
                return;
            case 14:
                // Kinds 14 through 16 each pass the target to one static method of its own class
                // and return.
                FirestoreClient.w((FirestoreClient) target);
                return;
            case 15:
                SQLiteOverlayMigrationManager.a((SQLiteOverlayMigrationManager) target);
                return;
            case 16:
                com.google.firebase.firestore.remote.a_2.b((com.google.firebase.firestore.remote.a_2) target);
                return;
            case 18:
                // Kind 18 needs a Context target and hands it unchanged to
                // LocaleManager2.updateForContext.
                LocaleManager2.updateForContext((Context) target);
                return;
            case 20:
                ((PagerController) target).execute();
                return;
            // Kind 21 calls u on the DASH media source, and this path always passes false.
            case 21:
                ((DashMediaSource) target).u(false);
                return;
            // --moved cases end--
        }
    }
}
