/*
 * Shows the consent text or the contract PDF for one insurance product, chosen by the Intent
 * extras "id", "consent" and "preview_contract". onCreate binds the views and reads the extras;
 * without an id, or with both texts empty, it shows a message and finishes. With a contract URL it
 * swaps the title and declaration texts, hides the consent text, and looks for the PDF under the
 * cache directory: a cached file goes straight to showPdf, otherwise PRDownloader fetches it and
 * the download id is kept so onDestroy can cancel it. Without a contract the consent HTML is
 * rendered as text whose links open through the activity. showPdf hides the text area, configures
 * the PDFView and sets pdfLoaded when the document has loaded.
 */
package com.ixrevio.ui.insuranceProduct.consent;

import com.ixrevio.R;
import app.verification.VerifiedProfileExtras;


import app.ui.callbacks.ActivityTaskRunner;
import app.ui.callbacks.CallbackTaskRunner;
import app.ui.callbacks.DispatchRunnable;
import app.ui.callbacks.TaskRunnable;
import app.ui.callbacks.ViewActionRunnable;
import app.ui.callbacks.ViewUpdateTask;





import app.consultation.list.ActionClickListener2;

import app.support.CommonUtilsKt;
import app.support.MixedClickListener;

import kotlin.Unit;


import app.ui.binding.InsuranceConsentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.callbacks2.BaseActivity;

import kotlin.text.StringsKt;

import app.solbetia.payment.ActivityCallback;

import app.listeners2.ClickDispatcher;

import app.ui.screens.ScreenClickListener;

import app.comments.CommentActionEvent;
import app.misc.CallbackDispatcher;


import com.github.barteksc.pdfviewer.util.FitPolicy;


import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.RequestBuilder;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse.ResponseData;

import java.io.File;
import java.io.IOException;
import androidx.viewbinding.ViewBindings;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;

public final class InsuranceProductConsentActivity extends BaseActivity {
   public static final int $stable = 0;
   public InsuranceConsentBinding binding;
   /**
    * Starts false and becomes true only in the PDFView onLoad callback set up in showPdf.
    */
   public boolean pdfLoaded;
   /** Flipped by each tap on the consent row, which shows the checked or unchecked box. */
   public boolean isConsentGiven;
   /**
    * -1 means no id was passed; onCreate then shows a message and finishes.
    */
   public int insuranceProductId = -1;
   /**
    * Empty, never null, when the extra is absent, so the length checks in onCreate cannot fail on
    * null.
    */
   public String consent = "";
   public String previewContract = "";
   /** Id of the running contract download, or null when none was started. */
   private Integer contractDownloadId;

