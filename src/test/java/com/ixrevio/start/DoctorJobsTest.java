/*
 * Drives the app's doctor and consultation screens end to end under Robolectric with a paused main
 * looper. Each test gets a fresh AppDriver, may edit the JSON records in its server store first,
 * then taps through screens as a user would and asserts on screen fields or on the records the app
 * sent back to the store. View-tree helpers (collect, lists, findText, shownList) walk views
 * depth-first, and scrollTo makes a list lay out the row asked for, since rows off screen have no
 * views. Route helpers such as home, categories, firstDoctor, quickActions and history chain those
 * steps, so any store edit must come before the screen that loads it is opened.
 */
package com.ixrevio.start;

import static com.ixrevio.start.AppDriver.click;
import static com.ixrevio.start.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrevio.R;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.ui.RateReviewActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.article.doctorArticles.DoctorArticlesActivity;
import com.ixrevio.ui.consultation.ChooseDocActivity;
import com.ixrevio.ui.consultation.ChooseSpecialistActivity;
import com.ixrevio.ui.consultation.FilterActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorMapActivity;
import com.ixrevio.ui.consultationHistory.ConsultationHistoryActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import app.consultation.ConsultationAdapter;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;
import com.ixrevio.ui.quickActions.QuickActionActivity;
import app.consultation2.BrivaLixBottomSheet;
import app.consultation2.ConsultationDocumentsSheet;
import app.consultation3.SignatureDialog;
import app.pdfpreview.PdfPreviewSheet;
import app.patient.select.PatientPickerDialog;
import timeline.outcome.OutcomeOptionsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.list.holders2.LidMessageViewHolder;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

