/*
 * Receives the outcome of a PDF download and forwards it to a Glide data callback. On completion
 * the downloaded PDF is rendered into outputFile by
 * PdfModelLoader.PdfThumbnailFetcher.renderPdfToPng, which also delivers the bitmap. Any exception
 * from that step, and any download error, is logged and passed to onLoadFailed.
 */
package app.ixverel;

import android.graphics.Bitmap;

import app.support.CommonUtilsKt;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import com.downloader.OnDownloadListener;
import com.downloader.Error;

public final class PdfDownloadCallback implements OnDownloadListener {
    public final File tempPdf;
    public final DataFetcher.DataCallback<? super Bitmap> callback;
    public final File outputFile;

    /**
     * Argument order matters: the first file is the downloaded PDF to read, the second the PNG to
     * write.
     */
    public PdfDownloadCallback(DataFetcher.DataCallback<? super Bitmap> dataCallback, File file, File file2) {
        this.tempPdf = file;
        this.callback = dataCallback;
        this.outputFile = file2;
    }

    @Override
    public final void onDownloadComplete() {
        try {
            PdfModelLoader.PdfThumbnailFetcher.renderPdfToPng(this.callback, this.outputFile, this.tempPdf);
        } catch (Exception e) {
            CommonUtilsKt.logException(e);
            this.callback.onLoadFailed(e);
        }
    }

    @Override
    public final void onError(Error error) {
        // A null Error or a null server message both yield the message "Unknown Error".
        String message = error != null ? error.getServerErrorMessage() : null;
        Exception exc = new Exception(message == null ? "Unknown Error" : message);
        CommonUtilsKt.logException(exc);
        this.callback.onLoadFailed(exc);
    }
}
