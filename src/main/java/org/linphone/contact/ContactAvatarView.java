package org.linphone.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ca.talkone.R;

import org.linphone.core.ChatRoomSecurityLevel;
import org.linphone.utils.GlideUtils;

/**
 * A contact's round avatar: its picture (loaded through Glide) where the contact has one, else
 * the initials of its name, with the security level's badge in a corner.
 */
public class ContactAvatarView extends FrameLayout {
    private final TextView initials;
    private final ImageView picture;
    private final ImageView securityBadge;

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initials = new TextView(context);
        initials.setGravity(Gravity.CENTER);
        initials.setBackgroundResource(R.drawable.contact_avatar_background);
        initials.setTextColor(getResources().getColor(R.color.white_color, null));
        addView(initials, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        securityBadge = new ImageView(context);
        int badge = (int) (14 * getResources().getDisplayMetrics().density);
        addView(securityBadge, new LayoutParams(badge, badge, Gravity.BOTTOM | Gravity.END));
    }

    public void setData(ContactDataInterface data) {
        ContactInfo contact = data == null ? null : data.getContact().getValue();
        String name = contact != null && contact.getFullName() != null ? contact.getFullName()
                : data == null ? null : data.getDisplayName().getValue();
        initials.setText(initialsOf(name));

        String photo = contact == null ? null : contact.getPhotoPath();
        if (photo == null) {
            GlideUtils.getViewRequestManager(this).clear(picture);
            picture.setVisibility(View.GONE);
        } else {
            picture.setVisibility(View.VISIBLE);
            GlideUtils.getViewRequestManager(this).loadString(photo).circleCrop().into(picture);
        }

        ChatRoomSecurityLevel level = data == null ? null : data.getSecurityLevel();
        int badgeIcon = 0;
        if (level != null) {
            switch (SecurityLevelSwitchMap.$SwitchMap$org$linphone$core$ChatRoomSecurityLevel[level.ordinal()]) {
                case 1:
                    badgeIcon = R.drawable.security_safe;
                    break;
                case 2:
                    badgeIcon = R.drawable.security_encrypted;
                    break;
                default:
                    break;
            }
        }
        securityBadge.setImageResource(badgeIcon);
        securityBadge.setContentDescription(badgeIcon == 0 ? null
                : getResources().getString(badgeIcon == R.drawable.security_safe ? R.string.contacts_security_safe : R.string.contacts_security_encrypted));
        securityBadge.setVisibility(badgeIcon == 0 ? View.GONE : View.VISIBLE);
    }

    /** The first letters of the name's first two words, upper case; the first letter for one. */
    public static String initialsOf(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && initials.length() < 2) {
                    initials.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
                }
            }
        }
        return initials.toString();
    }
}
