package com.ixrevio.start;

import static com.ixrevio.start.AppDriver.click;
import static com.ixrevio.start.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrevio.R;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.familyMember.FamilyMemberActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.settings.AboutUsActivity;
import com.ixrevio.ui.settings.ChangePasswordActivity;
import com.ixrevio.ui.settings.ContactUsActivity;
import com.ixrevio.ui.settings.TermConditionActivity;
import com.ixrevio.ui.settings.faqs.FAQsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    private static final String PASSWORD = "Secret123";

    private AppDriver app;
    private JsonObject user;

    @Before
    public void startBackend() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    private HomeActivity home() {
        app.firstRunDone();
        user = app.addUser("+237", "690000002", PASSWORD);
        app.signedIn(user);
        return app.next(app.launch(), HomeActivity.class);
    }

    /** Opens the profile tab and taps the row titled with [title]; returns the screen it opens. */
    private <T extends Activity> T fromSettings(HomeActivity home, int title, Class<T> screen) {
        click(home.findViewById(R.id.nav_profile));
        tapText(home.getWindow().getDecorView(), home.getString(title));
        return app.next(home, screen);
    }

    /** Taps the clickable view holding the text, as a finger on that row would. */
    private static void tapText(View root, String text) {
        View found = find(root, text);
        assertNotNull("no view shows \"" + text + "\"", found);
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) found = (View) found.getParent();
        click(found);
    }

    private static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The first text view showing [text]; each list is scrolled through, row by row. */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                View found = findInChildren(list, text);
                if (found != null) return found;
            }
            return null;
        }
        return findInChildren(view, text);
    }

    private static View findInChildren(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void waitFor(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        try {
            app.waitUntil("\"" + text + "\"", () -> shows(root, text));
        } catch (AssertionError e) {
            StringBuilder all = new StringBuilder();
            texts(root, all);
            throw new AssertionError(e.getMessage() + "; shown: " + all);
        }
    }

    private static void texts(View view, StringBuilder all) {
        all.append(view.getClass().getSimpleName()).append(view.getVisibility() == View.VISIBLE ? "" : "(hidden)");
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

    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            click(((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        } else {
            click(((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }

    @Test
    public void theHomeTimelineShowsTheSeedsArticles() {
        HomeActivity home = home();
        waitFor(home, "Staying hydrated in the heat");
    }

    @Test
    public void aboutUsShowsItsPage() {
        AboutUsActivity about = fromSettings(home(), R.string.settings_text, AboutUsActivity.class);
        waitFor(about, "A telemedicine service: consult doctors, order lab tests and medicines.");
    }

    @Test
    public void theTermsShowTheirPage() {
        TermConditionActivity terms = fromSettings(home(), R.string.settings_text_35, TermConditionActivity.class);
        waitFor(terms, "Terms and conditions of the service.");
    }

    @Test
    public void theFaqListsTheQuestions() {
        FAQsActivity faqs = fromSettings(home(), R.string.settings_text_12, FAQsActivity.class);
        waitFor(faqs, "How do I book a consultation?");
    }

    @Test
    public void thePasswordIsChanged() {
        ChangePasswordActivity change = fromSettings(home(), R.string.settings_text_5, ChangePasswordActivity.class);
        type(change.findViewById(R.id.first_input), PASSWORD);
        type(change.findViewById(R.id.second_input), "Changed123");
        type(change.findViewById(R.id.third_input), "Changed123");
        click(change.findViewById(R.id.submit_button));
        app.waitUntil("the new password", () -> "Changed123".equals(
                app.server.store().find("users", "phone_number", "690000002").get("password").getAsString()));
    }

    @Test
    public void aContactMessageIsSent() {
        ContactUsActivity contact = fromSettings(home(), R.string.fab_anonymous_consultation, ContactUsActivity.class);
        type(contact.findViewById(R.id.password_input), "Awa Ndiaye");
        type(contact.findViewById(R.id.phone_input), "690000002");
        type(contact.findViewById(R.id.text_input_edit_text3), "My results are late.");
        click(contact.findViewById(R.id.submit_button));
        app.waitUntil("the message", () -> app.server.store().list("contact_messages").size() == 1);
        JsonObject sent = app.server.store().list("contact_messages").get(0).getAsJsonObject();
        assertEquals("My results are late.", sent.get("message").getAsString());
    }

    @Test
    public void theFamilyMembersAreListed() {
        HomeActivity home = home();
        JsonObject member = new JsonObject();
        member.addProperty("id", 801);
        member.addProperty("user_id", user.get("id").getAsString());
        member.addProperty("relationship_id", 2);
        JsonObject card = new JsonObject();
        card.addProperty("id", 802);
        card.addProperty("name", "Fatou Ndiaye");
        card.addProperty("patient_id", "802");
        member.add("member", card);
        app.server.store().list("family_members").add(member);
        FamilyMemberActivity family = fromSettings(home, R.string.settings_text_11, FamilyMemberActivity.class);
        waitFor(family, "Fatou Ndiaye");
    }

    @Test
    public void theLanguageIsSwitchedToFrench() {
        HomeActivity home = home();
        app.context.getSharedPreferences("LocalePrefs", Context.MODE_PRIVATE).edit().putString("Language", "en").commit();
        click(home.findViewById(R.id.nav_profile));
        tapText(home.getWindow().getDecorView(), home.getString(R.string.settings_text_4, "en"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("no language sheet", sheet);
        tapText(sheet.getWindow().getDecorView(), home.getString(R.string.french));
        app.waitUntil("the language setting", () -> user.has("language") && "fr".equals(user.get("language").getAsString()));
        assertEquals("fr", app.context.getSharedPreferences("LocalePrefs", Context.MODE_PRIVATE).getString("Language", ""));
    }

    @Test
    public void logOutLeavesForTheLogin() {
        HomeActivity home = home();
        click(home.findViewById(R.id.nav_profile));
        tapText(home.getWindow().getDecorView(), home.getString(R.string.settings_text_18));
        String token = app.context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).getString("access_token", "");
        confirmDialog();
        app.waitUntil("the session to end", () -> app.server.store().userByToken(token) == null);
        app.waitUntil("the device to forget the session", () -> app.context
                .getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).getString("access_token", "").isEmpty());
        Intent started;
        do {
            started = shadowOf(home).getNextStartedActivity();
        } while (started != null && (started.getComponent() == null
                || !LoginActivity.class.getName().equals(started.getComponent().getClassName())));
        assertNotNull("the login screen did not open", started);
    }
}
