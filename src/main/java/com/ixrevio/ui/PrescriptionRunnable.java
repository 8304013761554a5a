package com.ixrevio.ui;

import android.view.View;

/**
 * Written from its caller: PrescriptionActivity's loader steps, each posted to the view it
 * changes. kind 0 shows the loader and 1 the progress while the PDF downloads; 2, posted when the
 * PDF is shown or its download fails, hides both.
 */
public final class PrescriptionRunnable implements Runnable {
    public final PrescriptionActivity activity;
    public final int kind;

    public PrescriptionRunnable(PrescriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.binding.loaderView.setVisibility(View.VISIBLE);
                break;
            case 1:
                activity.binding.progressView.setVisibility(View.VISIBLE);
                break;
            default:
                activity.binding.loaderView.setVisibility(View.GONE);
                activity.binding.progressView.setVisibility(View.GONE);
                break;
        }
    }
}
