/*
 * Completes the download branch of BaseAudioChatActivity.downloadAudio, which calls the listener's
 * onConfirm before starting the download. On failure it logs the error and passes a text message
 * to onError. On success it logs, calls onCancel, and plays the file found at audioDir/fileName
 * through the activity's playAudio.
 */
package chat.attachment;

import app.audio.player.ErrorListener;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

import logging.Logger2;


import java.io.File;
import com.downloader.OnDownloadListener;
import com.downloader.Error;

/**
 * Download listener for chat audio files. Logs the outcome and notifies the
 * ErrorListener; once the file exists in the target directory, it is played
 * through the activity's MediaPlayer.
 */
public final class AudioDownloadListener implements OnDownloadListener {

    public final ErrorListener listener;

    public final String audioDir;

    public final String fileName;

    public final ConsultationChatActivity activity;

    public AudioDownloadListener(
            ErrorListener listener,
            String audioDir,
            String fileName,
            ConsultationChatActivity activity
    ) {
        this.listener = listener;
        this.audioDir = audioDir;
        this.fileName = fileName;
        this.activity = activity;
    }

    @Override
    public final void onError(Error error) {
        Logger2.tree.error(String.valueOf(error));
        String s = "Error in downloading file : " + error;
        // The message is the fixed prefix followed by the Error's string form.
        listener.onError(s);
    }

    @Override
    public final void onDownloadComplete() {
        Logger2.tree.info("downloadComplete");
        // onCancel runs before the existence check, so it is called even when nothing plays.
        listener.onCancel();
        String name = this.fileName;
        String dir = this.audioDir;

        File file = new File(dir, name);
        // If no file is at that path, nothing plays and no error is reported.
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            Intrinsics.checkNotNullExpressionValue(uri, "fromFile(...)");

            int i = BaseAudioChatActivity.NONE;
            this.activity.playAudio(uri);
        }
    }
}