/**
 * The doctor and consultation jobs from home: browse the consultation categories, search
 * doctors, open a doctor's profile and follow the doctor, see open and closed consultations, each
 * as a user goes through it against the backend stand-in and its seed.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DoctorJobsTest {
    /**
     * The driver every helper and store edit goes through; set in startBackend and stopped in
     * stopBackend.
     */
    private AppDriver app;

    @Before
    public void startBackend() throws Exception {
        // JUnit runs this before each test on a new instance of the class, so each test works with
        // its own driver.
        app = new AppDriver();
    }

    @After
    public void stopBackend() {
        // Runs after each test even when the test failed, since JUnit always runs @After methods.
        app.stop();
    }

    /**
     * Signs the given store user in and returns the screen the launch starts, which app.next
     * expects to be HomeActivity.
     */
    private HomeActivity home(JsonObject user) {
        // Both the first-run and the signed-in state are set before launch, so the launched screen
        // starts with them already in place.
        app.firstRunDone();
        app.signedIn(user);
        return app.next(app.launch(), HomeActivity.class);
    }

    /**
     * A freshly added user with no consultations; tests that need the seed's consultations sign in
     * as store user 91 through history or quickActions instead.
     */
    private HomeActivity home() {
        return home(app.addUser("+237", "690000002", "Secret123"));
    }

    /** Opens the home screen's centre button sheet and taps its row with that label. */
    private void fabRow(HomeActivity home, int label) {
        // The sheet is read as the latest dialog, so this must run right after the tap, before
        // anything else shows a dialog. The label is a string resource resolved with
        // home.getString, so the match follows the app's strings.
        click(home.findViewById(R.id.fab));
        click(textView(ShadowDialog.getLatestDialog(), home.getString(label)));
    }

    /**
     * Gathers every TextView under the dialog's window and returns the first, in depth-first
     * order, whose text equals that text exactly; contentEquals also matches styled texts. Fails
     * with an AssertionError naming the text when no view matches.
     */
    private static TextView textView(Dialog dialog, String text) {
        List<TextView> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        for (TextView view : views) if (text.contentEquals(view.getText())) return view;
        throw new AssertionError("no row \"" + text + "\" in the sheet");
    }

    /**
     * Depth-first and pre-order: a view is added before its children, so the list follows layout
     * order, which decides which match wins in textView and the line order of shown.
     */
    private static void collect(View view, List<TextView> into) {
        if (view instanceof TextView) into.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** Every text that a view and its children show, one line each. */
    private static String shown(View view) {
        List<TextView> views = new ArrayList<>();
        collect(view, views);
        StringBuilder text = new StringBuilder();
        // Only each TextView's own visibility is checked; the newline after each text lets a test
        // match several lines at once, as the schedule check does.
        for (TextView each : views) if (each.getVisibility() == View.VISIBLE) text.append(each.getText()).append('\n');
        return text.toString();
    }

    /** Scrolls a list to the row at that position, as a user scrolls it, and lets its window lay it out. */
    private static void scrollTo(RecyclerView list, int position) {
        AppDriver.settle();
        list.scrollToPosition(position);
        AppDriver.windowLaidOut();
    }

    /** The next screen that [from] opens, past the system's permission prompts it asked for. */
    private <T extends Activity> T next(Activity from, Class<T> expected) {
        app.waitUntil("a screen", () -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        while (Shadows.shadowOf(from).peekNextStartedActivity().getComponent() == null) Shadows.shadowOf(from).getNextStartedActivity();
        return app.next(from, expected);
    }

    /** The texts of a list's first row. */
    private static String firstRowText(RecyclerView list) {
        // firstRow returns the first clickable view inside the row, which may be a nested child;
        // climbing to the list's direct child reads the whole row's texts, not only that part.
        View row = firstRow(list);
        while (row.getParent() != list) row = (View) row.getParent();
        return shown(row);
    }

    /** The first row of a list, laid out. */
    private static View firstRow(RecyclerView list) {
        // Up to three scroll-and-layout tries, since the first row may not be bound yet while the
        // adapter's data arrives; after three misses it fails with the adapter's item count. The
        // result is the row's first view with a click listener, not necessarily the row itself.
        for (int i = 0; i < 3; i++) {
            scrollTo(list, 0);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            if (row != null) return clickable(row.itemView);
        }
        throw new AssertionError("no row in the list (" + list.getAdapter().getItemCount() + " items)");
    }

    /**
     * Waits for loading to end and at least one doctor, so callers can tap the first row straight
     * away.
     */
    private SearchDoctorActivity searchFromHome(HomeActivity home) {
        fabRow(home, R.string.fab_find_doctor);
        SearchDoctorActivity search = next(home, SearchDoctorActivity.class);
        app.waitUntil("the doctors", () -> !search.isLoading && search.adapter.doctors.size() > 0);
        return search;
    }

    @Test
    public void theConsultationSheetListsTheCategories() {
        HomeActivity home = home();
        fabRow(home, R.string.fab_chat_with_doctor);
        // The first row's tap opens a second sheet, now the latest dialog, so the speciality row
        // is looked up there and not in the centre button sheet.
        click(textView(ShadowDialog.getLatestDialog(), home.getString(R.string.select_speciality)));
        ChooseDocActivity choose = next(home, ChooseDocActivity.class);
        // The seed has exactly two categories; the second is the specialist one and the first row
        // shows the general category.
        app.waitUntil("the categories", () -> choose.adapter.categories.size() == 2);
        assertEquals("Specialist", choose.adapter.categories.get(1).getName());
        RecyclerView list = choose.binding.listView;
        assertTrue(firstRowText(list).contains("General practitioner"));
    }

    /** The consultation categories, from the home screen's centre button sheet. */
    private ChooseDocActivity categories(HomeActivity home) {
        fabRow(home, R.string.fab_chat_with_doctor);
        click(textView(ShadowDialog.getLatestDialog(), home.getString(R.string.select_speciality)));
        ChooseDocActivity choose = next(home, ChooseDocActivity.class);
        app.waitUntil("the categories", () -> choose.adapter.categories.size() == 2);
        return choose;
    }

    /** The row of a list at that position, laid out. */
    private static View row(RecyclerView list, int position) {
        // Unlike firstRow there is no retry: the position must already be in the adapter, or the
        // view holder is null after one layout.
        scrollTo(list, position);
        return clickable(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void continuingWithACategoryWithoutSpecialitiesSearchesItsDoctors() {
        HomeActivity home = home();
        ChooseDocActivity choose = categories(home);
        click(choose.binding.saveButton);
        SearchDoctorActivity search = next(choose, SearchDoctorActivity.class);
        assertEquals("General practitioner", search.category.getName());
        app.waitUntil("the doctors", () -> !search.isLoading && search.adapter.doctors.size() > 0);
    }

    @Test
    public void theSpecialistCategoryListsTheSpecialities() {
        HomeActivity home = home();
        ChooseDocActivity choose = categories(home);
        // Tapping the second row moves selectedIndex to 1, the specialist category; saving then
        // opens the speciality list instead of the search, which the seed fills with four
        // specialities.
        click(row(choose.binding.listView, 1));
        assertEquals(1, choose.adapter.selectedIndex);
        click(choose.binding.saveButton);
        ChooseSpecialistActivity specialities = next(choose, ChooseSpecialistActivity.class);
        app.waitUntil("the specialities", () -> !specialities.isLoading && specialities.adapter.specialities.size() == 4);
        assertTrue(firstRowText(specialities.screenBinding.recyclerView).contains("General practice"));
    }

    /** The profile of the seed's first doctor, Dr. Amina Diallo, from the search. */
    private DoctorDetailActivity firstDoctor() {
        // The default search's first row is the seed's doctor with id 11.
        SearchDoctorActivity search = searchFromHome(home());
        click(firstRow(search.screen.doctorRv));
        DoctorDetailActivity detail = next(search, DoctorDetailActivity.class);
        // Waits on both the id and the loading flag, so the profile's fields are filled before
        // callers read or tap them.
        app.waitUntil("the doctor's details", () -> detail.doctorAbout.getId() == 11 && !detail.isLoadingDoctor);
        return detail;
    }

    @Test
    public void aDoctorsRatingCardOpensTheDoctorsReviews() {
        DoctorDetailActivity detail = firstDoctor();
        // The card must be visible to take the tap; it hands the doctor's id to the reviews screen
        // as the string "11".
        assertEquals(View.VISIBLE, detail.binding.uploadCard.getVisibility());
        click(detail.binding.uploadCard);
        RateReviewActivity reviews = next(detail, RateReviewActivity.class);
        assertEquals("11", reviews.doctorId);
        app.waitUntil("the reviews", () -> !reviews.isLoading && reviews.adapter.items.size() == 2);
        List<String> names = new ArrayList<>();
        // The adapter's order is not assumed: both seed reviewers' names must be present, then the
        // first name must also appear in what the reviews screen lists.
        for (com.ixrevio.entities.GetRatingsResponse.Paging.RatingData rating : reviews.adapter.items) names.add(rating.getPatientData().getName());
        assertTrue(names.toString(), names.contains("Moussa Traore") && names.contains("Awa Ndiaye"));
        assertTrue(shownList(reviews.binding.rootView).contains(names.get(0)));
    }

    @Test
    public void aDoctorsArticlesOpenFromTheProfile() {
        DoctorDetailActivity detail = firstDoctor();
        // tapText scrolls the profile's list until the article's title shows, then taps its row,
        // which opens the article.
        tapText(detail.binding.recyclerView, "Staying hydrated in the heat");
        ArticleDetailActivity article = next(detail, ArticleDetailActivity.class);
        app.waitUntil("the article", () -> "Staying hydrated in the heat".contentEquals(article.binding.labelText.getText()));
        // The profile's own views are tapped again after the article opened; the article screen is
        // not closed first, and this tap opens the doctor's article list.
        click(detail.binding.extraText);
        DoctorArticlesActivity articles = next(detail, DoctorArticlesActivity.class);
        assertEquals("Dr. Amina Diallo", articles.binding.titleText.getText().toString());
        // The list's feed is the fragment tagged FeedFragment; it must show the doctor's article
        // and not another seed article that belongs to a different doctor.
        Fragment feed = articles.getSupportFragmentManager().findFragmentByTag("FeedFragment");
        app.waitUntil("the doctor's articles", () -> shownList(feed).contains("Staying hydrated in the heat"));
        assertFalse(shownList(feed).contains("When a child's fever needs a doctor"));
    }

    @Test
    public void anArticleIsSharedFromTheDoctorsProfile() {
        DoctorDetailActivity detail = firstDoctor();
        RecyclerView list = detail.binding.recyclerView;
        // Waiting on findText first makes sure the article row exists, since the scan below stops
        // only once it meets an ArticleViewHolder.
        app.waitUntil("the doctor's article", () -> findText(list, "Staying hydrated in the heat") != null);
        app.timeline.TimelineAdapter.ArticleViewHolder article = null;
        // Each position is scrolled to and laid out before its holder is checked, since rows off
        // screen have no holder.
        for (int position = 0; article == null; position++) {
            scrollTo(list, position);
            if (list.findViewHolderForAdapterPosition(position) instanceof app.timeline.TimelineAdapter.ArticleViewHolder) {
                article = (app.timeline.TimelineAdapter.ArticleViewHolder) list.findViewHolderForAdapterPosition(position);
            }
        }
        click(article.binding.shareButton);

        // A one-element array lets the lambda store the intent, as lambdas can only read
        // effectively final locals.
        android.content.Intent[] chooser = new android.content.Intent[1];
        app.waitUntil("the share sheet", () -> {
            // Each poll takes the next started intent off the queue and keeps only one with
            // ACTION_CHOOSER, so other intents started before the share sheet are skipped.
            android.content.Intent started = Shadows.shadowOf(detail).getNextStartedActivity();
            if (started != null && android.content.Intent.ACTION_CHOOSER.equals(started.getAction())) chooser[0] = started;
            return chooser[0] != null;
        });
        // The chooser wraps the actual share intent in EXTRA_INTENT; its text must begin with the
        // expected link prefix, and the assertion message shows the whole text on failure.
        android.content.Intent share = chooser[0].getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(android.content.Intent.EXTRA_TEXT), share.getStringExtra(android.content.Intent.EXTRA_TEXT).startsWith("https://example.page.link/"));
        // The latest dialog is the loader shown while the shared text was made; it must be
        // dismissed once the chooser has started.
        assertFalse("the loader is gone", ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the profile tab and taps its row with that label; returns home, which starts the row's screen. */
    private HomeActivity openSetting(HomeActivity home, int label) {
        // Opening the profile tab through its bottom navigation item shows the settings rows under
        // home's window.
        com.google.android.material.bottomnavigation.BottomNavigationView nav = home.findViewById(R.id.bottomNav);
        click(nav.findViewById(R.id.nav_profile));
        String text = home.getString(label);
        // findText scrolls any list it meets, so the row is found even when it starts off screen;
        // the wait covers the tab's rows being built.
        app.waitUntil("the settings row " + text, () -> findText(home.getWindow().getDecorView(), text) != null);
        View row = findText(home.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row);
        return home;
    }

    /** The view showing that text under a view; lists are scrolled through row by row. */
    private static TextView findText(View view, String text) {
        // Returns the first match in depth-first order and leaves any list it went through
        // scrolled, a side effect callers live with.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        // A list's rows off screen have no views, so each adapter position is scrolled to and the
        // attached children are searched; the list then returns without the plain child walk
        // below.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                scrollTo(list, position);
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView found = findText(list.getChildAt(i), text);
                    if (found != null) return found;
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aFamilyDoctorsSpecialityIsPickedInItsDialogBeforeThePayment() {
        // Dr. Amina Diallo as a family doctor (type 0) with two specialities, at a status the profile
        // does not name: the profile asks whom the consultation is for.
        JsonObject doctor = app.server.store().find("doctors", "id", "11");
        // Doctor 11 is edited in the store before the profile opens, since the profile reads these
        // fields when it loads; each speciality price pairs an id and name with a price, such as
        // id 3 at 15000.
        doctor.addProperty("online_status", 3);
        doctor.addProperty("status_color", "#9E9E9E");
        doctor.add("specialities", com.google.gson.JsonParser.parseString("[\"General practice\", \"Cardiology\"]"));
        doctor.add("speciality_prices", com.google.gson.JsonParser.parseString(
                "[{\"id\": 1, \"name\": \"General practice\", \"price\": \"5000\"}, {\"id\": 3, \"name\": \"Cardiology\", \"price\": \"15000\"}]"));
        // Granted before the profile opens, so the grant and the overlay setting are in place
        // whenever the consultation flow reads them.
        Shadows.shadowOf((android.app.Application) app.context).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        DoctorDetailActivity detail = firstDoctor();
        PatientPickerDialog picker = patientPicker();
        // An ACTION_UP touch on the picker's search field, at 0,0, opens its patient list as a
        // popup window, read as the application's latest one.
        picker.binding.searchField.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        android.widget.PopupWindow patients = Shadows.shadowOf((android.app.Application) app.context).getLatestPopupWindow();
        tapText(patients.getContentView().findViewById(R.id.recycler_view_2), "Awa Ndiaye");
        click(picker.binding.doneButton);
        // After done, the latest dialog is the speciality choice; picking its second speciality
        // must reach the payment screen, whose doctor extra carries that name in doctorType.
        Dialog specialities = ShadowDialog.getLatestDialog();
        tapText(specialities.findViewById(R.id.recycler_view), "Cardiology");
        PayViaActivity payment = next(detail, PayViaActivity.class);
        assertEquals("Cardiology", ((com.ixrevio.entities.DoctorAboutResponse.DoctorAboutData) payment.getIntent().getParcelableExtra("doctorAbout")).getDoctorType());
    }

    /**
     * The patient picker that the profile shows. Home may show its own notice later (its
     * notification permission's answer), so the picker is not always the latest dialog.
     */
    private PatientPickerDialog patientPicker() {
        // Every shown dialog is scanned on each poll, keeping the last one that is a showing
        // picker, since a later notice from home may be the latest dialog instead.
        PatientPickerDialog[] picker = new PatientPickerDialog[1];
        app.waitUntil("the patient picker", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof PatientPickerDialog && dialog.isShowing()) picker[0] = (PatientPickerDialog) dialog;
            }
            return picker[0] != null;
        });
        return picker[0];
    }

    /** Taps the row of a list that shows that text (the text, or its first parent that takes taps). */
    private void tapText(RecyclerView list, String text) {
        // findText returns null until the row is built, so it is waited for and then looked up
        // again; the climb stops at the first ancestor with a click listener.
        app.waitUntil("the row " + text, () -> findText(list, text) != null);
        View row = findText(list, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row);
    }

    /** The seed patient's quick actions, from the settings tab. */
    private QuickActionActivity quickActions() {
        // Signs in as seed user 91, whose store records hold the quick actions, and opens them
        // from the settings row with that label.
        HomeActivity home = home(app.server.store().find("users", "id", "91"));
        return app.next(openSetting(home, R.string.settings_text_26), QuickActionActivity.class);
    }

    /** Taps the quick action card that shows that text (the card, or its first view that takes taps). */
    private void tapCard(QuickActionActivity actions, String text) {
        // Unlike tapText, this climbs from the text up to the list's direct child, the card, then
        // taps the card's first view with a click listener, which may be the card itself.
        app.waitUntil("the card " + text, () -> findText(actions.binding.recyclerView, text) != null);
        View card = findText(actions.binding.recyclerView, text);
        while (card.getParent() != actions.binding.recyclerView) card = (View) card.getParent();
        click(clickable(card));
    }

    /** The outcome sheet of the seed patient's close request for consultation 301. */
    private OutcomeOptionsFragment outcomeSheet(QuickActionActivity actions) {
        // The outcome sheet is tagged with the consultation id, 301, so it is found by that tag
        // and must be showing.
        tapCard(actions, "Dr. Awa Diallo asks to close your consultation.");
        OutcomeOptionsFragment outcome = (OutcomeOptionsFragment) actions.getSupportFragmentManager().findFragmentByTag("301");
        assertTrue(outcome != null && outcome.getDialog().isShowing());
        return outcome;
    }

    @Test
    public void aConsultationsOutcomeIsSentFromItsCloseRequest() {
        QuickActionActivity actions = quickActions();
        OutcomeOptionsFragment outcome = outcomeSheet(actions);
        // The sheet's dividerView is its options list; its first option is the outcome checked
        // below, and the wait stops at the one record the send makes.
        click(row((RecyclerView) outcome.binding.dividerView, 0));
        click(outcome.binding.actionButton);
        app.waitUntil("the outcome", () -> app.server.store().list("consultation_outcomes").size() == 1);
        JsonObject sent = app.server.store().list("consultation_outcomes").get(0).getAsJsonObject();
        assertEquals("301", sent.get("consultation_id").getAsString());
        assertEquals("My problem is solved", sent.get("outcome").getAsString());
    }

    @Test
    public void anOutcomeWithoutAnOptionIsNotSent() {
        QuickActionActivity actions = quickActions();
        OutcomeOptionsFragment outcome = outcomeSheet(actions);
        // Checked right after the tap with no wait: the toast, the sheet still showing and an
        // empty outcomes list show the send was refused before anything reached the store.
        click(outcome.binding.actionButton);
        assertEquals("Please select an option", AppDriver.toast());
        assertTrue(outcome.getDialog().isShowing());
        assertEquals(0, app.server.store().list("consultation_outcomes").size());
    }

    @Test
    public void anApprovedClaimsConsultationIsPaidOnSiteWithItsDoctor() {
        // The seed patient's consultation claim, approved by the insurer, for Dr. Amina Diallo.
        JsonObject claim = app.server.store().find("quick_actions", "id", "504").deepCopy();
        claim.addProperty("id", 505);
        JsonObject data = claim.getAsJsonObject("data");
        data.addProperty("status", "approved");
        data.addProperty("doctor_id", 11);
        data.addProperty("doctor_name", "Dr. Amina Diallo");
        app.server.store().list("quick_actions").add(claim);
        // The payments count before the flow, so the wait below ends on a record this flow added.
        int kept = app.server.store().list("payments").size();
        QuickActionActivity actions = quickActions();
        // Tapping the card opens the doctor's profile, which starts the payment screen by itself,
        // so no tap is made between these two steps.
        tapCard(actions, "Dr. Amina Diallo");
        DoctorDetailActivity detail = app.next(actions, DoctorDetailActivity.class);
        PayViaActivity pay = app.next(detail, PayViaActivity.class);
        // Waits for the seed's seven payment options, then for the on-site option's text to be
        // laid out.
        app.waitUntil("the payment options", () -> pay.binding.rvPaymentOptions.getAdapter() != null
                && pay.binding.rvPaymentOptions.getAdapter().getItemCount() == 7);
        String direct = pay.getString(R.string.payment_option_direct);
        app.waitUntil("the on-site option", () -> findText(pay.binding.rvPaymentOptions, direct) != null);
        View option = findText(pay.binding.rvPaymentOptions, direct);
        while (option.getParent() != pay.binding.rvPaymentOptions) option = (View) option.getParent();
        click(clickable(option));
        click(pay.binding.btnPay);
        app.waitUntil("the payment record", () -> app.server.store().list("payments").size() > kept);
        // The newest payment record is read as the last one in the store's list; its sent object
        // holds what the app posted.
        JsonObject sent = app.server.store().list("payments").get(app.server.store().list("payments").size() - 1).getAsJsonObject().getAsJsonObject("sent");
        assertEquals("direct", sent.get("payment_type").getAsString());
        assertEquals("11", sent.get("doctor_id").getAsString());
    }

    /** The seed patient's new prescription, opened from the quick actions in the settings tab. */
    private PrescriptionDetailActivity prescriptionFromQuickActions() {
        QuickActionActivity actions = quickActions();
        // The card shows the prescription's unique id; its screen loads prescription 401, which is
        // waited for.
        tapCard(actions, "#RX401");
        PrescriptionDetailActivity detail = app.next(actions, PrescriptionDetailActivity.class);
        app.waitUntil("the prescription", () -> detail.drugPrescription != null && detail.drugPrescription.getId() == 401);
        return detail;
    }

    /** From the prescription, the order is confirmed and the insurer dialog opens. */
    private Dialog insurerDialog(PrescriptionDetailActivity detail) {
        // The action button's tag says which action it holds; only request_order leads to the
        // confirmation below.
        assertEquals("request_order", detail.binding.actionButton.getTag());
        click(detail.binding.actionButton);
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.btnYes));
        // The latest dialog is first the confirmation; the insurer dialog is known by its
        // card_preview view, so the wait ends only once that dialog shows.
        app.waitUntil("the insurer dialog", () -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.card_preview) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * In native graphics, as on the phone: the dialog shows the signature from the file that the pad
     * saved (ImageView.setImageURI decodes it with ImageDecoder, which the legacy graphics cannot
     * read from a file).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPrescriptionIsClaimedWithInsuranceSignedInItsSignatureDialog() {
        // The seed's insurer has a sample card: the dialog shows the card, which the user taps to sign.
        PrescriptionDetailActivity detail = prescriptionFromQuickActions();
        Dialog insurer = insurerDialog(detail);
        // The insurance number goes in the field with id phone_number and the holder's name in
        // first_input_2, the ids as the layout names them.
        type(insurer.findViewById(R.id.phone_number), "MHP-5501");
        type(insurer.findViewById(R.id.first_input_2), "Moussa Traore");
        android.widget.AutoCompleteTextView partners = insurer.findViewById(R.id.partner_dropdown);
        // Tapping the dropdown shows its list, where pickFromList picks the partner by its shown
        // text; the field then holds that name.
        click(partners);
        AppDriver.pickFromList("Sante Plus");
        assertEquals("Sante Plus", partners.getText().toString());
        // Tapping the card opens the signature dialog as a fragment tagged signature on the
        // prescription screen.
        click(insurer.findViewById(R.id.card_preview));
        SignatureDialog signature = (SignatureDialog) detail.getSupportFragmentManager().findFragmentByTag("signature");
        assertTrue(signature != null && signature.getDialog().isShowing());
        draw(signature.binding.doodleCanvas);
        click(signature.binding.actionButton);
        // The screen keeps the saved signature's file as fileUri, which stays Uri.EMPTY until the
        // pad's file is saved.
        app.waitUntil("the signature kept", () -> !android.net.Uri.EMPTY.equals(detail.fileUri));
        // Tapping iv_prescription sends the claim; the store's record must carry prescription 401,
        // the typed number and name, and 72, the store's id for the picked partner.
        click(insurer.findViewById(R.id.iv_prescription));
        app.waitUntil("the claim", () -> app.server.store().list("prescription_claims").size() == 1);
        JsonObject claim = app.server.store().list("prescription_claims").get(0).getAsJsonObject();
        assertEquals(401, claim.get("prescription_id").getAsInt());
        assertEquals("MHP-5501", claim.get("insurance_number").getAsString());
        assertEquals("Moussa Traore", claim.get("user_names").getAsString());
        assertEquals("72", claim.get("insurance_partner_id").getAsString());
    }

    @Test
    public void anInsuranceClaimWithoutAnInsurerIsNotSent() {
        // No partner is picked: the send is refused with its toast and no claim record is made.
        PrescriptionDetailActivity detail = prescriptionFromQuickActions();
        Dialog insurer = insurerDialog(detail);
        type(insurer.findViewById(R.id.phone_number), "MHP-5501");
        click(insurer.findViewById(R.id.iv_prescription));
        assertEquals(detail.getString(R.string.action_click_listener_message_2), AppDriver.toast());
        assertEquals(0, app.server.store().list("prescription_claims").size());
    }

    /** A stroke across the pad, as a finger draws it on the pad that its window shows. */
    private static void draw(View pad) {
        // Asks the dialog's window to scroll the whole pad into view, then lays it out before
        // checking what shows.
        pad.requestRectangleOnScreen(new android.graphics.Rect(0, 0, pad.getWidth(), pad.getHeight()), true);
        AppDriver.windowLaidOut();
        android.graphics.Rect shown = new android.graphics.Rect();
        // The visible part must be wider than 210 and higher than 90 pixels, since the stroke
        // below ends at point 210,90.
        assertTrue("the pad does not show in its window (" + pad.getWidth() + "x" + pad.getHeight() + ")",
                pad.isShown() && pad.getGlobalVisibleRect(shown) && shown.width() > 210 && shown.height() > 90);
        long now = android.os.SystemClock.uptimeMillis();
        // Coordinates are local to the pad, as the events go to the pad itself; the stroke starts
        // at 10,10 at time zero.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Ten moves, 10 ms apart; move i goes to 10+20i by 10+8i, so the third is at 70,34 and the
        // tenth at 210,90, where the stroke lifts at 120 ms.
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 10, android.view.MotionEvent.ACTION_MOVE, 10 + i * 20, 10 + i * 8, 0));
        }
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 120, android.view.MotionEvent.ACTION_UP, 210, 90, 0));
        // Lets the pad handle the stroke before the caller saves it.
        AppDriver.settle();
    }

    /** The chat of the seed patient's open consultation (301, with Dr. Amina Diallo), from the history. */
    private ConsultationChatActivity seedPatientsChat() {
        // The history's first fragment lists open consultations; the wait ends once the seed's
        // open consultation is shown.
        ConsultationHistoryActivity history = history();
        Fragment open = history.adapterLazy.getValue().firstFragment;
        app.waitUntil("the open consultations", () -> shownList(open).contains("Dr. Amina Diallo"));
        List<RecyclerView> found = new ArrayList<>();
        lists(open.getView(), found);
        // The first list found depth-first under the fragment holds the consultations.
        RecyclerView list = found.get(0);
        scrollTo(list, 0);
        // The row's frameThree view opens the chat; clickFirstRow would tap the row's first
        // clickable view, which opens the consultation's detail.
        click(((ConsultationAdapter.ConsultationFullViewHolder) list.findViewHolderForAdapterPosition(0)).binding.frameThree);
        return next(history, ConsultationChatActivity.class);
    }

    @Test
    public void theChatsPrescriptionsChipListsTheConsultationsPrescriptionsAndOpensOne() {
        ConsultationChatActivity chat = seedPatientsChat();
        // The prescriptions chip opens a sheet tagged prescriptions; settling after it appears
        // lets its list load before it is read.
        click(chat.screen.prescriptionsCount);
        app.waitUntil("the prescriptions", () -> chat.getSupportFragmentManager().findFragmentByTag("prescriptions") != null);
        AppDriver.settle();
        Fragment sheet = chat.getSupportFragmentManager().findFragmentByTag("prescriptions");
        RecyclerView list = sheet.requireView().findViewById(R.id.prescriptions_list);
        // Consultation 301 has exactly one prescription in the seed, shown by its unique id;
        // tapping it opens its detail screen.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(firstRowText(list).contains("RX401"));
        click(firstRow(list));
        PrescriptionDetailActivity detail = app.next(chat, PrescriptionDetailActivity.class);
        app.waitUntil("the prescription", () -> detail.drugPrescription != null && detail.drugPrescription.getId() == 401);
        app.waitUntil("the prescription's drugs", () -> shownList(detail.binding.itemsList).contains("Paracetamol 500 mg"));
    }

    @Test
    public void theChatsNotesChipShowsTheConsultationsNotes() {
        ConsultationChatActivity chat = seedPatientsChat();
        // The view with this id is the chip that opens the notes sheet, tagged note.
        click(chat.findViewById(R.id.callback_dispatcher_view_6));
        app.waitUntil("the notes", () -> chat.getSupportFragmentManager().findFragmentByTag("note") != null);
        app.waitUntil("the consultation's note", () -> shownList(chat.getSupportFragmentManager().findFragmentByTag("note")).contains("Seasonal flu, no sign of malaria."));
    }

    /** The notes sheet comes back with its notes when the system brings the chat back. */
    @Test
    public void theChatsNotesSheetComesBackWithTheChat() {
        ConsultationChatActivity chat = seedPatientsChat();
        click(chat.findViewById(R.id.callback_dispatcher_view_6));
        app.waitUntil("the notes", () -> chat.getSupportFragmentManager().findFragmentByTag("note") != null);
        // app.restored gives the chat the system brings back; its restored notes sheet is its
        // first fragment.
        ConsultationChatActivity back = app.restored(chat);
        app.waitUntil("the consultation's note", () -> shownList(back.getSupportFragmentManager().getFragments().get(0)).contains("Seasonal flu, no sign of malaria."));
        // The notes chip comes back unchecked, so it opens no second sheet over the first.
        int sheets = 0;
        // Counting documents sheets proves the restored chip opened no second sheet over the
        // restored one.
        for (Fragment each : back.getSupportFragmentManager().getFragments()) if (each instanceof ConsultationDocumentsSheet) sheets++;
        assertEquals(1, sheets);
    }

    /**
     * The system brings the chat back while its prescriptions sheet shows: the sheet, whose tap went
     * to the old chat, is gone, and the prescriptions chip opens a new one that lists them.
     */
    @Test
    public void theChatBroughtBackWithItsPrescriptionsSheetListsThemInANewOne() {
        ConsultationChatActivity chat = seedPatientsChat();
        click(chat.screen.prescriptionsCount);
        app.waitUntil("the prescriptions", () -> chat.getSupportFragmentManager().findFragmentByTag("prescriptions") != null);
        // The restored chat has no prescriptions sheet, so the chip is tapped again and its new
        // sheet must list the prescription.
        ConsultationChatActivity again = app.restored(chat);
        assertEquals(null, again.getSupportFragmentManager().findFragmentByTag("prescriptions"));
        click(again.screen.prescriptionsCount);
        app.waitUntil("the prescriptions", () -> again.getSupportFragmentManager().findFragmentByTag("prescriptions") != null);
        AppDriver.settle();
        RecyclerView list = again.getSupportFragmentManager().findFragmentByTag("prescriptions").requireView().findViewById(R.id.prescriptions_list);
        assertTrue(firstRowText(list).contains("RX401"));
    }

    @Test
    public void aLabOrderTheDoctorSentInTheChatOpensFromItsRow() {
        // A lab order message from doctor 11 to patient 91, type 6, added under the chat's
        // Firestore path before the chat opens, so the chat's first listing already has it.
        Map<String, Object> order = new HashMap<>();
        order.put("message", "");
        order.put("type", 6);
        order.put("senderId", 11);
        order.put("receiverId", 91);
        order.put("laboratoryId", "601");
        order.put("timestamp", System.currentTimeMillis());
        // The document path joins the consultation's C301 key and the sender and receiver ids as
        // 11_91.
        FirebaseFirestore.getInstance().collection("MESSAGE").document("C301").collection("11_91").add(order);
        ConsultationChatActivity chat = seedPatientsChat();
        RecyclerView messages = chat.screen.chatList;
        // Waits until the message list is laid out and its first row is bound as a
        // LidMessageViewHolder, the row this order makes.
        app.waitUntil("the lab order's row", () -> AppDriver.laidOut(messages).getId() != 0 && messages.findViewHolderForAdapterPosition(0) instanceof LidMessageViewHolder);
        click(((LidMessageViewHolder) messages.findViewHolderForAdapterPosition(0)).binding.cardView);
        LabOrderDetailActivity detail = app.next(chat, LabOrderDetailActivity.class);
        // The row passes the order on as the data extra, whose id 601 comes from the laboratoryId
        // string in the message.
        assertEquals(601, ((LabOrderInfoData) detail.getIntent().getParcelableExtra("data")).getId());
    }

    @Test
    public void theChatsLabChipListsTheConsultationsLabOrders() {
        ConsultationChatActivity chat = seedPatientsChat();
        // The lab chip opens a sheet tagged lab_orders, which must list the seed's order LO601.
        click(chat.screen.labsCount);
        app.waitUntil("the lab orders", () -> chat.getSupportFragmentManager().findFragmentByTag("lab_orders") != null);
        app.waitUntil("the lab order", () -> shownList(chat.getSupportFragmentManager().findFragmentByTag("lab_orders")).contains("LO601"));
    }

    /**
     * Twelve lab orders, more than a page: the sheet swiped to its end lists each once, and comes
     * back with them when the system brings the chat back.
     */
    @Test
    public void theChatsLabOrdersSheetListsEachOrderOnceAndComesBackWithTheChat() {
        JsonObject first = app.server.store().find("lab_orders", "unique_id", "LO601");
        // Eleven copies of LO601 with unique ids LO610 to LO620, as i runs from 10 to 20; with the
        // seed's order that makes twelve.
        for (int i = 10; i <= 20; i++) {
            JsonObject more = first.deepCopy();
            more.addProperty("unique_id", "LO6" + i);
            app.server.store().list("lab_orders").add(more);
        }
        ConsultationChatActivity chat = seedPatientsChat();
        click(chat.screen.labsCount);
        app.waitUntil("the lab orders", () -> chat.getSupportFragmentManager().findFragmentByTag("lab_orders") != null);
        BrivaLixBottomSheet sheet = (BrivaLixBottomSheet) chat.getSupportFragmentManager().findFragmentByTag("lab_orders");
        // The sheet's list is its binding's lightColorsProvider view, cast to RecyclerView.
        RecyclerView list = (RecyclerView) sheet.binding.lightColorsProvider;
        // The next page comes once the user has scrolled to the end of the first.
        app.scrollUntil("the next page", list, () -> !sheet.loading && list.getAdapter().getItemCount() > 10);
        // Exactly twelve after paging shows no order was listed twice; an order repeated from the
        // first page would give more.
        assertEquals(12, list.getAdapter().getItemCount());
        // The sheet comes back; the lab chip comes back unchecked, so it opens no other over it.
        BrivaLixBottomSheet back = (BrivaLixBottomSheet) app.restored(chat).getSupportFragmentManager().getFragments().get(0);
        assertEquals(12, ((RecyclerView) back.binding.lightColorsProvider).getAdapter().getItemCount());
        assertTrue(shownList(back).contains("LO620"));
    }

    /** A prescription's PDF preview names its file and comes back with it when the system brings the screen back. */
    @Test
    public void aPrescriptionsPdfPreviewComesBackWithItsScreen() throws Exception {
        // Prescription 401 is given a file link on the test server, set before the prescription
        // screen loads it.
        app.server.store().find("drug_prescriptions", "id", "401").addProperty("file_link", app.server.url() + "contracts/basic-health-cover.pdf");
        PrescriptionDetailActivity detail = prescriptionFromQuickActions();
        // The file is on the device from an earlier download, where the screen keeps it.
        java.io.File pdf = new java.io.File(detail.filePath, detail.fileName);
        pdf.getParentFile().mkdirs();
        // The file's bytes are read from the server's own URL, so they match what the link serves.
        try (java.io.InputStream served = new java.net.URL(app.server.url() + "contracts/basic-health-cover.pdf").openStream()) {
            java.nio.file.Files.copy(served, pdf.toPath());
        }
        click(detail.binding.downloadIcon);
        // The PDF view gets its click listener once the file is ready, which the wait uses as the
        // sign.
        app.waitUntil("the prescription's file", () -> detail.binding.pdfView.hasOnClickListeners());
        click(detail.binding.pdfView);
        app.waitUntil("the preview", () -> detail.getSupportFragmentManager().findFragmentByTag("preview") != null);
        // The preview names the file by its path on the server, not with the server's address.
        assertEquals("contracts/basic-health-cover.pdf", ((PdfPreviewSheet) detail.getSupportFragmentManager().findFragmentByTag("preview")).binding.fileNameView.getText().toString());
        // After the screen is brought back, the restored preview sheet must show the screen's file
        // name.
        PdfPreviewSheet preview = (PdfPreviewSheet) app.restored(detail).getSupportFragmentManager().findFragmentByTag("preview");
        assertEquals(detail.fileName, preview.binding.fileNameView.getText().toString());
    }

    @Test
    public void aSearchListsTheDoctorsWhoseNameMatches() {
        SearchDoctorActivity search = searchFromHome(home());
        // The seed has three doctors, all listed before any search.
        assertEquals(3, search.adapter.doctors.size());
        // A row is as high as what it shows, not as the list: the list scrolls from one row to the next.
        View first = firstRow(search.screen.doctorRv);
        while (first.getParent() != search.screen.doctorRv) first = (View) first.getParent();
        // The row's height must equal its first child's height plus its vertical padding, so the
        // row wraps its content.
        assertEquals(((ViewGroup) first).getChildAt(0).getHeight() + first.getPaddingTop() + first.getPaddingBottom(), first.getHeight());
        // Scrolling to the second row must bind it, which a row as high as the whole list would
        // not allow.
        scrollTo(search.screen.doctorRv, 1);
        assertNotNull(search.screen.doctorRv.findViewHolderForAdapterPosition(1));
        // Typing a surname sends a search; the wait ends once loading has stopped and one doctor
        // is left, whose name the first row must show.
        type(search.screen.edtSearch, "Mbarga");
        app.waitUntil("the search's answer", () -> !search.isLoading && search.adapter.doctors.size() == 1);
        assertEquals("Dr. Paul Mbarga", search.adapter.doctors.get(0).getName());
        assertTrue(firstRowText(search.screen.doctorRv).contains("Dr. Paul Mbarga"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDoctorsProfileShowsTheDoctorAndFollowingIsKept() {
        JsonObject user = app.addUser("+237", "690000002", "Secret123");
        // The user object is kept, since its id is the key checked in the follow record below.
        SearchDoctorActivity search = searchFromHome(home(user));
        click(firstRow(search.screen.doctorRv));
        DoctorDetailActivity detail = next(search, DoctorDetailActivity.class);
        app.waitUntil("the doctor's details", () -> detail.doctorAbout.getId() == 11 && !detail.isLoadingDoctor);
        assertEquals("Dr. Amina Diallo", detail.binding.referenceText.getText().toString());
        // AppDriver.contrast measures the name against its background; it needs native graphics,
        // set on this test, and must be at least 3.
        assertTrue("the doctor's name reads on the profile card", AppDriver.contrast(detail.binding.referenceText) >= 3);
        assertEquals(detail.getString(R.string.lbl_follow), detail.binding.subtitleText.getText().toString());
        // The schedule: each day with its time slots.
        assertTrue(shownList(detail.binding.contractsList).contains("Monday\n09:00 AM to\n01:00 PM\n03:00 PM to\n06:00 PM"));
        click(detail.binding.buttonRow);
        // Loading the profile already makes the doctor's (empty) followers record: the user's entry is waited for.
        app.waitUntil("the follow", () -> app.server.store().object("doctor_follows").has("11")
                && app.server.store().object("doctor_follows").getAsJsonObject("11").has(user.get("id").getAsString()));
        // The profile's own follow flag must turn to "1" and the button label to the following
        // text.
        app.waitUntil("the followed state", () -> "1".equals(detail.doctorAbout.isUserFollowingDoctor()));
        assertEquals(detail.getString(R.string.following), detail.binding.subtitleText.getText().toString());
        assertFalse("a dialog is left over the profile", AppDriver.dialogOver(detail));
    }

    @Test
    public void aDoctorOfAnotherStatusAsksForThePatientAmongTheFamily() {
        JsonObject user = app.addUser("+237", "690000002", "Secret123");
        // Adds family member 802 to the user before sign-in, so the picker can list them.
        app.addFamilyMember(user, 802, "Fatou Traore");
        // A status the profile does not name (not 0, 1 or 2) has it ask who the consultation is for.
        JsonObject doctor = app.server.store().find("doctors", "id", "11");
        doctor.addProperty("online_status", 3);
        doctor.addProperty("status_color", "#F5A623");
        SearchDoctorActivity search = searchFromHome(home(user));
        click(firstRow(search.screen.doctorRv));
        next(search, DoctorDetailActivity.class);
        PatientPickerDialog picker = patientPicker();

        picker.binding.searchField.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The touch opens the picker's patient list as the application's latest popup window, laid
        // out before it is searched.
        View dropdown = AppDriver.laidOut(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        View row = AppDriver.find(dropdown, "Fatou Traore");
        // The member's id, 802, must show next to the name, in the same parent view.
        assertNotNull(AppDriver.find((View) row.getParent(), "802"));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row);
        // Picking the row fills the search field with the name and sets the picker's selected
        // patient to 802.
        app.waitUntil("the patient picked", () -> "Fatou Traore".contentEquals(picker.binding.searchField.getText()));
        assertEquals(802, picker.selectedPatient.getId());
    }

    @Test
    public void theSearchIconOpensTheDoctorMapWithTheFilters() {
        HomeActivity home = home();
        ChooseDocActivity choose = categories(home);
        // Saving with the default category opens the search for it, whose search icon opens the
        // map instead.
        click(choose.binding.saveButton);
        SearchDoctorActivity search = next(choose, SearchDoctorActivity.class);
        click(search.screen.ivSearch);
        SearchDoctorMapActivity map = next(search, SearchDoctorMapActivity.class);
        // The search screen finishes when the map opens, and the map keeps the chosen category.
        assertTrue(search.isFinishing());
        assertEquals("General practitioner", map.category.getName());
    }

    @Test
    public void theAvailabilityFilterKeepsTheDoctorsOnline() {
        SearchDoctorActivity search = searchFromHome(home());
        click(search.screen.ivBottom);
        FilterActivity filter = next(search, FilterActivity.class);
        // Taps the English language row and the availability option, then applies; the filter
        // finishes and returns the language list as the string "[en]".
        tapText(filter.binding.languageList, "English");
        click(filter.binding.thirdOptionLayout);
        click(filter.binding.applyButton);
        assertTrue(filter.isFinishing());
        assertEquals("[en]", Shadows.shadowOf(filter).getResultIntent().getStringExtra("language"));
        // Robolectric does not deliver activity results by itself: the filter's result is handed
        // to the search with the intent the search started for it.
        Shadows.shadowOf(search).receiveResult(Shadows.shadowOf(search).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
        // The seed has one doctor online, doctor 13, whom the filtered list must show.
        app.waitUntil("the filtered doctors", () -> !search.isLoading && search.adapter.doctors.size() == 1);
        assertEquals("Dr. Claire Kouassi", search.adapter.doctors.get(0).getName());
    }

    @Test
    public void theLowestFeeSortListsTheDoctorsByFee() {
        SearchDoctorActivity search = searchFromHome(home());
        click(search.screen.ivBottom);
        FilterActivity filter = next(search, FilterActivity.class);
        // The sort row is found by the lowest fee text, the string resource filter_text.
        tapText(filter.binding.sortByList, filter.getString(R.string.filter_text));
        click(filter.binding.applyButton);
        Shadows.shadowOf(search).receiveResult(Shadows.shadowOf(search).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
        // The wait ends once the cheapest doctor, id 13, is first.
        app.waitUntil("the sorted doctors", () -> !search.isLoading && search.adapter.doctors.get(0).getId() == 13);
        // The seed's fees: Dr. Claire Kouassi 4000, Dr. Amina Diallo 5000, Dr. Paul Mbarga 10000 (the store has them 5000, 10000, 4000).
        String shown = shownList(search.screen.doctorRv);
        int claire = shown.indexOf("Dr. Claire Kouassi"), amina = shown.indexOf("Dr. Amina Diallo"), paul = shown.indexOf("Dr. Paul Mbarga");
        // indexOf gives each name's position in the joined text; claire must be at least 0, since
        // a missing name gives -1 and would pass the < check, while a missing later name fails it.
        assertTrue(shown, claire >= 0 && claire < amina && amina < paul);
    }

    @Test
    public void theNearestSortListsTheDoctorsByDistance() {
        SearchDoctorActivity search = searchFromHome(home());
        click(search.screen.ivBottom);
        FilterActivity filter = next(search, FilterActivity.class);
        // The location permission is granted before the nearest sort is tapped, so the screen can
        // ask for a fix.
        Shadows.shadowOf(filter.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        tapText(filter.binding.sortByList, filter.getString(R.string.multi_mode_click_listener_title));
        // The device is in Abidjan. Play services do not run under Robolectric: the fix they would
        // deliver is handed to the callback the screen's location helper registers with them.
        android.location.Location abidjan = new android.location.Location("fused");
        // The device fix at latitude 5.35, longitude -4.0, handed straight to the callback of the
        // filter's settingsOpener.
        abidjan.setLatitude(5.35);
        abidjan.setLongitude(-4.0);
        filter.settingsOpener.locationCallback.onLocationResult(com.google.android.gms.location.LocationResult.create(List.of(abidjan)));
        click(filter.binding.applyButton);
        Shadows.shadowOf(search).receiveResult(Shadows.shadowOf(search).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
        // The doctor nearest the fix, id 13, must come first, then the other two by distance,
        // checked by their positions in the joined text as in the fee sort.
        app.waitUntil("the sorted doctors", () -> !search.isLoading && search.adapter.doctors.get(0).getId() == 13);
        // Dr. Claire Kouassi in Abidjan, Dr. Paul Mbarga in Douala, Dr. Amina Diallo in Yaound\u00e9 (the store has them Amina, Paul, Claire).
        String shown = shownList(search.screen.doctorRv);
        int claire = shown.indexOf("Dr. Claire Kouassi"), paul = shown.indexOf("Dr. Paul Mbarga"), amina = shown.indexOf("Dr. Amina Diallo");
        assertTrue(shown, claire >= 0 && claire < paul && paul < amina);
    }

    @Test
    public void consultingAnAvailableDoctorStartsTheCallWithThatDoctor() {
        JsonObject user = app.addUser("+237", "690000002", "Secret123");
        // Gender, birth date, city and street are set on the user record before home signs in with
        // it, so the app reads a filled-in profile.
        user.addProperty("gender", "female");
        user.addProperty("birth_date", "1990-04-12");
        user.addProperty("city", "Yaound\u00e9");
        user.addProperty("street", "12 Hospital Road");
        SearchDoctorActivity search = searchFromHome(home(user));
        // The search narrows the list to doctor 13, whose profile is then opened and waited for.
        type(search.screen.edtSearch, "Kouassi");
        app.waitUntil("the search's answer", () -> !search.isLoading && search.adapter.doctors.size() == 1);
        click(firstRow(search.screen.doctorRv));
        DoctorDetailActivity detail = next(search, DoctorDetailActivity.class);
        app.waitUntil("the doctor's details", () -> detail.doctorAbout.getId() == 13 && !detail.isLoadingDoctor);
        // Camera, audio and overlay grants are set before the consult tap, so the call screen
        // starts without stopping at those checks.
        Shadows.shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        click(detail.binding.consultText);
        IxrevioCallActivity call = next(detail, IxrevioCallActivity.class);
        // The backend took the invitation: the caller tune plays and the screen rings the doctor.
        app.waitUntil("the doctor rung", () -> call.ringState == IxrevioCallActivity.RingState.CallerTune);
        assertFalse(call.isFinishing());
        assertEquals("Dr. Claire Kouassi", call.screen.nameText.getText().toString());
        assertEquals(call.getString(R.string.ringing), call.screen.callStatusText.getText().toString());
        // The call record made for doctor 13 must come from this user and be ringing.
        JsonObject invitation = app.server.store().find("calls", "to_user_id", "13");
        assertEquals(user.get("id").getAsString(), invitation.get("from_user_id").getAsString());
        assertEquals("ringing", invitation.get("status").getAsString());
    }

    /** Opens the history from the home screen's logo as the seed's patient, who has consultations. */
    private ConsultationHistoryActivity history() {
        HomeActivity home = home(app.server.store().find("users", "id", "91"));
        // The home logo opens the history; seed user 91 has both open and closed consultations.
        click(home.findViewById(R.id.logo));
        return app.next(home, ConsultationHistoryActivity.class);
    }

    /** Taps the first row of the fragment's list (its first view that takes clicks). */
    private static void clickFirstRow(Fragment fragment) {
        // Lists are searched depth-first; the first one with at least one item gets its first row
        // tapped, and none fails the test.
        List<RecyclerView> found = new ArrayList<>();
        lists(fragment.getView(), found);
        for (RecyclerView list : found) {
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                click(firstRow(list));
                return;
            }
        }
        throw new AssertionError("no row to tap");
    }

    /**
     * Depth-first: the view itself if it has a click listener, else the first such descendant,
     * else null.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The detail of the seed patient's open consultation (301), from the history, loaded. */
    private ConsultationDetailActivity openConsultation() {
        // Taps the open tab's first row, which opens consultation 301's detail.
        ConsultationHistoryActivity history = history();
        Fragment open = history.adapterLazy.getValue().firstFragment;
        app.waitUntil("the open consultations", () -> shownList(open).contains("Dr. Amina Diallo"));
        clickFirstRow(open);
        ConsultationDetailActivity detail = next(history, ConsultationDetailActivity.class);
        // The progress layout gone is the sign that the detail has loaded.
        app.waitUntil("the details", () -> detail.binding.progressLayout.getVisibility() == View.GONE);
        return detail;
    }

    @Test
    public void anOpenConsultationsDetailShowsItsDoctorAndSession() {
        ConsultationDetailActivity detail = openConsultation();
        assertEquals("Dr. Amina Diallo", detail.binding.doctorName.getText().toString());
        // Consultation 301's session id is shown in the session text; the call button shows and
        // the outcome button stays hidden, as the consultation has no outcome options yet.
        assertTrue(detail.binding.sessionText.getText().toString().contains("s-301"));
        assertEquals(View.VISIBLE, detail.binding.callButton.getVisibility());
        assertEquals(View.GONE, detail.binding.outcomeButton.getVisibility());
    }

    @Test
    public void aConsultationsOutcomeIsSentFromItsDetail() {
        // The consultation holds the options of its doctor's close request (quick action 501).
        JsonObject request = app.server.store().find("quick_actions", "id", "501").getAsJsonObject("data");
        app.server.store().find("consultations", "id", "301").add("outcome_options", request.get("outcome_options").deepCopy());
        ConsultationDetailActivity detail = openConsultation();
        assertEquals(View.VISIBLE, detail.binding.outcomeButton.getVisibility());
        click(detail.binding.outcomeButton);
        // The sheet is tagged with the consultation id, as from the quick actions.
        OutcomeOptionsFragment outcome = (OutcomeOptionsFragment) detail.getSupportFragmentManager().findFragmentByTag("301");
        assertTrue(outcome != null && outcome.getDialog().isShowing());
        click(row((RecyclerView) outcome.binding.dividerView, 0));
        click(outcome.binding.actionButton);
        // The thank-you toast shows the send went through; the store's first outcome record is
        // then read.
        app.waitUntil("the answer", () -> "Thank you for your feedback.".equals(AppDriver.toast()));
        JsonObject sent = app.server.store().list("consultation_outcomes").get(0).getAsJsonObject();
        assertEquals("301", sent.get("consultation_id").getAsString());
        assertEquals("My problem is solved", sent.get("outcome").getAsString());
    }

    /** The page of the detail's pager at that tab, once the pager has made it. */
    private Fragment page(ConsultationDetailActivity detail, int tab) {
        // Selecting the tab turns the pager; ViewPager2's fragment adapter tags each page "f" plus
        // its item id, here its position.
        detail.binding.tabLayout.getTabAt(tab).select();
        app.waitUntil("the page " + tab, () -> {
            // Each poll lays the window out, since the pager builds the page during layout.
            AppDriver.windowLaidOut();
            Fragment page = detail.getSupportFragmentManager().findFragmentByTag("f" + tab);
            return page != null && page.getView() != null;
        });
        return detail.getSupportFragmentManager().findFragmentByTag("f" + tab);
    }

    @Test
    public void aConsultationsDetailShowsItsPrescriptionsAndLabOrdersInItsTabs() {
        ConsultationHistoryActivity history = history();
        Fragment open = history.adapterLazy.getValue().firstFragment;
        app.waitUntil("the open consultations", () -> shownList(open).contains("Dr. Amina Diallo"));
        clickFirstRow(open);
        ConsultationDetailActivity detail = next(history, ConsultationDetailActivity.class);
        // The detail has three tabs; page 1 lists prescriptions and page 2 lab orders.
        assertEquals(3, detail.binding.tabLayout.getTabCount());
        Fragment prescriptions = page(detail, 1);
        app.waitUntil("the consultation's prescription", () -> shownList(prescriptions).contains("RX401"));
        Fragment labOrders = page(detail, 2);
        app.waitUntil("the consultation's lab order", () -> shownList(labOrders).contains("LO601"));
    }

    @Test
    public void aLabOrdersPageThatFailedIsAskedForAgainOnTheNextScroll() {
        // Twelve lab orders of consultation 301: the first page holds ten.
        com.google.gson.JsonArray orders = app.server.store().list("lab_orders");
        // Eleven copies of lab order 601, with ids 611 to 621 and unique ids LO611 to LO621; with
        // the seed's order, consultation 301 has twelve.
        for (int i = 1; i <= 11; i++) {
            JsonObject order = app.server.store().find("lab_orders", "laborder_id", "601").deepCopy();
            order.addProperty("laborder_id", 610 + i);
            order.addProperty("unique_id", "LO" + (610 + i));
            orders.add(order);
        }
        ConsultationHistoryActivity history = history();
        Fragment open = history.adapterLazy.getValue().firstFragment;
        app.waitUntil("the open consultations", () -> shownList(open).contains("Dr. Amina Diallo"));
        clickFirstRow(open);
        ConsultationDetailActivity detail = next(history, ConsultationDetailActivity.class);
        RecyclerView rows = ((app.consultation.labs.BrivaLixFragment) page(detail, 2)).binding.list;
        // The first page holds ten of the twelve.
        app.waitUntil("the first page", () -> rows.getAdapter().getItemCount() == 10);
        // The server fails the second page once (a record it cannot read), then serves it again.
        JsonObject unreadable = new JsonObject();
        // patient_id holds an empty object here; this record is what makes the second page fail
        // once.
        unreadable.add("patient_id", new JsonObject());
        orders.add(unreadable);
        // The toast count before scrolling, so the wait ends on a new toast, the page's failure
        // message.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        app.scrollUntil("the failed page", rows, () -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
        // The record is removed, then further scrolls must bring the second page, the list ending
        // at twelve.
        orders.remove(unreadable);
        app.scrollUntil("the second page", rows, () -> rows.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aPrescriptionsPageThatFailedIsAskedForAgainOnTheNextScroll() {
        // Twelve prescriptions of consultation 301: the first page holds ten.
        com.google.gson.JsonArray prescriptions = app.server.store().list("drug_prescriptions");
        // Eleven copies of prescription 401, with ids 411 to 421 and unique ids RX411 to RX421;
        // with the seed's, twelve.
        for (int i = 1; i <= 11; i++) {
            JsonObject prescription = app.server.store().find("drug_prescriptions", "id", "401").deepCopy();
            prescription.addProperty("id", 410 + i);
            prescription.addProperty("unique_id", "RX" + (410 + i));
            prescriptions.add(prescription);
        }
        ConsultationHistoryActivity history = history();
        Fragment open = history.adapterLazy.getValue().firstFragment;
        app.waitUntil("the open consultations", () -> shownList(open).contains("Dr. Amina Diallo"));
        clickFirstRow(open);
        ConsultationDetailActivity detail = next(history, ConsultationDetailActivity.class);
        RecyclerView rows = ((app.prescription.list.PrescriptionListFragment) page(detail, 1)).binding.resultsList;
        app.waitUntil("the first page", () -> rows.getAdapter().getItemCount() == 10);
        // The server fails the second page once (a record it cannot read), then serves it again.
        JsonObject unreadable = new JsonObject();
        unreadable.add("patient_id", new JsonObject());
        prescriptions.add(unreadable);
        // The latest dialog before scrolling, so the wait ends only on a new one that shows, the
        // page's failure alert.
        Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        app.scrollUntil("the failed page", rows, () -> {
            Dialog alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return alert != null && alert != before && alert.isShowing();
        });
        // The alert is dismissed before scrolling again, then the record removed so the page is
        // served.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        prescriptions.remove(unreadable);
        app.scrollUntil("the second page", rows, () -> rows.getAdapter().getItemCount() == 12);
    }

    @Test
    public void theCategoriesOfTheLinearLayoutShowAsListRows() {
        ChooseDocActivity choose = categories(home());
        RecyclerView list = choose.binding.listView;
        // Laying out the first row binds its holder, whose type shows the categories use the
        // linear row layout.
        firstRow(list);
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof app.consultation3.CategoriesAdapter.LinearViewHolder);
    }

    /** The rating form of the closed consultation, reached from the history's closed tab. */
    private RateReviewActivity ratingForm() {
        ConsultationHistoryActivity history = history();
        // Tab 1 is the closed consultations; settling lets the pager build that page before its
        // fragment is read.
        history.binding.tabLayout.getTabAt(1).select();
        AppDriver.settle();
        Fragment closed = history.adapterLazy.getValue().secondFragment;
        app.waitUntil("the closed consultations", () -> shownList(closed).contains("Dr. Paul Mbarga"));
        clickFirstRow(closed);
        ConsultationDetailActivity detail = next(history, ConsultationDetailActivity.class);
        // The closed consultation's detail offers the rate button, which opens the ratings screen;
        // the primary action opens the form once loading ends.
        click(detail.binding.rateButton);
        RateReviewActivity rate = next(detail, RateReviewActivity.class);
        app.waitUntil("the ratings", () -> !rate.isLoading);
        click(rate.binding.primaryActionText);
        return rate;
    }

    @Test
    public void aClosedConsultationsDoctorIsRated() {
        RateReviewActivity rate = ratingForm();
        // Four stars and a review, sent with the secondary action, must save a rating for
        // consultation 302 and its doctor, 12.
        rate.binding.ratingBar.setRating(4f);
        type(rate.binding.reviewInput, "Clear advice for my son.");
        click(rate.binding.secondaryActionText);
        app.waitUntil("the saved rating", () -> ratingOf(302) != null);
        JsonObject rating = ratingOf(302);
        assertEquals("12", rating.get("doctor_id").getAsString());
        // The rating is read as a string and parsed, with a small tolerance, so a stored 4 and 4.0
        // both pass.
        assertEquals(4.0, Double.parseDouble(rating.get("rating").getAsString()), 0.001);
        assertEquals("Clear advice for my son.", rating.get("review_content").getAsString());
    }

    @Test
    public void aRatingWithoutStarsOrReviewIsNotSent() {
        RateReviewActivity rate = ratingForm();
        // With no stars the send is refused with the first message; with three stars and no
        // review, with the second; neither saves a rating.
        click(rate.binding.secondaryActionText);
        assertEquals(rate.getString(R.string.click_dispatcher6_message), AppDriver.toast());
        rate.binding.ratingBar.setRating(3f);
        click(rate.binding.secondaryActionText);
        assertEquals(rate.getString(R.string.click_dispatcher6_message_3), AppDriver.toast());
        assertEquals(null, ratingOf(302));
    }

    /**
     * Returns the first rating for that consultation, or null when none is stored; the tests poll
     * it.
     */
    private JsonObject ratingOf(int consultationId) {
        for (com.google.gson.JsonElement each : app.server.store().list("ratings")) {
            if (each.getAsJsonObject().get("consultation_id").getAsInt() == consultationId) return each.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void theHistoryShowsOpenAndClosedConsultations() {
        // The open tab must show the open consultation and not the closed one; tab 1 must show the
        // closed one.
        ConsultationHistoryActivity history = history();
        Fragment open = history.adapterLazy.getValue().firstFragment;
        app.waitUntil("the open consultations", () -> shownList(open).contains("Dr. Amina Diallo"));
        assertFalse(shownList(open).contains("Dr. Paul Mbarga"));
        history.binding.tabLayout.getTabAt(1).select();
        AppDriver.settle();
        Fragment closed = history.adapterLazy.getValue().secondFragment;
        app.waitUntil("the closed consultations", () -> shownList(closed).contains("Dr. Paul Mbarga"));
    }

    /**
     * Empty until the fragment has a view, so waits keep polling instead of failing on a null
     * view.
     */
    private static String shownList(Fragment fragment) {
        return fragment.getView() == null ? "" : shownList(fragment.getView());
    }

    /** What the lists under a view show, each scrolled through row by row as its window lays it out. */
    private static String shownList(View view) {
        // Lists are gathered depth-first, nested ones too, so a nested list's text can appear
        // twice; tests only use contains and indexOf.
        List<RecyclerView> lists = new ArrayList<>();
        lists(view, lists);
        StringBuilder text = new StringBuilder();
        for (RecyclerView list : lists) {
            // A ViewPager2's own list is read as shown: scrolling it would turn the pager's pages.
            if (list.getParent() instanceof androidx.viewpager2.widget.ViewPager2 || list.getAdapter() == null) {
                text.append(shown(list));
                continue;
            }
            // Every position is scrolled to and laid out, and a row whose holder is still missing
            // adds nothing.
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                scrollTo(list, position);
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
                if (row != null) text.append(shown(row.itemView));
            }
        }
        return text.toString();
    }

    /**
     * Depth-first; a list is added and its own children, including lists nested in its rows, are
     * walked too.
     */
    private static void lists(View view, List<RecyclerView> into) {
        if (view instanceof RecyclerView) into.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
