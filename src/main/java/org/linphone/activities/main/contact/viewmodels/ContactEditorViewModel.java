/*
 * Holds the editor's state as LiveData bound to the layout. The constructor copies an existing
 * friend's name, photo, numbers and SIP addresses into rows. The add methods turn the typed field
 * text into new rows. save first adds whatever is still typed, then rewrites the friend's numbers
 * and addresses from the visible rows. An existing friend is changed between edit() and done(),
 * while a new one is added to the default friend list.
 */
package org.linphone.activities.main.contact.viewmodels;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import org.linphone.LinphoneApplication;
import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.core.Address;
import org.linphone.core.Core;
import org.linphone.core.Friend;

/**
 * The contact editor: a new contact (no friend) or an existing one. Name, picture, and the
 * numbers and SIP addresses as rows; the number and address fields add a row each (an empty
 * one, or an address the core can't read, is refused). Save stores the contact in the core's
 * friend list, where the contacts list reads it.
 */
public class ContactEditorViewModel implements ContactDataInterface {
    /**
     * Null for a new contact; save uses it to choose between adding to the friend list and
     * edit/done.
     */
    private final Friend friend;
    private final MutableLiveData<String> name = new MutableLiveData<>("");
    private final MutableLiveData<String> number = new MutableLiveData<>("");
    private final MutableLiveData<String> address = new MutableLiveData<>("");
    /**
     * No initial value, so it stays null until the friend's photo is copied or a picture is
     * picked.
     */
    private final MutableLiveData<String> avatarPath = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<AddressViewModel>> numbers = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<ArrayList<AddressViewModel>> addresses = new MutableLiveData<>(new ArrayList<>());
    /**
     * Stays empty for a new contact, since a ContactInfo is built only from an existing friend.
     */
    private final MutableLiveData<ContactInfo> contact = new MutableLiveData<>();

    public ContactEditorViewModel(Friend friend) {
        this.friend = friend;
        if (friend != null) {
            name.setValue(friend.getName());
            avatarPath.setValue(friend.getPhoto());
            contact.setValue(new ContactInfo(friend));
            for (String phoneNumber : friend.getPhoneNumbers()) {
                numbers.getValue().add(new AddressViewModel(phoneNumber, false));
            }
            for (Address sipAddress : friend.getAddresses()) {
                addresses.getValue().add(new AddressViewModel(sipAddress.asStringUriOnly(), true));
            }
        }
    }

    private static Core core() {
        return LinphoneApplication.coreContext.getCore();
    }

    public MutableLiveData<String> getName() {
        return name;
    }

    public MutableLiveData<String> getNumber() {
        return number;
    }

    public MutableLiveData<String> getAddress() {
        return address;
    }

    public MutableLiveData<String> getAvatarPath() {
        return avatarPath;
    }

    public MutableLiveData<ArrayList<AddressViewModel>> getNumbers() {
        return numbers;
    }

    public MutableLiveData<ArrayList<AddressViewModel>> getAddresses() {
        return addresses;
    }

    public boolean getShowAddress() {
        return true;
    }

    @Override
    public MutableLiveData<ContactInfo> getContact() {
        return contact;
    }

    @Override
    public MutableLiveData<String> getDisplayName() {
        return name;
    }

    public void onAddPhoneClicked() {
        // Trims before checking, so "  555 " becomes the row "555" and the field is cleared, while
        // blank text adds nothing.
        String text = number.getValue() == null ? "" : number.getValue().trim();
        if (text.isEmpty()) {
            return;
        }
        // Sets a copied list rather than changing the current one in place, so observers of
        // numbers get a new value.
        ArrayList<AddressViewModel> rows = new ArrayList<>(numbers.getValue());
        rows.add(new AddressViewModel(text, false));
        numbers.setValue(rows);
        number.setValue("");
    }

    public void onAddAddressClicked() {
        String text = address.getValue() == null ? "" : address.getValue().trim();
        // An address interpretUrl can't read is refused and its text stays in the field.
        if (text.isEmpty() || core().interpretUrl(text) == null) {
            return;
        }
        ArrayList<AddressViewModel> rows = new ArrayList<>(addresses.getValue());
        rows.add(new AddressViewModel(text, true));
        addresses.setValue(rows);
        address.setValue("");
    }

    /** Stores the contact (what is still typed in the number and address fields too); returns it. */
    public Friend save() {
        // Pending field text becomes rows first, so it is saved; an address refused here is simply
        // left out.
        onAddPhoneClicked();
        onAddAddressClicked();
        Friend saved = friend != null ? friend : new Friend();
        if (friend != null) {
            saved.edit();
        }
        saved.setName(name.getValue());
        saved.setPhoto(avatarPath.getValue());
        // Clears every existing number and address, so the visible rows become the whole list and
        // hidden rows drop out.
        for (String phoneNumber : saved.getPhoneNumbers()) {
            saved.removePhoneNumber(phoneNumber);
        }
        for (Address sipAddress : saved.getAddresses()) {
            saved.removeAddress(sipAddress);
        }
        for (AddressViewModel row : numbers.getValue()) {
            String text = row.getText().getValue();
            // Row text can be edited after adding, so it is checked and trimmed again here.
            if (!row.getHidden().getValue() && text != null && !text.trim().isEmpty()) {
                saved.addPhoneNumber(text.trim());
            }
        }
        for (AddressViewModel row : addresses.getValue()) {
            // Each address is parsed again from its possibly edited text; one that no longer
            // parses is skipped.
            Address parsed = row.getText().getValue() == null ? null : core().interpretUrl(row.getText().getValue());
            if (!row.getHidden().getValue() && parsed != null) {
                saved.addAddress(parsed);
            }
        }
        if (friend == null) {
            core().getDefaultFriendList().addFriend(saved);
        } else {
            saved.done();
        }
        return saved;
    }
}
