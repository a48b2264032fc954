package org.linphone.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A round avatar: the initials of the contact's name, or of the name shown where there is no
 * contact.
 */
public class ContactAvatarView extends TextView {
    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setData(ContactDataInterface data) {
        ContactInfo contact = data == null ? null : data.getContact().getValue();
        String name = contact != null ? contact.getFullName() : data == null ? null : data.getDisplayName().getValue();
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
