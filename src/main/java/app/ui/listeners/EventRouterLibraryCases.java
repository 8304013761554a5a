/*
 * Provides six unrelated callbacks through one object: each interface method casts the shared
 * target to the type that callback needs and delegates to it. The resolver returns an event
 * store's loaded value, and the file-upload callback asks the conversation screen's coordinator to
 * open a selected uri. The list callback hands a list to a player listener, and the analytics and
 * task-continuation methods pass their arguments to static helpers. The completion listener
 * finishes the hosting activity with the returned bundle. No method depends on another's call or
 * shares any state beyond target.
 */
package app.ui.listeners;

import app.actions.ActionListener;
import app.attachments.AttachmentType;
import app.callbacks.FacebookException;
import app.callbacks2.BaseActivity;
import app.callbacks2.BaseFragment;
import app.callbacks2.BaseFragment$NoOpResultCallback;
import app.conversationscreen.ScreenCoordinator;
import app.errors.CredentialsNotInitializedException;
import app.eventstore.EventStoreListener;
import kotlin.jvm.functions.Function1;
import app.insuranceprofile.InsuranceProfileFragment;
import app.language.LanguageToggle;
import app.lifecycle.LifecycleListener;
import androidx.appcompat.widget.PopupMenu;
import app.messaging.FileUploader;
import app.observe.ValueObservable;
import app.player.ExoPlayerInstance;
import app.resolve.Resolver;
import app.support.CommonUtilsKt;
import app.timeline.TimelineFragment;
import app.ui.binding.HomeSearchBinding;
import app.viewer.ResultCallbacks;
import app.webdialog.DialogHostFragment;
import app.webdialog.PaymentProcessor;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import com.ixrevio.ui.homeSearch.HomeSearchActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.insuranceProduct.partner.InsuranceProfileActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;

import java.util.List;

import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity$g;

/**
 * Library cases moved out of EventRouter (R8 merged them there): an event store's deferred load,
 * the Zendesk conversation screen's picked-file upload, ExoPlayer's listener-set event, Crashlytics'
 * analytics logger and session-report continuation, and the Facebook web dialog's completion.
 * Nothing in the app creates them; this file stays out of the build.
 */
public final class EventRouterLibraryCases implements LifecycleListener, PaymentProcessor.CompletionListener,
        AnalyticsEventLogger, Continuation, Resolver, FileUploader {
    // Selects which callback the shared methods run for the given target.
    public final int type;
    /**
     * Each method casts target differently: EventStoreListener, ConversationActivity, List,
     * AnalyticsDeferredProxy, DialogHostFragment or SessionReportingCoordinator. Calling a method
     * whose type does not match the stored object throws ClassCastException.
     */
    public final Object target;

    /**
     * Both values are stored without any check, so a wrong pairing only fails when a callback
     * runs.
     */
    public EventRouterLibraryCases(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public Object resolve() {
        // Returns load()'s result as it is, including null.
        return ((EventStoreListener) target).load();
    }

    @Override
    public void onUriSelected(String uri, AttachmentType source) {
        ConversationActivity activity = (ConversationActivity) target;
        try {
            ScreenCoordinator coordinator = activity.conversationScreenCoordinator;
            // The ConversationActivity$g callback captures the source, the activity and the uri
            // for the coordinator. Only the two caught exception types are silenced; any other
            // exception reaches the caller.
            coordinator.openUri(uri, source, new ConversationActivity$g(source, activity, uri));
        } catch (CredentialsNotInitializedException e) {
            // The uri could not be handled; it is ignored.
        } catch (ActivityNotFoundException e) {
            // No activity can open the uri; it is ignored.
        }
    }

    /**
     * The roles are reversed here: the argument is the listener, and the stored target is the list
     * passed to onListUpdated.
     */
    @Override
    public void invoke(Object obj) {
        ((ExoPlayerInstance.Listener) obj).onListUpdated((List) target);
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void logEvent(String str, Bundle bundle) {
        // Forwards the event name and bundle unchanged to the static helper, together with the
        // proxy.
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) target, str, bundle);
    }

    @Override
    public void onComplete(Bundle bundle, FacebookException facebookException) {
        // When the fragment has no activity attached, the result is dropped and nothing else
        // happens.
        Fragment fragment = (DialogHostFragment) target;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            // A null bundle is replaced with an empty one, so the result intent always carries an
            // extras bundle.
            intent.putExtras(bundle == null ? new Bundle() : bundle);
            // -1 is Activity.RESULT_OK. It is set whether or not facebookException is non-null,
            // and finish then closes the host activity.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Returns whatever the static helper produces for this task, so the continuation's outcome
        // is entirely its result.
        return SessionReportingCoordinator.b((SessionReportingCoordinator) target, task);
    }
}
