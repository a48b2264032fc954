package org.linphone.activities.main.contact.viewmodels;

import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

import org.linphone.core.Friend;

/**
 * A row of the contacts list: the contact, its name, its presence icon and security level, and
 * whether its SIP address shows under the name.
 */
public class AvatarModel extends ContactViewModel {
    private final boolean showSubtitle;

    public AvatarModel(Friend friend, boolean showSubtitle) {
        super(friend);
        this.showSubtitle = showSubtitle;
    }

    public Friend getFriend() {
        return friend;
    }

    public boolean showSubtitle() {
        return showSubtitle;
    }

    /** The presence icon: shown where the contact's presence was received. */
    public int getStatusIcon() {
        return friend.isPresenceReceived() ? R.drawable.contact_presence : 0;
    }

    public int getStatusIconDescription() {
        return friend.isPresenceReceived() ? R.string.contacts_presence : 0;
    }

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private MutableLiveData<java.util.ArrayList<MainFragmentViewModel>> details;

    /** The detail's rows: each SIP address, then each phone number. */
    public MutableLiveData<java.util.ArrayList<MainFragmentViewModel>> getDetails() {
        if (details == null) {
            java.util.ArrayList<MainFragmentViewModel> rows = new java.util.ArrayList<>();
            for (org.linphone.core.Address address : friend.getAddresses()) {
                rows.add(new MainFragmentViewModel(friend, address));
            }
            for (String number : friend.getPhoneNumbers()) {
                rows.add(new MainFragmentViewModel(friend, number));
            }
            details = new MutableLiveData<>(rows);
        }
        return details;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public boolean isSipAddressVisible() {
        return showSubtitle;
    }
}
