/*
 * Ends playback when the player reports completion by calling the activity's stopPlayback, which
 * stops, resets and releases the player, clears the field and fires onPlaybackStopped.
 */
package chat.attachment;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;

/**
 * MediaPlayer.OnCompletionListener that stops and releases the activity's
 * MediaPlayer (and fires onPlaybackStopped) when playback finishes.
 */
public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    public final BaseAudioChatActivity activity;

    public AudioCompletionListener(BaseAudioChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        int i = BaseAudioChatActivity.NONE;
        BaseAudioChatActivity baseActivity = this.activity;

        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // The player argument goes unused; the activity's current player field is what gets
        // stopped.
        baseActivity.stopPlayback();
    }
}
