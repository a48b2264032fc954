package org.linphone.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The large round avatar of a detail screen: the initials of the name shown.
 */
public class BigContactAvatarView extends TextView {
    public BigContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewModel(ContactDataInterface viewModel) {
        String name = viewModel == null ? null : viewModel.getDisplayName().getValue();
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && initials.length() < 2) {
                    initials.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
                }
            }
        }
        setText(initials);
    }
}
