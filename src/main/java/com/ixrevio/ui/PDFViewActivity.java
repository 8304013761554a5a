/*
 * Screen that shows a local PDF file whose path comes in the file_path intent extra, or shows a
 * message and closes when that file is absent. onCreate builds the view binding, wires the back
 * button, checks the path and hands the file to the PDF viewer.
 */
package com.ixrevio.ui;

import com.ixrevio.R;
import app.callbacks2.BaseActivity;

import app.misc.CallbackDispatcher;

import app.support.CommonUtilsKt;

import databinding.ActivityPdfViewBinding;

import app.ui.callbacks.ClickDispatcher2;

import androidx.viewbinding.ViewBindings;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;

public final class PDFViewActivity extends BaseActivity {
    public ActivityPdfViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate:
        {
            // The binding is built only when none exists yet; when a lookup fails, missingId names
            // the view that was being searched for in the thrown exception.
            if (binding == null) {
                View view = this.getLayoutInflater().inflate(2131558504, null, false);
                int missingId = 2131362679;
                AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
                if (backButton != null) {
                    missingId = 2131363222;
                    PDFView pdfView = (PDFView) ViewBindings.findChildViewById(view, R.id.pdf_view);
                    if (pdfView != null) {
                        binding = new ActivityPdfViewBinding((LinearLayoutCompat) view, backButton, pdfView);
                        break inflate;
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        this.setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new ClickDispatcher2(this, 15));
        // A missing extra becomes an empty string, which counts as blank, so no File is created
        // and the not-found branch runs.
        String filePath = this.getIntent().getStringExtra("file_path");
        if (filePath == null) {
            filePath = "";
        }

        File file = null;
        if (!StringsKt.isBlank(filePath)) {
            file = new File(filePath);
        }

        // Pages scroll vertically, double tap zooms, each page fits the view width, and page load
        // errors go to the dispatcher callback.
        if (file != null && file.exists()) {
            binding.pdfView.fromFile(file)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .onPageError(new CallbackDispatcher(this, 8))
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .fitEachPage(true)
                    .load();
        } else {
            // Also reached for a non-blank path that does not exist on disk; the screen closes
            // right after the message.
            CommonUtilsKt.showMessage(this, "File not found.", false, false);
            this.finish();
        }
    }
}
