/*
 * Runs the checkout screen for one popular lab test. onCreate binds the layout, reads the PinLab
 * from the launch intent and passes its code to loadLabTests. That method's LiveData callback
 * keeps the first returned test in pinLab, stores the cities, a discount fraction and the
 * rounded-up mobile lab fee, fills the labels and switch, and then calls updatePriceSummary.
 * Totals are whole numbers: the test price plus mobile lab charges, which count only while
 * paymentMode is 2. ensureProfileThen asks for missing profile details before an action, and
 * placeLabOrder submits a draft order carrying the transaction id made in onCreate.
 */
package com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout;

import com.ixrevio.R;
import kotlin.math.MathKt;

import androidx.viewbinding.ViewBindings;


import kotlinx.coroutines.Dispatchers;


import app.callbacks2.BaseActivity;

import app.ui.binding.PopularLabScreen;

import app.callback.CallbackAdapter;
import app.callback.CallbackAdapter2;

import app.dialog.PersonDetailsDialog;

import app.daltato.DispatchLambda;
import app.daltato.MultiCallbackListener;
import app.daltato.ParcelableExtras;
import app.daltato.SwitchToggleListener;

import labs.FetchLabTestsCoroutine;
import app.lab.pin.PinLabsViewModel;

import app.ui.listeners.ViewClickDispatcher;

import app.ssl.ApiResult;

import app.payment.DraftLaboratoryFlowKt;
import app.payment.PaymentRepository;
import app.payment.UpdateUserInfoCoroutineKt;

