package org.linphone.activities.main.contact.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Locale;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.registration.ContactListViewModel;
import org.linphone.core.Address;
import org.linphone.core.Friend;
import org.linphone.core.FriendList;

/**
 * The contacts tab: the core's friend list sorted by name, narrowed to the contacts with a SIP
 * address when that tab is selected and to those matching the search text; in selection mode,
 * the rows selected for deletion.
 */
public class ContactsViewModel extends ContactListViewModel {
    private final MutableLiveData<Boolean> sipContactsSelected = new MutableLiveData<>(false);
    private final MutableLiveData<String> filter = new MutableLiveData<>("");
    private final MutableLiveData<ArrayList<AvatarModel>> contactList = new MutableLiveData<>(new ArrayList<>());
    private final Observer<Object> update = value -> updateContactsList();

    public ContactsViewModel() {
        sipContactsSelected.observeForever(update);
        filter.observeForever(update);
    }

    @Override
    protected void onCleared() {
        sipContactsSelected.removeObserver(update);
        filter.removeObserver(update);
        super.onCleared();
    }

    private FriendList friends() {
        return LinphoneApplication.coreContext.getCore().getDefaultFriendList();
    }

    /** Whether only the contacts with a SIP address are listed. */
    public MutableLiveData<Boolean> getSipContactsSelected() {
        return sipContactsSelected;
    }

    /** The search text. */
    public MutableLiveData<String> getFilter() {
        return filter;
    }

    public MutableLiveData<ArrayList<AvatarModel>> getContactList() {
        return contactList;
    }

    /** Lists the friend list again and leaves selection mode. */
    public void updateContactsList() {
        boolean sipOnly = Boolean.TRUE.equals(sipContactsSelected.getValue());
        String search = filter.getValue() == null ? "" : filter.getValue().trim().toLowerCase(Locale.ROOT);
        ArrayList<Friend> shown = new ArrayList<>();
        for (Friend friend : friends().getFriends()) {
            if ((!sipOnly || friend.getAddress() != null) && matches(friend, search)) {
                shown.add(friend);
            }
        }
        Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);
        shown.sort((first, second) -> collator.compare(nameOf(first), nameOf(second)));
        ArrayList<AvatarModel> models = new ArrayList<>();
        for (Friend friend : shown) {
            models.add(new AvatarModel(friend, sipOnly));
        }
        contactList.setValue(models);
        setSelectionMode(false);
    }

    private static String nameOf(Friend friend) {
        return friend.getName() == null ? "" : friend.getName();
    }

    /** The name, a SIP address or a phone number holds the search text. */
    static boolean matches(Friend friend, String search) {
        if (search.isEmpty() || nameOf(friend).toLowerCase(Locale.ROOT).contains(search)) {
            return true;
        }
        for (Address address : friend.getAddresses()) {
            if (address.asStringUriOnly().toLowerCase(Locale.ROOT).contains(search)) {
                return true;
            }
        }
        for (String number : friend.getPhoneNumbers()) {
            if (number.toLowerCase(Locale.ROOT).contains(search)) {
                return true;
            }
        }
        return false;
    }

    /** Enters or leaves selection mode; either way nothing is selected then. */
    public void setSelectionMode(boolean enabled) {
        isSelectionMode().setValue(enabled);
        getSelectedItems().setValue(new ArrayList<>());
        updateTitle();
    }

    @Override
    public void toggleSelection(Integer position) {
        super.toggleSelection(position);
        updateTitle();
    }

    /** Selects every row. */
    public void selectAll() {
        ArrayList<Integer> all = new ArrayList<>();
        for (int position = 0; position < contactList.getValue().size(); position++) {
            all.add(position);
        }
        isSelectionMode().setValue(true);
        getSelectedItems().setValue(all);
        updateTitle();
    }

    /** Removes the contacts of the selected rows from the friend list and leaves selection mode. */
    public void deleteSelected() {
        ArrayList<AvatarModel> rows = contactList.getValue();
        for (Integer position : getSelectedItems().getValue()) {
            friends().removeFriend(rows.get(position).getFriend());
        }
        updateContactsList();
    }

    private void updateTitle() {
        int count = getSelectedItems().getValue().size();
        getTitle().setValue(LinphoneApplication.coreContext.getContext().getResources()
                .getQuantityString(R.plurals.contacts_selected, count, count));
    }
}
