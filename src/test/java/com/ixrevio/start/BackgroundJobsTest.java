package com.ixrevio.start;

import static com.ixrevio.start.AppDriver.settle;
import static org.junit.Assert.assertEquals;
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
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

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

    private AppDriver app;
    private JsonObject user;

    @Before
    public void signIn() throws Exception {
        app = new AppDriver();
        app.firstRunDone();
        user = app.addUser("+237", "690000002", "Secret123");
        app.signedIn(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    // Pushes: each area's push, tapped in the tray, opens home with its screen on top.

    @Test
    public void aClosedConsultationsPushOpensItsDetails() {
        ConsultationDetailActivity detail = tapped(push("10", "consultation_id", "301"), ConsultationDetailActivity.class);
        assertEquals("301", detail.getIntent().getStringExtra("consultationId"));
        assertTrue(detail.getIntent().getBooleanExtra("isClosed", false));
    }

    @Test
    public void aLabOrderPushOpensTheOrderOverHome() {
        Activity home = tappedHome(push("28", "pdf_image", "https://files.example/lo601.pdf", "unique_id", "LO601",
                "payment_status", "1", "created_at", "12-12-2026", "id", "601", "consultation_id", "301",
                "laboratory", "[{\"id\":21,\"name\":\"Central Laboratory\"}]"));
        LabOrderDetailActivity order = app.next(home, LabOrderDetailActivity.class);
        assertEquals("LO601", ((com.ixrevio.entities.labOrderResponse.LabOrderInfoData) order.getIntent().getParcelableExtra("data")).getUniqueId());
    }

    @Test
    public void aForumPostPushOpensThePost() {
        PostDetailActivity post = tapped(push("3", "post_id", "55", "topic_name", "Blood pressure", "group_name", "Heart health"), PostDetailActivity.class);
        assertEquals("55", post.getIntent().getStringExtra("PostId"));
        assertEquals("Blood pressure", post.getIntent().getStringExtra("TopicTitle"));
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
        assertEquals("Heart health", ((com.ixrevio.ui.discussionForum.models.GroupTopicListResponse.Paging.GroupTopicListData)
                topics.getIntent().getParcelableExtra("GroupItem")).getName());
    }

    @Test
    public void aPharmacyPrescriptionPushOpensTheQuickAction() {
        app.next(app.launch(), HomeActivity.class);
        messaging().onMessageReceived(message(map("notification_type", "56", "message", "Your prescription is ready",
                "title", "Pharmacy", "user_id", user.get("id").getAsString(), "is_family", "0",
                "extra", "{\"id\":401,\"unique_id\":\"RX401\",\"file_link\":\"\",\"create_date_time\":\"2026-12-10 09:00:00\",\"status\":\"pending\",\"patient_id\":91}")));
        QuickActionActivity quick = (QuickActionActivity) app.open(trayIntent("56"));
        assertEquals(401, quick.getIntent().getIntExtra("id", 0));
        assertTrue(quick.getIntent().getBooleanExtra("from_notify", false));
    }

    // Links: a shared dynamic link opened from outside the app opens home with its screen on top.

    @Test
    public void aSharedArticleLinkOpensTheArticleOverHome() {
        ArticleDetailActivity article = linked("https://www.health.example/en/articles-details/41?articleId=41", ArticleDetailActivity.class);
        assertEquals("41", article.getIntent().getStringExtra("articleId"));
    }

    @Test
    public void aSharedDoctorLinkOpensTheDoctorOverHome() {
        DoctorDetailActivity doctor = linked("https://www.health.example/en/doctor?doctorId=" + DOCTOR, DoctorDetailActivity.class);
        assertEquals((Object) DOCTOR, ((com.ixrevio.entities.DoctorsResponse.Paging.DoctorData) doctor.getIntent().getParcelableExtra("doctor")).getId());
    }

    @Test
    public void aSharedPostLinkOpensThePostOverHome() {
        PostDetailActivity post = linked("https://www.forum.example/en/discussion-post-details/55?postId=55&postTitle=Morning&groupName=Heart%20health", PostDetailActivity.class);
        assertEquals("55", post.getIntent().getStringExtra("PostId"));
    }

    /** The push of the signed-in user with its type, message and the given fields (key, value, ...). */
    private RemoteMessage push(String type, String... fields) {
        app.next(app.launch(), HomeActivity.class);
        Map<String, String> data = map(fields);
        data.put("notification_type", type);
        data.put("message", "Something new for you");
        data.put("user_id", user.get("id").getAsString());
        data.put("is_family", "0");
        RemoteMessage message = message(data);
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
        Activity splash = app.open(trayIntent(push.getData().get("notification_type")));
        assertEquals(SplashActivity.class, splash.getClass());
        return splash;
    }

    /** The intent of the notification posted under the tag. */
    private Intent trayIntent(String tag) {
        NotificationManager manager = app.context.getSystemService(NotificationManager.class);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            if (tag.equals(posted.getTag())) return shadowOf(posted.getNotification().contentIntent).getSavedIntent();
        }
        throw new AssertionError("no notification tagged " + tag);
    }

    /** Opens the link's short dynamic link as the device does: a VIEW intent the manifest routes. */
    private <T extends Activity> T linked(String deepLink, Class<T> screen) {
        Uri shortLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(deepLink)).setDomainUriPrefix("https://example.page.link")
                .buildShortDynamicLink().getResult().getShortLink();
        Intent view = new Intent(Intent.ACTION_VIEW, shortLink).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo found = app.context.getPackageManager().resolveActivity(view, 0);
        assertNotNull("nothing opens " + shortLink, found);
        view.setClassName(found.activityInfo.packageName, found.activityInfo.name);
        return overHome(app.open(view), screen);
    }

    /** The splash starts home and the screen over it, together: home is checked, the screen opened. */
    private <T extends Activity> T overHome(Activity splash, Class<T> screen) {
        List<Intent> started = new ArrayList<>();
        app.waitUntil("home and the screen started", () -> {
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) started.add(next);
            return started.size() == 2;
        });
        // Home is the plain one; a lab order's push puts its screen in a second home.
        Intent home = started.get(0).getComponent().getClassName().equals(HomeActivity.class.getName())
                && !started.get(0).hasExtra("fromFcm") ? started.get(0) : started.get(1);
        Intent top = home == started.get(0) ? started.get(1) : started.get(0);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Activity opened = app.open(top);
        assertEquals(screen, opened.getClass());
        return screen.cast(opened);
    }

    private static MyFirebaseMessagingService messaging() {
        return Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    private static RemoteMessage message(Map<String, String> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) bundle.putString(entry.getKey(), entry.getValue());
        return new RemoteMessage(bundle);
    }

    private static Map<String, String> map(String... pairs) {
        Map<String, String> map = new java.util.LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }
}
