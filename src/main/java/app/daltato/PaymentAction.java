/*
 * Runs one of two no-argument actions chosen by id, with three extra values whose types depend on
 * that id. Id 0, on the lab checkout activity, adds the lab price to the mobile lab charges. When
 * the total is zero it places the order at once. Otherwise it launches PayViaActivity with the
 * lab, the payment mode and an address built from the city and zone boxes and the address field.
 * Any other id, on a payment activity, requests a payment status using a bearer token and two more
 * strings, then observes the result. It does this only while the activity is alive and all three
 * strings are non-blank.
 */
package app.daltato;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.box.ValueBox;
import app.callbacks2.BaseActivity;
import app.conversation2.AddressDialogBinding;
import kotlin.Unit;
import app.solbetia.payment.OrangePayResultObserver;
import app.solbetia.payment.OrangePayStatusHandler;
import app.payment.PaymentRepository;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.text.StringsKt;
import app.text.StringUtils;
import app.ui.binding.PopularLabScreen;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;

import com.ixrevio.entities.City;
import com.ixrevio.entities.DeliveryAddress;
import com.ixrevio.entities.Zone;
import com.ixrevio.entities.pinLabs.PinLab;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity.ObserverAdapter;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;

import java.io.Serializable;

public final class PaymentAction extends Lambda implements Function0 {
    /**
     * The id is 0 for the checkout flow; any other value runs the payment status check.
     */
    public final int id;
    public final BaseActivity activityRef;
    /**
     * In branch 0, extraA is a ValueBox of City, extraB a ValueBox of Zone and extraC an
     * AddressDialogBinding; otherwise all three are Strings, used as the token and the two other
     * request arguments, in that order.
     */
    public final Serializable extraA;
    public final Serializable extraB;
    public final Object extraC;

