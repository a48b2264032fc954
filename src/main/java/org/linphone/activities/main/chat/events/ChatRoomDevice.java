/*
 * Wraps one participant. At construction it builds a DeviceItem per device and fills the name from
 * the address's username and the security level as it is then. The live data is filled only once,
 * but the icon and description getters read the participant's current level on each call. Three
 * static helpers map a level to an icon, a colour and a text through the same switch-map
 * positions. Their default branch splits ClearText from every other unmatched level.
 */
package org.linphone.activities.main.chat.events;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import ca.talkone.R;

import org.linphone.activities.main.chat.security.ChatSecurityLevelSwitchMap;
import org.linphone.contact.ContactDataInterface;
import org.linphone.contact.ContactInfo;
import org.linphone.core.ChatRoomSecurityLevel;
import org.linphone.core.Participant;
import org.linphone.core.ParticipantDevice;

/**
 * A participant of a room with its devices and their security levels; expanded on a tap where it
 * has several devices (a single device is called instead).
 */
public class ChatRoomDevice implements ContactDataInterface {
    private final Participant participant;
    /**
     * Starts collapsed; toggleExpanded flips it.
     */
    private final MutableLiveData<Boolean> expanded = new MutableLiveData<>(false);
    private final MutableLiveData<ArrayList<DeviceItem>> devices = new MutableLiveData<>();
    private final MutableLiveData<ContactInfo> contact = new MutableLiveData<>();
    private final MutableLiveData<String> displayName = new MutableLiveData<>();
    private final MutableLiveData<ChatRoomSecurityLevel> securityLevel = new MutableLiveData<>();

    public ChatRoomDevice(Participant participant) {
        this.participant = participant;
        ArrayList<DeviceItem> items = new ArrayList<>();
        // Devices are copied at construction, so devices added later do not appear in the list.
        for (ParticipantDevice device : participant.getDevices()) {
            items.add(new DeviceItem(device));
        }
        devices.setValue(items);
        displayName.setValue(participant.getAddress().getUsername());
        securityLevel.setValue(participant.getSecurityLevel());
    }

    /** The icon of a security level: trusted, encrypted, or neither. */
    static int securityIcon(ChatRoomSecurityLevel level) {
        // Switch-map position 1 gives the safe icon and 2 the encrypted one. Otherwise ClearText
        // gets its own icon and every other level gets the unsafe one.
        switch (ChatSecurityLevelSwitchMap.$SwitchMap$org$linphone$core$ChatRoomSecurityLevel$[level.ordinal()]) {
            case 1:
                return R.drawable.security_safe;
            case 2:
                return R.drawable.security_encrypted;
            default:
                return level == ChatRoomSecurityLevel.ClearText ? R.drawable.security_clear_text : R.drawable.security_unsafe;
        }
    }

    /**
     * Same branching as securityIcon, returning a colour resource.
     */
    static int securityColor(ChatRoomSecurityLevel level) {
        switch (ChatSecurityLevelSwitchMap.$SwitchMap$org$linphone$core$ChatRoomSecurityLevel$[level.ordinal()]) {
            case 1:
                return R.color.security_safe;
            case 2:
                return R.color.security_encrypted;
            default:
                return level == ChatRoomSecurityLevel.ClearText ? R.color.security_clear_text : R.color.security_unsafe;
        }
    }

    /**
     * Same branching again, returning the string resource that describes the level.
     */
    static int securityDescription(ChatRoomSecurityLevel level) {
        switch (ChatSecurityLevelSwitchMap.$SwitchMap$org$linphone$core$ChatRoomSecurityLevel$[level.ordinal()]) {
            case 1:
                return R.string.chat_security_safe;
            case 2:
                return R.string.chat_security_encrypted;
            default:
                return level == ChatRoomSecurityLevel.ClearText ? R.string.chat_security_clear_text : R.string.chat_security_unsafe;
        }
    }

    public LiveData<Boolean> getExpanded() {
        return expanded;
    }

    public LiveData<ArrayList<DeviceItem>> getDevices() {
        return devices;
    }

    @Override
    public LiveData<ContactInfo> getContact() {
        return contact;
    }

    @Override
    public LiveData<String> getDisplayName() {
        return displayName;
    }

    @Override
    public LiveData<ChatRoomSecurityLevel> getSecurityLevel() {
        return securityLevel;
    }

    public int getSecurityLevelIcon() {
        // Reads the participant's current level, not the securityLevel live data, which keeps the
        // value from construction.
        return securityIcon(participant.getSecurityLevel());
    }

    public int getSecurityLevelContentDescription() {
        return securityDescription(participant.getSecurityLevel());
    }

    public String getAddressString() {
        return participant.getAddress().asStringUriOnly();
    }

    public void toggleExpanded() {
        // A null value counts as collapsed, so the first toggle from an unset value expands.
        expanded.setValue(!Boolean.TRUE.equals(expanded.getValue()));
    }

    public void onSingleDeviceClicked() {
        // Needs at least one device, since get(0) on an empty list throws.
        devices.getValue().get(0).onClick();
    }
}
