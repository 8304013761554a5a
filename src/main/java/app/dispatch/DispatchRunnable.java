/*
 * Runs one of three deferred actions, chosen by the integer kind given at construction, against
 * the target, payload and extra objects stored with it. Kind 0 treats them as a reel adapter, its
 * holder and a view and settles a pending tap. Kind 4 treats them as an audio call activity, a
 * peer id and a signalling message and reacts to the call status in that message. Every other kind
 * restarts the payment timer of a payment activity. The three objects must have the types the
 * chosen branch casts to, or run fails with a ClassCastException.
 */
package app.dispatch;

import app.support.CommonUtilsKt;
import app.support.TimerDefaults;


import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import app.timer.CountdownTimer;

import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;
import com.ixrevio.ui.AudioCallActivity;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;

import app.callbacks2.AudioCallRejectedCoroutine;
import app.callbacks2.AudioCallRejectedEndCoroutine;


import io.agora.rtm.RtmMessage;


import kotlin.jvm.internal.Intrinsics;


import app.solbetia.payment.ActivityCallback;




import app.ui.binding.AudioCallBinding;

import logging.Logger2;


import app.lab.status.CaseDispatchAction;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: 0, 4, or any other value for the payment branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * The kind comes last while the three objects are stored unchanged, so callers must pair them
     * with the kind whose branch will cast them.
     */
    public DispatchRunnable(Object target, Object payload, Object extra, int i) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String status;
        Object payload = this.payload;
        Object target = this.target;
        Object extra = this.extra;
        String trimmedText = null;
        switch (this.kind) {
            case 0:
                ReelAdapter reelAdapter = (ReelAdapter) target;
                Intrinsics.checkNotNullParameter(reelAdapter, "this$0");
                ReelAdapter.ReelHolder reelHolder = (ReelAdapter.ReelHolder) payload;
                Intrinsics.checkNotNullParameter(reelHolder, "this$1");
                View view = (View) extra;
                Intrinsics.checkNotNullParameter(view, "$view");
                // Only a single pending tap toggles playback; a count of 0, or of 2 and more,
                // leaves playback as it is.
                if (reelAdapter.tapCount == 1) {
                    if (reelAdapter.playing) {
                        reelHolder.pausePlayer();
                        reelAdapter.playing = false;
                    } else {
                        reelHolder.startPlayback();
                    }
                }
                // The count is reset on every run, whatever its value, so the next tap starts
                // counting from zero.
                reelAdapter.tapCount = 0;
                return;
            case 4:
                final AudioCallActivity audioCallActivity = (AudioCallActivity) target;
                String peerId = (String) payload;
                RtmMessage rtmMessage = (RtmMessage) extra;
                int i = AudioCallActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(audioCallActivity, "this$0");
                // Messages are ignored once the activity is finishing or destroyed, and when the
                // sender id differs from the string form of the doctor's id; for example, peer
                // "42" matches only a doctor id of 42.
                if (audioCallActivity.isFinishing() || audioCallActivity.isDestroyed() || !Intrinsics.areEqual(peerId, String.valueOf(audioCallActivity.doctorAboutData.getId()))) {
                    return;
                }
                String text = rtmMessage.getText();
                // The text is trimmed so a padded status such as " CONNECTED " still matches; null
                // text becomes an empty string, which matches no case below.
                if (text == null || (status = kotlin.text.StringsKt.trim((CharSequence) text).toString()) == null) {
                    status = "";
                }
                // The hash picks a candidate and equals confirms it; a string whose hash collides
                // but whose text differs breaks out to the fallback like any unknown status.
                switch (status.hashCode()) {
                    case -2087582999:
                        if (status.equals("CONNECTED")) {
                            audioCallActivity.onCallConnected();
                            return;
                        }
                        break;
                    case -835577752:
                        if (status.equals("CALL_ACCEPTED")) {
                            audioCallActivity.onCallAccepted();
                            return;
                        }
                        break;
                    case 581735818:
                        if (status.equals("CALL_COMPLETED")) {
                            audioCallActivity.stopCallSound();
                            audioCallActivity.cancelCallTimeout();
                            audioCallActivity.onCallCompleted();
                            return;
                        }
                        break;
                    case 702451007:
                        if (status.equals("CALL_REJECTED")) {
                            // Holding the activity's monitor keeps this rejection sequence from
                            // interleaving with other code synchronized on the same activity.
                            synchronized (audioCallActivity) {
                                // Both coroutines start on the default dispatcher inside the
                                // activity's lifecycle scope, so they are cancelled when the
                                // activity is destroyed, and they run independently of the UI
                                // updates below.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(audioCallActivity), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new AudioCallRejectedCoroutine(audioCallActivity, null));
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(audioCallActivity), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new AudioCallRejectedEndCoroutine(audioCallActivity, null));
                                // The state goes back to dialing before the screen closes.
                                audioCallActivity.callState = AudioCallActivity.CallState.DialingState.INSTANCE;
                                AudioCallBinding audioCallBinding = audioCallActivity.binding;
                                // An uninitialised binding ends the rejection with an exception,
                                // skipping the sound, timeout, message and finish steps after it.
                                if (audioCallBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                audioCallBinding.statusText.setText(audioCallActivity.getString(2131952986));
                                AudioCallBinding audioCallBinding2 = audioCallActivity.binding;
                                if (audioCallBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                audioCallBinding2.secondStatusText.setText(audioCallActivity.getString(2131952986));
                                audioCallActivity.stopCallSound();
                                audioCallActivity.cancelCallTimeout();
                                String string = audioCallActivity.getString(2131952987);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                CommonUtilsKt.showMessage(audioCallActivity, string, false, false);
                                // Result code 0 is Activity.RESULT_CANCELED, which tells the
                                // caller the call did not go through before the activity closes.
                                audioCallActivity.setResult(0);
                                audioCallActivity.finish();
                                return;
                            }
                        }
                        break;
                }
                // Any status not handled above, including the empty one, still stops the call
                // sound and the timeout, then logs the trimmed text, or null when the message had
                // no text.
                audioCallActivity.stopCallSound();
                audioCallActivity.cancelCallTimeout();
                Logger2.LogTree logTree = Logger2.tree;
                String text2 = rtmMessage.getText();
                if (text2 != null) {
                    trimmedText = kotlin.text.StringsKt.trim((CharSequence) text2).toString();
                }
                logTree.info("Unknown when condition found: " + trimmedText);
                return;
            default:
                // Any kind other than 0 and 4 lands here, including values no caller is meant to
                // use.
                SolbeTiaPaymentActivity solbeTiaPaymentActivity = (SolbeTiaPaymentActivity) target;
                Intrinsics.checkNotNullParameter(solbeTiaPaymentActivity, "this$0");
                String mtnToken = (String) payload;
                Intrinsics.checkNotNullParameter(mtnToken, "$mtnToken");
                String referenceId = (String) extra;
                Intrinsics.checkNotNullParameter(referenceId, "$referenceId");
                CalculationData calculationData = solbeTiaPaymentActivity.calculationModel;
                // calculationModel must be initialised before this runs; otherwise this throws and
                // no timer is created.
                if (calculationData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                    throw null;
                }
                String transactionId = calculationData.getTransactionId();
                // The existing timer is cancelled first so only one payment timer stays active; a
                // failing cancel is printed and ignored so the replacement is still made.
                try {
                    CountdownTimer countdownTimer = solbeTiaPaymentActivity.paymentTimer;
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The new timer lives in the activity's lifecycle scope and uses
                // TimerDefaults.interval; its callback receives the token, the reference id and
                // the transaction id read above, and its action is built for the same activity
                // with case 10.
                solbeTiaPaymentActivity.paymentTimer = new CountdownTimer(LifecycleOwnerKt.getLifecycleScope(solbeTiaPaymentActivity), TimerDefaults.interval, new ActivityCallback(solbeTiaPaymentActivity, mtnToken, referenceId, 0, transactionId), new CaseDispatchAction(solbeTiaPaymentActivity, 10));
                return;
        }
    }
}
