/*
 * Shows one lab order. onCreate reads the consultation, lab order and closed flag from the Intent,
 * fills the id, date and time texts, and sets the order button's visibility. It then shows the
 * order's PDF from a per-order download directory, or downloads it there first. It also cancels
 * the order's notification. When the Intent carries payment_clicked and the order button is
 * visible, it posts a runnable to that button and then clears the extra. A launcher registered at
 * construction and onActivityResult both receive results from started activities. In
 * onActivityResult, a result carrying a lab order with a positive id marks the order submitted and
 * hides the order button.
 */
package com.ixrevio.ui.lab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.LabCallback;
import actions.LabDownloadListener;
import actions.LabRunnable;

import app.callbacks2.BaseActivity;

import clicks.ActivityClickListener;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.ixrevio.R;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;

import databinding.ActivityLabBinding;

import helpers.UrlUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import logging.Logger2;

import util.StorageUtils;

import lab.LabViewModel;

import views.FileViewClickListener;

public final class LabActivity extends BaseActivity {
  /**
   * Default objects keep these non-null until onCreate replaces them with the Intent extras.
   */
  public OpenConsultationResponse.Paging.ConsultationData consultation;
  public LabOrderInfoData labOrder;
  public boolean closed;

  public ActivityLabBinding binding;
  public String fileLink;
  public String cacheDir;
  public String fileName;

