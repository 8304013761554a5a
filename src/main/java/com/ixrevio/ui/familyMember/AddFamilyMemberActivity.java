/*
 * Builds the screen for adding a family member or editing an existing one, with the "edit" intent
 * extra choosing the mode. onCreate inflates the ProfileFormBinding once and sets title and error
 * text by mode and by whether the profile is a nurse. In edit mode it reads the member's id and
 * name from the "data" parcelable, then wires the country picker, the phone validity icon, the
 * photo observer and the click handlers. A cropped image arrives through onImageResult, becomes a
 * File and is pushed into the view model's photoData, whose observer onCreate registered, so
 * onCreate must run first. For a new member an IP lookup can preselect the country.
 */
package com.ixrevio.ui.familyMember;

import com.ixrevio.R;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ActivityTaskRunner;
import app.ui.callbacks.CallbackTaskRunner;
import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.TaskRunnable;
import app.ui.callbacks.ViewActionRunnable;

import location.IpLocationRunnable;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.family.data.FamilyMemberViewModel;
import app.family.data.ProfileImageObserver;

import app.ui.binding.ProfileFormBinding;

import app.ui.listeners.ActionClickListener2;

import app.ui.callbacks3.CallbackDispatcher;

import app.daltato.ParcelableExtras;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.entities.IpResponse;
import com.ixrevio.entities.RelationShipResponse;

import app.callbacks2.BaseActivity;

import files.FileUtils;

import logging.Logger2;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Form state is kept in public fields so helper classes that receive this activity, such as
 * ShowIconRunnable, can reach it; binding stays null until onCreate inflates it.
 */
