/*
 * Builds the conversation screen around the room selected in MasterChatRoomsFragment's list model.
 * The room is marked read, then three view models are fetched through a factory that hands each of
 * them that room. The layout may inflate one of two bindings: both get back, send and attach, and
 * the other one also gets call, info, delete, emoji and mic. Edit mode lives in the
 * ContactListViewModel; the back arrow, the delete button and the system Back all read it, and
 * leaveEditMode ends it. The adapter is fed from chatViewModel's events, and picked files are
 * copied into the app's storage before they are attached.
 */
package org.linphone.activities.main.chat.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.talkone.R;

import java.util.ArrayList;

import org.linphone.LinphoneApplication;
import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.chat.adapters.ChatMessagesListAdapter;
import org.linphone.activities.main.chat.security.ChatRoomInfoViewModel;
import org.linphone.activities.main.chat.security.ChatRoomViewModel;
import org.linphone.activities.main.registration.ContactListViewModel;
import org.linphone.core.ChatRoom;
import org.linphone.databinding.ChatFragmentBinding;
import org.linphone.databinding.ChatFragmentBinding2;

/**
 * A conversation: the room selected in the chat tab, its history, and the message being written.
 * Back returns to the list, call calls the peer, info shows the group, delete enters edit mode
 * (a long press too) and, there, deletes the selected messages; where the chat settings offer
 * ephemeral messages, their icon opens the room's durations.
 */
