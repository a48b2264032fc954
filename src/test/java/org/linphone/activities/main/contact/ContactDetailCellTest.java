/*
 * Binds MainFragmentViewModel entries into contact_detail_cell rows through
 * BindingAdapters.setEntries on a bare activity, then taps a cell's buttons and checks the core:
 * calls placed, video capture turned on, chat rooms created. The three tests cover a SIP address,
 * a contact whose security level is Safe, and a phone number, each offering a different set of
 * buttons.
 */
package org.linphone.activities.main.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.tap;
import static org.linphone.activities.UserSteps.view;
import static org.linphone.activities.main.contact.ContactsSteps.addContact;
import static org.linphone.activities.main.contact.ContactsSteps.core;
import static org.linphone.activities.main.contact.ContactsSteps.shows;
import static org.linphone.activities.main.contact.ContactsSteps.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.contact.viewmodels.MainFragmentViewModel;
import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomSecurityLevel;
import org.linphone.core.Friend;
import org.linphone.utils.BindingAdapters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A contact's address cells as its detail lists them: call, video call, chat, secure chat. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailCellTest {

    /**
     * A plain visible AppCompatActivity hosts the layout so the inflated cells are attached and
     * their visibility can be checked; setEntries adds one cell per entry in the given order.
     */
    private static LinearLayout cells(MainFragmentViewModel... entries) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(layout);
        BindingAdapters.setEntries(layout, Arrays.asList(entries), R.layout.contact_detail_cell);
        return layout;
    }

    @Test
    public void theCallButtonsOfASipAddressPlaceTheCallAndTheChatOpensTheRoom() {
        Friend bob = addContact("Bob", "sip:bob@example.org");
        MainFragmentViewModel address = new MainFragmentViewModel(bob, bob.getAddress());
        View cell = cells(address).getChildAt(0);

        assertTrue(shows(cell, R.string.sip_address));
        tap(view(cell, R.string.contacts_audio_call));
        assertEquals(1, core().getCallsNb());
        assertEquals("sip:bob@example.org", core().getCurrentCall().getRemoteAddress().asStringUriOnly());
        // Ending the first call makes the video call below the core's current call.
        core().getCurrentCall().terminate();

        tap(view(cell, R.string.contacts_video_call));
        assertTrue(core().isVideoCaptureEnabled());
        assertEquals("sip:bob@example.org", core().getCurrentCall().getRemoteAddress().asStringUriOnly());

        tap(view(cell, R.string.contacts_chat));
        ChatRoom room = address.getChatRoom().getValue();
        // The chat button creates exactly one room, the same one the view model exposes through
        // its chat room.
        assertEquals(Arrays.asList(room), Arrays.asList(core().getChatRooms()));
        assertEquals("sip:bob@example.org", room.getPeerAddress().asStringUriOnly());
        assertFalse(room.isEncrypted());
        // A contact that has not been verified is offered no secure chat.
        assertFalse(shows(cell, R.string.contacts_secure_chat));
    }

    @Test
    public void aVerifiedContactOffersTheSecureChat() {
        Friend carol = addContact("Carol", "sip:carol@example.org");
        // The Safe security level is what makes the secure chat button appear.
        carol.setSecurityLevel(ChatRoomSecurityLevel.Safe);
        MainFragmentViewModel address = new MainFragmentViewModel(carol, carol.getAddress());
        View cell = cells(address).getChildAt(0);

        tap(view(cell, R.string.contacts_secure_chat));

        assertTrue(address.getChatRoom().getValue().isEncrypted());
        // The secure chat creates a single encrypted room, not a plain one beside it.
        assertEquals(1, core().getChatRooms().length);
    }

    @Test
    public void aPhoneNumberIsCalledButOffersNoChat() {
        Friend alice = addContact("Alice", "+15550100");
        // A phone number is passed as text rather than as an address.
        View cell = cells(new MainFragmentViewModel(alice, "+15550100")).getChildAt(0);

        assertTrue(shows(cell, R.string.phone_number));
        assertFalse(shows(cell, R.string.contacts_chat));
        tap(view(cell, R.string.contacts_audio_call));
        // The called number becomes the username of the call's remote address.
        assertEquals("+15550100", core().getCurrentCall().getRemoteAddress().getUsername());
    }
}
