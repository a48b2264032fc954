/*
 * Robolectric tests of PdfViewerFragment with PdfRenderer replaced by ShadowPdfRenderer. Each test
 * writes a small text file into the cache directory and passes its path under
 * FileViewerViewModel.ARGUMENT_PATH. The fragment is opened through ScreenHost, and then the
 * pager's adapter count and the first rendered page are checked.
 */
package org.linphone.activities.main.files;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ca.talkone.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.ScreenHost;
import org.linphone.activities.main.files.fragments.PdfViewerFragment;
import org.linphone.activities.main.viewer.viewmodels.FileViewerViewModel;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class PdfViewerFragmentTest {
    @Test
    public void showsEachPageOfThePdfInThePagerWithThePageCount() throws IOException {
        // pdf(3) writes three "/Type /Page" objects, which is what the shadow counts.
        View screen = open(file("three.pdf", pdf(3)));
        ViewPager2 pager = screen.findViewById(R.id.pdf_view_pager);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals("the wait layout is gone once the file is open", View.GONE, ((View) screen.findViewById(R.id.progress).getParent()).getVisibility());
        // This reaches the first page's ImageView through the ViewPager2's inner RecyclerView.
        ImageView page = ((RecyclerView) pager.getChildAt(0)).getChildAt(0).findViewById(R.id.pdf_image);
        Bitmap rendered = ((BitmapDrawable) page.getDrawable()).getBitmap();
        // The shadow page is 612 wide, so the 1224-pixel bitmap is twice the page width.
        assertEquals(1224, rendered.getWidth());
        assertEquals(Color.BLACK, rendered.getPixel(10, 10));
        // If the height scales like the width (792 × 2 = 1584), the shadow blackens rows 0 to 791,
        // so y=10 falls in the band and y=1500 falls below it.
        assertEquals(Color.WHITE, rendered.getPixel(10, 1500));
    }

    @Test
    public void aFileThatIsNoPdfHasNoPages() throws IOException {
        // Without the "%PDF-" header the shadow throws an IOException; the screen is then expected
        // to show zero pages rather than fail.
        View screen = open(file("notes.pdf", "just some text"));
        assertEquals(0, ((ViewPager2) screen.findViewById(R.id.pdf_view_pager)).getAdapter().getItemCount());
    }

    private static String pdf(int pages) {
        // Object 1 is the catalog and object 2 is the page tree with /Count; pages are numbered
        // from 3. The shadow skips "/Type /Pages" and ignores /Count.
        StringBuilder text = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Count " + pages + " >> endobj\n");
        for (int page = 0; page < pages; page++) {
            text.append(3 + page).append(" 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] >> endobj\n");
        }
        return text.append("%%EOF\n").toString();
    }

    private static File file(String name, String content) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // ISO-8859-1 writes one byte per character, matching how the shadow decodes the file.
            out.write(content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return file;
    }

    private static View open(File file) {
        Bundle arguments = new Bundle();
        arguments.putString(FileViewerViewModel.ARGUMENT_PATH, file.getPath());
        return ScreenHost.open(new PdfViewerFragment(), arguments).requireView();
    }
}
