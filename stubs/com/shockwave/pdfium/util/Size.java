// Stand-in for pdfium-android's Size (com.github.mhiew:pdfium-android; its native PDFium library
// cannot load on this JVM, see PdfiumCore): a page's size in pixels.
package com.shockwave.pdfium.util;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
