/*
 * Kotlin one-argument function that runs with the Uri picked for an image-card row. It stores the
 * Uri as the field's file path and has Glide load it into the card's image view, with no
 * placeholder, unlike the file row.
 */
package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductFormField;

public final class ImagePickedCallback extends Lambda implements Function1 {
    public final InsuranceProductFormAdapter.CardViewHolder $holder;
    public final InsuranceProductFormField $item;

    public ImagePickedCallback(InsuranceProductFormField insuranceProductFormField, InsuranceProductFormAdapter.CardViewHolder cardViewHolder) {
        super(1);
        this.$item = insuranceProductFormField;
        this.$holder = cardViewHolder;
    }

    @Override
    public final Object invoke(Object o) {
        Uri uri = (Uri) o;
        Intrinsics.checkNotNullParameter(uri, "imageFile");
        // Storing the path matters because bindCardViewHolder reloads the image from getFilePath
        // on every bind, so without it a recycled card would lose the picked image.
        this.$item.setFilePath(uri);
        Glide.with((ConstraintLayout) this.$holder.binding.rootLayout).load(uri).into((AppCompatImageView) this.$holder.binding.imageAvatar);
        return Unit.INSTANCE;
    }
}
