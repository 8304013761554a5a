/*
 * Routes many unrelated UI and Play services callbacks through one listener class. Each instance
 * pairs a target object with an integer kind. Each interface method casts target to the screen it
 * expects, and where several screens share an interface it branches on kind. A kind paired with a
 * target of the wrong type fails only when the callback fires, as a ClassCastException. Much of
 * the work is handed back to the target: fragment swaps, list reloads, and runnables posted to the
 * main looper or to views.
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
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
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
 * One instance implements seven listener interfaces, but it only works for the interface whose
 * target cast matches what it was built with.
 */
public final class CallbackDispatcher
        implements OnFailureListener,
        ActivityResultCallback,
        SwipeRefreshLayout.OnRefreshListener,
        PopupMenu.OnMenuItemClickListener,
        OnPageErrorListener,
        OnCompleteListener,
        NavigationBarView.OnItemSelectedListener {

	/**
	 * Picks the branch in methods that serve more than one screen; onNavigationItemSelected,
	 * onComplete and onMenuItemClick ignore it and cast target directly.
	 */
	public final int kind;

	/**
	 * The screen, fragment or helper the callback acts on; its runtime type must match the cast
	 * made by the method and kind in use.
	 */
	public final Object target;

	public CallbackDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}


	/**
	 * The return value tells the bar whether to show the tapped item as selected: items that swap
	 * a fragment into navHost return true, while items that open another screen, and unknown ids,
	 * return false so the current highlight stays.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		HomeActivity target = (HomeActivity) this.target;
		int n;
		boolean bl = true;
		switch (item.getItemId()) {

			case 2131362038: {

				// The host view id is read from the binding on each tap and passed to
				// replaceFragment as the container.
				n = target.binding.navHost.getId();

				// The profile whose isNurse is true gets the home fragment; failing that, an
				// isActiva profile gets the more fragment, and any other profile gets the profile
				// holder.
				target.replaceFragment(
						target.getApp().profile.isNurse() ? target.getHomeFragment() :
								target.getApp().profile.isActiva() ? target.getMoreFragment() : target.getProfileFragmentHolder(), n);
				break;

			}

			case 2131362036: {

				try {
					// Which doctor screen opens depends on the stored is_activa_user flag, which
					// is false when the key is absent.
					SharedPreferences pref = target.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);

					boolean isActivaUser = pref.getBoolean("is_activa_user", false);

					if (isActivaUser) {

						// When chooseDoctorLauncher is null nothing opens, but the item still
						// returns false.
						ActivityResultLauncher<Intent> launcher = target.chooseDoctorLauncher;

						if (null != launcher) {
							// Opens doctor search preset to a fixed category whose filter string
							// asks only for family doctors; the null second argument passes no
							// launch options.
							launcher.launch(

									new Intent(target, SearchDoctorActivity.class)

											.putExtra(

													"category",

													new SpecialityMainResponse.Paging.SpecialityMainCategory(

															63,
															"My Family Doctor",
															"12",
															null,
															false,
															false,
															"intl_doctors=0&family_doctors=1&company_doctors=0",
															null,
															false,
															false,
															false

													)

											),

									null

							);
						}

					} else {

						ActivityResultLauncher<Intent> launcher = target.chooseDoctorLauncher;

						if (null != launcher) {
							launcher.launch(

									new Intent(target, ChooseDocActivity.class),

									null

							);
						}

					}
				} catch (Exception e) {
					// Any exception from reading prefs or launching is printed and swallowed, so
					// the tap returns false instead of crashing.
					e.printStackTrace();
				}

				// the tab itself is not selected
				bl = false;
				break;
			}

			case 2131362037: {


				Intent intent = new Intent(target, AllGroupsActivity.class);

				target.startActivity(

						intent,

						ActivityOptions.makeCustomAnimation(target, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()

				);

				// Comes after startActivity because it applies to the transition just requested.
				target.overridePendingTransition(R.anim.slide_in_bottom, R.anim.activity_stay);

				// the tab itself is not selected
				bl = false;
				break;
			}

			case 2131362039: {

				n = target.binding.navHost.getId();

				target.replaceFragment(target.profileFragment, n);

				break;
			}

			case 2131362040: {

				n = target.binding.navHost.getId();

				target.replaceFragment(target.medicineFragment, n);

				break;
			}

			default:
				bl = false;
		}
		return bl;
	}

	@Override
	@SuppressWarnings("deprecation")
	public void onActivityResult(Object result) {

		// Kind 2 is the notification list, 11 is forgot password, and any other kind is the
		// insurance form; each branch acts only on result code -1, which is Activity.RESULT_OK.
		switch (kind) {

			case 2: {


				NotificationActivity target = (NotificationActivity) this.target;


				if (((ActivityResult) result).getResultCode() == -1) {

					// A value of -1 means no row is waiting, so a result arriving with no tapped
					// row changes nothing.
					if (target.clickedPosition > -1) {

						JsonObject notificationPayload = ((NotificationModel.Paging.NotificationData)

								target.adapter.items.get(target.clickedPosition)).payLoadSafe();

						// consultationId stays 0 when the key is missing or StringsKt.toIntOrNull returns null,
						// and then the payload copy is skipped.
						int consultationId = 0;

						// Example: with consultation_id 42, consultationId becomes 42 and the
						// row's payload is rebuilt with order_submitted added.
						Object p = notificationPayload.get("consultation_id");

						if (null != p) {

							String value = p.toString();

							if (null != value) {
								Integer safeInt = StringsKt.toIntOrNull(value);
								if (null != safeInt) {
									consultationId = safeInt;
								}
							}
						}

						if (consultationId > 0) {

							// copy of the payload with the order marked as submitted
							Map payload = new LinkedHashMap();
							// JsonObject is a read-only map, so its entries are copied into a
							// LinkedHashMap that keeps key order; an existing order_submitted
							// entry is overwritten.
							for (Map.Entry en : notificationPayload.entrySet()) {
								payload.put(en.getKey(), en.getValue());
							}

							// JsonPrimitive of "true" is a string primitive, not a boolean.
							payload.put(

									"order_submitted",

									JsonElementKt.JsonPrimitive("true")

							);

							((NotificationModel.Paging.NotificationData) target.adapter.items.get(target.clickedPosition)).setPayload(new JsonObject(MapsKt.toMap(payload)));

						}

						// The row is redrawn even when no id was found, and clickedPosition is
						// reset so a later result cannot touch the same row.
						target.adapter.notifyItemChanged(target.clickedPosition);

						target.clickedPosition = -1;

					}

				}
				break;
			}

			case 11: {


				ForgotPasswordActivity target = (ForgotPasswordActivity) this.target;


				if (((ActivityResult) result).getResultCode() == -1) {
					// A successful result from the child screen also closes this screen.
					target.finish();
				}

				break;
			}

			default: {


				InsuranceProductFormActivity target = (InsuranceProductFormActivity) this.target;


				if (((ActivityResult) result).getResultCode() == -1) {

					// DispatchRunnable with code 21 runs against the form on the main thread 500
					// ms later.
					new Handler(Looper.getMainLooper())

							.postDelayed(

									new DispatchRunnable(target, 21),

									500

							);

				}
				break;
			}
		}
	}

	@Override
	public void onPageError(int page, Throwable error) {

		switch (kind) {
			// The default label comes first, but case 8 is still matched before the default; label
			// order has no effect.
			default: {
				InsuranceProductConsentActivity target = (InsuranceProductConsentActivity) this.target;

				// Shows a formatted string resource with page as its argument.
				CommonUtilsKt.showMessage(

						target,

						target.getString(2131952142, page),

						true,

						true

				);

				break;
			}

			case 8: {

				PDFViewActivity target = (PDFViewActivity) this.target;


				Toast.makeText(

						target,

						"Error at page: " + page,

						Toast.LENGTH_LONG

				).show();

				break;
			}
		}
	}

	@Override
	public void onRefresh() {

		// Kind 3 is the consultation list, 10 is the package member picker, and any other kind is
		// the timeline.
		switch (kind) {

			case 3: {

				ConsultationListFragment target = (ConsultationListFragment) this.target;

				// The spinner is cleared on every pull, whether or not a reload starts.
				target.binding.viewRefreshAdapter.post(

						// stops the pull-to-refresh spinner
						() -> target.binding.viewRefreshAdapter.setRefreshing(false)

				);

				// A refresh that arrives mid-load only posts to the swipe view. Otherwise the list
				// starts over from page 1 with the current search key.
				if (!target.isLoading) {
					// isLoading is set before loadConsultations, so a second pull during the
					// request only clears the spinner.
					target.pageNumber = 1;
					target.isLoading = true;
					// The size is taken before clear so notifyItemRangeRemoved reports the exact
					// range; with 25 rows it removes positions 0 to 24.
					int size = target.adapter.items.size();
					target.adapter.items.clear();
					target.adapter.notifyItemRangeRemoved(0, size);
					// searchKeys must hold at least one entry, or get(0) throws.
					target.loadConsultations(1, target.searchKeys.get(0), new ConsultationListFragment.ReloadCallback(target));
				}
				break;
			}

			case 10: {
				// The package member picker starts its list over from page 1.
				((AddFamilyMemberToPackageActivity) this.target).refresh();
				break;
			}

			default: {
				TimelineFragment target = (TimelineFragment) this.target;

				SearchResultsBinding binding = target.binding;

				// Posted before the loading check, so ScreenActionRunnable 22 reaches the swipe
				// view on every pull, even an ignored one.
				binding.swipeRefresh.post(
						new ScreenActionRunnable(
								target,

								22
						)
				);

				if ((target.loading)) {
					break;
				}

				target.fabVisible = true;

				SearchResultsBinding binding2 = target.binding;

				// The fab is hidden, and any attached listener is told through onHide, before the
				// list is emptied.
				binding2.fab.hide();
				VisibilityListener listener = target.listener;
				if (listener != null) listener.onHide();

				// Paging restarts from page 1 with lastPage reset to 0.
				target.currentPage = 1;
				target.lastPage = 0;

				// Same capture-then-clear order as the consultation branch, so the removed range
				// matches the old list.
				int size = target.getTimelineViewModel().getTimelineItems().size();
				target.getTimelineViewModel().getTimelineItems().clear();

				target.getAdapter().notifyItemRangeRemoved(0, size);

				SearchResultsBinding binding3 = target.binding;

				// This post and the two that follow queue mode-0 runnables on the progress bar,
				// toolbar pool and recycler view; they run on the looper after this method
				// returns.
				binding3.progressBar.post(
						new ShowLayoutRunnable(
								target,

								0
						)
				);

				SearchResultsBinding binding4 = target.binding;

				((LinearLayout) binding4.toolbar.pool).post(
						new HideOrShowRunnable(
								target,

								0
						)
				);

				SearchResultsBinding binding5 = target.binding;

				binding5.recyclerView.post(
						new HideLayoutRunnable(
								target,

								0
						)
				);

				// currentPage was just set to 1, so this always loads the first page.
				target.loadTimeline(target.currentPage);

				break;
			}
		}
	}


	@Override
	public void onComplete(Task task) {

		// Reads a pending dynamic link on the splash screen and then moves on, whatever the
		// outcome.
		SplashActivity target = (SplashActivity) this.target;


		if (task.isSuccessful()) {

			PendingDynamicLinkData linkData = (PendingDynamicLinkData) task.getResult();

			if (null != linkData) {

				Uri deepLink = linkData.getLink();

				// Example: a link whose path ends in referral-codes with query code=AB12 sets
				// referralCode to AB12; the same link without code sets an empty string.
				if (null != deepLink && !deepLink.equals(Uri.EMPTY) && Objects.equals(deepLink.getLastPathSegment(), "referral-codes")) {

					String referralCode = deepLink.getQueryParameter("code");
					if (null == referralCode) referralCode = "";

					target.referralCode = referralCode;

				}

			}
		}

		// Runs whether or not the task succeeded, so the splash always proceeds with
		// ScreenActionRunnable 16 after 1500 ms, with referralCode already stored when one was
		// found.
		new Handler(target.getMainLooper()).postDelayed(

				new ScreenActionRunnable(

						target,

						16

				),

				1500

		);
	}

	@Override
	public void onFailure(Exception exception) {

		// Kind 1 handles a location settings check through AppSettingsOpener; any other kind is
		// the following-topics screen.
		switch (kind) {

			case 1: {


				AppSettingsOpener opener = (AppSettingsOpener) target;

				// Assumes the failure is an ApiException; any other type throws ClassCastException
				// here.
				switch (((ApiException) exception).getStatusCode()) {

					// This status cannot be resolved in the app, so the user is only told to
					// change settings.
					case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE: {


						Timber.tag("LocationActivityHelper");
						Timber.e("Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
						Toast.makeText(

								opener.activity,

								"Location settings are inadequate, and cannot be fixed here. Fix in Settings.",

								Toast.LENGTH_LONG

						).show();

						break;
					}

					case CommonStatusCodes.RESOLUTION_REQUIRED: {


						Timber.tag("LocationActivityHelper");
						Timber.i("Location settings are not satisfied. Attempting to upgrade location settings ");

						try {

							((ResolvableApiException) exception).startResolutionForResult(opener.activity, 1);

						} catch (IntentSender.SendIntentException sendEx) {

							Timber.tag("LocationActivityHelper");
							Timber.i("PendingIntent unable to execute request.");
						}

					}

				}

				break;
			}

			default: {

				FollowingTopicsActivity target = (FollowingTopicsActivity) this.target;


				Timber.d(String.valueOf(exception));
				exception.printStackTrace();

				// setupViews runs even after a failure, so the screen is still laid out.
				target.setupViews();

				break;
			}
		}
	}

	/**
	 * Returns true only for the two handled ids; a null item or any other id returns false and is
	 * left to other handlers.
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item) {

		AddFamilyMemberActivity target = (AddFamilyMemberActivity) this.target;


		if (null == item) return false;

		switch (item.getItemId()) {

			// camera
			case 2131363256: {
				target.takeImageFromCamera$app_release();

				return true;
			}

			// gallery
			case 2131363260: {
				target.takeImageFromGallery$app_release();

				return true;
			}

			default: {
				return false;
			}
		}
}
}
