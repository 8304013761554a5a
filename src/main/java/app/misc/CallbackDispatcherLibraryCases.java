/*
 * Hands two kinds of library callback on to static helpers, using two fields set once in the
 * constructor. The handle method passes its provider, together with target as a Crashlytics
 * listener, to RemoteConfigDeferredProxy. The then method picks its App Check provider by kind.
 * Target is cast only when a callback runs, so a target of the wrong type fails with
 * ClassCastException at that point, not when the object is built.
 */
package app.misc;

import com.ixrevio.R;
import app.support.AppSettingsOpener;
import app.support.CommonUtilsKt;
import app.ui.binding.SearchResultsBinding;
import app.consultation.ConsultationListFragment;
import app.audio.player.VisibilityListener;
import app.timeline.HideLayoutRunnable;
import app.timeline.HideOrShowRunnable;
import app.timeline.ShowLayoutRunnable;
import app.timeline.TimelineFragment;
import app.ui.callbacks.DispatchRunnable;
import app.ui.callbacks.ScreenActionRunnable;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.ixrevio.entities.NotificationModel;
import com.ixrevio.entities.SpecialityMainResponse;
import com.ixrevio.ui.PDFViewActivity;
import com.ixrevio.ui.SplashActivity;
import com.ixrevio.ui.auth.ForgotPasswordActivity;
import com.ixrevio.ui.consultation.ChooseDocActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.solbeTia.addFamilyMembers.AddFamilyMemberToPackageActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.PopupMenu;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import com.google.android.material.navigation.NavigationBarView;
import timber.log.Timber;

/**
 * Library cases moved out of CallbackDispatcher (R8 merged them there): Crashlytics' remote-config
 * deferred handler and App Check's debug and Play Integrity token continuations. Nothing in the
 * app creates them; this file stays out of the build.
 */
public final class CallbackDispatcherLibraryCases implements SuccessContinuation, Deferred.DeferredHandler {

	/**
	 * Only then reads this; 6 selects the debug provider and every other value, including 0 or a
	 * negative one, falls to the Play Integrity branch.
	 */
	public final int kind;

	/**
	 * Its type must match the method and kind that will run; it is held as Object and cast on each
	 * call.
	 */
	public final Object target;

	/**
	 * Nothing is checked here, so a mismatched target or kind shows up only when a callback fires.
	 */
	public CallbackDispatcherLibraryCases(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * target must be a CrashlyticsRemoteConfigListener.
	 */
	@Override
	public void handle(Provider provider) {
		// The provider goes on unchanged, and this method returns nothing, so any work it starts
		// happens inside the static helper.
		RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
	}

	/**
	 * Kind 6 expects a String input. Every other kind expects an IntegrityTokenResponse.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Task then(Object input) {


		// There is one explicit case: kind 6 takes the debug path, while kind 3 or kind 7 both
		// reach the default path.
		switch (kind) {

			case 6: {
				// The helper's Task is returned as this continuation's result, so the chained task
				// completes with it.
				return DebugAppCheckProvider.a((DebugAppCheckProvider) target, (String) input);
			}

			default: {


				// An input that is not an IntegrityTokenResponse throws ClassCastException here,
				// before the provider's helper runs.
				return PlayIntegrityAppCheckProvider.d((PlayIntegrityAppCheckProvider) target, (IntegrityTokenResponse) input);
			}
		}
	}
}
