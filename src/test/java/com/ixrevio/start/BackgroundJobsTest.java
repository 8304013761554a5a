/*
 * Drives the signed-in app through Robolectric from the places where background work starts. These
 * are FCM data messages handed to the messaging service and then tapped in the tray, a call push
 * that starts a service, a boot broadcast, a new push token, Pusher events, WorkManager work, a
 * process going to the background, and short dynamic links opened through a VIEW intent. Most push
 * tests go from push, which opens home and delivers the message, to tapped or tappedHome. Those
 * helpers find the posted notification by tag, open its splash, and let overHome sort the two
 * activities the splash starts. Link tests reach the same overHome through shortLink and
 * viewIntent. Because the looper is paused, tests advance queued work with settle or app.waitUntil
 * before asserting.
 */
package com.ixrevio.start;

import com.ixrevio.R;

import static com.ixrevio.start.AppDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import app.network.ApiClient;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.ixrevio.agora.AgoraCallManager;
import com.ixrevio.agora.AgoraIncomingCallActionService;
import com.ixrevio.fcm.MyFirebaseMessagingService;
import com.ixrevio.ui.SplashActivity;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.insuranceProduct.partner.InsuranceProfileActivity;
import com.ixrevio.ui.lab.LabDetailActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.pharmacy.PharmacyDetailActivity;
import com.ixrevio.ui.quickActions.QuickActionActivity;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;

