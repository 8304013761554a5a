/*
 * Drives the consultation checkout from start to finish under Robolectric. Each test builds a
 * fresh AppDriver and points both payment gateway clients at that driver's server URL. checkout()
 * approves the seeded claim, signs the patient in, and walks settings, the quick actions, the bill
 * and the doctor screen to reach PayViaActivity. The helpers payWith, sheet and payFromSheet then
 * pick a method and, for mobile money, a saved number. Assertions read what the backend store kept
 * (payment records, gateway requests, saved numbers), the screens' text and the latest toast or
 * dialog.
 */
package com.ixrevio.start;

import static com.ixrevio.start.AppDriver.click;
import static com.ixrevio.start.AppDriver.find;
import static com.ixrevio.start.AppDriver.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.JsonObject;
import com.ixrevio.R;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultation.PayViaCreditCardActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.payment.PaymentHistoryActivity;
import com.ixrevio.ui.quickActions.QuickActionActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;

import app.merchant.MpRepositoryProvider;
import app.network.mtn.MtnCollectionClientFactory;
import app.payment2.PaymentNumberSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The payment jobs: the checkout and each of its methods, reached from the launcher as
 * the seeded patient Moussa Traore (id 91) the way a user does: settings, quick actions, an insurer's
 * approved consultation claim, its bill. Every gateway answers unpaid unless the test says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PaymentJobsTest {
    /**
     * Created anew before each test by startBackend and stopped after it by stopBackend.
     */
    private AppDriver app;
    /** The home screen that the checkout was reached from. */
    private HomeActivity home;

    /**
     * The overrides are set right after the driver is built because they need its server's URL;
     * from then on both gateway clients send their calls to the store the tests read.
     */
    @Before
    public void startBackend() throws Exception {
        app = new AppDriver();
        // The gateways' stand-ins are served by the backend stand-in: their settings point at it.
        MtnCollectionClientFactory.INSTANCE.setBaseUrlOverride(app.server.url());
        MpRepositoryProvider.INSTANCE.setBaseUrlOverride(app.server.url());
    }

    /**
     * The overrides are cleared before the driver stops because both providers are INSTANCE
     * singletons that outlive the test, so this server's address does not stay in them for later
     * tests.
     */
    @After
    public void stopBackend() {
        MtnCollectionClientFactory.INSTANCE.setBaseUrlOverride(null);
        MpRepositoryProvider.INSTANCE.setBaseUrlOverride(null);
        app.stop();
    }

    /** The seeded patient, as the checkout tests sign in. */
    private JsonObject patient() {
        // Looks up the seeded patient by phone number in the users table; tests edit the returned
        // object before launch, as the free Orange test does with its credits.
        return app.server.store().find("users", "phone_number", "690000001");
    }

    /**
     * Marks the first run done and the patient's phone verified before signing in, so the launch
     * is expected to reach HomeActivity; the start path tests show an unverified phone leading to
     * the verification screen instead.
     */
    private HomeActivity home() {
        app.firstRunDone();
        JsonObject user = patient();
        user.addProperty("is_phone_verified", 1);
        app.signedIn(user);
        return app.next(app.launch(), HomeActivity.class);
    }

    /**
     * The checkout of a consultation: the insurer approved the patient's claim (quick action 504)
     * for a seeded doctor, and the patient opens its bill from the quick actions in settings.
     */
    private PayViaActivity checkout() {
        // The claim's data is edited before home() launches the app, ahead of any screen reading
        // quick action 504.
        JsonObject claim = app.server.store().find("quick_actions", "id", "504").getAsJsonObject("data");
        claim.addProperty("status", "approved");
        claim.addProperty("doctor_id", 12);
        claim.addProperty("doctor_name", "Dr. Paul Mbarga");
        // Kept in the field because mtnMoMoIsPaidOnceThePayerApproves later opens the payment
        // history from this same home screen.
        home = home();
        // settings_text_26 is the settings entry that leads to QuickActionActivity, as the
        // expected class shows.
        QuickActionActivity actions = app.fromSettings(home, R.string.settings_text_26, QuickActionActivity.class);
        String bill = actions.getString(R.string.view_bill);
        // The bill button shows only once the quick actions have loaded, so the search runs
        // against a laid-out decor view until the label turns up; the click then finds it again in
        // the same view.
        app.waitUntil("the claim's bill button", () -> find(laidOut(actions.getWindow().getDecorView()), bill) != null);
        // The found view is the label text, so clickView climbs to the row that handles the tap.
        clickView(find(actions.getWindow().getDecorView(), bill));
        DoctorDetailActivity doctor = app.next(actions, DoctorDetailActivity.class);
        // The bill passes through the doctor's detail screen before the checkout, and each
        // app.next names the screen expected at that step.
        return app.next(doctor, PayViaActivity.class);
    }

    /**
     * Starting at a found label, climbs the parents until one has an OnClickListener, so a tap on
     * text inside a list row or card lands on the row's own handler; a view that already has a
     * listener is clicked as is.
     */
    private static void clickView(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    /** Taps the checkout's option with that label, then its pay button. */
    private void payWith(PayViaActivity pay, int option) {
        // Every flow starts only after the checkout has its Orange settings; the free consultation
        // test shows that these settings can change what the checkout does on its own.
        app.waitUntil("the Orange settings", () -> pay.orangeSettings != null);
        String label = pay.getString(option);
        // The options are a RecyclerView whose rows exist only once laid out; after the wait the
        // row is found again without another layout pass.
        app.waitUntil("the option " + label, () -> find(laidOut(pay.binding.rvPaymentOptions), label) != null);
        clickView(find(pay.binding.rvPaymentOptions, label));
        // Picking an option only selects it, as the first test shows with no toast; the pay button
        // starts the chosen flow.
        click(pay.binding.btnPay);
    }

    /** The number sheet the checkout opened, once its numbers are loaded. */
    private PaymentNumberSheet sheet(PayViaActivity pay) {
        // getView() is non-null only once the fragment has created its view, so the sheet's screen
        // bindings can be read after this wait.
        app.waitUntil("the number sheet", () -> pay.paymentSheet != null && pay.paymentSheet.getView() != null);
        PaymentNumberSheet sheet = (PaymentNumberSheet) pay.paymentSheet;
        // The progress bar shows while the sheet loads its numbers, so rows are looked for only
        // once it has gone.
        app.waitUntil("the numbers", () -> sheet.screen.progressBar.getVisibility() != View.VISIBLE);
        return sheet;
    }

    /** Picks the sheet's row that shows the number and pays with it. */
    private void payFromSheet(PaymentNumberSheet sheet, String number) {
        // The row is matched by the number's text as the sheet shows it; the positive button then
        // pays with the picked row.
        app.waitUntil("the number " + number, () -> find(laidOut(sheet.screen.recyclerView), number) != null);
        clickView(find(sheet.screen.recyclerView, number));
        click(sheet.screen.btnPositive);
    }

    /** The payment records the backend kept of this type. */
    private JsonObject record(String paymentType) {
        // Walks the payments table in order and returns the first record whose sent body carries
        // that payment_type, so with two records of one type the earlier one wins; null means none
        // has been kept yet, which the waits poll for.
        for (com.google.gson.JsonElement each : app.server.store().list("payments")) {
            JsonObject sent = each.getAsJsonObject().getAsJsonObject("sent");
            // A sent body without payment_type compares as the empty string, which none of the
            // types asked for here equals, so such records are skipped rather than read.
            if (sent != null && paymentType.equals(sent.has("payment_type") ? sent.get("payment_type").getAsString() : "")) return each.getAsJsonObject();
        }
        return null;
    }

    /**
     * Only this test asks for native graphics, because it measures the text contrast of the drawn
     * rows; the other tests read only text and state.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCheckoutShowsTheAmountAndTheMethods() {
        PayViaActivity pay = checkout();
        app.waitUntil("the Orange settings", () -> pay.orangeSettings != null);
        // 2000 XAF is the claim's bill; the promo, institution and insurer tests below take their
        // shares off this amount.
        assertEquals("2000 XAF", pay.binding.tvPayableAmount.getText().toString());
        // Seven options, one for each label the loop below checks on its row.
        assertEquals(7, pay.paymentOptionAdapter.getItemCount());
        for (int option : new int[]{R.string.payment_option_card, R.string.payment_option_orange, R.string.payment_option_mtn,
                R.string.payment_option_direct, R.string.insurance, R.string.payment_option_promo_code, R.string.payment_option_institution}) {
            TextView method = find(laidOut(pay.binding.rvPaymentOptions), pay.getString(option));
            assertNotNull(method);
            assertTrue(method.getText() + " reads on its row", AppDriver.contrast(method) >= 3);
        }
        // A method reads picked, and again once another one is picked.
        String card = pay.getString(R.string.payment_option_card), mtn = pay.getString(R.string.payment_option_mtn);
        // The card is picked, then MTN, and the card label is measured again once unpicked, so
        // both the selected and the deselected look are checked.
        clickView(find(laidOut(pay.binding.rvPaymentOptions), card));
        assertTrue("the picked card reads", AppDriver.contrast(find(laidOut(pay.binding.rvPaymentOptions), card)) >= 3);
        clickView(find(laidOut(pay.binding.rvPaymentOptions), mtn));
        assertTrue("the card reads once left", AppDriver.contrast(find(laidOut(pay.binding.rvPaymentOptions), card)) >= 3);
        assertTrue("the picked MTN reads", AppDriver.contrast(find(laidOut(pay.binding.rvPaymentOptions), mtn)) >= 3);
        // Picking methods alone shows no toast; nothing is sent until the pay button.
        assertNull(AppDriver.toast());
    }

    @Test
    public void payingOnSiteIsKeptButStaysUnpaid() {
        PayViaActivity pay = checkout();
        // The direct method sends a record at once; the backend keeps it as pending while it
        // reports nothing paid.
        payWith(pay, R.string.payment_option_direct);
        app.waitUntil("the on-site record", () -> record("direct") != null);
        app.waitUntil("the refusal", () -> "The payment is not confirmed.".equals(AppDriver.toast()));
        JsonObject kept = record("direct");
        assertEquals("pending", kept.get("status").getAsString());
        // The amount goes out as a decimal string, 2000.0, while the screen shows 2000 XAF.
        assertEquals("2000.0", kept.getAsJsonObject("sent").get("amount").getAsString());
        // A refused payment leaves the checkout open.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void mtnMoMoIsPaidOnceThePayerApproves() {
        PayViaActivity pay = checkout();
        payWith(pay, R.string.payment_option_mtn);
        // 670000001 is one of the saved numbers the sheet lists for the MTN option.
        payFromSheet(sheet(pay), "670000001");
        app.waitUntil("the request to pay", () -> app.server.store().list("mtn_requests").size() == 1);
        JsonObject request = app.server.store().list("mtn_requests").get(0).getAsJsonObject();
        assertEquals("2000", request.get("amount").getAsString());
        // The payer's partyId is the number with 237 put in front, so 670000001 becomes
        // 237670000001.
        assertEquals("237670000001", request.getAsJsonObject("payer").get("partyId").getAsString());
        // asked counts the status checks made on this request; waiting for at least one shows that
        // the checkout polls before the payer approves.
        app.waitUntil("the first status", () -> request.get("asked").getAsInt() > 0);
        // The waiting dialog shows its loading GIF meanwhile.
        app.waitUntil("the waiting dialog's GIF", () -> {
            android.app.Dialog waiting = ShadowDialog.getLatestDialog();
            android.widget.ImageView picture = waiting == null ? null : waiting.findViewById(R.id.composite_view);
            return picture != null && picture.getDrawable() instanceof GifDrawable;
        });
        assertFalse(pay.isFinishing());
        // The payer approves on the phone: the gateway reports the payment made from now on.
        app.server.store().setPaymentsMade(true);
        // With payments now reported as made, a later status check lets the checkout finish on its
        // own.
        app.waitUntil("the checkout to complete", pay::isFinishing);
        // The checkout returns RESULT_OK to the screen that started it, and the backend's mtn
        // record has turned completed.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(pay).getResultCode());
        assertEquals("completed", record("mtn").get("status").getAsString());
        // The payment is listed in the patient's payment history.
        PaymentHistoryActivity history = app.fromSettings(home, R.string.settings_text_23, PaymentHistoryActivity.class);
        // The history row is matched by the transaction_id the backend gave the mtn record,
        // formatted through R.string.transaction_id.
        String row = history.getString(R.string.transaction_id, record("mtn").get("transaction_id").getAsString());
        app.waitUntil("the payment's row", () -> find(laidOut(history.getWindow().getDecorView()), row) != null);
    }

    /**
     * The system brings the checkout back while the number sheet shows: the sheet, whose pick went
     * to the old checkout, is gone, and MTN MoMo picked again pays with a number.
     */
    @Test
    public void theCheckoutBroughtBackWithItsNumberSheetPaysFromANewOne() {
        PayViaActivity pay = checkout();
        payWith(pay, R.string.payment_option_mtn);
        sheet(pay);
        // restored brings the checkout back as a new activity; the loop below requires that no
        // PaymentNumberSheet returns with it.
        PayViaActivity again = app.restored(pay);
        for (androidx.fragment.app.Fragment each : again.getSupportFragmentManager().getFragments()) assertFalse(each instanceof PaymentNumberSheet);
        payWith(again, R.string.payment_option_mtn);
        payFromSheet(sheet(again), "670000001");
        // Exactly one request shows that the sheet shown before the restore sent nothing, and only
        // the new sheet's pick reached the gateway.
        app.waitUntil("the request to pay", () -> app.server.store().list("mtn_requests").size() == 1);
    }

    @Test
    public void theSavedOrangeNumbersAreListedAndOneIsDeleted() {
        PayViaActivity pay = checkout();
        payWith(pay, R.string.payment_option_orange);
        PaymentNumberSheet sheet = sheet(pay);
        // Only the Orange number is listed and 670000001 is absent, so the sheet shows the numbers
        // for the option it was opened from.
        app.waitUntil("the Orange number", () -> find(laidOut(sheet.screen.recyclerView), "690000001") != null);
        assertNull(find(sheet.screen.recyclerView, "670000001"));
        // image_help on the first row opens a confirmation dialog; its positive button deletes the
        // number, and the wait ends once record 801 has left payment_numbers.
        click(sheet.screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_help));
        click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        app.waitUntil("the number to go", () -> app.server.store().find("payment_numbers", "id", "801") == null);
    }

    @Test
    public void aNumberIsAddedFromTheSheet() {
        PayViaActivity pay = checkout();
        payWith(pay, R.string.payment_option_mtn);
        PaymentNumberSheet sheet = sheet(pay);
        // actionText opens the add-number screen on top of the checkout, which is why app.next is
        // asked from pay.
        click(sheet.screen.actionText);
        EditablePhoneVerificationActivity add = app.next(pay, EditablePhoneVerificationActivity.class);
        AppDriver.type(add.binding.phoneEditText, "650112233");
        click(add.binding.loginButton);
        app.waitUntil("the added number", () -> app.server.store().find("payment_numbers", "phone_number", "650112233") != null);
        // The new number is stored under provider mtn, the option the sheet was opened from.
        assertEquals("mtn", app.server.store().find("payment_numbers", "phone_number", "650112233").get("provider").getAsString());
        app.waitUntil("the add screen to close", add::isFinishing);
    }

    @Test
    public void aMalformedNumberIsNotAdded() {
        PayViaActivity pay = checkout();
        payWith(pay, R.string.payment_option_mtn);
        PaymentNumberSheet sheet = sheet(pay);
        click(sheet.screen.actionText);
        EditablePhoneVerificationActivity add = app.next(pay, EditablePhoneVerificationActivity.class);
        // A five-digit number is refused on the screen: the toast shows, the screen stays open,
        // and payment_numbers still holds only its two seeded entries.
        AppDriver.type(add.binding.phoneEditText, "65011");
        click(add.binding.loginButton);
        assertEquals("Invalid number", AppDriver.toast());
        assertFalse(add.isFinishing());
        assertEquals(2, app.server.store().list("payment_numbers").size());
    }

    @Test
    public void theFreeOrangeConsultationIsAskedForWithoutAnyMethod() {
        // The patient still has a free Orange consultation, and the Orange settings offer it.
        patient().addProperty("orange_credits", 1);
        // The credits are set before checkout() launches the app, so the checkout asks for the
        // free call by itself with no option tapped.
        PayViaActivity pay = checkout();
        app.waitUntil("the free call's record", () -> record("orange_free_call") != null);
        JsonObject sent = record("orange_free_call").getAsJsonObject("sent");
        // The free call goes out as its own payment type, with amount 0.0 and orange_free_call set
        // to 1.
        assertEquals("0.0", sent.get("amount").getAsString());
        assertEquals("1", sent.get("orange_free_call").getAsString());
        // Granting it is the backend's billing, which grants nothing unless a test says so.
        app.waitUntil("the refusal", () -> "The payment is not confirmed.".equals(AppDriver.toast()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void theCardOptionOpensTheCardScreen() {
        PayViaActivity pay = checkout();
        payWith(pay, R.string.payment_option_card);
        // The card option leads to PayViaCreditCardActivity, and by then exactly one token sits in
        // mtn_tokens.
        app.next(pay, PayViaCreditCardActivity.class);
        assertEquals(1, app.server.store().list("mtn_tokens").size());
    }

    @Test
    public void aPromoCodeThatCoversAllIsRecorded() {
        PayViaActivity pay = checkout();
        payWith(pay, R.string.payment_option_promo_code);
        // The promo screen starts from the full 2000 XAF.
        ClaimPromoCodePayActivity promo = app.next(pay, ClaimPromoCodePayActivity.class);
        // A 10% code takes its share off the claim's bill of 2000.
        AppDriver.type(promo.findViewById(R.id.et_promo_code), "WELCOME10");
        click(promo.findViewById(R.id.btn_validate));
        // WELCOME10 takes 10% off, and 2000 minus 200 shows as 1800 XAF.
        app.waitUntil("the 10% discount", () -> "1800 XAF".equals(((TextView) promo.findViewById(R.id.tv_payable_amount)).getText().toString()));
        // A second code replaces the first one, and FREECONSULT brings the payable amount down to
        // 0 XAF.
        AppDriver.type(promo.findViewById(R.id.et_promo_code), "FREECONSULT");
        click(promo.findViewById(R.id.btn_validate));
        app.waitUntil("the discount", () -> "0 XAF".equals(((TextView) promo.findViewById(R.id.tv_payable_amount)).getText().toString()));
        // The record sent holds only the last code validated, with is_promo_applied set to 1.
        click(promo.findViewById(R.id.btn_pay));
        app.waitUntil("the promo code's record", () -> record("promo_code") != null);
        JsonObject sent = record("promo_code").getAsJsonObject("sent");
        assertEquals("FREECONSULT", sent.get("promo_code").getAsString());
        assertEquals("1", sent.get("is_promo_applied").getAsString());
    }

    @Test
    public void anInstitutionsShareIsTakenOffAndTheRestPaidOnSite() {
        PayViaActivity pay = checkout();
        payWith(pay, R.string.payment_option_institution);
        ClaimInstitutionPayActivity institution = app.next(pay, ClaimInstitutionPayActivity.class);
        // Validating the client code brings up the institution's own payment options.
        AppDriver.type(institution.findViewById(R.id.et_client_code), "ACME-2026");
        click(institution.findViewById(R.id.btn_validate));
        RecyclerView options = institution.findViewById(R.id.rv_payment_options);
        String onSite = institution.getString(R.string.payment_option_direct);
        app.waitUntil("the institution's options", () -> find(laidOut(options), onSite) != null);
        // The institution covers 80% of the claim's bill of 2000.
        assertEquals("400 XAF", ((TextView) institution.findViewById(R.id.tv_payable_amount)).getText().toString());
        // With 1600 of the 2000 covered, 400 XAF is left, and the test pays it on site.
        clickView(find(options, onSite));
        click(institution.findViewById(R.id.btn_pay));
        app.waitUntil("the on-site record", () -> record("direct") != null);
        JsonObject sent = record("direct").getAsJsonObject("sent");
        assertEquals("1", sent.get("is_institute").getAsString());
        assertEquals("ACME-2026", sent.get("partner_id").getAsString());
        // coverage_amount carries the 1600.0 the institution covers, next to is_institute 1 and
        // the typed code as partner_id.
        assertEquals("1600.0", sent.get("coverage_amount").getAsString());
        // The rest is paid on site, so the backend again reports it as not paid.
        app.waitUntil("the refusal", () -> "The payment is not confirmed.".equals(AppDriver.toast()));
    }

    @Test
    public void anOrangeMoneyPaymentThePayerNeverApprovesFails() {
        PayViaActivity pay = checkout();
        payWith(pay, R.string.payment_option_orange);
        payFromSheet(sheet(pay), "690000001");
        // The Orange payment is keyed by subscriberMsisdn, the number picked in the sheet.
        app.waitUntil("the Orange payment", () -> app.server.store().find("orange_payments", "subscriberMsisdn", "690000001") != null);
        JsonObject payment = app.server.store().find("orange_payments", "subscriberMsisdn", "690000001");
        assertEquals("2000", payment.get("amount").getAsString());
        // Asked again five seconds later, the payment has failed: the payer never approved it.
        app.waitUntil("the failure", () -> "FAILED".equals(payment.get("status").getAsString())
                && ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "STATUS FAILED") != null);
        // A failed Orange payment keeps no orange record in payments and leaves the checkout open.
        assertNull(record("orange"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void anInsurersShareIsClaimedAndTheRestPaidOnSite() {
        PayViaActivity pay = checkout();
        payWith(pay, R.string.insurance);
        ClaimInsurancePayViaActivity claim = app.next(pay, ClaimInsurancePayViaActivity.class);
        // The dropdown is opened only once insurancePartners has entries.
        app.waitUntil("the insurers", () -> !claim.insurancePartners.isEmpty());
        // The patient opens the insurer list and picks the second, Sante Plus (it covers half).
        click(claim.binding.partnerDropdown);
        AppDriver.pickFromList("Sante Plus");
        assertEquals("Sante Plus", claim.binding.partnerDropdown.getText().toString());
        AppDriver.type(claim.binding.insuranceNumberInput, "INS-91");
        // Submitting first asks for confirmation of the insurance number, and the options for the
        // rest show only after it.
        click(find(claim.getWindow().getDecorView(), claim.getString(R.string.claim_insurance_submit)));
        // The patient confirms the insurance number.
        clickView(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), claim.getString(R.string.positive_text)));
        // The options for what is left to pay sit in the list with id upload_prescriptions.
        RecyclerView options = claim.findViewById(R.id.upload_prescriptions);
        String onSite = claim.getString(R.string.payment_option_direct);
        app.waitUntil("what is left to pay", () -> find(laidOut(options), onSite) != null);
        clickView(find(options, onSite));
        click(find(claim.getWindow().getDecorView(), claim.getString(R.string.claim_insurance_pay)));
        app.waitUntil("the on-site record", () -> record("direct") != null);
        JsonObject sent = record("direct").getAsJsonObject("sent");
        assertEquals("1", sent.get("is_insurance").getAsString());
        assertEquals("INS-91", sent.get("insurance_no").getAsString());
        // The on-site record carries is_insurance 1, the typed number and insurance_partner_id 72;
        // its amount is 2000 minus the half the insurer covers, 1000.0.
        assertEquals("72", sent.get("insurance_partner_id").getAsString());
        // Sante Plus covers half of the claim's bill of 2000.
        assertEquals("1000.0", sent.get("amount").getAsString());
    }
}
