package com.ixrevio;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.ixrevio.start.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): {@code mvn -B test -Dtest=StartProgram}. Through {@link AppDriver}
 * it starts the backend stand-in, points the app's base URL settings at it, sets the device up,
 * launches the app from its launcher intent under Robolectric and goes through the screens the app opens as a user would: first run, walkthrough,
 * login, sign-up with a new phone number, consent, home (a VerificationActivity on the way is answered
 * with the OTP that the Firebase Auth stand-in "sends").
 * Each screen reached is saved as target/screens/NN-Name.png. It fails naming the screen where the
 * walk stopped when home is not reached. Its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartProgram {
    /** The user the walk signs up. */
    static final String PHONE = "690000002";
    static final String PASSWORD = "Secret123";

    private final File screens = new File("target/screens");
    private final List<String> reached = new ArrayList<>();

    @Test
    public void start() throws Exception {
        // The backend stand-in, the base URL settings and the device setup (online network,
        // WorkManager as the androidx.startup provider starts it) are AppDriver's.
        AppDriver driver = new AppDriver();
        try {
            screens.mkdirs();
            Activity screen = driver.launch();
            while (true) {
                String name = screen.getClass().getSimpleName();
                reached.add(name);
                // Home is saved once its timeline shows its first rows.
                if (name.equals("HomeActivity")) waitForRows(screen.getWindow().getDecorView());
                save(screen, String.format("%02d-%s.png", reached.size(), name));
                if (name.equals("HomeActivity")) break;
                act(screen);
                // Fails naming the screen that opened no next one.
                screen = driver.next(screen);
            }
            System.out.println("StartProgram reached: " + reached + " (screens in " + screens.getAbsolutePath() + ")");
            assertTrue("home not reached; screens reached: " + reached, reached.contains("HomeActivity"));
        } finally {
            driver.stop();
        }
    }

    /** What the user does on each screen of the walk. */
    private void act(Activity screen) {
        switch (screen.getClass().getSimpleName()) {
            case "WalkThroughActivity":
                // Opens the country sheet, picks its first country, then starts.
                click(screen, "tv_select_country");
                DialogFragment sheet = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                        .findFragmentByTag("select_country");
                if (sheet == null) fail("the country sheet did not open (no countries from api/countries)");
                RecyclerView list = sheet.requireView().findViewById(id(screen, "country_list"));
                // The sheet's list adapter diffs the countries off the main thread.
                for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
                    try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
                    AppDriver.settle();
                }
                AppDriver.laidOut(list);
                AppDriver.click(list.getChildAt(0));
                click(screen, "btn_get_started");
                break;
            case "LoginActivity":
                // A new number: check_user sends the walk to sign-up.
                Object form = field(screen, "binding");
                call(field(form, "countryPicker"), "setCountryForNameCode", "CM");
                AppDriver.type((TextView) field(form, "phoneInput"), PHONE);
                AppDriver.click((View) field(form, "submitButton"));
                break;
            case "SignUpWithEmailActivity":
                // The sign-up click reads the name, the phone number, the password and its
                // confirmation from these fields.
                Object signUp = field(screen, "binding");
                AppDriver.type((TextView) field(signUp, "passwordInput"), "Awa Ndiaye");
                AppDriver.type((TextView) field(signUp, "phoneInput"), PHONE);
                AppDriver.type((TextView) field(signUp, "confirmInput"), PASSWORD);
                AppDriver.type((TextView) field(signUp, "emailInput"), PASSWORD);
                AppDriver.click((View) field(signUp, "submitButton"));
                break;
            case "VerificationActivity":
                // The code the Firebase Auth stand-in kept for the number, as read from the SMS.
                String code = FirebaseAuth.getInstance().codeSentTo(dialCode(screen) + PHONE);
                Object pin = field(screen, "binding");
                AppDriver.type((TextView) field(pin, "pinEntry"), code);
                AppDriver.click((View) field(pin, "confirmButton"));
                break;
            case "ConsentActivity":
                click(screen, "consent_layout");
                click(screen, "submit_button");
                break;
            default:
                // Screens with nothing to do (splash) move on by themselves.
        }
        AppDriver.settle();
    }

    private static void waitForRows(View root) {
        for (int i = 0; i < 200 && !hasRows(AppDriver.laidOut(root)); i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    private static boolean hasRows(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getChildCount() > 0) return true;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (hasRows(((android.view.ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    private static String dialCode(Activity screen) {
        String dialCode = screen.getIntent().getStringExtra("dialCode");
        return dialCode == null ? "+237" : dialCode;
    }

    private static int id(Activity screen, String name) {
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        if (id == 0 || screen.findViewById(id) == null && !name.equals("country_list")) {
            fail(screen.getClass().getSimpleName() + " has no view " + name);
        }
        return id;
    }

    /** A field of the app's object, read by name (the start path may be out of the build). */
    private static Object field(Object owner, String name) {
        try {
            return owner.getClass().getField(name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(owner.getClass().getSimpleName() + " has no field " + name, e);
        }
    }

    private static void call(Object owner, String method, String argument) {
        try {
            owner.getClass().getMethod(method, String.class).invoke(owner, argument);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppDriver.settle();
    }

    private static void click(Activity screen, String name) {
        AppDriver.click(screen.findViewById(id(screen, name)));
    }

    private static void type(Activity screen, String name, String text) {
        ((TextView) screen.findViewById(id(screen, name))).setText(text);
        AppDriver.settle();
    }

    /** Draws the screen's window into a PNG, as it would show. */
    private void save(Activity screen, String name) throws IOException {
        View root = screen.getWindow().getDecorView();
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(screens, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
