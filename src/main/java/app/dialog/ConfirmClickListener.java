package app.dialog;

/**
 * The action a payment screen gives its WaitingDialog for the dialog's cancel button. The dialog
 * dismisses itself before running it; the payment screens pass kind 1, which asks for nothing more.
 */
public final class ConfirmClickListener implements Runnable {
    public final int kind;

    public ConfirmClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
