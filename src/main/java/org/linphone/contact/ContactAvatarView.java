/*
 * A TextView that draws a contact's round avatar and a security badge. setData stores the data,
 * sets the name's initials as the text, and starts or clears a Glide picture load. A loaded
 * picture replaces the background and hides the initials. updateBadge runs after setData and after
 * either flag setter, picks the badge drawable and the spoken description, and calls invalidate.
 * onDraw paints the chosen badge over the bottom right corner.
 */
package org.linphone.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import ca.talkone.R;

import org.linphone.activities.main.chat.security.ChatSecurityLevelSwitchMap;
import org.linphone.core.ChatRoomSecurityLevel;
import org.linphone.utils.GlideUtils;

/**
 * A round avatar: the contact's picture (loaded through Glide) where it has one, else the
 * initials of the contact's name (or of the display name), and a security badge, which it also
 * reads out: where the binding asks for it, the chat's level (or clear text); otherwise the
 * contact's own level where it is encrypted or verified.
 */
public class ContactAvatarView extends TextView {
    /**
     * The last data given; updateBadge reads its security level again whenever a flag changes.
     */
    private ContactDataInterface data;
    private boolean secureVisible;
    private boolean clearTextVisible;
    /**
     * The layout's own background, saved so it can be restored when a picture load is cleared.
     */
    private final Drawable background;
    /** The security badge, drawn small over the avatar's bottom right corner. */
    private Drawable mark;
    /** The layout's description (what a tap on it does), read out where no badge shows. */
    private final CharSequence description;
    /**
     * A loaded picture replaces the background and removes the initials. A failed load leaves the
     * initials as they are. Clearing the load restores the saved background.
     */
    private final CustomViewTarget<ContactAvatarView, Drawable> picture = new CustomViewTarget<ContactAvatarView, Drawable>(this) {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            setBackground(resource);
            setText(null);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }

        @Override
        protected void onResourceCleared(Drawable placeholder) {
            setBackground(background);
        }
    };

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Captured in the constructor, before any picture or badge replaces them.
        background = getBackground();
        description = getContentDescription();
    }

    public void setData(ContactDataInterface data) {
        this.data = data;
        // The contact's full name is used when there is a contact; the display name only when
        // there is none. Null data gives empty initials and clears the picture.
        ContactInfo contact = data == null || data.getContact() == null ? null : data.getContact().getValue();
        String name = contact != null ? contact.getFullName()
                : data == null || data.getDisplayName() == null ? null : data.getDisplayName().getValue();
        setText(initialsOf(name));
        String photo = contact == null ? null : contact.getPhotoPath();
        // Clearing the target when there is no photo stops a recycled view from keeping an earlier
        // contact's picture.
        if (photo == null) {
            GlideUtils.getViewRequestManager(this).clear(picture);
        } else {
            GlideUtils.getViewRequestManager(this).loadString(photo).circleCrop().into(picture);
        }
        updateBadge();
    }

    /** The first letters of the name's first two words, upper case. */
    public static String initialsOf(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            // Example: "  alpha beta gamma " is trimmed and split on whitespace into three words,
            // giving "AB". A blank name splits into one empty word, which is skipped, giving "".
            // Code points keep a character outside the BMP whole.
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && initials.length() < 2) {
                    initials.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
                }
            }
        }
        return initials.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mark != null) {
            // The badge is a square a third of the view's height, in the bottom right. A 90×90
            // view gets bounds 60,60 to 90,90.
            int size = getHeight() / 3;
            mark.setBounds(getWidth() - size, getHeight() - size, getWidth(), getHeight());
            mark.draw(canvas);
        }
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
        ChatRoomSecurityLevel level = data == null || data.getSecurityLevel() == null
                ? null : data.getSecurityLevel().getValue();
        // Clear text takes priority over the chat level. The secure badge always shows something,
        // falling back to unsafe when the level is null or maps to neither case. Without either
        // flag, the contact's own level shows a badge only for cases 1 and 2.
        if (clearTextVisible) {
            badge = R.drawable.security_clear_text;
            description = R.string.chat_security_clear_text;
        } else if (secureVisible) {
            // The level's ordinal is looked up in the map: case 1 gives the safe badge, case 2 the
            // encrypted one.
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
        } else if (level != null) {
            switch (SecurityLevelSwitchMap.$SwitchMap$org$linphone$core$ChatRoomSecurityLevel[level.ordinal()]) {
                case 1:
                    badge = R.drawable.security_safe;
                    description = R.string.chat_security_safe;
                    break;
                case 2:
                    badge = R.drawable.security_encrypted;
                    description = R.string.chat_security_encrypted;
                    break;
                default:
                    break;
            }
        }
        // invalidate makes onDraw paint the new badge, or no badge when none was chosen.
        mark = badge == 0 ? null : getContext().getDrawable(badge);
        invalidate();
        // When no badge applies, the layout's saved description is restored.
        setContentDescription(description == 0 ? this.description : getContext().getString(description));
    }
}
