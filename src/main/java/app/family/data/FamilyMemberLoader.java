/*
 * Fills the add/edit family member form from a view-member response. Progress is hidden first. An
 * error result, or a body status other than 200, shows the message. On success it starts a
 * background download of the profile image into a timestamped file under the app's files
 * directory. It then copies name, relationship, email, phone and gender into activity fields and
 * posts small runnables onto form views, so each field is filled later on the UI queue.
 * RelationshipListHandler creates this loader after it sets activity.relationships, so that list
 * is in place when it runs.
 */
package app.family.data;

import android.view.View;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveDataScope;

import app.callback.DispatchRunnable;
import app.callback.TaskRunner;
import app.shared.DispatchTask;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.ProfileFormBinding;
import app.ui.callbacks.ActionRunnable;
import app.ui.callbacks.ActionRunnable2;
import app.ui.callbacks.DispatchRunnable2;
import app.ui.callbacks.ViewUpdateTask;
import app.ui.callbacks2.ViewActionRunnable;

import com.ixrevio.entities.RelationShipResponse;
import com.ixrevio.entities.ViewFamilyMemberResponse;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

public final class FamilyMemberLoader extends Lambda implements Function1 {
    public final AddFamilyMemberActivity activity;

    public FamilyMemberLoader(AddFamilyMemberActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        // The body is wrapped so the checked IOException for a missing files directory can leave
        // through rethrowUnchecked, because invoke cannot declare checked exceptions.
        try {
            ApiResult dataResult = (ApiResult) result;
            AddFamilyMemberActivity activity = this.activity;
            CommonUtilsKt.hideProgress(activity);
            if (dataResult instanceof ApiResult.Error) {
                CommonUtilsKt.showMessage(activity, ((ApiResult.Error) dataResult).message, true, true);
            } else if (dataResult instanceof ApiResult.Success) {
                ViewFamilyMemberResponse response = (ViewFamilyMemberResponse) ((ApiResult.Success) dataResult).data;
                if (response.getStatus() == 200) {
                    ViewFamilyMemberResponse.ViewFamilyMemberResponseData data = response.getData();
                    File filesDir = activity.getFilesDir();
                    String absolutePath;
                    if (filesDir != null) {
                        absolutePath = filesDir.getAbsolutePath();
                    } else {
                        absolutePath = null;
                    }
                    // A null files directory or path aborts the fill before any field or view is
                    // touched.
                    if (absolutePath == null) {
                        throw new IOException("Failed to get Picture Directory Access");
                    }
                    // Example: for a files directory D and a current millis value of 12345, the
                    // path is D/IMG_12345.jpg.
                    String outputPath = absolutePath + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg";
                    activity.getViewModel();
                    String profileImage = data.getProfileImage();
                    Intrinsics.checkNotNullParameter(profileImage, "imageUrl");
                    Intrinsics.checkNotNullParameter(outputPath, "outputPath");
                    // The download runs on the IO dispatcher inside a liveData builder that keeps
                    // running for 5000 ms after its last observer goes inactive. The emitted File
                    // reaches ActivityResultObserver kind 0, which stores it in photoData.
                    CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) ->
                            GetImageCoroutineKt.getImage((LiveDataScope) scope, profileImage, outputPath, (Continuation) continuation))
                            .observe(activity, new ActivityResultObserver(activity, 0));
                    activity.memberName = data.getName();
                    ProfileFormBinding binding = activity.binding;
                    // binding is checked again on every read; if the form has not been bound yet,
                    // this throws UninitializedPropertyAccessException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Posting queues the runnable on the view rather than running it inline, so
                    // this work happens after invoke returns.
                    binding.passwordInput.post(new TaskRunner(3, activity, data));
                    // Built from the response's relationship name and id rather than looked up in
                    // activity.relationships.
                    activity.selectedRelationship = new RelationShipResponse.RelationShipResponseData(data.getRelationshipName(),
                            data.getRelationshipId());
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.genderDropdown.post(new app.lab.status.DispatchRunnable(4, activity, data));
                    String email = data.getEmail();
                    // The raw email is also kept in searchText.
                    activity.searchText = email;
                    // A non-empty email also disables nameLayout and locks the email field. An
                    // empty email leaves both views as they are.
                    if (email.length() > 0) {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.nameLayout.post(new ViewUpdateRunnable(activity, 1));
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.nameInput.post(new MemberFormRunnable(MemberFormRunnable.EMAIL_LOCKED, activity, data));
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Here the first commit posts app.view.ViewTaskRunnable 12, a class the tree lacks. TaskRunnable 12 is
                    // not it: that loads the relationships and then this member again, refilling the form without end.
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Posted for every loaded member, whatever the email or phone values are.
                    binding.phoneLayout.post(new ViewUpdateRunnable(activity, 0));
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.addressInput.post(new MemberFormRunnable(MemberFormRunnable.BIRTH_DATE, activity, data));
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.emailInput.post(new MemberFormRunnable(MemberFormRunnable.EMAIL, activity, data));
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.countryPicker.post(new DispatchRunnable(5, activity, data));
                    String phoneNumber = data.getPhoneNumber();
                    // The phone number is kept in previousText; only a non-empty one posts the two
                    // view actions below.
                    activity.previousText = phoneNumber;
                    if (phoneNumber.length() > 0) {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.passwordLayout.post(new ViewActionRunnable(activity, 15));
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.cityInput.post(new ViewUpdateTask(activity, 16));
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.birthDateInput.post(new DispatchTask(6, activity, data));
                    // Gender arrives as text, and anything that does not parse as an integer, such
                    // as "" or "x", becomes 0. Example: "2" gives requestCount 2, the same 1-based
                    // code OptionSelectListener stores when the second option is picked.
                    Integer gender = StringsKt.toIntOrNull(data.getGender());
                    int iconVisibility = 0;
                    int genderValue;
                    if (gender != null) {
                        genderValue = gender;
                    } else {
                        genderValue = 0;
                    }
                    activity.requestCount = genderValue;
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View genderView = binding.phoneInput;
                    // A known gender hides the right icon
                    if (genderValue == 1) {
                        genderView.post(new DispatchRunnable2(activity, 11));
                        iconVisibility = 8;
                    } else if (genderValue == 2) {
                        genderView.post(new ActionRunnable(activity, 13));
                        iconVisibility = 8;
                    } else if (genderValue == 3) {
                        genderView.post(new ActionRunnable2(activity, 11));
                        iconVisibility = 8;
                    }
                    // Genders 1 to 3 set GONE (8); any other value, including the 0 fallback, sets
                    // VISIBLE (0). Unlike the posted runnables, this takes effect immediately.
                    binding.trailingIcon.setVisibility(iconVisibility);
                } else {
                    CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
