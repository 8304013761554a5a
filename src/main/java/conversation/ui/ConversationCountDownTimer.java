/*
 * Three-second countdown whose only effect is clearing the shared view model's timerRunning flag
 * when it finishes; ticks are ignored.
 */
package conversation.ui;

import android.os.CountDownTimer;

public final class ConversationCountDownTimer extends CountDownTimer {
    public final StateViewModel viewModel;

    @Override
    public final void onFinish() {
        viewModel.timerRunning = false;
    }

    @Override
    public final void onTick(long j) {
    }

    public ConversationCountDownTimer(StateViewModel stateViewModel) {
        super(3000, 1000);
        viewModel = stateViewModel;
    }
}
