package org.linphone.activities.main.chat.security;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomParams;
import org.linphone.core.Core;
import org.linphone.core.SearchResult;

/**
 * Chat room creation: the addresses found for the text typed in the search field (all of them, or
 * only the SIP ones, not phone numbers), one picked for a one-to-one room or several selected for
 * a group, encrypted or not. A room is refused without a participant, and a group without a
 * subject.
 */
public class ContactDetailViewModel extends ViewModel {
    private final MutableLiveData<ArrayList<Address>> selectedAddresses = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<Boolean> multipleSelectionMode = new MutableLiveData<>(false);
    private final MutableLiveData<ArrayList<SearchResult>> searchResults = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<Boolean> sipContactsSelected = new MutableLiveData<>(false);
    private final MutableLiveData<String> groupName = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> encryptionEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> error = new MutableLiveData<>();

    private Core core() {
        return LinphoneApplication.coreContext.getCore();
    }

    /** Starts over: a one-to-one room (or a group), nothing typed, nothing selected. */
    public void reset(boolean group) {
        multipleSelectionMode.setValue(group);
        selectedAddresses.setValue(new ArrayList<>());
        groupName.setValue("");
        sipContactsSelected.setValue(false);
        encryptionEnabled.setValue(false);
        error.setValue(null);
        updateSearchResults();
    }

    public MutableLiveData<ArrayList<Address>> getSelectedAddresses() {
        return selectedAddresses;
    }

    public MutableLiveData<Boolean> getMultipleSelectionMode() {
        return multipleSelectionMode;
    }

    public MutableLiveData<ArrayList<SearchResult>> getSearchResults() {
        return searchResults;
    }

    /** Only SIP addresses listed (true), or every address (false). */
    public MutableLiveData<Boolean> getSipContactsSelected() {
        return sipContactsSelected;
    }

    /** The text typed in the search field. */
    public MutableLiveData<String> getGroupName() {
        return groupName;
    }

    public MutableLiveData<Boolean> getEncryptionEnabled() {
        return encryptionEnabled;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /** Why the last creation was refused (a string resource), null if it was not. */
    public MutableLiveData<Integer> getError() {
        return error;
    }

    public void updateEncryption(boolean encrypted) {
        encryptionEnabled.setValue(encrypted);
    }

    /** Looks the typed text up again. */
    public void updateSearchResults() {
        String filter = groupName.getValue() == null ? "" : groupName.getValue();
        boolean sipOnly = Boolean.TRUE.equals(sipContactsSelected.getValue());
        ArrayList<SearchResult> results = new ArrayList<>();
        for (SearchResult result : core().createMagicSearch().getContactListFromFilter(filter)) {
            Address address = result.getAddress();
            String username = address == null ? null : address.getUsername();
            if (address != null && (!sipOnly || username == null || !username.matches("\\+?[0-9]+"))) {
                results.add(result);
            }
        }
        searchResults.setValue(results);
    }

    public boolean isSelected(Address address) {
        return indexOf(address) >= 0;
    }

    private int indexOf(Address address) {
        ArrayList<Address> selected = selectedAddresses.getValue();
        for (int index = 0; index < selected.size(); index++) {
            if (selected.get(index).asStringUriOnly().equals(address.asStringUriOnly())) {
                return index;
            }
        }
        return -1;
    }

    /** Selects the address for the group, or unselects it where it was selected. */
    public void toggleSelection(Address address) {
        ArrayList<Address> selected = new ArrayList<>(selectedAddresses.getValue());
        int index = indexOf(address);
        if (index >= 0) {
            selected.remove(index);
        } else {
            selected.add(address);
        }
        selectedAddresses.setValue(selected);
    }

    /** A selected address tapped in the selection bar: it is unselected. */
    public void onAddressClicked(Address address) {
        if (address != null && isSelected(address)) {
            toggleSelection(address);
        }
    }

    /**
     * Creates the room with the participants: a one-to-one room, or in multiple selection mode a
     * group with the subject; encrypted where the switch is on. Null, with the reason in
     * getError(), where there is no participant or a group has no subject.
     */
    public ChatRoom createChatRoom(ArrayList<Address> participants, String subject) {
        boolean group = Boolean.TRUE.equals(multipleSelectionMode.getValue());
        if (participants == null || participants.isEmpty()) {
            error.setValue(R.string.chat_room_creation_no_participant);
            return null;
        }
        if (group && (subject == null || subject.trim().isEmpty())) {
            error.setValue(R.string.chat_room_creation_no_subject);
            return null;
        }
        error.setValue(null);
        ChatRoomParams params = core().createDefaultChatRoomParams();
        params.setGroupEnabled(group);
        params.setEncryptionEnabled(Boolean.TRUE.equals(encryptionEnabled.getValue()));
        if (group) {
            params.setSubject(subject.trim());
        }
        Account account = core().getDefaultAccount();
        Address local = account == null ? null : account.getParams().getIdentityAddress();
        return core().createChatRoom(params, local, participants.toArray(new Address[0]));
    }
}
