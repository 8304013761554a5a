/*
 * Robolectric tests that drive the app from its launcher as a signed-in user, through the home
 * screen, the profile tab's rows, the notification list, search, the FAB sheet and the quick
 * actions. Each test gets a fresh AppDriver. It seeds the backend's store through
 * app.server.store(), signs a user in and launches. It then taps and types on real views and
 * asserts on what the backend stored, what the preferences hold or which intents were started. The
 * helpers find views by their shown text, scrolling lists row by row, and climb to clickable
 * ancestors so taps land where a finger would. Activity results are handed between screens by
 * hand.
 */
package com.ixrevio.start;

import static com.ixrevio.start.AppDriver.click;
import static com.ixrevio.start.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import app.profile2.ProfileDialog;

import com.ixrevio.R;
import com.ixrevio.ui.auth.AnonymousProfileActivity;
import com.ixrevio.ui.consultation.ChooseDocActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.auth.dataPrivacy.DataPrivacyActivity;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.familyMember.FamilyMemberActivity;
import com.ixrevio.ui.familyMember.familyMemberAsPatient.SwitchFamilyMemberActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.home.NurseServiceActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.homeSearch.HomeSearchActivity;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;
import com.ixrevio.ui.profile_user.UserProfileActivity;
import com.ixrevio.ui.quickActions.QuickActionActivity;
import com.ixrevio.ui.searchPatient.SearchPatientActivity;
import com.ixrevio.ui.settings.AboutUsActivity;
import com.ixrevio.ui.settings.ChangePasswordActivity;
import com.ixrevio.ui.settings.ContactUsActivity;
import com.ixrevio.ui.settings.TermConditionActivity;
import com.ixrevio.ui.settings.faqs.FAQsActivity;
import com.ixrevio.ui.tordeTec.TordeTecActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home area's jobs as a signed-in user does them from the launcher: the home timeline, the
 * profile tab's rows (family, password, contact, FAQ, about, terms, language, log out) and the
 * notification list, each against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeJobsTest {
    /**
     * Used both to create the user and as the "current password" typed in the change-password
     * form, so the two must stay equal.
     */
    private static final String PASSWORD = "Secret123";

    /**
     * Rebuilt before each test and stopped after it, so no store, preference or screen state
     * carries over between tests.
     */
    private AppDriver app;
    /**
     * Set by home() or by a test's own setup; helpers such as addNotification and addQuickAction
     * read its id, so they can only run after the user exists. Tests also watch this object for
     * backend updates, such as the language or the new name.
     */
    private JsonObject user;

    /**
     * Runs before every test so each one starts with its own driver and backend.
     */
    @Before
    public void startBackend() throws Exception {
        app = new AppDriver();
    }

    /**
     * Stops the backend even when the test failed.
     */
    @After
    public void stopBackend() {
        app.stop();
    }

    /**
     * The user must be added before signedIn and before launch. Tests that need flags on the user
     * (staff, nurse, promo code and so on) repeat these steps and set the flags in between.
     */
    private HomeActivity home() {
        // Marks the first-run flow as done so the launch leads to the home screen.
        app.firstRunDone();
        user = app.addUser("+237", "690000002", PASSWORD);
        app.signedIn(user);
        // app.next waits for the HomeActivity that the launcher screen starts and returns it.
        return app.next(app.launch(), HomeActivity.class);
    }

    /** Opens the profile tab and taps the row titled with [title]; returns the screen it opens. */
    private <T extends Activity> T fromSettings(HomeActivity home, int title, Class<T> screen) {
        // The settings rows live on the profile tab, so it is opened first. Titles are read from
        // string resources, so the lookup follows the app's own wording.
        click(home.findViewById(R.id.nav_profile));
        // Searches the whole decor view, so a dialog or another screen's text cannot match here.
        tapText(home.getWindow().getDecorView(), home.getString(title));
        return app.next(home, screen);
    }

    /** Taps the clickable view holding the text, as a finger on that row would. */
    private static void tapText(View root, String text) {
        View found = find(root, text);
        // Fails with the missing text in the message, rather than a NullPointerException further
        // down.
        assertNotNull("no view shows \"" + text + "\"", found);
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) found = (View) found.getParent();
        // Climbs until a view with a click listener is found. If none has one, the climb ends at
        // the root view, which is then clicked.
        click(found);
    }

    /** A finger drags across the view, in its window, from one of its points to another (a swipe). */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // Filled with the view's window coordinates, so the points given relative to the view
        // become window points.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Events go to the root view, so they travel down the hierarchy the way a real touch does,
        // letting parents such as ItemTouchHelper's list see them.
        View window = view.getRootView();
        // One down time shared by all events of the gesture, as MotionEvent requires for a single
        // stroke.
        long down = android.os.SystemClock.uptimeMillis();
        // The gesture is 22 events: DOWN at step 0, MOVE at steps 1 to 20 and UP at step 21.
        int steps = 20;
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i > steps ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            // The fraction of the way covered. At step 10 it is 0.5, so a drag from x 90 to x 5
            // sends x 47.5. The UP at step 21 is clamped to 1.0, the end point.
            float done = Math.min(i, steps) / (float) steps;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action,
                    at[0] + fromX + (toX - fromX) * done, at[1] + fromY + (toY - fromY) * done, 0);
            window.dispatchTouchEvent(event);
            // Each obtained event is recycled after dispatch, since MotionEvent.obtain takes from
            // a shared pool.
            event.recycle();
            // Lays the window out after each event so the dragged row's translation is applied
            // before the next one.
            AppDriver.windowLaidOut();
        }
        // Lets the swipe's animations and posted work run after the finger lifts.
        AppDriver.settle();
    }

    /** The text field whose hint is [hint], or null. */
    private static TextView field(View view, String hint) {
        // Depth-first, so the first TextView in tree order with that hint wins. A field without a
        // hint compares as the text "null". Unlike find, this ignores visibility.
        if (view instanceof TextView && hint.equals(String.valueOf(((TextView) view).getHint()))) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * True when find sees the text anywhere under the root, with lists scrolled through.
     */
    private static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The first text view showing [text]; each list is scrolled through, row by row. */
    private static View find(View view, String text) {
        // A hidden or gone view hides its whole subtree, so text inside it is never matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Text is compared after trimming, so a label with padding spaces still matches. Matching
        // is exact otherwise, and case matters.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        // A ViewPager2's own list is read as shown: scrolling it would turn the pager's pages.
        if (view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2) && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            // Scrolls to each adapter position in turn and searches the rows laid out at that
            // moment. A row far down the list, never bound on screen, is still found. The list is
            // left scrolled where the match was.
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                // Without a layout pass after scrollToPosition, the list's children would still be
                // the old rows.
                AppDriver.windowLaidOut();
                View found = findInChildren(list, text);
                if (found != null) return found;
            }
            // An adapter-backed list that holds no match ends the search of that branch. Its
            // children were already checked at each position.
            return null;
        }
        return findInChildren(view, text);
    }

    /**
     * Runs find on each child, so visibility and list scrolling apply at every level of the tree.
     */
    private static View findInChildren(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Waits through app.waitUntil until the text shows under the screen's decor view, with lists
     * scrolled through on each try.
     */
    private void waitFor(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        try {
            app.waitUntil("\"" + text + "\"", () -> shows(root, text));
        } catch (AssertionError e) {
            StringBuilder all = new StringBuilder();
            texts(root, all);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) texts(dialog.getWindow().getDecorView(), all.append("; dialog: "));
            throw new AssertionError(e.getMessage() + "; shown: " + all);
        }
    }

    /**
     * Writes one token per view: the class name, "(hidden)" when not visible, "h" and the height
     * and "#" and the item count for a list, the text in quotes, then the children in brackets. A
     * label reads TextView"Vaccinations".
     */
    private static void texts(View view, StringBuilder all) {
        all.append(view.getClass().getSimpleName()).append(view.getVisibility() == View.VISIBLE ? "" : "(hidden)");
        // The height is shown because a list of height 0 lays out no rows even when its adapter
        // has items.
        if (view instanceof RecyclerView) all.append("h").append(view.getHeight());
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) all.append("#").append(((RecyclerView) view).getAdapter().getItemCount());
        if (view instanceof TextView) all.append("\"").append(((TextView) view).getText()).append("\"");
        all.append(' ');
        if (view instanceof ViewGroup) {
            all.append('[');
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), all);
            all.append(']');
        }
    }

    /**
     * Keeps the last showing AlertDialog in the shown-dialogs list, of either the AndroidX or the
     * framework class, and clicks its positive button.
     */
    private static void confirmDialog() {
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // Later dialogs overwrite earlier ones, so a dialog stacked on top of another is the
            // one confirmed.
            if (shown.isShowing() && (shown instanceof androidx.appcompat.app.AlertDialog || shown instanceof android.app.AlertDialog)) dialog = shown;
        }
        assertNotNull("no dialog", dialog);
        // The two AlertDialog classes share no getButton, so each needs its own cast.
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            click(((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        } else {
            click(((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }

    /** The list row showing [text], as laid out by [find]. */
    private static RecyclerView.ViewHolder row(HomeActivity home, String text) {
        // The first match in tree order. When the same text shows in two rows, the row returned is
        // the one found first.
        View title = find(home.getWindow().getDecorView(), text);
        View list = title;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        // Returns the holder of the row that contains the title, so the row's binding can be
        // reached.
        return ((RecyclerView) list).findContainingViewHolder(title);
    }

    /** The doctor card's row showing [name]. */
    private static app.timeline.DoctorAdapter.DoctorViewHolder doctorRow(HomeActivity home, String name) {
        // The cast fails if the first match for the name is in some other kind of row, which is
        // why the test first waits for this holder type.
        return (app.timeline.DoctorAdapter.DoctorViewHolder) row(home, name);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHomeTimelineShowsItsCardsAndOpensAndFollowsFromThem() {
        // Native graphics are on for this test so the contrast checks below have real pixels to
        // measure.
        HomeActivity home = home();
        waitFor(home, "Staying hydrated in the heat");
        waitFor(home, "Vaccinations");
        // His name also shows on the article he wrote, and the doctor card's list may fill later.
        app.waitUntil("the doctor card's row", () -> row(home, "Dr. Paul Mbarga") instanceof app.timeline.DoctorAdapter.DoctorViewHolder);
        // AppDriver.contrast scores the button's word against its background. At least 3 is
        // required.
        assertTrue("the Follow button's word reads on the button", AppDriver.contrast(doctorRow(home, "Dr. Paul Mbarga").binding.avatarButton) >= 3);
        click(doctorRow(home, "Dr. Paul Mbarga").binding.avatarButton);
        // The backend keeps follows as doctor_follows, keyed by doctor id "12", then by the
        // follower's user id as a string.
        app.waitUntil("the follow", () -> app.server.store().object("doctor_follows").has("12")
                && app.server.store().object("doctor_follows").getAsJsonObject("12").has(user.get("id").getAsString()));
        click(doctorRow(home, "Dr. Paul Mbarga").binding.avatarImage);
        // The card's avatar image opens the doctor's detail screen, which loads that doctor before
        // the wait below passes.
        DoctorDetailActivity doctor = app.next(home, DoctorDetailActivity.class);
        app.waitUntil("the doctor's profile", () -> doctor.doctorAbout.getId() == 12 && !doctor.isLoadingDoctor);
        // Robolectric keeps the home screen alive behind the detail screen, so its timeline can
        // still be searched and tapped.
        waitFor(home, "Family");
        tapText(home.getWindow().getDecorView(), "Family");
        InsuranceProductDetailActivity product = app.next(home, InsuranceProductDetailActivity.class);
        // "Family" here is a timeline card that opens an insurance product, which is then checked
        // by its loaded name.
        app.waitUntil("the product's name", () -> "Family health cover".contentEquals(product.binding.productNameText.getText()));
    }

    @Test
    public void backFromTheMedicineTabShowsTheHomeTimelineAgain() {
        HomeActivity home = home();
        waitFor(home, "Staying hydrated in the heat");
        // The medicine tab swaps the screen's content, and back is expected to undo that.
        click(home.findViewById(R.id.nav_medicine));
        // A direct call to the back handler, then settle so the swap back has run before the
        // checks.
        home.onBackPressed();
        AppDriver.settle();
        // The bottom bar shows the home item as selected after back.
        assertEquals(R.id.nav_home, ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottomNav)).getSelectedItemId());
        // The timeline is back in the screen's host, not in the tab's button.
        assertEquals(R.id.navHost, home.getProfileFragmentHolder().getId());
        waitFor(home, "Staying hydrated in the heat");
    }

    @Test
    public void anAnnouncementShowsOnHomeAndItsCloseButtonHidesIt() {
        // The quick action must be in the store before the app launches, so home() cannot be used
        // here.
        app.firstRunDone();
        user = app.addUser("+237", "690000002", PASSWORD);
        // The seed's quick action 501 is copied and given to this user by addQuickAction.
        addQuickAction(app.server.store().find("quick_actions", "id", "501").deepCopy());
        app.signedIn(user);
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        String title = "The clinic's lines are closed on Sunday";
        waitFor(home, title);
        // The quick-actions card, once scrolled to, puts the count of the user's quick actions on the timeline's badge.
        RecyclerView timeline = home.getProfileFragmentHolder().binding.recyclerView;
        TextView badge = home.getProfileFragmentHolder().binding.footerText;
        // Scrolls row by row until the badge has text or the timeline runs out, since the card
        // that fills it binds only when it is laid out.
        for (int row = 0; row < timeline.getAdapter().getItemCount() && badge.length() == 0; row++) {
            timeline.scrollToPosition(row);
            AppDriver.laidOut(timeline);
        }
        // One quick action was added, so the badge reads "1".
        assertEquals("1", badge.getText().toString());
        // The close button is searched for in the title's parent, the announcement's own card, not
        // in the whole screen.
        click(((View) find(home.getWindow().getDecorView(), title).getParent()).findViewById(R.id.dismissButton));
        // The title's whole subtree is gone or hidden after the close, so find no longer sees it.
        assertFalse(shows(home.getWindow().getDecorView(), title));
    }

    @Test
    public void aTopicIsFollowedFromItsHomeCard() {
        HomeActivity home = home();
        waitFor(home, "Blood pressure");
        // The topic card is reached through the row that shows the topic's name.
        app.timeline.TimelineAdapter.TopicViewHolder topic = (app.timeline.TimelineAdapter.TopicViewHolder) row(home, "Blood pressure");
        click(topic.binding.iconView);
        // The follow is stored in the first group's first topic, as the user's id in string form
        // inside its followers array.
        app.waitUntil("the follow", () -> app.server.store().list("groups").get(0).getAsJsonObject().getAsJsonArray("topics").get(0)
                .getAsJsonObject().getAsJsonArray("followers").contains(new com.google.gson.JsonPrimitive(user.get("id").getAsString())));
        // After the follow, the card hides its Follow icon entirely (GONE), not just disables it.
        app.waitUntil("the Follow button hidden", () -> topic.binding.iconView.getVisibility() == View.GONE);
    }

    @Test
    public void aboutUsShowsItsPage() {
        // The row titled by settings_text is the one that opens the about page.
        AboutUsActivity about = fromSettings(home(), R.string.settings_text, AboutUsActivity.class);
        waitFor(about, "A telemedicine service: consult doctors, order lab tests and medicines.");
    }

    @Test
    public void theTermsShowTheirPage() {
        // Each settings screen below opens from the row titled by the string resource passed to
        // fromSettings.
        TermConditionActivity terms = fromSettings(home(), R.string.settings_text_35, TermConditionActivity.class);
        waitFor(terms, "Terms and conditions of the service.");
    }

    @Test
    public void theFaqListsTheQuestions() {
        FAQsActivity faqs = fromSettings(home(), R.string.settings_text_12, FAQsActivity.class);
        // The list is loaded from the backend, so the wait covers the request.
        waitFor(faqs, "How do I book a consultation?");
    }

    @Test
    public void thePasswordIsChanged() {
        ChangePasswordActivity change = fromSettings(home(), R.string.settings_text_5, ChangePasswordActivity.class);
        // The user tells the three fields apart by their hints.
        View form = change.getWindow().getDecorView();
        // Fields are found by their resource hints, so the lookup keeps working if the layout's
        // ids or order change.
        type(field(form, change.getString(R.string.change_password_current)), PASSWORD);
        type(field(form, change.getString(R.string.change_password_new)), "Changed123");
        type(field(form, change.getString(R.string.change_password_confirm)), "Changed123");
        // The new password must match its confirmation for the form to send.
        click(change.findViewById(R.id.submit_button));
        // Passes once the backend holds the new password for the user's phone number.
        app.waitUntil("the new password", () -> "Changed123".equals(
                app.server.store().find("users", "phone_number", "690000002").get("password").getAsString()));
    }

    @Test
    public void aContactMessageIsSent() {
        // The contact screen opens from the row titled by fab_anonymous_consultation.
        ContactUsActivity contact = fromSettings(home(), R.string.fab_anonymous_consultation, ContactUsActivity.class);
        type(contact.findViewById(R.id.password_input), "awa.ndiaye@example.com");
        type(contact.findViewById(R.id.phone_input), "690000002");
        type(contact.findViewById(R.id.text_input_edit_text3), "My results are late.");
        click(contact.findViewById(R.id.submit_button));
        // Exactly one stored message is awaited, so a double send would keep the wait from
        // passing.
        app.waitUntil("the message", () -> app.server.store().list("contact_messages").size() == 1);
        JsonObject sent = app.server.store().list("contact_messages").get(0).getAsJsonObject();
        assertEquals("My results are late.", sent.get("message").getAsString());
    }

    @Test
    public void theFamilyMembersAreListed() {
        HomeActivity home = home();
        // A family link: its member card (id 802) is nested under "member", and user_id ties the
        // link to the signed-in user.
        JsonObject member = new JsonObject();
        member.addProperty("id", 801);
        member.addProperty("user_id", user.get("id").getAsString());
        member.addProperty("relationship_id", 2);
        JsonObject card = new JsonObject();
        card.addProperty("id", 802);
        card.addProperty("name", "Fatou Ndiaye");
        card.addProperty("patient_id", "802");
        member.add("member", card);
        // Added after home opens but before the family screen does, so the screen's own request
        // returns it.
        app.server.store().list("family_members").add(member);
        FamilyMemberActivity family = fromSettings(home, R.string.settings_text_11, FamilyMemberActivity.class);
        waitFor(family, "Fatou Ndiaye");
    }

    @Test
    public void theLanguageIsSwitchedToFrench() {
        HomeActivity home = home();
        // The profile row's title is formatted with the current language code, so "en" is stored
        // first and committed synchronously before the tab is built.
        app.context.getSharedPreferences("LocalePrefs", Context.MODE_PRIVATE).edit().putString("Language", "en").commit();
        click(home.findViewById(R.id.nav_profile));
        // The row text is settings_text_4 filled with "en", the same way the app formats it.
        tapText(home.getWindow().getDecorView(), home.getString(R.string.settings_text_4, "en"));
        // The language choices open as a dialog, the latest one shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("no language sheet", sheet);
        tapText(sheet.getWindow().getDecorView(), home.getString(R.string.french));
        // The user object is watched directly, so the backend's update to its language shows on
        // it.
        app.waitUntil("the language setting", () -> user.has("language") && "fr".equals(user.get("language").getAsString()));
        // The device keeps the choice too, under "Language" in LocalePrefs.
        assertEquals("fr", app.context.getSharedPreferences("LocalePrefs", Context.MODE_PRIVATE).getString("Language", ""));
    }

    @Test
    public void theLightThemeIsPickedAndApplied() {
        HomeActivity home = home();
        click(home.findViewById(R.id.nav_profile));
        // Nothing is stored yet, so the theme row reads as mode 0, the system default.
        tapText(home.getWindow().getDecorView(), home.getString(R.string.settings_text_33));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("no theme sheet", sheet);
        tapText(sheet.getWindow().getDecorView(), "Light");
        // The app numbers the modes 0 system, 1 dark, 2 light.
        app.waitUntil("the theme setting", () -> app.context.getSharedPreferences("LocalePrefs", Context.MODE_PRIVATE).getInt("Theme", 0) == 2);
        // Picking light sets AppCompat's default night mode to MODE_NIGHT_NO, so every screen
        // switches to light.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void logOutLeavesForTheLogin() {
        HomeActivity home = home();
        click(home.findViewById(R.id.nav_profile));
        // The log-out row asks for confirmation in an AlertDialog before anything is cleared.
        tapText(home.getWindow().getDecorView(), home.getString(R.string.settings_text_18));
        // Read before confirming, because logging out empties it, and the backend check below
        // needs the old token.
        String token = app.context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).getString("access_token", "");
        confirmDialog();
        // The backend no longer knows the token, so the server session ended, not just the local
        // one.
        app.waitUntil("the session to end", () -> app.server.store().userByToken(token) == null);
        app.waitUntil("the device to forget the session", () -> app.context
                .getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).getString("access_token", "").isEmpty());
        Intent started;
        // Drains started intents until one names LoginActivity. Intents without a component, or
        // naming another screen, are skipped. The loop ends on null when none is left.
        do {
            started = shadowOf(home).getNextStartedActivity();
        } while (started != null && (started.getComponent() == null
                || !LoginActivity.class.getName().equals(started.getComponent().getClassName())));
        assertNotNull("the login screen did not open", started);
    }

    /** A notification of the signed-in user, kept by the backend as an unread one. */
    private JsonObject addNotification(String id, String title) {
        // Returns the same object that goes into the store, so a test can watch the backend change
        // its is_read.
        JsonObject notification = new JsonObject();
        notification.addProperty("notification_id", id);
        notification.addProperty("patient_id", user.get("id").getAsString());
        notification.addProperty("title", title);
        notification.addProperty("message", "Open the app to see it.");
        notification.addProperty("created_at", "2026-12-01T09:30:00.000000Z");
        // 0 marks the notification unread, and the tapped-notification test waits for 1.
        notification.addProperty("is_read", 0);
        app.server.store().list("notifications").add(notification);
        return notification;
    }

    private NotificationActivity fromTheBell(HomeActivity home) {
        // Clicking this view opens the notification list.
        click(home.findViewById(R.id.loadingContainer));
        return app.next(home, NotificationActivity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTappedNotificationIsMarkedRead() {
        HomeActivity home = home();
        JsonObject notification = addNotification("n-1", "Your results are ready");
        // Added before the list opens, so the list's first request returns it.
        NotificationActivity notifications = fromTheBell(home);
        waitFor(notifications, "Your results are ready");
        tapText(notifications.getWindow().getDecorView(), "Your results are ready");
        // The tap opens a sheet as a dialog, and its close button's text must score at least 3 in
        // contrast.
        assertTrue("the sheet's Close reads on the button", AppDriver.contrast(ShadowDialog.getLatestDialog().findViewById(R.id.second_button_2)) >= 3);
        // The notification object is the one in the store, so the backend marking it read shows
        // here.
        app.waitUntil("the notification to be read", () -> notification.get("is_read").getAsInt() == 1);
    }

    @Test
    public void aSwipedNotificationIsDeleted() {
        HomeActivity home = home();
        addNotification("n-2", "Your appointment is tomorrow");
        NotificationActivity notifications = fromTheBell(home);
        waitFor(notifications, "Your appointment is tomorrow");
        RecyclerView list = notifications.findViewById(R.id.notification_history_list);
        // Calls the list's swipe callback directly with the first row and LEFT, bypassing the
        // gesture, to test what a completed swipe does.
        new NotificationActivity.SwipeToDelete(notifications)
                .onSwiped(list.findViewHolderForAdapterPosition(0), androidx.recyclerview.widget.ItemTouchHelper.LEFT);
        app.waitUntil("the notification to be deleted", () -> app.server.store().list("notifications").size() == 0);
    }

    @Test
    public void theEleventhNotificationIsSwipedAway() {
        HomeActivity home = home();
        // Dates run from the 11th down to the 1st, so "Reminder 1" is newest and "Reminder 11" the
        // oldest. With newest first, it is the last row.
        for (int i = 1; i <= 11; i++) {
            addNotification("n-" + i, "Reminder " + i).addProperty("created_at", String.format("2026-12-%02dT09:30:00.000000Z", 12 - i));
        }
        NotificationActivity notifications = fromTheBell(home);
        waitFor(notifications, "Reminder 1");
        RecyclerView list = notifications.findViewById(R.id.notification_history_list);
        // The second page comes once the user has scrolled to the end of the first.
        app.scrollUntil("the second page", list, () -> !notifications.isLoading && list.getAdapter().getItemCount() == 11);
        // find scrolls the list to the matching position, so the row is laid out when it is found.
        View row = find(list, "Reminder 11");
        while (row.getParent() != list) row = (View) row.getParent();
        // A real leftward swipe through the row, from 90% of its width to 5%, at half its height,
        // so the list's ItemTouchHelper sees the whole gesture.
        drag(row, row.getWidth() * 0.9f, row.getHeight() / 2f, row.getWidth() * 0.05f, row.getHeight() / 2f);
        // Passes once the backend no longer holds the notification with id n-11.
        app.waitUntil("the notification to be deleted", () -> app.server.store().find("notifications", "notification_id", "n-11") == null);
    }

    @Test
    public void aSearchFindsADoctorWhoThenShowsAmongTheRecentSearches() {
        HomeActivity home = home();
        HomeSearchActivity search;
        // The backend answers nothing while its store is held: the screen's first search (with no
        // text) is answered after the user has typed.
        synchronized (app.server.store()) {
            // Opening the screen and typing happen while the store is held. The screen's first,
            // empty search cannot be answered before the text is in.
            click(home.findViewById(R.id.searchButton));
            search = app.next(home, HomeSearchActivity.class);
            type(search.findViewById(R.id.etSearch), "amina");
        }
        // The search runs once the typing has paused for the screen's debounce.
        try {
            // Waits out the debounce with 100 ms to spare. The interrupt flag is restored if the
            // sleep is cut short.
            Thread.sleep(HomeSearchActivity.SEARCH_DEBOUNCE_MS + 100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        View results = search.getWindow().getDecorView();
        // Requiring the other doctor to be absent proves these results answer the typed text and
        // not the empty first search.
        app.waitUntil("the results for \"amina\" alone", () -> shows(results, "Dr. Amina Diallo") && !shows(results, "Dr. Paul Mbarga"));
        tapText(search.getWindow().getDecorView(), "Dr. Amina Diallo");
        // Opening the found doctor is what records the recent search, checked on reopening.
        app.next(search, DoctorDetailActivity.class);
        click(home.findViewById(R.id.searchButton));
        HomeSearchActivity again = app.next(home, HomeSearchActivity.class);
        // A new search screen lists the opened doctor among its recent searches.
        assertNotNull("no recent search", find(again.findViewById(R.id.rvRecentSearch), "Dr. Amina Diallo"));
    }

    @Test
    public void thePharmaciesTabListsAndOpensAPharmacyWithNoPictures() {
        HomeActivity home = home();
        // The pharmacy gets an empty banner_images array, so its detail screen must open with no
        // pictures.
        app.server.store().find("pharmacies", "id", "31").add("banner_images", new com.google.gson.JsonArray());
        click(home.findViewById(R.id.searchButton));
        HomeSearchActivity search = app.next(home, HomeSearchActivity.class);
        View tab = find(search.findViewById(R.id.headersTabLayout), "Pharmacies");
        assertNotNull("no Pharmacies tab", tab);
        while (!(tab instanceof com.google.android.material.tabs.TabLayout.TabView)) tab = (View) tab.getParent();
        click(tab);
        waitFor(search, "Pharmacy of the Market");
        tapText(search.getWindow().getDecorView(), "Pharmacy of the Market");
        app.next(search, com.ixrevio.ui.pharmacy.PharmacyDetailActivity.class);
    }

    @Test
    public void aFamilyMemberIsDeleted() {
        HomeActivity home = home();
        // AppDriver.addFamilyMember puts member 803 in the user's family.
        app.addFamilyMember(user, 803, "Ibrahim Ndiaye");
        FamilyMemberActivity family = fromSettings(home, R.string.settings_text_11, FamilyMemberActivity.class);
        waitFor(family, "Ibrahim Ndiaye");
        tapText(family.getWindow().getDecorView(), "Ibrahim Ndiaye");
        AddFamilyMemberActivity edit = app.next(family, AddFamilyMemberActivity.class);
        // The delete button is used only after the form has made its two requests, so its data is
        // loaded.
        app.waitUntil("the member in the form", () -> edit.requestCount == 2);
        // This view starts the delete, which asks for confirmation in an AlertDialog.
        click(edit.findViewById(R.id.click_dispatcher_view_2));
        confirmDialog();
        // The family list in the store is empty once the only member is gone.
        app.waitUntil("the member to be deleted", () -> app.server.store().list("family_members").size() == 0);
    }

    @Test
    public void theDashboardTabOpensTheConsultationCategories() {
        HomeActivity home = home();
        click(home.findViewById(R.id.nav_dashboard));
        ChooseDocActivity choose = app.next(home, ChooseDocActivity.class);
        // The categories are loaded from the backend, and the screen's adapter holds two of them.
        app.waitUntil("the categories", () -> choose.adapter.categories.size() == 2);
    }

    @Test
    public void anActivaUsersDashboardShowsTheMenuTilesAndATileOpensItsScreen() {
        app.firstRunDone();
        user = app.addUser("+237", "690000002", PASSWORD);
        // Set before sign-in so the signed-in profile carries the flag and home shows the menu
        // tiles.
        user.addProperty("is_activa", true);
        app.signedIn(user);
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        waitFor(home, "Family members");
        // A tile showing "Family members" opens the family list.
        tapText(home.getWindow().getDecorView(), "Family members");
        app.next(home, FamilyMemberActivity.class);
    }

    @Test
    public void theForumTabListsTheGroups() {
        HomeActivity home = home();
        click(home.findViewById(R.id.nav_forum));
        AllGroupsActivity groups = app.next(home, AllGroupsActivity.class);
        waitFor(groups, "Heart health");
    }

    /** Picks a photo from the gallery for the family form (photo, its menu's gallery row, the picker's answer). */
    private void pickAPhoto(AddFamilyMemberActivity form) throws Exception {
        // The copy of the picked picture checks the device's free space first.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 100000, 100000, 100000);
        java.io.File picture = new java.io.File(app.context.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            // A 4x4 PNG is enough to be a real picture the form can read.
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        click(form.findViewById(R.id.phone_input_binding_view));
        // The photo view's popup menu is checked for a Gallery row, which is then tapped.
        tapPopupRow("Gallery");
        // The gallery is started for a result, and Robolectric records it rather than opening
        // anything.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("no photo picker", picker);
        // Hands back RESULT_OK with the picture's file URI, the answer a gallery would give.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // Passes once the form's view model holds the photo.
        app.waitUntil("the photo", () -> form.getViewModel().photoData.getValue() != null);
    }

    /** Taps the row that reads the last text in the popup menu shown last, after checking that the others show in it too. */
    private void tapPopupRow(String... texts) {
        // The latest popup window of the app, as recorded by Robolectric.
        android.widget.PopupWindow popup = shadowOf((android.app.Application) app.context).getLatestPopupWindow();
        // The popup's content is laid out first, so its rows exist as child views.
        android.widget.ListView rows = (android.widget.ListView) AppDriver.laidOut(popup.getContentView());
        View row = null;
        // Each text is asserted, and row ends as the last one's match, the row that is tapped.
        for (String text : texts) assertNotNull("no row " + text, row = AppDriver.find(rows, text));
        while (row.getParent() != rows) row = (View) row.getParent();
        // A ListView item click goes to its item listener, not to a click listener, so a plain
        // click would not pick the row.
        rows.performItemClick(row, rows.getPositionForView(row), 0);
        AppDriver.settle();
    }

    /** Saves the family form and hands its answer to the family list. */
    private void save(FamilyMemberActivity family, AddFamilyMemberActivity form) {
        // The submit button sends the form, which finishes once the backend has answered.
        click(form.findViewById(R.id.submit_button));
        app.waitUntil("the form to close", form::isFinishing);
        // Robolectric does not deliver activity results by itself, so the form's result code and
        // intent are handed to the family list here.
        shadowOf(family).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void aFamilyMemberIsAddedAndThenEdited() throws Exception {
        HomeActivity home = home();
        FamilyMemberActivity family = fromSettings(home, R.string.settings_text_11, FamilyMemberActivity.class);
        waitFor(family, family.getString(R.string.add_new_member_plus));
        tapText(family.getWindow().getDecorView(), family.getString(R.string.add_new_member_plus));
        AddFamilyMemberActivity add = app.next(family, AddFamilyMemberActivity.class);
        pickAPhoto(add);
        type(add.findViewById(R.id.name_input_2), "Fatou Ndiaye");
        // This view opens a list and "Child" is picked from it through AppDriver.pickFromList.
        click(add.findViewById(R.id.gender_dropdown));
        AppDriver.pickFromList("Child");
        click(add.findViewById(R.id.gender_input));
        android.widget.ListView genders = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is the second row of the gender list, saved below as gender "2".
        genders.performItemClick(null, 1, 1);
        AppDriver.settle();
        type(add.findViewById(R.id.birth_date_input), "2015-05-20");
        save(family, add);
        waitFor(family, "Fatou Ndiaye");
        // Read from the store after the save. The same object is checked again after the edit, so
        // the edit must update it in place.
        JsonObject card = app.server.store().list("family_members").get(0).getAsJsonObject().getAsJsonObject("member");
        assertEquals("2", card.get("gender").getAsString());
        assertEquals("2015-05-20", card.get("birth_date").getAsString());
        // Edited: the form brings the member's photo back, and a new name and Cameroon number are saved.
        tapText(family.getWindow().getDecorView(), "Fatou Ndiaye");
        AddFamilyMemberActivity edit = app.next(family, AddFamilyMemberActivity.class);
        // The edit form loads the member's saved photo, so it can be saved again without picking a
        // new one.
        app.waitUntil("the member's photo in the form", () -> edit.getViewModel().photoData.getValue() != null);
        type(edit.findViewById(R.id.name_input_2), "Fatou Sow");
        // Typed without separators and with no country code. The form supplies both.
        type(edit.findViewById(R.id.phone_input), "690000077");
        save(family, edit);
        waitFor(family, "Fatou Sow");
        // The country picker lays the number out as it is written in Cameroon.
        assertEquals("6 90 00 00 77", card.get("phone_number").getAsString());
        assertEquals("CM", card.get("country_code").getAsString());
    }

    @Test
    public void aNewFamilyMemberWithoutAPhotoIsNotSaved() {
        HomeActivity home = home();
        FamilyMemberActivity family = fromSettings(home, R.string.settings_text_11, FamilyMemberActivity.class);
        waitFor(family, family.getString(R.string.add_new_member_plus));
        tapText(family.getWindow().getDecorView(), family.getString(R.string.add_new_member_plus));
        AddFamilyMemberActivity add = app.next(family, AddFamilyMemberActivity.class);
        // A name is typed but no photo picked.
        type(add.findViewById(R.id.name_input_2), "Fatou Ndiaye");
        click(add.findViewById(R.id.submit_button));
        // The form refuses with the toast whose text is click_dispatcher_text_20.
        app.waitUntil("the photo to be asked for", () -> add.getString(R.string.click_dispatcher_text_20).equals(AppDriver.toast()));
        // Nothing reached the backend, so the check is made before any request and not by the
        // server.
        assertEquals(0, app.server.store().list("family_members").size());
    }

    @Test
    public void whatsAppSupportOpensTheSupportLine() {
        ContactUsActivity contact = fromSettings(home(), R.string.fab_anonymous_consultation, ContactUsActivity.class);
        // This view starts the messaging intent.
        click(contact.findViewById(R.id.action_layout));
        String[] opened = new String[1];
        app.waitUntil("WhatsApp to open", () -> {
            Intent started = shadowOf(contact).getNextStartedActivity();
            // Drains started intents until one carries data. Its data string is kept, and explicit
            // intents without data are skipped.
            if (started != null && started.getData() != null) opened[0] = started.getData().toString();
            return opened[0] != null;
        });
        // The data must start with the support line's send link and number. The failing message
        // shows what was opened instead.
        assertTrue(opened[0], opened[0].startsWith("https://api.whatsapp.com/send?phone=+237 690000099"));
    }

    @Test
    public void theAccountIsDeleted() {
        HomeActivity home = home();
        UserProfileActivity profile = fromSettings(home, R.string.settings_text_39, UserProfileActivity.class);
        // The profile's edit button opens the edit form, where the delete option is.
        click(profile.binding.editButton);
        ProfileActivity edit = app.next(profile, ProfileActivity.class);
        click(edit.findViewById(R.id.extended_form_binding_view));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The delete confirmation is a ProfileDialog, not an AlertDialog, so confirmDialog cannot
        // be used and its own confirm button is clicked.
        assertTrue("no delete dialog", dialog instanceof ProfileDialog);
        click(((ProfileDialog) dialog).binding.confirmButton);
        // The user is looked up by phone number and must be gone from the store.
        app.waitUntil("the account to be deleted", () -> app.server.store().find("users", "phone_number", "690000002") == null);
    }

    @Test
    public void theProfileShowsTheUsersPostsAndTheDoctorsTheyFollow() {
        HomeActivity home = home();
        JsonObject post = new JsonObject();
        // nextId gives the post an id that no seeded item uses.
        post.addProperty("id", app.server.store().nextId());
        post.addProperty("topic_id", 52);
        post.addProperty("type", "post");
        post.addProperty("title", "Readings after a walk");
        post.addProperty("description", "Should I wait before measuring?");
        JsonObject author = new JsonObject();
        // The author's id is the signed-in user's, which is what puts the post on this profile.
        author.addProperty("id", user.get("id").getAsInt());
        author.addProperty("name", "Awa Ndiaye");
        author.addProperty("is_patient", 1);
        post.add("author", author);
        app.server.store().list("posts").add(post);
        JsonObject followers = new JsonObject();
        followers.addProperty(user.get("id").getAsString(), true);
        // The user follows doctor 11, which the second page lists.
        app.server.store().object("doctor_follows").add("11", followers);
        UserProfileActivity profile = fromSettings(home, R.string.settings_text_39, UserProfileActivity.class);
        waitFor(profile, "Readings after a walk");
        // The pager's second page lists the followed doctors. Settle lets it bind before the wait.
        profile.binding.viewPager.setCurrentItem(1);
        AppDriver.settle();
        waitFor(profile, "Dr. Amina Diallo");
    }

    @Test
    public void theProfileIsEdited() throws Exception {
        HomeActivity home = home();
        UserProfileActivity profile = fromSettings(home, R.string.settings_text_39, UserProfileActivity.class);
        click(profile.binding.editButton);
        ProfileActivity edit = app.next(profile, ProfileActivity.class);
        // The form is filled from the backend first. Typing earlier would be overwritten by the
        // load.
        app.waitUntil("the profile in the form", () -> "Awa Ndiaye".equals(String.valueOf(edit.binding.companyInput.getText())));
        type(edit.binding.companyInput, "Awa Ndiaye Sow");
        type(edit.binding.dobInput, "1990-04-12");
        // The gender picker's second row is Female, which the form shows and saves as gender 2.
        assertEquals("Gender", String.valueOf(edit.binding.cityInput.getHint()));
        click(edit.binding.cityInput);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("Female", String.valueOf(edit.binding.cityInput.getText()));
        // "Change photo" offers the camera and the gallery; the photo picked from the gallery is sent with the form.
        click(edit.binding.headerText);
        // Both choices must be in the popup, and the last one, Gallery, is tapped.
        tapPopupRow("Camera", "Gallery");
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 4, 5, 6, (byte) 0xFF, (byte) 0xD9};
        // app.pickPhoto answers the form's picker with these bytes, which the backend then keeps
        // as the user's image file.
        app.pickPhoto(edit, photo);
        // The "Change photo" label is hidden once a photo is set.
        app.waitUntil("the photo in the form", () -> edit.binding.headerText.getVisibility() == View.GONE);
        // The marital status field's picker lists marital statuses; the one picked is saved as such.
        click(edit.binding.zipInput);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("Married", String.valueOf(edit.binding.zipInput.getText()));
        // The button bound as cancelButton is the one that sends the form here.
        click(edit.binding.cancelButton);
        // The stand-in keeps the picture after the fields, so the form is whole once the picture is there.
        app.waitUntil("the new photo", () -> user.has("profile_image") && java.util.Arrays.equals(photo, app.server.store().file(user.get("profile_image").getAsString())));
        // The user object is the one the backend updates, so it holds the saved fields.
        assertEquals("Awa Ndiaye Sow", user.get("name").getAsString());
        assertEquals("1990-04-12", user.get("birth_date").getAsString());
        assertEquals("2", user.get("gender").getAsString());
        assertEquals("Married", user.get("marital_status").getAsString());
        // The weight and height left empty are not sent, rather than as the text "null".
        assertFalse(user.has("weight") || user.has("height"));
    }

    @Test
    public void theEmailIsVerifiedWithTheCodeSent() {
        HomeActivity home = home();
        UserProfileActivity profile = fromSettings(home, R.string.settings_text_39, UserProfileActivity.class);
        click(profile.binding.editButton);
        ProfileActivity edit = app.next(profile, ProfileActivity.class);
        tapText(edit.getWindow().getDecorView(), "Verify e-mail");
        TordeTecActivity verify = app.next(edit, TordeTecActivity.class);
        // The code field stays hidden until a code has been sent.
        assertFalse("the code field shows before a code is sent", verify.binding.pinEntry.isShown());
        // An address without a domain is refused on the device with a toast, before any request.
        type(verify.binding.inputField, "awa.ndiaye@");
        click(verify.binding.submitButton);
        assertEquals("Enter a valid email address.", AppDriver.toast());
        type(verify.binding.inputField, "awa.ndiaye@example.com");
        click(verify.binding.submitButton);
        app.waitUntil("the code field", () -> verify.binding.pinEntry.isShown());
        // The code the backend recorded as sent to this address by e-mail is typed in, as the user
        // would copy it.
        type(verify.binding.pinEntry, app.server.store().sentCode("awa.ndiaye@example.com", "email"));
        click(verify.binding.submitButton);
        // A correct code closes the screen with RESULT_OK, which the calling form receives.
        app.waitUntil("the screen closed", verify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
    }

    @Test
    public void anAddressChangedAfterItsCodeGetsACodeOfItsOwn() {
        HomeActivity home = home();
        UserProfileActivity profile = fromSettings(home, R.string.settings_text_39, UserProfileActivity.class);
        click(profile.binding.editButton);
        ProfileActivity edit = app.next(profile, ProfileActivity.class);
        tapText(edit.getWindow().getDecorView(), "Verify e-mail");
        TordeTecActivity verify = app.next(edit, TordeTecActivity.class);
        type(verify.binding.inputField, "awa.ndiaye@example.com");
        click(verify.binding.submitButton);
        app.waitUntil("the code field", () -> verify.binding.pinEntry.isShown());
        // A new address hides the code field; submit sends a code to that address.
        type(verify.binding.inputField, "awa.sow@example.com");
        click(verify.binding.submitButton);
        // The new address has a code of its own recorded in the store.
        app.waitUntil("the code for the new address", () -> app.server.store().sentCode("awa.sow@example.com", "email") != null);
        // The code field shows again once the new code is sent.
        app.waitUntil("the code field", () -> verify.binding.pinEntry.isShown());
    }

    @Test
    public void aStaffMemberFindsAPatient() {
        app.firstRunDone();
        user = app.addUser("+237", "690000002", PASSWORD);
        // The staff flag is set before sign-in. The row titled settings_text_30 leads to patient
        // search.
        user.addProperty("is_staff", 1);
        app.signedIn(user);
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        SearchPatientActivity search = fromSettings(home, R.string.settings_text_30, SearchPatientActivity.class);
        // The search runs on the typed text, and the match shows once the backend answers.
        type(search.findViewById(R.id.etSearch), "Moussa");
        waitFor(search, "Moussa Traore");
    }

    /** A copy of the seed's quick action, made the signed-in user's. */
    private void addQuickAction(JsonObject action) {
        // A fresh id, so a copy never clashes with the seed item it came from.
        action.addProperty("id", app.server.store().nextId());
        // Makes the action the signed-in user's. The same method takes seed copies and actions
        // built from scratch.
        action.addProperty("patient_id", user.get("id").getAsString());
        app.server.store().list("quick_actions").add(action);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aConsultationOutcomeIsSentFromTheQuickActions() {
        HomeActivity home = home();
        // deepCopy leaves the seed items 501 and 506 unchanged in the store, so each addition is a
        // new item.
        addQuickAction(app.server.store().find("quick_actions", "id", "501").deepCopy());
        addQuickAction(app.server.store().find("quick_actions", "id", "506").deepCopy());
        QuickActionActivity quick = fromSettings(home, R.string.settings_text_26, QuickActionActivity.class);
        // The lab order's card lists its tests; its status and its button read on what they sit on.
        waitFor(quick, "Malaria test");
        View labCard = find(quick.getWindow().getDecorView(), "Malaria test");
        while (labCard.getParent() != quick.binding.recyclerView) labCard = (View) labCard.getParent();
        assertTrue(AppDriver.contrast((TextView) find(labCard, "Pending")) >= 3);
        assertTrue(AppDriver.contrast((TextView) find(labCard, quick.getString(R.string.view_request))) >= 3);
        waitFor(quick, "Dr. Awa Diallo asks to close your consultation.");
        tapText(quick.getWindow().getDecorView(), "Dr. Awa Diallo asks to close your consultation.");
        // Tapping the consultation card opens a sheet as a dialog, and its options are searched
        // there.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(sheet, "I still need help");
        // The option is only chosen until this button sends it.
        click(sheet.findViewById(R.id.first_button_3));
        app.waitUntil("the outcome", () -> app.server.store().list("consultation_outcomes").size() == 1);
        // The stored outcome is the text of the option picked.
        assertEquals("I still need help", app.server.store().list("consultation_outcomes").get(0).getAsJsonObject().get("outcome").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFamilyInvitationIsAccepted() {
        HomeActivity home = home();
        JsonObject family = new JsonObject();
        // The family link 811, owned by user 91, with the signed-in user as its member. Accepting
        // the invitation updates this link.
        family.addProperty("id", 811);
        family.addProperty("user_id", "91");
        family.addProperty("relationship_id", 2);
        JsonObject card = new JsonObject();
        card.addProperty("id", user.get("id").getAsInt());
        card.addProperty("name", "Awa Ndiaye");
        family.add("member", card);
        app.server.store().list("family_members").add(family);
        JsonObject invitation = new JsonObject();
        invitation.addProperty("type", "family-member-invitation");
        // An empty view_at.
        invitation.addProperty("view_at", "");
        JsonObject data = new JsonObject();
        // The data id matches the family link's id, and the sheet's fragment tag is built from it
        // below.
        data.addProperty("id", 811);
        data.addProperty("label", "Family");
        data.addProperty("background_color", "#1E88E5");
        data.addProperty("created_at", "14-12-2026");
        data.addProperty("relationship_name", "Child");
        data.addProperty("message", "Moussa Traore invites you to his family.");
        JsonObject owner = new JsonObject();
        owner.addProperty("id", 91);
        owner.addProperty("name", "Moussa Traore");
        data.add("owner", owner);
        invitation.add("data", data);
        addQuickAction(invitation);
        QuickActionActivity quick = fromSettings(home, R.string.settings_text_26, QuickActionActivity.class);
        waitFor(quick, "Moussa Traore invites you to his family.");
        tapText(quick.getWindow().getDecorView(), "Moussa Traore invites you to his family.");
        // The accept sheet is a fragment tagged with the link's id. Its accept button must score
        // at least 3 in contrast.
        assertTrue("the sheet's Accept reads on the button", AppDriver.contrast(quick.getSupportFragmentManager()
                .findFragmentByTag("811_family_member_request").requireView().findViewById(R.id.material_button3)) >= 3);
        tapText(quick.getSupportFragmentManager().findFragmentByTag("811_family_member_request").requireView(), "Accept");
        // The sheet's fragment is removed once the accept has been answered.
        app.waitUntil("the sheet closed", () -> quick.getSupportFragmentManager().findFragmentByTag("811_family_member_request") == null);
        assertEquals("Invitation accepted", AppDriver.toast());
        // The family link object is the one in the store, so its new status shows here.
        assertEquals("accepted", family.get("invitation_status").getAsString());
    }

    /** The next intent that [from] started which names no screen of the app (a link, a share). */
    private Intent nextOutside(Activity from) {
        // A holder array, since the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        app.waitUntil("an intent for another app", () -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            // Intents with a component are skipped. Only an implicit one, for another app, is
            // kept.
            if (started != null && started.getComponent() == null) found[0] = started;
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void rateTheAppOpensTheStorePage() {
        HomeActivity home = home();
        click(home.findViewById(R.id.nav_profile));
        tapText(home.getWindow().getDecorView(), home.getString(R.string.settings_text_34));
        // The rate row opens the store page for the app's package.
        assertEquals("market://details?id=com.ixrevio", nextOutside(home).getDataString());
    }

    @Test
    public void theReferralLinkIsShared() {
        app.firstRunDone();
        user = app.addUser("+237", "690000002", PASSWORD);
        // The promo code is set before sign-in so the share row has it.
        user.addProperty("promo_code", "AWA10");
        app.signedIn(user);
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        click(home.findViewById(R.id.nav_profile));
        tapText(home.getWindow().getDecorView(), home.getString(R.string.settings_text_16));
        Intent chooser = nextOutside(home);
        // The share goes through a chooser, and the real share intent is its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The link opens from outside the app: it has its scheme.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("https://example.page.link/"));
    }

    /** Opens the FAB's sheet and taps the row titled [label]. */
    private void fabRow(HomeActivity home, int label) {
        // The FAB opens a sheet dialog, and the row is tapped inside it by its label's text.
        click(home.findViewById(R.id.fab));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(label));
    }

    @Test
    public void theFabsLabRowOpensTheLabRequest() {
        HomeActivity home = home();
        fabRow(home, R.string.fab_lab_tests);
        // The lab row opens the screen for a new prescription upload.
        app.next(home, UploadNewPrescriptionActivity.class);
    }

    @Test
    public void theFabsMedicineRowListsThePharmacies() {
        HomeActivity home = home();
        fabRow(home, R.string.fab_medicine);
        PharmacyListActivity pharmacies = app.next(home, PharmacyListActivity.class);
        // The medicine row lists pharmacies loaded from the backend.
        waitFor(pharmacies, "Pharmacy of the Market");
    }

    @Test
    public void theFabsHomeNursingRowLeadsToTheDoctorSearch() {
        HomeActivity home = home();
        fabRow(home, R.string.fab_home_nursing);
        NurseServiceActivity nursing = app.next(home, NurseServiceActivity.class);
        // The nursing screen goes on to the doctor search by itself, with no tap.
        app.next(nursing, SearchDoctorActivity.class);
    }

    /** A nurse's home, switched (home screen's subtitle, the member's row) to the member 804 of its family. */
    private HomeActivity switchedToAMember() {
        app.firstRunDone();
        user = app.addUser("+237", "690000002", PASSWORD);
        // The nurse flag is set before sign-in. The member is added after launch, so the switch
        // list's own request returns it.
        user.addProperty("is_nurse", true);
        app.signedIn(user);
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        app.addFamilyMember(user, 804, "Mariama Ndiaye");
        // The home screen's subtitle opens the switch list.
        click(home.getHomeFragment().binding.subtitleView);
        SwitchFamilyMemberActivity pick = app.next(home, SwitchFamilyMemberActivity.class);
        waitFor(pick, "Mariama Ndiaye");
        tapText(pick.getWindow().getDecorView(), "Mariama Ndiaye");
        // The pick's result is handed to home by hand, since Robolectric does not deliver it.
        shadowOf(home).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // Passes once the app's switched header holds member 804.
        app.waitUntil("the member's profile", () -> home.getApp().switchedHeader.getData().getId() == 804);
        return home;
    }

    @Test
    public void aNurseSwitchesToAFamilyMembersProfile() {
        HomeActivity home = switchedToAMember();
        // The switched header carries the member's name too.
        assertEquals("Mariama Ndiaye", home.getApp().switchedHeader.getData().getName());
    }

    @Test
    public void aSwitchedMemberGrantsTheOwnerAccess() {
        HomeActivity home = switchedToAMember();
        DataPrivacyActivity privacy = fromSettings(home, R.string.settings_text_9, DataPrivacyActivity.class);
        // The privacy switch grants the owner access for the switched-to member.
        click(privacy.binding.toggleSwitch);
        // The app's profile flag is the Integer 1, compared with equals, since it may be null
        // before the answer.
        app.waitUntil("the app's access flag", () -> Integer.valueOf(1).equals(home.getApp().profile.isOwnerAccessGranted()));
        // The backend's family link for the member holds owner_access 1 too.
        assertEquals(1, app.server.store().list("family_members").get(0).getAsJsonObject().get("owner_access").getAsInt());
    }

    @Test
    public void theBiometricLockIsSetInTheSettings() {
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                app.context.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        HomeActivity home = home();
        click(home.findViewById(R.id.nav_profile));
        View title = find(home.getWindow().getDecorView(), home.getString(R.string.biometric_title));
        assertNotNull("no biometric row", title);
        // The switch is found next to the row's title, not by an id.
        click(toggleBeside(title));
        // The setting is kept as biometric_lock in AuthPrefs.
        assertTrue(app.context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).getBoolean("biometric_lock", false));
    }

    @Test
    public void theTwoFactorHelpShowsUnderItsInfoButton() {
        HomeActivity home = home();
        click(home.findViewById(R.id.nav_profile));
        View title = find(home.getWindow().getDecorView(), home.getString(R.string.settings_text_37));
        assertNotNull("no two-factor row", title);
        // The info button is searched in the title's parent, the row's own layout.
        View info = ((View) title.getParent()).findViewById(R.id.info_button);
        click(info);
        android.widget.PopupWindow help = shadowOf((android.app.Application) app.context).getLatestPopupWindow();
        assertTrue("no help shows", help != null && help.isShowing());
        // The popup's content is laid out, and its root view holds the window's layout params.
        View shown = AppDriver.laidOut(help.getContentView()).getRootView();
        android.view.WindowManager.LayoutParams at = (android.view.WindowManager.LayoutParams) shown.getLayoutParams();
        int[] button = new int[2];
        info.getLocationInWindow(button);
        // It hangs from the button's bottom edge, or sits on its top edge where the window has no room below.
        assertTrue("the help is not beside the info button", at.y == button[1] + info.getHeight() || at.y + shown.getHeight() == button[1]);
    }

    /** The toggle beside [title]: the nearest one found climbing from the title towards the list. */
    private static View toggleBeside(View title) {
        // Climbs from the title but stops before the list, so a toggle from another row is never
        // picked. The nearest ancestor's subtree wins.
        for (View row = title; row != null && !(row instanceof RecyclerView); row = (View) row.getParent()) {
            View toggle = toggleIn(row);
            if (toggle != null) return toggle;
        }
        // An AssertionError, so a missing toggle reads as a test failure.
        throw new AssertionError("no toggle beside the row");
    }

    private static View toggleIn(View view) {
        // Depth-first, so the first LabeledSwitch in tree order is returned.
        if (view instanceof com.github.angads25.toggle.widget.LabeledSwitch) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = toggleIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAnonymousProfileIsAdded() {
        HomeActivity home = home();
        click(home.findViewById(R.id.nav_profile));
        // For a user without an anonymous profile, this row opens a dialog to create one.
        tapText(home.getWindow().getDecorView(), home.getString(R.string.settings_text_2));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(dialog.findViewById(R.id.et_daa_comment), "Quiet Owl");
        // The typed name must score at least 3 in contrast against the dialog's field.
        assertTrue("the typed name reads in its dialog", AppDriver.contrast(dialog.findViewById(R.id.et_daa_comment)) >= 3);
        click(dialog.findViewById(R.id.btn_daa_done));
        app.waitUntil("the anonymous profile", () -> app.server.store().list("anonymous_profiles").size() == 1);
        // The stored profile has the typed name.
        assertEquals("Quiet Owl", app.server.store().list("anonymous_profiles").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void anApprovedPharmacyRequestOpensItsPrescription() {
        HomeActivity home = home();
        // A copy of seed prescription 401, made the user's under id 409, so the quick action below
        // can point to it.
        JsonObject prescription = app.server.store().find("drug_prescriptions", "id", "401").deepCopy();
        prescription.addProperty("id", 409);
        prescription.addProperty("unique_id", "RX409");
        prescription.addProperty("patient_id", user.get("id").getAsString());
        app.server.store().list("drug_prescriptions").add(prescription);
        JsonObject request = new JsonObject();
        // An approved request of this type opens the prescription's detail screen when tapped.
        request.addProperty("type", "new-prescription-draft-submitted");
        request.addProperty("view_at", "");
        JsonObject data = new JsonObject();
        data.addProperty("id", 409);
        data.addProperty("label", "Pharmacy");
        data.addProperty("background_color", "#43A047");
        data.addProperty("created_at", "14-12-2026");
        data.addProperty("unique_id", "RX409");
        data.addProperty("status", "approved");
        data.addProperty("items_count", 1);
        data.addProperty("message", "The pharmacy approved your request.");
        request.add("data", data);
        addQuickAction(request);
        QuickActionActivity quick = fromSettings(home, R.string.settings_text_26, QuickActionActivity.class);
        waitFor(quick, "The pharmacy approved your request.");
        tapText(quick.getWindow().getDecorView(), "The pharmacy approved your request.");
        PrescriptionDetailActivity detail = app.next(quick, PrescriptionDetailActivity.class);
        // The detail screen gets the prescription as a parcelable extra named "prescription".
        assertNotNull(detail.getIntent().getParcelableExtra("prescription"));
    }

    @Test
    public void theAnonymousProfileIsRenamed() {
        app.firstRunDone();
        user = app.addUser("+237", "690000002", PASSWORD);
        JsonObject anonymous = new JsonObject();
        anonymous.addProperty("id", 821);
        anonymous.addProperty("user_id", user.get("id").getAsString());
        // The member id is the user's patient_id, read as a string from the user object.
        anonymous.addProperty("member_id", user.get("patient_id").getAsString());
        anonymous.addProperty("name", "Quiet Owl");
        anonymous.addProperty("profile_image", "");
        app.server.store().list("anonymous_profiles").add(anonymous);
        // Set before sign-in. With an anonymous profile, the same row now opens the anonymous
        // profile screen instead of the create dialog.
        user.addProperty("is_anonymous", "1");
        user.add("anonymous_array", anonymous);
        app.signedIn(user);
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        AnonymousProfileActivity profile = fromSettings(home, R.string.settings_text_2, AnonymousProfileActivity.class);
        type(profile.binding.inputText, "Silent Heron");
        click(profile.binding.submitButton);
        // The screen closes once the rename has been answered.
        app.waitUntil("the screen closed", profile::isFinishing);
        // The app's in-memory profile and the store's object both carry the new name.
        assertEquals("Silent Heron", home.getApp().profile.getAnonymousArray().getName());
        assertEquals("Silent Heron", anonymous.get("name").getAsString());
    }
}
