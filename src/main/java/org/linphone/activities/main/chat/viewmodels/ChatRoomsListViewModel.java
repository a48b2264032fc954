package org.linphone.activities.main.chat.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.chat.events.ChatRoomViewModel;
import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomParams;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;

/**
 * The chat tab's list: the core's chat rooms, the latest activity first, read again as a message
 * arrives; in edit mode, the rooms selected for deletion. A tap on a room outside edit mode asks
 * for it to be opened.
 */
public class ChatRoomsListViewModel extends ViewModel implements ChatRoomViewModel.Listener {
    private final MutableLiveData<ArrayList<ChatRoomViewModel>> chatRooms = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<Boolean> editMode = new MutableLiveData<>(false);
    private final MutableLiveData<Set<ChatRoom>> selection = new MutableLiveData<>(new LinkedHashSet<>());
    private final MutableLiveData<ChatRoom> openEvent = new MutableLiveData<>();
    private final MutableLiveData<ChatRoom> devicesEvent = new MutableLiveData<>();
    private final MutableLiveData<ChatRoom> selectedChatRoom = new MutableLiveData<>();
    private final CoreListenerStub coreListener = new CoreListenerStub() {
        @Override
        public void onMessageReceived(Core core, ChatRoom chatRoom, ChatMessage message) {
            updateChatRooms();
        }
    };

    public ChatRoomsListViewModel() {
        core().addListener(coreListener);
        updateChatRooms();
    }

    @Override
    protected void onCleared() {
        core().removeListener(coreListener);
    }

    private Core core() {
        return LinphoneApplication.coreContext.getCore();
    }

    public MutableLiveData<ArrayList<ChatRoomViewModel>> getChatRooms() {
        return chatRooms;
    }

    public MutableLiveData<Boolean> getEditMode() {
        return editMode;
    }

    public MutableLiveData<Set<ChatRoom>> getSelection() {
        return selection;
    }

    /** The room the chat screens show: the one last opened, created or acted upon. */
    public MutableLiveData<ChatRoom> getSelectedChatRoom() {
        return selectedChatRoom;
    }

    /** The room the user asked to open, until the frame opens it. */
    public MutableLiveData<ChatRoom> getOpenEvent() {
        return openEvent;
    }

    /** The room whose devices the user asked to see, until they show. */
    public MutableLiveData<ChatRoom> getDevicesEvent() {
        return devicesEvent;
    }

    /** Reads the core's rooms again, the one last updated first. */
    public void updateChatRooms() {
        ArrayList<ChatRoom> rooms = new ArrayList<>(java.util.Arrays.asList(core().getChatRooms()));
        rooms.sort(Comparator.comparingLong(ChatRoom::getLastUpdateTime).reversed());
        ArrayList<ChatRoomViewModel> items = new ArrayList<>();
        for (ChatRoom room : rooms) {
            ChatRoomViewModel item = new ChatRoomViewModel(room, this);
            item.getShowLoading().setValue(Boolean.TRUE.equals(editMode.getValue()));
            items.add(item);
        }
        chatRooms.setValue(items);
        Set<ChatRoom> kept = new LinkedHashSet<>(selection.getValue());
        kept.retainAll(rooms);
        selection.setValue(kept);
    }

    /** Enters or leaves edit mode; either way nothing is selected then. */
    public void setEditMode(boolean enabled) {
        editMode.setValue(enabled);
        selection.setValue(new LinkedHashSet<>());
        for (ChatRoomViewModel item : chatRooms.getValue()) {
            item.getShowLoading().setValue(enabled);
        }
    }

    public void selectAll() {
        Set<ChatRoom> all = new LinkedHashSet<>();
        for (ChatRoomViewModel item : chatRooms.getValue()) {
            all.add(item.getChatRoom());
        }
        selection.setValue(all);
    }

    public boolean isSelected(ChatRoom chatRoom) {
        return selection.getValue().contains(chatRoom);
    }

    /** Removes the selected rooms from the core and leaves edit mode. */
    public void deleteSelected() {
        for (ChatRoom room : selection.getValue()) {
            core().deleteChatRoom(room);
        }
        setEditMode(false);
        updateChatRooms();
    }

    public void showDevices(ChatRoomViewModel item) {
        selectedChatRoom.setValue(item.getChatRoom());
        devicesEvent.setValue(item.getChatRoom());
    }

    /** Opens the room (one just created, for one). */
    public void open(ChatRoom chatRoom) {
        selectedChatRoom.setValue(chatRoom);
        openEvent.setValue(chatRoom);
    }

    @Override
    public void onOpen(ChatRoomViewModel item) {
        open(item.getChatRoom());
    }

    @Override
    public void onDelete(ChatRoomViewModel item) {
        Set<ChatRoom> selected = new LinkedHashSet<>(selection.getValue());
        if (!selected.remove(item.getChatRoom())) {
            selected.add(item.getChatRoom());
        }
        selection.setValue(selected);
    }

    /** The one-to-one room with the address, the one there is or a new one: secure or plain. */
    public static ChatRoom chatRoomWith(Address address, boolean secure) {
        Core core = LinphoneApplication.coreContext.getCore();
        for (ChatRoom room : core.getChatRooms()) {
            if (!room.isGroup() && room.isEncrypted() == secure && room.getPeerAddress() != null
                    && room.getPeerAddress().asStringUriOnly().equals(address.asStringUriOnly())) {
                return room;
            }
        }
        ChatRoomParams params = core.createDefaultChatRoomParams();
        params.setEncryptionEnabled(secure);
        Account account = core.getDefaultAccount();
        Address local = account == null ? null : account.getParams().getIdentityAddress();
        return core.createChatRoom(params, local, new Address[] {address});
    }
}
