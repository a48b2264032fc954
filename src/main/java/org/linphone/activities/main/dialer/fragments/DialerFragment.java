package org.linphone.activities.main.dialer.fragments;

import androidx.fragment.app.Fragment;

/**
 * The dialer tab.
 */
public class DialerFragment extends Fragment {
    /**
     * The current account's extension, read by the account-services screens.
     */
    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        private String accountData = "";

        private Holder() {
        }

        public String getAccountData() {
            return accountData;
        }

        public void setAccountData(String accountData) {
            this.accountData = accountData;
        }
    }
}
