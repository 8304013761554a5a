/*
 * Shows one prescription as a PDF. onCreate reads the prescription and a closed flag from the
 * launching Intent and fills the id, date and time texts. It then either renders a file already
 * cached under a per-prescription directory, or starts a download into that directory with a
 * listener that receives this activity. showPdf configures the PDF viewer and attaches a click
 * listener that holds the file. The fileLink, cacheDir and fileName fields hold empty strings
 * until onCreate derives them, and the download path reads them from there.
 */
package com.ixrevio.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.BaseActivity;

import com.downloader.PRDownloader;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.ixrevio.R;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.PrescriptionResponse;

import app.ui.binding.ActivityPrescriptionBinding;

import clicks.ActivityClickListener;

import app.support.CommonUtilsKt;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;


import support.FilePathHelper;

public final class PrescriptionActivity extends BaseActivity {
  /**
   * Starts as an empty prescription so it is never null, and is replaced by the "data" extra when
   * one is present.
   */
  public PrescriptionResponse.Paging.PrescriptionData prescription;
  /**
   * Set from the Intent's "closed" extra; when true, the action button is hidden.
   */
  public boolean closed;

  /**
   * Assigned in onCreate. Every later access re-checks it and throws an uninitialized-property
   * exception if it is still null, so any method that uses it must run after setContentView.
   */
  public ActivityPrescriptionBinding binding;
  public String fileLink;
  public String cacheDir;
  public String fileName;

  public PrescriptionActivity() {
    // A default consultation is built but not kept.
    new OpenConsultationResponse.Paging.ConsultationData();

    this.prescription = new PrescriptionResponse.Paging.PrescriptionData();

    // Empty until onCreate derives all three from the prescription's file link.
    this.fileLink = "";
    this.cacheDir = "";
    this.fileName = "";
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // DataBindingUtil both sets the content view and returns the binding, so this must come before
    // any binding access below.
    ViewDataBinding contentBinding = DataBindingUtil.setContentView(this,
                                                                    R.layout.activity_prescription);
    Intrinsics.checkNotNullExpressionValue(contentBinding,
        "setContentView(this, R.l\u2026ut.activity_prescription)");
    this.binding = (ActivityPrescriptionBinding) contentBinding;
    // Back navigation is wired through the layout's handler variable, not through a listener set
    // here.
    this.binding.setHandler(this.backCallback);

     {
      // The consultation extra is read but not kept.
      Intent intent = this.getIntent();
      OpenConsultationResponse.Paging.ConsultationData consultationData = intent != null
          ? (OpenConsultationResponse.Paging.ConsultationData) intent.getParcelableExtra(
          "consultation") : null;

      if (consultationData == null) {
        new OpenConsultationResponse.Paging.ConsultationData();
      }
    }

     {
      Intent intent = this.getIntent();
      // A missing Intent or a missing "data" extra falls back to an empty prescription instead of
      // null, so getUniqueId and the date formatters below still run.
      PrescriptionResponse.Paging.PrescriptionData prescriptionData = intent != null
          ? (PrescriptionResponse.Paging.PrescriptionData) intent.getParcelableExtra("data") : null;

      if (prescriptionData == null) {
        prescriptionData = new PrescriptionResponse.Paging.PrescriptionData();
      }

      this.prescription = prescriptionData;
    }

     {
      Intent intent = this.getIntent();
      // A missing Intent or extra counts as not closed.
      this.closed = intent != null ? intent.getBooleanExtra("closed", false) : false;
    }

    ActivityPrescriptionBinding idBinding = this.binding;
    if (idBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // The unique id is formatted into the pres_id string resource.
    String prescriptionId = this.getString(R.string.pres_id,
                                                          this.prescription.getUniqueId());
    idBinding.prescriptionIdText.setText(prescriptionId);

    ActivityPrescriptionBinding dateBinding = this.binding;
    if (dateBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    String createDate = this.prescription.formattedCreateDate();
    dateBinding.dateText.setText(createDate);

    ActivityPrescriptionBinding timeBinding = this.binding;
    if (timeBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    String createTime = this.prescription.formattedCreateTime();
    timeBinding.timeText.setText(createTime);

    this.fileLink = this.prescription.getFileLink();
    // The directory is keyed by the prescription's unique id and the file name comes from the
    // link's URL path. The same link for the same prescription therefore resolves to the same
    // file, which is what lets the exists check below skip a second download.
    this.cacheDir = FilePathHelper.resolve(this, this.prescription.getUniqueId());
    this.fileName = CommonUtilsKt.extractUrlPath(this.prescription.getFileLink());

    File file = new File(this.cacheDir, this.fileName);
    // A file left by an earlier download is shown directly, with no network call.
    if (file.exists()) {
      this.showPdf(file);
    } else {
      ActivityPrescriptionBinding loaderBinding = this.binding;
      if (loaderBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      // Posted rather than run inline, so each runnable executes on the UI thread through the
      // view's message queue.
      PrescriptionRunnable loaderUpdate = new PrescriptionRunnable(this, 0);
      loaderBinding.loaderView.post(loaderUpdate);

      ActivityPrescriptionBinding progressBinding = this.binding;
      if (progressBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      PrescriptionRunnable progressUpdate = new PrescriptionRunnable(this, 1);
      progressBinding.progressView.post(progressUpdate);

      // Download the file into the cache directory, then show it.
      PRDownloader.download(this.fileLink, this.cacheDir, this.fileName).build()
              .start(new PrescriptionDownloadListener(this));
    }

    // This runs after either PDF path, so a closed prescription hides its action button whether or
    // not the file was cached. 8 is View.GONE.
    if (this.closed) {
      ActivityPrescriptionBinding closedBinding = this.binding;
      if (closedBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      closedBinding.actionButton.setVisibility(8);
    }

  }

  /**
   * Called from onCreate when the file is already cached. It renders the given file in the PDF
   * view and attaches a click listener that is given the same file.
   */
  public final void showPdf(File file) {
    ActivityPrescriptionBinding progressBinding = this.binding;
    if (progressBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      PrescriptionRunnable progressUpdate = new PrescriptionRunnable(this, 2);
      progressBinding.progressView.post(progressUpdate);

      ActivityPrescriptionBinding pdfBinding = this.binding;
      if (pdfBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      PDFView pdfView = pdfBinding.pdfView;
       {
        // Opens at page 0 with no password and uses horizontal swipe paging and double-tap zoom.
        // Each page is fitted by height, and page errors go to a listener holding this activity;
        // load is called last, after every setting.
        PDFView.Configurator configurator = pdfView.fromFile(file);
        configurator.password(null);
        configurator.defaultPage(0);
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(true);
        configurator.enableDoubletap(true);
        configurator.onPageError(new PrescriptionPageErrorListener(this));
        configurator.fitEachPage(true);
        configurator.pageFitPolicy(FitPolicy.HEIGHT);
        configurator.load();
      }

      ActivityPrescriptionBinding clickBinding = this.binding;
      if (clickBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The listener receives both the activity and the file, so the click handler works on the
      // same document that is displayed.
      FileClickListener fileClickListener = new FileClickListener(1, this, file);
      clickBinding.pdfView.setOnClickListener(fileClickListener);

    }

  }

  public static final int NONE = 0;
  /**
   * Initialized during construction, before onCreate hands it to the layout's handler.
   */
  public final ActivityClickListener backCallback = new ActivityClickListener(9, this);



}
