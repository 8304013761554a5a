// Stand-in for pdfium-android's PdfiumCore (com.github.mhiew:pdfium-android 1.9.2, served, but a
// JNI wrapper of the native PDFium library, which cannot load on this JVM; so it is not in the pom).
// It reads the PDF's structure itself: the pages (their /Type /Page objects, or the page tree's
// /Count), each page's MediaBox in points and the /Info title and author. It draws no page content:
// a rendered page is its blank white sheet. No links or bookmarks are read.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private static final Pattern COUNT = Pattern.compile("/Type\\s*/Pages.*?/Count\\s+(\\d+)|/Count\\s+(\\d+).*?/Type\\s*/Pages", Pattern.DOTALL);
    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor file, String password) throws IOException {
        FileInputStream in = new FileInputStream(file.getFileDescriptor());
        return newDocument(in.readAllBytes(), password);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException("File is not a PDF");
        PdfDocument document = new PdfDocument();
        Matcher defaultBox = BOX.matcher(text);
        float[] fallback = defaultBox.find() ? size(defaultBox) : new float[] {612, 792};
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            int start = text.lastIndexOf(" obj", page.start());
            int end = text.indexOf("endobj", page.end());
            Matcher box = BOX.matcher(text.substring(Math.max(0, start), end < 0 ? text.length() : end));
            document.pageSizes.add(box.find() ? size(box) : fallback);
        }
        if (document.pageSizes.isEmpty()) {
            Matcher count = COUNT.matcher(text);
            int pages = count.find() ? Integer.parseInt(count.group(1) != null ? count.group(1) : count.group(2)) : 0;
            for (int i = 0; i < pages; i++) document.pageSizes.add(fallback);
        }
        if (document.pageSizes.isEmpty()) throw new IOException("The PDF has no pages");
        document.meta.title = info(text, "Title");
        document.meta.author = info(text, "Author");
        return document;
    }

    private static float[] size(Matcher box) {
        return new float[] {
                Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
    }

    private static String info(String text, String key) {
        Matcher value = Pattern.compile("/" + key + "\\s*\\(([^)]*)\\)").matcher(text);
        return value.find() ? value.group(1) : "";
    }

    public int getPageCount(PdfDocument document) {
        return document.pageSizes.size();
    }

    public long openPage(PdfDocument document, int index) {
        return index;
    }

    /** The page's size in pixels at the screen's density. */
    public Size getPageSize(PdfDocument document, int index) {
        float[] points = document.pageSizes.get(index);
        return new Size(Math.round(points[0] * dpi / 72f), Math.round(points[1] * dpi / 72f));
    }

    /** Draws the page as its blank sheet (the content is not drawn). */
    public void renderPageBitmap(PdfDocument document, Bitmap bitmap, int index, int startX, int startY, int drawWidth, int drawHeight, boolean annotations) {
        bitmap.eraseColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument document) {
        document.pageSizes.clear();
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument document) {
        return document.meta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument document) {
        return Collections.emptyList();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument document, int index) {
        return Collections.emptyList();
    }

    /** A rectangle in page points mapped onto the drawn page (y grows downwards on the device). */
    public RectF mapRectToDevice(PdfDocument document, int index, int startX, int startY, int sizeX, int sizeY, int rotate, RectF rect) {
        float[] points = document.pageSizes.get(index);
        float scaleX = sizeX / points[0];
        float scaleY = sizeY / points[1];
        return new RectF(startX + rect.left * scaleX, startY + (points[1] - rect.top) * scaleY,
                startX + rect.right * scaleX, startY + (points[1] - rect.bottom) * scaleY);
    }
}
