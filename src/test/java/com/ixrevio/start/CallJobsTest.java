/*
 * Robolectric tests that drive the app's consultation chat, call logs, signature upload and video
 * calls through taps and typing, starting from the launcher with a user who is signed in before
 * each test. Tests first seed the app server's store (consultations, call logs) or the Firestore
 * chat rooms through the helpers at the end, then navigate with openChat, openSetting or
 * callFromTheLogs. They check the outcome in the server store, in Firestore or on screen. Call
 * tests deliver Firebase push messages to the messaging service, build the call service that a
 * push starts, and use a second RTM client and RTC engine to play the doctor's side. The looper is
 * paused, so steps are followed by settle() or waitUntil() before anything is checked.
 */
package com.ixrevio.start;

import static com.ixrevio.start.AppDriver.click;
import static com.ixrevio.start.AppDriver.settle;
import static com.ixrevio.start.AppDriver.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.consultation.ConsultationAdapter;
import app.consultation.list.ConsultationListAdapter;
import app.chat.holder.AudioMessageViewHolder;
import app.chat.holder.ImageViewHolder;
import app.list.events.ChatAdapter;
import app.list.holders2.ImageMessageViewHolder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.ixrevio.R;
import com.ixrevio.agora.AgoraCallManager;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import com.ixrevio.fcm.MyFirebaseMessagingService;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.InComingCallActivity;
import com.ixrevio.ui.callLogs.CallLogsActivity;
import com.ixrevio.ui.consultationHistory.ConsultationHistoryActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import com.ixrevio.ui.signature.CreateSignatureActivity;
import com.ixrevio.ui.signature.UploadSignatureActivity;

