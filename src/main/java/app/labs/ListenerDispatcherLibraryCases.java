/*
 * Forwards calls from three callback interfaces to one stored target, whose type depends on which
 * interface the caller uses. A login completion passes the target as a LoginFragment, together
 * with the result, to LoginFragment's static h. A result callback treats its first argument as a
 * player request entry and delivers a new result built from the result data to it. The
 * one-argument invoke only checks its argument. Each method casts target when it is called, so an
 * instance built for one interface throws ClassCastException if it is called through another.
 */
package app.labs;

import app.ui.callbacks.CallbackTaskRunner;
import app.ui.callbacks.ViewRefreshTask;
import app.ui.callbacks.ViewUpdateTask;
import app.ui.callbacks2.ViewActionRunnable;
import app.playback.ResultCallbacks;
import app.playback.ResultData;
import kotlin.collections.EmptyList;
import app.player.ExoPlayerInstance;
import app.player.RequestHost;
import app.analytics.CallbackTarget;
import app.ui.binding.CountryPickerDialogBinding;
import app.ui.binding.DependencyBinder;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.PackagesScreenBinding;
import app.ui.binding.ScreenState;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.BaseFragment;
import app.sharing.TimelineFragment;
import app.audio.InsuranceProductDetailFragment;
import app.auth.PhoneNumberDialog;
import logging.Logger2;
import app.menu.MenuBar;
import app.pdf.ActionListener;
import app.lifecycle.LifecycleListener;
import app.support.CommonUtilsKt;
import dalrezo.DalreZoFragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.hbb20.CountryCodePicker;
import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;
import com.ixrevio.ui.SplashActivity;
import com.ixrevio.ui.callLogs.CallLogsActivity;
import com.ixrevio.ui.consultationHistory.ConsultationHistoryActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;
import com.ixrevio.ui.pharmacy.PharmacyDetailActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;
import java.util.ArrayList;

/**
 * Library-internal members of the R8-merged {@link ListenerDispatcher}, moved here verbatim: Facebook login's completion (LoginFragment), a player request's result delivery and its three-argument constructor, and a callback target's type check. The app creates ListenerDispatcher only for its own kinds and interfaces; the served library or its stand-in holds these. This file stays out of the build.
 */
final class ListenerDispatcherLibraryCases implements ResultCallbacks.ResultCallback2, LoginClient.OnCompletedListener {
    /**
     * The object every callback works on. It is cast again in each method and is not checked when
     * stored.
     */
    public final Object target;
    public final int kind;

    /**
     * Stores the pair as given; nothing ties kind to the type of target.
     */
    ListenerDispatcherLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind to 4 and stores options as the target.
     */
    ListenerDispatcherLibraryCases(CallbackTarget.ActionHost fragment, Object options, long startTime) {
        this.kind = 4;
        this.target = options;
    }
    /**
     * The cast throws ClassCastException for anything that is not a CallbackTarget, and getClass
     * throws NullPointerException for null; otherwise nothing happens.
     */
    @Override
    public void invoke(Object obj) {
        ((CallbackTarget) obj).getClass();
    }
    @Override
    public void onCompleted(LoginClient.Result result) {
        // The target must be the LoginFragment; the result is passed on unchanged.
        LoginFragment.h((LoginFragment) this.target, result);
    }
    @Override
    public void onResult(Object obj, ResultData resultData) {
        // Casting obj first makes a wrong argument fail before the target is touched.
        ExoPlayerInstance.RequestModelEntry requestModelEntry = (ExoPlayerInstance.RequestModelEntry) obj;
        ((RequestHost) this.target).getClass();
        // This runs only after the target has passed the RequestHost cast and the null check, so a
        // bad target stops delivery; the entry receives a new result object that wraps resultData.
        requestModelEntry.deliver(new ExoPlayerInstance.RequestModelResult(resultData));
    }
}
