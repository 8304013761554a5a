/*
 * Drives the app's insurance, family package, accident report, QR activation and payment screens
 * end to end under Robolectric with a paused looper, with a fresh AppDriver for each test. Each
 * test signs in through home(), opens a screen from the settings tab with app.fromSettings, and
 * acts through click, type and the private view-search helpers. It then waits with app.waitUntil
 * on the view tree or on the records the test server's store receives. The private helpers build
 * on each other: product and purchaseFor open screens, the two bought…UpToItsPayment methods carry
 * a purchase to its payment screen, and payWith then payFromSheet finish a mobile money payment.
 * The MTN base URL override lives on a singleton, so stopBackend clears it after every test.
 */
package com.ixrevio.start;

import static com.ixrevio.start.AppDriver.click;
import static com.ixrevio.start.AppDriver.type;
import static com.ixrevio.start.AppDriver.find;
import static com.ixrevio.start.AppDriver.laidOut;
import static org.junit.Assert.assertArrayEquals;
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

import com.google.gson.JsonObject;
import com.ixrevio.R;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insurance.AddInsuranceActivity;
import com.ixrevio.ui.insurance.InsuranceActivity;
import com.ixrevio.ui.insurance.documentsAndContracts.DocumentAndContractsActivity;
import com.ixrevio.ui.insurance.myInsuranceClaims.MyInsuranceClaimActivity;
import com.ixrevio.ui.payment.PaymentHistoryActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.insuranceProduct.checkout.CheckoutInsuranceProductActivity;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity;
import com.ixrevio.ui.solbeTia.addIxrevioUser.AddIxrevioUserActivity;
import com.ixrevio.ui.solbeTia.addFamilyMembers.AddFamilyMemberToPackageActivity;
import com.ixrevio.ui.solbeTia.checkout.CheckoutSolbeTiaActivity;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import com.ixrevio.ui.scanner.ScannerActivity;
import com.ixrevio.ui.activation.ProductActivationActivity;
import com.budiyev.android.codescanner.CodeScanner;
import app.family.packages.PlanDetailFragment;
import com.ixrevio.ui.insurance.reportAnAccident.ReportAccidentActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.insuranceProduct.partner.InsuranceProfileActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.fcm.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import app.subscription.RenewSubscriptionDialog;
import app.audio.ProductsFragment;
import app.network.ApiClient;
import app.network.mtn.MtnCollectionClientFactory;
import app.payment2.PaymentNumberSheet;
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;
import com.ixrevio.ui.solbeTia.myPackages.MyPackagesActivity;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The insurance, package and payment-history jobs (jobs.md section 3), each from the launcher as the
 * seeded patient Moussa Traore (id 91), through the settings tab's rows, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InsuranceJobsTest {
    /**
     * Created before each test and stopped after it, so no test reuses another test's driver or
     * server.
     */
    private AppDriver app;

    @Before
    public void startBackend() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stopBackend() {
        // Tests that pay by MTN point this singleton factory at the test server's URL. Clearing it
        // here keeps that URL out of later tests in the same process.
        MtnCollectionClientFactory.INSTANCE.setBaseUrlOverride(null);
        app.stop();
    }

    /** Starts the app signed in as the seeded patient and opens the home screen. */
    private HomeActivity home() {
        // The steps run before launch: the seeded user with phone 690000001 is taken from the
        // store and edited in place, so signedIn hands the app the record with the two flags set
        // below.
        app.firstRunDone();
        JsonObject user = app.server.store().find("users", "phone_number", "690000001");
        user.addProperty("is_phone_verified", 1);
        user.addProperty("is_family_package_available", "1");
        app.signedIn(user);
        // Launches the app and returns the HomeActivity that app.next gets from the launch.
        return app.next(app.launch(), HomeActivity.class);
    }

    /**
     * Writes one line per view, with one more space of indent per level: its class name, its
     * visibility constant and its height, plus the text for a TextView and the item count for a
     * RecyclerView (-1 when no adapter is set). Only waitForText's failure path calls it.
     */
    private static void dump(View v, StringBuilder out, String indent) {
        out.append(indent).append(v.getClass().getSimpleName()).append(' ').append(v.getVisibility()).append(' ').append(v.getHeight());
        if (v instanceof TextView) out.append(" '").append(((TextView) v).getText()).append('\'');
        if (v instanceof RecyclerView) out.append(" items=").append(((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount());
        out.append('\n');
        // Recurses depth first, so each child's line follows its parent's line.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), out, indent + " ");
    }

    /** Taps the list row (or other clickable view) that shows the text. */
    private static void clickText(Activity screen, String text) {
        // The text view is usually not the clickable one, so the loop climbs parents until it
        // reaches a view with a click listener, such as the list row. The text has to be on
        // screen: if find returns null the climb throws and the test fails.
        View view = find(laidOut(screen.getWindow().getDecorView()), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    /** Taps the tappable view of the list row that shows the text. */
    private static void tapRow(View root, String text) {
        // Climbs until the parent is a RecyclerView, so row is the item view itself. Then it taps
        // the first clickable view in that row, which may sit below the row rather than above the
        // text.
        View row = find(laidOut(root), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(tappable(row));
    }

    /** The first view under the view (itself included) that takes taps. */
    private static View tappable(View view) {
        // Searches pre-order and depth first, trying the view itself before its children, and
        // returns null when nothing in the subtree has a click listener.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the screen shows the text. */
    private void waitForText(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        try {
            // The root is taken once, but each poll lays it out again so that text bound since the
            // last check can be found.
            app.waitUntil("\"" + text + "\" on " + screen.getClass().getSimpleName(), () -> find(laidOut(root), text) != null);
        } catch (AssertionError e) {
            // On timeout the same failure is thrown again with a dump of the whole view tree
            // appended, so the message shows what the screen did show.
            StringBuilder all = new StringBuilder();
            dump(root, all, "");
            throw new AssertionError(e.getMessage() + "\n" + all);
        }
    }

    /** The list's row at that position, scrolled to as a user scrolls and laid out by its window. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for the scroll. Laying out the list binds the holder for that
        // position; without it findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position);
        laidOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the view shows in its window once scrolled to, as a user reads it. */
    private static boolean inWindow(View view) {
        // Asks the parents to scroll the view's whole rectangle on screen at once (the true flag),
        // then lays out the window so the scroll takes effect.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppDriver.windowLaidOut();
        android.graphics.Rect shown = new android.graphics.Rect();
        // A view that is hidden, or clipped entirely out of its window, gives false here even when
        // its own visibility is VISIBLE.
        return view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty();
    }

    /** The view that follows the label in its row or column, both read in the window. */
    private static View nextTo(Activity screen, int label) {
        // The label is looked up by its resolved string, and it must be found and visible before
        // its sibling is read.
        TextView shown = find(laidOut(screen.getWindow().getDecorView()), screen.getString(label));
        assertNotNull(screen.getString(label), shown);
        assertTrue(inWindow(shown));
        ViewGroup parent = (ViewGroup) shown.getParent();
        // Takes the child directly after the label in the same parent. This only works when the
        // label and its value share a parent and the value comes right after the label.
        View next = parent.getChildAt(parent.indexOfChild(shown) + 1);
        assertTrue(inWindow(next));
        return next;
    }

    /** The text shown beside the label. */
    private static String besideLabel(Activity screen, int label) {
        // The sibling must be a TextView, or the cast fails.
        return ((TextView) nextTo(screen, label)).getText().toString();
    }

    @Test
    public void addsAnInsuranceFromTheInsuranceList() {
        // The settings row under settings_text_14 opens the insurance list; its floating button
        // opens the add screen.
        InsuranceActivity insurances = app.fromSettings(home(), R.string.settings_text_14, InsuranceActivity.class);
        click(insurances.findViewById(R.id.fab));
        AddInsuranceActivity add = app.next(insurances, AddInsuranceActivity.class);
        // The dropdown is opened only after the partners have loaded; before that, the list has no
        // partner to pick.
        app.waitUntil("the insurance partners", () -> !add.partners.isEmpty());
        click(add.binding.dropdown);
        AppDriver.pickFromList("Sante Plus");
        type(add.binding.searchText, "SP-4410");
        click(add.binding.submitButton);

        // Polls the store for the record with the typed number. Partner 72 and patient 91 show
        // that the partner picked by name and the signed-in patient were both sent.
        app.waitUntil("the new insurance", () -> app.server.store().find("my_insurances", "insurance_no", "SP-4410") != null);
        JsonObject added = app.server.store().find("my_insurances", "insurance_no", "SP-4410");
        assertEquals(72, added.get("insurance_partner_id").getAsInt());
        assertEquals(91, added.get("patient_id").getAsInt());
        // The list screen gets the added screen's result and loads the insurances again.
        app.waitUntil("the add screen to close", add::isFinishing);
        // The list screen does not get the add screen's result by itself here. The shadow's
        // receiveResult hands over the add screen's intent, result code and data, as
        // onActivityResult would get them.
        org.robolectric.shadows.ShadowActivity addScreen = org.robolectric.Shadows.shadowOf(add);
        assertEquals(Activity.RESULT_OK, addScreen.getResultCode());
        org.robolectric.Shadows.shadowOf(insurances).receiveResult(add.getIntent(), addScreen.getResultCode(), addScreen.getResultIntent());
        waitForText(insurances, "SP-4410");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheClaimsMadeOnTheInsurance() {
        // The native graphics mode gives views real drawing for the contrast checks at the end.
        MyInsuranceClaimActivity claims = app.fromSettings(home(), R.string.settings_text_19, MyInsuranceClaimActivity.class);
        waitForText(claims, "Dr. Paul Mbarga");
        waitForText(claims, "Sante Plus");
        // The lab order's claim lists its tests.
        waitForText(claims, "Malaria test");
        // A claim's status and the lab claim's Details button read on what they sit on.
        View root = claims.getWindow().getDecorView();
        // Both checks need a value of at least 3 from AppDriver.contrast for the view that shows
        // the text.
        assertTrue(AppDriver.contrast(find(root, "Pending")) >= 3);
        assertTrue(AppDriver.contrast(find(root, claims.getString(R.string.label_details))) >= 3);
    }

    @Test
    public void anOpenedClaimIsMarkedViewed() {
        // The claim's stored record is edited before the screen loads it. That same object is
        // later polled for a "viewed" property, which appears only when the tap leads the app to
        // report the claim as viewed.
        JsonObject claim = app.server.store().find("insurance_claims", "id", "901");
        claim.addProperty("view_at", "2026-12-13T10:00:00.000000Z");
        MyInsuranceClaimActivity claims = app.fromSettings(home(), R.string.settings_text_19, MyInsuranceClaimActivity.class);
        waitForText(claims, "Dr. Paul Mbarga");
        tapRow(claims.getWindow().getDecorView(), "Dr. Paul Mbarga");

        app.waitUntil("the claim marked viewed", () -> claim.has("viewed"));
    }

    @Test
    public void listsTheDocumentsAndContracts() {
        DocumentAndContractsActivity documents = app.fromSettings(home(), R.string.settings_text_10, DocumentAndContractsActivity.class);
        waitForText(documents, "Basic health cover contract");
        // The contract number line; its disappearance is what proves the search filtered the list.
        waitForText(documents, "#CT-951");
        // A search for a word in no document lists none.
        type(documents.screen.searchInput, "dental");
        // Waits for the absence rather than checking once, since the filtered list may rebind on a
        // later frame.
        app.waitUntil("no document", () -> find(laidOut(documents.getWindow().getDecorView()), "#CT-951") == null);
    }

    @Test
    public void showsMyPlans() {
        MyPackagesActivity plans = app.fromSettings(home(), R.string.settings_text_21, MyPackagesActivity.class);
        waitForText(plans, "Basic health cover");
        // The price shows with its currency after it.
        waitForText(plans, "3000 XAF");
    }

    @Test
    public void browsesTheFamilyPackagesAndOpensOne() {
        AllPackagesNewActivity packages = app.fromSettings(home(), R.string.settings_text_41, AllPackagesNewActivity.class);
        waitForText(packages, "Family care");
        clickText(packages, "Family care");
        NewPackageDetailActivity detail = app.next(packages, NewPackageDetailActivity.class);
        waitForText(detail, "Consultations and lab tests for up to 7 family members.");
        // The labs included.
        waitForText(detail, "Riverside Medical Lab");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsThePaymentHistory() {
        PaymentHistoryActivity history = app.fromSettings(home(), R.string.settings_text_23, PaymentHistoryActivity.class);
        waitForText(history, "Dr. Amina Diallo (General practice)");
        // Reads the contrast of the consultation button's label, found by its resolved string.
        assertTrue(AppDriver.contrast(find(laidOut(history.getWindow().getDecorView()), history.getString(R.string.view_consultation))) >= 3);
    }

    /** Opens the insurance product from the packages list (row "settings_text_41"). */
    private InsuranceProductDetailActivity product(HomeActivity home) {
        // Uses the seeded product shown under this name as the default.
        return product(home, "Basic health cover");
    }

    private InsuranceProductDetailActivity product(HomeActivity home, String name) {
        AllPackagesNewActivity packages = app.fromSettings(home, R.string.settings_text_41, AllPackagesNewActivity.class);
        waitForText(packages, name);
        clickText(packages, name);
        InsuranceProductDetailActivity detail = app.next(packages, InsuranceProductDetailActivity.class);
        // The wait on the name field means the product's data has reached the screen before the
        // caller reads its other fields.
        app.waitUntil("the product's name", () -> name.contentEquals(detail.binding.productNameText.getText()));
        return detail;
    }

    @Test
    public void anInsuranceProductShowsItsDetails() {
        InsuranceProductDetailActivity detail = product(home());
        assertEquals("Mutual Health Partner", detail.binding.partnerNameText.getText().toString());
        // subSequence(16, 35) takes the 19 characters that follow the first 16 of the terms text,
        // so this check depends on exactly what comes before the phrase in the seeded terms.
        assertEquals("Terms of this offer", detail.binding.termsText.getText().subSequence(16, 35).toString());
        // The generalist credit text must begin with the count 6 followed by a space.
        assertTrue(detail.binding.generalistCreditText.getText().toString().startsWith("6 "));
        // The partner's other product, opened from the related products.
        waitForText(detail, "Family health cover");
        tapRow(detail.getWindow().getDecorView(), "Family health cover");
        InsuranceProductDetailActivity related = app.next(detail, InsuranceProductDetailActivity.class);
        app.waitUntil("the related product", () -> "Family health cover".contentEquals(related.binding.productNameText.getText()));
    }

    @Test
    public void theInsurerOfAProductShowsItsProfileAndProducts() {
        InsuranceProductDetailActivity detail = product(home(), "Family health cover");
        // The secondary button opens the insurer's profile from the product detail.
        click(detail.binding.secondaryButton);
        InsuranceProfileActivity insurer = app.next(detail, InsuranceProfileActivity.class);
        waitForText(insurer, "A mutual health insurer for families and workers.");
        waitForText(insurer, "Mutual Health Partner");
        click(insurer.findViewById(R.id.MenuProductsItem));
        // The products tab swaps a ProductsFragment into fragment_container; the wait checks which
        // fragment the container holds now.
        app.waitUntil("the products tab", () -> insurer.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ProductsFragment);
        waitForText(insurer, "Basic health cover");
        // A search that matches none of the insurer's products says so.
        ProductsFragment products = (ProductsFragment) insurer.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The search field belongs to that fragment's binding, so the fragment is cast after the
        // tab switch has finished.
        type(products.binding.searchInput, "dental");
        waitForText(insurer, insurer.getString(R.string.no_products_found));
        // The profile lists the insurer's products too; one opens its detail.
        click(insurer.findViewById(R.id.MenuProfielItem));
        waitForText(insurer, "Basic health cover");
        tapRow(insurer.getWindow().getDecorView(), "Basic health cover");
        InsuranceProductDetailActivity product = app.next(insurer, InsuranceProductDetailActivity.class);
        app.waitUntil("the product", () -> "Basic health cover".contentEquals(product.binding.productNameText.getText()));
    }

    @Test
    public void anInsurerWithoutABannerColourShowsItsProfile() {
        // As the seed's Sante Plus, the insurer has no banner colour.
        app.server.store().find("insurance_partners", "id", "71").remove("banner_color");
        InsuranceProductDetailActivity detail = product(home());
        click(detail.binding.secondaryButton);
        InsuranceProfileActivity insurer = app.next(detail, InsuranceProfileActivity.class);
        waitForText(insurer, "A mutual health insurer for families and workers.");
        waitForText(insurer, "Mutual Health Partner");
    }

    @Test
    public void anAccidentIsReported() throws Exception {
        ReportAccidentActivity report = app.fromSettings(home(), R.string.settings_text_28, ReportAccidentActivity.class);
        // The screen loads its form twice as it opens (each load clears the kind): both have come back.
        app.waitUntil("the kinds of accident", () -> report.sinisterTypes.size() == 2 && report.contracts.size() == 1
                && ((okhttp3.OkHttpClient) ApiClient.client.callFactory()).dispatcher().runningCallsCount() == 0);
        // A one-element array so the lambda can change the counter. The condition turns true only
        // on its sixth check, which holds the next steps off for at least five more polls.
        int[] ticks = {0};
        app.waitUntil("the second load", () -> ++ticks[0] > 5);
        // Picks the kind only after the extra polls; a load landing after the pick would clear it
        // again.
        click(report.screen.etType);
        AppDriver.pickFromList("Fall at home");
        type(report.screen.etAccidentDate, "2026-12-01");
        type(report.screen.etDescription, "Slipped on the stairs.");
        click(report.screen.etContract);
        AppDriver.pickFromList("Basic health cover contract");
        // The add-photo tile opens the photo picker; the photo picked shows as a tile before it.
        click(row(report.screen.rvImages, 0));
        // The add-photo tile shows a popup menu. Its gallery item is run directly, as if tapped.
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.image_gallery, 0);
        // These bytes are compared at the end with the file the store keeps for the uploaded
        // document.
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 7, 8, 9, (byte) 0xFF, (byte) 0xD9};
        app.pickPhoto(report, photo);
        app.waitUntil("the photo's tile", () -> report.imageItems.size() == 2);
        assertTrue(report.screen.rvImages.getChildViewHolder(row(report.screen.rvImages, 0)) instanceof app.family.list.ImageAdapter.ImageViewHolder);
        click(report.screen.btnNext);
        app.waitUntil("the report", () -> !app.server.store().list("sinisters").isEmpty());
        JsonObject sent = app.server.store().list("sinisters").get(0).getAsJsonObject();
        // "2" is the id sent for the kind picked by its name. 951 is the contract picked above,
        // the one the documents list shows as #CT-951.
        assertEquals("2", sent.get("type").getAsString());
        assertEquals("2026-12-01", sent.get("date_of_event").getAsString());
        assertEquals("951", sent.get("contract_id").getAsString());
        assertEquals("1", sent.get("is_for_self").getAsString());
        assertEquals("Moussa Traore", sent.get("user_name").getAsString());
        // The report's documents array holds a key that the store resolves to the uploaded bytes.
        assertArrayEquals(photo, app.server.store().file(sent.getAsJsonArray("documents").get(0).getAsString()));
    }

    @Test
    public void anAccidentWithoutItsKindIsNotSent() {
        ReportAccidentActivity report = app.fromSettings(home(), R.string.settings_text_28, ReportAccidentActivity.class);
        app.waitUntil("the kinds of accident", () -> report.sinisterTypes.size() == 2);
        // Only the date is filled, so the kind is still empty when Next is tapped.
        type(report.screen.etAccidentDate, "2026-12-01");
        click(report.screen.btnNext);
        // Checked straight after the click with no wait, so the check runs on the click's own
        // path, before any request is made.
        assertEquals(report.getString(R.string.click_dispatcher_message_2), AppDriver.toast());
        assertTrue(app.server.store().list("sinisters").isEmpty());
    }

    @Test
    public void anExpiredSubscriptionIsOfferedForRenewal() {
        HomeActivity home = home();
        // The product nested in the push: id, price and currency are what the renewal dialog and
        // the payment screen show later.
        JsonObject product = new JsonObject();
        product.addProperty("id", 61);
        product.addProperty("type", "subscription");
        product.addProperty("name", "Basic health cover");
        product.addProperty("code", "BHC");
        product.addProperty("validity", 365);
        product.addProperty("commission", 0.0);
        product.addProperty("no_generalist_consultations", "6");
        product.addProperty("no_specialist_consultations", "2");
        product.addProperty("content", "<p>Six consultations a year.</p>");
        product.addProperty("tags", "");
        product.addProperty("price", 3000);
        product.addProperty("currency", "XAF");
        JsonObject subscription = new JsonObject();
        subscription.addProperty("title", "Your subscription has expired");
        // The type is set both inside the JSON and as a top-level data key of the push below.
        subscription.addProperty("notification_type", "57");
        subscription.addProperty("notification_id", 1);
        subscription.addProperty("subscription_id", 1001);
        subscription.addProperty("transaction_id", 804);
        subscription.addProperty("is_family", 0);
        subscription.addProperty("user_id", 91);
        subscription.addProperty("owner_id", 91);
        subscription.addProperty("from_user_id", 0);
        subscription.add("product", product);
        // The data bundle a RemoteMessage is built from: the type, plus the whole subscription as
        // a JSON string under "extra".
        android.os.Bundle push = new android.os.Bundle();
        push.putString("notification_type", "57");
        push.putString("extra", subscription.toString());
        // Granting the notification permission lets the messaging service post its notification.
        org.robolectric.Shadows.shadowOf((android.app.Application) app.context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // setupService creates the service and runs its lifecycle; the message is then delivered
        // by a direct call instead of over the network.
        org.robolectric.Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        AppDriver.settle();

        app.waitUntil("the renewal offer", () -> home.getSupportFragmentManager().findFragmentByTag("subscription") != null);
        RenewSubscriptionDialog offer = (RenewSubscriptionDialog) home.getSupportFragmentManager().findFragmentByTag("subscription");
        // The dialog's binding is null until its view exists. "3000 XAF" joins the price and
        // currency from the payload.
        app.waitUntil("the offer's product", () -> offer.binding != null && "3000 XAF".contentEquals(offer.binding.priceText.getText()));
        click(offer.binding.primaryButton);
        PayViaActivity pay = app.next(home, PayViaActivity.class);
        // The renewal starts PayViaActivity with payment_for 4 and the subscription as a
        // parcelable. Its transaction id 804 is the one set in the payload.
        assertEquals(4, pay.getIntent().getIntExtra("payment_for", 0));
        com.ixrevio.entities.subscriptions.Subscription renewed = pay.getIntent().getParcelableExtra("subscription");
        assertEquals(804, renewed.getTransaction_id());
        assertEquals("3000 XAF", pay.binding.tvPayableAmount.getText().toString());
    }

    private PackagePurchaseForActivity purchaseFor(HomeActivity home) {
        // Leaves the mobile lab off.
        return purchaseFor(home, false);
    }

    /** Opens the family package "Family care", switches its mobile lab on if asked, and taps its buy button. */
    private PackagePurchaseForActivity purchaseFor(HomeActivity home, boolean mobileLab) {
        AllPackagesNewActivity packages = app.fromSettings(home, R.string.settings_text_41, AllPackagesNewActivity.class);
        waitForText(packages, "Family care");
        clickText(packages, "Family care");
        NewPackageDetailActivity detail = app.next(packages, NewPackageDetailActivity.class);
        waitForText(detail, "Consultations and lab tests for up to 7 family members.");
        // Switched on before the buy button is tapped, so the lab choice is already part of the
        // purchase.
        if (mobileLab) click(detail.binding.labSwitch);
        click(detail.binding.actionButton);
        return app.next(detail, PackagePurchaseForActivity.class);
    }

    /** Hands the screen's result back to the screen that started it, as the device does. */
    private static void returnResult(Activity from, Activity to) {
        org.robolectric.shadows.ShadowActivity result = org.robolectric.Shadows.shadowOf(from);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // Does the same handover the first test does inline, then settles so the receiving screen
        // has updated before the caller asserts.
        org.robolectric.Shadows.shadowOf(to).receiveResult(from.getIntent(), result.getResultCode(), result.getResultIntent());
        AppDriver.settle();
    }

    @Test
    public void aFamilyPackageIsBoughtForOneselfUpToItsPayment() {
        boughtForOneselfUpToItsPayment();
    }

    /** Buys the family package "Family care" for oneself up to its payment screen. */
    private SolbeTiaPaymentActivity boughtForOneselfUpToItsPayment() {
        PackagePurchaseForActivity purchase = purchaseFor(home());
        // Applies with no other member picked, so the purchase covers only the signed-in patient.
        click(purchase.binding.applyButton);
        CheckoutSolbeTiaActivity checkout = app.next(purchase, CheckoutSolbeTiaActivity.class);
        // One member at the package price gives 25000. The tests below add a second member (50000)
        // or the mobile lab fee (25000 + 2000 = 27000).
        assertEquals(25000, checkout.calculationData.getAmount());
        // The package's row shows; the mobile fee row, with no fee, does not.
        waitForText(checkout, "XAF 25000");
        // The fee row would read "0.0 XAF"; its absence shows the row is hidden when there is no
        // fee.
        assertNull(find(laidOut(checkout.getWindow().getDecorView()), "0.0 XAF"));
        // The calculation the app sent is kept in the store: package 81, with the first entry for
        // patient 91, sent as a string.
        JsonObject kept = app.server.store().list("family_package_calculations").get(0).getAsJsonObject();
        assertEquals(81, kept.get("family_package_id").getAsInt());
        assertEquals("91", kept.getAsJsonArray("calculations").get(0).getAsJsonObject().get("patient_id").getAsString());
        click(checkout.binding.actionButton);
        SolbeTiaPaymentActivity pay = app.next(checkout, SolbeTiaPaymentActivity.class);
        assertEquals(25000.0, pay.payableAmount, 0.0);
        return pay;
    }

    @Test
    public void aFamilyPackageIsPaidByMtnMoMoFromASavedNumber() {
        // Points the MTN client at the test server, so the request to pay lands in the store's
        // "mtn_requests" list.
        MtnCollectionClientFactory.INSTANCE.setBaseUrlOverride(app.server.url());
        SolbeTiaPaymentActivity pay = boughtForOneselfUpToItsPayment();
        payWith(pay, R.string.payment_option_mtn);
        payFromSheet(pay, "mtn", "670000001");
        assertMtnRequestToPay("25000");
    }

    /** Taps the payment screen's pay button, then the method with that label in the list it opens. */
    private static void payWith(Activity pay, int method) {
        click(pay.findViewById(R.id.btn_pay));
        // The pay button opens an AlertDialog whose methods are rows of its ListView.
        android.widget.ListView methods = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        View row = find(laidOut(methods), pay.getString(method));
        while (row.getParent() != methods) row = (View) row.getParent();
        // Climbs from the label to the ListView's direct child, then clicks that row by its
        // position, as a tap on it would.
        methods.performItemClick(row, methods.getPositionForView(row), 0);
        AppDriver.settle();
    }

    /** Picks the number in the number sheet (shown under the tag), once its numbers are loaded, and pays with it. */
    private void payFromSheet(androidx.fragment.app.FragmentActivity pay, String tag, String number) {
        // The fragment is added under the tag before its view exists, so both the type and a
        // non-null view are waited for.
        app.waitUntil("the number sheet", () -> pay.getSupportFragmentManager().findFragmentByTag(tag) instanceof PaymentNumberSheet
                && pay.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        PaymentNumberSheet sheet = (PaymentNumberSheet) pay.getSupportFragmentManager().findFragmentByTag(tag);
        // The saved numbers load after the sheet opens, so the test waits for the number before
        // climbing to its clickable row.
        app.waitUntil("the number " + number, () -> find(laidOut(sheet.screen.recyclerView), number) != null);
        View row = find(sheet.screen.recyclerView, number);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row);
        // The positive button pays with the number that was just picked.
        click(sheet.screen.btnPositive);
    }

    /** The MTN MoMo request to pay the amount, asked of the patient's MTN number 670000001. */
    private void assertMtnRequestToPay(String amount) {
        // Exactly one request must arrive, so a repeated request also fails the test.
        app.waitUntil("the request to pay", () -> app.server.store().list("mtn_requests").size() == 1);
        JsonObject request = app.server.store().list("mtn_requests").get(0).getAsJsonObject();
        assertEquals(amount, request.get("amount").getAsString());
        // The party id is the number with 237 in front: 670000001 becomes "237670000001".
        assertEquals("237670000001", request.getAsJsonObject("payer").get("partyId").getAsString());
    }

    @Test
    public void aFamilyPackageWithItsMobileLabChargesTheLabsFee() {
        PackagePurchaseForActivity purchase = purchaseFor(home(), true);
        click(purchase.binding.applyButton);
        CheckoutSolbeTiaActivity checkout = app.next(purchase, CheckoutSolbeTiaActivity.class);
        // The package's mobile lab fee in the seed, 2000, on its own row and in the total.
        waitForText(checkout, "2000.0 XAF");
        // The fee row sits in topContainer, which has to be shown and has to hold the fee's label.
        assertTrue(checkout.binding.topContainer.isShown());
        assertNotNull(find(checkout.binding.topContainer, "Mobile lab fee"));
        assertEquals(27000, checkout.calculationData.getAmount());
    }

    @Test
    public void anotherUserIsAddedToAFamilyPackage() {
        HomeActivity home = home();
        // Adds a second app user to the server before the package screens are opened.
        app.addUser("+237", "690000077", "secret-77");
        PackagePurchaseForActivity purchase = purchaseFor(home);
        // The Yes for other users. It relabels the confirm button, which then opens the user
        // picker.
        click(purchase.binding.sixthRadio);
        assertEquals(purchase.getString(R.string.package_purchase_for_pick_users), purchase.binding.confirmButton.getText().toString());
        click(purchase.binding.confirmButton);
        AddIxrevioUserActivity add = app.next(purchase, AddIxrevioUserActivity.class);
        type(add.screen.searchInput, "Awa");
        waitForText(add, "Awa Ndiaye");
        tapRow(add.getWindow().getDecorView(), "Awa Ndiaye");
        click(add.screen.doneButton);
        returnResult(add, purchase);
        // The picker's result reaches the purchase screen only through returnResult. After it, the
        // purchase holds one picked user.
        assertEquals(1, purchase.selectedMembers.size());

        click(purchase.binding.applyButton);
        CheckoutSolbeTiaActivity checkout = app.next(purchase, CheckoutSolbeTiaActivity.class);
        // Two members at 25000 each: the patient and the added user.
        assertEquals(50000, checkout.calculationData.getAmount());
        assertEquals("Awa Ndiaye", checkout.calculationData.getIxrevioMembers().get(0).getPatients().getName());
        // The app user's cost row.
        waitForText(checkout, "Awa Ndiaye");
        // The first row of the summary list is the added user's cost.
        assertNotNull(find(row(checkout.binding.summaryList, 0), "XAF 25000"));
        assertEquals("XAF 25000", besideLabel(checkout, R.string.family_checkout_users_total));
        assertEquals("XAF 50000", besideLabel(checkout, R.string.family_checkout_total));
    }

    @Test
    public void aFamilyMemberIsAddedToAFamilyPackage() {
        HomeActivity home = home();
        // Gives patient 91 a family member with id 802.
        app.addFamilyMember(app.server.store().find("users", "id", "91"), 802, "Fatou Traore");
        PackagePurchaseForActivity purchase = purchaseFor(home);
        // Each Yes/No pair shows its question above it: for oneself, for the family, for other users.
        assertEquals(purchase.binding.groupTwo, nextTo(purchase, R.string.package_purchase_for_self_question));
        assertEquals(purchase.binding.groupOne, nextTo(purchase, R.string.package_purchase_for_family_question));
        assertEquals(purchase.binding.groupThree, nextTo(purchase, R.string.package_purchase_for_users_question));
        // The Yes for the family question.
        click(purchase.binding.secondRadio);
        // The family pair's Yes shows the button that opens the family member picker.
        assertEquals(purchase.getString(R.string.package_purchase_for_pick_family), purchase.binding.cancelButton.getText().toString());
        click(purchase.binding.cancelButton);
        AddFamilyMemberToPackageActivity add = app.next(purchase, AddFamilyMemberToPackageActivity.class);
        waitForText(add, "Fatou Traore");
        tapRow(add.getWindow().getDecorView(), "Fatou Traore");
        click(add.binding.doneButton);
        returnResult(add, purchase);
        // The picked family member comes back through the result as the first selected patient.
        assertEquals(802, purchase.selectedPatients.get(0).getId());

        click(purchase.binding.applyButton);
        CheckoutSolbeTiaActivity checkout = app.next(purchase, CheckoutSolbeTiaActivity.class);
        // 25000 for the patient plus 25000 for the family member.
        assertEquals(50000, checkout.calculationData.getAmount());
        // The family member is sent by patient id, not by user.
        assertEquals(802, checkout.calculationData.getFamilyMembers().get(0).getPatientId());
        // The family member's cost row.
        waitForText(checkout, "Fatou Traore");
        assertNotNull(find(row(checkout.binding.memberList, 0), "XAF 25000"));
        assertEquals("XAF 25000", besideLabel(checkout, R.string.family_checkout_family_total));
        assertEquals("XAF 50000", besideLabel(checkout, R.string.family_checkout_total));
    }

    @Test
    public void aFamilyPackageTakesAtMostSevenUsers() {
        HomeActivity home = home();
        // Eight users, with phones "69000010" + i (i = 1 gives "690000101") and names suffixed 1
        // to 8, all found by the search "Awa".
        for (int i = 1; i <= 8; i++) app.addUser("+237", "69000010" + i, "secret-" + i).addProperty("name", "Awa Ndiaye " + i);
        PackagePurchaseForActivity purchase = purchaseFor(home);
        click(purchase.binding.sixthRadio);
        click(purchase.binding.confirmButton);
        AddIxrevioUserActivity add = app.next(purchase, AddIxrevioUserActivity.class);
        type(add.screen.searchInput, "Awa");
        // All eight must be in the adapter's data before tapping, since tapUser looks positions up
        // there.
        app.waitUntil("the eight users", () -> add.patients.size() == 8);
        waitForText(add, "Awa Ndiaye 8");
        for (int i = 1; i <= 8; i++) tapUser(add, "Awa Ndiaye " + i);
        // Eight taps leave seven selected: the eighth is refused and the limit is shown as a
        // toast.
        assertEquals(7, add.selectedPatients.size());
        assertEquals("You can select maximum 7 Users", AppDriver.toast());
    }

    /**
     * Taps the row the list binds to the user of that name, scrolled to as a user scrolls. Not found
     * by its text: a row rebound as the list scrolls shows its former user's name until its binding
     * runs on the next frame.
     */
    private static void tapUser(AddIxrevioUserActivity add, String name) {
        int position = -1;
        // Searches add.patients in order and keeps the last index whose name matches. The row
        // helper then scrolls to that position and lays it out before the tap.
        for (int i = 0; i < add.patients.size(); i++) if (add.patients.get(i).getName().equals(name)) position = i;
        click(tappable(row(add.screen.recyclerView, position)));
    }

    @Test
    public void aPlanShowsItsDetails() {
        MyPackagesActivity plans = app.fromSettings(home(), R.string.settings_text_21, MyPackagesActivity.class);
        waitForText(plans, "Basic health cover");
        tapRow(plans.getWindow().getDecorView(), "Basic health cover");
        // The plan's detail opens as a fragment under the tag "sksd".
        app.waitUntil("the plan sheet", () -> plans.getSupportFragmentManager().findFragmentByTag("sksd") != null);
        PlanDetailFragment sheet = (PlanDetailFragment) plans.getSupportFragmentManager().findFragmentByTag("sksd");
        // The sheet's own view exists only after its view is created, so the check after this
        // needs the wait.
        app.waitUntil("the plan's view", () -> sheet.getView() != null);
        // The plan's dates as kept: it expires on 14 November 2027 and was activated on 15 November 2026.
        assertNotNull(find(plans.getWindow().getDecorView(), "2027.11.14"));
        assertNotNull(find(laidOut(sheet.requireView()), "2026.11.15"));
        assertNotNull(find(sheet.requireView(), "Basic health cover"));
    }

    /** The plan's sheet comes back with its plan when the system brings the screen back. */
    @Test
    public void aPlansSheetComesBackWithItsScreen() {
        MyPackagesActivity plans = app.fromSettings(home(), R.string.settings_text_21, MyPackagesActivity.class);
        waitForText(plans, "Basic health cover");
        tapRow(plans.getWindow().getDecorView(), "Basic health cover");
        app.waitUntil("the plan sheet", () -> plans.getSupportFragmentManager().findFragmentByTag("sksd") != null);
        // The lookup is done on the activity that app.restored returns, not on plans, so the sheet
        // checked is the one rebuilt from saved state.
        PlanDetailFragment sheet = (PlanDetailFragment) app.restored(plans).getSupportFragmentManager().findFragmentByTag("sksd");
        assertNotNull(find(laidOut(sheet.requireView()), "2026.11.15"));
    }

    /** A picture of the QR code holding the text, as the camera would see it. */
    private static android.graphics.Bitmap qrPicture(String text) throws Exception {
        // ZXing encodes the text into a 300 by 300 module matrix that fills the whole bitmap.
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            // Copies the matrix pixel by pixel, opaque black for a set module and opaque white
            // otherwise, into an ARGB bitmap of the same size.
            for (int y = 0; y < 300; y++) picture.setPixel(x, y, code.get(x, y) ? 0xff000000 : 0xffffffff);
        }
        return picture;
    }

    @Test
    public void aScannedQrCodeActivatesItsProduct() throws Exception {
        HomeActivity home = home();
        // The camera permission is granted before the scanner opens, so it can start without a
        // prompt.
        org.robolectric.Shadows.shadowOf((android.app.Application) app.context).grantPermissions(android.Manifest.permission.CAMERA);
        // The settings row under R.string.fab_home_nursing opens the scanner.
        ScannerActivity scanner = app.fromSettings(home, R.string.fab_home_nursing, ScannerActivity.class);
        // The picture is fed to the scanner as one camera frame, and cameraFrame has to report
        // true for it.
        assertTrue(CodeScanner.cameraFrame(qrPicture("IXR-QR-5001")));
        ProductActivationActivity activation = app.next(scanner, ProductActivationActivity.class);
        assertEquals("Basic health cover", activation.binding.serviceName.getText().toString());
        assertEquals("Moussa Traore", activation.binding.recipientName.getText().toString());
        click(activation.binding.activateLayout);
        // Activation has to bring the stored subscriptions to two records and mark QR code 5001 as
        // activated.
        app.waitUntil("the new subscription", () -> app.server.store().list("product_subscriptions").size() == 2);
        assertTrue(app.server.store().find("qr_codes", "id", "5001").get("activated").getAsBoolean());
    }

    @Test
    public void anUnknownQrCodeShowsTheBackendsMessage() throws Exception {
        HomeActivity home = home();
        org.robolectric.Shadows.shadowOf((android.app.Application) app.context).grantPermissions(android.Manifest.permission.CAMERA);
        app.fromSettings(home, R.string.fab_home_nursing, ScannerActivity.class);
        assertTrue(CodeScanner.cameraFrame(qrPicture("IXR-QR-0000")));
        // An unknown code is shown through the message text the server returns, as a toast.
        app.waitUntil("the backend's message", () -> "Unknown QR code".equals(AppDriver.toast()));
    }

    /** Accepts the product's terms and opens its form, with its questions loaded. */
    private InsuranceProductFormActivity productForm(InsuranceProductDetailActivity detail) {
        // The terms are accepted by tapping their layout before the action view opens the form.
        click(detail.binding.termsLayout);
        click(detail.binding.actionView);
        InsuranceProductFormActivity form = app.next(detail, InsuranceProductFormActivity.class);
        // The seeded product has three questions. The form is returned only once all three are
        // loaded.
        app.waitUntil("the product's questions", () -> form.requiredFields.size() == 3);
        return form;
    }

    @Test
    public void anInsuranceProductIsBoughtUpToItsPayment() {
        boughtUpToItsPayment();
    }

    /** Buys the product for oneself and a family member, with its form filled, up to its payment screen. */
    private InsuranceProductPaymentActivity boughtUpToItsPayment() {
        app.addFamilyMember(app.server.store().find("users", "id", "91"), 802, "Fatou Traore");
        InsuranceProductFormActivity form = productForm(product(home()));
        RecyclerView questions = form.binding.requiredFieldsList;
        // The question shows as its field's hint, drawn by the field's TextInputLayout.
        assertEquals("Full name of the insured", String.valueOf(firstField(row(questions, 0)).getHint()));
        type(firstField(row(questions, 0)), "Moussa Traore");
        // A choice question's field opens its options when tapped; the option picked is sent by its id.
        android.widget.AutoCompleteTextView choice = (android.widget.AutoCompleteTextView) firstField(row(questions, 1));
        click(choice);
        assertTrue(choice.isPopupShowing());
        AppDriver.pickFromList("No");
        // A "*" must be found in the first question's row once the choice is made.
        assertNotNull(find(row(questions, 0), "*"));
        // A date question's field opens its dialog at the first tap, with no keyboard to type into
        // the field; a past date typed in the dialog (year, month, day) shows in its row.
        String birthDate = (java.time.Year.now().getValue() - 1) + "-01-31";
        View dateRow = row(questions, 2);
        // A real touch down and up rather than a click, so the dialog has to open on the first
        // touch with no soft keyboard shown.
        tap(firstField(dateRow));
        assertTrue(AppDriver.dialogOver(form));
        assertFalse(org.robolectric.Shadows.shadowOf(form.getSystemService(android.view.inputmethod.InputMethodManager.class)).isSoftInputVisible());
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView date = dialog.findViewById(R.id.extended_form_binding_view_4);
        // The dashes are dropped and the eight digits are appended one key at a time, as typing
        // them would do.
        for (char key : birthDate.replace("-", "").toCharArray()) date.append(String.valueOf(key));
        click(find(dialog, form.getString(R.string.insurance_form_date_save)));
        app.waitUntil("the date in its row", () -> birthDate.equals(firstField(dateRow).getText().toString()));
        // The member picker lists the family; the member ticked shows in the form by initials.
        app.waitUntil("the family members", () -> form.familyMembers != null);
        click(form.binding.membersButton);
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapRow(picker, "Fatou Traore");
        // Once ticked, the family member shows in the form's member list by their initials.
        assertNotNull(find(laidOut(form.binding.membersList), "FT"));
        click(form.binding.submitButton);

        InsuranceProductConsentActivity consent = app.next(form, InsuranceProductConsentActivity.class);
        // The order is stored once submit reaches the consent screen. The choice "No" is sent as
        // "2", and the family as the string "[802]".
        JsonObject order = app.server.store().list("insurance_product_orders").get(0).getAsJsonObject();
        assertEquals("Moussa Traore", order.getAsJsonObject("answers").get("full_name").getAsString());
        assertEquals("2", order.getAsJsonObject("answers").get("smoker").getAsString());
        assertEquals(birthDate, order.getAsJsonObject("answers").get("birth_date").getAsString());
        assertEquals("[802]", order.get("families").getAsString());
        // Confirm is tapped only once the contract PDF has loaded.
        app.waitUntil("the contract", () -> consent.pdfLoaded);
        click(consent.binding.btnConfirm);
        CheckoutInsuranceProductActivity checkout = app.next(consent, CheckoutInsuranceProductActivity.class);
        // The price and the total are both 15000, even with the family member included.
        assertEquals(15000, checkout.responseData.getAmount());
        // The price and the total, each beside its label.
        assertEquals("XAF 15000", besideLabel(checkout, R.string.insurance_checkout_price));
        assertEquals("XAF 15000", besideLabel(checkout, R.string.insurance_checkout_total));
        click(checkout.binding.btnContinue);
        InsuranceProductPaymentActivity pay = app.next(checkout, InsuranceProductPaymentActivity.class);
        assertEquals(15000.0, pay.payableAmount, 0.0);
        return pay;
    }

    @Test
    public void anInsuranceProductIsPaidByMtnMoMoFromASavedNumber() {
        // The same payment path as the family package, here with the product's amount of 15000.
        MtnCollectionClientFactory.INSTANCE.setBaseUrlOverride(app.server.url());
        InsuranceProductPaymentActivity pay = boughtUpToItsPayment();
        payWith(pay, R.string.payment_option_mtn);
        payFromSheet(pay, "mtn", "670000001");
        assertMtnRequestToPay("15000");
    }

    @Test
    public void anInsuranceProductsMtnPaymentThePayerNeverApprovesClosesItsWaitingDialog() {
        MtnCollectionClientFactory.INSTANCE.setBaseUrlOverride(app.server.url());
        InsuranceProductPaymentActivity pay = boughtUpToItsPayment();
        payWith(pay, R.string.payment_option_mtn);
        payFromSheet(pay, "mtn", "670000001");
        // pay.ads is set while the app waits for the payer's approval, and its target is the
        // waiting Dialog.
        app.waitUntil("the waiting dialog", () -> pay.ads != null);
        // Asked again five seconds later, the payment has failed: the payer never approved it.
        app.waitUntil("the failure", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), pay.getString(R.string.payment_failed)) != null);
        // Once the failure dialog shows, the waiting dialog must no longer be showing.
        assertFalse(((android.app.Dialog) pay.ads.target).isShowing());
    }

    @Test
    public void anInsuranceProductFormWithoutItsAnswerIsNotSent() {
        InsuranceProductFormActivity form = productForm(product(home()));
        // Submitted with none of the three questions answered.
        click(form.binding.submitButton);
        assertEquals(form.getString(R.string.please_enter_all_the_required_fields), AppDriver.toast());
        // The message is a toast, and no order reaches the store.
        assertTrue(app.server.store().list("insurance_product_orders").isEmpty());
    }

    /** A finger's tap on the view: down, then up. */
    private static void tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        // Both events share the same down time and hit the view at (1, 1); the up comes 50 ms
        // after the down.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        // Settles so the work posted by the tap, such as showing a dialog, has run before the
        // caller checks it.
        AppDriver.settle();
    }

    /** The first text field under the view. */
    private static TextView firstField(View view) {
        // Returns the view itself if it is an EditText, otherwise the first EditText found
        // pre-order and depth first, or null if there is none.
        if (view instanceof android.widget.EditText) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstField(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
