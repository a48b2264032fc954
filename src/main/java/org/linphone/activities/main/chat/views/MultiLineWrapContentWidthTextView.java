/*
 * A TextView that adds no behaviour: its only constructor hands the context and XML attributes to
 * TextView.
 */
package org.linphone.activities.main.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A message's text. */
public class MultiLineWrapContentWidthTextView extends TextView {
    public MultiLineWrapContentWidthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