    public PaymentAction(BaseActivity baseActivity, Serializable serializable, Serializable serializable2, Object obj, int i) {
        super(0);
        this.id = i;
        this.activityRef = baseActivity;
        this.extraA = serializable;
        this.extraB = serializable2;
        this.extraC = obj;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.id;
        Object obj = this.extraC;
        Serializable serializable = this.extraB;
        Serializable serializable2 = this.extraA;
        BaseActivity baseActivity = this.activityRef;
        switch (i) {
            case 0:
                PopularLabTestsCheckoutActivity popularLabTestsCheckoutActivity = (PopularLabTestsCheckoutActivity) baseActivity;
                PinLab pinLab = popularLabTestsCheckoutActivity.pinLab;
                // pinLab is a late-initialised property; reading it before it was set throws, here
                // and at each later read.
                if (pinLab == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                    throw null;
                }
                // The lab price stays 0 when the lab is free or its price text is not a whole
                // number: "150" gives 150, but "150.5" gives 0.
                int i2 = 0;
                if (!pinLab.isFreeLab()) {
                    PinLab pinLab2 = popularLabTestsCheckoutActivity.pinLab;
                    if (pinLab2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                        throw null;
                    }
                    Integer parseInteger = StringsKt.toIntOrNull(pinLab2.getPrice());
                    if (parseInteger != null) {
                        i2 = parseInteger.intValue();
                    }
                }
                // Nothing to pay: place the order directly instead of opening the payment screen.
                if (popularLabTestsCheckoutActivity.getMobileLabCharges() + i2 == 0) {
                    int i3 = popularLabTestsCheckoutActivity.paymentMode;
                    PinLab pinLab3 = popularLabTestsCheckoutActivity.pinLab;
                    if (pinLab3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                        throw null;
                    }
                    PopularLabTestsCheckoutActivity.placeLabOrder(popularLabTestsCheckoutActivity, i3, pinLab3);
                } else {
                    // A nonzero total, for example a price of 150 plus 20 in mobile lab charges
                    // giving 170, goes to the payment screen; when intentLauncher is null, nothing
                    // is launched and nothing is shown.
                    ActivityResultLauncher<Intent> activityResultLauncher = popularLabTestsCheckoutActivity.intentLauncher;
                    if (activityResultLauncher != null) {
                        Intent intent = new Intent(popularLabTestsCheckoutActivity, (Class<?>) PayViaActivity.class);
                        intent.putExtra("payment_for", 2);
                        // The same paymentMode that the free path passes to placeLabOrder is sent
                        // here as labOrderOption.
                        intent.putExtra("labOrderOption", popularLabTestsCheckoutActivity.paymentMode);
                        PinLab pinLab4 = popularLabTestsCheckoutActivity.pinLab;
                        if (pinLab4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pinLab");
                            throw null;
                        }
                        intent.putExtra("lab", pinLab4);
                        // City and zone ids become null when their boxes are empty, so the address
                        // can be built before both are chosen.
                        City city = (City) ((ValueBox) serializable2).value;
                        Integer valueOf = city != null ? Integer.valueOf(city.getId()) : null;
                        Zone zone = (Zone) ((ValueBox) serializable).value;
                        Integer valueOf2 = zone != null ? Integer.valueOf(zone.getId()) : null;
                        String obj2 = String.valueOf(((AppCompatEditText) ((AddressDialogBinding) obj).addressInput).getText());
                        City city2 = (City) ((ValueBox) serializable2).value;
                        Integer mobileLabEnabled = city2 != null ? city2.getMobileLabEnabled() : null;
                        City city3 = (City) ((ValueBox) serializable2).value;
                        // The DeliveryAddress takes the city id, zone id, address text, two nulls,
                        // and the selected city's mobile lab and drug delivery flags; each city
                        // value is read from the box afresh.
                        intent.putExtra("address", new DeliveryAddress(valueOf, valueOf2, obj2, null, null, mobileLabEnabled, city3 != null ? city3.getDrugDeliveryEnabled() : null));
                        PopularLabScreen popularLabScreen = popularLabTestsCheckoutActivity.screen;
                        if (popularLabScreen == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        // screen is checked like pinLab and throws if it was never set. Delivery is included when
                        // the mobile lab switch is on.
                        intent.putExtra("include_delivery", popularLabScreen.mobileSwitch.isOn());
                        // The result comes back through the launcher's registered callback, not
                        // through this method.
                        activityResultLauncher.launch(intent, null);
                    }
                }
                return Unit.INSTANCE;
            default:
                SolbeTiaPaymentActivity solbeTiaPaymentActivity = (SolbeTiaPaymentActivity) baseActivity;
                // Nothing happens once the activity is finishing or destroyed, and a blank token
                // or argument also stops silently, before showLoading is called.
                if (!solbeTiaPaymentActivity.isFinishing() && !solbeTiaPaymentActivity.isDestroyed()) {
                    String str = (String) serializable2;
                    if (!StringUtils.isBlank(str)) {
                        String str2 = (String) serializable;
                        if (!StringUtils.isBlank(str2)) {
                            String str3 = (String) obj;
                            if (!StringUtils.isBlank(str3)) {
                                OrangePayStatusHandler orangePayStatusHandler = new OrangePayStatusHandler(solbeTiaPaymentActivity);
                                solbeTiaPaymentActivity.showLoading();
                                // The first string becomes the authorization value: token abc
                                // gives "Bearer abc".
                                String authorization = "Bearer ".concat(str);
                                Intrinsics.checkNotNullParameter(authorization, "authorization");
                                LiveData g = PaymentRepository.getPaymentStatus(authorization, str2, str3);
                                OrangePayResultObserver orangePayResultObserver = new OrangePayResultObserver(solbeTiaPaymentActivity, orangePayStatusHandler);
                                // Observing with the activity as lifecycle owner ties delivery of
                                // the status to that activity's lifecycle; both the handler and
                                // the observer hold the activity.
                                g.observe(solbeTiaPaymentActivity, new ObserverAdapter(orangePayResultObserver));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
