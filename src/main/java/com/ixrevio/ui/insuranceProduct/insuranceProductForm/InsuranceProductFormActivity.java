/*
 * Shows the purchase form for one insurance product and routes field interactions to dialogs, a
 * popup menu or the signature screen. onCreate builds the view binding, registers two result
 * launchers, observes the form view model's response and reads the product and its id from the
 * launching intent; onResume sets up the family member list and fetches members.
 * FormResponseHandler either starts a form fetch for selectedId or splits the returned fields by
 * type into three adapters, and clicks from all three reach formFieldClicked. pendingImageCallback
 * is shared state: a file-picker click stores a callback there, and onImageResult runs it once and
 * then swaps in a no-op.
 */
package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import com.ixrevio.R;
import app.binding.ViewBindingHolder;


import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.support.CommonUtilsKt;

import app.ui.binding.ChannelConsumer;
import app.ui.binding.DependencyBinder;
import app.ui.binding.InsuranceFormBinding;

import app.family.data.FamilyListCoroutine;
import app.family.data.FamilyMemberViewModel;

import app.chat.TaggedCallback;

import app.ui.listeners.DialogDismissClickListener;

import app.callback.CallbackDispatcher2;

import app.misc.CallbackDispatcher;

import app.ui.callbacks2.DelegatingClickListener;

import app.lab.status.ClickListener;

import app.listeners2.ClickDispatcher;

import app.ui.actions.ActivityClickListener;

import app.ui.screens.ScreenClickListener;

import app.calllog.CallLogClickListener;

import app.callbacks2.BaseActivity;

import app.insurance.form.FamilyMembersAdapter;
import app.insurance.form.FamilyMembersUpdater;
import app.insurance.form.FetchProductForm;
import app.insurance.form.FormActionListener;
import app.insurance.form.InsuranceProductFormViewModel;
import app.insurance.form.MemberCheckedListener;
import app.insurance.form.MemberSelectionHandler;
import app.insurance.form.UiStateHandler;

import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductFormField;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductPurchaseFormResponse;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.Option;
import com.ixrevio.ui.signature.CreateSignatureActivity;
import com.ixrevio.util.dobEditText.DobEditText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.text.StringsKt;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.widget.PopupMenu;

import popupactions.PopupItemClickListener;

import logging.Logger2;

import files.FileUtils;



import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lifecycle order matters here: when onCreate calls finish(), the platform goes straight to
 * onDestroy without onStart or onResume, so those two can read binding and insuranceProduct
 * without null checks.
 */
