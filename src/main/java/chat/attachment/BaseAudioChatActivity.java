/*
 * Shared base for chat screens that play, record, upload and download attachments; subclasses
 * receive each outcome through the abstract hooks. One MediaPlayer and one MediaRecorder live in
 * fields: playAudio replaces the player, stopPlayback and stopRecording tear them down, and onStop
 * calls both. downloadAudio plays a cached file or downloads it through AudioDownloadListener,
 * which calls playAudio when done. uploadMedia feeds upload LiveData to MediaUploadHandler or
 * MediaUploadRetryHandler via CallbackObserver. Both methods cast this to
 * ConsultationChatActivity, so they need a subclass of that type.
 */
package chat.attachment;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.audio.player.ErrorListener;
import app.auth.AuthViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.callbacks2.BaseActivity;
import app.callbacks2.ScreenViewModel;
import app.support.CommonUtilsKt;
import app.support.ChatUrls;


import com.ixrevio.R;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

import connectivity.ConnectivityHelper;



import kotlin.jvm.functions.Function0;

import java.util.Arrays;

import media.AttachmentType;

import recording.RecordingController;




import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.List;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Priority;

public abstract class BaseAudioChatActivity extends BaseActivity {

    public static final int NONE = 0;

    public MediaRecorder recorder;
    /**
     * At most one player is held. playAudio releases the previous one first, and stopPlayback or a
     * failed prepare leave the field null.
     */
    public MediaPlayer player;

    /**
     * Arrays.asList gives a fixed-size list: set works, but add and remove throw
     * UnsupportedOperationException.
     */
    public final List<String> blockedUserIds = Arrays.asList("0", "");

    /**
     * onImageResult forwards a picked image only while this is an ImagePendingAction; a null or an
     * AudioPendingAction drops it.
     */
    public PendingAction pendingAction;

    public String receiverId = "";

    public String lastName = "";

    /**
     * onRecordingStopped is fired by stopRecording, onRecordedFile by onDocumentResult,
     * onPickedFile by onImageResult, onPlaybackStarted and onPlaybackStopped by playAudio and
     * stopPlayback, and onDownloadedFile by FileDownloadListener.
     */
    public abstract void onRecordingStopped();

    public abstract void onDownloadedFile(File file);

    public abstract RecordingController getRecordingTimer();

    public abstract void onPickedFile(File file);

    public abstract void onRecordedFile(File file);

    public abstract void onPlaybackStarted();

    public abstract void onPlaybackStopped();

    public BaseAudioChatActivity() {
        Function0<ViewModelProvider.Factory> factoryProducer = () -> BaseAudioChatActivity.this.getDefaultViewModelProviderFactory();

        Function0<ViewModelStore> storeProducer = () -> BaseAudioChatActivity.this.getViewModelStore();

        Function0<CreationExtras> extrasProducer = () -> BaseAudioChatActivity.this.getDefaultViewModelCreationExtras();

        Reflection.getOrCreateKotlinClass(ScreenViewModel.class);
    }

    /**
     * Document results go to onRecordedFile after the base handling, not to onPickedFile. A null
     * argument throws before anything runs.
     */
    @Override
    public final void onDocumentResult(String absolutePath, String fileName) {
        Intrinsics.checkNotNullParameter(absolutePath, "absolutePath");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        super.onDocumentResult(absolutePath, fileName);
        onRecordedFile(new File(absolutePath));
    }

