package org.linphone.activities.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.MainNavigator;
import org.linphone.activities.call.fragments.CallFragment;
import org.linphone.activities.main.chat.fragments.MasterChatRoomsFragment;
import org.linphone.activities.main.chat.viewmodels.ChatRoomsListViewModel;
import org.linphone.activities.main.contact.fragments.ContactDetailFragment;
import org.linphone.activities.main.contact.fragments.MasterContactsFragment;
import org.linphone.activities.main.fragments.TabsFragment;
import org.linphone.activities.main.history.fragments.DetailCallLogFragment;
import org.linphone.activities.main.registration.MainListener;
import org.linphone.activities.main.registration.MainViewModel2;
import org.linphone.core.Address;
import org.linphone.databinding.ActivityMainBinding;

/**
 * The main screen: the status bar, the navigation host with the tabs under it, the side menu in a
 * drawer, and the call overlay.
 */
public class MainActivity extends AppCompatActivity {
    private MainListener sideMenuHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.main_activity);
        binding.setLifecycleOwner(this);
        binding.setMainHandler(new ViewModelProvider(this).get(MainViewModel2.class));
        sideMenuHandler = new MainListener(binding.drawerLayout);
        binding.setSideMenuHandler(sideMenuHandler);
        // The contacts list and the contact detail hand the contact over for the next screen.
        FragmentManager screens = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        screens.setFragmentResultListener(MasterContactsFragment.DETAIL, this,
                (key, contact) -> MainNavigator.navigateTo(this, R.id.contactDetailFragment, contact));
        screens.setFragmentResultListener(ContactDetailFragment.EDIT, this,
                (key, contact) -> MainNavigator.navigateTo(this, R.id.contactEditorFragment, contact));
        // The call log detail, and the call screen (through its intent), ask for a chat with an address.
        screens.setFragmentResultListener(DetailCallLogFragment.CHAT, this,
                (key, result) -> openChat(result.getString(DetailCallLogFragment.CHAT)));
        if (savedInstanceState == null && getIntent().getStringExtra(CallFragment.ADDRESS) != null) {
            openChat(getIntent().getStringExtra(CallFragment.ADDRESS));
        }
    }

    private void openChat(String address) {
        Address peer = LinphoneApplication.coreContext.getCore().interpretUrl(address);
        MasterChatRoomsFragment.openRoom(this, ChatRoomsListViewModel.chatRoomWith(peer, false));
        // the footer follows: at once where the tabs show, else when they start (they restore the saved tab)
        TabsFragment tabs = (TabsFragment) getSupportFragmentManager().findFragmentById(R.id.tabs_fragment);
        if (tabs.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            tabs.mes_select();
        } else {
            tabs.getEditor().putString("viewString", "chat").commit();
        }
    }

    public MainListener getSideMenuHandler() {
        return sideMenuHandler;
    }
}
