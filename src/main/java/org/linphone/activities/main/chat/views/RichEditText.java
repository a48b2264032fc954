/*
 * An EditText that adds no behaviour: its only constructor hands the context and XML attributes to
 * EditText.
 */
package org.linphone.activities.main.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The chat's text field. */
public class RichEditText extends EditText {
    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