    @Override
    public final void onImageResult(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        super.onImageResult(uri);
        PendingAction currentAction = this.pendingAction;
        if (currentAction instanceof PendingAction.ImagePendingAction) {
            try {
                // The Uri string is parsed as a java.net.URI, and File(URI) accepts only absolute
                // file URIs. A content Uri therefore throws IllegalArgumentException and lands in
                // the catch, which shows the exception text, or the image-failure string when the
                // text is null.
                onPickedFile(new File(URI.create(uri.toString())));
            } catch (Exception e) {
                String message = e.getMessage();
                if (message == null) {
                    message = getString(R.string.msg_failed_to_send_image);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                CommonUtilsKt.showMessage(this, message, false, false);
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call releases any previous player and replaces it with a new instance. If preparing
     * fails, the error is logged and the new player released: playback does not start and
     * onPlaybackStarted is not called.
     */
    public final void playAudio(Uri fileUri) {
        MediaPlayer previousPlayer = this.player;
        if (previousPlayer != null) {
            previousPlayer.release();
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        this.player = mediaPlayer;
        MediaPlayer mediaPlayerLet = this.player;
        if (mediaPlayerLet != null) {
            // Attributes are set on the fresh player before setDataSource and prepare, which
            // MediaPlayer requires for them to take effect.
            mediaPlayerLet.setAudioAttributes(new AudioAttributes.Builder().build());
        }
        try {
            mediaPlayer.setDataSource(this, fileUri);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // When the track ends, AudioCompletionListener calls stopPlayback, which releases this
            // player and fires onPlaybackStopped.
            mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));
            onPlaybackStarted();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            this.player = null;
        }
    }

    /**
     * With no connectivity, a message is shown and nothing is uploaded. Otherwise a loading dialog
     * is shown and the matching handler dismisses it: AttachmentType.Audio uses uploadChatAudio
     * with MediaUploadHandler, and any other type, null included, uses uploadChatMedia with
     * MediaUploadRetryHandler.
     */
    public final void uploadMedia(String chatKey, File file, AttachmentType attachmentType) {
        Intrinsics.checkNotNullParameter(chatKey, "chatKey");
        if (!ConnectivityHelper.isConnected(this)) {
            String networkMessage = getString(R.string.txt_network_connectivity_message);
            Intrinsics.checkNotNullExpressionValue(networkMessage, "getString(...)");
            CommonUtilsKt.showMessage(this, networkMessage, true, true);
            return;
        }
        if (attachmentType instanceof AttachmentType.Audio) {
            CommonUtilsKt.showActivityLoading(this, null, 0.0f, 3);
            AuthViewModel authViewModel2 = getAuthViewModel();
            String patientId = getApp().getPatientId();
            // getPatientId must return non-null, or this throws before the upload starts.
            Intrinsics.checkNotNullParameter(patientId, "patientId");
            LiveData use = ChatUploads.uploadChatAudio(chatKey, patientId, file);
            MediaUploadHandler uploadHandler = new MediaUploadHandler((ConsultationChatActivity) this, attachmentType);
            // Observing with the activity as lifecycle owner delivers results only while it is at
            // least started, and drops the observer on destroy.
            use.observe(this, new CallbackObserver(uploadHandler));
            return;
        }
        CommonUtilsKt.showActivityLoading(this, null, 0.0f, 3);
        AuthViewModel authViewModel2 = getAuthViewModel();
        String patientId = getApp().getPatientId();
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        LiveData use = ChatUploads.uploadChatMedia(chatKey, patientId, file);
        MediaUploadRetryHandler retryHandler = new MediaUploadRetryHandler((ConsultationChatActivity) this, attachmentType);
        use.observe(this, new CallbackObserver(retryHandler));
    }

    public final void downloadAudio(String chatPair, String audioUrl, boolean sent, ErrorListener listener) throws IOException {
        Intrinsics.checkNotNullParameter(chatPair, "chatPair");
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");

        File cacheDir = getCacheDir();
        String cachePath = cacheDir != null ? cacheDir.getAbsolutePath() : null;
        String downloadDirectory;
        if (cachePath == null) {
            throw new IOException("Failed to get Directory Access");
        }

        // The directory is built from the cache dir, a fixed app folder, Chats, chatPair, Sent or
        // Received, then audio. For example, chatPair "a_b" with sent false ends in
        // a_b/Received/audio.
        if (sent) {
            String directorySep = File.separator;
            StringBuilder path = new StringBuilder().append(cachePath).append(directorySep).append("Nivora").append(directorySep).append("Chats");
            path.append(directorySep).append(chatPair).append(directorySep).append("Sent");
            downloadDirectory = path.append(directorySep).append("audio").toString();
        } else {
            String directorySep = File.separator;
            StringBuilder path = new StringBuilder().append(cachePath).append(directorySep).append("Nivora").append(directorySep).append("Chats");
            path.append(directorySep).append(chatPair).append(directorySep).append("Received");
            downloadDirectory = path.append(directorySep).append("audio").toString();
        }

        // The local file name comes from the presigned URL, and a file already at that path is
        // reused instead of being downloaded again.
        String normalizedAudioUrl = ChatUrls.presignUrl(audioUrl);
        String fileName = CommonUtilsKt.extractUrlPath(normalizedAudioUrl);
        File downloadedFile = new File(downloadDirectory, fileName);

        if (downloadedFile.exists()) {
            Uri audioUri = Uri.fromFile(downloadedFile);
            Intrinsics.checkNotNullExpressionValue(audioUri, "fromFile(...)");
            playAudio(audioUri);
        } else {
            // onConfirm runs only on a cache miss, before the download starts;
            // AudioDownloadListener later calls onError, or calls onCancel and plays the file.
            listener.onConfirm();
            OnDownloadListener downloadListener = new AudioDownloadListener(
                    listener, downloadDirectory, fileName, (ConsultationChatActivity) this
            );
            PRDownloader.download(normalizedAudioUrl, downloadDirectory, fileName)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .start(downloadListener);
        }
    }

    /**
     * With no player it still clears the field and calls onPlaybackStopped, so the hook fires on
     * every call, including each one from onStop.
     */
    public final void stopPlayback() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        this.player = null;
        onPlaybackStopped();
    }

    /**
     * Exceptions are logged and swallowed. If stop() throws, the recorder is still released, the
     * field cleared and the timer reset, and onRecordingStopped always runs.
     */
    public final void stopRecording() {
        try {
            MediaRecorder mediaRecorder = this.recorder;
            if (mediaRecorder != null) {
                try {
                    // MediaRecorder.stop throws RuntimeException when called before any data was
                    // captured, for example right after start.
                    mediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            MediaRecorder mediaRecorderLet = this.recorder;
            if (mediaRecorderLet != null) {
                mediaRecorderLet.release();
            }
            this.recorder = null;
            RecordingController recordingTimer = getRecordingTimer();
            // Removing the timer's pending runnable and zeroing startTime halts its updates. A
            // null timer throws into the outer catch, which skips only the remaining timer steps.
            recordingTimer.handler.removeCallbacks(recordingTimer.runnable);
            recordingTimer.startTime = 0L;

        } catch (Exception e) {
            e.printStackTrace();
        }
        onRecordingStopped();
    }

    /**
     * Recording is stopped before playback, and both before super.onStop. Each call fires
     * onRecordingStopped and onPlaybackStopped even when nothing was active.
     */
    @Override
    public final void onStop() {
        stopRecording();
        stopPlayback();
        super.onStop();
    }

    /**
     * Stateless markers with one shared instance each, told apart with instanceof.
     */
    public abstract static class PendingAction {

        public static final class AudioPendingAction extends PendingAction {
            public static final AudioPendingAction instance = new AudioPendingAction();
        }

        public static final class ImagePendingAction extends PendingAction {
            public static final ImagePendingAction instance = new ImagePendingAction();
        }
    }
}
