package org.linphone.activities.main.files.viewmodels;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.IOException;

import org.linphone.core.tools.Log;

/**
 * The PDF viewer's model: opens the PDF file with Android's PdfRenderer, tells its page count and
 * renders each page to a bitmap. A file that cannot be opened as a PDF has no pages.
 */
public class MainPagerViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    public MainPagerViewModel(String pdfPath) {
        try {
            descriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | SecurityException e) {
            Log.e("[PDF Viewer] Can't open ", pdfPath, ": ", e);
        }
        loading.setValue(false);
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public int getPagesCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    /** Renders the page at twice its size in points, on white. */
    public Bitmap getPage(int index) {
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        }
    }

    @Override
    protected void onCleared() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException e) {
            Log.e("[PDF Viewer] Can't close the file: ", e);
        }
    }
}
