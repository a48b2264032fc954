/*
 * Tests the contacts rules beneath the screen. ContactsViewModel is fed friends added to the core,
 * and its filter, SIP-only switch and selection calls are checked against its contact list,
 * selected indices and title. ContactAvatarView is checked for its initials, the security badge it
 * shows for each level, and the picture it loads through Glide. Each list test builds a fresh view
 * model after the contacts are added, and the avatar tests host a bare view in a plain activity.
 */
package org.linphone.activities.main.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.main.contact.ContactsSteps.addContact;
import static org.linphone.activities.main.contact.ContactsSteps.core;
import static org.linphone.activities.main.contact.ContactsSteps.shows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.contact.viewmodels.AvatarModel;
import org.linphone.activities.main.contact.viewmodels.ContactsViewModel;
import org.linphone.contact.ContactAvatarView;
import org.linphone.contact.SecurityLevelSwitchMap;
import org.linphone.core.ChatRoomSecurityLevel;
import org.linphone.core.Friend;
import org.linphone.utils.GlideRequestManager;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The rules the contacts tab rests on: filter, sort, initials, selection, security badge, picture. */
@RunWith(RobolectricTestRunner.class)
public class ContactsRulesTest {

    private static List<String> names(ContactsViewModel viewModel) {
        List<String> names = new ArrayList<>();
        // Names come in the order the view model lists them, after its filter and sort.
        for (AvatarModel model : viewModel.getContactList().getValue()) {
            names.add(model.getFriend().getName());
        }
        return names;
    }

    @Test
    public void theFilterMatchesNameAddressOrNumberWhateverTheCaseAndTheSipTabKeepsSipContacts() {
        addContact("Bob", "sip:bob.smith@example.org");
        addContact("Alice", "+15550100", "sip:alice@example.org");
        addContact("Dan", "+15550199");
        ContactsViewModel viewModel = new ContactsViewModel();

        // The filter ignores case and also looks at addresses, and only one contact has the
        // searched word in its address.
        viewModel.getFilter().setValue("SMITH");
        assertEquals(Arrays.asList("Bob"), names(viewModel));
        // Digits match phone numbers. The contact with only a SIP address has no number, so it
        // drops out.
        viewModel.getFilter().setValue("5550");
        assertEquals(Arrays.asList("Alice", "Dan"), names(viewModel));
        // Surrounding spaces are trimmed before matching.
        viewModel.getFilter().setValue(" ali ");
        assertEquals(Arrays.asList("Alice"), names(viewModel));
        viewModel.getFilter().setValue("nobody");
        assertTrue(viewModel.getContactList().getValue().isEmpty());

        viewModel.getFilter().setValue("");
        // With the filter cleared, the SIP switch keeps only contacts that have a SIP address, so
        // the number-only contact goes, and the first row shows a subtitle.
        viewModel.getSipContactsSelected().setValue(true);
        assertEquals(Arrays.asList("Alice", "Bob"), names(viewModel));
        assertTrue(viewModel.getContactList().getValue().get(0).showSubtitle());
    }

    @Test
    public void contactsSortByNameIgnoringCaseAndAccents() {
        addContact("Zoe");
        addContact("émile");
        addContact("adam");
        addContact("Bob");
        addContact(null);

        // A null name sorts first. The rest order by their letters alone, so lower-case and
        // accented names fall between capitalised ones.
        assertEquals(Arrays.asList(null, "adam", "Bob", "émile", "Zoe"), names(new ContactsViewModel()));
    }

    @Test
    public void initialsAreTheFirstLettersOfTheFirstTwoWords() {
        assertEquals("BM", ContactAvatarView.initialsOf("bob martin"));
        // Extra spaces are skipped, words after the second are ignored, and the letters come out
        // upper-case.
        assertEquals("JP", ContactAvatarView.initialsOf("  Jean  Pierre Dupont "));
        assertEquals("A", ContactAvatarView.initialsOf("alice"));
        assertEquals("", ContactAvatarView.initialsOf("   "));
        assertEquals("", ContactAvatarView.initialsOf(null));
    }

