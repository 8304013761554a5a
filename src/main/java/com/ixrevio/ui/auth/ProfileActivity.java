/*
 * Fills and edits a profile form whose views sit in a single data-binding object. onCreate
 * inflates it, registers the image and crop result launchers, and gives the AuthViewModel fresh
 * imageFile and selectedPlace LiveData. It then observes those: a new file becomes the avatar, and
 * a picked place writes its second-level administrative area into a field. observeLogout listens
 * to the view model's polling LiveData. On a 200 response it stores the profile, saves the active
 * flag to preferences, starts the avatar download and posts field updaters to the views.
 * onImageResult feeds picked files into imageFile, so it depends on onCreate having created that
 * LiveData first.
 */
package com.ixrevio.ui.auth;

import com.ixrevio.R;

import app.auth.ProfileFieldRunnable;



import app.auth.AuthViewModel;
import app.auth.BloodGroupClickListener;
import app.auth.DialogOptionClickListener;
import app.auth.MaritalStatusOccupationUpdater;
import app.auth.NameAndBirthDateUpdater;
import app.auth.ProfileButtonClickListener;
import app.auth.ProfileClickListener;
import app.auth.ProfileImageHandler;
import app.auth.ProfileRunnable;
import app.auth.ProfileSubmitClickListener;

import app.article.detail.ActionClickListener;

import app.callback.CallbackAdapter;
import app.callback.CallbackDispatcher2;
import app.callback.CallbackListener;
import app.callback.TaskRunner;

import app.callbacks.RunnableTask;

import app.callbacks2.BaseActivity;

import app.family.data.OptionSelectListener;

import app.shared.CallbackTask;
import app.shared.DispatchTask;

import app.support.CommonUtilsKt;

import app.ui.callbacks.CallbackTaskRunner;
import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks.ClickDispatcher6;
import app.ui.callbacks.DispatchClickListener;
import app.ui.callbacks.DispatchRunnable;
import app.ui.callbacks.ScreenActionRunnable;

import app.ui.callbacks2.ClickDispatcher;

import app.ui.listeners.ViewActionClickListener;
import app.ui.listeners.ViewClickDispatcher;

import app.ui.binding.RegistrationFormBinding;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;


import app.mention.MentionRequest;

import files.FileUtils;

import retrofit2.Response;

import logging.Logger2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.ixrevio.entities.profileResponse.ProfileResponse;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Profile editing screen. It fills the form from the profile result, picks and crops a new avatar,
 * and offers choice dialogs for blood group, gender and marital status.
 */
public final class ProfileActivity extends BaseActivity {

    /**
     * Zero, used as the SharedPreferences mode (private), as the empty-length threshold for the
     * image path, as the gender fallback and as the flag argument passed to several helper
     * constructors.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Inflated once in onCreate; every method here reads views through it, so none may run before
     * onCreate.
     */
    public RegistrationFormBinding binding;
    /**
     * Both launchers are registered in onCreate, because the Activity Result API requires
     * registration before the activity starts.
     */
    public ActivityResultLauncher<Intent> imageLauncher;
    public ActivityResultLauncher<Intent> cropLauncher;
    /**
     * Gender code parsed from the profile in observeLogout; it is 0 when the text is missing or
     * not a number.
     */
    public int gender;
    /**
     * Starts as an empty object so it is non-null before the first response; each 200 response
     * replaces it.
     */
    public ProfileResponse.ProfileResponseData profileData = new ProfileResponse.ProfileResponseData();


