package org.linphone.activities.main.settings;

/**
 * Told when an account cell is tapped, with the cell's subtitle (the account's identity).
 */
public interface AccountItemListener {
    void onClicked(String identity);
}
