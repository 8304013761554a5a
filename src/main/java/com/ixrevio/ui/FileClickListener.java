package com.ixrevio.ui;

import android.view.View;

import java.io.File;

import app.pdfpreview.PdfPreviewSheet;

/**
 * Written from its caller: a tap on PrescriptionActivity's PDF (kind 1) opens the file in the PDF
 * preview sheet, as a tap on PrescriptionDetailActivity's does.
 */
public final class FileClickListener implements View.OnClickListener {
    public final int kind;
    public final PrescriptionActivity activity;
    public final File file;

    public FileClickListener(int kind, PrescriptionActivity activity, File file) {
        this.kind = kind;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        new PdfPreviewSheet(file, activity.fileName).show(activity.getSupportFragmentManager(), "preview");
    }
}
