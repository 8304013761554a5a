/*
 * Screen built around the SolbeTia item in the launching intent: onCreate inflates the binding,
 * registers two result launchers, reads the item and a mobile-fees flag, shows the item's name and
 * HTML description, and wires two patient lists, three groups, buttons and icons to listeners. The
 * binding, the item and the launchers are fields that are set only in onCreate, and every read of
 * binding throws an uninitialized-property exception while it is null. Each patient list is shared
 * with its adapter; the inner removal handlers shrink that list and hide its section once it is
 * empty.
 */
package com.ixrevio.ui.solbeTia.packagePurchaseFor;

import app.callback.CallbackAdapter;
import app.callback.CallbackDispatcher2;
import app.callbacks2.BaseActivity;
import app.consultation.labs.ActivityEventHandler;
import app.comments.CommentActionEvent;
import app.solbetia.cost.FamilyListToggleListener;
import app.solbetia.cost.PatientAdapter;
import app.solbetia.cost.PatientListToggleListener;
import app.solbetia.cost.PurchaseForViewModel;
import app.solbetia.cost.PurchaseSelfRadioListener;
import app.solbetia.cost.ClickDispatcher;
import app.listeners.ViewClickDispatcher;
import app.notification.handlers.NotificationExtras;
import app.sharing.ClickHandler;
import app.support.CommonUtilsKt;
import app.ui.binding.SettingsDialogBinding;
import app.ui.callbacks.ClickDispatcher6;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ViewActionClickListener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PackagePurchaseForActivity extends BaseActivity {

    public static final int STATE_NONE = 0;
    /**
     * Both launchers are registered in onCreate with a StartActivityForResult contract and stay
     * null until then; results go to the dispatcher passed at registration.
     */
    public ActivityResultLauncher<Intent> firstResultLauncher;

    public ActivityResultLauncher<Intent> secondResultLauncher;

    /**
     * Null until onCreate; inflation there is skipped when it is already set.
     */
    public SettingsDialogBinding binding;
    /**
     * Taken from the launching intent; when the intent carries no item, onCreate finishes the
     * activity instead of assigning it.
     */
    public SolbeTia solbeTia;
    /**
     * Read from the boolean extra "enable_mobile_fees", and false when that extra is absent.
     */
    public boolean mobileFeesEnabled;

    /**
     * The view model is created on the first getValue call from this activity's store, default
     * factory and default creation extras, which the three inner provider functions supply.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PurchaseForViewModel.class), new ActivityViewModelStoreProvider(), new DefaultViewModelFactoryProvider(), new ActivityCreationExtrasProvider());

    /**
     * Each adapter is given its own list in onCreate and its own removal handler, which takes the
     * patient out of that same list and hides its section when the list becomes empty.
     */
    public final PatientAdapter selectedPatientsAdapter = new PatientAdapter(new PatientRemovalHandler());
    public final ArrayList<Patient> selectedPatients = new ArrayList<>();
    public final PatientAdapter selectedMembersAdapter = new PatientAdapter(new MemberRemovalHandler());
    public final ArrayList<Patient> selectedMembers = new ArrayList<>();

    /**
     * ViewModelLazy caches the instance, so repeated calls return the same view model; the cast is
     * needed because getValue is untyped here.
     */
    public final PurchaseForViewModel getViewModel() {
        return (PurchaseForViewModel) viewModel.getValue();
    }

    /**
     * Hides the top divider, spacer and primary list; 8 is View.GONE, so the views also give up
     * their layout space.
     */
    public final void hidePatientSection() {
        SettingsDialogBinding activityPurchaseForBinding = binding;
        if (activityPurchaseForBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        activityPurchaseForBinding.dividerTop.setVisibility(8);
        SettingsDialogBinding activityPurchaseForBinding2 = binding;
        if (activityPurchaseForBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        activityPurchaseForBinding2.topSpacer.setVisibility(8);
        SettingsDialogBinding activityPurchaseForBinding3 = binding;
        if (activityPurchaseForBinding3 != null) {
            activityPurchaseForBinding3.primaryList.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
    }

    /**
     * Counterpart of hidePatientSection for the second section: the bottom divider, the bottom
     * spacer and the secondary list go to View.GONE (8).
     */
    public final void hideMemberSection() {

        SettingsDialogBinding binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        binding1.dividerBottom.setVisibility(8);

        SettingsDialogBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        binding2.bottomSpacer.setVisibility(8);

        SettingsDialogBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        binding3.secondaryList.setVisibility(8);

    }

    /**
     * Reverses hidePatientSection by setting the same three views to View.VISIBLE (0).
     */
    public final void showPatientSection() {
        SettingsDialogBinding activityPurchaseForBinding = binding;
        if (activityPurchaseForBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        activityPurchaseForBinding.dividerTop.setVisibility(0);
        SettingsDialogBinding activityPurchaseForBinding2 = binding;
        if (activityPurchaseForBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        activityPurchaseForBinding2.topSpacer.setVisibility(0);
        SettingsDialogBinding activityPurchaseForBinding3 = binding;
        if (activityPurchaseForBinding3 != null) {
            activityPurchaseForBinding3.primaryList.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
    }

    /**
     * Reverses hideMemberSection, making the bottom divider, spacer and secondary list visible
     * again with 0, View.VISIBLE.
     */
    public final void showMemberSection() {
        SettingsDialogBinding activityPurchaseForBinding = binding;
        if (activityPurchaseForBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        activityPurchaseForBinding.dividerBottom.setVisibility(0);

        SettingsDialogBinding activityPurchaseForBinding2 = binding;
        if (activityPurchaseForBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        activityPurchaseForBinding2.bottomSpacer.setVisibility(0);

        SettingsDialogBinding activityPurchaseForBinding3 = binding;
        if (activityPurchaseForBinding3 != null) {
            activityPurchaseForBinding3.secondaryList.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
    }

    @Override
    public final void onCreate(
            Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);

        // Inflation happens only when binding is unset; the parent is null and attachToRoot is
        // false, so the root view is attached by setContentView below rather than here.
        if (binding == null) {
            LayoutInflater layoutInflater = getLayoutInflater();
            // layout resource of this screen
            SettingsDialogBinding binding2 = (SettingsDialogBinding) DataBindingUtil.inflate(
                    layoutInflater,
                    2131558499,
                    null,
                    false,
                    null
            );
            // A null inflate result fails here at once rather than at the first use of the
            // binding.
            Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
            binding = binding2;
        }
        SettingsDialogBinding activityPurchaseForBinding = binding;
        if (activityPurchaseForBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        setContentView(
                activityPurchaseForBinding.getRoot()
        );

        // Launchers have to be registered while the activity is being created, before it is
        // started, which is why both are made here rather than on demand.
        firstResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new CallbackDispatcher2(
                        this,
                        18
                )
        );
        secondResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new CallbackAdapter(
                        this,
                        15
                )
        );

        SettingsDialogBinding screen = binding;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        screen.backButton.setOnClickListener(
                new ClickHandler(
                        this,
                        3
                )
        );

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // On API 33 and above the item is read through NotificationExtras.getSolbeTia; below that,
        // it is read through the older untyped getParcelableExtra under the "model" key.
        SolbeTia intentModel = Build.VERSION.SDK_INT >= 33 ? (SolbeTia) ((Parcelable) NotificationExtras.getSolbeTia(intent)) : (SolbeTia) intent.getParcelableExtra("model");
        mobileFeesEnabled = getIntent().getBooleanExtra("enable_mobile_fees", false);
        // Without an item, the user sees "Unknown Launch", the activity finishes, and the early
        // return skips every remaining step, so no list or listener is set up.
        if (intentModel == null) {
            CommonUtilsKt.showMessage(
                    this,
                    "Unknown Launch",
                    false,
                    false
            );
            finish();
            return;
        } else {
            // This must be assigned before the description step below reads solbeTia, which
            // otherwise throws an uninitialized-property exception.
            solbeTia = intentModel;
            SettingsDialogBinding activityPurchaseForBinding3 = binding;
            if (activityPurchaseForBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            // The caption uses the local intentModel, which is the same object just stored in
            // solbeTia.
            String str = intentModel.getName();
            activityPurchaseForBinding3.captionText.setText(str);
        }

        // From here on the item is known to be present, since the missing-item case returned
        // above.
        SettingsDialogBinding screen2 = binding;
        if (screen2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        SolbeTia currentPackage1 = solbeTia;
        if (currentPackage1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        // The description is HTML; it is turned into spannable text whose link events are routed
        // to UrlClickHandler.
        SpannableStringBuilder linkedText1 = CommonUtilsKt.htmlToLinkifiedText(
                currentPackage1.getDescription(),
                new UrlClickHandler()
        );
        screen2.headerText.setText(linkedText1);


        SettingsDialogBinding screen3 = binding;
        if (screen3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // The adapter receives the very list instance that PatientRemovalHandler edits, and that
        // list starts empty, so the first section begins with no rows.
        PatientAdapter adapter = selectedPatientsAdapter;
        screen3.primaryList.setAdapter(adapter);
        adapter.submitList(selectedPatients);

        SettingsDialogBinding screen4 = binding;
        if (screen4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        screen4.groupOne.setOnCheckedChangeListener(new PatientListToggleListener(this));

        SettingsDialogBinding screen6 = binding;
        if (screen6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        screen6.cancelButton.setOnClickListener(
                new ClickDispatcher6(
                        this,
                        25
                )
        );

        SettingsDialogBinding screen7 = binding;
        if (screen7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        PatientAdapter membersAdapter = selectedMembersAdapter;
        screen7.secondaryList.setAdapter(membersAdapter);
        membersAdapter.submitList(selectedMembers);

        SettingsDialogBinding screen8 = binding;
        if (screen8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }

        screen8.groupThree.setOnCheckedChangeListener(
                new FamilyListToggleListener(this)
        );

        SettingsDialogBinding screen9 = binding;
        if (screen9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        screen9.confirmButton.setOnClickListener(
                new ClickDispatcher(this, 0)
        );


        SettingsDialogBinding screen11 = binding;
        if (screen11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        screen11.applyButton.setOnClickListener(
                new ViewClickDispatcher(this, 24)
        );

        // The observer is tied to this activity's lifecycle, so selfQty changes reach the handler
        // only while the activity is at least started, and observation ends when it is destroyed.
        getViewModel().selfQty.observe(
                this,
                new ObserverAdapter(
                        new ActivityEventHandler(this, 11)
                )
        );

        SettingsDialogBinding screen13 = binding;
        if (screen13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        screen13.closeIcon.setOnClickListener(
                new ActionClickListener2(this,
                        18)
        );

        SettingsDialogBinding screen14 = binding;
        if (screen14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        screen14.infoIcon.setOnClickListener(
                new ViewActionClickListener(this,
                        27)
        );

        SettingsDialogBinding screen15 = binding;
        if (screen15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        screen15.groupTwo.setOnCheckedChangeListener(
                new PurchaseSelfRadioListener(this)
        );

        SettingsDialogBinding screen16 = binding;
        if (screen16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // The default selections are made only after every group listener is attached, so a
        // listener watching one of these radios receives the initial selection just as it would a
        // user's choice.
        screen16.fourthRadio.setChecked(true);
        SettingsDialogBinding screen17 = binding;
        if (screen17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        screen17.firstRadio.setChecked(true);
        SettingsDialogBinding screen18 = binding;
        if (screen18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        screen18.fifthRadio.setChecked(true);

    }

    /**
     * Supplies the default view-model factory to ViewModelLazy when the view model is first
     * requested.
     */
    final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {

        DefaultViewModelFactoryProvider() {
            super(0);
        }

        public final Object invoke() {
            return PackagePurchaseForActivity.this.getDefaultViewModelProviderFactory();
        }
    }


    /**
     * Supplies this activity's ViewModelStore, so the view model is stored in and kept by that
     * store.
     */
    final class ActivityViewModelStoreProvider extends Lambda implements Function0 {

        ActivityViewModelStoreProvider() {
            super(0);
        }

        public final Object invoke() {
            return PackagePurchaseForActivity.this.getViewModelStore();
        }
    }


    /**
     * Supplies the activity's default creation extras, which are passed to the factory when the
     * view model is built.
     */
    final class ActivityCreationExtrasProvider extends Lambda implements Function0 {

        ActivityCreationExtrasProvider() {
            super(0);
        }

        public final Object invoke() {
            return PackagePurchaseForActivity.this.getDefaultViewModelCreationExtras();
        }
    }


    /**
     * Receives link events from the description text; the argument must be a LinkClickEvent, and
     * the link is opened with this activity as context.
     */
    final class UrlClickHandler extends Lambda implements Function1 {

        UrlClickHandler() {
            super(1);
        }

        public final Object invoke(
                Object p0
        ) {
            CommentActionEvent.LinkClickEvent urlClick = (CommentActionEvent.LinkClickEvent) p0;
            Intrinsics.checkNotNullParameter(urlClick, "urlClick");
            urlClick.openLink(PackagePurchaseForActivity.this);
            return Unit.INSTANCE;
        }
    }


    /**
     * Removes the given patient from the first list by equals; once the list size drops below 1,
     * meaning it is empty, the whole first section is hidden. For example, with one patient
     * selected, removing it leaves size 0 and hides the divider, spacer and list.
     */
    final class PatientRemovalHandler extends Lambda implements Function1 {

        PatientRemovalHandler() {
            super(1);
        }

        public final Object invoke(
                Object p0
        ) {
            Patient model = (Patient) p0;
            Intrinsics.checkNotNullParameter(model, "model");
            PackagePurchaseForActivity activity = PackagePurchaseForActivity.this;
            activity.selectedPatients.remove(model);
            // The check runs after every call, so the section is also hidden when the list is
            // empty even if the patient was not in it.
            if (activity.selectedPatients.size() < 1) {
                activity.hidePatientSection();
            }
            return Unit.INSTANCE;
        }
    }


    /**
     * Counterpart for the second list: it removes the patient and hides the bottom section when
     * none remain. For example, two members minus one leaves size 1, so the section stays visible.
     */
    final class MemberRemovalHandler extends Lambda implements Function1 {

        MemberRemovalHandler() {
            super(1);
        }

        public final Object invoke(
                Object p0
        ) {
            Patient model = (Patient) p0;
            Intrinsics.checkNotNullParameter(model, "model");
            PackagePurchaseForActivity activity = PackagePurchaseForActivity.this;
            activity.selectedMembers.remove(model);
            if (activity.selectedMembers.size() < 1) {
                activity.hideMemberSection();
            }
            return Unit.INSTANCE;
        }
    }
}