    @Test
    public void selectionTogglesCountsInTheTitleAndEndsWithTheDeletion() {
        addContact("Alice");
        Friend bob = addContact("Bob");
        addContact("Carol");
        ContactsViewModel viewModel = new ContactsViewModel();

        viewModel.setSelectionMode(true);
        // Toggling 0, then 2, then 0 again leaves only index 2, and the title counts one.
        viewModel.toggleSelection(0);
        viewModel.toggleSelection(2);
        viewModel.toggleSelection(0);
        assertEquals(Arrays.asList(2), viewModel.getSelectedItems().getValue());
        assertEquals("1 selected", viewModel.getTitle().getValue());

        viewModel.selectAll();
        assertEquals(Arrays.asList(0, 1, 2), viewModel.getSelectedItems().getValue());
        assertEquals("3 selected", viewModel.getTitle().getValue());

        // Index 1 is the middle contact in sorted order, so unselecting it leaves the first and
        // last to be deleted. The deletion also ends selection mode and clears the indices.
        viewModel.toggleSelection(1);
        viewModel.deleteSelected();
        assertEquals(Arrays.asList(bob), Arrays.asList(core().getDefaultFriendList().getFriends()));
        assertFalse(viewModel.isSelectionMode().getValue());
        assertTrue(viewModel.getSelectedItems().getValue().isEmpty());
    }

    @Test
    public void onlySafeAndEncryptedContactsWearASecurityBadge() {
        assertEquals(1, SecurityLevelSwitchMap.$SwitchMap$org$linphone$core$ChatRoomSecurityLevel[ChatRoomSecurityLevel.Safe.ordinal()]);
        assertEquals(2, SecurityLevelSwitchMap.$SwitchMap$org$linphone$core$ChatRoomSecurityLevel[ChatRoomSecurityLevel.Encrypted.ordinal()]);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContactAvatarView avatar = new ContactAvatarView(activity, null);
        activity.setContentView(avatar);
        Friend friend = addContact("Bob", "sip:bob@example.org");

        // A fresh AvatarModel is set after each level change so that the view reads the new level.
        friend.setSecurityLevel(ChatRoomSecurityLevel.Safe);
        avatar.setData(new AvatarModel(friend, false));
        assertTrue(shows(avatar, R.string.chat_security_safe));

        friend.setSecurityLevel(ChatRoomSecurityLevel.Encrypted);
        avatar.setData(new AvatarModel(friend, false));
        assertTrue(shows(avatar, R.string.chat_security_encrypted));

        // The two remaining levels show neither badge.
        for (ChatRoomSecurityLevel level : Arrays.asList(ChatRoomSecurityLevel.ClearText, ChatRoomSecurityLevel.Unsafe)) {
            friend.setSecurityLevel(level);
            avatar.setData(new AvatarModel(friend, false));
            assertFalse(shows(avatar, R.string.chat_security_safe));
            assertFalse(shows(avatar, R.string.chat_security_encrypted));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aContactsPictureIsDrawnThroughTheAppsGlideRequestManagerAndItsInitialsWithout() throws Exception {
        // Native graphics mode makes bitmaps and drawing real, so the drawn colour can be read
        // back.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        ContactAvatarView avatar = new ContactAvatarView(activity, null);
        activity.setContentView(avatar, new android.view.ViewGroup.LayoutParams(96, 96));
        // A solid green 32 by 32 PNG written to the app's files directory serves as the contact's
        // photo.
        Bitmap picture = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bob.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Friend friend = addContact("Bob", "sip:bob@example.org");
        friend.setPhoto(photo.getPath());

        avatar.setData(new AvatarModel(friend, false));
        // Glide.with must return the app's GlideRequestManager for this view.
        assertTrue(Glide.with(avatar) instanceof GlideRequestManager);
        Bitmap drawn = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        // Glide decodes on its own threads, then hands the picture to the main one
        for (int turn = 0; turn < 250 && avatar.getText().length() > 0; turn++) {
            // The wait runs up to 250 rounds of 20 ms, about five seconds. It ends once the
            // avatar's text is empty, that is once the initials have given way to the picture.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        avatar.draw(new Canvas(drawn));
        // The centre of the 96 by 96 view must be green, so the picture covers at least that
        // point.
        assertEquals(Color.GREEN, drawn.getPixel(48, 48));

        friend.setPhoto(null);
        avatar.setData(new AvatarModel(friend, false));
        // Without a photo the view falls back to initials, one letter for a one-word name.
        assertEquals("B", avatar.getText().toString());
    }
}
