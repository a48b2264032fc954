package org.linphone.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import ca.talkone.R;

import org.linphone.activities.main.chat.security.ChatSecurityLevelSwitchMap;
import org.linphone.core.ChatRoomSecurityLevel;

/**
 * A round avatar: the initials of the contact's name (or of the display name), and, where the
 * binding asks for it, a badge for the chat's security level, which it also reads out.
 */
public class ContactAvatarView extends TextView {
    private ContactDataInterface data;
    private boolean secureVisible;
    private boolean clearTextVisible;

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setData(ContactDataInterface data) {
        this.data = data;
        ContactInfo contact = data == null || data.getContact() == null ? null : data.getContact().getValue();
        String name = contact != null ? contact.getFullName()
                : data == null || data.getDisplayName() == null ? null : data.getDisplayName().getValue();
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && initials.length() < 2) {
                    initials.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
                }
            }
        }
        setText(initials);
        updateBadge();
    }

    public void setSecureVisible(boolean visible) {
        secureVisible = visible;
        updateBadge();
    }

    public void setClearTextVisible(boolean visible) {
        clearTextVisible = visible;
        updateBadge();
    }

    private void updateBadge() {
        int badge = 0;
        int description = 0;
        if (clearTextVisible) {
            badge = R.drawable.security_clear_text;
            description = R.string.chat_security_clear_text;
        } else if (secureVisible) {
            ChatRoomSecurityLevel level = data == null || data.getSecurityLevel() == null
                    ? null : data.getSecurityLevel().getValue();
            switch (level == null ? 0 : ChatSecurityLevelSwitchMap.$SwitchMap$org$linphone$core$ChatRoomSecurityLevel[level.ordinal()]) {
                case 1:
                    badge = R.drawable.security_safe;
                    description = R.string.chat_security_safe;
                    break;
                case 2:
                    badge = R.drawable.security_encrypted;
                    description = R.string.chat_security_encrypted;
                    break;
                default:
                    badge = R.drawable.security_unsafe;
                    description = R.string.chat_security_unsafe;
                    break;
            }
        }
        setCompoundDrawablesWithIntrinsicBounds(0, 0, badge, 0);
        setContentDescription(description == 0 ? null : getContext().getString(description));
    }
}
