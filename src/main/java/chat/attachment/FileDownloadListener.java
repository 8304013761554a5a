package chat.attachment;

import com.ixrevio.ui.platformChat.chat.ChatActionCallback;

import logging.Logger2;


import java.io.File;
import com.downloader.OnDownloadListener;
import com.downloader.Error;

/**
 * Chat file-download listener that forwards error strings to a
 * ChatActionCallback on failure and, on completion, notifies the callback
 * and hands the downloaded file to the activity's onDownloadedFile.
 */
public final class FileDownloadListener implements OnDownloadListener {

    public final ChatActionCallback callback;

    public final BaseAudioChatActivity activity;

    public final File file;

    public FileDownloadListener(
            ChatActionCallback callback,
            BaseAudioChatActivity activity,
            File file
    ) {
        this.callback = callback;
        this.activity = activity;
        this.file = file;
    }

    /**
     * Forwards the error's string form to the callback. Unlike AudioDownloadListener, it does not
     * log the error.
     */
    @Override
    public final void onError(Error error) {
        String s = "Error in downloading file : " + error;
        this.callback.onError(s);
    }

    /**
     * Notifies the callback, then hands the preset file to onDownloadedFile without checking that
     * it exists.
     */
    @Override
    public final void onDownloadComplete() {
        Logger2.tree.info("downloadComplete");
        this.callback.onCancel();
        File file = this.file;
        this.activity.onDownloadedFile(file);
    }
}