public final class InsuranceProductFormActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Null until onCreate builds it; onCreate only inflates while it is still null, so a binding
     * that is already set is reused.
     */
    public InsuranceFormBinding binding;
    public ArrayList<FamilyListResponse.Paging.FamilyMember> familyMembers;
    public FamilyMembersAdapter membersAdapter;
    /**
     * Read from the "product" intent extra; onCreate finishes the activity when the extra is
     * absent, so later callbacks treat this field as set.
     */
    public InsuranceProductDetail insuranceProduct;
    /**
     * Registered in onCreate with CallbackDispatcher(this, 16) as its result handler.
     */
    public ActivityResultLauncher<Intent> imagePickerLauncher;
    public boolean isSuccess;
    /**
     * Set to true once fields of type 3 arrive; nothing in this class sets it back to false.
     */
    public boolean hasSectionFields;
    /**
     * Opens CreateSignatureActivity for FilePickerPopup clicks; formFieldClicked checks it for
     * null before launching.
     */
    public ActivityResultLauncher<Intent> signatureLauncher;
    /**
     * The view model is created on the first getValue() and not in the constructor, because an
     * activity's ViewModelStore and default factory can only be used once the activity is attached
     * to its application.
     */
    public final ViewModelLazy viewModel$delegate;
    public final ViewModelLazy familyViewModel$delegate;
    /**
     * -1 means no product id. onCreate reads the "id" extra into it and finishes when it is still
     * -1; FormResponseHandler passes it to FetchProductForm.
     */
    public int selectedId;
    /**
     * Receives the Uri from the next onImageResult. It starts as InitialImageCallback, is replaced
     * by a FilePickerPopup's callback before the signature screen opens, and is reset to
     * ImageResultResetCallback after each call; it is cast to Function1 when invoked.
     */
    public Lambda pendingImageCallback;
    /**
     * Each adapter gets its own function-reference class, but all three forward to
     * formFieldClicked with this activity as the receiver.
     */
    public final InsuranceProductFormAdapter requiredFieldsAdapter;
    public final InsuranceProductFormAdapter optionalFieldsAdapter;
    public final InsuranceProductFormAdapter extraFieldsAdapter;
    /**
     * Filled by FormResponseHandler with the fields of type 2, 1 and 3 respectively and handed to
     * the matching adapter; whether requiredFields and extraFields are empty decides if submit and
     * the empty state show.
     */
    public final ArrayList<InsuranceProductFormField> requiredFields;
    public final ArrayList<InsuranceProductFormField> optionalFields;
    public final ArrayList<InsuranceProductFormField> extraFields;

    /**
     * Runs before onCreate, so it only wires lazy view models and adapters; nothing here touches
     * views or the intent.
     */
    public InsuranceProductFormActivity() {
        super();
        // ViewModelLazy calls these providers back on first access, and each one reads from this
        // activity at that moment.
        final Function0 factoryProducer = new ViewModelFactoryProvider(this);
        viewModel$delegate = new ViewModelLazy<InsuranceProductFormViewModel>(Reflection.getOrCreateKotlinClass(InsuranceProductFormViewModel.class), new ViewModelStoreProvider(this), factoryProducer,
                new CreationExtrasProvider(this));
        final Function0 familyFactoryProducer = new DashboardFactoryProvider(this);
        familyViewModel$delegate = new ViewModelLazy<FamilyMemberViewModel>(Reflection.getOrCreateKotlinClass(FamilyMemberViewModel.class), new DashboardStoreProvider(this), familyFactoryProducer,
                new DashboardExtrasProvider(this));
        // Stays at the sentinel until onCreate reads the intent.
        this.selectedId = -1;
        // A no-op until a FilePickerPopup click installs a real callback.
        this.pendingImageCallback = InitialImageCallback.INSTANCE;

        // The arity 1 and the JVM signature string describe formFieldClicked for Kotlin
        // reflection; invoke itself calls the static method directly.
        requiredFieldsAdapter = new InsuranceProductFormAdapter(new RequiredFieldClickRef(1, this,
        		InsuranceProductFormActivity.class, "formFieldClicked", "formFieldClicked(Lcom/ixrevio/ui/insuranceProduct/insuranceProductForm/InsuranceProductFormEvent;)V", 0));
        optionalFieldsAdapter = new InsuranceProductFormAdapter(new OptionalFieldClickRef(1, this,
        		InsuranceProductFormActivity.class, "formFieldClicked", "formFieldClicked(Lcom/ixrevio/ui/insuranceProduct/insuranceProductForm/InsuranceProductFormEvent;)V", 0));
        extraFieldsAdapter = new InsuranceProductFormAdapter(new ExtraFieldClickRef(1, this,
        		InsuranceProductFormActivity.class, "formFieldClicked", "formFieldClicked(Lcom/ixrevio/ui/insuranceProduct/insuranceProductForm/InsuranceProductFormEvent;)V", 0));
        requiredFields = new ArrayList<>();
        optionalFields = new ArrayList<>();
        extraFields = new ArrayList<>();
    }

    /**
     * The first call creates the InsuranceProductFormViewModel through the three providers, and
     * later calls return the same instance.
     */
    public final InsuranceProductFormViewModel getFormViewModel() {
        return (InsuranceProductFormViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lookup stores its ID in missingId before searching, so when one fails missingId
        // still holds the ID of the missing view. Breaking out of the labelled block skips the
        // binding constructor, and the check below throws with that ID's resource name. For
        // example, if the second lookup fails, the message names the second ID.
        if (binding == null) {
            // Inflated with no parent and without attaching; setContentView attaches the root
            // later.
            View view = getLayoutInflater().inflate(2131558480, null, false);
            int missingId = 2131361955;
            lookup: {
                AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(view, missingId);
                if (firstButton == null) break lookup;
                missingId = 2131361980;
                // Some children are only checked for presence and are not passed to the binding.
                if ((AppBarLayout) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
                missingId = 2131362085;
                AppCompatImageButton backArrowButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, missingId);
                if (backArrowButton == null) break lookup;
                missingId = 2131362106;
                AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(view, missingId);
                if (secondButton == null) break lookup;
                missingId = 2131362495;
                if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
                missingId = 2131362496;
                RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                if (firstList == null) break lookup;
                missingId = 2131362784;
                AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                if (firstImage == null) break lookup;
                missingId = 2131362785;
                AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                if (secondImage == null) break lookup;
                missingId = 2131362875;
                MaterialTextView firstText = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                if (firstText == null) break lookup;
                missingId = 2131362955;
                LinearLayoutCompat firstSection = (LinearLayoutCompat) ViewBindings.findChildViewById(view, missingId);
                if (firstSection == null) break lookup;
                missingId = 2131362956;
                LinearLayoutCompat secondSection = (LinearLayoutCompat) ViewBindings.findChildViewById(view, missingId);
                if (secondSection == null) break lookup;
                missingId = 2131363087;
                if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
                missingId = 2131363091;
                LinearLayout membersSection = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                if (membersSection == null) break lookup;
                missingId = 2131363152;
                View emptyStateView = ViewBindings.findChildViewById(view, missingId);
                if (emptyStateView == null) break lookup;
                // This child is wrapped in its own DependencyBinder and stored as
                // binding.emptyState.
                DependencyBinder emptyState = DependencyBinder.bind(emptyStateView);
                missingId = 2131363171;
                NestedScrollView contentScroll = (NestedScrollView) ViewBindings.findChildViewById(view, missingId);
                if (contentScroll == null) break lookup;
                missingId = 2131363215;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, missingId);
                if (progressBar == null) break lookup;
                missingId = 2131363288;
                RelativeLayout contentContainer = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
                if (contentContainer == null) break lookup;
                missingId = 2131363474;
                RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                if (secondList == null) break lookup;
                missingId = 2131363484;
                RecyclerView thirdList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                if (thirdList == null) break lookup;
                missingId = 2131363486;
                RecyclerView fourthList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                if (fourthList == null) break lookup;
                missingId = 2131363758;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, missingId);
                if (toolbar == null) break lookup;
                missingId = 2131363972;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
                missingId = 2131363974;
                MaterialTextView secondText = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                if (secondText == null) break lookup;
                missingId = 2131364042;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
                missingId = 2131364070;
                MaterialTextView thirdText = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                if (thirdText == null) break lookup;
                missingId = 2131364099;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
                missingId = 2131364101;
                MaterialTextView fourthText = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                if (fourthText == null) break lookup;
                // Reached only when every lookup succeeded; the root is cast to CoordinatorLayout,
                // so a root of another type throws ClassCastException here.
                binding = new InsuranceFormBinding((CoordinatorLayout) view, firstButton, backArrowButton, secondButton,
                        firstList, firstImage, secondImage, firstText, firstSection, secondSection, membersSection,
                        emptyState, contentScroll, progressBar, contentContainer, secondList, thirdList, fourthList,
                        toolbar, secondText, thirdText, fourthText);
            }
            // Binding can still be null here only after a break out of the lookup block.
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
        setContentView((CoordinatorLayout) binding.root);

        ((AppCompatImageButton) binding.btnBackArrowInBlack).setOnClickListener(new ScreenClickListener(this, 6));
        ((RecyclerView) binding.requiredFieldsList).setAdapter(requiredFieldsAdapter);
        ((RecyclerView) binding.optionalFieldsList).setAdapter(optionalFieldsAdapter);
        ((RecyclerView) binding.extraFieldsList).setAdapter(extraFieldsAdapter);

        // Both launchers must be registered here, before the activity reaches STARTED, because the
        // Activity Result API rejects registration after that point.
        signatureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher2(this, 21));
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 16));
        // Although this observer is registered before the intent is read, LiveData only delivers
        // values once the activity is started, so the handler already sees selectedId as read
        // below.
        LiveData response = getFormViewModel().formResponse;
        response.observe(this, new LiveDataObserverWrapper(new FormResponseHandler()));
        Intent intent = getIntent();
        // A missing intent and a missing extra both give -1.
        selectedId = intent != null ? intent.getIntExtra("id", -1) : -1;
        Intent intent2 = getIntent();
        InsuranceProductDetail insuranceDetail;
        if (intent2 != null) {
            // From API 33 the typed getParcelableExtra is used; older versions use the untyped
            // call and rely on the cast to check the type.
            insuranceDetail = (InsuranceProductDetail) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) intent2.getParcelableExtra("product", InsuranceProductDetail.class) : intent2.getParcelableExtra("product"));
        } else {
            insuranceDetail = null;
        }

        // Without a product the screen cannot run, so a message is shown and the activity
        // finishes; the return skips the rest of setup.
        if (insuranceDetail == null) {
            CommonUtilsKt.showMessage(this, "Unknown launch", true, true);
            finish();
            return;
        }
        insuranceProduct = insuranceDetail;
        binding.btnTitle.setText(getString(R.string.btn_title_text) + " ->");
        ((MaterialTextView) binding.productName).setText(String.valueOf(insuranceProduct.getName()));
        // The preview label is replaced only when previewContract is non-null and non-empty; an
        // empty string counts as absent.
        if (!(insuranceProduct.getPreviewContract() == null || insuranceProduct.getPreviewContract().length() == 0)) {
            ((MaterialTextView) binding.previewButton).setText(2131953160);
        }

        // The id is checked only after the product texts are set, so a launch with a product but
        // id -1 still fills them before finishing.
        if (selectedId == -1) {
            CommonUtilsKt.showMessage(this, "Unknown launch", true, true);
            finish();
            return;
        }
        ((LinearLayoutCompat) binding.optionalFieldsSection).setOnClickListener(new FormActionListener(this, 1));
        getGlideRequests().load(2131231406).into((AppCompatImageView) binding.familyListImage);
    }

    @Override
    public final void onImageResult(Uri uri) {
        // A null uri throws here before any other work.
        Intrinsics.checkNotNullParameter(uri, "uri");
        super.onImageResult(uri);
        // The file from getFileFromUri is used only in the debug log of its size and name.
        File fileFromUri = FileUtils.getFileFromUri(this, uri);
        Logger2.tree.debug("onActivityResult: Crop file size is: " + fileFromUri.length() + ", " + fileFromUri.getName());
        ((Function1) this.pendingImageCallback).invoke(uri);
        this.pendingImageCallback = ImageResultResetCallback.INSTANCE;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A fresh, empty adapter is created and attached on every resume, so the list starts empty
        // until the family fetch result arrives.
        this.membersAdapter = new FamilyMembersAdapter(new ArrayList<>());
        int minFamilyMembers = this.insuranceProduct.getMinFamilyMembers();
        ((LinearLayout) this.binding.familyMembersSection).setVisibility(minFamilyMembers > 0 ? View.VISIBLE : View.GONE);
        this.binding.membersButton.setOnClickListener(new ClickDispatcher(this, 8));
        ((RecyclerView) this.binding.membersList).setAdapter(this.membersAdapter);
        // The result is unused; the call only makes the lazy FamilyMemberViewModel get created.
        this.familyViewModel$delegate.getValue();
        // The family list is fetched again on every resume and delivered to FamilyMembersUpdater
        // through a new observer.
        LiveData familyList = CommonUtilsKt.launchAsLiveData(new FamilyListCoroutine(1, null));
        familyList.observe(this, new LiveDataObserverWrapper(new FamilyMembersUpdater(this)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        MaterialToolbar toolbar = (MaterialToolbar) this.binding.toolbar;
        // Checks that the toolbar and back button exist before handing them to the base class's
        // changeStatusBar.
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) this.binding.btnBackArrowInBlack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "btnBackArrowInBlack");
        changeStatusBar(toolbar, appCompatImageButton);
    }

    // Reacts to a click on one of the form fields shown by the three field adapters.
    public static final void formFieldClicked(InsuranceProductFormActivity activity, InsuranceProductFormEvent click) {
        // Each event subtype has its own branch; an event of any other subtype does nothing.
        if (click instanceof InsuranceProductFormEvent.PendingField) {
            InsuranceProductFormEvent.PendingField field = (InsuranceProductFormEvent.PendingField) click;
            // A fresh dialog view is inflated on every click. missingId follows the same scheme as
            // in onCreate, and because of the return after show() the throw below is reached only
            // when a lookup failed.
            View root = activity.getLayoutInflater().inflate(2131558631, null, false);
            int missingId = 2131362135;
            Button closeButton = (Button) ViewBindings.findChildViewById(root, missingId);
            if (closeButton != null) {
                missingId = 2131362355;
                DobEditText dobInput = (DobEditText) ViewBindings.findChildViewById(root, missingId);
                if (dobInput != null) {
                    missingId = 2131363568;
                    Button saveButton = (Button) ViewBindings.findChildViewById(root, missingId);
                    if (saveButton != null) {
                        missingId = 2131363735;
                        // This TextInputLayout is only checked for presence.
                        if ((TextInputLayout) ViewBindings.findChildViewById(root, missingId) != null) {
                            MaterialCardView card = (MaterialCardView) root;
                            // TaggedCallback holds the dialog's views and is given to the save
                            // listener together with the activity, the dialog and the event.
                            TaggedCallback binding = new TaggedCallback(card, closeButton, dobInput, saveButton);
                            AlertDialog alertDialog = new AlertDialog.Builder(activity, 2132017166).create();
                            Intrinsics.checkNotNullExpressionValue(alertDialog, "create(...)");
                            alertDialog.setView(card);
                            // The close listener and the save listener are each given this dialog
                            // instance.
                            closeButton.setOnClickListener(new CallLogClickListener(alertDialog, 1));
                            saveButton.setOnClickListener(new DelegatingClickListener(binding, activity, alertDialog, field, 1));
                            alertDialog.show();
                            return;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        if (click instanceof InsuranceProductFormEvent.ImagePickerPopup) {
            // The menu is anchored at the event's anchorView, and PopupItemClickListener receives
            // both the activity and the original event.
            PopupMenu popupMenu = new PopupMenu(activity, ((InsuranceProductFormEvent.ImagePickerPopup) click).anchorView);
            popupMenu.getMenuInflater().inflate(2131689480, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupItemClickListener(activity, click));
            popupMenu.show();
        } else if (click instanceof InsuranceProductFormEvent.FilePickerPopup) {
            InsuranceProductFormViewModel viewModel = activity.getFormViewModel();
            InsuranceProductFormEvent.FilePickerPopup filePicker = (InsuranceProductFormEvent.FilePickerPopup) click;
            // The chosen field goes into the view model and the event's callback into
            // pendingImageCallback before launching, so onImageResult later hands the resulting
            // Uri to this event's callback.
            viewModel.selectedField = filePicker.field;
            activity.pendingImageCallback = filePicker.callback;
            ActivityResultLauncher<Intent> launcher = activity.signatureLauncher;
            // If signatureLauncher is still null nothing is launched, but the field and callback
            // above have already been stored.
            if (launcher != null) {
                launcher.launch(new Intent(activity, CreateSignatureActivity.class), null);
            }
        } else if (click instanceof InsuranceProductFormEvent.OptionsPopup) {
            InsuranceProductFormEvent.OptionsPopup optionsPopup = (InsuranceProductFormEvent.OptionsPopup) click;
            View root = activity.getLayoutInflater().inflate(2131558903, null, false);
            int missingId = 2131362184;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (btnClose != null) {
                missingId = 2131363017;
                if ((MaterialTextView) ViewBindings.findChildViewById(root, missingId) != null) {
                    missingId = 2131363459;
                    RecyclerView searchOptions = (RecyclerView) ViewBindings.findChildViewById(root, missingId);
                    if (searchOptions != null) {
                        missingId = 2131363525;
                        AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(root, missingId);
                        if (searchInput != null) {
                            MaterialCardView card = (MaterialCardView) root;
                            // setCancelable(false) means back presses and touches outside the
                            // dialog do not close it.
                            AlertDialog alertDialog = new AlertDialog.Builder(activity, 2132017167)
                                    .setCancelable(false).setView(card).create();
                            Intrinsics.checkNotNullExpressionValue(alertDialog, "create(...)");
                            // activity.new is needed because OptionsAdapter is an inner class
                            // bound to the activity. The adapter starts with the popup's full
                            // option list, and OptionDialogDismissCallback receives the dialog and
                            // the event.
                            OptionsAdapter optionsAdapter = activity.new OptionsAdapter(optionsPopup.options,
                                    new OptionDialogDismissCallback(alertDialog, optionsPopup));
                            searchOptions.setAdapter(optionsAdapter);
                            btnClose.setOnClickListener(new DialogDismissClickListener(alertDialog, 2));
                            // Each text change goes to OptionFilterWatcher, which gets the popup
                            // event and this adapter.
                            searchInput.addTextChangedListener(new OptionFilterWatcher(optionsPopup, optionsAdapter));
                            alertDialog.show();
                            return;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
    }

    /**
     * This provider and the two after it serve the form view model; ViewModelLazy calls them only
     * on the first request.
     */
    private final class ViewModelFactoryProvider extends Lambda implements Function0 {
        private final InsuranceProductFormActivity activity;

        ViewModelFactoryProvider(InsuranceProductFormActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final Object invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }
    }

    private final class ViewModelStoreProvider extends Lambda implements Function0 {
        private final InsuranceProductFormActivity activity;

        ViewModelStoreProvider(InsuranceProductFormActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final Object invoke() {
            return this.activity.getViewModelStore();
        }
    }

    private final class CreationExtrasProvider extends Lambda implements Function0 {
        private final InsuranceProductFormActivity activity;

        CreationExtrasProvider(InsuranceProductFormActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final Object invoke() {
            return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * This provider and the two after it do the same for FamilyMemberViewModel; they return the
     * same activity ViewModelStore, so both view models live in one store.
     */
    private final class DashboardFactoryProvider extends Lambda implements Function0 {
        private final InsuranceProductFormActivity activity;

        DashboardFactoryProvider(InsuranceProductFormActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final Object invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }
    }

    private final class DashboardStoreProvider extends Lambda implements Function0 {
        private final InsuranceProductFormActivity activity;

        DashboardStoreProvider(InsuranceProductFormActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final Object invoke() {
            return this.activity.getViewModelStore();
        }
    }

    private final class DashboardExtrasProvider extends Lambda implements Function0 {
        private final InsuranceProductFormActivity activity;

        DashboardExtrasProvider(InsuranceProductFormActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final Object invoke() {
            return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Called for every value of the view model's formResponse. A null value starts a fetch for
     * selectedId; a non-null value reveals the form and, on status 200, fills the three field
     * lists.
     */
    private final class FormResponseHandler extends Lambda implements Function1 {
        FormResponseHandler() {
            super(1);
        }

        public final Object invoke(Object value) {
            InsuranceProductPurchaseFormResponse result = (InsuranceProductPurchaseFormResponse) value;
            InsuranceProductFormActivity activity = InsuranceProductFormActivity.this;
            if (result == null) {
                // The result is unused; the call only makes sure the view model exists.
                activity.getFormViewModel();
                int productId = activity.selectedId;
                FetchProductForm formRequest = new FetchProductForm(productId);
                // FetchProductForm runs inside launchAsLiveData through fetchResult, and
                // UiStateHandler observes the resulting LiveData for as long as this activity's
                // lifecycle allows.
                LiveData formData = CommonUtilsKt.launchAsLiveData(continuation -> CommonUtilsKt.fetchResult(
                        call -> formRequest.invoke((kotlin.coroutines.Continuation) call), continuation));
                formData.observe(activity, new LiveDataObserverWrapper(new UiStateHandler(activity)));
            } else {
                InsuranceFormBinding binding = activity.binding;
                // The content is revealed for every non-null response, non-200 ones included,
                // before the status is checked.
                binding.progressBar.setVisibility(View.GONE);
                ((MaterialTextView) binding.previewButton).setVisibility(View.VISIBLE);
                ((RelativeLayout) binding.contentContainer).setVisibility(View.VISIBLE);
                ((NestedScrollView) binding.contentScroll).setVisibility(View.VISIBLE);
                binding.submitButton.setVisibility(View.VISIBLE);
                if (result.getStatus() == 200) {
                    // Fields are grouped by getType() in a LinkedHashMap, which keeps the order in
                    // which each type first appears; for example, types 2, 1, 2, 3 give 2 with two
                    // fields, then 1 with one, then 3 with one.
                    Iterable formFields = result.getFormFields();
                    Map<Integer, List<InsuranceProductFormField>> fieldsByType = new LinkedHashMap<>();
                    for (Object item : formFields) {
                        InsuranceProductFormField field = (InsuranceProductFormField) item;
                        // The type is a boxed Integer, so fields with a null type share a null
                        // key, and unboxing that key in the loop below throws
                        // NullPointerException.
                        Integer type = field.getType();
                        List<InsuranceProductFormField> group = fieldsByType.get(type);
                        if (group == null) {
                            group = new ArrayList<>();
                            fieldsByType.put(type, group);
                        }
                        group.add(field);
                    }

                    for (Map.Entry<Integer, List<InsuranceProductFormField>> entry : fieldsByType.entrySet()) {
                        int type = entry.getKey();
                        // Type 2 fills requiredFields, type 1 optionalFields and type 3
                        // extraFields; fields of any other type are grouped but then ignored.
                        if (type == 2) {
                            requiredFields.addAll((Collection) entry.getValue());
                            requiredFieldsAdapter.submitList(requiredFields);
                            // The submit action is wired here for type 2 fields, and again below
                            // whenever submit is shown.
                            binding.submitButton.setOnClickListener(new FormActionListener(activity, 0));
                        }
                        // Type 1 also reveals the optional section, and type 3 the extra section.
                        if (type == 1) {
                            ((LinearLayoutCompat) binding.optionalFieldsSection).setVisibility(View.VISIBLE);
                            optionalFields.addAll((Collection) entry.getValue());
                            optionalFieldsAdapter.submitList(optionalFields);
                        }
                        if (type == 3) {
                            ((LinearLayoutCompat) binding.extraFieldsSection).setVisibility(View.VISIBLE);
                            extraFields.addAll((Collection) entry.getValue());
                            extraFieldsAdapter.submitList(extraFields);
                            hasSectionFields = true;
                        }
                    }

                    // The three checks below run in order and the last one wins. Example: required
                    // has two fields and extra has none, so the second check hides submit and
                    // shows the empty state, then the third shows submit again and hides the empty
                    // state. With required empty and extra holding one field, the optional section
                    // stays hidden but submit returns. The empty state stays only when both lists
                    // are empty.
                    if (requiredFields.isEmpty()) {
                        ((LinearLayoutCompat) binding.optionalFieldsSection).setVisibility(View.GONE);
                        binding.submitButton.setVisibility(View.GONE);
                        ((LinearLayout) binding.emptyState.pool).setVisibility(View.VISIBLE);
                        ((MaterialTextView) binding.emptyState.visiting).setText(activity.getString(R.string.visiting_text_2));
                    }

                    if (extraFields.isEmpty()) {
                        ((LinearLayoutCompat) binding.extraFieldsSection).setVisibility(View.GONE);
                        binding.submitButton.setVisibility(View.GONE);
                        ((LinearLayout) binding.emptyState.pool).setVisibility(View.VISIBLE);
                        ((MaterialTextView) binding.emptyState.visiting).setText(activity.getString(R.string.visiting_text_2));
                    }

                    if (!requiredFields.isEmpty() || !extraFields.isEmpty()) {
                        ((LinearLayout) binding.emptyState.pool).setVisibility(View.GONE);
                        binding.submitButton.setVisibility(View.VISIBLE);
                        binding.submitButton.setOnClickListener(new FormActionListener(activity, 0));
                    }
                } else {
                    // On a non-200 status only the server message is shown; the content revealed
                    // above stays visible and no list changes.
                    CommonUtilsKt.showMessage(activity, result.getMessage(), true, true);
                }
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Lists the options of the options dialog; each row click goes to ClickListener along with
     * this adapter and the option.
     */
    public final class OptionsAdapter extends RecyclerView.Adapter {
        /** The options shown: all of the popup's, or those OptionFilterWatcher keeps for the typed text. */
        public ArrayList<Option> filteredOptions;
        public final OptionDialogDismissCallback popupHandler;

        /**
         * The given list is stored as it is, not copied, so the caller's list and filteredOptions
         * start as the same object.
         */
        public OptionsAdapter(ArrayList options, OptionDialogDismissCallback popupHandler) {
            super();
            Intrinsics.checkNotNullParameter(options, "options");
            this.filteredOptions = options;
            this.popupHandler = popupHandler;
        }

        @Override
        public final int getItemCount() {
            return this.filteredOptions.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // position indexes filteredOptions, the same list getItemCount counts, so the two must
            // stay in step.
            OptionViewHolder optionHolder = (OptionViewHolder) holder;
            Intrinsics.checkNotNullParameter(optionHolder, "holder");
            Object item = this.filteredOptions.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            final Option option = (Option) item;
            // The row text is the option's name, and the whole row root takes the click.
            ViewBindingHolder binding = optionHolder.binding;
            ((TextView) binding.child).setText(option.getName());
            ((LinearLayout) binding.root).setOnClickListener(new ClickListener(10, this, option));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // If the option text view is missing from the inflated row, this throws
            // NullPointerException instead of returning a holder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_insurance_product_form_5, parent, false);
            TextView optionText = (TextView) ViewBindings.findChildViewById(view, R.id.option_text);
            if (optionText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363674)));
            }

            LinearLayout root = (LinearLayout) view;
            // ViewBindingHolder receives 4 as its first argument, then the row root and the text
            // view, which onBindViewHolder reads back as root and child.
            ViewBindingHolder binding = new ViewBindingHolder(4, root, optionText);
            return new OptionViewHolder(binding);
        }

        public final class OptionViewHolder extends RecyclerView.ViewHolder {
            public final ViewBindingHolder binding;

            public OptionViewHolder(ViewBindingHolder binding) {
                super((LinearLayout) binding.root);
                this.binding = binding;
            }
        }
    }

    /**
     * Family member rows whose checkbox state mirrors selectedUsers, matched by member id.
     */
    public final class MembersAdapter extends RecyclerView.Adapter {
        public final ArrayList<FamilyListResponse.Paging.FamilyMember> memberUsers;
        public final ArrayList<FamilyListResponse.Paging.FamilyMember.MemberUser> selectedUsers;
        public final int selectedMemberId;
        public final MemberSelectionHandler selectionListener;

        /**
         * Both lists are kept by reference, not copied.
         */
        public MembersAdapter(ArrayList memberUsers, ArrayList selectedUsers, int selectedMemberId, MemberSelectionHandler selectionListener) {
            super();
            this.memberUsers = memberUsers;
            this.selectedUsers = selectedUsers;
            this.selectedMemberId = selectedMemberId;
            this.selectionListener = selectionListener;
        }

        @Override
        public final int getItemCount() {
            return this.memberUsers.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MemberViewHolder memberHolder = (MemberViewHolder) holder;
            Intrinsics.checkNotNullParameter(memberHolder, "holder");
            Object item = this.memberUsers.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            final FamilyListResponse.Paging.FamilyMember familyMember = (FamilyListResponse.Paging.FamilyMember) item;
            final FamilyListResponse.Paging.FamilyMember.MemberUser memberUser = familyMember.getMember();
            ChannelConsumer binding = memberHolder.binding;
            CheckBox checkBox = (CheckBox) binding.onUndelivered;
            // The old listener is removed before setChecked, so restoring the state of a recycled
            // row does not fire the listener left from an earlier bind.
            checkBox.setOnCheckedChangeListener(null);
            boolean isSelected = false;
            // Linear scan by id: with selected ids 4 and 9, the row for member id 9 is checked; an
            // empty selection leaves every row unchecked.
            for (FamilyListResponse.Paging.FamilyMember.MemberUser selectedUser : this.selectedUsers) {
                if (selectedUser.getId() == memberUser.getId()) {
                    isSelected = true;
                    break;
                }
            }

            checkBox.setChecked(isSelected);
            String title = familyMember.getMember().getName();
            ((TextView) binding.channel).setText(title);
            // Glide uses the row's context and shows a placeholder drawable until the profile
            // image loads.
            RelativeLayout root = (RelativeLayout) binding.scope;
            ((RequestBuilder) Glide
                    .with(root.getContext())
                    .load(familyMember.getMember().getProfileImage())
                    .placeholder(2131231799)).into((CircleImageView) binding.sendCount);

            // Attached only after the checked state is set, so the setChecked above does not reach
            // MemberCheckedListener.
            checkBox.setOnCheckedChangeListener(new MemberCheckedListener(this, familyMember, memberUser));

            // A click on the row goes to ActivityClickListener with this holder.
            root.setOnClickListener(new ActivityClickListener(memberHolder, 3));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_insurance_product_form_4, parent, false);
            // missingId follows the same scheme as in onCreate: it names the first child that is
            // not found.
            int missingId = 2131362164;
            CheckBox chip = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (chip != null) {
                missingId = 2131363089;
                TextView memberName = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (memberName != null) {
                    missingId = 2131363090;
                    CircleImageView profileImg = (CircleImageView) ViewBindings.findChildViewById(view, missingId);
                    if (profileImg != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        // From their types, scope holds the root, onUndelivered the checkbox,
                        // channel the name and sendCount the profile image, as onBindViewHolder
                        // reads them.
                        ChannelConsumer binding = new ChannelConsumer(root, chip, memberName, profileImg);
                        return new MemberViewHolder(binding);
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        public final class MemberViewHolder extends RecyclerView.ViewHolder {
            public final ChannelConsumer binding;

            public MemberViewHolder(ChannelConsumer binding) {
                super((RelativeLayout) binding.scope);
                this.binding = binding;
            }
        }
    }
}
