/*
 * Builds, once and from the given room, one device item per participant, in the order the room
 * returns them, and exposes the list as live data for binding.
 */
package org.linphone.activities.main.chat.security;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import org.linphone.activities.main.chat.events.ChatRoomDevice;
import org.linphone.core.ChatRoom;
import org.linphone.core.Participant;

/**
 * The devices of a room's participants, one group a participant.
 */
public class ChatRoomDevicesViewModel {
    private final MutableLiveData<ArrayList<ChatRoomDevice>> devices = new MutableLiveData<>();

    public ChatRoomDevicesViewModel(ChatRoom chatRoom) {
        ArrayList<ChatRoomDevice> items = new ArrayList<>();
        for (Participant participant : chatRoom.getParticipants()) {
            items.add(new ChatRoomDevice(participant));
        }
        // Set once: nothing here updates the list when the room's participants change.
        devices.setValue(items);
    }

    public MutableLiveData<ArrayList<ChatRoomDevice>> getDevices() {
        return devices;
    }
}
