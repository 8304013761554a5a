package com.ixrevio;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.ixrevio.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): {@code mvn -B test -Dtest=StartProgram}. It starts the backend
 * stand-in, points the app's base URL setting at it, launches the app from its launcher intent under
 * Robolectric and goes through the screens the app opens as a user would: first run, walkthrough,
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
        // ApiClient and ApiService are reached by name: this runner compiles while the start path is partly out of
        // the build (build/left-out.txt).
        BackendServer server = BackendServer.start();
        try {
            Class.forName("app.network.ApiClient").getMethod("setBaseUrl", String.class).invoke(null, server.url());
            Object apiService = Class.forName("app.api.ApiService").getField("Companion").get(null);
            apiService.getClass().getMethod("setIpApiBaseUrl", String.class).invoke(apiService, server.url());
            screens.mkdirs();
            Context context = RuntimeEnvironment.getApplication();
            // The device is online, as a phone with mobile data is (Robolectric's network has no capabilities).
            android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
            android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
            org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
            org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
            // The manifest's androidx.startup provider starts WorkManager on a device; Robolectric runs no provider's initializers.
            try {
                androidx.work.WorkManager.getInstance(context);
            } catch (IllegalStateException notStarted) {
                androidx.work.WorkManager.initialize(context, new androidx.work.Configuration.Builder().build());
            }
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            while (intent != null) {
                Activity screen = open(intent);
                String name = screen.getClass().getSimpleName();
                reached.add(name);
                save(screen, String.format("%02d-%s.png", reached.size(), name));
                if (name.equals("HomeActivity")) break;
                act(screen);
                intent = next(screen);
            }
            System.out.println("StartProgram reached: " + reached + " (screens in " + screens.getAbsolutePath() + ")");
            assertTrue("home not reached; screens reached: " + reached, reached.contains("HomeActivity"));
        } finally {
            server.stop();
        }
    }

    /** Starts the activity that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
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
                    settle();
                }
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                list.layout(0, 0, 1080, list.getMeasuredHeight());
                list.getChildAt(0).performClick();
                settle();
                click(screen, "btn_get_started");
                break;
            case "LoginActivity":
                // A new number: check_user sends the walk to sign-up.
                Object form = field(screen, "binding");
                call(field(form, "countryPicker"), "setCountryForNameCode", "CM");
                type((TextView) field(form, "phoneInput"), PHONE);
                click((View) field(form, "submitButton"));
                break;
            case "SignUpWithEmailActivity":
                // The sign-up click reads the name, the phone number, the password and its
                // confirmation from these fields.
                Object signUp = field(screen, "binding");
                type((TextView) field(signUp, "passwordInput"), "Awa Ndiaye");
                type((TextView) field(signUp, "referralInput"), PHONE);
                type((TextView) field(signUp, "confirmInput"), PASSWORD);
                type((TextView) field(signUp, "emailInput"), PASSWORD);
                click((View) field(signUp, "submitButton"));
                break;
            case "VerificationActivity":
                // The code the Firebase Auth stand-in kept for the number, as read from the SMS.
                String code = FirebaseAuth.getInstance().codeSentTo(dialCode(screen) + PHONE);
                Object pin = field(screen, "binding");
                type((TextView) field(pin, "pinEntry"), code);
                click((View) field(pin, "confirmButton"));
                break;
            case "ConsentActivity":
                click(screen, "consent_layout");
                click(screen, "submit_button");
                break;
            default:
                // Screens with nothing to do (splash) move on by themselves.
        }
        settle();
    }

    private static String dialCode(Activity screen) {
        String dialCode = screen.getIntent().getStringExtra("dialCode");
        return dialCode == null ? "+237" : dialCode;
    }

    /** The next screen the app started, waiting for its network answers; null when none came. */
    private Intent next(Activity screen) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(50);
            // The main thread's delayed tasks come due as the time passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        fail("stopped at " + screen.getClass().getSimpleName() + ": it opened no next screen; screens reached: " + reached);
        return null;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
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
        settle();
    }

    private static void click(View view) {
        view.performClick();
        settle();
    }

    private static void type(TextView field, String text) {
        field.setText(text);
        settle();
    }

    private static void click(Activity screen, String name) {
        screen.findViewById(id(screen, name)).performClick();
        settle();
    }

    private static void type(Activity screen, String name, String text) {
        ((TextView) screen.findViewById(id(screen, name))).setText(text);
        settle();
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
