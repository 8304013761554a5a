/*
 * Kotlin one-argument function that runs with the Uri a user picked for a file-type form row. It
 * records the Uri on the field and then updates the row in place. Glide loads the file into the
 * avatar image with a placeholder, and the info layout is swapped for the image. This is the same
 * end state that bindFileViewHolder gives a field whose path is not Uri.EMPTY.
 */
package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixrevio.R;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductFormField;

public final class FilePickedCallback extends Lambda implements Function1 {
    public final InsuranceProductFormAdapter.FileViewHolder $holder;
    public final InsuranceProductFormField $item;

    public FilePickedCallback(InsuranceProductFormField insuranceProductFormField, InsuranceProductFormAdapter.FileViewHolder fileViewHolder) {
        super(1);
        this.$item = insuranceProductFormField;
        this.$holder = fileViewHolder;
    }

    @Override
    public final Object invoke(Object o) {
        Uri uri = (Uri) o;
        Intrinsics.checkNotNullParameter(uri, "imageFile");
        // The path is stored on the field before the row is redrawn, so a later rebind of a
        // recycled row shows the same file instead of the empty state.
        this.$item.setFilePath(uri);
        ((RequestBuilder) Glide.with(this.$holder.binding.getRoot()).load(uri).placeholder(R.drawable.empty_file_icon)).into(this.$holder.binding.avatarImage);
        this.$holder.binding.avatarImage.setVisibility(0);
        this.$holder.binding.infoLayout.setVisibility(8);
        return Unit.INSTANCE;
    }
}
