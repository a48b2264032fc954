package org.linphone.activities.main.chat.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.talkone.R;

import org.linphone.activities.MainNavigator;
import org.linphone.activities.main.chat.adapters.ChatRoomsListAdapter;
import org.linphone.activities.main.chat.viewmodels.ChatRoomsListViewModel;
import org.linphone.core.ChatRoom;

/**
 * The chat tab: the core's chat rooms, the latest activity first, with their subject or peer, last
 * message, unread count and security level. A tap opens a room (handed to the frame as the
 * fragment result OPEN_ROOM) in the conversation screen; the lock of an encrypted room shows its devices; new conversations
 * and groups start from the top bar; edit mode selects rooms and deletes them after a
 * confirmation, back leaves it.
 */
public class MasterChatRoomsFragment extends Fragment {
    /** The fragment result that asks the frame to open the list view model's selected room. */
    public static final String OPEN_ROOM = "chat_open_room";

    private ChatRoomsListViewModel viewModel;
    private ChatRoomsListAdapter adapter;
    /**
     * While a chat screen shows in place of the list, the system's Back returns to the screen
     * before, as its back arrow does: the navigation's own Back, asked before the nav host's
     * fragments, would leave the chat tab.
     */
    private final OnBackPressedCallback backToScreenBefore = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            getParentFragmentManager().popBackStack();
        }
    };
    /** On while the screen shown is a chat screen, not the list or another destination of the frame. */
    private final FragmentManager.FragmentLifecycleCallbacks screenShown = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentStarted(FragmentManager manager, Fragment fragment) {
            backToScreenBefore.setEnabled(!(fragment instanceof MasterChatRoomsFragment)
                    && fragment.getClass().getPackage() == MasterChatRoomsFragment.class.getPackage());
        }
    };

    /** Shows a chat screen in place of this one, back returning to it. */
    static void show(Fragment from, Fragment screen) {
        show(from, screen, null);
    }

    static void show(Fragment from, Fragment screen, String backStackName) {
        from.getParentFragmentManager().beginTransaction()
                .replace(from.getId(), screen)
                .addToBackStack(backStackName)
                .commit();
    }

    static ChatRoomsListViewModel listViewModel(Fragment fragment) {
        return listViewModel(fragment.requireActivity());
    }

    private static ChatRoomsListViewModel listViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory())
                .get(ChatRoomsListViewModel.class);
    }

    /** Opens the room in the chat tab from another screen of the frame, back returning to it. */
    public static void openRoom(FragmentActivity activity, ChatRoom chatRoom) {
        listViewModel(activity).open(chatRoom);
        MainNavigator.navigateTo(activity, R.id.masterChatRoomsFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getParentFragmentManager().registerFragmentLifecycleCallbacks(screenShown, false);
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), backToScreenBefore);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chat_room_master_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = listViewModel(this);
        RecyclerView list = view.findViewById(R.id.chatRoomsList);
        adapter = new ChatRoomsListAdapter(getViewLifecycleOwner(), viewModel::showDevices,
                item -> viewModel.isSelected(item.getChatRoom()));
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        View empty = view.findViewById(R.id.chat_rooms_empty);
        viewModel.getChatRooms().observe(getViewLifecycleOwner(), rooms -> {
            adapter.submit(rooms);
            empty.setVisibility(rooms.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.getSelection().observe(getViewLifecycleOwner(), selection -> adapter.notifyDataSetChanged());

        View topBar = view.findViewById(R.id.chat_top_bar);
        View editBar = view.findViewById(R.id.chat_edit_bar);
        viewModel.getEditMode().observe(getViewLifecycleOwner(), editing -> {
            topBar.setVisibility(editing ? View.INVISIBLE : View.VISIBLE);
            editBar.setVisibility(editing ? View.VISIBLE : View.GONE);
        });
        view.findViewById(R.id.chat_new_conversation).setOnClickListener(v -> show(this, ChatRoomCreationFragment.newInstance(false, false), ChatRoomCreationFragment.BACK_STACK));
        view.findViewById(R.id.chat_new_group).setOnClickListener(v -> show(this, ChatRoomCreationFragment.newInstance(true, false), ChatRoomCreationFragment.BACK_STACK));
        view.findViewById(R.id.chat_edit).setOnClickListener(v -> viewModel.setEditMode(true));
        view.findViewById(R.id.chat_cancel_edit).setOnClickListener(v -> viewModel.setEditMode(false));
        view.findViewById(R.id.chat_select_all).setOnClickListener(v -> viewModel.selectAll());
        view.findViewById(R.id.chat_delete).setOnClickListener(v -> confirmDelete());

        viewModel.getOpenEvent().observe(getViewLifecycleOwner(), room -> {
            if (room != null) {
                viewModel.getOpenEvent().setValue(null);
                Bundle result = new Bundle();
                result.putString("address", room.getPeerAddress() == null ? null : room.getPeerAddress().asStringUriOnly());
                getParentFragmentManager().setFragmentResult(OPEN_ROOM, result);
                show(this, new ChatRoomFragment());
            }
        });
        viewModel.getDevicesEvent().observe(getViewLifecycleOwner(), room -> {
            if (room != null) {
                viewModel.getDevicesEvent().setValue(null);
                show(this, new DevicesFragment());
            }
        });

        OnBackPressedCallback leaveEditMode = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                viewModel.setEditMode(false);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), leaveEditMode);
        viewModel.getEditMode().observe(getViewLifecycleOwner(), leaveEditMode::setEnabled);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getParentFragmentManager().unregisterFragmentLifecycleCallbacks(screenShown);
        backToScreenBefore.remove();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.updateChatRooms();
    }

    private void confirmDelete() {
        if (viewModel.getSelection().getValue().isEmpty()) {
            return;
        }
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.chat_delete_dialog)
                .setPositiveButton(R.string.chat_delete, (dialog, which) -> viewModel.deleteSelected())
                .setNegativeButton(R.string.chat_cancel, null)
                .show();
    }

    /** Opens the room just created: back on the list, the frame is asked to open it. */
    static void openCreated(Fragment from, ChatRoom chatRoom) {
        listViewModel(from).updateChatRooms();
        from.getParentFragmentManager().popBackStack(ChatRoomCreationFragment.BACK_STACK, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        listViewModel(from).open(chatRoom);
    }
}
