/*
 * Registers a loader factory with Glide, so that String models can be loaded as Bitmaps through
 * PdfModelLoaderFactory. The @GlideModule annotation lets Glide's annotation processor find this
 * module and apply it when Glide is set up.
 */
package com.ixrevio;

import kotlin.jvm.internal.Intrinsics;

import app.ixverel.PdfModelLoaderFactory;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import android.graphics.Bitmap;

@GlideModule
public final class IxrevioGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        // append puts this factory after any String-to-Bitmap loaders already registered, so those
        // are tried first.
        PdfModelLoaderFactory pdfModelLoaderFactory = new PdfModelLoaderFactory(context);
        // Adds the loader factory; the registry drops its cached loaders.
        registry.append(String.class, Bitmap.class, pdfModelLoaderFactory);
    }
}
