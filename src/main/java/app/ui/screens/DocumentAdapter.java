/*
 * Shows paged insurance documents and contracts in a RecyclerView, with items supplied by
 * PagingDataAdapter and compared through the entity's DiffUtil. onCreateViewHolder inflates
 * lab_report_item and binds its child views by id, failing fast if one is absent. onBindViewHolder
 * fills each row from its item: code, name, description, an image loaded from the file URL, and an
 * icon that is visible only while no local copy of the file exists. Clicks on the icon and on the
 * card go to ClickHandler and ClickDispatcher5, which receive the adapter and the holder.
 */
package app.ui.screens;

import app.consultation.list.ClickHandler;
import app.support.CommonUtilsKt;
import app.support.FileStorage;
import app.ui.binding.LabReportItemBinding;
import app.ui.callbacks.ClickDispatcher5;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import androidx.paging.PagingDataAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.insuranceDocumentsAndContracts.InsuranceDocumentAndContract;

import java.io.File;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;

public final class DocumentAdapter extends PagingDataAdapter<InsuranceDocumentAndContract, RecyclerView.ViewHolder> {
   /**
    * Callback for a single document, kept for the adapter's lifetime; onBindViewHolder does not
    * call it itself.
    */
   public final Function1<InsuranceDocumentAndContract, Unit> listener;

   public DocumentAdapter(Function1<InsuranceDocumentAndContract, Unit> listener) {
      // The entity's DiffUtil decides which rows change when new paged data is submitted.
      super(InsuranceDocumentAndContract.Companion.getDiffUtil());
      this.listener = listener;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      DocumentAdapter.DocumentViewHolder holder = (DocumentAdapter.DocumentViewHolder) viewHolder;
      DocumentAdapter adapter = DocumentAdapter.this;
      // getItem returns null for a placeholder position whose page is not loaded, and such rows
      // keep whatever they showed before.
      InsuranceDocumentAndContract item = adapter.getItem(position);
      if (item != null) {
         // Mapping used here: subtitleText shows "#" plus the code (code 1042 gives "#1042"),
         // imageView shows the name, titleView the description, and progressView receives the
         // image.
         LabReportItemBinding binding = holder.binding;
         ((MaterialTextView) binding.subtitleText).setText("#" + item.getCode());
         ((MaterialTextView) binding.imageView).setText(item.getName());
         MaterialTextView titleView = (MaterialTextView) binding.titleView;
         titleView.setText(item.getDescription());
         // The description view is hidden (8, GONE) when StringsKt.isBlank returns true for it.
         titleView.setVisibility(!StringsKt.isBlank(item.getDescription()) ? 0 : 8);
         // The file URL is loaded into progressView, with the placeholder drawable shown until it
         // arrives.
         MaterialCardView root = (MaterialCardView) binding.root;
         ((RequestBuilder) Glide.with(root).load(item.getFile()).placeholder(R.drawable.placeholder)).into((AppCompatImageView) binding.progressView);
         View iconImage = binding.iconImage;
         // New listeners are created on every bind and are given the adapter and the holder, not
         // the item.
         iconImage.setOnClickListener(new ClickHandler(11, adapter, holder));
         root.setOnClickListener(new ClickDispatcher5(14, adapter, holder));
         String file = item.getFile();
         Context context = root.getContext();
         // The local path is this document id's insurance folder plus the name that extractUrlPath
         // derives from the file URL.
         String folder = FileStorage.getInsuranceFilesFolder(context, String.valueOf(item.getId()));
         String fileName = CommonUtilsKt.extractUrlPath(file);
         // The icon is shown only while the document is not stored locally.
         iconImage.setVisibility(!new File(folder, fileName).exists() ? 0 : 8);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated without attaching to the parent, since RecyclerView attaches rows itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lab_report_item, parent, false);
      // missingId tracks the view being looked up, so the exception names the first absent child;
      // lookups go iconImage, progressView, titleView, subtitleText, imageView.
      int missingId = R.id.iconImage;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconImage);
      if (iconImage != null) {
         missingId = R.id.progressView;
         AppCompatImageView progressView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.progressView);
         if (progressView != null) {
            missingId = R.id.titleView;
            MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.titleView);
            if (titleView != null) {
               missingId = R.id.subtitleText;
               MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
               if (subtitleText != null) {
                  missingId = R.id.imageView;
                  MaterialTextView imageView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.imageView);
                  if (imageView != null) {
                     MaterialCardView root = (MaterialCardView) view;
                     LabReportItemBinding binding = new LabReportItemBinding(root, iconImage, progressView, titleView, subtitleText, imageView);
                     return new DocumentAdapter.DocumentViewHolder(binding);
                  }
               }
            }
         }
      }

      // Reached only when a required child is missing; for example, a layout without titleView
      // fails with that id's resource name in the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   /**
    * Keeps the binding so each bind reaches the child views directly; the root card is the item
    * view.
    */
   public final class DocumentViewHolder extends RecyclerView.ViewHolder {
      public final LabReportItemBinding binding;

      public DocumentViewHolder(LabReportItemBinding binding) {
         super((MaterialCardView) binding.root);
         this.binding = binding;
      }
   }
}
