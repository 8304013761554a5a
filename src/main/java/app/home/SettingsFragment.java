/*
 * Drives the settings tab. It builds a sectioned list of NavigationItem rows from the profile, the
 * switched account and stored preferences, then routes each tap by item id to a screen, dialog,
 * bottom sheet, preference write or share flow. onCreateView must run first because it fills
 * binding, which importFiles, updateDashboardCard and onViewCreated all read. onResume rebuilds
 * the profile card and the list every time the tab returns, so edits made in other screens show
 * up. The "AuthPrefs" and "LocalePrefs" preference files are shared state: rows read them when
 * built, and item 22 writes the biometric flag back.
 */
package app.home;

import com.ixrevio.R;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.AuthViewModel;
import app.callbacks2.BaseActivity;
import app.callbacks2.BaseFragment;
import app.labs.ClickRouter;
import videocall.CallDialogClickListener;
import app.consultation3.ConsultationViewModel;
import app.payment.callbacks2.DispatchingLambda;
import app.faq.binding.GlideRequests;
import androidx.core.net.UriKt;
import app.doctordetail.callbacks.NoOpCallback;
import app.picker.ThemeAdapter;
import app.prompts.PromptPositiveCallback;
import app.rating.RateAppManager;
import app.responses.PromptNegativeCallback;
import app.lab.status.ClickListener;
import app.sharing.ClickHandler;
import app.support.BiometricHelper;
import app.support.BiometricStatus;
import app.support.CommonUtilsKt;
import app.ui.binding.ItemViewHolder;
import app.ui.binding.ResourceLoaderBinding;
import app.comment.ui.DismissClickListener;
import app.comment.ui.ImagePickerDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.App;
import com.ixrevio.entities.Language;
import com.ixrevio.entities.NavigationItem;
import com.ixrevio.ui.auth.AnonymousProfileActivity;
import com.ixrevio.ui.auth.dataPrivacy.DataPrivacyActivity;
import com.ixrevio.ui.callLogs.CallLogsActivity;
import com.ixrevio.ui.consultation.ChooseDocActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.familyMember.FamilyMemberActivity;
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;
import com.ixrevio.ui.solbeTia.myPackages.MyPackagesActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insurance.InsuranceActivity;
import com.ixrevio.ui.insurance.documentsAndContracts.DocumentAndContractsActivity;
import com.ixrevio.ui.insurance.myInsuranceClaims.MyInsuranceClaimActivity;
import com.ixrevio.ui.insurance.reportAnAccident.ReportAccidentActivity;
import com.ixrevio.ui.lab.LabListActivity;
import com.ixrevio.ui.payment.PaymentHistoryActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.profile_user.UserProfileActivity;
import com.ixrevio.ui.quickActions.QuickActionActivity;
import com.ixrevio.ui.scanner.ScannerActivity;
import com.ixrevio.ui.searchPatient.SearchPatientActivity;
import com.ixrevio.ui.settings.AboutUsActivity;
import com.ixrevio.ui.settings.ChangePasswordActivity;
import com.ixrevio.ui.settings.ContactUsActivity;
import com.ixrevio.ui.settings.TermConditionActivity;
import com.ixrevio.ui.settings.faqs.FAQsActivity;
import com.ixrevio.ui.signature.UploadSignatureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import androidx.core.os.ConfigurationCompat;
import androidx.viewbinding.ViewBindings;
import timber.log.Timber;

public final class SettingsFragment extends BaseFragment {
    /**
     * Filled by onCreateView. Every method below that touches views reads it, so they can only run
     * once the view exists.
     */
    public ItemViewHolder binding;
    /**
     * One-shot receiver for the next picked image. onImagePicked calls it at most once and then
     * clears it.
     */
    public Function1<? super Uri, Unit> cropCallback;
    /**
     * Lazy handle for the fragment-scoped ConsultationViewModel. The instance is created on the
     * first getValue, not when the fragment is constructed.
     */
    public final Lazy<ConsultationViewModel> viewModel$delegate;
    /** Set by HomeLaunchHandler when a lab order was rejected and this tab is shown for it. */
    public boolean labRejected;