import app.support.AppSettingsOpener;
import app.support.AuthStorage;
import app.support.CommonUtilsKt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.City;
import com.ixrevio.entities.pinLabs.PinLab;
import com.ixrevio.entities.pinLabs.labTestDetailResponse.LabTestDetailResponse;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.LiveDataScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class PopularLabTestsCheckoutActivity extends BaseActivity {
    /**
     * Set while a lab-test request is outstanding. loadLabTests returns early while it is true and
     * the result callback clears it, so repeated calls are dropped until a result arrives.
     */
    public volatile boolean isFetching;
    /**
     * Lazily created PinLabsViewModel; loadLabTests calls getValue and does not use the result,
     * which triggers creation.
     */
    public final ViewModelLazy labTestViewModel;
    /**
     * View binding built in onCreate; every access first checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public PopularLabScreen screen;
    public final AppSettingsOpener helper = new AppSettingsOpener();
    /**
     * First lab test from the latest successful load; updatePriceSummary and the result callback
     * throw UninitializedPropertyAccessException if it is not set yet.
     */
    public PinLab pinLab;
    /**
     * 1 by default; the load callback sets 2 when isMobileLab() is 1 and 1 otherwise, and
     * getMobileLabCharges adds fees only for 2.
     */
    public int paymentMode = 1;
    public ArrayList<City> cities = new ArrayList<>();
    /**
     * Discount as a fraction, not a percent: a server discount of 15 is stored as 0.15, and it is
     * 0 when the server discount is not positive.
     */
    public double discountRate;
    /**
     * Lazily created PaymentRepository view model; placeLabOrder and the profile dialog callback
     * call getValue before starting their requests.
     */
    public final ViewModelLazy checkoutViewModel;
    /**
     * Empty until onCreate sets it to the patient id, an underscore and the current time in
     * milliseconds, e.g. "P7_123456"; placeLabOrder sends it with each draft order.
     */
    public String transactionId = "";
    public boolean isBusy;
    public ActivityResultLauncher<Intent> intentLauncher;

    /**
     * Each ViewModelLazy is given producers for this activity's ViewModelStore, default factory
     * and default creation extras. None of these runs until the first getValue, so nothing is read
     * from the activity during construction.
     */
    public PopularLabTestsCheckoutActivity() {
        final class CheckoutFactoryProducer extends Lambda implements Function0 {
            public CheckoutFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PopularLabTestsCheckoutActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        CheckoutFactoryProducer checkoutFactoryProducer = new CheckoutFactoryProducer();
        final class CheckoutStoreProducer extends Lambda implements Function0 {
            public CheckoutStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PopularLabTestsCheckoutActivity.this.getViewModelStore();
            }
        }
        final class CheckoutExtrasProducer extends Lambda implements Function0 {
            public CheckoutExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PopularLabTestsCheckoutActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        this.checkoutViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PaymentRepository.class), new CheckoutStoreProducer(), checkoutFactoryProducer, new CheckoutExtrasProducer());
        final class LabTestFactoryProducer extends Lambda implements Function0 {
            public LabTestFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PopularLabTestsCheckoutActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        LabTestFactoryProducer labTestFactoryProducer = new LabTestFactoryProducer();
        final class LabTestStoreProducer extends Lambda implements Function0 {
            public LabTestStoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PopularLabTestsCheckoutActivity.this.getViewModelStore();
            }
        }
        final class LabTestExtrasProducer extends Lambda implements Function0 {
            public LabTestExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PopularLabTestsCheckoutActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // Both view models live in this activity's ViewModelStore, so they survive configuration
        // changes and are cleared when the activity finishes.
        this.labTestViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PinLabsViewModel.class), new LabTestStoreProducer(), labTestFactoryProducer, new LabTestExtrasProducer());
    }

    /**
     * Submits a draft lab order. It shows the loading overlay, then builds DraftLaboratoryFlow
     * from the patient id, the activity's transactionId, the model's id as a string, paid and the
     * model's code, with every other field empty or 0.0. The returned LiveData is observed with
     * the activity as lifecycle owner, so DispatchLambda receives results only while the activity
     * is started.
     */
    public static final void placeLabOrder(PopularLabTestsCheckoutActivity activity, int paid, PinLab model) {
        CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
        // Forces creation of the checkout view model; the returned instance is not used here.
        activity.checkoutViewModel.getValue();
        String patientId = activity.getApp().getPatientId();
        String transactionId = activity.transactionId;
        String labOrderId = String.valueOf(model.getId());
        String code = model.getCode();
        LiveData data = DraftLaboratoryFlowKt.DraftLaboratoryFlow(patientId, transactionId, labOrderId, paid, code, "", "", "", "", "", "", 0.0, "", 0.0, "", "");
        data.observe(activity, new LambdaObserver(new DispatchLambda(activity, 0)));
    }

    // Mobile lab fees apply only in payment mode 2 (mobile lab)
    public final int getMobileLabCharges() {
        if (this.paymentMode == 2) {
            // loadLabTests writes this profile value as the mobile lab fee rounded up, e.g. 49.2
            // is stored as 50.
            return getApp().profile.getMobileLabCharges();
        }
        return 0;
    }

    /**
     * Fetches lab-test details for a lab code and fills the screen from the first result.
     * synchronized together with isFetching makes a call that arrives while one is pending return
     * at once. Each accepted call launches a new FetchLabTestsCoroutine LiveData and observes it
     * with this activity as lifecycle owner.
     */
    public final synchronized void loadLabTests(String code) {
        if (this.isFetching) {
            return;
        }
        // Set before launching so that an overlapping call sees it; only the result callback
        // clears it.
        this.isFetching = true;
        this.labTestViewModel.getValue();
        // launchLiveData turns the coroutine, built from the code and null, into the LiveData
        // observed at the end of this method.
        LiveData labTests = CommonUtilsKt.launchLiveData(new FetchLabTestsCoroutine(code, null));
        final class LabTestsResultCallback extends Lambda implements Function1 {
            public LabTestsResultCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object result) {
                PopularLabTestsCheckoutActivity activity = PopularLabTestsCheckoutActivity.this;
                activity.isFetching = false;
                if (activity.screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                }
                activity.screen.progressBar.setVisibility(8);
                if (activity.screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                }
                activity.screen.swipeRefresh.setRefreshing(false);
                if (result instanceof ApiResult.Error) {
                    CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, false, false);
                } else if (result instanceof ApiResult.Success) {
                    LabTestDetailResponse labTestDetail = (LabTestDetailResponse) ((ApiResult.Success) result).data;
                    if (labTestDetail.getStatus() == 200) {
                        if (!labTestDetail.getData().getLabTests().isEmpty()) {
                            activity.cities = labTestDetail.getData().getCities();
                            // Only the first returned test is used; any others in the list are
                            // ignored.
                            Object obj = labTestDetail.getData().getLabTests().get(0);
                            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                            activity.pinLab = (PinLab) obj;
                            double discount = labTestDetail.getData().getDiscount();
                            double mobileLabFees = 0.0d;
                            // The discount is treated as a percent: divided by 100 and formatted
                            // to two decimals rounding up, with English symbols so the dot
                            // separator parses back. For example, 12.345 gives 0.12345, then
                            // "0.13", then 0.13.
                            if (discount > 0.0d) {
                                DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                                decimalFormat.setRoundingMode(RoundingMode.CEILING);
                                String strFormat = decimalFormat.format(labTestDetail.getData().getDiscount() / 100.0d);
                                Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
                                activity.discountRate = Double.parseDouble(strFormat);
                            } else {
                                activity.discountRate = 0.0d;
                            }
                            // A null mobile lab fee counts as 0.0.
                            Double mobileLabFeesValue = labTestDetail.getData().getMobileLabFees();
                            if (mobileLabFeesValue != null) {
                                mobileLabFees = mobileLabFeesValue.doubleValue();
                            }
                            // The fee is rounded up to whole units and saved into the stored
                            // profile, e.g. 49.2 becomes 50; getMobileLabCharges later reads this
                            // profile value.
                            activity.getApp().profile.setMobileLabCharges((int) Math.ceil(mobileLabFees));
                            AuthStorage.saveProfile(activity, activity.getApp().profile);
                            if (activity.screen == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                            }
                            // The price area becomes visible (0) only after a successful,
                            // non-empty load.
                            activity.screen.priceContainer.setVisibility(0);
                            if (activity.pinLab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                            }
                            // Mobile labs start in payment mode 2, so their charges are included
                            // in totals; all others start in mode 1.
                            activity.paymentMode = activity.pinLab.isMobileLab() == 1 ? 2 : 1;
                            if (activity.screen == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                            }
                            if (activity.pinLab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                            }
                            // The switch can be toggled only when isMobileLab() is 1.
                            activity.screen.mobileSwitch.setEnabled(activity.pinLab.isMobileLab() == 1);
                            if (activity.screen == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                            }
                            if (activity.pinLab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                            }
                            // mobileCard is INVISIBLE (4) for mobile labs, which keeps its layout
                            // space, and VISIBLE (0) otherwise.
                            activity.screen.mobileCard.setVisibility(activity.pinLab.isMobileLab() == 1 ? 4 : 0);
                            if (activity.screen == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                            }
                            MaterialTextView strikePrice = activity.screen.strikePrice;
                            // Adds the strike-through paint flag (16 is
                            // Paint.STRIKE_THRU_TEXT_FLAG) to the mobile fee label; it is cleared
                            // again below if the switch ends up on.
                            strikePrice.setPaintFlags(strikePrice.getPaintFlags() | 16);
                            if (activity.pinLab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                            }
                            // The home-visit note is hidden (GONE) for mobile labs and shown for
                            // all others.
                            if (activity.pinLab.isMobileLab() == 1) {
                                if (activity.screen == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                }
                                activity.screen.homeVisitNote.setVisibility(8);
                            } else {
                                if (activity.screen == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                }
                                activity.screen.homeVisitNote.setVisibility(0);
                            }
                            // The fee label shows the profile's rounded-up fee, not the raw server
                            // value, e.g. the currency followed by 50 for a server fee of 49.2.
                            int profileMobileLabFees = activity.getApp().profile.getMobileLabCharges();
                            if (activity.screen == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                            }
                            if (activity.pinLab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                            }
                            activity.screen.strikePrice.setText(activity.pinLab.getCurrency() + " " + profileMobileLabFees);
                            if (activity.screen == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                            }
                            if (activity.pinLab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                            }
                            activity.screen.labName.setText(activity.pinLab.getName());
                            if (activity.screen == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                            }
                            if (activity.pinLab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                            }
                            String currency = activity.pinLab.getCurrency();
                            if (activity.pinLab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                            }
                            activity.screen.priceText.setText(currency + " " + activity.pinLab.getPrice());
                            if (activity.pinLab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                            }
                            // Free labs show the badge and color the price text and strike it
                            // through; updatePriceSummary then counts only mobile lab charges for
                            // them.
                            if (activity.pinLab.isFreeLab()) {
                                if (activity.screen == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                }
                                activity.screen.freeBadge.setVisibility(0);
                                if (activity.screen == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                }
                                activity.screen.priceText.setTextColor(ContextCompat.getColor(activity, 2131100915));
                                if (activity.screen == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                }
                                MaterialTextView priceText = activity.screen.priceText;
                                priceText.setPaintFlags(priceText.getPaintFlags() | 16);
                            }
                            // Both colors go to SwitchToggleListener; the first is also applied
                            // below as the switch border and on color when the switch is on.
                            int color = ContextCompat.getColor(activity, 2131099682);
                            int color2 = ContextCompat.getColor(activity, 2131099865);
                            if (activity.screen == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                            }
                            activity.screen.mobileSwitch.setOnToggledListener(new SwitchToggleListener(activity, color, color2));
                            if (activity.screen == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                            }
                            if (activity.pinLab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                            }
                            // The switch is turned on for mobile labs and off otherwise, after its
                            // listener has been attached.
                            activity.screen.mobileSwitch.setOn(activity.pinLab.isMobileLab() == 1);
                            if (activity.screen == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                            }
                            if (activity.screen.mobileSwitch.isOn()) {
                                MaterialTextView mobileLabPrice = activity.screen.strikePrice;
                                // & -17 clears only the strike-through bit, so the mobile fee is
                                // shown unmarked while the switch is on.
                                mobileLabPrice.setPaintFlags(mobileLabPrice.getPaintFlags() & (-17));
                                if (activity.screen == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                }
                                activity.screen.mobileSwitch.setColorBorder(color);
                                if (activity.screen == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                }
                                activity.screen.mobileSwitch.setColorOn(color);
                            }
                            if (activity.screen == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                            }
                            // The proceed button gets its click handler only after a successful
                            // load. updatePriceSummary runs last because it reads pinLab,
                            // discountRate and paymentMode, which are all set above.
                            activity.screen.proceedButton.setOnClickListener(new ViewClickDispatcher(activity, 4));
                            activity.updatePriceSummary();
                        } else {
                            // An empty test list is reported through a string resource with both
                            // message flags true; the server-error paths pass false for both.
                            String string = activity.getString(2131952022);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            CommonUtilsKt.showMessage(activity, string, true, true);
                        }
                    } else {
                        CommonUtilsKt.showMessage(activity, labTestDetail.getMessage(), false, false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Observed with this activity as lifecycle owner, so the callback runs on the main thread
        // while the activity is started, and the observer is removed when the activity is
        // destroyed.
        labTests.observe(this, new LambdaObserver(new LabTestsResultCallback()));
    }

    // Runs the action right away when the profile is complete, otherwise asks for the missing details first
    public final void ensureProfileThen(Function0<Unit> action) {
        if (getApp().isProfileComplete()) {
            action.invoke();
        } else {
            String string = getString(2131952468);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The dialog's fields in its order: name, birth date, gender, city, street, notes; a
            // switched (family) profile gets the short form without city and street.
            boolean isSwitched = getApp().isSwitchedProfile();
            String userName = getApp().getName2();
            String userBirthDate = getApp().getBirthDate2();
            String userGender = getApp().getGender2();
            String city = getApp().profile.getCity();
            String street = getApp().profile.getStreet();
            String userNotes = getApp().getExtraNotes2();
            // Receives the seven values the dialog submits, starts the profile update, and hands
            // the dialog, the new values and the original action to UserInfoUpdateCallback, which
            // observes the result.
            final class CheckoutDialogCallback extends Lambda<Unit>
                    implements Function7<PersonDetailsDialog, String, String, String, String, String, String, Unit> {
                private final Function0<Unit> onProfileSaved;

                public CheckoutDialogCallback(Function0<Unit> onProfileSaved) {
                    super(7);
                    this.onProfileSaved = onProfileSaved;
                }

                @Override
                public final Unit invoke(PersonDetailsDialog dialog, String name, String birthDate, String gender, String newCity, String newStreet, String notes) {
                    // Only dialog and name are checked. Birth date, gender, city, street and notes
                    // are passed on as given (city and street are null on the short form).
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    Intrinsics.checkNotNullParameter(name, "name");
                    PopularLabTestsCheckoutActivity activity = PopularLabTestsCheckoutActivity.this;
                    CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
                    activity.checkoutViewModel.getValue();
                    String patientId = activity.getApp().getPatientId();
                    // liveData runs on the IO dispatcher with a 5000 ms timeout: the update
                    // coroutine keeps running for up to five seconds after the LiveData loses its
                    // last active observer, and is then cancelled. patientId is read when the
                    // dialog is submitted.
                    LiveData data = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> UpdateUserInfoCoroutineKt.UpdateUserInfoCoroutine((LiveDataScope) scope, name, patientId, birthDate, gender, newCity, newStreet, notes, (Continuation) continuation));
                    // The action given to ensureProfileThen is passed on here as onProfileSaved;
                    // this class does not invoke it on the dialog path.
                    UserInfoUpdateCallback updateCallback = new UserInfoUpdateCallback(activity, dialog, birthDate, gender, notes, newCity, newStreet, this.onProfileSaved);
                    data.observe(activity, new LambdaObserver(updateCallback));
                    return Unit.INSTANCE;
                }
            }
            // The dialog opens prefilled with the current profile values and reports back through
            // the callback that wraps action.
            new PersonDetailsDialog(this, string, isSwitched, userName, userBirthDate, userGender, city, street, userNotes, new CheckoutDialogCallback(action)).show();
        }
    }

    /**
     * Recomputes the integer total and the optional discount row from pinLab, paymentMode and
     * discountRate. It requires pinLab, so calling it before a successful load throws
     * UninitializedPropertyAccessException.
     */
    public final void updatePriceSummary() {
        int total;
        if (this.pinLab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinLab");
        }
        // Free labs charge only the mobile lab fee, which is 0 outside payment mode 2.
        if (this.pinLab.isFreeLab()) {
            total = getMobileLabCharges();
        } else {
            if (this.pinLab == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinLab");
            }
            // toIntOrNull accepts only whole numbers, so a price such as "99.5" or "abc" counts as
            // 0. For example, price "1000" in mode 2 with charges 50 gives a total of 1050.
            Integer intOrNull = StringsKt.toIntOrNull(this.pinLab.getPrice());
            total = (intOrNull != null ? intOrNull.intValue() : 0) + getMobileLabCharges();
        }
        if (this.screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
        }
        if (this.pinLab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinLab");
        }
        this.screen.totalPrice.setText(this.pinLab.getCurrency() + " " + total);
        // The discount row is shown (0) only for a positive rate and hidden (8, View.GONE)
        // otherwise.
        if (this.discountRate > 0.0d) {
            int undiscountedTotal;
            if (this.pinLab == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinLab");
            }
            // For a free lab the struck-through amount is just the mobile charges, with no markup.
            if (this.pinLab.isFreeLab()) {
                undiscountedTotal = getMobileLabCharges();
            } else {
                if (this.pinLab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                }
                Integer basePriceValue = StringsKt.toIntOrNull(this.pinLab.getPrice());
                // The price is parsed twice, and both parses must give the same value for the sum
                // below to be price times (1 + rate). For example, 1000 at rate 0.2 passes 1200.0
                // to roundToInt before the mobile fee is added.
                double basePrice = basePriceValue != null ? basePriceValue.intValue() : 0;
                double rate = this.discountRate;
                if (this.pinLab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                }
                Integer priceValue = StringsKt.toIntOrNull(this.pinLab.getPrice());
                // Struck-through price: the base price raised by the discount rate
                undiscountedTotal = MathKt.roundToInt(rate * (priceValue != null ? priceValue.intValue() : 0) + basePrice) + getMobileLabCharges();
            }
            if (this.screen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
            }
            // The label converts the fraction back to a percent, rounded to the nearest whole
            // number.
            this.screen.discountLabel.setText("(" + (int) Math.round(this.discountRate * 100) + "% " + getString(R.string.popular_lab_tests_checkout_text_2) + ")");
            if (this.screen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
            }
            if (this.pinLab == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinLab");
            }
            // For price 1000, rate 0.2 and charges 50, this label shows 1250 while totalPrice
            // shows 1050.
            this.screen.discountedPrice.setText(this.pinLab.getCurrency() + " " + undiscountedTotal);
            if (this.screen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
            }
            MaterialTextView materialTextView = this.screen.discountedPrice;
            // Strikes through the higher, undiscounted amount; the total label above stays
            // unmarked.
            materialTextView.setPaintFlags(materialTextView.getPaintFlags() | 16);
            if (this.screen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
            }
            this.screen.discountContainer.setVisibility(0);
        } else {
            if (this.screen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
            }
            this.screen.discountContainer.setVisibility(8);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // onCreate binds the layout, registers the activity-result callbacks, creates the
        // transaction id, reads the PinLab from the intent and starts the first load. loadLabTests
        // must come after binding because its callback writes into screen.
        super.onCreate(savedInstanceState);
        // Each required child view is looked up in turn. missingId is updated before each lookup,
        // so any null result falls out of the nested ifs to the throw with the id recorded for
        // that step. Only a complete set reaches the PopularLabScreen constructor and the labeled
        // break that skips the throw.
        bind:
        {
            if (this.screen == null) {
                View viewInflate = getLayoutInflater().inflate(2131558510, null, false);
                int missingId = 2131361928;
                RelativeLayout actionBar = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.action_bar);
                if (actionBar != null) {
                    missingId = 2131362108;
                    AppCompatButton proceedButton = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.app_compat_button);
                    if (proceedButton != null) {
                        missingId = 2131362258;
                        LinearLayoutCompat priceContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.price_container);
                        if (priceContainer != null) {
                            missingId = 2131362259;
                            // This container is only checked for presence; it is not kept in the
                            // binding.
                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.popular_lab_tests_checkout_view) != null) {
                                missingId = 2131362264;
                                MaterialCardView mobileCard = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.mobile_card);
                                if (mobileCard != null) {
                                    missingId = 2131362679;
                                    AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(viewInflate, R.id.back_button_2);
                                    if (ivBackArrow != null) {
                                        missingId = 2131362962;
                                        // Also checked for presence only and not stored in
                                        // PopularLabScreen.
                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.popular_lab_tests_checkout_view_2) != null) {
                                            missingId = 2131362976;
                                            LinearLayoutCompat discountContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.discount_container);
                                            if (discountContainer != null) {
                                                missingId = 2131363025;
                                                LabeledSwitch mobileSwitch = (LabeledSwitch) ViewBindings.findChildViewById(viewInflate, R.id.mobile_switch);
                                                if (mobileSwitch != null) {
                                                    missingId = 2131363215;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.progress_bar_2);
                                                    if (progressBar != null) {
                                                        missingId = 2131363617;
                                                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(viewInflate, R.id.swipe_refresh_layout);
                                                        if (swipeRefresh != null) {
                                                            missingId = 2131363996;
                                                            MaterialTextView strikePrice = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.strike_price);
                                                            if (strikePrice != null) {
                                                                missingId = 2131364013;
                                                                MaterialTextView freeBadge = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.free_badge);
                                                                if (freeBadge != null) {
                                                                    missingId = 2131364030;
                                                                    MaterialTextView homeVisitNote = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.home_visit_note);
                                                                    if (homeVisitNote != null) {
                                                                        missingId = 2131364050;
                                                                        MaterialTextView labName = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_patient_dob);
                                                                        if (labName != null) {
                                                                            missingId = 2131364069;
                                                                            MaterialTextView priceText = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.price_text);
                                                                            if (priceText != null) {
                                                                                missingId = 2131364103;
                                                                                MaterialTextView totalPrice = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.total_price);
                                                                                if (totalPrice != null) {
                                                                                    missingId = 2131364104;
                                                                                    MaterialTextView discountedPrice = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.discounted_price);
                                                                                    if (discountedPrice != null) {
                                                                                        missingId = 2131364105;
                                                                                        MaterialTextView discountLabel = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.discount_label);
                                                                                        if (discountLabel != null) {
                                                                                            this.screen = new PopularLabScreen((ConstraintLayout) viewInflate, actionBar, proceedButton, priceContainer, mobileCard, ivBackArrow, discountContainer, mobileSwitch, progressBar, swipeRefresh, strikePrice, freeBadge, homeVisitNote, labName, priceText, totalPrice, discountedPrice, discountLabel);
                                                                                            break bind;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns missingId
                // into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
            }
        }
        if (this.screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
        }
        setContentView(this.screen.root);
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 3));
        // Result launchers must be registered during creation, before the activity reaches
        // STARTED, so this cannot be moved into a click handler.
        this.intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter2(this, 1));
        this.helper.activity = this;
        // A new id is made on each onCreate, so a recreated activity, for example after rotation,
        // gets a different transaction id.
        this.transactionId = getApp().getPatientId() + "_" + System.currentTimeMillis();
        if (this.screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
        }
        this.screen.ivBackArrow.setOnClickListener(new ViewClickDispatcher(this, 3));
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // On API 33 and above the extra is read through the ParcelableExtras helper; older
        // versions use the untyped getParcelableExtra with key "model".
        PinLab pinLabModel = (PinLab) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) ParcelableExtras.getPinLabModel(intent)
                : intent.getParcelableExtra("model"));
        // Without a PinLab the screen shows a message and stops: no load starts and no refresh
        // listener is set.
        if (pinLabModel == null) {
            CommonUtilsKt.showMessage(this, "Unknown launch", false, false);
            return;
        }
        // Only the code of the passed model is used here; the screen is filled from the server's
        // copy of the test.
        loadLabTests(pinLabModel.getCode());
        if (this.screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
        }
        // The refresh listener is attached after the first load has started, and it receives the
        // launch model.
        this.screen.swipeRefresh.setOnRefreshListener(new MultiCallbackListener(this, pinLabModel));
    }

    @Override
    public final void onStart() {
        super.onStart();
        PopularLabScreen popularLabScreen = this.screen;
        if (popularLabScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
        }
        RelativeLayout relativeLayout = popularLabScreen.actionBar;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "actionBar");
        PopularLabScreen backArrowScreen = this.screen;
        if (backArrowScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
        }
        AppCompatImageButton appCompatImageButton = backArrowScreen.ivBackArrow;
        Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "ivBackArrow");
        changeStatusBar(relativeLayout, appCompatImageButton);
    }
}
