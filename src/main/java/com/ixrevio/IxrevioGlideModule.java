package com.ixrevio;

import kotlin.jvm.internal.Intrinsics;

import app.ixverel.PdfModelLoaderFactory;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import glidemodule.GlideModuleBase;

import loaders.LoaderRegistry;

public final class IxrevioGlideModule extends GlideModuleBase {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        PdfModelLoaderFactory pdfModelLoaderFactory = new PdfModelLoaderFactory(context);
        LoaderRegistry loaderRegistry = registry.a;
        // Adds the loader factory and drops the cached loaders.
        synchronized (loaderRegistry) {
            loaderRegistry.factory.append(pdfModelLoaderFactory);
            loaderRegistry.cache.entries.clear();
        }
    }
}