import crypto.StringUtils;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtm.RtmClient;
import io.agora.rtm.SendMessageOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The consultation chat, call and signature jobs (jobs.md section 3), each from the launcher as a
 * signed-in user goes through them against the backend stand-in and the Firestore stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CallJobsTest {
    /** Dr. Amina Diallo, a doctor of the seed. */
    private static final int DOCTOR = 11;

    /**
     * A new driver for each test, created in signIn and stopped in stopBackend; it gives access to
     * the server store, launching and following screens.
     */
    private AppDriver app;
    /**
     * The created user's JSON; helpers read its id for chat room names, RTM peers and call
     * records, and its patient_id for the seeded records.
     */
    private JsonObject user;

    /**
     * Runs before every test, so each test starts with a fresh driver and a signed-in user with
     * this phone number and password.
     */
    @Before
    public void signIn() throws Exception {
        app = new AppDriver();
        app.firstRunDone();
        user = app.addUser("+237", "690000002", "Secret123");
        app.signedIn(user);
    }

    /**
     * JUnit runs this after every test, including failed ones, so the driver is always stopped.
     */
    @After
    public void stopBackend() {
        app.stop();
    }

    @Test
    public void aTextMessageSentInAnOpenConsultationsChatIsStoredEncrypted() {
        // An open consultation (false), so the chat shows its input bar; its chat_key is used
        // below to decrypt what was sent.
        JsonObject consultation = consultation(false);
        ConsultationChatActivity chat = openChat();
        // The chat's title shows the seed doctor's name.
        assertEquals("Dr. Amina Diallo", chat.screen.titleText.getText().toString());
        type(chat.screen.messageInput, "I still have a headache");
        click(chat.screen.sendButton);
        // Exactly one document must be in the room, so the tap sent the message once.
        List<DocumentSnapshot> messages = chatRoom(consultation).get().getResult().getDocuments();
        assertEquals(1, messages.size());
        // The stored message field is decrypted with the consultation's key and must give back the
        // typed text.
        assertEquals("I still have a headache",
                StringUtils.getDecryptedString((String) messages.get(0).get("message"), consultation.get("chat_key").getAsString()));
    }

    @Test
    public void anImageTheDoctorSentOpensZoomedFromTheChat() {
        // The image document is added to the room before the chat opens, so it is in the list when
        // the screen loads.
        JsonObject consultation = consultation(false);
        Map<String, Object> image = new HashMap<>();
        image.put("message", "");
        // Type 2 is what this test uses for an image message; the text messages in the other tests
        // use type 1.
        image.put("type", 2);
        image.put("senderId", DOCTOR);
        image.put("receiverId", user.get("id").getAsInt());
        // The image url points at the test server's files path; the zoom screen must be handed
        // exactly this url.
        image.put("url", app.server.url() + "files/rash.jpg");
        image.put("timestamp", System.currentTimeMillis());
        chatRoom(consultation).add(image);
        ConsultationChatActivity chat = openChat();
        RecyclerView messages = shownList(chat, ChatAdapter.class);
        // The seeded image is the only message, so row 0 must be bound by an
        // ImageMessageViewHolder; the cast fails the test otherwise.
        click(((ImageMessageViewHolder) row(messages, 0)).binding.cardView);
        ImageZoomActivity zoom = app.next(chat, ImageZoomActivity.class);
        assertEquals(app.server.url() + "files/rash.jpg", zoom.getIntent().getStringExtra("url"));
    }

    @Test
    public void theDoctorsEncryptedReplyShowsAsPlainText() {
        JsonObject consultation = consultation(false);
        Map<String, Object> reply = new HashMap<>();
        // The reply is encrypted with the consultation's chat_key, the same way the room stores
        // text, so the screen must decrypt it to show the plain text.
        reply.put("message", StringUtils.encrypt("Take paracetamol twice a day", consultation.get("chat_key").getAsString()));
        reply.put("type", 1);
        reply.put("senderId", DOCTOR);
        reply.put("receiverId", user.get("id").getAsInt());
        reply.put("timestamp", System.currentTimeMillis());
        chatRoom(consultation).add(reply);
        ConsultationChatActivity chat = openChat();
        // The room is read asynchronously, so the test polls until the decrypted text appears
        // anywhere in the chat's views.
        app.waitUntil("the doctor's reply", () -> textShown(chat, "Take paracetamol twice a day"));
    }

    @Test
    public void aChatReopenedWithTwoMessagesListsTwoAndNoSelectionBar() {
        JsonObject consultation = consultation(false);
        long now = System.currentTimeMillis();
        for (String text : new String[] {"Hello doctor", "Any news?"}) {
            Map<String, Object> message = new HashMap<>();
            message.put("message", StringUtils.encrypt(text, consultation.get("chat_key").getAsString()));
            message.put("type", 1);
            message.put("senderId", user.get("id").getAsInt());
            message.put("receiverId", DOCTOR);
            // Post-increment gives the first message the earlier timestamp and the second one a
            // timestamp one millisecond later, which fixes their order.
            message.put("timestamp", now++);
            chatRoom(consultation).add(message);
        }
        ConsultationChatActivity chat = openChat();
        app.waitUntil("both messages", () -> textShown(chat, "Hello doctor") && textShown(chat, "Any news?"));
        // The newest message's live listener has answered too: it marks the chat read up to it.
        app.waitUntil("the chat read", () -> chatRead(consultation));
        // Lets any work still queued after the read mark finish before the list is counted.
        settle();
        // Exactly two rows: both live updates together must not list a message twice.
        assertEquals(2, shownList(chat, ChatAdapter.class).getAdapter().getItemCount());
        assertFalse(chat.screen.selectionBar.isShown());
    }

    @Test
    public void aPhotoAndAVoiceMessageSentInTheChatReachTheRoomWithTheirFiles() throws Exception {
        JsonObject consultation = consultation(false);
        // Both permissions are granted up front so that the camera and the recorder start without
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ConsultationChatActivity chat = openChat();
        // The attachment menu's camera row; the camera writes the photo where the screen asked and answers OK.
        click(chat.screen.menuToggle);
        click(chat.screen.jumpButton);
        // A one-element array so the lambda below can store the intent it found.
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        // Screens started before (the chat itself) are passed over.
        app.waitUntil("the camera", () -> (camera[0] = shadowOf(chat).getNextStartedActivityForResult()) != null
                && MediaStore.ACTION_IMAGE_CAPTURE.equals(camera[0].intent.getAction()));
        // Seven arbitrary bytes written as the photo; the same array is later compared byte for
        // byte with the file the server kept.
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        // The photo goes to the URI that the screen put in the camera intent's EXTRA_OUTPUT;
        // try-with-resources closes the stream before the result is delivered.
        try (OutputStream out = chat.getContentResolver().openOutputStream(camera[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
            out.write(photo);
        }
        // The result carries no data intent, so the screen has to read the photo from the URI it
        // chose itself.
        shadowOf(chat).receiveResult(camera[0].intent, Activity.RESULT_OK, null);
        // One document in the room means the photo was uploaded and its message stored.
        app.waitUntil("the photo in the room", () -> chatRoom(consultation).get().getResult().size() == 1);
        // The mic records into the screen's file (Robolectric's recorder writes none: written here); its tap sends it.
        click(chat.screen.micButton);
        byte[] voice = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A'};
        // lastName is read only after the mic tap, and the bytes must be on disk before the
        // recording view's tap sends the file.
        Files.write(Paths.get(chat.lastName), voice);
        click(chat.screen.recordingView);
        // The voice message makes the room's second document.
        app.waitUntil("the voice message in the room", () -> chatRoom(consultation).get().getResult().size() == 2);

        RecyclerView list = shownList(chat, ChatAdapter.class);
        app.waitUntil("both messages listed", () -> list.getAdapter().getItemCount() == 2);
        // The photo and then the voice message are listed in the order they were sent, each bound
        // by its own holder type.
        assertTrue(row(list, 0) instanceof ImageViewHolder);
        assertTrue(row(list, 1) instanceof AudioMessageViewHolder);
        // Sorted by timestamp ascending, so index 0 is the photo and index 1 the voice message,
        // matching the files array.
        List<DocumentSnapshot> sent = chatRoom(consultation).orderBy("timestamp", Query.Direction.ASCENDING).get().getResult().getDocuments();
        byte[][] files = {photo, voice};
        for (int i = 0; i < 2; i++) {
            String url = (String) sent.get(i).get("url");
            // The url is also the assertion message, so a failure shows the address that was
            // stored.
            assertTrue(url, url.startsWith(app.server.url() + "files/"));
            // The server's stored bytes for that address must equal what the camera or the
            // recording wrote.
            assertArrayEquals(files[i], keptFile(url));
        }
    }

    @Test
    public void aPhotoPickedFromTheGalleryReachesTheRoom() throws Exception {
        // An open consultation, so openChat finds it in the open list and its chat shows the
        // attachment menu.
        JsonObject consultation = consultation(false);
        ConsultationChatActivity chat = openChat();
        // The attachment menu's gallery row closes the menu, then opens the photo picker.
        click(chat.screen.menuToggle);
        click(chat.screen.attachButton);
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 4, 5, 6, (byte) 0xFF, (byte) 0xD9};
        // The driver answers the photo picker with these bytes.
        app.pickPhoto(chat, photo);
        app.waitUntil("the photo in the room", () -> chatRoom(consultation).get().getResult().size() == 1);
        // The room holds only this photo, so document 0 is its message.
        String url = (String) chatRoom(consultation).get().getResult().getDocuments().get(0).get("url");
        assertArrayEquals(photo, keptFile(url));
    }

    /** The bytes the backend keeps for a files/{name} address it answered. */
    private byte[] keptFile(String url) {
        return app.server.store().file(URLDecoder.decode(url.substring(url.lastIndexOf('/') + 1), StandardCharsets.UTF_8));
    }

    /** Home's logo opens the consultations; the chat icon of the first one opens its chat. */
    private ConsultationChatActivity openChat() {
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        click(home.findViewById(R.id.logo));
        ConsultationHistoryActivity history = app.next(home, ConsultationHistoryActivity.class);
        RecyclerView list = shownList(history, ConsultationAdapter.class);
        // frameThree of the first row is the part that opens the chat.
        click(((ConsultationAdapter.ConsultationFullViewHolder) row(list, 0)).binding.frameThree);
        return app.next(history, ConsultationChatActivity.class);
    }

    /** The consultation's chat room between the user and the doctor on the Firestore stand-in. */
    private CollectionReference chatRoom(JsonObject consultation) {
        int userId = user.get("id").getAsInt();
        // The numeric comparison puts the smaller id first: doctor 11 with user 12 gives "11_12",
        // and with user 5 gives "5_11".
        String room = DOCTOR < userId ? DOCTOR + "_" + userId : userId + "_" + DOCTOR;
        return FirebaseFirestore.getInstance().collection("MESSAGE").document(consultation.get("consultation_id").getAsString()).collection(room);
    }

    /** Whether the user's last-read mark of the consultation's chat is stored. */
    private boolean chatRead(JsonObject consultation) {
        return FirebaseFirestore.getInstance().collection("MESSAGE").document(consultation.get("consultation_id").getAsString())
                .collection("last_read").document(user.get("id").getAsString()).get().getResult().exists();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCallLogsShowTheCallsWithTheirDoctor() {
        // A call in status 2, which the missed-calls test expects to stay out of the missed tab.
        callLog(2, "Dr. Amina Diallo");
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        // The call logs are the profile tab's settings row with this label; openSetting returns
        // home, which started the logs screen.
        CallLogsActivity logs = app.next(openSetting(home, R.string.settings_text_3), CallLogsActivity.class);
        assertTrue(textShown(logs, logs.getString(R.string.call_log_title)));
        app.waitUntil("the call with its doctor", () -> textShown(logs, "Dr. Amina Diallo"));
        // Native graphics mode makes Robolectric render with real graphics, so the name's text can
        // be measured; AppDriver.contrast must return at least 3.
        assertTrue(AppDriver.contrast(textView(layout(logs), "Dr. Amina Diallo")) >= 3);
    }

    @Test
    public void theMissedCallsTabShowsOnlyTheMissedCalls() {
        callLog(2, "Dr. Amina Diallo");
        // Status 4 is a missed call (as callLog's doc says), while the status 2 call must not
        // appear in the missed tab.
        callLog(4, "Dr. Paul Mbarga");
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        CallLogsActivity logs = app.next(openSetting(home, R.string.settings_text_3), CallLogsActivity.class);
        // The label's parent is the tab view that takes the click.
        click((View) textView(logs.findViewById(R.id.tabLayout), "Missed calls").getParent());
        app.waitUntil("the missed call", () -> {
            layout(logs);
            // FragmentStateAdapter tags its fragments "f" plus the item id, so with default ids
            // "f1" is the pager's second page, the missed tab.
            Fragment missedTab = logs.getSupportFragmentManager().findFragmentByTag("f1");
            // While the pager is still setting up, the fragment or its view may not exist yet;
            // null then makes the check false and the wait goes on.
            RecyclerView missed = missedTab == null || missedTab.getView() == null ? null : list(missedTab.getView(), RecyclerView.Adapter.class);
            return missed != null && textView(missed, "Dr. Paul Mbarga") != null && textView(missed, "Missed") != null;
        });
        Fragment missedTab = logs.getSupportFragmentManager().findFragmentByTag("f1");
        // Exactly one row: the status 2 call is filtered out of the missed tab.
        assertEquals(1, list(missedTab.requireView(), RecyclerView.Adapter.class).getAdapter().getItemCount());
    }

    @Test
    public void aDrawnSignatureIsUploadedAsThePatientsSignature() {
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        UploadSignatureActivity upload = app.next(openSetting(home, R.string.settings_text_38), UploadSignatureActivity.class);
        click(upload.binding.signatureCard);
        CreateSignatureActivity create = app.next(upload, CreateSignatureActivity.class);
        // The create screen is laid out first, so the pad has a size before the stroke is drawn on
        // it.
        layout(create);
        draw(create.binding.signaturePad);
        click(create.binding.actionButton);
        // The action button saves the drawing and sets the screen's result; the test waits until
        // that result intent exists.
        app.waitUntil("the drawing saved", () -> shadowOf(create).getResultIntent() != null);
        // Robolectric does not hand a finished screen's result back to the screen that started it,
        // so the result is passed to the upload screen here.
        shadowOf(upload).receiveResult(create.getIntent(), Activity.RESULT_OK, shadowOf(create).getResultIntent());
        settle();

        click(upload.binding.uploadButton);
        // The upload tap asks for confirmation in an AlertDialog; its positive button confirms.
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        String saved = upload.getString(R.string.signature_submit_result_message);
        // The success message shows in the newest dialog's window once the server has answered.
        app.waitUntil("the saved message", () -> textView(latestDialog().getWindow().getDecorView(), saved) != null);
        // The server must now hold a signature record for the user's patient_id.
        assertNotNull(app.server.store().find("signatures", "patient_id", user.get("patient_id").getAsString()));
    }

    @Test
    public void anIncomingCallIsRungAndTheDeclineReachesTheDoctor() throws Exception {
        List<String> doctorHeard = new ArrayList<>();
        // The doctor's RTM client is logged in first, so the decline sent over RTM has a peer that
        // receives it.
        RtmClient doctor = doctorOnline(doctorHeard);
        app.next(app.launch(), HomeActivity.class);
        // A regular (non follow-up) call push, answered by opening the full-screen incoming call
        // screen.
        InComingCallActivity ringing = ring(false);
        assertEquals("Dr. Amina Diallo", ringing.binding.nameText.getText().toString());
        assertEquals(ringing.getString(R.string.incoming_video_call), ringing.binding.statusText.getText().toString());
        click(ringing.binding.declineButton);
        // The decline must reach the doctor's client as the text CALL_REJECTED.
        app.waitUntil("the doctor told of the decline", () -> doctorHeard.contains("CALL_REJECTED"));
        // Logs the doctor's client out with no callback, so it does not stay online into later
        // tests.
        doctor.logout(null);
    }

    @Test
    public void anAcceptedFollowUpCallIsReportedOnceTheDoctorJoins() throws Exception {
        RtmClient doctor = doctorOnline(new ArrayList<>());
        app.next(app.launch(), HomeActivity.class);
        InComingCallActivity ringing = ring(true);
        // A follow-up push (ring(true)) makes the incoming screen show the follow-up consultation
        // label.
        assertEquals(ringing.getString(R.string.follow_up_consultation), ringing.binding.detailText.getText().toString());
        // Granted before accepting, so the call screen can start audio and video without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        click(ringing.binding.acceptButton);
        app.next(ringing, IxrevioCallActivity.class);

        // The doctor's side joins the call's channel (the session id) on the RTC stand-in.
        RtcEngine doctorCall = doctorJoins("S-CALL-1");
        // The report is only expected once the doctor has joined; an empty list keeps the wait
        // going.
        app.waitUntil("the follow-up call reported", () -> !app.server.store().list("follow_up_calls").isEmpty());
        JsonObject report = app.server.store().list("follow_up_calls").get(0).getAsJsonObject();
        assertEquals(user.get("id").getAsString(), report.get("from_user_id").getAsString());
        assertEquals(String.valueOf(DOCTOR), report.get("to_user_id").getAsString());
        // The follow-up report must have source_type "1".
        assertEquals("1", report.get("source_type").getAsString());
        doctorCall.leaveChannel();
        doctor.logout(null);
    }

    @Test
    public void aFollowUpCallWhoseDoctorRejoinsWithinTheWaitGoesOnAndIsReportedOnce() throws Exception {
        RtmClient doctor = doctorOnline(new ArrayList<>());
        app.next(app.launch(), HomeActivity.class);
        InComingCallActivity ringing = ring(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        click(ringing.binding.acceptButton);
        IxrevioCallActivity call = app.next(ringing, IxrevioCallActivity.class);
        RtcEngine doctorCall = doctorJoins("S-CALL-1");
        app.waitUntil("the follow-up call reported", () -> !app.server.store().list("follow_up_calls").isEmpty());

        // The doctor's connection drops and comes back before the ten seconds' wait is over.
        doctorCall.leaveChannel();
        // Once the doctor leaves, the call screen shows its reconnecting status.
        app.waitUntil("the reconnecting status", () -> call.screen.statusView.getVisibility() == View.VISIBLE);
        // Same token, channel and uid as doctorJoins, so the doctor comes back as the same user.
        doctorCall.joinChannel(null, "S-CALL-1", "", DOCTOR);
        app.waitUntil("the reconnecting status hidden", () -> call.screen.statusView.getVisibility() == View.GONE);
        // Advances the main looper by 11 seconds, past the ten-second wait, so anything scheduled
        // for its end runs now.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        assertFalse("the call ended although the doctor is back", call.isFinishing());
        // The rejoin must not file a second follow-up report.
        assertEquals(1, app.server.store().list("follow_up_calls").size());
        doctorCall.leaveChannel();
        doctor.logout(null);
    }

    @Test
    public void aSecondDoctorsCallWhileOneRingsIsRejected() throws Exception {
        RtmClient doctor = doctorOnline(new ArrayList<>());
        List<String> secondHeard = new ArrayList<>();
        // A second doctor (id 12) online with its own list of received texts.
        RtmClient second = app.doctorOnline(12, secondHeard);
        app.next(app.launch(), HomeActivity.class);
        // The first doctor's call is ringing when the second push arrives.
        ring(false);
        // A push from doctor 12 for a different session, S-CALL-3, delivered to a fresh messaging
        // service.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(callPush(12, "S-CALL-3", false, null));
        app.waitUntil("the second doctor told of the rejection", () -> secondHeard.contains("CALL_REJECTED"));
        // ring() already took the first started service off the queue, so null here means the
        // second push started no service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        second.logout(null);
        doctor.logout(null);
    }

    @Test
    public void aCallFromTheCallLogsRingsTheDoctorWhoJoinsAndItsEndIsRecorded() throws Exception {
        JsonObject consultation = consultation(false);
        // The call log carries the consultation, which the call screen takes its session from.
        callLog(2, "Dr. Amina Diallo").add("consultation", consultation);
        IxrevioCallActivity call = callFromTheLogs();
        // The call invitation that the app stored on the server for the doctor, checked to carry
        // the consultation's session_id.
        JsonObject invitation = app.server.store().find("calls", "to_user_id", String.valueOf(DOCTOR));
        assertEquals(consultation.get("session_id").getAsString(), invitation.get("session_id").getAsString());

        // The doctor's side takes the invitation and joins its channel (the session).
        RtcEngine doctorCall = doctorJoins(invitation.get("session_id").getAsString());
        // The timer shows only once the doctor has joined the channel.
        app.waitUntil("the call's timer", () -> call.screen.timerText.getVisibility() == View.VISIBLE);
        click(call.screen.endCallButton);
        app.waitUntil("the call closed", call::isFinishing);
        // The same invitation object is checked again after the end and must now have status
        // "ended".
        assertEquals("ended", invitation.get("status").getAsString());
        // The finished screen's result carries the consultation's id under "consultationId".
        assertEquals(consultation.get("id").getAsString(), shadowOf(call).getResultIntent().getStringExtra("consultationId"));
        doctorCall.leaveChannel();
    }

    @Test
    public void aCallTheDoctorRejectsIsRecordedAsRejected() throws Exception {
        // A status 2 call log that carries an open consultation, so callFromTheLogs has a row to
        // tap.
        callLog(2, "Dr. Amina Diallo").add("consultation", consultation(false));
        RtmClient doctor = doctorOnline(new ArrayList<>());
        IxrevioCallActivity call = callFromTheLogs();
        // The doctor sends CALL_REJECTED over RTM to the user's id, with no result callback.
        doctor.sendMessageToPeer(user.get("id").getAsString(), doctor.createMessage("CALL_REJECTED"), new SendMessageOptions(), null);
        JsonObject invitation = app.server.store().find("calls", "to_user_id", String.valueOf(DOCTOR));
        // Polls the stored invitation until the app has recorded the rejection.
        app.waitUntil("the rejection recorded", () -> "rejected".equals(invitation.get("status").getAsString()));
        assertTrue(call.isFinishing());
        // The rejection also shows a toast saying the other side is not accepting the call.
        assertEquals(call.getString(R.string.remote_side_not_accepting_call), AppDriver.toast());
        doctor.logout(null);
    }

    @Test
    public void aCallScreenClosedBeforeTheDoctorAnswersNoLongerTakesTheDoctorsMessages() throws Exception {
        JsonObject consultation = consultation(false);
        // A channel of its own: a call screen of an earlier test may still sit in the channel of its session.
        consultation.addProperty("session_id", "S-CALL-5");
        callLog(2, "Dr. Amina Diallo").add("consultation", consultation);
        RtmClient doctor = doctorOnline(new ArrayList<>());
        IxrevioCallActivity call = callFromTheLogs();
        click(call.screen.endCallButton);
        app.waitUntil("the call closed", call::isFinishing);
        // The device ends the finished screen.
        android.app.Instrumentation device = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        device.callActivityOnPause(call);
        device.callActivityOnStop(call);
        device.callActivityOnDestroy(call);
        settle();
        // No CallRtmListener in the app's RTM holder may still point at this call screen once it
        // is destroyed.
        assertTrue("the closed call screen still takes the RTM messages", ((com.ixrevio.App) app.context).getRtmClient2Holder().listeners.stream()
                .noneMatch(listener -> listener instanceof videocall.CallRtmListener && ((videocall.CallRtmListener) listener).activity == call));
        doctor.logout(null);
    }

    /** The settings' call logs, its first call (a video call) tapped: the call screen rings the doctor. */
    private IxrevioCallActivity callFromTheLogs() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        CallLogsActivity logs = app.next(openSetting(home, R.string.settings_text_3), CallLogsActivity.class);
        app.waitUntil("the call with its doctor", () -> textShown(logs, "Dr. Amina Diallo"));
        View row = textView(layout(logs), "Dr. Amina Diallo");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row);
        IxrevioCallActivity call = app.next(logs, IxrevioCallActivity.class);
        // CallerTune means the screen is ringing the doctor; its status text must then read the
        // ringing string.
        app.waitUntil("the doctor rung", () -> call.ringState == IxrevioCallActivity.RingState.CallerTune);
        assertEquals(call.getString(R.string.ringing), call.screen.callStatusText.getText().toString());
        return call;
    }

    /** The doctor's call engine on the RTC stand-in, joined to the call's channel. */
    private RtcEngine doctorJoins(String channel) throws Exception {
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = app.context;
        config.mAppId = "doctor-app";
        // An empty event handler: the doctor's side does not react to call events.
        config.mEventHandler = new IRtcEngineEventHandler() {
        };
        RtcEngine doctorCall = RtcEngine.create(config);
        doctorCall.joinChannel(null, channel, "", DOCTOR);
        return doctorCall;
    }

    /** The doctor's messaging client, logged in and keeping the texts it receives. */
    private RtmClient doctorOnline(List<String> heard) throws Exception {
        // Uses the seed doctor's id; the driver adds the texts this client receives to heard.
        return app.doctorOnline(DOCTOR, heard);
    }

    /**
     * The doctor's call push (notification type 13) arrives; the call service it starts rings, and
     * the user taps the ringing notification, which opens the incoming call screen.
     */
    private InComingCallActivity ring(boolean followUp) {
        // Granted so that the call service may post its ringing notification.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MyFirebaseMessagingService messaging = Robolectric.setupService(MyFirebaseMessagingService.class);
        messaging.onMessageReceived(callPush(followUp, null));
        settle();
        // The push must have started a service; its intent is used to build that service below.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the push started no call service", started);
        // Builds the call service from the started intent and runs onCreate and onStartCommand
        // (flags 0, start id 1).
        AgoraCallManager service = Robolectric.buildService(AgoraCallManager.class, started).create().startCommand(0, 1).get();
        app.waitUntil("the ringing notification", () -> shadowOf(service).getLastForegroundNotification() != null);
        Notification ringing = shadowOf(service).getLastForegroundNotification();
        // The notification's channel must be registered with NotificationManager, since on Android
        // 8 and later a notification on an unknown channel is not shown.
        assertNotNull("the ringing notification's channel is not registered", service.getSystemService(NotificationManager.class).getNotificationChannel(ringing.getChannelId()));
        // Opens the screen that the notification's full-screen intent would start, as a tap on it
        // does.
        return (InComingCallActivity) app.open(shadowOf(ringing.fullScreenIntent).getSavedIntent());
    }

    // The rules and error paths these jobs rest on.

    @Test
    public void aClosedConsultationsChatOpensFromTheClosedTabWithoutItsInputBar() {
        // An open consultation is seeded too, so the closed tab must still list only the closed
        // one.
        consultation(false);
        JsonObject closed = consultation(true);
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        click(home.findViewById(R.id.logo));
        ConsultationHistoryActivity history = app.next(home, ConsultationHistoryActivity.class);
        // Tab 1 lists the closed consultations.
        click(history.binding.tabLayout.getTabAt(1).view);
        RecyclerView list = shownList(history, ConsultationListAdapter.class);
        assertEquals(1, list.getAdapter().getItemCount());
        click(((ConsultationListAdapter.ConsultationViewHolder) row(list, 0)).binding.frameB);

        ConsultationChatActivity chat = app.next(history, ConsultationChatActivity.class);
        assertEquals(closed.get("consultation_id").getAsString(), chat.consultationDetail.getConsultationId());
        // A closed consultation's chat hides its input bar (INVISIBLE, not GONE) and shows the
        // closed banner.
        assertEquals(View.INVISIBLE, chat.screen.inputBar.getVisibility());
        assertEquals(View.VISIBLE, chat.screen.closedBanner.getVisibility());
    }

    @Test
    public void aClosedConsultationThatIsNoTestShowsNoTestCard() {
        // A closed consultation with no test data seeded, so its list row has nothing for the
        // second card.
        consultation(true);
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        click(home.findViewById(R.id.logo));
        ConsultationHistoryActivity history = app.next(home, ConsultationHistoryActivity.class);
        click(history.binding.tabLayout.getTabAt(1).view);
        RecyclerView list = shownList(history, ConsultationListAdapter.class);
        assertEquals(View.GONE, ((ConsultationListAdapter.ConsultationViewHolder) row(list, 0)).binding.secondaryCard.getVisibility());
    }

    @Test
    public void aBlankMessageIsNotSent() {
        JsonObject consultation = consultation(false);
        ConsultationChatActivity chat = openChat();
        // Three spaces count as blank text.
        type(chat.screen.messageInput, "   ");
        // Blank text keeps the mic in the input bar: there is no send button to tap.
        assertFalse(chat.screen.sendButton.isShown());
        assertTrue(chat.screen.micButton.isShown());
        // The room stays empty: nothing was stored.
        assertEquals(0, chatRoom(consultation).get().getResult().size());
    }

    @Test
    public void anUndrawnSignatureIsNotUploaded() {
        HomeActivity home = app.next(app.launch(), HomeActivity.class);
        UploadSignatureActivity upload = app.next(openSetting(home, R.string.settings_text_38), UploadSignatureActivity.class);
        // The latest dialog before the tap; the same object after the tap means no new dialog
        // opened, and both null passes too.
        Dialog before = ShadowDialog.getLatestDialog();
        click(upload.binding.uploadButton);
        assertSame("no confirmation without a signature", before, ShadowDialog.getLatestDialog());
        // Without a drawn signature no record may reach the server.
        assertNull(app.server.store().find("signatures", "patient_id", user.get("patient_id").getAsString()));
    }

    @Test
    public void anInviteWhoseCancellationCameFirstDoesNotRing() {
        app.next(app.launch(), HomeActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MyFirebaseMessagingService messaging = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The cancellation ("1") for session S-CALL-2 arrives before the invite for the same
        // session.
        messaging.onMessageReceived(callPush(DOCTOR, "S-CALL-2", false, "1"));
        messaging.onMessageReceived(callPush(DOCTOR, "S-CALL-2", false, null));
        settle();
        // The invite that came after its own cancellation must start no call service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /** The doctor's video call push (notification type 13) for session S-CALL-1, or its cancellation. */
    private RemoteMessage callPush(boolean followUp, String cancelled) {
        // Uses the seed doctor and session S-CALL-1, the channel that the follow-up tests join.
        return callPush(DOCTOR, "S-CALL-1", followUp, cancelled);
    }

    /** A doctor's video call push for the session, or its cancellation ("1"). */
    private RemoteMessage callPush(int doctor, String session, boolean followUp, String cancelled) {
        // Builds the push's extra JSON; for example callPush(12, "S-CALL-3", false, null) gives
        // from_user_id 12, is_follow_up_call "0" and no cancelled key.
        JsonObject extra = new JsonObject();
        extra.addProperty("from_user_id", doctor);
        // The sender's name is the same whichever doctor id is passed.
        extra.addProperty("from_user_name", "Dr. Amina Diallo");
        extra.addProperty("to_user_id", user.get("id").getAsString());
        extra.addProperty("is_video", "1");
        extra.addProperty("session_id", session);
        extra.addProperty("consultation_id", "C-CALL-1");
        extra.addProperty("is_follow_up_call", followUp ? "1" : "0");
        // The cancelled key is added only for a cancellation, so an invite has no such key at all.
        if (cancelled != null) extra.addProperty("cancelled", cancelled);
        Bundle push = new Bundle();
        push.putString("notification_type", "13");
        push.putString("extra", extra.toString());
        // The data is a Bundle with notification_type "13" and the extra as a JSON string, wrapped
        // in a RemoteMessage.
        return new RemoteMessage(push);
    }

    /** A call of the signed-in user with a doctor of the seed, in a status (4: missed). */
    private JsonObject callLog(int status, String doctorName) {
        JsonObject call = new JsonObject();
        // A fresh id from the store, so several call logs in one test do not clash.
        call.addProperty("id", app.server.store().nextId());
        call.addProperty("patient_id", user.get("patient_id").getAsInt());
        call.addProperty("status", status);
        call.addProperty("request_type", 1);
        call.addProperty("created_at", "2026-12-01T10:15:00.000000Z");
        // A deep copy of the seed doctor found by name, so changes to this log do not change the
        // seed's doctor record.
        call.add("doctor", app.server.store().find("doctors", "name", doctorName).deepCopy());
        // The same object is stored and returned, so a caller's later add of "consultation" shows
        // in the stored log.
        app.server.store().list("call_logs").add(call);
        return call;
    }

    /** A consultation of the signed-in user with the seed's doctor, open or closed. */
    private JsonObject consultation(boolean closed) {
        JsonObject consultation = new JsonObject();
        int id = app.server.store().nextId();
        consultation.addProperty("id", id);
        // Unique within the run: the Firestore stand-in keeps its chat rooms from test to test.
        consultation.addProperty("consultation_id", "C" + id + "-" + Long.toString(System.nanoTime(), 36));
        // "S" plus the id, the channel that callFromTheLogs rings unless a test replaces it.
        consultation.addProperty("session_id", "S" + id);
        consultation.addProperty("patient_id", user.get("patient_id").getAsString());
        // "1" marks an open consultation and "0" a closed one.
        consultation.addProperty("consultation_status", closed ? "0" : "1");
        consultation.addProperty("chat_key", "k" + id + "-consultation-key");
        consultation.addProperty("date", "2026-12-01 10:00:00");
        // A deep copy, so the is_specialist rewrite below does not touch the stored doctor.
        JsonObject doctor = app.server.store().find("doctors", "id", String.valueOf(DOCTOR)).deepCopy();
        // The consultation's doctor_data (OpenConsultationResponse's DoctorData) reads is_specialist as a string.
        doctor.addProperty("is_specialist", doctor.get("is_specialist").getAsString());
        consultation.add("doctor_data", doctor);
        app.server.store().list("consultations").add(consultation);
        return consultation;
    }

    /** Opens the profile tab and taps its row with the given label; returns home, which starts the row's screen. */
    private Activity openSetting(HomeActivity home, int label) {
        BottomNavigationView nav = home.findViewById(R.id.bottomNav);
        click(nav.findViewById(R.id.nav_profile));
        String text = home.getString(label);
        // The profile tab fills in after the tap, so the test waits until the label exists in
        // home's window.
        app.waitUntil("the settings row " + text, () -> textView(home.getWindow().getDecorView(), text) != null);
        View row = textView(home.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row);
        return home;
    }

    /** The screen's list with an adapter of that type, once it shows at least one row. */
    private RecyclerView shownList(Activity screen, Class<?> adapterType) {
        RecyclerView[] found = new RecyclerView[1];
        app.waitUntil("a row of " + adapterType.getSimpleName(), () -> {
            found[0] = list(layout(screen), adapterType);
            return found[0] != null && found[0].getChildCount() > 0;
        });
        return found[0];
    }

    /**
     * Depth-first search in child order; a view that matches is returned before its children are
     * searched, and null means no match.
     */
    private static RecyclerView list(View view, Class<?> adapterType) {
        if (view instanceof RecyclerView && adapterType.isInstance(((RecyclerView) view).getAdapter())) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = list(((ViewGroup) view).getChildAt(i), adapterType);
                if (list != null) return list;
            }
        }
        return null;
    }

    /**
     * True when a TextView with exactly this text is found anywhere in the screen's laid-out
     * views, rows scrolled into view included.
     */
    private static boolean textShown(Activity screen, String text) {
        return textView(layout(screen), text) != null;
    }

    /**
     * Depth-first search for a TextView whose text equals the given one; the first match in child
     * order is returned.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            // A list lays out only the rows that fit: it is scrolled through, row by row.
            RecyclerView list = (RecyclerView) view;
            // Every adapter position is scrolled to and laid out in turn, so rows that were never
            // bound are searched too; the list stays scrolled where the search ended.
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                AppDriver.windowLaidOut();
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView found = textView(list.getChildAt(i), text);
                    if (found != null) return found;
                }
            }
            // When the list's rows have no match, the search stops there and does not look at the
            // list's other children.
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the screen's window lay it out (a frame passes), so that lists and pagers make the rows it shows. */
    private static View layout(Activity screen) {
        settle();
        AppDriver.windowLaidOut();
        return screen.getWindow().getDecorView();
    }

    /** The row of a list at that position, the list scrolled to it as a user scrolls. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        settle();
        list.scrollToPosition(position);
        AppDriver.windowLaidOut();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** A stroke across the pad, as a finger draws it on the pad that its window shows. */
    private static void draw(View pad) {
        // Asks the window to bring the whole pad into view before it is measured.
        pad.requestRectangleOnScreen(new android.graphics.Rect(0, 0, pad.getWidth(), pad.getHeight()), true);
        AppDriver.windowLaidOut();
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue("the pad does not show in its window (" + pad.getWidth() + "x" + pad.getHeight() + ")",
                pad.isShown() && pad.getGlobalVisibleRect(shown) && shown.width() > 210 && shown.height() > 90);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 10; i++) {
            // Each move adds 20 in x and 8 in y at 10 ms steps, so step 10 reaches (210,90) at 100
            // ms.
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, 10 + i * 20, 10 + i * 8, 0));
        }
        // The finger lifts at the last move's point, 120 ms after touching down.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, 210, 90, 0));
        settle();
    }

    /**
     * Fails the test with "no dialog shown" when no dialog has been shown yet.
     */
    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }
}
