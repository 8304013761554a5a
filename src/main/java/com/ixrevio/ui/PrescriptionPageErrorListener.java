package com.ixrevio.ui;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import app.support.CommonUtilsKt;

/**
 * Written from its caller: PrescriptionActivity's PDF page errors, reported by page number as the
 * app's other PDF views report them (PrescriptionDetailActivity's, for one).
 */
public final class PrescriptionPageErrorListener implements OnPageErrorListener {
    public final PrescriptionActivity activity;

    public PrescriptionPageErrorListener(PrescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageError(int page, Throwable error) {
        CommonUtilsKt.showMessage(activity, "Error at page: " + page, true, true);
    }
}