import io.agora.rtm.RtmClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's background jobs, each from where it starts on a device for a signed-in user: a push of
 * each area tapped in the tray, the call services a call push starts, a shared link opened from
 * outside the app, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BackgroundJobsTest {
    /** Dr. Amina Diallo, a doctor of the seed. */
    private static final int DOCTOR = 11;

    /**
     * Created fresh for each test in signIn. Tests use its server, its context and its activity
     * helpers (launch, next, open, restored).
     */
    private AppDriver app;
    /**
     * The user record returned by addUser. Its "id" fills every user_id field and channel name,
     * and tests later add an email or change the name on this same object.
     */
    private JsonObject user;

    @Before
    public void signIn() throws Exception {
        app = new AppDriver();
        // First run is marked done before signing in, so the launches below go toward home.
        app.firstRunDone();
        user = app.addUser("+237", "690000002", "Secret123");
        app.signedIn(user);
        // Granted before any test runs, so the app can post the notifications that trayIntent
        // reads back from NotificationManager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopBackend() {
        // PusherHost.url is static and only signedInWithEmail sets it. Clearing it here keeps one
        // test's Channels URL from reaching the next test.
        events.PusherHost.url = null;
        app.stop();
    }

    // Pushes: each area's push, tapped in the tray, opens home with its screen on top.

    @Test
    public void aClosedConsultationsPushOpensItsDetails() {
        // push fills in the type, a message and the default user_id and is_family. tapped then
        // expects the consultation screen started over home.
        ConsultationDetailActivity detail = tapped(push("10", "consultation_id", "301"), ConsultationDetailActivity.class);
        assertEquals("301", detail.getIntent().getStringExtra("consultationId"));
        // This push type opens the consultation as closed. The default of false means a missing
        // extra fails the check.
        assertTrue(detail.getIntent().getBooleanExtra("isClosed", false));
    }

    @Test
    public void aFamilyMembersPushSwitchesToTheMemberAndOpensItsScreen() {
        JsonObject family = new JsonObject();
        family.addProperty("id", 801);
        family.addProperty("user_id", user.get("id").getAsString());
        family.addProperty("relationship_id", 2);
        JsonObject card = new JsonObject();
        card.addProperty("id", 802);
        card.addProperty("name", "Fatou Ndiaye");
        card.addProperty("patient_id", "802");
        family.add("member", card);
        // The family row must be on the server before the push arrives. It ties member patient_id
        // "802" to the signed-in user, so the app can resolve user_id "802" with is_family "1".
        app.server.store().list("family_members").add(family);
        ConsultationDetailActivity detail = tapped(push("10", "consultation_id", "301", "user_id", "802", "is_family", "1"),
                ConsultationDetailActivity.class);
        assertEquals("301", detail.getIntent().getStringExtra("consultationId"));
        // The application object holds the active profile. After the tap it must have switched to
        // the member's patient_id and name, not the signed-in user's.
        com.ixrevio.App started = (com.ixrevio.App) detail.getApplication();
        assertEquals("802", started.getUserId());
        assertEquals("Fatou Ndiaye", started.getName2());
    }

    @Test
    public void aPostCommentPushOpensTheCommentsReplies() {
        CommentRepliesActivity replies = tapped(push("5", "comment_id", "58", "comment", "In the morning, before coffee.",
                "like_count", "0", "reply_count", "0", "is_join", "1", "is_liked", "0", "user_name", "Moussa Traore",
                "is_doctor", "0", "post_id", "55", "created_at", "2026-12-02T09:00:00.000000Z"), CommentRepliesActivity.class);
        // The push carries the id as the string "58", but the screen reads it back as an int
        // extra.
        assertEquals(58, replies.getIntent().getIntExtra("CommentId", 0));
        // Lets the screen bind the comment before its view tree is searched.
        settle();
        // find walks the whole decor view depth-first and matches the text exactly.
        assertNotNull("the comment is not shown", find(replies.getWindow().getDecorView(), "In the morning, before coffee."));
    }

    @Test
    public void aPostCommentPushShowsTheCommentsReplyCount() {
        CommentRepliesActivity replies = tapped(push("5", "comment_id", "58", "comment", "In the morning, before coffee.",
                "like_count", "3", "reply_count", "2", "is_join", "1", "is_liked", "0", "user_name", "Moussa Traore",
                "is_doctor", "0", "post_id", "55", "created_at", "2026-12-02T09:00:00.000000Z"), CommentRepliesActivity.class);
        settle();
        // like_count is 3 and reply_count is 2, so a screen that showed the wrong count in this
        // field would fail here.
        assertEquals("2", replies.screen.commentCountText.getText().toString());
    }

    @Test
    public void aLabOrderPushOpensTheOrderOverHome() {
        // tappedHome is used because this push's screen is a second HomeActivity, not the order
        // itself. The laboratory field is a JSON array passed as a string.
        Activity home = tappedHome(push("28", "pdf_image", "https://files.example/lo601.pdf", "unique_id", "LO601",
                "payment_status", "1", "created_at", "12-12-2026", "id", "601", "consultation_id", "301",
                "laboratory", "[{\"id\":21,\"name\":\"Central Laboratory\"}]"));
        // The order screen is started by that second home, so it is taken from home's next started
        // activity.
        LabOrderDetailActivity order = app.next(home, LabOrderDetailActivity.class);
        // unique_id from the push must reach the screen inside the parcelable "data" extra.
        assertEquals("LO601", ((com.ixrevio.entities.labOrderResponse.LabOrderInfoData) order.getIntent().getParcelableExtra("data")).getUniqueId());
    }

    @Test
    public void aForumPostPushOpensThePost() {
        PostDetailActivity post = tapped(push("3", "post_id", "55", "topic_name", "Blood pressure", "group_name", "Heart health"), PostDetailActivity.class);
        assertEquals("55", post.getIntent().getStringExtra("PostId"));
        assertEquals("Blood pressure", post.getIntent().getStringExtra("TopicTitle"));
    }

    @Test
    public void aDeletedPostsPushSaysThePostIsGone() {
        // Post 56 is removed from the server's store, so the app's fetch for it finds nothing.
        app.server.store().list("posts").remove(app.server.store().find("posts", "id", "56"));
        tapped(push("3", "post_id", "56", "topic_name", "Blood pressure", "group_name", "Heart health"), PostDetailActivity.class);
        // The refusal appears only as the toast text, which the screen shows once the server's
        // answer arrives.
        app.waitUntil("the refusal", () -> "Not Found".equals(AppDriver.toast()));
    }

    @Test
    public void anArticlePushOpensTheArticle() {
        ArticleDetailActivity article = tapped(push("16", "article_id", "41"), ArticleDetailActivity.class);
        assertEquals("41", article.getIntent().getStringExtra("articleId"));
    }

    @Test
    public void aGroupPushOpensItsTopics() {
        TopicListingActivity topics = tapped(push("17", "group_id", "51", "group_name", "Heart health",
                "group_post_count", "0", "group_member_count", "0"), TopicListingActivity.class);
        // The group name from the push travels in the GroupItem parcelable.
        assertEquals("Heart health", ((com.ixrevio.ui.discussionForum.models.GroupTopicListResponse.Paging.GroupTopicListData)
                topics.getIntent().getParcelableExtra("GroupItem")).getName());
    }

    @Test
    public void aPharmacyPrescriptionPushOpensTheQuickAction() {
        // Home is opened first and the message is built here rather than through push. So user_id,
        // is_family and the JSON "extra" are all given explicitly.
        app.next(app.launch(), HomeActivity.class);
        messaging().onMessageReceived(message(map("notification_type", "56", "message", "Your prescription is ready",
                "title", "Pharmacy", "user_id", user.get("id").getAsString(), "is_family", "0",
                "extra", "{\"id\":401,\"unique_id\":\"RX401\",\"file_link\":\"\",\"create_date_time\":\"2026-12-10 09:00:00\",\"status\":\"pending\",\"patient_id\":91}")));
        // The notification is tagged with its type "56". app.open starts the tray intent directly,
        // and no splash is checked for.
        QuickActionActivity quick = (QuickActionActivity) app.open(trayIntent("56"));
        // The id 401 comes from the JSON inside "extra", not from a top-level field.
        assertEquals(401, quick.getIntent().getIntExtra("id", 0));
        assertTrue(quick.getIntent().getBooleanExtra("from_notify", false));
    }

    @Test
    public void aSupportMessagePushOpensTheSupportConversation() {
        app.next(app.launch(), HomeActivity.class);
        // This message has no notification_type, only the smoochNotification flag.
        messaging().onMessageReceived(message(map("smoochNotification", "true", "message", "We answered your question",
                "title", "Support")));
        // A null tag is matched through Objects.equals in trayIntent, so the support notification
        // is found by having no tag.
        Activity conversation = app.open(trayIntent(null));
        // The tray intent must open the messaging library's conversation activity, not one of the
        // app's own screens.
        assertEquals(zendesk.messaging.android.internal.conversationscreen.ConversationActivity.class, conversation.getClass());
    }

    // Calls: a call push starts the call service the manifest declares; its decline action, the call action service.

    @Test
    public void anAudioCallPushRingsAndItsDeclineActionTellsTheDoctor() throws Exception {
        List<String> doctorHeard = new ArrayList<>();
        // The doctor is signed in on Agora RTM and collects what it receives into doctorHeard,
        // which is polled later for the decline.
        RtmClient doctor = app.doctorOnline(DOCTOR, doctorHeard);
        app.next(app.launch(), HomeActivity.class);
        // The call details travel as one JSON string in "extra". is_video "0" makes this an audio
        // call.
        JsonObject extra = new JsonObject();
        extra.addProperty("from_user_id", DOCTOR);
        extra.addProperty("from_user_name", "Dr. Amina Diallo");
        extra.addProperty("to_user_id", user.get("id").getAsString());
        extra.addProperty("is_video", "0");
        extra.addProperty("session_id", "S-AUDIO-1");
        extra.addProperty("consultation_id", "C-AUDIO-1");
        // Type "25" is the call push. It must start a service rather than post a plain
        // notification.
        messaging().onMessageReceived(message(map("notification_type", "25", "extra", extra.toString())));
        settle();
        // Robolectric records started services without running them, so the intent is read back
        // and run by hand below.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the push started no call service", started);
        // Resolving through the package manager checks that the manifest declares a service for
        // this intent.
        assertEquals(AgoraCallManager.class.getName(), declaredService(started));
        // Built and started from the recorded intent, as the system would do, so onStartCommand
        // posts the ringing notification.
        AgoraCallManager ringing = Robolectric.buildService(AgoraCallManager.class, started).create().startCommand(0, 1).get();
        // The foreground notification can appear after some queued work, so the test waits for it.
        app.waitUntil("the ringing notification", () -> shadowOf(ringing).getLastForegroundNotification() != null);
        Notification notification = shadowOf(ringing).getLastForegroundNotification();
        // The notification title carries the caller's name from from_user_name.
        assertEquals("Dr. Amina Diallo", notification.extras.getString(Notification.EXTRA_TITLE));
        // The second action of the ringing notification is taken as the decline, and its
        // PendingIntent's saved intent is what a tap would send.
        Intent decline = shadowOf(notification.actions[1].actionIntent).getSavedIntent();
        assertEquals(AgoraIncomingCallActionService.class.getName(), declaredService(decline));
        // Running the action service with that intent must send CALL_REJECTED to the doctor over
        // RTM.
        Robolectric.buildService(AgoraIncomingCallActionService.class, decline).create().startCommand(0, 1);
        app.waitUntil("the doctor told of the decline", () -> doctorHeard.contains("CALL_REJECTED"));
        // Signs the doctor's RTM client out at the end.
        doctor.logout(null);
    }

    // The device's start reaches the boot receiver the manifest declares.

    @Test
    public void theDeviceStartReachesTheBootReceiver() {
        // Clears earlier log lines, so logged sees only what this test writes.
        org.robolectric.shadows.ShadowLog.clear();
        // DebugTree sends Timber calls to android.util.Log, which ShadowLog records for logged to
        // read.
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        try {
            // The broadcast reaches only receivers registered in the manifest for BOOT_COMPLETED.
            app.context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            settle();
            // The receiver's log line is the only sign checked that onReceive ran.
            assertTrue("the boot receiver logged nothing", logged("onReceive: Action " + Intent.ACTION_BOOT_COMPLETED));
        } finally {
            // Removing the tree in finally keeps it from doubling log lines in later tests, even
            // if the assert fails.
            timber.log.Timber.uprootAll();
        }
    }

    // A new push token from FCM while the backend cannot be reached (each connection is dropped).

    @Test
    public void aNewPushTokenTheBackendCannotTakeIsNotResentWithoutEnd() throws Exception {
        java.util.concurrent.atomic.AtomicInteger uploads = new java.util.concurrent.atomic.AtomicInteger();
        // Port 0 picks a free loopback port, and 50 is the accept backlog. Closing the socket when
        // the try block ends makes accept throw, which ends the thread below.
        try (java.net.ServerSocket unreachable = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                while (true) {
                    // Each connection is accepted and closed at once, so every request the app
                    // makes fails. Each attempt is counted.
                    try (java.net.Socket connection = unreachable.accept()) {
                        uploads.incrementAndGet();
                    } catch (java.io.IOException closed) {
                        return;
                    }
                }
            }).start();
            // Points the app's API client at this port, so the token upload goes there.
            ApiClient.setBaseUrl("http://127.0.0.1:" + unreachable.getLocalPort() + "/");
            // The token arrives the way FCM delivers it: an ACTION_NEW_TOKEN intent with a "token"
            // extra, started on the messaging service.
            Robolectric.buildService(MyFirebaseMessagingService.class, new Intent(com.google.firebase.messaging.FirebaseMessagingService.ACTION_NEW_TOKEN)
                    .putExtra("token", "fcm-token-2")).create().startCommand(0, 1);
            app.waitUntil("the token's upload", () -> uploads.get() > 0);
            // Starts at -1, so the loop runs at least one round after the first upload is seen.
            int tried = -1;
            // Each round records the count and then waits about one second (20 × 50 ms) while
            // settling. With counts of 1 then 1, it stops after one quiet second with tried = 1.
            // With counts that keep rising, it stops once tried reaches 100.
            while (tried != uploads.get() && tried < 100) {
                tried = uploads.get();
                for (int i = 0; i < 20; i++) {
                    Thread.sleep(50);
                    settle();
                }
            }
            // Reaching 100 means the upload kept being retried with no quiet second between
            // attempts.
            assertTrue("the token's upload is sent again and again: " + tried, tried < 100);
        }
    }

    @Test
    public void aSubscriptionRenewalPushAsksToRenewOnHome() {
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        // The renewal push carries the product, including price 3000 and currency "XAF", inside
        // the "extra" JSON.
        messaging().onMessageReceived(message(map("notification_type", "57", "extra", "{\"title\":\"Renew\",\"notification_type\":\"57\","
                + "\"notification_id\":1,\"subscription_id\":1001,\"transaction_id\":804,\"is_family\":0,\"user_id\":" + user.get("id").getAsString()
                + ",\"owner_id\":0,\"from_user_id\":0,\"product\":{\"id\":61,\"type\":\"individual\",\"name\":\"Basic health cover\","
                + "\"code\":\"BHC\",\"validity\":30,\"commission\":0.0,\"no_generalist_consultations\":\"2\",\"no_specialist_consultations\":\"1\","
                + "\"content\":\"<p>Two consultations a month.</p>\",\"tags\":\"\",\"price\":3000,\"currency\":\"XAF\"}}")));
        // Waits for both the fragment and its view, because the fragment can be added before its
        // view is created.
        app.waitUntil("the renewal sheet", () -> home.getSupportFragmentManager().findFragmentByTag("subscription") != null
                && home.getSupportFragmentManager().findFragmentByTag("subscription").getView() != null);
        android.view.View sheet = home.getSupportFragmentManager().findFragmentByTag("subscription").getView();
        assertNotNull(find(sheet, "Basic health cover"));
        // The price and currency must appear joined in one text view, since find matches whole
        // text only.
        assertNotNull(find(sheet, "3000 XAF"));
    }

    // Pusher: the account's channels and the app's update channel, published on the Channels stand-in.

    @Test
    public void aLogoutEventOnTheUsersChannelSignsTheUserOut() {
        HomeActivity home = signedInWithEmail();
        // The per-user channel is the user id followed by "_logout".
        String channel = user.get("id").getAsString() + "_logout";
        // The event is published only after the app has subscribed; one sent earlier would have no
        // subscriber.
        app.waitUntil("the logout channel subscribed", () -> app.server.pusher().subscribed(channel));
        app.server.pusher().publish(channel, "logout", "{\"reason\":\"password changed\"}");
        // Signing out is seen as access_token being removed from AuthPrefs.
        app.waitUntil("the session cleared", () -> !app.context.getSharedPreferences("AuthPrefs", 0).contains("access_token"));
        // After signing out, home's next started activity must be the splash.
        assertEquals(SplashActivity.class, app.next(home).getClass());
    }

    @Test
    public void aForceLogoutEventSignsTheUserOut() {
        HomeActivity home = signedInWithEmail();
        // This channel name is fixed, not tied to the user id, so every signed-in account listens
        // on it.
        app.waitUntil("the force-logout channel subscribed", () -> app.server.pusher().subscribed("examplecare_force_logout"));
        app.server.pusher().publish("examplecare_force_logout", "logout", "{}");
        app.waitUntil("the session cleared", () -> !app.context.getSharedPreferences("AuthPrefs", 0).contains("access_token"));
        assertEquals(SplashActivity.class, app.next(home).getClass());
    }

    @Test
    public void aProfileEventOnTheUsersChannelRefreshesTheStoredProfile() {
        signedInWithEmail();
        String channel = user.get("id").getAsString() + "_profile";
        app.waitUntil("the profile channel subscribed", () -> app.server.pusher().subscribed(channel));
        // The name changes on the server's user record only after the subscription. The stored
        // profile can therefore show it only if the app reads the profile again after the event.
        user.addProperty("name", "Awa Ndiaye Diop");
        app.server.pusher().publish(channel, "update-profile", "{}");
        // user_data defaults to "" when absent, so contains stays false until a profile is stored.
        app.waitUntil("the new name stored", () -> app.context.getSharedPreferences("AuthPrefs", 0)
                .getString("user_data", "").contains("Awa Ndiaye Diop"));
    }

    @Test
    public void anUpdateOnTheAppsChannelReachesHomesListener() {
        org.robolectric.shadows.ShadowLog.clear();
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        try {
            signedInWithEmail();
            app.waitUntil("the updates channel subscribed", () -> app.server.pusher().subscribed("ixrevio-updates"));
            app.server.pusher().publish("ixrevio-updates", "update", "{\"version\":\"2.0\"}");
            // The whole log line must match. The Data Length of 17 is the character count of
            // {"version":"2.0"}.
            app.waitUntil("the update logged", () -> logged("Pusher Event: Channel: ixrevio-updates | Event Name: update | Data: {\"version\":\"2.0\"} | Data Length: 17"));
        } finally {
            timber.log.Timber.uprootAll();
        }
    }

    // The reminder after days away, and the biometric lock when the app comes back.

    @Test
    public void theInactivityCheckRemindsAfterDaysAwayAndOpensTheApp() throws Exception {
        app.next(app.launch(), HomeActivity.class);
        // Opening home must have enqueued exactly one unique work named InactivityCheckWorker.
        List<androidx.work.WorkInfo> work = androidx.work.WorkManager.getInstance(app.context)
                .getWorkInfosForUniqueWork("InactivityCheckWorker").get();
        assertEquals(1, work.size());
        // Four days pass without the app; the seven-day period comes round and the work runs.
        app.context.getSharedPreferences("AuthPrefs", 0).edit()
                .putLong("last_active_timestamp", System.currentTimeMillis() - java.util.concurrent.TimeUnit.DAYS.toMillis(4)).commit();
        // WorkManager tags each request with its worker's class name, so the tag containing
        // "Worker" gives the class to create.
        String workerClass = null;
        for (String tag : work.get(0).getTags()) if (tag.contains("Worker")) workerClass = tag;
        // The worker is created through the default factory with parameters built here, using a
        // synchronous executor. It then runs once without waiting for its period.
        androidx.work.ListenableWorker worker = new androidx.work.Configuration.Builder().build().getWorkerFactory()
                .createWorkerWithDefaultFallback(app.context, workerClass, new androidx.work.WorkerParameters(work.get(0).getId(),
                        androidx.work.Data.EMPTY, work.get(0).getTags(), new androidx.work.WorkerParameters.RuntimeExtras(), 1, 0,
                        Runnable::run, null, null, null, null));
        // doWork runs on the test thread. With the last-active time four days back, it must
        // succeed and post the reminder.
        assertTrue(((androidx.work.Worker) worker).doWork() instanceof androidx.work.ListenableWorker.Result.Success);
        // The reminder is tagged "in_activity_check", and its tap opens the splash, which goes on
        // to home.
        Activity splash = app.open(trayIntent("in_activity_check"));
        assertEquals(SplashActivity.class, splash.getClass());
        app.next(splash, HomeActivity.class);
    }

    @Test
    public void theBiometricLockAsksAgainWhenTheAppReturnsAfterAWhile() throws Exception {
        // What the androidx.startup provider does on a device for lifecycle-process (the manifest's ProcessLifecycleInitializer).
        androidx.lifecycle.ProcessLifecycleOwner.init$lifecycle_process_release(app.context);
        // Starts the splash from the app's launcher intent, as a launcher tap would.
        org.robolectric.android.controller.ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                app.context.getPackageManager().getLaunchIntentForPackage(app.context.getPackageName())).setup();
        // The splash starts home only after its queued work, so the test waits for the started
        // intent.
        app.waitUntil("home started", () -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        org.robolectric.android.controller.ActivityController<HomeActivity> home =
                Robolectric.buildActivity(HomeActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        // The splash finished itself once home was asked for; the device then ends it.
        splash.pause().stop().destroy();
        // Lets the destruction and lifecycle callbacks finish before the lock is turned on.
        settle();
        // The user turned the lock on in settings; the phone has a fingerprint.
        app.context.getSharedPreferences("AuthPrefs", 0).edit().putBoolean("biometric_lock", true).commit();
        android.hardware.biometrics.BiometricManager biometrics = app.context.getSystemService(android.hardware.biometrics.BiometricManager.class);
        org.robolectric.shadows.ShadowBiometricManager shadowBiometrics = org.robolectric.shadow.api.Shadow.extract(biometrics);
        // Both calls on the shadow are needed so the app sees a strong biometric it can
        // authenticate with.
        shadowBiometrics.setCanAuthenticate(true);
        shadowBiometrics.setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG);
        // Stopping the only activity sends the process to the background, which must set
        // lockedByBiometric.
        home.pause().stop();
        com.ixrevio.App application = (com.ixrevio.App) app.context;
        app.waitUntil("the app locked in the background", () -> application.lockedByBiometric);
        // Bringing home back must show a biometric prompt titled with the app's title string.
        home.restart().resume();
        app.waitUntil("the biometric prompt", () -> org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() != null);
        assertEquals(app.context.getString(R.string.app_title), org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt().getTitle().toString());
        // A successful authentication must clear lockedByBiometric.
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        app.waitUntil("the lock lifted", () -> !application.lockedByBiometric);
    }

    // Links: a shared dynamic link opened from outside the app opens home with its screen on top.

    @Test
    public void aSharedArticleLinkOpensTheArticleOverHome() {
        // linked makes the short link, resolves the VIEW intent through the manifest and expects
        // the screen over home.
        ArticleDetailActivity article = linked("https://www.health.example/en/articles-details/41?articleId=41", ArticleDetailActivity.class);
        assertEquals("41", article.getIntent().getStringExtra("articleId"));
    }

    @Test
    public void aSharedDoctorLinkOpensTheDoctorOverHome() {
        DoctorDetailActivity doctor = linked("https://www.health.example/en/doctor?doctorId=" + DOCTOR, DoctorDetailActivity.class);
        // Casting to Object selects the assertEquals(Object, Object) overload, so the boxed id is
        // compared with DOCTOR (11).
        assertEquals((Object) DOCTOR, ((com.ixrevio.entities.DoctorsResponse.Paging.DoctorData) doctor.getIntent().getParcelableExtra("doctor")).getId());
    }

    @Test
    public void aSharedPostLinkOpensThePostOverHome() {
        // Spaces in query values are percent-encoded, as a shared link carries them.
        PostDetailActivity post = linked("https://www.forum.example/en/discussion-post-details/55?postId=55&postTitle=Morning&groupName=Heart%20health", PostDetailActivity.class);
        assertEquals("55", post.getIntent().getStringExtra("PostId"));
    }

    @Test
    public void aSharedGroupLinkOpensItsTopicsOverHome() {
        TopicListingActivity topics = linked("https://www.forum.example/en/group?groupId=51&groupName=Heart%20health&groupMemberCount=0&groupPostCount=0", TopicListingActivity.class);
        // groupId 51 from the query must reach the GroupItem parcelable as an int id.
        assertEquals(51, ((com.ixrevio.ui.discussionForum.models.GroupTopicListResponse.Paging.GroupTopicListData)
                topics.getIntent().getParcelableExtra("GroupItem")).getId());
    }

    @Test
    public void aSharedTopicLinkOpensItsPostsOverHome() {
        PostListingActivity posts = linked("https://www.forum.example/en/topic?topicId=52&topicName=Blood%20pressure&memberCount=0&ISFOLLOWING=0", PostListingActivity.class);
        // TopicId is read as an int, so "52" in the link must be parsed, not passed on as text.
        assertEquals(52, posts.getIntent().getIntExtra("TopicId", 0));
    }

    @Test
    public void aSharedInsuranceProductLinkOpensTheProductOverHome() {
        InsuranceProductDetailActivity product = linked("https://www.health.example/en/insurance-product?insuranceProductId=61", InsuranceProductDetailActivity.class);
        assertEquals(61, product.getIntent().getIntExtra("extra_product_id", 0));
    }

    @Test
    public void aSharedPackageLinkOpensThePackageOverHome() {
        NewPackageDetailActivity pack = linked("https://www.clinic-portal.example/en/family-package?solbeTiaId=81", NewPackageDetailActivity.class);
        // Both sides are cast to Object so the boxed ids compare with equals.
        assertEquals((Object) 81, (Object) ((com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia) pack.getIntent().getParcelableExtra("model")).getId());
    }

    @Test
    public void aSharedLabLinkOpensTheLabOverHome() {
        LabDetailActivity lab = linked("https://www.health.example/en/lab?labId=21", LabDetailActivity.class);
        // The lab id stays a string extra, "21".
        assertEquals("21", lab.getIntent().getStringExtra("extra_data_id"));
    }

    @Test
    public void aSharedPharmacyLinkOpensThePharmacyOverHome() {
        PharmacyDetailActivity pharmacy = linked("https://www.health.example/en/pharmacy?pharmacyId=31", PharmacyDetailActivity.class);
        // The pharmacy id also stays a string extra, "31".
        assertEquals("31", pharmacy.getIntent().getStringExtra("extra_pharmacy_data"));
    }

    /** A shared pharmacy's screen that the system recreates shows that pharmacy again, and no message that it is not found. */
    @Test
    public void aSharedPharmacyComesBackWithoutANotFoundMessage() {
        // Notes are added to pharmacy 31 so the screen shows text that only the server's record
        // holds.
        app.server.store().find("pharmacies", "id", "31").addProperty("notes", "Open on Sundays");
        PharmacyDetailActivity pharmacy = linked("https://www.health.example/en/pharmacy?pharmacyId=31", PharmacyDetailActivity.class);
        // laidOut lays the view tree out before find searches it, and the notes arrive only after
        // the fetch.
        app.waitUntil("the pharmacy's notes", () -> AppDriver.find(AppDriver.laidOut(pharmacy.getWindow().getDecorView()), "Open on Sundays") != null);
        // restored brings the screen back as the system does after recreation, so it must load the
        // pharmacy again from its saved state.
        PharmacyDetailActivity back = app.restored(pharmacy);
        app.waitUntil("the pharmacy's notes again", () -> AppDriver.find(AppDriver.laidOut(back.getWindow().getDecorView()), "Open on Sundays") != null);
        // toast returns the last toast shown. Recreation must not leave the not-found message as
        // that last toast.
        assertNotEquals("Pharmacy not found", AppDriver.toast());
    }

    @Test
    public void aSharedInsurerLinkOpensTheInsurerOverHome() {
        InsuranceProfileActivity insurer = linked("https://www.health.example/en/insurance?insuranceId=71", InsuranceProfileActivity.class);
        assertEquals("71", insurer.getIntent().getStringExtra("extra_partner_id"));
    }

    @Test
    public void aLinkWithAMalformedDoctorIdOpensOnlyHome() {
        // "dr-amina" is not numeric, so the app cannot use it as a doctor id.
        Activity splash = app.open(viewIntent(shortLink("https://www.health.example/en/doctor?doctorId=dr-amina")));
        app.next(splash, HomeActivity.class);
        // A link that cannot be handled shows this toast and still lands on home.
        assertEquals("Unknown URL", AppDriver.toast());
        // After home, the splash started nothing more, so no detail screen was stacked.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aLinkWithAMalformedGroupIdOpensOnlyHome() {
        Activity splash = app.open(viewIntent(shortLink("https://www.forum.example/en/group?groupId=heart-health&groupName=Heart%20health")));
        app.next(splash, HomeActivity.class);
        assertEquals("Unknown URL", AppDriver.toast());
    }

    /** The signed-in user has an email (the account channels are an email account's), and home is open. */
    private HomeActivity signedInWithEmail() {
        // An email is added, and the user is signed in again so the stored session carries it.
        user.addProperty("email", "awa.ndiaye@example.com");
        app.signedIn(user);
        // Must be set before launch, so the home that opens connects to this server's Channels
        // endpoint.
        events.PusherHost.url = app.server.pusher().url();
        return app.next(app.launch(), HomeActivity.class);
    }

    /**
     * Compares whole log messages. A line that only contains the text does not count.
     */
    private static boolean logged(String text) {
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
            if (text.equals(item.msg)) return true;
        }
        return false;
    }

    private static android.widget.TextView find(android.view.View view, String text) {
        // contentEquals compares the CharSequence, so styled text still matches by its characters.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return (android.widget.TextView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                // Depth-first and in child order. The first match wins, and null means no view
                // shows the text.
                android.widget.TextView found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The push of the signed-in user with its type, message and the given fields (key, value, ...). */
    private RemoteMessage push(String type, String... fields) {
        // Each push is delivered with home already open and signed in.
        app.next(app.launch(), HomeActivity.class);
        Map<String, String> data = map(fields);
        // Type and message are always set here and override any fields given. user_id and
        // is_family are filled only when absent, so a caller can send a member's push.
        data.put("notification_type", type);
        data.put("message", "Something new for you");
        data.putIfAbsent("user_id", user.get("id").getAsString());
        data.putIfAbsent("is_family", "0");
        RemoteMessage message = message(data);
        // Delivered to a newly set-up service instance, as FCM would for a data message.
        messaging().onMessageReceived(message);
        return message;
    }

    /** Taps the push's notification: the splash it opens starts home, then the screen. */
    private <T extends Activity> T tapped(RemoteMessage push, Class<T> screen) {
        return overHome(tappedSplash(push), screen);
    }

    /** Taps the push's notification: the splash it opens starts home with the push's screen. */
    private Activity tappedHome(RemoteMessage push) {
        return overHome(tappedSplash(push), HomeActivity.class);
    }

    private Activity tappedSplash(RemoteMessage push) {
        // Notifications are tagged with their type, so the tag read from the message finds the
        // tray entry.
        Activity splash = app.open(trayIntent(push.getData().get("notification_type")));
        assertEquals(SplashActivity.class, splash.getClass());
        return splash;
    }

    /** The intent of the notification posted under the tag. */
    private Intent trayIntent(String tag) {
        // Searches the active notifications for the first one whose tag equals the given tag, null
        // included.
        NotificationManager manager = app.context.getSystemService(NotificationManager.class);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            // The saved intent of the content PendingIntent is what a tap in the tray would send.
            if (java.util.Objects.equals(tag, posted.getTag())) return shadowOf(posted.getNotification().contentIntent).getSavedIntent();
        }
        // An AssertionError here means nothing was posted under that tag.
        throw new AssertionError("no notification tagged " + tag);
    }

    /** Opens the link's short dynamic link as the device does: a VIEW intent the manifest routes. */
    private <T extends Activity> T linked(String deepLink, Class<T> screen) {
        // The screen must come up over home, just as a tapped push does.
        return overHome(app.open(viewIntent(shortLink(deepLink))), screen);
    }

    /** The short dynamic link the app's share buttons make for a deep link. */
    private static Uri shortLink(String deepLink) {
        // getResult is read at once, so the Task must already be complete when the builder returns
        // it, or the call throws.
        return FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(deepLink)).setDomainUriPrefix("https://example.page.link")
                .buildShortDynamicLink().getResult().getShortLink();
    }

    /** The VIEW intent a browser or chat app sends for the link, routed by the manifest. */
    private Intent viewIntent(Uri link) {
        // BROWSABLE is the category a browser adds. Only activities whose manifest filter accepts
        // it can resolve.
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager makes the manifest's intent filters decide which
        // activity opens the link.
        android.content.pm.ResolveInfo found = app.context.getPackageManager().resolveActivity(view, 0);
        assertNotNull("nothing opens " + link, found);
        // Made explicit, so app.open starts exactly the resolved activity.
        return view.setClassName(found.activityInfo.packageName, found.activityInfo.name);
    }

    /** The service of the app that the manifest declares for the intent. */
    private String declaredService(Intent intent) {
        // Resolves through the manifest, so a service missing from it fails the assert rather than
        // starting silently.
        android.content.pm.ResolveInfo found = app.context.getPackageManager().resolveService(intent, 0);
        assertNotNull("no declared service for " + intent, found);
        return found.serviceInfo.name;
    }

    /** The splash starts home and the screen over it, together: home is checked, the screen opened. */
    private <T extends Activity> T overHome(Activity splash, Class<T> screen) {
        List<Intent> started = new ArrayList<>();
        // Started intents are collected across polls until exactly two have arrived, since the
        // splash starts home and the screen one after another.
        app.waitUntil("home and the screen started", () -> {
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) started.add(next);
            return started.size() == 2;
        });
        // Home is the plain one; a lab order's push puts its screen in a second home.
        Intent home = started.get(0).getComponent().getClassName().equals(HomeActivity.class.getName())
                && !started.get(0).hasExtra("fromFcm") ? started.get(0) : started.get(1);
        // The other intent is the screen. With a consultation push, [home, detail] gives detail as
        // the screen.
        Intent top = home == started.get(0) ? started.get(1) : started.get(0);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Opening the screen's intent directly gives the activity that is returned, cast to the
        // expected class.
        Activity opened = app.open(top);
        assertEquals(screen, opened.getClass());
        return screen.cast(opened);
    }

    private static MyFirebaseMessagingService messaging() {
        // Sets up a new service instance on each call, running onCreate, so no state carries over
        // between messages.
        return Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    private static RemoteMessage message(Map<String, String> data) {
        Bundle bundle = new Bundle();
        // Every field goes in as a string extra, which is how RemoteMessage reads its data map.
        for (Map.Entry<String, String> entry : data.entrySet()) bundle.putString(entry.getKey(), entry.getValue());
        return new RemoteMessage(bundle);
    }

    private static Map<String, String> map(String... pairs) {
        Map<String, String> map = new java.util.LinkedHashMap<>();
        // Reads key-value pairs. An odd count throws on the missing value, a repeated key keeps
        // its last value, and LinkedHashMap keeps insertion order.
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }
}
