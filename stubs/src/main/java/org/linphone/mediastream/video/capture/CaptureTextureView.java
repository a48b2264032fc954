package org.linphone.mediastream.video.capture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Stand-in for the SIP SDK's camera preview view (the SDK is not served): a plain TextureView that
 * shows nothing, since the stand-in does no media work.
 */
public class CaptureTextureView extends TextureView {
    public CaptureTextureView(Context context) {
        super(context);
    }

    public CaptureTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
