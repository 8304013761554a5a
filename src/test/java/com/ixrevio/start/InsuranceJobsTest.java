package com.ixrevio.start;

import static com.ixrevio.start.AppDriver.click;
import static com.ixrevio.start.AppDriver.type;
import static org.junit.Assert.assertEquals;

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
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;
import com.ixrevio.ui.solbeTia.myPackages.MyPackagesActivity;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The insurance, package and payment-history jobs (jobs.md section 3), each from the launcher as the
 * seeded patient Moussa Traore (id 91), through the settings tab's rows, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InsuranceJobsTest {
    private AppDriver app;

    @Before
    public void startBackend() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    /** Starts the app signed in as the seeded patient and opens the home screen. */
    private HomeActivity home() {
        app.firstRunDone();
        JsonObject user = app.server.store().find("users", "phone_number", "690000001");
        user.addProperty("is_phone_verified", 1);
        user.addProperty("is_family_package_available", "1");
        app.signedIn(user);
        return app.next(app.launch(), HomeActivity.class);
    }

    /** Taps the settings tab, then the row with this label; returns the screen the row opens. */
    private <T extends Activity> T fromSettings(HomeActivity home, int label, Class<T> screen) {
        click(home.findViewById(R.id.nav_profile));
        View root = home.profileFragment.requireView();
        String text = home.getString(label);
        try {
            app.waitUntil("the row " + text, () -> find(laidOut(root), text) != null);
        } catch (AssertionError e) {
            StringBuilder all = new StringBuilder();
            dump(home.getWindow().getDecorView(), all, "");
            throw new AssertionError(e.getMessage() + " frag=" + home.profileFragment.isAdded() + " sel=" + ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottomNav)).getSelectedItemId() + "\n" + all);
        }
        View row = find(root, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row);
        return app.next(home, screen);
    }

    /** Lays the view out on a tall screen, so that every list row is bound. */
    private static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        return view;
    }

    /** The first shown text view under the view whose text holds the given text, or null. */
    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void dump(View v, StringBuilder out, String indent) {
        out.append(indent).append(v.getClass().getSimpleName()).append(' ').append(v.getVisibility()).append(' ').append(v.getHeight());
        if (v instanceof TextView) out.append(" '").append(((TextView) v).getText()).append('\'');
        if (v instanceof RecyclerView) out.append(" items=").append(((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount());
        out.append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), out, indent + " ");
    }

    /** Taps the list row (or other clickable view) that shows the text. */
    private static void clickText(Activity screen, String text) {
        View view = find(laidOut(screen.getWindow().getDecorView()), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    /** Waits until the screen shows the text. */
    private void waitForText(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        try {
            app.waitUntil("\"" + text + "\" on " + screen.getClass().getSimpleName(), () -> find(laidOut(root), text) != null);
        } catch (AssertionError e) {
            StringBuilder all = new StringBuilder();
            dump(root, all, "");
            throw new AssertionError(e.getMessage() + "\n" + all);
        }
    }

    @Test
    public void addsAnInsuranceFromTheInsuranceList() {
        InsuranceActivity insurances = fromSettings(home(), R.string.settings_text_14, InsuranceActivity.class);
        click(insurances.findViewById(R.id.fab));
        AddInsuranceActivity add = app.next(insurances, AddInsuranceActivity.class);
        app.waitUntil("the insurance partners", () -> !add.partners.isEmpty());
        type(add.binding.dropdown, "Sante Plus");
        type(add.binding.searchText, "SP-4410");
        click(add.binding.submitButton);

        app.waitUntil("the new insurance", () -> app.server.store().find("my_insurances", "insurance_no", "SP-4410") != null);
        JsonObject added = app.server.store().find("my_insurances", "insurance_no", "SP-4410");
        assertEquals(72, added.get("insurance_partner_id").getAsInt());
        assertEquals(91, added.get("patient_id").getAsInt());
        // The list screen gets the added screen's result and loads the insurances again.
        app.waitUntil("the add screen to close", add::isFinishing);
        org.robolectric.shadows.ShadowActivity added2 = org.robolectric.Shadows.shadowOf(add);
        assertEquals(Activity.RESULT_OK, added2.getResultCode());
        org.robolectric.Shadows.shadowOf(insurances).receiveResult(add.getIntent(), added2.getResultCode(), added2.getResultIntent());
        waitForText(insurances, "SP-4410");
    }

    @Test
    public void showsTheClaimsMadeOnTheInsurance() {
        MyInsuranceClaimActivity claims = fromSettings(home(), R.string.settings_text_19, MyInsuranceClaimActivity.class);
        waitForText(claims, "Dr. Paul Mbarga");
        waitForText(claims, "Sante Plus");
    }

    @Test
    public void listsTheDocumentsAndContracts() {
        DocumentAndContractsActivity documents = fromSettings(home(), R.string.settings_text_10, DocumentAndContractsActivity.class);
        waitForText(documents, "Basic health cover contract");
        waitForText(documents, "#CT-951");
    }

    @Test
    public void showsMyPlans() {
        MyPackagesActivity plans = fromSettings(home(), R.string.settings_text_21, MyPackagesActivity.class);
        waitForText(plans, "Basic health cover");
        waitForText(plans, "3000 XAF");
    }

    @Test
    public void browsesTheFamilyPackagesAndOpensOne() {
        AllPackagesNewActivity packages = fromSettings(home(), R.string.settings_text_41, AllPackagesNewActivity.class);
        waitForText(packages, "Family care");
        clickText(packages, "Family care");
        NewPackageDetailActivity detail = app.next(packages, NewPackageDetailActivity.class);
        waitForText(detail, "Consultations and lab tests for up to 7 family members.");
    }

    @Test
    public void showsThePaymentHistory() {
        PaymentHistoryActivity history = fromSettings(home(), R.string.settings_text_23, PaymentHistoryActivity.class);
        waitForText(history, "Dr. Amina Diallo (General practice)");
    }
}
