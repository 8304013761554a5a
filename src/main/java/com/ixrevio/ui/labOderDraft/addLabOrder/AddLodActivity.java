/*
 * Shows a screen where the user picks an image by capture or gallery, previews it, and can remove
 * or submit it. onCreate inflates the layout, gets the LabOrderDraftViewModel and wires the remove
 * button; onPostCreate wires capture, gallery and submit. When the base activity passes a picked
 * image to loadFile, the override logs its file size, keeps its Uri in imageUri and has Glide show
 * it in ivImage. The buttons and loadFile all depend on binding, which exists only after onCreate
 * has run.
 */
package com.ixrevio.ui.labOderDraft.addLabOrder;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.BaseActivity;

import com.bumptech.glide.RequestBuilder;
import com.ixrevio.R;

import databinding.ActivityAddLodBinding;

import ext.Extensions;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import listeners.AddLodClickListener;

import logging.Logger2;

import viewmodel.LabOrderDraftViewModel;

public final class AddLodActivity extends BaseActivity {
   public ActivityAddLodBinding binding;
   public LabOrderDraftViewModel viewModel;
   public Uri imageUri;
   public String filePath;

   /**
    * Both fields start with non-null values, Uri.EMPTY and an empty path, so code that reads them
    * before any image is loaded never sees null.
    */
   public AddLodActivity() {
      Uri uri = Uri.EMPTY;
      Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
      this.imageUri = uri;
      this.filePath = "";
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // ViewModelProvider(this) scopes the view model to this activity, so the same
      // LabOrderDraftViewModel instance survives configuration changes.
      this.viewModel = new ViewModelProvider(this).get(LabOrderDraftViewModel.class);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      ActivityAddLodBinding inflated = ActivityAddLodBinding.inflate(layoutInflater);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      this.binding = inflated;
      this.setContentView(inflated.getRoot());
      ActivityAddLodBinding current = this.binding;
      // Kotlin lateinit check; binding was assigned just above, so this branch cannot be taken
      // here.
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The integer passed to AddLodClickListener selects which action it performs for this
      // activity; 3 is the value used for the remove button.
      AddLodClickListener removeListener = new AddLodClickListener(this, 3);
      current.btnRemove.setOnClickListener(removeListener);
   }

   @Override
   public final void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      ActivityAddLodBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The listeners are attached after onCreate, so binding is already set; the values 0, 1 and
      // 2 select the capture, gallery and submit actions respectively.
      AddLodClickListener captureListener = new AddLodClickListener(this, 0);
      current.btnCapture.setOnClickListener(captureListener);
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      AddLodClickListener galleryListener = new AddLodClickListener(this, 1);
      current.btnGallery.setOnClickListener(galleryListener);
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      AddLodClickListener submitListener = new AddLodClickListener(this, 2);
      current.btnSubmit.setOnClickListener(submitListener);
   }

   @Override
   public final void loadFile(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      super.loadFile(uri);
      // The Uri is converted to a File only to log its length and name; the preview itself loads
      // from the Uri.
      File file = Extensions.toFile(uri);
      Logger2.tree.debug("onActivityResult: Crop file size is: " + file.length() + ", " + file.getName());
      this.imageUri = uri;
      RequestBuilder request = this.getGlideRequests().load(this.imageUri).placeholder(R.drawable.placeholder_image);
      ActivityAddLodBinding current = this.binding;
      // If loadFile runs before onCreate has set binding, this throws
      // UninitializedPropertyAccessException.
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The placeholder drawable shows in ivImage until Glide finishes loading the image from
      // imageUri.
      request.into(current.ivImage);
   }
}
