/*
 * Routes several one-method callback interfaces through one object that holds a single target and
 * a kind. Only invoke looks at kind; onSuccess, handle, then and a forward straight to the target,
 * cast to the type each needs. If the target's type does not fit the method that fires, the cast
 * throws ClassCastException. The five-argument constructor fixes kind at 4, which invoke treats
 * like any kind other than 2 or 3.
 */
package extras;

import F4.l_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import L3.h0_2;
import app.auth.AuthViewModel;
import app.auth.OtpVerification;
import app.auth.PhoneVerifiedHandler;
import app.auth.VerificationResultHandler;
import app.audio.InsuranceProductDetailFragment;
import app.audio.ProductsFragment;
import app.audio.ToolbarFragment;
import app.callbacks2.BaseActivity;
import app.callbacks2.BaseFragment;
import app.callbacks2.BooleanIgnoreSeventh;
import app.dialog.PersonDetailsDialog;
import app.family.data.FamilyMemberViewModel;
import app.home.PopularLabTestsConfirmListener;
import app.home.PopularLabTestsHost;
import app.insurance.IntentExtras;
import app.support.CommonUtilsKt;
import app.support.LocaleHelper;
import app.ui.binding.ArticleDetailBinding;
import app.ui.binding.ConversationEvent;
import app.ui.binding.PharmacyListBinding;
import app.ui.callbacks.DispatchRunnable3;
import dalrezo.DalreZoFragment;
import n4.n_2;
import n4.q_2;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.auth.AnonymousProfileActivity;
import com.ixrevio.ui.auth.ObserverAdapter;
import com.ixrevio.ui.auth.VerificationActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.familyMember.familyMemberAsPatient.SwitchFamilyMemberActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insurance.InsuranceActivity;
import com.ixrevio.ui.insuranceProduct.checkout.CheckoutInsuranceProductActivity;
import com.ixrevio.ui.insuranceProduct.partner.InsuranceProfileActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;
import com.google.android.material.navigation.NavigationBarView;
import timber.log.Timber;

/**
 * Library-internal members of the R8-merged {@link CallbackDispatcher}, moved here verbatim: ExoPlayer's listener events and its five-argument constructor (M3/I3/l_2/h0_2), Firebase Messaging's token success, Crashlytics' deferred analytics handler, the Firebase task continuation (Utils) and a minified supplier (H3). The app creates CallbackDispatcher only for its own kinds and interfaces; the served library or its stand-in holds these. This file stays out of the build.
 */
final class CallbackDispatcherLibraryCases implements I3.b_2.a_2, l_2.a_2, Deferred.DeferredHandler, Continuation, OnSuccessListener {
    /**
     * Cast again on every call; no method checks its type first.
     */
    public final Object target;
    /**
     * Read only by invoke: 2 and 3 have their own branches, and every other value takes the
     * default.
     */
    public final int kind;

    CallbackDispatcherLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only callbackAdapter is kept; t, tab, e and intArg are dropped, so a later invoke calls g on
     * its argument with that adapter.
     */
    CallbackDispatcherLibraryCases(M3.b_2.a_2 t, n_2 tab, q_2 callbackAdapter, IOException e, boolean intArg) {
        kind = 4;
        this.target = callbackAdapter;
    }
    @Override
    public final void invoke(Object p1) {
        // The argument receives the call and target is what it is given: kind 2 passes target to
        // X, kind 3 to L.
        switch(this.kind) {
            case 2:
                ((h0_2.c_2) p1).X((C4.z_2) target);
                return;
            case 3:
                ((h0_2.c_2) p1).L((s4.c_2) target);
                return;
            // Reached by kind 4 from the five-argument constructor and by any other kind, 0 and 1
            // included.
            default:
                ((M3.b_2) p1).g((q_2) target);
                return;
        }
    }
    @Override
    public final void onSuccess(Object res) {
        // Passes both the messaging instance in target and the result to the static
        // FirebaseMessaging.j.
        FirebaseMessaging.j((FirebaseMessaging) target, (com.google.firebase.messaging.q_2) res);
    }
    @Override
    public final void handle(Provider provider) {
        // Forwards the provider together with target; kind plays no part.
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) target, provider);
    }
    @Override
    public final Object then(Task task) {
        // The continuation's result is whatever Utils.d returns for the completion source in
        // target and the finished task.
        return Utils.d((TaskCompletionSource) target, task);
    }
    @Override
    public final Object a() {
        // Calls b() on target each time, so every call asks the target afresh and keeps no value
        // of its own.
        return ((H3.d_2) target).b();
    }
}
