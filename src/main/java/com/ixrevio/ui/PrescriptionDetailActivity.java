/*
 * Shows one prescription's details and its PDF. onCreate reads the prescription and a closed flag
 * from the launching Intent, fills the id, date and time texts, and builds a local path from the
 * prescription's unique id and file link. If a file already exists at that path, it goes straight
 * to showPdf. Otherwise it starts a PRDownloader download to that same path, with a
 * DownloadCallback that holds this activity. showPdf loads the local file into the PDF viewer and
 * attaches a click listener that carries the file.
 */
package com.ixrevio.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import bindings.ActivityPrescriptionDetailBinding;

import utils.DirectoryUtils;
import utils.NumberFormatUtils;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.firestore.local.u_2;
import com.ixrevio.R;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.PrescriptionResponse;

import app.callbacks2.BaseActivity;
import common.DetailRunnable;
import common.DownloadCallback;

import text.MentionTextWatcher;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickListener;

import handlers.FileClickListener;

import com.downloader.PRDownloader;

import com.github.barteksc.pdfviewer.util.FitPolicy;

public final class PrescriptionDetailActivity extends BaseActivity {
    /**
     * Read from the "closed" extra, defaulting to false; when true, onCreate hides the share
     * button.
     */
    public boolean isClosed;
    /**
     * Not null once constructed, because both the constructor and onCreate fall back to an empty
     * PrescriptionData.
     */
    public PrescriptionResponse.Paging.PrescriptionData prescription;
    /**
     * These three start as empty strings and are set in onCreate. downloadDir and fileName
     * together form the one path that is both checked for an existing file and used as the
     * download target.
     */
    public String fileLink;
    public String downloadDir;
    public String fileName;

    /**
     * Created once per instance in the initializer below and handed to the binding in onCreate.
     */
    public final ClickListener navigationListener;
    {final var _this = this; navigationListener = new ClickListener(_this,10);}

    /**
     * Set in onCreate; the Intrinsics checks before each use throw an uninitialized-property
     * exception if it is still null.
     */
    public ActivityPrescriptionDetailBinding binding;
    /**
     * Expects the file to be on disk already; onCreate calls it only after file.exists() returns
     * true.
     */
    public final void showPdf(final File file) {
        final var x = binding;
        if (x == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

        // Posting to the progress bar queues the runnable on the UI thread instead of running it
        // inline.
        x.progressBar.post(new DetailRunnable(this, 2));
        final var pdfView = x.pdfView;
        // Configure the viewer for the local file and load it
        PDFView.a_2 pdfConfig = pdfView.new a_2(new MentionTextWatcher(file, 13));
        pdfConfig.h = null;
        pdfConfig.f = 0;
        pdfConfig.b = true;
        pdfConfig.g = true;
        pdfConfig.c = true;
        pdfConfig.d = new u_2(this,7);
        pdfConfig.k = true;
        // Scales the pages so that their height fits the view.
        pdfConfig.j = FitPolicy.HEIGHT;
        pdfConfig.a();

        final var x2 = binding;
        if (x2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

        // The click listener keeps a reference to the file being shown.
        x2.pdfView.setOnClickListener(new FileClickListener(1,this,file));

    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated only if not yet set; with a null parent and attachToParent false, the root is
        // then set as the content view.
        if (binding == null) binding = (ActivityPrescriptionDetailBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_prescription_detail, null, false, null);
        setContentView(binding.getRoot());
        binding.setNavigationListener(navigationListener);

        OpenConsultationResponse.Paging.ConsultationData consultation;
        final Intent intent = getIntent();
        consultation = intent == null? null : intent.getParcelableExtra("consultation");
        if (consultation == null) consultation = new OpenConsultationResponse.Paging.ConsultationData(null,null,null,null,null,0,null, null,null,null,null,null,0,0,null,32767,null);

        final Intent intent1 = getIntent();

        PrescriptionResponse.Paging.PrescriptionData prescription = null;
        if (intent1 != null) prescription = intent1.getParcelableExtra("data");
        // A missing "data" extra falls back to an empty PrescriptionData, so the getters below
        // always run on a non-null object.
        this.prescription =prescription == null? new PrescriptionResponse.Paging.PrescriptionData(null,null,0,null,15,null) : prescription;

        final Intent intent2 = getIntent();
        isClosed = intent2 == null? false : intent2.getBooleanExtra("closed", false);

        final var x11 = binding;
        if (x11 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        x11.prescriptionIdText.setText(getString(R.string.pres_id,this.prescription.getUniqueId()));

        final var x12 = binding;
        if (x12 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        x12.dateText.setText(this.prescription.formattedCreateDate());

        final var x13 = binding;
        if (x13 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        x13.timeText.setText(this.prescription.formattedCreateTime());

        this.fileLink = this.prescription.getFileLink();
        // The directory comes from the unique id and the file name from the file link; this pair
        // gives the path that the existence check and the download below share.
        this.downloadDir = DirectoryUtils.getDirectoryPath(this,this.prescription.getUniqueId());
        this.fileName = NumberFormatUtils.getFileName(this.prescription.getFileLink());

        final File file = new File(this.downloadDir, this.fileName);
        // A file left at this path by an earlier download is shown without a network request;
        // otherwise the loading view and progress bar are updated through posted runnables before
        // the download starts.
        if (file.exists()) showPdf(file);
        else {
            binding.loadingView.post(new DetailRunnable(this, 0));
            binding.progressBar.post(new DetailRunnable(this, 1));

            // The download writes to downloadDir/fileName, and its outcome goes to
            // DownloadCallback, which holds this activity.
            PRDownloader.download(fileLink, downloadDir, fileName).build()
                    .start(new DownloadCallback(this));
        }

        if (isClosed) {
            final var x3 = binding;
            if (x3 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
            // 8 is View.GONE, so the share button is hidden and takes no layout space.
            x3.shareButton.setVisibility(8);
        }

    }

    /**
     * Gives the prescription and path fields non-null defaults before onCreate runs.
     */
    public PrescriptionDetailActivity() {
        new OpenConsultationResponse.Paging.ConsultationData(null,null,null,null,null,0,null, null,null,null,null,null,0,0,null,32767,null);
        prescription = new PrescriptionResponse.Paging.PrescriptionData(null,null,0,null,15,null);
        fileLink = "";
        downloadDir = "";
        fileName = "";
    }

    public static final int DEFAULT_VALUE = 0;
}
