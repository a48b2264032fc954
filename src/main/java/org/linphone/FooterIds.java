package org.linphone;

import ca.talkone.R;

/**
 * The ids of the footer's tab icons and labels in the tabs layout.
 */
public final class FooterIds {
    public static final int dialerIcon = R.id.footer_dialer_icon;
    public static final int dialerText = R.id.footer_dialer_text;
    public static final int historyIcon = R.id.footer_history_icon;
    public static final int historyText = R.id.footer_history_text;
    public static final int contactsIcon = R.id.footer_contacts_icon;
    public static final int contactsText = R.id.footer_contacts_text;
    public static final int chatIcon = R.id.footer_chat_icon;
    public static final int chatText = R.id.footer_chat_text;

    private FooterIds() {
    }
}
