/*
 * Feeds the image viewer screen a file path through its arguments and checks what its photo view
 * ends up holding, once for a real PNG written to the cache directory and once for a path with no
 * file behind it. Both tests go through the open helper, which hosts the fragment via ScreenHost
 * so the screen is created and laid out before its view is read.
 */
package org.linphone.activities.main.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import ca.talkone.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.ScreenHost;
import org.linphone.activities.main.viewer.fragments.ImageViewerFragment;
import org.linphone.activities.main.viewer.viewmodels.FileViewerViewModel;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewerFragmentTest {
    @Test
    public void showsTheImageFileInThePhotoView() throws Exception {
        // A 40 by 30 solid red bitmap saved as lossless PNG, so the shown bitmap can be checked by
        // its width and by the colour at its middle pixel.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView photo = open(file).requireView().findViewById(R.id.photo_view);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(20, 15));
    }

    @Test
    public void aFileThatIsNoImageShowsNothing() {
        // Nothing is ever written at gone.png, so there is no image to decode; the view still
        // holds a BitmapDrawable, but one without a bitmap.
        File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png");
        ImageView photo = open(missing).requireView().findViewById(R.id.photo_view);
        assertNull(((BitmapDrawable) photo.getDrawable()).getBitmap());
    }

    private static ImageViewerFragment open(File file) {
        Bundle arguments = new Bundle();
        arguments.putString(FileViewerViewModel.ARGUMENT_PATH, file.getPath());
        return ScreenHost.open(new ImageViewerFragment(), arguments);
    }
}