   /**
    * Called either with a file already in the cache or after a download completes.
    */
   public final void showPdf(File file) {
      InsuranceConsentBinding screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      // The consent text is hidden while the PDF card takes its place.
      final NestedScrollView textContent = screen.svContent;
      textContent.post(() -> textContent.setVisibility(View.GONE));
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      // Like the text area above, the progress bar and the PDF card are updated through post, so
      // the changes run later on the main thread rather than during this call.
      screen.progressBar.post(new ViewUpdateTask(this, 21));
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      screen.cvPdf.post(new TaskRunnable(this, 28));
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      // Pages scroll vertically with swipe paging and double-tap turned off, and each page is
      // fitted to the view height; load starts rendering and the callbacks report the outcome.
      PDFView.Configurator configurator = screen.pdfView.fromFile(file);
      configurator.enableSwipe(false);
      configurator.autoSpacing(true);
      configurator.enableAnnotationRendering(true);
      configurator.swipeHorizontal(false);
      configurator.enableDoubletap(false);
      // Page rendering errors are sent to CallbackDispatcher and do not set pdfLoaded.
      configurator.onPageError(new CallbackDispatcher(this, 14));
      // Confirm goes on to the checkout once the contract has loaded.
      configurator.onLoad(pages -> this.pdfLoaded = true);
      configurator.fitEachPage(true);
      configurator.pageFitPolicy(FitPolicy.HEIGHT);
      configurator.load();
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      // The click listener is given the same file, so it works on the PDF that is displayed.
      screen.pdfView.setOnClickListener(new ActionClickListener2(15, this, file));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // The whole body sits in the try block so the checked IOException below can leave onCreate,
      // which cannot declare it, through sneakyThrow.
      try {
         super.onCreate(savedInstanceState);
         bind: {
            // Built only once per instance; on a missing child, id names the first view whose
            // lookup failed.
            if (this.binding == null) {
               View view = this.getLayoutInflater().inflate(2131558478, null, false);
               // id of the view being looked up, reported if it is missing
               int id = 2131361928;
               RelativeLayout actionBar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.action_bar);
               if (actionBar != null) {
                  id = 2131362060;
                  AppCompatButton btnConfirm = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.submit_button);
                  if (btnConfirm != null) {
                     id = 2131362679;
                     AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
                     if (ivBackArrow != null) {
                        id = 2131362906;
                        LinearLayout llDownload = (LinearLayout) ViewBindings.findChildViewById(view, R.id.consent_layout);
                        if (llDownload != null) {
                           id = 2131363073;
                           MaterialCardView cvPdf = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_pdf);
                           if (cvPdf != null) {
                              id = 2131363167;
                              NestedScrollView svContent = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                              if (svContent != null) {
                                 id = 2131363215;
                                 ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_2);
                                 if (progressBar != null) {
                                    id = 2131363222;
                                    PDFView pdfView = (PDFView) ViewBindings.findChildViewById(view, R.id.pdf_view);
                                    if (pdfView != null) {
                                       id = 2131363370;
                                       AppCompatImageView ivLoading = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.avatar_view_5);
                                       if (ivLoading != null) {
                                          id = 2131363789;
                                          AppCompatTextView tvDeclaration = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_declaration);
                                          if (tvDeclaration != null) {
                                             id = 2131364101;
                                             AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.second_text);
                                             if (tvTitle != null) {
                                                id = 2131363968;
                                                AppCompatTextView tvConsent = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.helper_text);
                                                if (tvConsent != null) {
                                                   // All twelve lookups succeeded, and the root is cast
                                                   // to LinearLayout for the binding.
                                                   this.binding = new InsuranceConsentBinding((LinearLayout) view, actionBar, btnConfirm,
                                                         ivBackArrow, llDownload, cvPdf, svContent, progressBar, pdfView,
                                                         ivLoading, tvDeclaration, tvTitle, tvConsent);
                                                   break bind;
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
               String resourceName = view.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
         }

         InsuranceConsentBinding screen = this.binding;
         if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
         }

         this.setContentView(screen.getRoot());
         Intent intent = this.getIntent();
         // getIntExtra falls back to -1, the same value used when there is no Intent at all.
         this.insuranceProductId = intent != null ? intent.getIntExtra("id", -1) : -1;
         intent = this.getIntent();
         String extra = intent != null ? intent.getStringExtra("consent") : null;
         this.consent = extra == null ? "" : extra;
         intent = this.getIntent();
         extra = intent != null ? intent.getStringExtra("preview_contract") : null;
         this.previewContract = extra == null ? "" : extra;
         // Needs an id and at least one of the two texts, e.g. id 7 with consent "" and
         // preview_contract "" falls through to the message and finish below.
         if (this.insuranceProductId != -1 && (this.consent.length() != 0 || this.previewContract.length() != 0)) {
            if (!(this.previewContract == null || this.previewContract.length() == 0)) {
               screen = this.binding;
               if (screen == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("screen");
                  throw null;
               }

               // In contract mode the title and declaration get different string resources from
               // the ones in the layout.
               screen.tvTitle.setText(2131953159);
               screen = this.binding;
               if (screen == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("screen");
                  throw null;
               }

               screen.tvDeclaration.setText(2131952966);
            }

            // Glide loads a drawable resource into ivLoading, the image shown while content is
            // pending.
            RequestBuilder request = this.getGlideRequests().load(2131230903);
            screen = this.binding;
            if (screen == null) {
               Intrinsics.throwUninitializedPropertyAccessException("screen");
               throw null;
            }

            request.into(screen.ivLoading);
            screen = this.binding;
            if (screen == null) {
               Intrinsics.throwUninitializedPropertyAccessException("screen");
               throw null;
            }

            screen.llDownload.setOnClickListener(new ScreenClickListener(this, 5));
            screen = this.binding;
            if (screen == null) {
               Intrinsics.throwUninitializedPropertyAccessException("screen");
               throw null;
            }

            screen.ivBackArrow.setOnClickListener(new ClickDispatcher(this, 5));
            Intent modelIntent = this.getIntent();
            Intrinsics.checkNotNullExpressionValue(modelIntent, "getIntent(...)");
            // The model is read the same way as on the checkout screen and passed as read to the
            // confirm button's listener.
            ResponseData data = (ResponseData) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) VerifiedProfileExtras.getResponseModel(modelIntent)
                  : modelIntent.getParcelableExtra("model"));
            screen = this.binding;
            if (screen == null) {
               Intrinsics.throwUninitializedPropertyAccessException("screen");
               throw null;
            }

            screen.btnConfirm.setOnClickListener(new MixedClickListener(13, this, data));
            if (!(this.previewContract == null || this.previewContract.length() == 0)) {
               screen = this.binding;
               if (screen == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("screen");
                  throw null;
               }

               // 8 is View.GONE: in contract mode the consent text takes no space.
               screen.tvConsent.setVisibility(8);
               String contractUrl = this.previewContract;
               String productId = String.valueOf(this.insuranceProductId);
               // A Kotlin runtime argument check, carried over for the product id that names the
               // folder.
               Intrinsics.checkNotNullParameter(productId, "insuranceProductId");
               File cacheDir = this.getCacheDir();
               String absolutePath = cacheDir != null ? cacheDir.getAbsolutePath() : null;
               if (absolutePath == null) {
                  // A checked exception inside onCreate, which is why the body is wrapped for
                  // sneakyThrow.
                  throw new IOException("Failed to get Directory Access");
               }

               String separator = File.separator;
               // The path is the cache dir, then Documents, a fixed folder, InsuranceProduct and
               // the product id; e.g. id 42 with getFileNameFromUrl giving "contract.pdf" leads to
               // …/InsuranceProduct/42/contract.pdf.
               String folder = "" + ("" + absolutePath + separator + "Documents" + separator + "Medvault") + separator + "InsuranceProduct" + separator + productId;
               String fileName = CommonUtilsKt.getFileNameFromUrl(contractUrl);
               File file = new File(folder, fileName);
               // A file cached from an earlier visit is shown at once, with no network request.
               if (file.exists()) {
                  this.showPdf(file);
               } else {
                  screen = this.binding;
                  if (screen == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("screen");
                     throw null;
                  }

                  screen.progressBar.post(new CallbackTaskRunner(this, 26));
                  screen = this.binding;
                  if (screen == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("screen");
                     throw null;
                  }

                  screen.cvPdf.post(new ViewActionRunnable(this, 25));
                  // Invoked only from onDownloadComplete below; it receives the folder, the file
                  // name and the target file.
                  final ActivityCallback callback = new ActivityCallback(this, folder, fileName, 1, file);
                  // Kept as a named local because inside the anonymous listener this refers to the
                  // listener, not the activity.
                  final InsuranceProductConsentActivity activity = this;
                  // Default priority (MEDIUM) and timeouts; no extra headers and no custom user
                  // agent are sent with the request. Completion and errors are reported through
                  // this listener, not through this method.
                  this.contractDownloadId = PRDownloader.download(contractUrl, folder, fileName).build().start(new OnDownloadListener() {
                     @Override
                     public void onDownloadComplete() {
                        callback.invoke();
                     }

                     @Override
                     public void onError(Error error) {
                        // Hides the spinner and reports the HTTP code, e.g. "Error in downloading
                        // file : 404"; with a null error the text ends in null.
                        activity.binding.progressBar.setVisibility(View.GONE);
                        CommonUtilsKt.showMessage(activity, "Error in downloading file : " + (error != null ? error.getResponseCode() : null), false, false);
                     }
                  });
               }
            } else {
               screen = this.binding;
               if (screen == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("screen");
                  throw null;
               }

               // Without a contract the consent text is used: its scroll area and the progress bar
               // are updated through post after onCreate returns.
               screen.svContent.post(new ActivityTaskRunner(this, 16));
               screen = this.binding;
               if (screen == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("screen");
                  throw null;
               }

               screen.progressBar.post(new DispatchRunnable(this, 19));
               screen = this.binding;
               if (screen == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("screen");
                  throw null;
               }

               // opens links tapped in the consent text
               final class UrlClickHandler extends Lambda implements Function1 {
                  @Override
                  public final Object invoke(Object o) {
                     CommentActionEvent.LinkClickEvent urlClick = (CommentActionEvent.LinkClickEvent) o;
                     Intrinsics.checkNotNullParameter(urlClick, "urlClick");
                     urlClick.open(InsuranceProductConsentActivity.this);
                     return Unit.INSTANCE;
                  }

                  public UrlClickHandler() {
                     super(1);
                  }
               }
               // Links inside the consent text open through LinkClickEvent, with this activity as the
               // context.
               screen.tvConsent.setText(CommonUtilsKt.htmlToLinkifiedText(this.consent, new UrlClickHandler()));
            }
            // Returning here skips the error message and finish, which are only for missing
            // extras.
            return;
         }

         // Reached when the id is -1 or both the consent and the contract are empty.
         String message = this.getString(2131952407);
         Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         CommonUtilsKt.showMessage(this, message, true, true);
         this.finish();
      } catch (Throwable thrown) {
         // Rethrows the original Throwable, checked or not, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void onStart() {
      // Relies on binding set in onCreate; onCreate returns without throwing after it is set, even
      // when it finishes early.
      super.onStart();
      InsuranceConsentBinding screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      RelativeLayout actionBar = screen.actionBar;
      Intrinsics.checkNotNullExpressionValue(actionBar, "actionBar");
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }

      AppCompatImageButton ivBackArrow = screen.ivBackArrow;
      Intrinsics.checkNotNullExpressionValue(ivBackArrow, "ivBackArrow");
      this.changeStatusBar(actionBar, ivBackArrow);
   }

   @Override
   public void onDestroy() {
      // Only a download started in onCreate leaves an id; cancelling it and clearing the field
      // makes a second call do nothing.
      if (this.contractDownloadId != null) {
         PRDownloader.cancel(this.contractDownloadId);
         this.contractDownloadId = null;
      }
      super.onDestroy();
   }

   // rethrows checked exceptions from onCreate unchanged
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast does nothing at run time and the original Throwable propagates;
      // the RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