public final class AddFamilyMemberActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ProfileFormBinding binding;

    public boolean isEdit;
    /**
     * Creates the FamilyMemberViewModel lazily on the first getValue, using this activity's
     * ViewModelStore, default factory and default creation extras from the three producers below,
     * so the same instance comes back across configuration changes while the store lives.
     */
    public final ViewModelLazy viewModelProvider = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FamilyMemberViewModel.class), new ViewModelStoreProducer(), new ViewModelFactoryProducer(), new ViewModelExtrasProducer());
    /**
     * These two start empty and are filled from the country picker's initial selection in
     * onCreate.
     */
    public String countryNameCode = "";
    public String dialCode = "";
    public ArrayList<RelationShipResponse.RelationShipResponseData> relationships = new ArrayList<>();
    public RelationShipResponse.RelationShipResponseData selectedRelationship = new RelationShipResponse.RelationShipResponseData();

    /**
     * Both stay empty when adding; in edit mode they hold the id and name of the member passed in
     * the "data" extra.
     */
    public String memberId = "";
    public String memberName = "";
    public int requestCount;
    public String searchText = "";
    public String previousText = "";
    /**
     * Handed to the binding in onCreate as its click handler.
     */
    public final ClickDispatcher pendingAction = new ClickDispatcher(this, 9);

    private final class ViewModelStoreProducer extends Lambda implements Function0 {
        ViewModelStoreProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return AddFamilyMemberActivity.this.getViewModelStore();
        }
    }

    private final class ViewModelFactoryProducer extends Lambda implements Function0 {
        ViewModelFactoryProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return AddFamilyMemberActivity.this.getDefaultViewModelProviderFactory();
        }
    }

    private final class ViewModelExtrasProducer extends Lambda implements Function0 {
        ViewModelExtrasProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return AddFamilyMemberActivity.this.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Get the view model(provides the data to the UI) of the activity.
     *
     * @return the view model of the activity
     */
    public final FamilyMemberViewModel getViewModel() {
        // The first call creates the view model through viewModelProvider, and later calls return
        // the cached instance.
        return (FamilyMemberViewModel) viewModelProvider.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.tree.debug("onActivityResult: requestCode " + requestCode + ", resultCode " + resultCode);

        // Only this request code is handled here: a RESULT_OK from it is passed on to this
        // activity's caller and the form closes, while any other result is only logged.
        if (requestCode == 1586) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                Logger2.tree.error("onActivityResult: HomeActivity.RcAddFamily failed");
            }
        }
    }

    /**
     * Sets up the add or edit family member form.
     *
     * @param savedInstanceState the previously saved state, or null
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fresh holder for the picked profile photo
        getViewModel().photoData = new MutableLiveData<>();


        // Inflates only when no binding exists yet, and setContentView has to follow because every
        // later step reaches its views through binding.
        if (binding == null) {
            ProfileFormBinding inflate = ProfileFormBinding.inflate(getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            binding = inflate;
        }

        setContentView(binding.getRoot());
        binding.setClickHandler(pendingAction);

        // Back press listener
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // The extra defaults to true, so without it a back press reports RESULT_OK and
                // closes; when it is false the enabled callback still consumes the press and the
                // screen stays open.
                if (getIntent().getBooleanExtra("product_form", true)) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });

        Intent intent = getIntent();
        // A missing intent or a missing extra both mean add mode.
        isEdit = intent != null && intent.getBooleanExtra("edit", false);

        // Hide the extra notes section for nurses. The binding holds its input (cityInput) but
        // not the layout around it, so that is found by its id (notes_layout).
        if (getApp().profile.isNurse()) {
            binding.getRoot().findViewById(R.id.notes_layout).setVisibility(View.GONE);
        }

        // Set title and error text
        if (!isEdit) {
            // The title depends on both the mode and the nurse profile, which gives four possible
            // strings.
            binding.titleText.setText(getString(getApp().profile.isNurse() ? R.string.add_family_member_title : R.string.add_family_member_title_4));
        } else {
            binding.titleText.setText(getString(getApp().profile.isNurse() ? R.string.add_family_member_title_3 : R.string.add_family_member_title_2));
        }
        if (isEdit) {
            binding.errorText.setText(getString(getApp().profile.isNurse() ? R.string.add_family_member_error_2 : R.string.add_family_member_error));

            // Set id of family member
            Intent previousIntent = getIntent();
            FamilyListResponse.Paging.FamilyMember member;
            if (previousIntent != null) {
                // From API 33 the parcelable is read through ParcelableExtras; older versions use
                // the untyped getParcelableExtra, which API 33 deprecates.
                if (Build.VERSION.SDK_INT >= 33) {
                    member = (FamilyListResponse.Paging.FamilyMember) ParcelableExtras.getFamilyMemberData(previousIntent);
                } else {
                    member = previousIntent.getParcelableExtra("data");
                }
            } else {
                member = null;
            }

            // Falls back to a default member so the id and name below are read from an object
            // rather than from null.
            if (member == null) {
                member = new FamilyListResponse.Paging.FamilyMember();
            }

            // The id is turned into a string so it can be compared with the user id further down.
            memberId = String.valueOf(member.getMember().getId());
            memberName = member.getMember().getName();
        } else {
            if (getApp().profile.isNurse()) {
                // In add mode only nurses get error text; for anyone else errorText is left
                // unchanged here.
                binding.errorText.setText(getString(2131951700));
            }

            memberId = "";
            memberName = "";
        }

        binding.closeButton.setOnClickListener(new ActionClickListener(this, 19));
        binding.nameInput.post(new ActivityTaskRunner(this, 10));

        // Set country values
        String selectedCountryNameCode = binding.countryPicker.getSelectedCountryNameCode();
        Intrinsics.checkNotNullExpressionValue(selectedCountryNameCode, "getSelectedCountryNameCode(...)");
        countryNameCode = selectedCountryNameCode;
        // For example, if the picker's selected code is "44", dialCode becomes "+44".
        dialCode = "+" + binding.countryPicker.getSelectedCountryCode();

        // Set country picker listener
        binding.countryPicker.setOnCountryChangeListener(new CallbackDispatcher(this, 8));

        // Different setup when editing a member other than the current user
        if (isEdit && !Intrinsics.areEqual(getApp().getUserId(), memberId)) {
            // This branch runs only when editing a member other than the current user; adding, or
            // editing one's own entry, takes the else branch, and areEqual also copes with a null
            // user id.
            binding.submitButton.post(new CallbackTaskRunner(this, 14));
        } else {
            binding.submitButton.post(new ViewActionRunnable(this, 12));
        }
        // Observes the holder created at the start of onCreate; a File set on it in onImageResult
        // reaches ProfileImageObserver while this activity is at least started.
        getViewModel().photoData.observe(this, new ProfileImageObserver(this));

        binding.genderDropdown.setOnClickListener(new ActionClickListener2(this, 9));

        // Links the phone field to the picker, so isValidFullNumber below checks its text against
        // the selected country.
        // The form's phone field is the binding's addressInput (phone_input); phoneInput is its gender field.
        binding.countryPicker.registerCarrierNumberEditText(binding.addressInput);

        // Set EditText change listeners
        TextView phoneEditText = binding.addressInput;
        Intrinsics.checkNotNullExpressionValue(phoneEditText, "etPhoneNumber");
        phoneEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public final void afterTextChanged(Editable s) {
                ProfileFormBinding binding1 = AddFamilyMemberActivity.this.binding;
                // Works like a Kotlin lateinit check: a null binding throws
                // UninitializedPropertyAccessException instead of a NullPointerException.
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // After every edit the picker re-checks the number against the selected country,
                // showing the drawable as nameLayout's end icon when it is valid and clearing it
                // with null when it is not.
                Drawable drawable = binding1.countryPicker.isValidFullNumber() ? ContextCompat.getDrawable(AddFamilyMemberActivity.this, 2131231405) : null;
                binding1.nameLayout.setEndIconDrawable(drawable);
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }


        });

        // Post remaining setup on the root view
        binding.getRoot().post(new TaskRunnable(this, 12));

        // Only add mode runs the IP country lookup.
        if (!isEdit) {
            // Look up the country from the IP address and preselect it
            final class CountryLookupCallback extends Lambda implements Function1 {
                CountryLookupCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object p0) {
                    IpResponse response = (IpResponse) p0;
                    Intrinsics.checkNotNullParameter(response, "response");
                    // An empty country code leaves the picker's current selection as it is;
                    // otherwise the update is posted to the picker's UI queue, and both paths
                    // return Unit as a Kotlin Function1 must.
                    if (response.getCountryCode().length() > 0) {
                        AddFamilyMemberActivity.this.binding.countryPicker.post(new IpLocationRunnable(5, AddFamilyMemberActivity.this, response));
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            }
            ipApi(new CountryLookupCallback());
        }
    }


    /**
     * @param uri - Holds the uri of the cropped image
     */
    @Override
    public final void onImageResult(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        super.onImageResult(uri);
        // Turns the cropped image URI into a File; setValue then notifies the observer registered
        // in onCreate, and LiveData requires it to be called on the main thread.
        File imageFile = FileUtils.getFileFromUri(this, uri);
        Logger2.tree.info("onActivityResult: Crop file size is: " + imageFile.length() + ", " + imageFile.getName());
        getViewModel().photoData.setValue(imageFile);
    }

}
