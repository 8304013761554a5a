package com.ixrevio.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.api.ApiService;
import app.network.ApiClient;

import com.google.gson.JsonObject;
import com.ixrevio.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a user would for the tests and the start command (StartProgram): the backend
 * stand-in with the app's base URL pointed at it, the device setup, screens opened from the
 * intents the app starts, waits for network answers.
 */
public final class AppDriver {
    public final BackendServer server;
    final Context context = RuntimeEnvironment.getApplication();

    public AppDriver() throws IOException {
        server = BackendServer.start();
        ApiClient.setBaseUrl(server.url());
        ApiService.Companion.setIpApiBaseUrl(server.url());
        app.api.lab.LabApiService.INSTANCE.setBaseUrlOverride(server.url());
        ApiClient.token = null;
        // The device is online, as a phone with mobile data is (Robolectric's network has no capabilities).
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // What the manifest's androidx.startup provider does when the app starts on a device.
        try {
            androidx.work.WorkManager.getInstance(context);
        } catch (IllegalStateException notStarted) {
            androidx.work.WorkManager.initialize(context, new androidx.work.Configuration.Builder().build());
        }
        // A new device: FileProvider keeps each authority's roots in a static map, which holds an
        // earlier test's data directory when the tests share a class loader.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    public void stop() {
        // The test's screens end with it: coroutines they still run (a call's ringing timeout) would
        // otherwise show their messages in a later test.
        for (Activity screen : screens) {
            if (screen instanceof androidx.lifecycle.LifecycleOwner) {
                kotlinx.coroutines.JobKt.cancel(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) screen).getCoroutineContext(), null);
            }
        }
        server.stop();
    }

    private final java.util.List<Activity> screens = new java.util.ArrayList<>();

    /** The walkthrough counts as seen, as after a first run. */
    void firstRunDone() {
        context.getSharedPreferences("FirstLaunchPrefs", Context.MODE_PRIVATE).edit().putBoolean("FirstLaunch", false).commit();
    }

    /** A user the backend knows, with a password and a verified phone, in the country of its dial code. */
    JsonObject addUser(String dialCode, String phone, String password) {
        JsonObject user = new JsonObject();
        String id = String.valueOf(server.store().nextId());
        user.addProperty("id", id);
        user.addProperty("patient_id", id);
        user.addProperty("name", "Awa Ndiaye");
        user.addProperty("dial_code", dialCode);
        user.addProperty("country_code", io.michaelrocks.libphonenumber.android.PhoneNumberUtil.createInstance(context).getRegionCodeForCountryCode(Integer.parseInt(dialCode.substring(1))));
        user.addProperty("phone_number", phone);
        user.addProperty("password", password);
        user.addProperty("is_phone_verified", 1);
        server.store().list("users").add(user);
        return user;
    }

    /** One of that user's family members, kept by the backend; returns its record. */
    JsonObject addFamilyMember(JsonObject user, int id, String name) {
        JsonObject member = new JsonObject();
        member.addProperty("id", id + 1000);
        member.addProperty("user_id", user.get("id").getAsString());
        member.addProperty("relationship_id", 2);
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("name", name);
        card.addProperty("patient_id", String.valueOf(id));
        card.addProperty("gender", "2");
        card.addProperty("birth_date", "2015-05-20");
        member.add("member", card);
        server.store().list("family_members").add(member);
        return member;
    }

    /** What a finished login leaves on the device: the session and the profile it stored. */
    void signedIn(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("password");
        context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).edit()
                .putString("access_token", server.store().signIn(user))
                .putString("user_data", profile.toString())
                .commit();
        // A request still running from an earlier test may have cached the empty token meanwhile.
        ApiClient.token = null;
    }

    /** The doctor's messaging client, logged in and keeping the texts it receives. */
    public io.agora.rtm.RtmClient doctorOnline(int doctorId, java.util.List<String> heard) throws Exception {
        io.agora.rtm.RtmClient doctor = io.agora.rtm.RtmClient.createInstance(context, "doctor-app", new io.agora.rtm.RtmClientListener() {
            @Override
            public void onConnectionStateChanged(int state, int reason) {
            }

            @Override
            public void onMessageReceived(io.agora.rtm.RtmMessage message, String peerId) {
                heard.add(message.getText());
            }

            @Override
            public void onTokenExpired() {
            }

            @Override
            public void onTokenPrivilegeWillExpire() {
            }

            @Override
            public void onPeersOnlineStatusChanged(java.util.Map<String, Integer> peersStatus) {
            }
        });
        doctor.login(null, String.valueOf(doctorId), null);
        settle();
        return doctor;
    }

    /** Starts the app from its launcher intent. */
    public Activity launch() {
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            screens.add(activity);
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The screen as the system brings it back after ending the app in the background: a new one
     * made from the state the screen saved, passed through a Parcel as it is kept meanwhile.
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T restored(T screen) {
        android.os.Bundle saved = new android.os.Bundle();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, saved);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        android.os.Bundle kept = parcel.readBundle(screen.getClassLoader());
        parcel.recycle();
        T again = (T) Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup(kept).get();
        screens.add(again);
        settle();
        return again;
    }

    /** Opens the next screen that [from] starts, waiting up to ten seconds for it. */
    public Activity next(Activity from) {
        Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            started = shadowOf(from).getNextStartedActivity();
            // An intent naming no screen of the app (a link, a share) opens another app: passed over.
            if (started != null && started.getComponent() == null) started = null;
            if (started == null) pause();
        }
        if (started == null) fail(from.getClass().getSimpleName() + " opened no next screen; last message: " + toast());
        return open(started);
    }

    /** Opens the next screen and checks that it is the one expected. */
    <T extends Activity> T next(Activity from, Class<T> expected) {
        Activity screen = next(from);
        assertEquals(expected, screen.getClass());
        return expected.cast(screen);
    }

    /** The user picks a photo of these bytes in the system photo picker that the screen opened. */
    void pickPhoto(Activity screen, byte[] photo) throws IOException {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] picker = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        waitUntil("the photo picker", () -> (picker[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
                && android.provider.MediaStore.ACTION_PICK_IMAGES.equals(picker[0].intent.getAction()));
        java.io.File picked = new java.io.File(screen.getCacheDir(), "picked.jpg");
        // The copy into the app's cache first checks the device's free space.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 100000, 100000, 100000);
        java.nio.file.Files.write(picked.toPath(), photo);
        shadowOf(screen).receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
    }

    void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            pause();
        }
        fail("timed out waiting for " + what + "; last message: " + toast());
    }

    /** Swipes the list a screen at a time, as a user does to reach its end, until the condition holds. */
    void scrollUntil(String what, androidx.recyclerview.widget.RecyclerView list, BooleanSupplier condition) {
        waitUntil(what, () -> {
            list.scrollBy(0, list.getHeight());
            laidOut(list);
            return condition.getAsBoolean();
        });
    }

    /** Taps home's settings tab, then the row with this label; returns the screen the row opens. */
    <T extends Activity> T fromSettings(com.ixrevio.ui.home.HomeActivity home, int label, Class<T> screen) {
        click(home.findViewById(com.ixrevio.R.id.nav_profile));
        View root = home.profileFragment.requireView();
        String text = home.getString(label);
        waitUntil("the row " + text, () -> find(laidOut(root), text) != null);
        View row = find(root, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row);
        return next(home, screen);
    }

    /**
     * Taps the view as a user can: brought into its window first as a user scrolls (its scrolling
     * parents and lists move), then it must lie in that window with a size.
     */
    public static void click(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        // Scrolled again, for up to half a second, when what loads or slides in meanwhile (a picture, a
        // bottom sheet settling) moved the view, as a user waits and scrolls again.
        boolean inWindow = false;
        for (int i = 0; i < 10 && !inWindow; i++) {
            if (i > 0) pause();
            windowLaidOut();
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            windowLaidOut();
            inWindow = view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty();
        }
        if (!inWindow) {
            fail(view.getClass().getSimpleName() + " " + name(view) + " does not show in its window (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        view.performClick();
        settle();
    }

    private static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? String.valueOf(view instanceof TextView ? ((TextView) view).getText() : "") : view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return String.valueOf(view.getId());
        }
    }

    public static void type(TextView field, String text) {
        field.setText(text);
        settle();
    }

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets 50 ms pass, for the network and for the main thread's delayed tasks. */
    private static void pause() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the windows lay out what changed (a frame passes); returns the view. */
    public static View laidOut(View view) {
        windowLaidOut();
        return view;
    }

    static void windowLaidOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Taps the row that reads this text in the drop-down list showing (opened by tapping its field). */
    static void pickFromList(String text) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) fail("no drop-down list shows");
        android.widget.ListView rows = (android.widget.ListView) laidOut(popup.getContentView());
        View row = find(rows, text);
        if (row == null) fail("no row " + text + " in the drop-down list");
        while (row.getParent() != rows) row = (View) row.getParent();
        int position = rows.getPositionForView(row);
        rows.performItemClick(row, position, rows.getItemIdAtPosition(position));
        settle();
    }

    /**
     * The first shown text view under the view whose text holds the given text, or null. A list is
     * scrolled through row by row, as a user scrolls it, and read as its window lays it out.
     */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        TextView found = findInChildren(view, text);
        // A ViewPager2's own list is read as shown: scrolling it would turn the pager's pages.
        if (found == null && view instanceof androidx.recyclerview.widget.RecyclerView && !(view.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            for (int position = 0; found == null && list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                windowLaidOut();
                // The window's first measure pass (at another height) can spend the scroll and leave the row out: a finger drags it in.
                if (list.findViewHolderForAdapterPosition(position) == null) {
                    list.smoothScrollToPosition(position);
                    for (int frame = 0; frame < 2 || frame < 100 && list.getScrollState() != androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE; frame++) windowLaidOut();
                }
                found = findInChildren(list, text);
            }
        } else if (found == null && view instanceof android.widget.AbsListView && ((android.widget.AbsListView) view).getAdapter() != null) {
            android.widget.AbsListView list = (android.widget.AbsListView) view;
            for (int position = 0; found == null && position < list.getAdapter().getCount(); position++) {
                list.setSelection(position);
                windowLaidOut();
                found = findInChildren(list, text);
            }
        }
        return found;
    }

    private static TextView findInChildren(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * How the text reads where it shows (needs native graphics, where text is drawn): its window is
     * drawn, and the text colour is set against the most common colour of the text's box that is not
     * near the text colour (what the text sits on). The contrast ratio, 1 to 21.
     */
    static double contrast(TextView text) {
        View window = laidOut(text).getRootView();
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(picture));
        android.graphics.Rect box = new android.graphics.Rect();
        if (!text.getGlobalVisibleRect(box) || !box.intersect(0, 0, picture.getWidth(), picture.getHeight())) fail(name(text) + " does not show in its window");
        int color = text.getCurrentTextColor();
        java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();
        for (int y = box.top; y < box.bottom; y++) {
            for (int x = box.left; x < box.right; x++) {
                int pixel = picture.getPixel(x, y);
                if (distance(pixel, color) >= 60) counts.merge(pixel & 0xF0F0F0, 1, Integer::sum);
            }
        }
        int background = color;
        int most = 0;
        for (java.util.Map.Entry<Integer, Integer> count : counts.entrySet()) {
            if (count.getValue() > most) {
                most = count.getValue();
                background = count.getKey() | 0x080808;
            }
        }
        double a = luminance(color), b = luminance(background);
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05);
    }

    private static double distance(int a, int b) {
        int red = ((a >> 16) & 255) - ((b >> 16) & 255), green = ((a >> 8) & 255) - ((b >> 8) & 255), blue = (a & 255) - (b & 255);
        return Math.sqrt(red * red + green * green + blue * blue);
    }

    private static double luminance(int color) {
        double sum = 0;
        double[] weights = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double v = ((color >> (16 - 8 * i)) & 255) / 255.0;
            sum += weights[i] * (v <= 0.03928 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4));
        }
        return sum;
    }

    /** Whether a dialog shows over that screen. */
    static boolean dialogOver(Activity screen) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context != screen && context instanceof android.content.ContextWrapper) context = ((android.content.ContextWrapper) context).getBaseContext();
            if (context == screen && dialog.isShowing()) return true;
        }
        return false;
    }

    /** The text of the last toast, plain or with its own view; null when none was shown. */
    static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? null : firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
