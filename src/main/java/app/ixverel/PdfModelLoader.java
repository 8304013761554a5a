/*
 * A Glide ModelLoader that turns a string naming a PDF into a Bitmap of the PDF's first page.
 * handles accepts strings ending in ".pdf" or containing ".pdf?", and buildLoadData keys the
 * request by that string and creates a PdfThumbnailFetcher. The fetcher maps the input to a PNG
 * under the app cache directory and decodes that PNG if it exists. Otherwise it renders a local
 * .pdf directly, or downloads to a temporary PDF whose rendering PdfDownloadCallback performs.
 * Rendering hands the bitmap to Glide and then stores it as that PNG, so later loads read the
 * file.
 */
package app.ixverel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.support.CommonUtilsKt;

import com.bumptech.glide.Priority;
import com.downloader.PRDownloader;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class PdfModelLoader implements ModelLoader {
    public final Context context;

    public static final class PdfThumbnailFetcher implements DataFetcher<Bitmap> {
        public final Context context;
        public final String input;

        public PdfThumbnailFetcher(Context context, String input) {
            Intrinsics.checkNotNullParameter(input, "input");
            this.context = context;
            this.input = input;
        }

        /**
         * Opens the PDF read-only and renders page 0 at the page's own size into an ARGB_8888
         * bitmap, which goes to onDataReady before being written as PNG to outputFile, parent
         * directories created. The nested finally blocks close the page, the renderer and the
         * descriptor, innermost first. Any throwable is rethrown unchanged, so callers catch it as
         * an ordinary exception.
         */
        public static final void renderPdfToPng(DataFetcher.DataCallback<? super Bitmap> callback, File outputFile, File actualPdf) {
            try {
                ParcelFileDescriptor fileDescriptorOpen = ParcelFileDescriptor.open(actualPdf, ParcelFileDescriptor.MODE_READ_ONLY);
                try {
                PdfRenderer pdfRenderer = new PdfRenderer(fileDescriptorOpen);
                try {
                // A PDF with zero pages skips all rendering: no file is written and no callback
                // method is called here.
                if (pdfRenderer.getPageCount() != 0) {
                    PdfRenderer.Page pageOpenPage = pdfRenderer.openPage(0);
                    Bitmap scaledBitmap;
                    try {
                    scaledBitmap = Bitmap.createBitmap(pageOpenPage.getWidth(), pageOpenPage.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createBitmap(...)");
                    // A new ARGB bitmap starts fully transparent, so the page is drawn over white
                    // to keep transparent page areas white.
                    new Canvas(scaledBitmap).drawColor(Color.WHITE);
                    // Mode 1 is PdfRenderer.RENDER_MODE_FOR_DISPLAY; the null clip and transform
                    // scale the page to the whole bitmap.
                    pageOpenPage.render(scaledBitmap, null, null, 1);
                    } finally {
                    pageOpenPage.close();
                    }
                    callback.onDataReady(scaledBitmap);
                    outputFile.getParentFile().mkdirs();
                    FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                    try {
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                    // PNG is lossless, so the quality value 80 is ignored by Bitmap.compress.
                    scaledBitmap.compress(compressFormat, 80, fileOutputStream);
                    fileOutputStream.flush();
                    } finally {
                    fileOutputStream.close();
                    }
                }
                } finally {
                pdfRenderer.close();
                }
                } finally {
                fileDescriptorOpen.close();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final Class<Bitmap> getDataClass() {
            return Bitmap.class;
        }

        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(Priority priority, DataFetcher.DataCallback<? super Bitmap> callback) {
            Intrinsics.checkNotNullParameter(priority, "priority");
            try {
                Uri uriParse = Uri.parse(this.input);
                // Copied into a mutable list because Uri path segments cannot be modified; an
                // input with no segments makes removeLast throw, which the catch below reports
                // through onLoadFailed.
                ArrayList<String> segments = new ArrayList<>(uriParse.getPathSegments());
                CollectionsKt.removeLast(segments);
                // Example: for input "/docs/a/report.pdf" the segments are docs, a, report.pdf;
                // dropping the last and joining with a separator limit of -1 (no limit) gives
                // "docs/a". The thumbnail then lives at the cache directory plus "docs/a", named
                // "report.pdf.png".
                String path = CollectionsKt.joinToString(segments, File.separator, "", "", -1, "...", null);
                File cacheDir = this.context.getCacheDir();
                String dirPath = (cacheDir != null ? cacheDir.getAbsolutePath() : null) + File.separator + path;
                String fileName = uriParse.getLastPathSegment() + ".png";
                File file = new File(dirPath, fileName);
                if (!file.exists()) {
                    // Case-sensitive suffix test: an input ending in .pdf is treated as a local
                    // file path, while one that only contains ".pdf?" (a query follows) is
                    // downloaded.
                    if (StringsKt.endsWith(this.input, ".pdf", false)) {
                        renderPdfToPng(callback, file, new File(this.input));
                    } else {
                        // The temporary PDF is saved in the same directory as the thumbnail, named
                        // with the current time in milliseconds.
                        String string = "temp_" + System.currentTimeMillis() + ".pdf";
                        File file2 = new File(dirPath, string);
                        String url = this.input;
                        // Default priority (MEDIUM), no tag, the default 20 s timeouts and no
                        // custom user agent.
                        PRDownloader.download(url, dirPath, string).build()
                                .start(new PdfDownloadCallback(callback, file2, file));
                    }
                } else {
                    callback.onDataReady(BitmapFactory.decodeFile(file.getAbsolutePath()));
                }
            } catch (Exception e) {
                CommonUtilsKt.logException(e);
                callback.onLoadFailed(e);
            }
        }

        // Rethrows any throwable unchanged without declaring checked exceptions.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public PdfModelLoader(Context context) {
        this.context = context;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "input");
        Intrinsics.checkNotNullParameter(options, "options");
        // Keying by the input string makes equal strings share Glide's cache entries; the
        // requested width and height are not used.
        return new ModelLoader.LoadData(new ObjectKey(str), new PdfThumbnailFetcher(this.context, str));
    }

    @Override
    public final boolean handles(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "input");
        // The ".pdf?" case accepts inputs whose .pdf path is followed by a query string.
        return StringsKt.endsWith(str, ".pdf", false) || StringsKt.contains(str, ".pdf?", false);
    }
}