public class ChatRoomFragment extends GenericFragment<ViewDataBinding> {
    private ChatRoomInfoViewModel chatViewModel;
    private ChatRoomViewModel messageViewModel;
    /**
     * Holds edit mode and the selected positions, and is shared with the adapter.
     */
    private ContactListViewModel selection;
    private ChatMessagesListAdapter adapter;
    /** The system's file picker: the chosen file is copied into the app's files and attached. */
    private final androidx.activity.result.ActivityResultLauncher<String> filePicker = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.GetContent(), uri -> {
                // A cancelled pick gives a null uri, which copyToFiles turns into null, so nothing
                // is attached.
                String path = copyToFiles(uri);
                if (path != null) {
                    messageViewModel.addAttachment(path);
                }
            });

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The room must already be selected in the list model; a null value here throws at
        // markAsRead.
        ChatRoom chatRoom = MasterChatRoomsFragment.listViewModel(this).getSelectedChatRoom().getValue();
        chatRoom.markAsRead();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                // The factory knows three classes; any other request falls through to a
                // ContactListViewModel.
                if (modelClass == ChatRoomInfoViewModel.class) {
                    return (T) new ChatRoomInfoViewModel(chatRoom);
                }
                if (modelClass == ChatRoomViewModel.class) {
                    return (T) new ChatRoomViewModel(chatRoom);
                }
                return (T) new ContactListViewModel();
            }
        };
        // The provider is scoped to this fragment, so the same models come back when the view is
        // rebuilt after a pushed screen pops.
        ViewModelProvider provider = new ViewModelProvider(this, factory);
        chatViewModel = provider.get(ChatRoomInfoViewModel.class);
        messageViewModel = provider.get(ChatRoomViewModel.class);
        selection = provider.get(ContactListViewModel.class);
        chatViewModel.update(); // shown again (back from the group's info): the core's subject, participants, history

        View.OnClickListener back = v -> {
            // In edit mode the back arrow only leaves edit mode; otherwise it pops back to the
            // list.
            if (Boolean.TRUE.equals(selection.isSelectionMode().getValue())) {
                leaveEditMode();
            } else {
                getParentFragmentManager().popBackStack();
            }
        };
        View.OnClickListener send = v -> {
            // A null result means nothing was sent, and the events are not reloaded.
            if (messageViewModel.sendMessage() != null) {
                chatViewModel.updateEvents();
            }
        };
        // Any MIME type may be picked.
        View.OnClickListener attach = v -> filePicker.launch("*/*");
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        RecyclerView messageList;
        // Which binding class exists depends on the layout that was inflated; the landscape screen
        // has its own.
        if (getBinding() instanceof ChatFragmentBinding2) {
            // The landscape screen: back, send and attach only.
            ChatFragmentBinding2 binding = (ChatFragmentBinding2) getBinding();
            binding.setChatViewModel(chatViewModel);
            binding.setChatRoomViewModel(messageViewModel);
            binding.setBackClickListener(back);
            binding.setSendClickListener(send);
            binding.setAttachClickListener(attach);
            messageList = binding.messagesList;
        } else {
            ChatFragmentBinding binding = (ChatFragmentBinding) getBinding();
            binding.setChatViewModel(chatViewModel);
            binding.setMessageViewModel(messageViewModel);
            binding.setBackClickListener(back);
            binding.setSendClickListener(send);
            binding.setCallClickListener(v -> {
                // A room without a peer address places no call.
                if (chatRoom.getPeerAddress() != null) {
                    LinphoneApplication.coreContext.getCore().inviteAddress(chatRoom.getPeerAddress());
                }
            });
            binding.setInfoClickListener(v -> MasterChatRoomsFragment.show(this, GroupInfoFragment.newInstance(false)));
            // A first tap enters edit mode; a second tap deletes the messages at the selected
            // positions and leaves edit mode.
            binding.setDeleteClickListener(v -> {
                if (Boolean.TRUE.equals(selection.isSelectionMode().getValue())) {
                    chatViewModel.deleteMessages(adapter.messagesAt(selection.getSelectedItems().getValue()));
                    leaveEditMode();
                } else {
                    selection.isSelectionMode().setValue(true);
                }
            });
            binding.setAttachClickListener(attach);
            binding.setEmojiClickListener(v -> binding.messageInput.append("\u263A"));
            // Toggles recording; a null value counts as off, so the first tap turns recording on.
            binding.setMicClickListener(v -> messageViewModel.getRecording().setValue(!Boolean.TRUE.equals(messageViewModel.getRecording().getValue())));

            int securityIcon = chatViewModel.getSecurityIcon().getValue();
            // A value of 0 means the room has no security icon, and the view keeps the visibility
            // set in the layout.
            if (securityIcon != 0) {
                android.widget.ImageView security = view.findViewById(R.id.chat_room_security);
                security.setImageResource(securityIcon);
                security.setVisibility(View.VISIBLE);
            }
            messageList = binding.messageList;
        }
        if (LinphoneApplication.corePreferences.getEphemeralMessagesEnabled()) {
            // The chat settings offer ephemeral messages: the icon shows (the binding shows it only
            // where they are on) and opens the room's durations.
            getBinding().executePendingBindings();
            // The visibility is set after the pending bindings have run, so their own visibility
            // for this view does not override it.
            View ephemeral = view.findViewById(R.id.chat_room_ephemeral);
            ephemeral.setVisibility(View.VISIBLE);
            ephemeral.setOnClickListener(v -> MasterChatRoomsFragment.show(this, new EphemeralFragment()));
        }

        // A file cell's tap navigates to the given destination with the file path as its argument;
        // a message's delivery tap opens that message's delivery screen by position.
        adapter = new ChatMessagesListAdapter(getViewLifecycleOwner(), selection, (destination, filePath) -> {
            android.os.Bundle arguments = new android.os.Bundle();
            arguments.putString(org.linphone.activities.main.viewer.viewmodels.FileViewerViewModel.ARGUMENT_PATH, filePath);
            org.linphone.activities.MainNavigator.navigateTo(requireActivity(), destination, arguments);
        }, position -> MasterChatRoomsFragment.show(this, ChatMessageDeliveryFragment.newInstance(position)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Items fill from the bottom, so a short history sits just above the input.
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        chatViewModel.getEvents().observe(getViewLifecycleOwner(), events -> {
            // Marking the room read on each update keeps its unread count at zero while the room
            // is on screen.
            chatRoom.markAsRead(); // a message arriving while the room shows is read
            adapter.submit(events);
            // Jumps to the newest message after each update; an empty history has no position to
            // scroll to.
            if (!events.isEmpty()) {
                messageList.scrollToPosition(events.size() - 1);
            }
        });
        // Redraws every cell when edit mode changes, so their selection boxes appear or go.
        selection.isSelectionMode().observe(getViewLifecycleOwner(), editing -> adapter.notifyDataSetChanged());
        // The system's Back leaves edit mode first, as the back arrow does.
        androidx.activity.OnBackPressedCallback leaveEditMode = new androidx.activity.OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                leaveEditMode();
            }
        };
        // The callback is tied to the view's lifecycle, so it goes away with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), leaveEditMode);
        // The callback is enabled only while in edit mode; otherwise Back reaches the next handler
        // and leaves the screen.
        selection.isSelectionMode().observe(getViewLifecycleOwner(), leaveEditMode::setEnabled);
    }

    private void leaveEditMode() {
        // Clears the selection before ending edit mode, so the redraw triggered by the mode change
        // shows no cell as selected.
        selection.getSelectedItems().setValue(new ArrayList<>());
        selection.isSelectionMode().setValue(false);
    }

    private String copyToFiles(android.net.Uri uri) {
        if (uri == null) {
            return null;
        }
        // getName keeps the part after the last separator, so a segment of docs/a.pdf gives a.pdf;
        // without a segment the copy is named attachment.
        String name = uri.getLastPathSegment() == null ? "attachment" : new java.io.File(uri.getLastPathSegment()).getName();
        // The copy goes into the app's files directory; an existing file with the same name is
        // overwritten.
        java.io.File file = new java.io.File(requireContext().getFilesDir(), name);
        try (java.io.InputStream in = requireContext().getContentResolver().openInputStream(uri);
             java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (java.io.IOException e) {
            // Any read or write failure leaves the message without the attachment.
            return null;
        }
        return file.getAbsolutePath();
    }
}