  public LabActivity() {
    this.consultation = new OpenConsultationResponse.Paging.ConsultationData(null, null, null, null,
        null, 0, null, null, null, null, null, null, 0, 0, 16383, null);

    this.labOrder = new LabOrderInfoData(null, null, 0, false, null, null, 0, 0, 0.0f,
        0.0f, null, null, 4095, null);

    this.fileLink = "";
    this.cacheDir = "";
    this.fileName = "";

    // Producers of a view-model delegate whose result is not kept.
    new DefaultViewModelFactoryProvider(this);
    Reflection.getOrCreateKotlinClass(LabViewModel.class);
    new ViewModelStoreProvider(this);
    new CreationExtrasProvider(this);

    // The Activity Result API requires registration before the activity is started, which is why
    // this happens in the constructor. Results are delivered to a LabCallback holding this
    // activity.
    ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), new LabCallback(this));
    Intrinsics.checkNotNullExpressionValue(launcher,
        "registerForActivityResul\u2026}\n            }\n        }");
    this.resultLauncher = launcher;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ViewDataBinding contentBinding = DataBindingUtil.setContentView(this,
                                                                   R.layout.activity_lab);
    Intrinsics.checkNotNullExpressionValue(contentBinding,
        "setContentView(this, R.layout.activity_lab)");
    this.binding = (ActivityLabBinding) contentBinding;
    this.binding.setHandler(this.backCallback);

     {
      Intent intent = this.getIntent();
      // A missing Intent or extra falls back to a default object, so later reads of consultation
      // and labOrder never see null.
      OpenConsultationResponse.Paging.ConsultationData consultationData = intent != null
          ? (OpenConsultationResponse.Paging.ConsultationData) intent.getParcelableExtra(
          "consultation") : null;

      if (consultationData == null) {
        consultationData = new OpenConsultationResponse.Paging.ConsultationData(null, null, null,
            null, null, 0, null, null, null, null, null, null, 0, 0, 16383, null);
      }

      this.consultation = consultationData;
    }

     {
      Intent intent = this.getIntent();
      LabOrderInfoData labData = intent != null
          ? (LabOrderInfoData) intent.getParcelableExtra("data") : null;

      if (labData == null) {
        labData = new LabOrderInfoData(null, null, 0, false, null, null, 0, 0, 0.0f, 0.0f,
            null, null, 4095, null);
      }

      this.labOrder = labData;
    }

     {
      Intent intent = this.getIntent();
      // A missing Intent or extra counts as not closed.
      this.closed = intent != null ? intent.getBooleanExtra("closed", false) : false;
    }

    ActivityLabBinding idBinding = this.binding;
    if (idBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    String labId = this.getString(R.string.lab_id,
                                                          this.labOrder.getUniqueId());
    idBinding.labIdText.setText(labId);

    ActivityLabBinding dateBinding = this.binding;
    if (dateBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    String createDate = this.labOrder.formattedCreateDate();
    dateBinding.dateText.setText(createDate);

    ActivityLabBinding timeBinding = this.binding;
    if (timeBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    String createTime = this.labOrder.formattedCreateTime();
    timeBinding.timeText.setText(createTime);

    // Must come after labOrder and closed are read, because both decide the order button's state.
    this.updateButtonVisibility();

    this.fileLink = this.labOrder.getFileLink();
    // The directory is keyed by the order's unique id and the file name comes from the link. A
    // repeat visit for the same order therefore finds the cached file.
    this.cacheDir = StorageUtils.getDownloadDir(this, this.labOrder.getUniqueId());
    this.fileName = UrlUtils.getFileName(this.labOrder.getFileLink());

    File file = new File(this.cacheDir, this.fileName);
    // An existing file is shown at once, without downloading.
    if (file.exists()) {
      this.showPdf(file);
    } else {
      ActivityLabBinding loaderBinding = this.binding;
      if (loaderBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      // Posted so that each update runs on the UI thread through the view's message queue.
      LabRunnable loaderUpdate = new LabRunnable(this, 1);
      loaderBinding.loaderView.post(loaderUpdate);

      ActivityLabBinding progressBinding = this.binding;
      if (progressBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      LabRunnable progressUpdate = new LabRunnable(this, 2);
      progressBinding.progressView.post(progressUpdate);

      // Download the file into the cache directory, then show it.
      new DownloadRequest(
              new DownloadRequestBuilder(this.fileLink, this.cacheDir, this.fileName))
              .start(new LabDownloadListener(this));
    }

    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
    // Logs the lab order's string form.
    Logger2.tree.info(String.valueOf(this.labOrder));

    // Dismiss this lab order's notification.
    int notificationId = this.labOrder.getId();
    // Cancels by the tag "8" together with the lab order's id, so only a notification posted with
    // that same tag and id is removed.
    notificationManager.cancel("8", notificationId);

    // Hides the action button (8 is View.GONE). For closed orders, updateButtonVisibility has
    // already hidden the order button.
    if (this.closed) {
      ActivityLabBinding closedBinding = this.binding;
      if (closedBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      closedBinding.actionButton.setVisibility(8);
    }

     {
      Intent intent = this.getIntent();
      // A missing Intent or extra counts as false.
      boolean fromNotification = intent != null
          ? intent.getBooleanExtra("payment_clicked", false) : false;

      if (fromNotification) {
        ActivityLabBinding orderBinding = this.binding;
        if (orderBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        // 0 is View.VISIBLE. The runnable is posted only if updateButtonVisibility left the button
        // shown, that is, when the order is not closed and not yet submitted.
        if (orderBinding.orderButton.getVisibility() == 0) {
          ActivityLabBinding postBinding = this.binding;
          if (postBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }

          LabRunnable orderUpdate = new LabRunnable(this, 0);
          postBinding.orderButton.post(orderUpdate);
        }
      }
    }

     {
      Intent intent = this.getIntent();
      if (intent != null) {
        // Clears the extra on the current Intent, so later reads of it see false.
        intent.putExtra("payment_clicked", false);
      }
    }

  }

  /**
   * Hides the order button when the activity is closed; otherwise it is shown only while the order
   * is unsubmitted. For example, closed=false with orderSubmitted=false shows it, while
   * orderSubmitted=true hides it.
   */
  public final void updateButtonVisibility() {
    if (this.closed) {
      ActivityLabBinding closedBinding = this.binding;
      if (closedBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      closedBinding.orderButton.setVisibility(8);
    } else if (!this.labOrder.getOrderSubmitted()) {
      ActivityLabBinding openBinding = this.binding;
      if (openBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      openBinding.orderButton.setVisibility(0);
    } else {
      ActivityLabBinding submittedBinding = this.binding;
      if (submittedBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      submittedBinding.orderButton.setVisibility(8);
    }

  }

  /**
   * Renders the given file in the PDF view, then attaches a click listener that holds the same
   * file.
   */
  public final void showPdf(File file) {
    ActivityLabBinding progressBinding = this.binding;
    if (progressBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      LabRunnable progressUpdate = new LabRunnable(this, 3);
      progressBinding.progressView.post(progressUpdate);

      ActivityLabBinding pdfBinding = this.binding;
      if (pdfBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      PDFView pdfView = pdfBinding.pdfView;
       {
        // Builds a configurator over a file source; all of its fields are assigned before load is
        // called.
        PDFView.Configurator configurator = pdfView.new Configurator(
                new FileSource(file));
        configurator.h = null;
        configurator.f = 0;
        configurator.b = true;
        configurator.g = true;
        configurator.c = true;
        configurator.d = new LabCallback(this);
        configurator.k = true;
        configurator.j = FitPolicy.HEIGHT;
        configurator.load();
      }

      ActivityLabBinding clickBinding = this.binding;
      if (clickBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      FileViewClickListener fileClickListener = new FileViewClickListener(6, this, file);
      clickBinding.pdfView.setOnClickListener(fileClickListener);

    }

  }

  public static final int NONE = 0;
  /**
   * Initialized during construction, before onCreate hands it to the layout's handler.
   */
  public final ActivityClickListener backCallback = new ActivityClickListener(2, this);

  /**
   * Final, so it is assigned exactly once, in the constructor.
   */
  public final ActivityResultLauncher<Intent> resultLauncher;

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Acts only on request code 100 with RESULT_OK (-1) and a non-null data Intent; any other
    // result is ignored.
    if (requestCode == 100 && resultCode == -1 && data != null) {
      LabOrderInfoData searchEntity = (LabOrderInfoData) data.getParcelableExtra("labData");

      // A missing "labData" extra becomes a default object, which the id check below then rejects.
      if (searchEntity == null) {
        searchEntity = new LabOrderInfoData(null, null, 0, false, null, null, 0, 0, 0.0f,
            0.0f, null, null, 4095, null);
      }

      // An id of 0 or below, as in the default object, counts as no order and changes nothing.
      if (searchEntity.getId() > 0) {
        Intent it = new Intent();
        it.putExtra("labData", (Parcelable) searchEntity);
        Unit unit = Unit.INSTANCE;
        // Passes the returned order back to this activity's caller. It then marks the local copy
        // submitted and re-applies the button rule, which hides the order button.
        this.setResult(-1, it);
        this.labOrder.setOrderSubmitted(true);
        this.updateButtonVisibility();
      }
    }

  }

}