    public SettingsFragment() {
        // Both view models are scoped to this fragment and created lazily from its store.
        Function0<ViewModelStoreOwner> ownerProducer = () -> this;
        // NONE skips locking. The producer only ever returns this fragment, so the owner always
        // resolves to the fragment itself.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ownerProducer.invoke());
        // createViewModelLazy takes the store, extras and factory producers, and calls them only
        // when the view model is first requested.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ConsultationViewModel.class),
                () -> owner.getValue().getViewModelStore(),
                () -> {
                    // Creation extras come from the owner's defaults when it provides them;
                    // otherwise CreationExtras.Empty is used.
                    ViewModelStoreOwner value = owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) value : null;
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelStoreOwner value = owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) value : null;
                    // The owner's default factory is preferred, with the fragment's own default
                    // factory as the fallback. Because the owner is this fragment, both branches
                    // ask the fragment itself.
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    return getDefaultViewModelProviderFactory();
                });
        // The same lazy-owner setup for AuthViewModel, again resolving to this fragment.
        Function0<ViewModelStoreOwner> authOwnerProducer = () -> this;
        Lazy<ViewModelStoreOwner> authOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> authOwnerProducer.invoke());
        FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                () -> authOwner.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner value = authOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) value : null;
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelStoreOwner value = authOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) value : null;
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    return getDefaultViewModelProviderFactory();
                });
    }

    @Override
    public final void onImagePicked(Uri imageUri) {
        // The file is only measured for the log line. The callback receives the original Uri, not
        // the file.
        // A gallery pick is a content Uri with no file to measure, so only a file Uri is logged.
        if ("file".equals(imageUri.getScheme())) {
            // toFile only accepts file-scheme Uris, which the scheme check above guarantees.
            File file = UriKt.toFile(imageUri);
            Timber.v("onActivityResult: Crop file size is: " + file.length() + ", " + file.getName());
        }
        // Read into a local and null-checked, so a pick with no pending callback does nothing
        // beyond the optional log line.
        Function1<? super Uri, Unit> function1 = cropCallback;
        if (function1 != null) {
            function1.invoke(imageUri);
        }
        // Cleared after each pick so a later pick cannot reach an old callback. A new callback has
        // to be set before every pick.
        cropCallback = null;
    }

    /**
     * Shows, fills and animates the profile-completion card, or hides it. It rebuilds the
     * navigation list first, so every call also costs a full list rebuild.
     */
    public final void updateDashboardCard() {
        importFiles();
        Context contextRequireContext = requireContext();
        int progress = 0;
        // Mode 0 is Context.MODE_PRIVATE. A missing "topic_info_validation_time" reads as 0, so
        // the elapsed time is huge and the card goes on to the profile check.
        SharedPreferences sharedPreferences = contextRequireContext.getSharedPreferences("AuthPrefs", 0);
        long j10 = sharedPreferences.getLong("topic_info_validation_time", 0L);
        // The profile card stays hidden while the last validation is at most a day old.
        boolean z = new Date().getTime() - j10 > 86400000;
        if (!z) {
            ((LinearLayoutCompat) binding.listContainer).clearAnimation();
            ((MaterialCardView) binding.cardView).setVisibility(8);
            // Returning here skips the profile check entirely, so a recent validation hides the
            // card even for an incomplete profile.
            return;
        }
        // A complete profile takes the else branch and hides the card the same way as a recent
        // validation.
        if (!getApp2().isProfileComplete()) {
            ((MaterialCardView) binding.cardView).setVisibility(0);
            String name2 = getApp2().getName2();
            ((MaterialTextView) binding.summaryView).setText(name2);
            // Every filled profile field adds a quarter of the progress.
            if (!StringsKt.isBlank(getApp2().getBirthDate2())) {
                progress = 25;
            }
            if (!StringsKt.isBlank(getApp2().getGender2())) {
                progress += 25;
            }
            if (!StringsKt.isBlank(getApp2().profile.getCity())) {
                progress += 25;
            }
            if (!StringsKt.isBlank(getApp2().profile.getStreet())) {
                progress += 25;
            }
            // A profile with no filled field would show an empty bar, so it is raised to 20. For
            // example, gender and street filled gives 50, and nothing filled gives 20. The bar
            // therefore shows 20, 25, 50, 75 or 100.
            if (progress == 0) {
                progress = 20;
            }
            ((LinearProgressIndicator) binding.progressBar).setProgress(progress);
            ((MaterialTextView) binding.titleView).setOnClickListener(new ClickRouter(this, 29));
            // The fade-in runs on the list container only when the card is shown; both hiding
            // paths clear it instead.
            Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.list_fade_in);
            ((LinearLayoutCompat) binding.listContainer).startAnimation(animation);
        } else {
            ((LinearLayoutCompat) binding.listContainer).clearAnimation();
            ((MaterialCardView) binding.cardView).setVisibility(8);
        }
    }

    /**
     * Results for request code 1250 come from the screens started by items 5 and 15. Every other
     * result is only logged.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.i("onActivityResult: requestCode " + requestCode + ", resultCode " + resultCode);
        // Profile and family member screens report back so the home screen can refresh.
        if (requestCode == 1250) {
            FragmentActivity fragmentActivity = requireActivity();
            // Only a HomeActivity host is acted on; any other activity ignores the result.
            if (fragmentActivity instanceof HomeActivity) {
                HomeActivity homeActivity = (HomeActivity) fragmentActivity;
                // Skips pendingOpenAction while the activity is finishing or destroyed, so the
                // action never runs against a torn-down host.
                if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                    homeActivity.pendingOpenAction.run();
                }
            }
        }
    }

    /**
     * Inflates the layout and binds its eight child views by hand. The first lookup that returns
     * null aborts with a NullPointerException.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558670, container, false);
        // missingId is advanced after each successful lookup, so when a lookup fails it holds the
        // id paired with that step.
        int missingId = 2131362091;
        MaterialTextView headerTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.header_text_view);
        if (headerTextView != null) {
            missingId = 2131362269;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_view_2);
            if (cardView != null) {
                missingId = 2131362796;
                AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_view_3);
                if (iconView != null) {
                    missingId = 2131362966;
                    LinearLayoutCompat listContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.list_container);
                    if (listContainer != null) {
                        missingId = 2131363221;
                        LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_bar_3);
                        if (progressBar != null) {
                            missingId = 2131363455;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_7);
                            if (recyclerView != null) {
                                missingId = 2131364058;
                                MaterialTextView bodyTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.body_text_view);
                                if (bodyTextView != null) {
                                    missingId = 2131363969;
                                    MaterialTextView footerTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.footer_text_view);
                                    if (footerTextView != null) {
                                        // The layout's root must be a FrameLayout, or this cast
                                        // throws. It becomes the binding root and the returned
                                        // view.
                                        FrameLayout root = (FrameLayout) view;
                                        binding = new ItemViewHolder(root, headerTextView, cardView, iconView, listContainer,
                                                progressBar, recyclerView, bodyTextView, footerTextView);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs every time the tab returns to the foreground. Through updateDashboardCard it rebuilds
     * both the card and the list.
     */
    @Override
    public final void onResume() {
        super.onResume();
        updateDashboardCard();
        Context contextRequireActivity = requireActivity();
        SharedPreferences sharedPreferences = contextRequireActivity.getSharedPreferences("AuthPrefs", 0);
        // With "is_activa_user" set, the HomeActivity host reapplies its active-user theme. A
        // missing flag reads as false, and other hosts are skipped.
        if (sharedPreferences.getBoolean("is_activa_user", false)) {
            FragmentActivity fragmentActivity = requireActivity();
            HomeActivity homeActivity = fragmentActivity instanceof HomeActivity ? (HomeActivity) fragmentActivity : null;
            if (homeActivity != null) {
                homeActivity.applyActiveUserTheme();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setNestedScrollingEnabled(true);
        // importFiles needs binding, so it can only run here after onCreateView has set it.
        // onResume builds the list again afterwards.
        importFiles();
        ((MaterialTextView) binding.footerView).setText("v1.84");
        binding.iconView.setOnClickListener(new ClickHandler(this, 7));
    }

    /**
     * Builds the full NavigationItem list and installs a fresh NavigationAdapter. Each row's first
     * argument is the id that onNavigation switches on. Rows with id 0, icon -1 and the sixth flag
     * set have no case there, so tapping them does nothing. Several rows are added only under
     * conditions taken from the profile, the switched account and stored preferences.
     */
    public final void importFiles() {
        ItemViewHolder itemViewHolder = binding;
        GlideRequests imageRequestManager = getImageRequestManager();
        ArrayList<NavigationItem> arrayList = new ArrayList<>();
        String string = getString(2131952702);
        NavigationItem accountHeader = new NavigationItem(0, -1, string, false, false, true, false);
        String string2 = getString(2131953316);
        NavigationItem profileItem = new NavigationItem(15, R.drawable.ic_profile_item, string2, false, false, false, false);
        // Nurse profiles get a different title for family item 5; the screen it opens stays the
        // same.
        String string3 = getString(getApp2().profile.isNurse() ? 2131952817 : 2131952256);
        NavigationItem familyItem = new NavigationItem(5, R.drawable.ic_family_item, string3, false, false, false, false);
        String string4 = getString(2131951820);
        NavigationItem callLogItem = new NavigationItem(6, R.drawable.ic_call_log_item, string4, false, false, false, false);
        String string5 = getString(2131952704);
        NavigationItem packagesItem = new NavigationItem(32, R.drawable.ic_packages_item, string5, false, false, false, false);
        String string6 = getString(2131952957);
        arrayList.addAll(CollectionsKt.listOf(accountHeader, profileItem, familyItem, callLogItem, packagesItem,
                new NavigationItem(33, R.drawable.ic_settings_12, string6, false, false, false, true)));
        String string7 = getString(2131951997);
        NavigationItem extraHeader = new NavigationItem(0, -1, string7, false, false, true, false);
        String string8 = getString(2131953173);
        NavigationItem rateItem = new NavigationItem(20, R.drawable.ic_rate_item, string8, false, false, false, false);
        String string9 = getString(2131951999);
        NavigationItem contactItem = new NavigationItem(29, R.drawable.ic_contact_item, string9, false, false, false, false);
        String string10 = getString(2131952263);
        arrayList.addAll(CollectionsKt.listOf(extraHeader, rateItem, contactItem,
                new NavigationItem(9, R.drawable.ic_settings_3, string10, false, false, false, false)));
        String string11 = getString(2131952394);
        NavigationItem insuranceHeader = new NavigationItem(0, -1, string11, false, false, true, false);
        String string12 = getString(2131952392);
        NavigationItem insuranceItem = new NavigationItem(17, R.drawable.ic_insurance_item, string12, false, false, false, false);
        String string13 = getString(2131952698);
        NavigationItem claimsItem = new NavigationItem(23, R.drawable.ic_claims_item, string13, false, false, false, false);
        String string14 = getString(2131952096);
        NavigationItem documentsItem = new NavigationItem(26, R.drawable.ic_documents_item, string14, false, false, false, false);
        String string15 = getString(2131953010);
        arrayList.addAll(CollectionsKt.listOf(insuranceHeader, insuranceItem, claimsItem, documentsItem,
                new NavigationItem(27, R.drawable.ic_settings_13, string15, false, false, false, false)));
        String string16 = getString(2131952958);
        NavigationItem servicesHeader = new NavigationItem(0, -1, string16, false, false, true, false);
        String string17 = getString(2131952067);
        NavigationItem communitiesItem = new NavigationItem(12, R.drawable.ic_communities_item, string17, false, false, false, false);
        String string18 = getString(2131953331);
        NavigationItem messageItem = new NavigationItem(31, R.drawable.ic_message_item, string18, false, false, false, false);
        String string19 = getString(2131953036);
        arrayList.addAll(CollectionsKt.listOf(servicesHeader, communitiesItem, messageItem,
                new NavigationItem(30, R.drawable.ic_settings_11, string19, false, false, false, false)));
        // Items 4 and 3, which open the lab and pharmacy lists, are left out for nurse profiles.
        if (!getApp2().profile.isNurse()) {
            String string20 = getString(2131953045);
            NavigationItem labsItem = new NavigationItem(4, R.drawable.ic_labs_item, string20, false, false, false, false);
            String string21 = getString(2131953052);
            arrayList.addAll(CollectionsKt.listOf(labsItem,
                    new NavigationItem(3, R.drawable.ic_settings_5, string21, false, false, false, false)));
        }
        App app = getApp2();
        // Item 28 appears only when the switched account id is 0 or below and isStaff is exactly
        // 1. A null isStaff counts as not staff.
        if (app.switchedHeader.getData().getId() <= 0) {
            Integer staff = app.profile.isStaff();
            if (staff != null && staff.intValue() == 1) {
                String string22 = getString(2131953051);
                arrayList.add(new NavigationItem(28, R.drawable.ic_settings_10, string22, false, false, false, false));
            }
        }
        String string23 = getString(2131951649);
        NavigationItem aboutItem = new NavigationItem(8, R.drawable.ic_about_item, string23, false, false, false, false);
        String string24 = getString(2131953181);
        NavigationItem termsItem = new NavigationItem(10, R.drawable.ic_terms_item, string24, false, false, false, false);
        String string25 = getString(2131952419);
        arrayList.addAll(CollectionsKt.listOf(aboutItem, termsItem,
                new NavigationItem(21, R.drawable.ic_settings_14, string25, false, false, false, false)));
        String string26 = getString(2131952840);
        NavigationItem paymentsHeader = new NavigationItem(0, -1, string26, false, false, true, false);
        String string27 = getString(2131952832);
        arrayList.addAll(CollectionsKt.listOf(paymentsHeader,
                new NavigationItem(13, R.drawable.ic_settings_7, string27, false, false, false, false)));
        // Item 19 needs the availability flag to equal the string "1"; null or any other text
        // leaves the row out.
        if ("1".equals(getApp2().profile.isSolbeTiaAvailable())) {
            String string28 = getString(2131953333);
            arrayList.add(new NavigationItem(19, R.drawable.ic_settings_2, string28, false, false, false, false));
        }
        String string29 = getString(2131951991);
        // Item 2 is added for every profile, unlike its conditional neighbours.
        arrayList.add(new NavigationItem(2, R.drawable.ic_settings_6, string29, false, false, false, false));
        String string30 = getString(2131952926);
        NavigationItem securityHeader = new NavigationItem(0, -1, string30, false, false, true, false);
        String string31 = getString(2131953225);
        // Only the value 1 turns the toggle on. Tapping item 14 later sends the toggled state back
        // as "1" or "0".
        boolean twoFactorEnabled = getApp2().profile.is2fa() == 1;
        // The fourth argument is true only on this row and on biometric item 22, the two rows
        // whose tap handlers read item.getSwitched(). Each passes its stored setting as the fifth
        // argument.
        NavigationItem twoFactorItem = new NavigationItem(14, R.drawable.ic_two_factor_item, string31, true, twoFactorEnabled, false, false);
        String string32 = getString(2131951739);
        arrayList.addAll(CollectionsKt.listOf(securityHeader, twoFactorItem,
                new NavigationItem(16, R.drawable.ic_settings, string32, false, false, false, false)));
        Context contextRequireContext = requireContext();
        SharedPreferences sharedPreferences = contextRequireContext.getSharedPreferences("AuthPrefs", 0);
        // A null value is folded into "", so item 7 (ChangePasswordActivity) is added only when no
        // "social_id" is stored.
        String string33 = sharedPreferences.getString("social_id", "");
        if (string33 == null) {
            string33 = "";
        }
        if (string33.length() <= 0) {
            String string34 = getString(2131951850);
            arrayList.add(new NavigationItem(7, R.drawable.ic_settings_9, string34, false, false, false, false));
        }
        FragmentActivity fragmentActivity = requireActivity();
        // The callback adds item 22 only for BiometricStatus.Success, seeding its toggle from
        // "biometric_lock" (false when unset), which item 22's tap writes. It appends to the same
        // list handed to the adapter below, so the row's place depends on when
        // checkBiometricStatus calls it.
        Function1<BiometricStatus, Unit> onBiometricStatus = availability -> {
            if (availability.equals(BiometricStatus.Success.INSTANCE)) {
                String biometricTitle = getString(2131951785);
                Context context = requireContext();
                SharedPreferences biometricPreferences = context.getSharedPreferences("AuthPrefs", 0);
                boolean biometricLock = biometricPreferences.getBoolean("biometric_lock", false);
                arrayList.add(new NavigationItem(22, R.drawable.ic_settings_4, biometricTitle, true, biometricLock, false, false));
            }
            return Unit.INSTANCE;
        };
        BiometricHelper.checkBiometricStatus(fragmentActivity, onBiometricStatus);
        String string35 = getString(2131953262);
        arrayList.add(new NavigationItem(18, R.drawable.ic_settings_15, string35, false, false, false, false));
        // Item 24 is offered only while a switched profile is active.
        if (getApp2().isSwitchedProfile()) {
            String string36 = getString(2131952024);
            arrayList.add(new NavigationItem(24, R.drawable.ic_settings_8, string36, false, false, false, false));
        }
        String string37 = getString(2131952336);
        NavigationItem preferencesHeader = new NavigationItem(0, -1, string37, false, false, true, false);
        Context contextRequireContext2 = requireContext();
        SharedPreferences sharedPreferences2 = contextRequireContext2.getSharedPreferences("LocalePrefs", 0);
        // The language code of the device's first configured locale is the fallback when no
        // "Language" is stored.
        Locale locale = ConfigurationCompat.getLocales(contextRequireContext2.getResources().getConfiguration()).get(0);
        String str = locale.getLanguage();
        String savedLanguage = sharedPreferences2.getString("Language", str);
        // The title is formatted with the language key itself. For example, a device set to French
        // with nothing stored puts "fr" into the title.
        String string38 = getString(2131951842, savedLanguage != null ? savedLanguage : str);
        NavigationItem languageItem = new NavigationItem(1, R.drawable.ic_language_item, string38, false, false, false, false);
        Context contextRequireContext3 = requireContext();
        SharedPreferences sharedPreferences3 = contextRequireContext3.getSharedPreferences("AuthPrefs", 0);
        String string39;
        // With "is_activa_user" the label is always the same string as theme mode 2, whatever
        // "Theme" holds. Modes 0, 1 and 2 have their own labels, and any other stored value gets a
        // fourth.
        if (sharedPreferences3.getBoolean("is_activa_user", false)) {
            string39 = getString(2131952501);
        } else {
            Context contextRequireActivity = requireActivity();
            SharedPreferences themePreferences = contextRequireActivity.getSharedPreferences("LocalePrefs", 0);
            int themeMode = themePreferences.getInt("Theme", 0);
            if (themeMode == 0) {
                string39 = getString(2131953171);
            } else if (themeMode == 1) {
                string39 = getString(2131952021);
            } else if (themeMode == 2) {
                string39 = getString(2131952501);
            } else {
                string39 = getString(2131953189);
            }
        }
        NavigationItem themeItem = new NavigationItem(25, R.drawable.ic_theme_item, string39, false, false, false, false);
        String string40 = getString(2131952509);
        arrayList.addAll(CollectionsKt.listOf(preferencesHeader, languageItem, themeItem,
                new NavigationItem(11, R.drawable.ic_settings_16, string40, false, false, false, false)));
        // Every row tap arrives here with its adapter position and item, and onNavigation handles
        // it.
        Function2<Integer, NavigationItem, Unit> navigationListener = (position, item) -> {
            onNavigation(position, item);
            return Unit.INSTANCE;
        };
        // A new adapter replaces the previous one on every call, because onResume and
        // updateDashboardCard both rebuild the list.
        NavigationAdapter navigationAdapter = new NavigationAdapter(imageRequestManager, arrayList, navigationListener);
        ((RecyclerView) itemViewHolder.recyclerView).setAdapter(navigationAdapter);
    }

    /**
     * Dispatches a tapped row by item.getId(), using the ids given as the first constructor
     * argument in importFiles. Ids with no case, including the header rows' 0, fall to default and
     * do nothing. Most screen launches add the boolean extra "settings" = true; items 6 and 32 do
     * not.
     */
    private void onNavigation(int position, NavigationItem item) {
        Timber.i("position " + position + ", item " + item);
        switch (item.getId()) {
            case 1: {
                // Builds the language bottom sheet by hand. A missing close button or list aborts
                // with a NullPointerException naming that view.
                View view = getLayoutInflater().inflate(2131558825, null, false);
                View closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.close_button);
                int missingId;
                if (closeButton != null) {
                    RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.language_list_2);
                    if (languageList != null) {
                        MaterialCardView sheetView = (MaterialCardView) view;
                        Context context = requireContext();
                        BottomSheetDialog dialog = new BottomSheetDialog(context, 2132017495);
                        dialog.setContentView(sheetView);
                        // Three languages are offered, with keys "en", "fr" and "pcm". Their
                        // display names come from string resources.
                        String english = getString(2131952127);
                        Language englishLanguage = new Language("en", english);
                        String french = getString(2131952331);
                        Language frenchLanguage = new Language("fr", french);
                        String pidgin = getString(2131952863);
                        ArrayList<Language> languages = CollectionsKt.arrayListOf(englishLanguage, frenchLanguage,
                                new Language("pcm", pidgin));
                        // The current language is resolved as in importFiles: the stored
                        // "Language", or else the device's first locale language.
                        Context localeContext = requireContext();
                        SharedPreferences sharedPreferences = localeContext.getSharedPreferences("LocalePrefs", 0);
                        Locale locale = ConfigurationCompat.getLocales(localeContext.getResources().getConfiguration()).get(0);
                        String systemLanguage = locale.getLanguage();
                        String savedLanguage = sharedPreferences.getString("Language", systemLanguage);
                        String currentLanguage = savedLanguage != null ? savedLanguage : systemLanguage;
                        DispatchingLambda callback = new DispatchingLambda(dialog, this, 2);
                        // LanguageAdapter preselects the entry whose key matches currentLanguage,
                        // ignoring case.
                        languageList.setAdapter(new LanguageAdapter(languages, currentLanguage, callback));
                        closeButton.setOnClickListener(new DismissClickListener(dialog, 27));
                        dialog.show();
                        // This break skips the missing-view throw below, which is reached only
                        // when one of the two lookups failed.
                        break;
                    }
                    // missingId records which lookup failed: the list when the close button was
                    // found, and the close button otherwise.
                    missingId = 2131363477;
                } else {
                    missingId = 2131362184;
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 2: {
                Context context = requireContext();
                Intent intent = new Intent(context, ChooseDocActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 3: {
                Context context = requireContext();
                Intent intent = new Intent(context, PharmacyListActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 4: {
                Context context = requireContext();
                Intent intent = new Intent(context, LabListActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 5: {
                Context context = requireContext();
                Intent intent = new Intent(context, FamilyMemberActivity.class);
                intent.putExtra("settings", true);
                // Started for result with 1250, so onActivityResult can run the host's
                // pendingOpenAction when this screen returns. Item 15 does the same.
                startActivityForResult(intent, 1250);
                break;
            }
            case 6: {
                Context context = requireContext();
                // Launched without the "settings" extra, unlike most rows.
                startActivity(new Intent(context, CallLogsActivity.class));
                break;
            }
            case 7: {
                Context context = requireContext();
                Intent intent = new Intent(context, ChangePasswordActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 8: {
                Context context = requireContext();
                Intent intent = new Intent(context, AboutUsActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 9: {
                Context context = requireContext();
                Intent intent = new Intent(context, FAQsActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 10: {
                Context context = requireContext();
                Intent intent = new Intent(context, TermConditionActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 11: {
                BaseActivity baseActivity = getBaseActivity();
                String title = getString(2131952603);
                String message = getString(2131953368);
                // Shows a confirmation alert whose confirm action is handled by
                // CallDialogClickListener with this fragment.
                CallDialogClickListener confirmCallback = new CallDialogClickListener(this, 2);
                String positiveText = getString(2131952721);
                CommonUtilsKt.showAlertDialog(baseActivity, null, title, false, null, message, confirmCallback, true,
                        positiveText, null, null, 3853);
                break;
            }
            case 12: {
                Context context = requireContext();
                Intent intent = new Intent(context, AllGroupsActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 13: {
                Context context = requireContext();
                Intent intent = new Intent(context, PaymentHistoryActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 14:
                // Sends the toggle's current state as "1" or "0" under the "2fa" key.
                getBaseActivity().patientSettings("2fa", item.getSwitched() ? "1" : "0", NoOpLambda.INSTANCE);
                break;
            case 15: {
                Context context = requireContext();
                Intent intent = new Intent(context, UserProfileActivity.class);
                intent.putExtra("settings", true);
                startActivityForResult(intent, 1250);
                break;
            }
            case 16: {
                // anonymous starts at 0, so a value that does not parse as an int takes the dialog
                // path. For example, "1" opens the activity, while "yes" shows the dialog.
                int anonymous = 0;
                // A switched profile's own flag is used instead of the main profile's.
                if (getApp2().isSwitchedProfile()) {
                    Integer value = StringsKt.toIntOrNull(getApp2().switchedHeader.getData().isAnonymous());
                    if (value != null) {
                        anonymous = value;
                    }
                } else {
                    Integer value = StringsKt.toIntOrNull(getApp2().profile.isAnonymous());
                    if (value != null) {
                        anonymous = value;
                    }
                }
                // Only 0 shows the anonymous-profile dialog; any other number, negative ones included,
                // opens AnonymousProfileActivity.
                if (anonymous == 0) {
                    BaseActivity baseActivity = getBaseActivity();
                    PromptPositiveCallback positiveCallback = new PromptPositiveCallback(this, 5);
                    PromptNegativeCallback negativeCallback = new PromptNegativeCallback(this, 5);
                    NoOpCallback firstNoOp = new NoOpCallback(1);
                    NoOpCallback secondNoOp = new NoOpCallback(1);
                    new ImagePickerDialog(baseActivity, positiveCallback, negativeCallback, firstNoOp::invoke, secondNoOp::invoke);
                    break;
                }
                Context context = requireContext();
                Intent intent = new Intent(context, AnonymousProfileActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 17: {
                Context context = requireContext();
                Intent intent = new Intent(context, InsuranceActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 18: {
                Context context = requireContext();
                Intent intent = new Intent(context, UploadSignatureActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 19: {
                Context context = requireContext();
                Intent intent = new Intent(context, AllPackagesNewActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 20: {
                // Shows the rating prompt from RateAppManager's shared instance.
                RateAppManager rateAppManager = RateAppManager.Companion.getInstance();
                Context context = requireContext();
                rateAppManager.prompt.show(context);
                break;
            }
            case 21: {
                // Held in a Ref.ObjectRef so that DynamicLinkBuilder works on the same message
                // text.
                Ref.ObjectRef<String> shareMessage = new Ref.ObjectRef<>();
                // The formatted line is wrapped in a leading newline and a trailing blank line,
                // and a link is appended after it later.
                shareMessage.element = "\n" + getString(2131953115, getApp2().getName2()) + "\n\n";
                App app = getApp2();
                // The promo code comes from the switched account when its id is above 0, otherwise
                // from the user's own profile. The referral link below makes the same choice. When
                // StringsKt.isBlank holds for that code, a plain store link is shared instead of a referral
                // link.
                if (StringsKt.isBlank(app.switchedHeader.getData().getId() > 0
                        ? app.switchedHeader.getData().getPromoCode() : app.profile.getPromoCode())) {
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", "My application name");
                        // trimIndent drops the leading blank line, so the shared text becomes the
                        // formatted line, an empty line, then the link. The result is also stored
                        // back into shareMessage.
                        String text = StringsKt.trimIndent(shareMessage.element + "https://play.google.com/store/apps/details?id=com.example.app");
                        shareMessage.element = text;
                        intent.putExtra("android.intent.extra.TEXT", text);
                        startActivity(Intent.createChooser(intent, getString(2131953113)));
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                App referralApp = getApp2();
                Uri uri = Uri.parse("https://www.referrals.example/en/referral-codes?code="
                        + (referralApp.switchedHeader.getData().getId() > 0
                        ? referralApp.switchedHeader.getData().getPromoCode() : referralApp.profile.getPromoCode()));
                // The loading indicator goes up first. DynamicLinkBuilder then receives the long
                // referral Uri, this fragment and the shared message holder.
                CommonUtilsKt.showLoading(this);
                FirebaseDynamicLinksKt.dynamicLink(
                        FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE),
                        new DynamicLinkBuilder(uri, this, shareMessage));
                break;
            }
            case 22: {
                Context context = requireContext();
                SharedPreferences sharedPreferences = context.getSharedPreferences("AuthPrefs", 0);
                boolean switched = item.getSwitched();
                // Persists the toggle to "biometric_lock", which importFiles reads to seed item 22
                // on the next build. apply() writes to disk in the background.
                sharedPreferences.edit().putBoolean("biometric_lock", switched).apply();
                break;
            }
            case 23: {
                Context context = requireContext();
                Intent intent = new Intent(context, MyInsuranceClaimActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 24: {
                Context context = requireContext();
                Intent intent = new Intent(context, DataPrivacyActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 25: {
                Context context = requireActivity();
                SharedPreferences sharedPreferences = context.getSharedPreferences("LocalePrefs", 0);
                // The stored theme mode (0 when unset) becomes ThemeAdapter's preselected entry
                // among the string-array options.
                int themeMode = sharedPreferences.getInt("Theme", 0);
                String[] stringArray = getResources().getStringArray(2130903063);
                View view = getLayoutInflater().inflate(2131559005, null, false);
                // The theme sheet reuses the language_list_2 id for its list, and this is the only
                // view it requires.
                RecyclerView themeList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.language_list_2);
                if (themeList == null) {
                    String message = "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(2131363477));
                    throw new NullPointerException(message);
                }
                MaterialCardView sheetView = (MaterialCardView) view;
                Context dialogContext = requireContext();
                BottomSheetDialog dialog = new BottomSheetDialog(dialogContext, 2132017495);
                dialog.setContentView(sheetView);
                ThemeSelectionHandler themeSelectionListener = new ThemeSelectionHandler(dialog, this);
                themeList.setAdapter(new ThemeAdapter(stringArray, themeMode, themeSelectionListener));
                Context authContext = requireContext();
                SharedPreferences authPreferences = authContext.getSharedPreferences("AuthPrefs", 0);
                // For "is_activa_user" the sheet is built but never shown, so the theme cannot be
                // changed here. This matches the fixed label importFiles gives that user.
                if (!authPreferences.getBoolean("is_activa_user", false)) {
                    dialog.show();
                }
                break;
            }
            case 26: {
                Context context = requireContext();
                Intent intent = new Intent(context, DocumentAndContractsActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 27: {
                Context context = requireContext();
                Intent intent = new Intent(context, ReportAccidentActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 28: {
                Context context = requireContext();
                Intent intent = new Intent(context, SearchPatientActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 29: {
                Context context = requireContext();
                Intent intent = new Intent(context, ContactUsActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 30: {
                Context context = requireContext();
                Intent intent = new Intent(context, ScannerActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent);
                break;
            }
            case 31: {
                String message = getString(2131951920);
                // Item 31 only shows a toast; no screen is opened.
                CommonUtilsKt.showToast(this, message, false, false);
                break;
            }
            case 32: {
                Context context = requireContext();
                // Items 32 and 33 open with a fade-in/fade-out transition, and item 32 carries no
                // "settings" extra.
                startActivity(new Intent(context, MyPackagesActivity.class),
                        ActivityOptions.makeCustomAnimation(requireContext(), android.R.anim.fade_in,
                                android.R.anim.fade_out).toBundle());
                break;
            }
            case 33: {
                Context context = requireContext();
                Intent intent = new Intent(context, QuickActionActivity.class);
                intent.putExtra("settings", true);
                startActivity(intent,
                        ActivityOptions.makeCustomAnimation(requireContext(), android.R.anim.fade_in,
                                android.R.anim.fade_out).toBundle());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Lists the languages offered in the language sheet and marks the current one. Row taps go
     * through ClickListener (kind 8).
     */
    public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
        /**
         * Its order fixes the positions that selectedIndex refers to.
         */
        public final ArrayList<Language> languages;
        public final DispatchingLambda listener;
        /**
         * Position of the current language, or -1 when no key matched, in which case no row is
         * checked.
         */
        public int selectedIndex;

        public LanguageAdapter(ArrayList<Language> arrayListLanguage, String currentLanguageKey, DispatchingLambda listener) {
            languages = arrayListLanguage;
            this.listener = listener;
            selectedIndex = -1;
            Timber.i("lang: ".concat(currentLanguageKey));
            int size = arrayListLanguage.size();
            // The first key equal to currentLanguageKey, ignoring case, wins. For example, "FR"
            // selects index 1 of en, fr, pcm, while "de" leaves -1.
            for (int i = 0; i < size; i++) {
                Language language = arrayListLanguage.get(i);
                if (StringsKt.equals(language.getKey(), currentLanguageKey, true)) {
                    selectedIndex = i;
                    return;
                }
            }
        }

        @Override
        public final int getItemCount() {
            return languages.size();
        }

        @Override
        public final void onBindViewHolder(LanguageViewHolder holder, int position) {
            Language language = languages.get(position);
            ResourceLoaderBinding itemBinding = holder.binding;
            ((TextView) itemBinding.title).setText(language.getValue());
            boolean selected = position == selectedIndex;
            ((RadioButton) itemBinding.cache).setChecked(selected);
            View root = (FrameLayout) itemBinding.root;
            // Only the selected row's title gets the highlight colour from the colour resource.
            if (position == selectedIndex) {
                int color = ContextCompat.getColor(root.getContext(), 2131099854);
                ((TextView) itemBinding.title).setTextColor(color);
            }
            // Each bind installs a fresh listener holding this row's Language and the adapter.
            root.setOnClickListener(new ClickListener(8, language, this));
        }

        @Override
        public final LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates through the enclosing fragment's getLayoutInflater, so the adapter depends
            // on that fragment instance.
            ResourceLoaderBinding itemBinding = ResourceLoaderBinding.bind(getLayoutInflater().inflate(2131558934, null, false));
            return new LanguageViewHolder(itemBinding);
        }

        public final class LanguageViewHolder extends RecyclerView.ViewHolder {
            public final ResourceLoaderBinding binding;

            public LanguageViewHolder(ResourceLoaderBinding resourceLoaderBinding) {
                // The root FrameLayout becomes the holder's itemView, and the binding is kept for
                // onBindViewHolder.
                super((FrameLayout) resourceLoaderBinding.root);
                binding = resourceLoaderBinding;
            }
        }
    }
}
