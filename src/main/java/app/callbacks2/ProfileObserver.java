/*
 * Observes a profile API response and routes it by type. Type 0 hands it to
 * BaseActivity.onProfileResult with a BaseActivity target; any other type treats the target as a
 * DashboardFragment and the callback as a ProfileDataConsumer. On that fragment path a null
 * response shows an error message, and a successful body with status 200 is normalised through
 * JSON, given the stored mobile lab charges, saved, set on the App and passed to the consumer.
 */
package app.callbacks2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.ixrevio.App;
import com.ixrevio.entities.profileResponse.ProfileResponse;

import retrofit2.Response;
import app.support.AuthStorage;
import app.support.CommonUtilsKt;
import app.ui.handlers.DashboardFragment;
import app.ui.handlers.ProfileDataConsumer;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import timber.log.Timber;

public final class ProfileObserver implements Observer<Object> {
    /**
     * Selects the branch in onChanged; target and callback must match the types that branch casts
     * them to.
     */
    public final int type;
    public final Object target;
    /**
     * Passed on to onProfileResult for type 0; on the fragment path, when true, a successful load
     * also calls updateFCM and syncPatientSession.
     */
    public final boolean refresh;
    public final Function1 callback;

    public ProfileObserver(Object target, boolean refresh, Function1 callback, int type) {
        this.type = type;
        this.target = target;
        this.refresh = refresh;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        // The observed value must be a retrofit Response or null; any other type throws
        // ClassCastException.
        Response apiResult = (Response) o;
        switch (type) {
            case 0:
                BaseActivity.onProfileResult((BaseActivity) this.target, this.refresh, this.callback, apiResult);
                return;
            default: {
                DashboardFragment fragment = (DashboardFragment) this.target;
                ProfileDataConsumer consumer = (ProfileDataConsumer) this.callback;
                Timber.Forest logger = Timber.Forest;
                logger.d("logout::Observer response is " + apiResult);
                if (apiResult == null) {
                    String string = fragment.getString(2131953103);
                    CommonUtilsKt.showMessage(fragment, string, true, true);
                } else if (apiResult.isSuccessful()) {
                    ProfileResponse response = (ProfileResponse) apiResult.body();
                    // An empty success body is replaced by a new ProfileResponse, whose status
                    // then decides whether anything more happens.
                    if (response == null) {
                        response = new ProfileResponse();
                    }
                    logger.d("Response: " + response);
                    // Only status 200 goes on; any other status, including 400, ends here without
                    // a message.
                    if (response.getStatus() != 400 && response.getStatus() == 200) {
                        Json json = fragment.getJson();
                        Json json1 = fragment.getJson();
                        ProfileResponse.ProfileResponseData data = response.getData();
                        // Before decoding, each encoded line holding a key with a null value,
                        // followed by an optional comma and a CRLF, is removed, so such keys are
                        // absent from the text that is decoded.
                        ProfileResponse.ProfileResponseData.Companion companion = ProfileResponse.ProfileResponseData.Companion;
                        // Round-trip the profile data through JSON
                        response.setData(json.decodeFromString(companion.serializer(), StringsKt.replace(json1.encodeToString(companion.serializer(),
                                data), ".*\": null(,)?\\r\\n", "", false)));
                        // The lab charges come from the profile the app already holds and replace
                        // whatever the response carried.
                        response.getData().setMobileLabCharges(fragment.getApp2().profile.getMobileLabCharges());
                        AuthStorage.saveProfile(fragment.getApp2(), response.getData());
                        // The profile is saved to storage first, and the App instance is updated
                        // only while the fragment is attached, since requireActivity would throw
                        // otherwise.
                        if (fragment.getActivity() != null) {
                            FragmentActivity activity = fragment.requireActivity();
                            ((App) activity.getApplication()).setProfile(response.getData());
                        }
                        // As in BaseActivity.onProfileResponse: a refresh sends the stored FCM token and
                        // syncs the patient session.
                        if (this.refresh) {
                            fragment.getHostActivity().updateFCM();
                            fragment.getApp2().syncPatientSession();
                        }
                        // The consumer receives the normalised data only after it has been saved.
                        consumer.invoke(response.getData());
                    }
                } else {
                    // A non-successful response only has its error body read; nothing is shown or
                    // passed to the consumer.
                    apiResult.errorBody();
                }
                return;
            }
        }
    }
}
