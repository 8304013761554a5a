/*
 * Supplies the PDF thumbnail loader for String models producing Bitmaps: build ignores the
 * multi-factory and returns a new PdfModelLoader holding the stored context, and teardown has
 * nothing to release.
 */
package app.ixverel;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PdfModelLoaderFactory implements ModelLoaderFactory<String, Bitmap> {
    public final Context context;

    public PdfModelLoaderFactory(Context context) {
        this.context = context;
    }

    @Override
    public final ModelLoader<String, Bitmap> build(MultiModelLoaderFactory multiFactory) {
        Intrinsics.checkNotNullParameter(multiFactory, "multiFactory");
        return new PdfModelLoader(this.context);
    }

    @Override
    public void teardown() {
    }
}
