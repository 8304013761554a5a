/*
 * Drives the app's lab, pharmacy and prescription screens end to end under Robolectric with a
 * paused main looper, tapping and typing as a user would. Each test signs in either a seeded user
 * or a newly added one, launches the app, and walks from the home screen's bottom navigation and
 * rows to the screen under test. It then checks what that screen shows, and what the driver's
 * server store recorded or was sent. The helpers home, fromProfileRow, labOrder and prescription
 * reach each starting screen. waitForText, clickRow, touch and popupRow poll for views and act on
 * them. The only shared state is the AppDriver field, which is built anew before each test and
 * stopped after it.
 */
package com.ixrevio.start;

import static com.ixrevio.start.AppDriver.click;
import static com.ixrevio.start.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ixrevio.R;
import app.dialog.PersonDetailsDialog;
import extras.InsurancePartnerDialog;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.labOrderResult.LabResultsActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;
import com.ixrevio.entities.pinLabs.PinLab;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.lab.LabDetailActivity;
import com.ixrevio.ui.lab.LabListActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;
import com.ixrevio.ui.pharmacy.PharmacyDetailActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.pharmacy.PharmacyMap;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The labs, pharmacy and prescription jobs (jobs.md section 3), each from the launcher as a signed-in
 * user, through the home screen's tabs and rows, against the backend stand-in and its seed.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LabJobsTest {
    /**
     * Every test reads and edits this driver's server.store() directly, both to seed data before
     * launch and to check what the app saved or sent.
     */
    private AppDriver app;

    /**
     * JUnit runs this before each test, so each test starts from its own driver rather than one
     * left over from an earlier test.
     */
    @Before
    public void startBackend() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stopBackend() {
        // JUnit runs @After methods even when a test fails, so the driver is stopped on every
        // outcome.
        app.stop();
    }

    /**
     * Needs native graphics because the final check measures the tab label's colour contrast,
     * which needs real rendering.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void labsAreFoundInTheListAndOpenOnTheirDetail() {
        // The profile row labelled by settings_text_29 is expected to open the lab list, which the
        // next line asserts.
        Activity labs = fromProfileRow(R.string.settings_text_29);
        assertEquals(LabListActivity.class, labs.getClass());
        waitForText(labs, "Central Laboratory");
        type(labs.findViewById(R.id.lab_list_search_input), "Douala");
        // The test waits for a lab outside Douala to disappear rather than for the Douala lab to
        // appear. The Douala lab could already be showing before the filter applies, so its
        // presence would prove nothing.
        app.waitUntil("only the labs in Douala", () -> AppDriver.find(AppDriver.laidOut(labs.getWindow().getDecorView()), "Central Laboratory") == null);
        // clickRow climbs from the found text to the first ancestor with a click listener, because
        // the row, not its label, usually takes the tap.
        clickRow(waitForText(labs, "Riverside Medical Lab"));

        LabDetailActivity detail = app.next(labs, LabDetailActivity.class);
        // Reading labData checks that the tapped row's lab reached the detail screen, apart from
        // whatever text the screen later draws.
        assertEquals("Riverside Medical Lab", detail.labData.getName());
        waitForText(detail, "Riverside Medical Lab");
        // The lab's notes come with its details.
        waitForText(detail, "Samples taken Monday to Saturday, 7am to 2pm.");
        // The tab shown reads in its checked colour.
        assertTrue(AppDriver.contrast(AppDriver.find(detail.findViewById(R.id.articleLibrary), "Profile")) >= 3);
    }

    /**
     * Guards that the products tab filters packages by lab: one lab's package must show and the
     * other lab's must not.
     */
    @Test
    public void aLabShowsThePackagesItOffersOnItsProductsTab() {
        Activity labs = fromProfileRow(R.string.settings_text_29);
        clickRow(waitForText(labs, "Riverside Medical Lab"));
        LabDetailActivity detail = app.next(labs, LabDetailActivity.class);
        waitForText(detail, "Riverside Medical Lab");

        // Tapping this view switches the detail screen to its products tab. The packages arrive
        // afterwards, hence the wait on the next line.
        click(detail.findViewById(R.id.dispatch_callbacks_view));
        waitForText(detail, "Family care");
        // Solo care is the other lab's.
        assertNull(AppDriver.find(AppDriver.laidOut(detail.getWindow().getDecorView()), "Solo care"));
    }

    @Test
    public void pharmaciesAreFoundInTheListAndOpenOnTheirDetail() {
        Activity pharmacies = fromProfileRow(R.string.settings_text_31);
        assertEquals(PharmacyListActivity.class, pharmacies.getClass());
        clickRow(waitForText(pharmacies, "Night Pharmacy"));

        PharmacyDetailActivity detail = app.next(pharmacies, PharmacyDetailActivity.class);
        // The street address is used as proof that the detail screen loaded the tapped pharmacy's
        // data, not just its name.
        waitForText(detail, "27 Station Avenue");
    }

    @Test
    public void aClearedPharmacySearchListsEveryPharmacyAgain() {
        Activity pharmacies = fromProfileRow(R.string.settings_text_31);
        waitForText(pharmacies, "Pharmacy of the Market");
        // The filter icon is tapped before typing, because the search box is reached through it in
        // this flow.
        click(pharmacies.findViewById(R.id.iv_filter));
        type(pharmacies.findViewById(R.id.et_search_box), "Douala");
        // As in the lab search, the wait is on the disappearance of a pharmacy outside Douala,
        // which shows the filter took effect.
        app.waitUntil("only the pharmacies in Douala", () -> AppDriver.find(AppDriver.laidOut(pharmacies.getWindow().getDecorView()), "Pharmacy of the Market") == null);
        // After clearing, the test waits for the pharmacy that the filter had hidden, so it passes
        // only once the full list is back.
        click(pharmacies.findViewById(R.id.iv_clear_text));
        waitForText(pharmacies, "Pharmacy of the Market");
    }

    /**
     * The map screen opens on its map. Its pharmacies load in onMapReady, which the maps library calls
     * only where Google Play services run; this host has none, so the map shows the library's notice.
     */
    @Test
    public void thePharmacyMapOpensFromThePharmacyList() {
        Activity pharmacies = fromProfileRow(R.string.settings_text_31);
        waitForText(pharmacies, "Night Pharmacy");
        click(pharmacies.findViewById(R.id.iv_find_pharmacy));
        PharmacyMap map = app.next(pharmacies, PharmacyMap.class);
        // Only the fragment's type is checked, since the pharmacies themselves never load here.
        assertTrue(map.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof SupportMapFragment);
    }

    @Test
    public void aPrescriptionIsSentToAPharmacy() {
        Activity pharmacies = fromProfileRow(R.string.settings_text_31);
        clickRow(waitForText(pharmacies, "Night Pharmacy"));
        PharmacyDetailActivity detail = app.next(pharmacies, PharmacyDetailActivity.class);
        waitForText(detail, "27 Station Avenue");
        // The image button on the pharmacy detail opens the screen for sending that pharmacy a
        // prescription.
        click(detail.findViewById(R.id.image_button));

        PatientPrescriptionActivity send = app.next(detail, PatientPrescriptionActivity.class);
        // The drop-down's second entry sends it as it is; the first opens the insurance claim and signature fields.
        click(send.binding.dropdownOne);
        // pickFromList chooses the entry with this text from the list the dropdown just opened.
        // Using the resource string keeps the match tied to the app's own label.
        AppDriver.pickFromList(send.getString(R.string.category_other));
        type(send.binding.inputTwo, "Amoxicillin 500 mg, three times a day");
        click(send.binding.submitButton);
        // The submit is asynchronous, so the store is polled until a draft with this description
        // exists.
        app.waitUntil("the prescription sent", () ->
                app.server.store().find("prescription_drafts", "description", "Amoxicillin 500 mg, three times a day") != null);
        // The type recorded for this draft is pharmacy_prescription. The lab upload flow below
        // records lab_prescription for its draft instead.
        assertEquals("pharmacy_prescription", app.server.store()
                .find("prescription_drafts", "description", "Amoxicillin 500 mg, three times a day").get("prescription_type").getAsString());
        // getLatestDialog is null until some dialog has been shown, so it is checked before its
        // window is searched.
        app.waitUntil("the message that it was sent", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.find(AppDriver.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "Your prescription has been sent.") != null);
    }

    @Test
    public void aPrescriptionNeedsItsPatientAndAnImageOrADescription() {
        Activity pharmacies = fromProfileRow(R.string.settings_text_31);
        clickRow(waitForText(pharmacies, "Night Pharmacy"));
        PharmacyDetailActivity detail = app.next(pharmacies, PharmacyDetailActivity.class);
        waitForText(detail, "27 Station Avenue");
        click(detail.findViewById(R.id.image_button));
        PatientPrescriptionActivity send = app.next(detail, PatientPrescriptionActivity.class);

        // Submitting with nothing filled shows the patient toast first. The description toast
        // comes only after a patient is picked, which sets the order of the checks.
        click(send.binding.submitButton);
        assertEquals(send.getString(R.string.select_relative_please), AppDriver.toast());
        click(send.binding.dropdownOne);
        AppDriver.pickFromList(send.getString(R.string.category_self));
        // For oneself, the insurer is picked from the insurers' list.
        app.waitUntil("the insurers", () -> !send.insurancePartners.isEmpty());
        click(send.binding.dropdownTwo);
        AppDriver.pickFromList("Sante Plus");
        assertEquals("Sante Plus", send.binding.dropdownTwo.getText().toString());
        click(send.binding.submitButton);
        assertEquals(send.getString(R.string.enter_description_message), AppDriver.toast());
        // An empty prescription_drafts table proves that neither rejected submit reached the
        // server.
        assertEquals(0, app.server.store().list("prescription_drafts").size());
    }

    /**
     * Uses a fresh user, unlike home(), so the checkout must collect gender, birth date, city and
     * street before it goes to payment.
     */
    @Test
    public void aPopularLabTestIsCheckedOutToPaymentAfterTheMissingDetails() {
        // As in every path in this class, the first-run and sign-in state is set before
        // app.launch().
        app.firstRunDone();
        // A profile without gender, birth date, city or street: the checkout asks for them first.
        JsonObject user = app.addUser("+237", "690000002", "Secret123");
        app.signedIn(user);
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        click(home.findViewById(R.id.nav_medicine));
        clickRow(waitForText(home, "Malaria test"));

        PopularLabTestsCheckoutActivity checkout = app.next(home, PopularLabTestsCheckoutActivity.class);
        // The proceed action is attached once the test's price has loaded.
        app.waitUntil("the test's price", () -> checkout.screen.proceedButton.hasOnClickListeners());
        click(checkout.screen.proceedButton);
        // The cast asserts that proceed opened the person-details dialog. Any other dialog fails
        // here with a ClassCastException.
        PersonDetailsDialog details = (PersonDetailsDialog) ShadowDialog.getLatestDialog();
        // Both layouts show only because the new user's profile lacks a birth date and a street.
        assertEquals(View.VISIBLE, details.binding.birthDateLayout.getVisibility());
        assertEquals(View.VISIBLE, details.binding.streetLayout.getVisibility());
        type(details.binding.birthDateInput, "1990-04-12");
        click(details.binding.genderInput);
        // The gender field opens its own AlertDialog, which becomes the latest dialog. Its
        // ListView is taken from it to pick an entry.
        ListView genders = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The picker's second entry.
        genders.performItemClick(null, 1, 1);
        type(details.binding.cityInput, "Yaoundé");
        type(details.binding.streetInput, "1 Main Street");
        click(details.binding.confirmButton);

        PayViaActivity pay = app.next(checkout, PayViaActivity.class);
        // The pay screen receives the test as a PinLab in the "lab" extra, and MAL is the code of
        // the Malaria test row that was tapped.
        assertEquals("MAL", ((PinLab) pay.getIntent().getParcelableExtra("lab")).getCode());
        // The pay screen formats the amount before the currency ("4000 XAF"). The lab order
        // checkout below shows the currency first ("XAF 12000").
        assertEquals("4000 XAF", pay.binding.tvPayableAmount.getText().toString());
        // Checks that the street typed in the dialog was saved to the user's record as address2.
        // The birth date is checked separately in the app's own state on the next line.
        assertEquals("1 Main Street", user.get("address2").getAsString());
        assertEquals("1990-04-12", checkout.getApp().getBirthDate2());
    }

    /**
     * Guards that the zone list cannot open before a city is picked, and that picking a zone does
     * not close the address dialog.
     */
    @Test
    public void aHomeCollectionsZoneListWaitsForACity() {
        // The MAL test is flagged as a mobile lab in the store before launch, which makes its
        // checkout ask for a home-collection address.
        app.server.store().find("lab_tests", "code", "MAL").addProperty("is_mobile_lab", 1);
        HomeActivity home = home();
        click(home.findViewById(R.id.nav_medicine));
        clickRow(waitForText(home, "Malaria test"));
        PopularLabTestsCheckoutActivity checkout = app.next(home, PopularLabTestsCheckoutActivity.class);
        app.waitUntil("the test's price", () -> checkout.screen.proceedButton.hasOnClickListeners());
        click(checkout.screen.proceedButton);

        Dialog address = ShadowDialog.getLatestDialog();
        touch(address.findViewById(R.id.dialog_zone_input));
        // No popup has been shown yet in this test, so a null latest popup means the zone tap
        // opened none.
        assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        touch(address.findViewById(R.id.dialog_city_input));
        clickRow(popupRow("Yaoundé"));
        touch(address.findViewById(R.id.dialog_zone_input));
        clickRow(popupRow("Bastos"));
        // Picking a zone only fills the field, and the dialog stays open for the rest of the
        // address.
        assertTrue(address.isShowing());
    }

    @Test
    public void aPrescriptionIsUploadedForLabTestsWithThePlaceToTakeTheSamples() {
        // Leaves the upload screen with the samples-place dialog as the latest dialog, which the
        // next line takes.
        sendsALabPrescriptionForTheSamplesPlace();

        Dialog address = ShadowDialog.getLatestDialog();
        touch(address.findViewById(R.id.dialog_city_input));
        clickRow(popupRow("Yaoundé"));
        touch(address.findViewById(R.id.dialog_zone_input));
        clickRow(popupRow("Bastos"));
        type(address.findViewById(R.id.dialog_address_input), "12 Hospital Road");
        click(address.findViewById(R.id.dialog_submit_button));
        app.waitUntil("the prescription sent", () ->
                app.server.store().find("prescription_drafts", "description", "Fasting blood sugar") != null);
        JsonObject draft = app.server.store().find("prescription_drafts", "description", "Fasting blood sugar");
        assertEquals("lab_prescription", draft.get("prescription_type").getAsString());
        // The picked city and zone are sent as ids, not names. Yaoundé and Bastos are sent as "1"
        // and "11", and the lab order checkout sends the same two ids.
        assertEquals("1", draft.get("city_id").getAsString());
        assertEquals("11", draft.get("zone_id").getAsString());
        assertEquals("12 Hospital Road", draft.get("address").getAsString());
    }

    /** From the medicine tab, fills a lab prescription paid by the patient and sends it, which asks for the samples' place. */
    private UploadNewPrescriptionActivity sendsALabPrescriptionForTheSamplesPlace() {
        HomeActivity home = home();
        click(home.findViewById(R.id.nav_medicine));
        // This view on the medicine tab opens the screen for uploading a new lab prescription.
        click(home.findViewById(R.id.home_tabs_binding_view));
        UploadNewPrescriptionActivity upload = app.next(home, UploadNewPrescriptionActivity.class);
        // The samples-place dialog lists cities from upload.cities, so they must be loaded before
        // the dialog opens.
        app.waitUntil("the cities", () -> !upload.cities.isEmpty());
        // The first kind opens the insurance fields: the patient looks at its insurers, then picks
        // the second kind, paid by the patient.
        click(upload.binding.typeDropdown);
        AppDriver.pickFromList(upload.getString(R.string.lab_diagnostics_radio));
        click(upload.binding.chooseButton);
        AppDriver.pickFromList("Sante Plus");
        assertEquals("Sante Plus", upload.binding.chooseButton.getText().toString());
        click(upload.binding.typeDropdown);
        AppDriver.pickFromList(upload.getString(R.string.lab_medication_radio));
        type(upload.binding.firstInput, "Fasting blood sugar");
        // viewButton submits the form. For a prescription paid by the patient, it opens the
        // samples-place dialog instead of sending right away.
        click(upload.binding.viewButton);
        return upload;
    }

    @Test
    public void theSamplesPlaceNeedsACity() {
        UploadNewPrescriptionActivity upload = sendsALabPrescriptionForTheSamplesPlace();

        // Submitting the samples place with no city must toast city_message and store nothing.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit_button));
        assertEquals(upload.getString(R.string.city_message), AppDriver.toast());
        assertEquals(0, app.server.store().list("prescription_drafts").size());
    }

    /**
     * In this dialog a zone tap before any city does open a searchable popup. Its text_view_4
     * shows while a search matches no zone and hides again once the search is empty.
     */
    @Test
    public void aZoneSearchBeforeACityIsPickedFindsNoZone() {
        sendsALabPrescriptionForTheSamplesPlace();

        touch(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_zone_input));
        // This popup is the one the zone tap just opened. Its content view holds both the search
        // field and the note.
        View zones = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        type(zones.findViewById(R.id.edit_text), "Bas");
        assertEquals(View.VISIBLE, zones.findViewById(R.id.text_view_4).getVisibility());
        type(zones.findViewById(R.id.edit_text), "");
        assertEquals(View.GONE, zones.findViewById(R.id.text_view_4).getVisibility());
    }

    @Test
    public void aLabSearchAfterOneWithNoLabHidesTheNoLabNote() {
        Activity labs = fromProfileRow(R.string.settings_text_29);
        waitForText(labs, "Central Laboratory");
        // The "no laboratories" text is read from resources, so the check matches whatever string
        // the app displays.
        String none = labs.getString(R.string.no_laboratories_found);
        type(labs.findViewById(R.id.lab_list_search_input), "Nowhere");
        waitForText(labs, none);
        type(labs.findViewById(R.id.lab_list_search_input), "Douala");
        waitForText(labs, "Riverside Medical Lab");
        // After a search with results, the note from the earlier empty search must no longer be in
        // the laid-out tree.
        assertNull(AppDriver.find(AppDriver.laidOut(labs.getWindow().getDecorView()), none));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLabOrderIsCheckedOutWithoutInsurance() {
        LabOrderDetailActivity detail = labOrder("LO602", "Malaria test");
        click(detail.binding.btnOrderFromIxrevio);
        // The insurer dialog is shown after a load, so the test waits for its type rather than for
        // any dialog at all.
        app.waitUntil("the insurance partners", () -> ShadowDialog.getLatestDialog() instanceof InsurancePartnerDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The patient first looks at the insurers the dialog lists, then goes on without insurance.
        AutoCompleteTextView insurers = dialog.findViewById(R.id.partner_dropdown);
        // The insurer dropdown stays hidden until second_button_3 is tapped. The patient is only
        // looking at the insurers, and first_button_3 later goes on without one.
        assertFalse(insurers.isShown());
        click(dialog.findViewById(R.id.second_button_3));
        assertTrue(insurers.isShown());
        // The adapter holds two entries, and Sante Plus is at position 1, after one other entry.
        assertEquals(2, insurers.getAdapter().getCount());
        assertEquals("Sante Plus", insurers.getAdapter().getItem(1));
        click(dialog.findViewById(R.id.first_button_3));

        LabOrderCheckoutActivity checkout = app.next(detail, LabOrderCheckoutActivity.class);
        // The total of XAF 12000 is the sum of the two tests listed next: 8000 for the full blood
        // count plus 4000 for the malaria test.
        waitForText(checkout, "XAF 12000");
        // Each test's name and price read on the checkout.
        for (String line : new String[]{"Full blood count", "XAF 8000", "Malaria test", "XAF 4000"}) {
            // waitForText returns a View, and contrast takes a TextView, so each found line is
            // cast.
            assertTrue(line + " reads", AppDriver.contrast((TextView) waitForText(checkout, line)) >= 3);
        }
        // The place for the samples: a city and its zone picked from the lists, and the street.
        click(checkout.screen.ivEditAddress);
        Dialog address = ShadowDialog.getLatestDialog();
        click(address.findViewById(R.id.etCity));
        clickRow(popupRow("Yaoundé"));
        click(address.findViewById(R.id.etZone));
        clickRow(popupRow("Bastos"));
        type(address.findViewById(R.id.etAddress), "4 Hill Road");
        click(address.findViewById(R.id.btnSave));
        click(checkout.screen.btnCheckout);
        String placed = checkout.getString(R.string.subtitle_order_placed_successfully);
        // The success text is looked for in the latest dialog, which the checkout shows once the
        // order is placed.
        app.waitUntil("the order placed", () -> AppDriver.find(AppDriver.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), placed) != null);
        // The payment is found by the order's numeric id, 602, not by its label LO602. Its "sent"
        // object holds the fields the app posted.
        JsonObject sent = app.server.store().find("payments", "lab_id", "602").getAsJsonObject("sent");
        assertEquals("1", sent.get("sample_collection_city_id").getAsString());
        assertEquals("11", sent.get("sample_collection_zone_id").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLabOrderShowsItsStepsSoFar() {
        LabOrderDetailActivity detail = labOrder("LO602", "Malaria test");
        // Checks that the order's status title is drawn with enough contrast against its
        // background, using the same threshold of 3 as the other readability checks here.
        assertTrue(AppDriver.contrast(detail.binding.statusTitleText) >= 3);
        // actionButton opens the sheet of the order's steps, and "Awaiting payment" is one of the
        // seeded steps.
        click(detail.binding.actionButton);
        app.waitUntil("the order's steps", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.find(AppDriver.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "Awaiting payment") != null);
    }

    /** A lab order with more steps than the sheet shows: the steps not reached read on the sheet once scrolled to. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLabOrdersStepsNotReachedReadOnceScrolledTo() {
        // The seeded timeline of order 602 is edited in the store before launch, so the app loads
        // the longer list.
        com.google.gson.JsonArray steps = app.server.store().find("lab_orders", "laborder_id", "602").getAsJsonArray("timeline");
        // Twelve copies of the timeline's fourth entry, with ids 5 to 16, are appended. The scroll
        // loop below ends once adapter position 15 is bound.
        for (int id = 5; id <= 16; id++) {
            // Gson's deepCopy gives each new step its own object, so changing one step's id and
            // name does not affect the others.
            JsonObject step = steps.get(3).getAsJsonObject().deepCopy();
            step.addProperty("id", String.valueOf(id));
            step.addProperty("name", "Step " + id);
            steps.add(step);
        }
        LabOrderDetailActivity detail = labOrder("LO602", "Malaria test");
        click(detail.binding.actionButton);
        app.waitUntil("the order's steps", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.find(AppDriver.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "Awaiting payment") != null);
        // The sheet's step list, which is scrolled and checked below.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_14);
        // The sheet shows the list's top part: swiped by that part at a time to the last step, each
        // step not reached that shows reads on the sheet.
        android.graphics.Rect shown = new android.graphics.Rect();
        // Each poll scrolls the list by the height of its visible part and checks the rows now on
        // screen. The waitUntil keeps polling until the last row has appeared.
        app.waitUntil("the last step", () -> {
            // getGlobalVisibleRect fills shown with the on-screen part of the list, which sets the
            // scroll step.
            list.getGlobalVisibleRect(shown);
            list.scrollBy(0, shown.height());
            // The list is laid out after each scroll, so its children are bound to the rows now in
            // view before they are read.
            AppDriver.laidOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView title = row.findViewById(R.id.resolve_view_id);
                // Adapter positions 0 and 1 are skipped, because the check is only for steps not
                // yet reached. Rows whose title is not visible on screen are skipped too.
                if (list.getChildAdapterPosition(row) < 2 || !title.getGlobalVisibleRect(new android.graphics.Rect())) continue;
                assertTrue(title.getText() + " reads", AppDriver.contrast(title) >= 3);
                // White text marks a reached step, so a later step drawn in white fails.
                assertFalse(title.getText() + " reads as reached", title.getCurrentTextColor() == android.graphics.Color.WHITE);
            }
            // A view holder exists for position 15 only once the scrolling has brought the last
            // step into the laid-out rows.
            return list.findViewHolderForAdapterPosition(15) != null;
        });
    }

    @Test
    public void aLabOrdersResultIsDownloaded() {
        // Order LO601 is opened until its "LID: LO601" label shows, and its result is downloaded.
        LabOrderDetailActivity detail = labOrder("LO601", "LID: LO601");
        // The prescription thumbnail opens the results screen for this order.
        click(detail.binding.prescriptionThumbnail);
        LabResultsActivity results = app.next(detail, LabResultsActivity.class);
        clickRow(waitForText(results, "Full blood count"));
        // The expected file sits under the app's cache dir, in a folder named after the order,
        // with the result's name in lower case joined by hyphens.
        File pdf = new File(results.getCacheDir(), "Ixrevio/LabResults/LO601/full-blood-count.pdf");
        // File.length() returns 0 for a missing file, so this waits until the file both exists and
        // holds data.
        app.waitUntil("the result's file", () -> pdf.length() > 0);
    }

    @Test
    public void anApprovedDrugPrescriptionIsOrderedToPayment() {
        PrescriptionDetailActivity prescription = prescription("RX402");
        // The action button's tag gives the loaded prescription's state. "pricing" marks an
        // approved one ready to order, and "request_order" below marks one still awaiting a price.
        app.waitUntil("the prescription", () -> "pricing".equals(prescription.binding.actionButton.getTag()));
        click(prescription.binding.actionButton);
        DrugsOrderSummaryActivity summary = app.next(prescription, DrugsOrderSummaryActivity.class);
        waitForText(summary, "Amoxicillin 500 mg");
        // Two capsules at 1500, one tablet at 1000, and the delivery fee of 1000.
        waitForText(summary, "XAF 5000");
        click(summary.findViewById(R.id.confirmButton));
        PayViaActivity pay = app.next(summary, PayViaActivity.class);
        // The default of 0 makes a missing payment_for extra fail the check.
        assertEquals(3, pay.getIntent().getIntExtra("payment_for", 0));
        assertEquals("5000 XAF", pay.binding.tvPayableAmount.getText().toString());
    }

    @Test
    public void aDeliveryZoneIsListedOnceItsCityIsPicked() {
        // The cities the pharmacy delivers to come with the prescription.
        app.server.store().find("drug_prescriptions", "id", "402").add("cities", app.server.store().list("lab_cities").deepCopy());
        // The cities were added to the prescription's record before launch, so the summary's
        // address dialog has cities to list.
        PrescriptionDetailActivity prescription = prescription("RX402");
        app.waitUntil("the prescription", () -> "pricing".equals(prescription.binding.actionButton.getTag()));
        click(prescription.binding.actionButton);
        DrugsOrderSummaryActivity summary = app.next(prescription, DrugsOrderSummaryActivity.class);
        waitForText(summary, "XAF 5000");
        // The edit icon on the summary opens the delivery address dialog with its city and zone
        // fields.
        click(summary.findViewById(R.id.editIcon));
        Dialog address = ShadowDialog.getLatestDialog();
        // Tapped before any city, the zone field opens no list.
        touch(address.findViewById(R.id.dialog_zone_input));
        // A null latest popup means the zone tap before a city opened no list.
        assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        touch(address.findViewById(R.id.dialog_city_input));
        clickRow(popupRow("Yaoundé"));
        touch(address.findViewById(R.id.dialog_zone_input));
        clickRow(popupRow("Bastos"));
        // Picking the zone row writes its name into the zone field.
        assertEquals("Bastos", ((TextView) address.findViewById(R.id.dialog_zone_input)).getText().toString());
    }

    @Test
    public void aDrugPrescriptionShowsItsStepsSoFar() {
        PrescriptionDetailActivity prescription = prescription("RX401");
        app.waitUntil("the prescription", () -> "request_order".equals(prescription.binding.actionButton.getTag()));
        // The footer text, not the action button, opens this prescription's steps.
        click(prescription.binding.footerActionText);
        app.waitUntil("the prescription's steps", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.find(AppDriver.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "Priced by the pharmacy") != null);
    }

    @Test
    public void aPendingDrugPrescriptionAsksThePharmacyForItsPrice() {
        PrescriptionDetailActivity prescription = prescription("RX401");
        app.waitUntil("the prescription", () -> "request_order".equals(prescription.binding.actionButton.getTag()));
        click(prescription.binding.actionButton);
        // Asked whether the order is claimed on an insurance: no.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnNo));
        // The request is confirmed by the store record of prescription 401 gaining
        // request_payment_at.
        app.waitUntil("the price asked for", () ->
                app.server.store().find("drug_prescriptions", "id", "401").has("request_payment_at"));
    }

    @Test
    public void aLabOrderOpensOnItsTests() {
        app.firstRunDone();
        app.signedIn(app.server.store().find("users", "id", "91"));
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        click(home.findViewById(R.id.nav_medicine));
        // first() returns the first TabLayout in a depth-first walk of the window. Tab 1 is the
        // lab orders list on the medicine tab.
        TabLayout tabs = (TabLayout) first(home.getWindow().getDecorView(), TabLayout.class);
        click(tabs.getTabAt(1).view);
        clickRow(waitForText(home, "LO602"));

        LabOrderDetailActivity detail = app.next(home, LabOrderDetailActivity.class);
        waitForText(detail, "Malaria test");
        waitForText(detail, "LID: LO602");
    }

    /**
     * An order's steps shown when the system brings the screen back: the sheet that comes back had
     * the old screen's callback, so it closes, and the button shows the steps again.
     */
    @Test
    public void aLabOrdersStepsShowAgainOnceTheScreenComesBack() {
        LabOrderDetailActivity detail = labOrder("LO602", "Malaria test");
        click(detail.binding.actionButton);
        // The steps sheet is found by its fragment tag, "status sheet", and must be attached
        // before the screen is restored.
        app.waitUntil("the order's steps", () -> detail.getSupportFragmentManager().findFragmentByTag("status sheet") != null);
        // app.restored returns the screen as rebuilt from saved state. The sheet restored with it
        // must have closed, which the next line asserts.
        LabOrderDetailActivity back = app.restored(detail);
        assertNull(back.getSupportFragmentManager().findFragmentByTag("status sheet"));
        click(back.binding.actionButton);
        app.waitUntil("the order's steps again", () -> back.getSupportFragmentManager().findFragmentByTag("status sheet") != null);
    }

    /** Home comes back from its lab orders tab when the system brings it back, and lists the orders again. */
    @Test
    public void homeComesBackFromTheLabOrdersTab() {
        app.firstRunDone();
        app.signedIn(app.server.store().find("users", "id", "91"));
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        click(home.findViewById(R.id.nav_medicine));
        click(((TabLayout) first(home.getWindow().getDecorView(), TabLayout.class)).getTabAt(1).view);
        waitForText(home, "LO602");
        // The restored home is checked by walking back to the orders list and waiting for the same
        // order.
        HomeActivity back = app.restored(home);
        // It comes back on its first page with the medicine tab still marked, so the user goes through home.
        click(back.findViewById(R.id.nav_home));
        click(back.findViewById(R.id.nav_medicine));
        click(((TabLayout) first(back.getWindow().getDecorView(), TabLayout.class)).getTabAt(1).view);
        waitForText(back, "LO602");
    }

    // ---- the user's way through the screens ----

    /** Opens the lab order of user 91 with that id from the medicine tab's orders, once it shows that text. */
    private LabOrderDetailActivity labOrder(String uniqueId, String shown) {
        // Same sequence as aLabOrderOpensOnItsTests, with user 91 from the seed.
        app.firstRunDone();
        app.signedIn(app.server.store().find("users", "id", "91"));
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        click(home.findViewById(R.id.nav_medicine));
        TabLayout tabs = (TabLayout) first(home.getWindow().getDecorView(), TabLayout.class);
        click(tabs.getTabAt(1).view);
        clickRow(waitForText(home, uniqueId));
        LabOrderDetailActivity detail = app.next(home, LabOrderDetailActivity.class);
        waitForText(detail, shown);
        return detail;
    }

    /** Opens user 91's drug prescription with that id from the quick actions (a profile row). */
    private PrescriptionDetailActivity prescription(String uniqueId) {
        app.firstRunDone();
        app.signedIn(app.server.store().find("users", "id", "91"));
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        click(home.findViewById(R.id.nav_profile));
        // Row settings_text_26 on the profile tab opens the quick actions screen. app.next(home)
        // takes it without checking its class.
        clickRow(waitForText(home, home.getString(R.string.settings_text_26)));
        Activity actions = app.next(home);
        clickRow(waitForText(actions, uniqueId));
        return app.next(actions, PrescriptionDetailActivity.class);
    }

    /** Lifts a finger off the view, as a field that opens a list on touch takes it. */
    private static void touch(View view) {
        // MotionEvent.obtain(downTime, eventTime, action, x, y, metaState) builds a lone ACTION_UP
        // at 0,0 with no ACTION_DOWN before it. AppDriver.settle() is then called before the
        // caller looks for a popup.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppDriver.settle();
    }

    /** The row with that text in the list the last popup shows. */
    private static View popupRow(String text) {
        // getLatestPopupWindow is null if no popup has been shown yet, so this is called only
        // after a touch that opens one.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View row = AppDriver.find(AppDriver.laidOut(popup.getContentView()), text);
        if (row == null) fail("no \"" + text + "\" in the popup");
        return row;
    }

    /**
     * Builds the signed-in home for tests that need no seeded orders. Each call adds the same
     * phone number to the driver's store.
     */
    private HomeActivity home() {
        app.firstRunDone();
        JsonObject user = app.addUser("+237", "690000002", "Secret123");
        // A complete profile: checkouts ask for the missing parts first.
        user.addProperty("gender", "female");
        user.addProperty("birth_date", "1990-04-12");
        user.addProperty("city", "Yaoundé");
        user.addProperty("street", "1 Main Street");
        app.signedIn(user);
        return app.next(app.launch(), HomeActivity.class);
    }

    /** Taps the profile tab of the bottom navigation, then the row with that label; returns the screen it opens. */
    private Activity fromProfileRow(int label) {
        HomeActivity home = home();
        click(home.findViewById(R.id.nav_profile));
        clickRow(waitForText(home, home.getString(label)));
        // app.next(home) is not given a class; the callers that care assert the class themselves.
        return app.next(home);
    }

    /** Waits until the screen shows a view holding this text, its lists scrolled through row by row as the window lays them out. */
    private View waitForText(Activity screen, String text) {
        View[] found = new View[1];
        try {
            // The one-element array carries the found view out of the lambda, because a lambda can
            // only capture effectively final locals.
            waitFor(screen, text, found);
        } catch (AssertionError e) {
            AppDriver.laidOut(screen.getWindow().getDecorView());
            dump(screen.getWindow().getDecorView(), "");
            throw e;
        }
        return found[0];
    }

    /**
     * Prints one line per view: its class, visibility and height. It adds the text for a TextView,
     * and the item count (-1 with no adapter) and layout manager for a RecyclerView. Each level is
     * indented two more spaces.
     */
    private static void dump(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + " vis=" + view.getVisibility() + " h=" + view.getHeight()
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                + (view instanceof RecyclerView ? " items=" + (((RecyclerView) view).getAdapter() == null ? -1 : ((RecyclerView) view).getAdapter().getItemCount())
                        + " lm=" + ((RecyclerView) view).getLayoutManager() : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private void waitFor(Activity screen, String text, View[] found) {
        // Each poll reads the decor view again and lays it out before searching. Content loaded or
        // scrolled in since the last poll is then measured and can be found.
        app.waitUntil("\"" + text + "\" on " + screen.getClass().getSimpleName(), () -> {
            View root = screen.getWindow().getDecorView();
            found[0] = AppDriver.find(AppDriver.laidOut(root), text);
            return found[0] != null;
        });
    }

    /** Taps the view, or the nearest view holding it that listens for taps. */
    private static void clickRow(View view) {
        // The walk stops when a parent is not a View, which is the case at the window's root, so a
        // view with no listening ancestor reaches fail.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                click(v);
                return;
            }
        }
        fail("nothing listens for a tap on " + view);
    }

    /**
     * Walks the tree depth first, children in order, and returns the first view of the given type,
     * or null if there is none. The callers cast the result without a null check.
     */
    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
