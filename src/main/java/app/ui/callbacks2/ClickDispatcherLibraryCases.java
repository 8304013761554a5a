/*
 * Routes a view click to one of four behaviours chosen by the integer kind fixed at construction,
 * and each branch casts the shared target to the type it needs. Kind 3 shows a popup held by a
 * fragment, and kind 8 passes a fixed integer to a view holder's item-click callback. Kind 0
 * passes a value rebuilt from W.M() back to W.c() on the adapter's outer object, then dismisses
 * its t0. Kind 1 resets a dispatcher's timeout, then starts a show or hide animator chosen by the
 * clicked view's id. Any other kind ignores the click.
 */
package app.ui.callbacks2;

import C4.z_2;

import L3.h0_2;

import adapters.ClickableViewHolder;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LiveData;

import app.auth.AnonymousProfileUpdateHandler;
import app.auth.AuthViewModel;
import app.auth.EditAnonymousCoroutine;

import app.callbacks2.BaseActivity;
import app.callbacks2.ButtonEnabledTask;
import app.callbacks2.HeaderVisibilityTask;
import app.callbacks2.RateReviewDelayedTask;
import app.callbacks2.ViewVisibilityTask;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.ui.AddNewAddressActivity;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.InComingCallActivity;
import com.ixrevio.ui.InComingCallActivity.PermissionResultHandler;
import com.ixrevio.ui.RateReviewActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.auth.AnonymousProfileActivity;
import com.ixrevio.ui.auth.AnonymousProfileActivity.ObserverAdapter;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.consultationHistory.ConsultationHistoryActivity;
import com.ixrevio.ui.delivery.OrderCancelledActivity;
import com.ixrevio.ui.delivery.OtpActivity;
import com.ixrevio.ui.delivery.TrackOrderActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;
import com.ixrevio.ui.solbeTia.checkout.CheckoutSolbeTiaActivity;
import com.ixrevio.ui.solbeTia.myPackages.myPackagesDetails.MyPackagesDetailsActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insurance.AddInsuranceActivity;
import com.ixrevio.ui.insurance.AddInsuranceActivity.AddInsuranceObserver;
import com.ixrevio.ui.insurance.myInsuranceClaims.MyInsuranceClaimActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;

import app.comment.ui.ImagePickerDialog;

import databinding.ActivityAddInsuranceBinding;
import databinding.ActivityAddNewAddressBinding;
import databinding.ActivityAnonymousProfileBinding;
import databinding.ActivityArticleDetailBinding;
import app.ui.binding.ActivityRateReviewBinding;

import defaults.DefaultAction;

import app.family.data.FamilySwitchDialog;

import files.FileUtils;

import fragments.PopupHostFragment;

import handlers.ActivityHandler;

import app.ui.handlers.HomeFragment;

import insurance.AddInsuranceCoroutine;
import app.insurance.viewmodel.InsuranceViewModel;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ktx.UiExtensions;

import app.lab.pin.ResultHandler;

import app.daltato.DispatchLambda;

import pending.PendingAction;

import dalrezo.DalreZoFragment;

import popups.PopupHelper;

import quickactions.adapter.QuickActionAdapter;

import app.ui.callbacks.ViewActionRunnable;

import app.share.links.ShareLinkInitializer;

import tasks.DeferredTask;

import text.TextFieldExtensions;

import app.topics.TopicBottomSheetFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Library-internal click lambdas that R8 merged into {@link ClickDispatcher}: ExoPlayer's player
 * control view (settings adapter, overflow show/hide), and a popup host's show (3) and a row
 * holder's item click (8), which name no app class. Nothing in the app creates these kinds; the
 * served library holds this code. Kept verbatim for reference; this file stays out of the build
 * (build/left-out.txt).
 */
public final class ClickDispatcherLibraryCases implements View.OnClickListener {
    /**
     * Set once in the constructor and never changed; only 0, 1, 3 and 8 have a branch, so any
     * other value makes every click a no-op.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch, so if its runtime type does not match the kind, the
     * click fails with ClassCastException rather than the construction.
     */
    public final Object target;

    /**
     * Stores the pair without checks, so a null target or an unsupported kind is only noticed, if
     * at all, on the first click.
     */
    public ClickDispatcherLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The clicked view is read only by kind 1, which compares its id; the other branches act on
     * target alone.
     */
    @Override
    public final void onClick(View clicked) {
        switch (kind) {
            case 3: {
                PopupHostFragment fragment = (PopupHostFragment) target;
                // Fails fast when target is null, before the field read below would.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PopupHelper popup = fragment.popupHelper;
                // A fragment whose popupHelper is still null ignores the click instead of
                // throwing.
                if (popup != null) {
                    popup.show();
                }
                break;
            }
            case 8: {
                ClickableViewHolder vh = (ClickableViewHolder) target;
                Intrinsics.checkNotNullParameter(vh, "this$0");
                Function1 callback = vh.onItemClick;
                // A holder with no callback ignores the click.
                if (callback != null) {
                    // The same fixed integer is passed on every click, whichever view was clicked.
                    callback.invoke(2131363093);
                }
                break;
            }
            case 0: {
                com.google.android.exoplayer2.ui.d_2.i_2 adapter = (com.google.android.exoplayer2.ui.d_2.i_2) target;
                // W and t0 are both read from the outer object this$0$ points to.
                com.google.android.exoplayer2.ui.d_2 controlView = adapter.this$0$;
                h0_2 activePlayer = controlView.W;
                // If no value is present, the branch does nothing and t0 stays open.
                if (activePlayer != null) {
                    z_2 params = activePlayer.M();
                    // W is read again here rather than through activePlayer, and the value from
                    // M() passes through a(), b(3), d() and a() before c() receives it; t0 is
                    // dismissed only after c() returns.
                    controlView.W.c(params.a().b(3).d().a());
                    controlView.t0.dismiss();
                }
                break;
            }
            case 1: {
                ActivityResultDispatcher monitor = (ActivityResultDispatcher) target;
                // This runs for every click on this listener, including views whose id matches
                // neither branch below.
                monitor.resetTimeout();
                // Ids are compared against fixed constants: the first id starts showAnimator, the
                // second hideAnimator, and at most one animator starts per click.
                if (clicked.getId() == 2131362463) {
                    monitor.showAnimator.start();
                } else if (clicked.getId() == 2131362462) {
                    monitor.hideAnimator.start();
                }
                break;
            }
        }
    }
}
