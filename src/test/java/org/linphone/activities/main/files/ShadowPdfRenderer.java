/*
 * Stands in for PdfRenderer and its Page under Robolectric. The constructor reads the whole file
 * once and stores the page count. openPage builds a real Page object through reflection, and its
 * constructor is intercepted by ShadowPage, which reports a fixed size and paints the bitmap. The
 * close methods do nothing.
 */
package org.linphone.activities.main.files;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric has no PDF engine: this reads a PDF's page objects ("/Type /Page") to count its
 * pages, refuses a file without the PDF header as PdfRenderer does, and renders each page as a
 * black band on its top half.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * This matches "/Type", optional whitespace and "/Page" when no "s" follows, so the "/Type
     * /Pages" tree node is not counted and "/Type/Page" is.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");

    @RealObject
    private PdfRenderer realRenderer;
    private int pageCount;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        String text;
        try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
            // ISO-8859-1 maps every byte to one char, so binary content never fails to decode.
            text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        if (!text.startsWith("%PDF-")) {
            throw new IOException("file not in PDF format or corrupted");
        }
        Matcher pages = PAGE.matcher(text);
        while (pages.find()) {
            // The count equals the number of page objects found, whatever /Count says; a file with
            // the header but no page objects gives 0.
            pageCount++;
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // This calls the Page(PdfRenderer, int) constructor, which ShadowPage intercepts, so no
        // native page is opened.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    /** A US-letter page (612 x 792 points). */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return 612;
        }

        @Implementation
        protected int getHeight() {
            return 792;
        }

        @Implementation
        protected void render(Bitmap destination, Rect clip, Matrix transform, int renderMode) {
            // This paints rows 0 to height/2 − 1 black and leaves the rest untouched; clip,
            // transform and renderMode are ignored. For a 1584-row bitmap, rows 0 to 791 turn
            // black.
            for (int y = 0; y < destination.getHeight() / 2; y++) {
                for (int x = 0; x < destination.getWidth(); x++) {
                    destination.setPixel(x, y, Color.BLACK);
                }
            }
        }

        @Implementation
        protected void close() {
        }
    }
}