    /**
     * Subscribes to the LiveData returned by pollEveryFiveSeconds. Every emitted Response goes
     * through LogoutObserver, which can update the stored profile, preferences and form fields on
     * each emission.
     */
    public final void observeLogout() {
        final class LogoutObserver extends Lambda implements Function1 {
            LogoutObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {

                // There are four outcomes: a null result shows a retry alert, a non-success HTTP
                // code goes to showResponseError, and a success whose status is not 200 alerts the
                // server message. Only status 200 fills the form.
                Response apiResult = (Response) obj;
                Logger2.LogTree tree = Logger2.tree;
                tree.info("logout::Observer response is " + apiResult);
                if (apiResult == null) {
                    ProfileActivity profileActivity = ProfileActivity.this;
                    CommonUtilsKt.alert(profileActivity, profileActivity.getString(R.string.error_please_try_again), true, true);
                } else {
                    if (apiResult.isSuccessful()) {
                        ProfileResponse profileResponse = (ProfileResponse) apiResult.body();
                        // A missing body is replaced by a new ProfileResponse, so the status check
                        // below runs instead of throwing on null.
                        if (profileResponse == null) {
                            profileResponse = new ProfileResponse();
                        }
                        tree.info("Response: " + profileResponse);
                        if (profileResponse.getStatus() == 200) {
                            profileData = profileResponse.getData();
                            // Writes to the AuthPrefs file. apply() saves asynchronously, so the
                            // flag may not yet be on disk when the next lines run.
                            SharedPreferences sharedPrefs = getSharedPreferences("AuthPrefs", DEFAULT_VALUE);
                            Intrinsics.checkNotNullExpressionValue(sharedPrefs, "getSharedPreferences(...)");
                            sharedPrefs.edit().putBoolean("is_activa_user", profileData.isActiva()).apply();
                            ProfileResponse.ProfileResponseData profile = profileData;
                            // The avatar is downloaded only when the image text is non-empty.
                            // Otherwise the progress bar is hidden at once (8 is View.GONE).
                            if (profile.getProfileImage().length() > DEFAULT_VALUE) {
                                File filesDir = getFilesDir();
                                String absolutePath = null;
                                if (filesDir != null) {
                                    absolutePath = filesDir.getAbsolutePath();
                                }
                                // Without a files directory no target path can be built, so an
                                // IOException escapes invoke through rethrowUnchecked.
                                if (absolutePath == null) {
                                    throw rethrowUnchecked(new IOException("Failed to get Picture Directory Access"));
                                }
                                StringBuilder sb = new StringBuilder();
                                // Builds a unique target path such as <filesDir>/IMG_<current
                                // millis>.jpg, so each download gets a new file name.
                                sb.append(absolutePath).append(File.separator).append("IMG_").append(System.currentTimeMillis()).append(".jpg");
                                // The download LiveData is observed on this activity's lifecycle,
                                // and ProfileImageHandler receives its result.
                                getAuthViewModel().getImage(profile.getProfileImage(), sb.toString()).observe(ProfileActivity.this, new FunctionObserver(new ProfileImageHandler(ProfileActivity.this)));
                            } else {
                                binding.progressBar.setVisibility(8);
                            }
                            // Each field update is queued with View.post, so it runs on the UI
                            // thread after the current message. Every helper receives this
                            // activity and the just-stored profile.
                            binding.companyInput.post(new NameAndBirthDateUpdater(ProfileActivity.this, profile, DEFAULT_VALUE));
                            binding.notesInput.post(new ProfileFieldRunnable(10, ProfileActivity.this, profile));
                            binding.phoneInput.post(new ProfileFieldRunnable(5, ProfileActivity.this, profile));
                            binding.countryPicker.post(new TaskRunner(11, ProfileActivity.this, profile));
                            binding.referralInput.post(new app.lab.status.DispatchRunnable(13, ProfileActivity.this, profile));
                            binding.dobInput.post(new NameAndBirthDateUpdater(ProfileActivity.this, profile, 1));
                            binding.emailInput.post(new MentionRequest(9, ProfileActivity.this, profile));
                            binding.insuranceInput.post(new DispatchTask(15, ProfileActivity.this, profile));
                            binding.addressInput.post(new app.callback.DispatchRunnable(12, ProfileActivity.this, profile));
                            binding.titleInput.post(new MaritalStatusOccupationUpdater(ProfileActivity.this, profile, 1));
                            String genderText = profile.getGender();
                            // Example: "2" parses to 2, while "x", "" or null give null and fall
                            // back to 0.
                            Integer parsedGender = genderText != null ? StringsKt.toIntOrNull(genderText) : null;
                            int genderCode = parsedGender != null ? parsedGender : DEFAULT_VALUE;
                            ProfileActivity.this.gender = genderCode;

                            View view = binding.cityInput;
                            int clearIconVisibility = DEFAULT_VALUE;

                            // Gender codes 1, 2 and 3 each post a different runnable to cityInput
                            // and hide clearIcon (8 is GONE). Any other code, 0 included, posts
                            // nothing and leaves clearIcon visible (0 is VISIBLE).
                            if (genderCode != 1) {
                                if (genderCode != 2) {
                                    if (genderCode == 3) {
                                        view.post(new CallbackTaskRunner(ProfileActivity.this, 25));
                                        clearIconVisibility = 8;
                                    }
                                } else {
                                    view.post(new DispatchRunnable(ProfileActivity.this, 17));
                                    clearIconVisibility = 8;
                                }
                            } else {
                                view.post(new ProfileRunnable(ProfileActivity.this, 1));
                                clearIconVisibility = 8;
                            }

                            binding.clearIcon.setVisibility(clearIconVisibility);
                            binding.zipInput.post(new MaritalStatusOccupationUpdater(ProfileActivity.this, profile, DEFAULT_VALUE));
                            binding.idInput.post(new CallbackTask(11, ProfileActivity.this, profile));
                            binding.stateInput.post(new RunnableTask(13, ProfileActivity.this, profile));
                            binding.nameInput.post(new ProfileFieldRunnable(13, ProfileActivity.this, profile));
                        } else {
                            ProfileActivity profileActivity = ProfileActivity.this;
                            // A body with a status other than 200 is shown as an alert with the
                            // server's message, and the form is left as it was.
                            CommonUtilsKt.alert(profileActivity, profileResponse.getMessage(), true, true);
                        }
                    } else {
                        // HTTP failures go to the shared response-error display instead of an
                        // alert.
                        CommonUtilsKt.showResponseError(ProfileActivity.this, apiResult);
                    }
                }
                return Unit.INSTANCE;
            }

            // Throws a checked exception without declaring it, as the Kotlin code does
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                // The cast to T is erased at runtime, so the original IOException itself is
                // thrown. The method never returns, and its RuntimeException return type only lets
                // callers write throw.
                throw (T) thrown;
            }
        }
        // Observing with this activity ties the subscription to its lifecycle, so updates stop
        // after it is destroyed.
        getAuthViewModel().pollEveryFiveSeconds().observe(this, new FunctionObserver(new LogoutObserver()));
    }


    /**
     * Shows the blood group options. The same array goes to the click listener so a tapped index
     * can be mapped back to its text.
     */
    public final void showFirstChoiceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.blood_group));
        builder.create();
        String[] bloodGroups = getResources().getStringArray(R.array.blood_groups);
        Intrinsics.checkNotNullExpressionValue(bloodGroups, "getStringArray(...)");
        builder.setItems(bloodGroups, new BloodGroupClickListener(this, bloodGroups));
        builder.show();
    }

    /**
     * Shows the marital status options and passes the array with flag 0 to the listener, so the
     * tapped index maps back to its text.
     */
    public final void showSecondChoiceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.marital_status));
        builder.create();
        String[] maritalStatuses = getResources().getStringArray(R.array.marital_statuses);
        Intrinsics.checkNotNullExpressionValue(maritalStatuses, "getStringArray(...)");
        builder.setItems(maritalStatuses, new DialogOptionClickListener(this, maritalStatuses, DEFAULT_VALUE));
        builder.show();
    }

    /**
     * Shows the occupation options and passes the array with flag 1 to OptionSelectListener.
     */
    public final void showThirdChoiceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.occupation));
        builder.create();
        String[] options = getResources().getStringArray(R.array.occupations);
        Intrinsics.checkNotNullExpressionValue(options, "getStringArray(...)");
        builder.setItems(options, new OptionSelectListener(this, options, 1));
        builder.show();
    }

    /**
     * The menu is anchored to headerText, and item taps are handled by CallbackListener.
     */
    public final void showPopupMenu() {
        PopupMenu popupMenu = new PopupMenu(this, binding.headerText);
        popupMenu.getMenuInflater().inflate(R.menu.profile_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new CallbackListener(this, 11));
        popupMenu.show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates only when no binding exists yet, so an existing binding and its views are kept.
        if (binding == null) {
            RegistrationFormBinding inflate = (RegistrationFormBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_profile, null, false, null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            binding = inflate;
        }
        setContentView(binding.getRoot());
        // Both launchers use the StartActivityForResult contract, and their results go to the
        // adapter classes given here.
        imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 14));
        cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher2(this, 17));
        AuthViewModel authViewModel = getAuthViewModel();
        authViewModel.getClass();
        // Fresh LiveData on every onCreate means the observers below attach to new instances and
        // see no value from an earlier screen. These lines must run before observing and before
        // onImageResult calls setValue.
        authViewModel.imageFile = new MutableLiveData<>();
        authViewModel.selectedPlace = new MutableLiveData<>();
        binding.closeButton.setOnClickListener(new ActionClickListener(this, 3));
        final class ImageFileObserver extends Lambda implements Function1 {
            ImageFileObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {

                File file = (File) obj;
                // Glide loads the file cropped to a circle with a placeholder drawable, and the
                // header text is hidden (GONE) once an avatar exists.
                getGlideRequests().load(file).circleCrop().placeholder(R.drawable.placeholder).into(binding.avatarImage);
                binding.headerText.setVisibility(8);
                return Unit.INSTANCE;
            }
        }
        getAuthViewModel().imageFile.observe(this, new FunctionObserver(new ImageFileObserver()));
        binding.countryPicker.post(new ScreenActionRunnable(this, 19));
        AuthViewModel authViewModel2 = getAuthViewModel();

        MutableLiveData mutableLiveData = authViewModel2.selectedPlace;
        final class PlaceObserver extends Lambda implements Function1 {
            PlaceObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {

                Place place = (Place) obj;
                Logger2.LogTree tree = Logger2.tree;
                tree.debug("place id: " + place.getId());
                tree.debug("place address: " + place.getAddress());
                tree.debug("place latLng: " + place.getLatLng());
                AddressComponents addressComponents = place.getAddressComponents();
                // Null address components become an empty list, so the loop below simply runs zero
                // times.
                List<AddressComponent> asList = addressComponents != null ? addressComponents.asList() : null;
                if (asList == null) {
                    asList = (List) EmptyList.INSTANCE;
                }
                for (AddressComponent addressComponent : asList) {
                    tree.debug("addressComponent is " + addressComponent);
                    tree.debug("name is " + addressComponent.getName());
                    tree.debug("shortName is " + addressComponent.getShortName());
                    tree.debug("types is " + addressComponent.getTypes());
                    tree.debug("");
                    // Only components typed administrative_area_level_2 are written to a field; if
                    // several match, each one posts its own update in order.
                    if (addressComponent.getTypes().contains("administrative_area_level_2")) {
                        binding.emailInput.post(new app.lab.status.DispatchRunnable(14, ProfileActivity.this, addressComponent));
                    }
                }
                return Unit.INSTANCE;
            }
        }
        mutableLiveData.observe(this, new FunctionObserver(new PlaceObserver()));
        // Posted to the root view, so this runs on the UI thread after the layout just set has
        // been attached.
        binding.getRoot().post(new ProfileRunnable(this, DEFAULT_VALUE));
        // Each clickable view gets a dispatcher built with this activity and a number, and the
        // click handling lives in those classes.
        binding.saveButton.setOnClickListener(new ClickDispatcher6(this, 23));
        binding.emailLayout.setOnClickListener(new ClickDispatcher(this, 23));
        binding.cityInput.setOnClickListener(new ViewClickDispatcher(this, 28));
        binding.cancelButton.setOnClickListener(new ProfileSubmitClickListener(this, DEFAULT_VALUE));
        binding.avatarImage.setOnClickListener(new ProfileButtonClickListener(this, DEFAULT_VALUE));
        binding.headerText.setOnClickListener(new ClickDispatcher2(this, 24));
        binding.phoneLayout.setOnClickListener(new ProfileClickListener(this, DEFAULT_VALUE));
        binding.zipInput.setOnClickListener(new ProfileSubmitClickListener(this, 1));
        binding.nameLayout.setOnClickListener(new ProfileButtonClickListener(this, 1));
        binding.nameInput.setOnClickListener(new ViewActionClickListener(this, 26));
        binding.hintText.setOnClickListener(new ProfileClickListener(this, 1));
        binding.labelText.setOnClickListener(new DispatchClickListener(this, 26));
    }

    @Override // app.callbacks2.BaseActivity
    public final void onImageResult(Uri imageUri) {

        Intrinsics.checkNotNullParameter(imageUri, "uri");
        super.onImageResult(imageUri);
        File imageFile = FileUtils.getFileFromUri(this, imageUri);
        Logger2.tree.verbose("onActivityResult: Crop file size is: " + imageFile.length() + ", " + imageFile.getName());
        getAuthViewModel().imageFile.setValue(imageFile);
    }
}
