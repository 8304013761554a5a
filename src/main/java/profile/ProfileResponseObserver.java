/*
 * Handles the profile request's Retrofit response for UserProfileActivity. It shows a message for
 * a missing or failed response, and for a 200 status it fills the profile views from the response
 * data. When the profile has a non-empty image value, it starts a download into the app's files
 * directory and observes the result with ProfileImageCallback, which later hides the image layout
 * and stores the file. Every view access rereads activity.binding, so the activity must set it
 * first. Any throwable raised while handling is rethrown unchanged.
 */
package profile;

import android.view.View;
import com.ixrevio.R;

import app.ui.binding.UserProfileBinding;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.profile_user.LiveDataObserver;
import com.ixrevio.ui.profile_user.UserProfileActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import logging.Logger2;
import app.support.CommonUtilsKt;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.io.IOException;
import retrofit2.Response;

public final class ProfileResponseObserver extends Lambda implements Function1 {
    public final UserProfileActivity activity;

    public ProfileResponseObserver(UserProfileActivity userProfileActivity) {
        super(1);
        this.activity = userProfileActivity;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            // The argument is a retrofit2 Response or null; null gets an error message from a
            // string resource.
            Response apiResult = (Response) o;
            Logger2.tree.info("logout::Observer response is " + apiResult);
            String string;
            UserProfileActivity activity = this.activity;
            if (apiResult == null) {
                string = activity.getString(2131953103);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CommonUtilsKt.showMessage(activity, string, true, true);
            } else if (apiResult.isSuccessful()) {
                ProfileResponse profileResponse = (ProfileResponse) apiResult.body();
                if (profileResponse == null) {
                    // An empty body is replaced by a new ProfileResponse, so its status, not a
                    // null dereference, decides the branch below.
                    profileResponse = new ProfileResponse();
                }
                Logger2.tree.info("Response: " + profileResponse);
                // The status inside the body is checked apart from the HTTP code; any value other
                // than 200 shows the body's message.
                if (profileResponse.getStatus() == 200) {
                    ProfileResponse.ProfileResponseData data = profileResponse.getData();
                    // A non-empty image value starts a download; an empty one hides the image
                    // layout at once.
                    if (data.getProfileImage().length() > 0) {
                        File filesDir = activity.getFilesDir();
                        String absolutePath;
                        if (filesDir != null) {
                            absolutePath = filesDir.getAbsolutePath();
                        } else {
                            absolutePath = null;
                        }
                        // Without a files directory this IOException is caught below and rethrown
                        // unchanged, and the profile fields are not filled.
                        if (absolutePath == null) {
                            throw new IOException("Failed to get Picture Directory Access");
                        }
                        // Each response gets a fresh file name: IMG_, then the current time in
                        // milliseconds, then .jpg.
                        String imagePath = absolutePath + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg";
                        LiveData imageLiveData = activity.getAuthViewModel().downloadImage(data.getProfileImage(), imagePath);
                        ProfileImageCallback callback = new ProfileImageCallback(activity);
                        // The observer is bound to the activity's lifecycle, so the callback is
                        // delivered only while the activity is active.
                        imageLiveData.observe(activity, new LiveDataObserver(callback));
                    } else {
                        UserProfileBinding profileBinding = activity.binding;
                        if (profileBinding != null) {
                            profileBinding.profileImageLayout.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    UserProfileBinding profileBinding2 = activity.binding;
                    if (profileBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Integer.parseInt throws NumberFormatException for a dial code that is not a
                    // plain integer, which stops the remaining view updates.
                    int dialCode = Integer.parseInt(data.getDialCode());
                    // The picker must be set before the location text, because the location reads
                    // the picker's selected country name.
                    profileBinding2.countryCodePicker.setCountryForPhoneCode(dialCode);
                    UserProfileBinding profileBinding3 = activity.binding;
                    if (profileBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding3.nameText.setText(data.getName());
                    UserProfileBinding profileBinding4 = activity.binding;
                    if (profileBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding4.userIdText.setText(data.getUserId());
                    UserProfileBinding profileBinding5 = activity.binding;
                    if (profileBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Location is the city, a comma and a space, then the country name; "Paris"
                    // with France selected gives "Paris, France".
                    StringBuilder location = new StringBuilder(data.getCity()).append(", ");
                    UserProfileBinding profileBinding6 = activity.binding;
                    if (profileBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    location.append(profileBinding6.countryCodePicker.getSelectedCountryName());
                    profileBinding5.locationText.setText(location);
                    UserProfileBinding profileBinding7 = activity.binding;
                    if (profileBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding7.dobText.setText(activity.getString(R.string.dob_text_text, data.getDobFormatted()));
                    UserProfileBinding profileBinding8 = activity.binding;
                    if (profileBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String email = data.getEmail();
                    // TextUtils.isEmpty treats both null and an empty string as missing; either
                    // one is shown as "-".
                    profileBinding8.emailText.setText(TextUtils.isEmpty(email) ? "-" : email);
                    UserProfileBinding profileBinding9 = activity.binding;
                    if (profileBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Dial code and number are joined with no separator, so 33 and 612345678 give
                    // 33612345678.
                    profileBinding9.phoneText.setText(new StringBuilder(data.getDialCode()).append(data.getPhoneNumber()));
                    UserProfileBinding profileBinding10 = activity.binding;
                    if (profileBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding10.followingText.setText(String.valueOf(data.getFollowingCount()));
                    UserProfileBinding profileBinding11 = activity.binding;
                    if (profileBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding11.postsText.setText(String.valueOf(data.getPostsCount()));
                    UserProfileBinding profileBinding12 = activity.binding;
                    if (profileBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The joined date is formatted into a string resource, as the date of birth is
                    // above.
                    profileBinding12.joinedText.setText(activity.getString(R.string.joined_text_text, data.getJoinedDate()));
                } else {
                    CommonUtilsKt.showMessage(activity, profileResponse.getMessage(), true, true);
                }
            } else {
                // Responses outside the 2xx range are passed whole to showResponseError.
                CommonUtilsKt.showResponseError(activity, apiResult);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves invoke as it was thrown; the throw keyword
            // only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin caller expects
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable is
        // thrown; no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
