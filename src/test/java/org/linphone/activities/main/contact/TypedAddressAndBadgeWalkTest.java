package org.linphone.activities.main.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.back;
import static org.linphone.activities.UserSteps.keys;
import static org.linphone.activities.UserSteps.screenshot;
import static org.linphone.activities.UserSteps.touch;
import static org.linphone.activities.call.CallWalkTest.shown;
import static org.linphone.activities.main.contact.ContactsSteps.addSecureContact;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.AppStart;
import org.linphone.activities.main.MainActivity;
import org.linphone.contact.ContactAvatarView;
import org.linphone.core.ChatRoomSecurityLevel;
import org.linphone.core.Core;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the first start: addresses typed on the keyboard into the dialer's field stay as typed and are
 * called, the numpad still types digits; an encrypted contact's avatar shows its initials and a small badge,
 * in the contacts list and on the devices screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TypedAddressAndBadgeWalkTest {
    private final Core core = LinphoneApplication.coreContext.getCore();

    private static EditText field(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.address_bar);
        for (int index = 0; index < bar.getChildCount(); index++) {
            if (bar.getChildAt(index) instanceof EditText) {
                return (EditText) bar.getChildAt(index);
            }
        }
        throw new AssertionError("no address field");
    }

    /** Touches Call and hangs up: the address the call went to. */
    private String call(MainActivity main) {
        touch(shown(main.getWindow().getDecorView(), main.getString(R.string.dialer_call)));
        String called = core.getCurrentCall().getRemoteAddress().asStringUriOnly();
        core.getCurrentCall().terminate();
        ShadowLooper.idleMainLooper();
        return called;
    }

    /** The initials drawn in white in the avatar's middle, the badge's colour in its bottom end quarter. */
    private static void assertInitialsAndBadge(MainActivity main, ContactAvatarView avatar) {
        View root = main.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int badge = BitmapFactory.decodeResource(main.getResources(), R.drawable.security_encrypted).getPixel(24, 24);
        int[] at = new int[2];
        avatar.getLocationInWindow(at);
        int width = avatar.getWidth();
        int height = avatar.getHeight();
        assertTrue("initials drawn", count(screen, at[0] + width / 4, at[1] + height / 4, width / 2, height / 2, Color.WHITE) > 20);
        assertTrue("badge drawn", count(screen, at[0] + width / 2, at[1] + height / 2, width / 2, height / 2, badge) > 20);
    }

    private static int count(Bitmap screen, int left, int top, int width, int height, int colour) {
        int found = 0;
        for (int x = left; x < left + width; x++) {
            for (int y = top; y < top + height; y++) {
                found += screen.getPixel(x, y) == colour ? 1 : 0;
            }
        }
        return found;
    }

    @Test
    public void addressesTypedOnTheKeyboardAreCalledAndAnEncryptedContactShowsItsInitialsAndBadge() throws Exception {
        MainActivity main = AppStart.walkToMain();
        View root = main.getWindow().getDecorView();

        // 1. a user name and a full address typed on the keyboard stay as typed; the numpad types digits
        touch(field(main));
        keys(root, "bob");
        assertEquals("bob", field(main).getText().toString());
        screenshot(main, "35_1_dialer_bob_typed");
        assertEquals("sip:bob@sip.example.org", call(main));
        touch(field(main));
        keys(root, "sip:carol@sip.example.org");
        assertEquals("sip:carol@sip.example.org", field(main).getText().toString());
        screenshot(main, "35_2_dialer_carol_typed");
        assertEquals("sip:carol@sip.example.org", call(main));
        for (String key : new String[] {"2", "0", "1"}) {
            touch(shown(root, key));
        }
        assertEquals("201", field(main).getText().toString());
        screenshot(main, "35_3_dialer_numpad_typed");
        assertEquals("sip:201@sip.example.org", call(main));

        // 2. carol's devices found encrypted: her avatar in the list shows her initials and the badge
        addSecureContact("Carol Smith", "sip:carol@sip.example.org", ChatRoomSecurityLevel.Encrypted);
        touch(main.findViewById(R.id.footer_contacts));
        ContactAvatarView avatar = main.findViewById(R.id.contact_avatar);
        assertEquals("CS", avatar.getText().toString());
        assertEquals(main.getString(R.string.chat_security_encrypted), avatar.getContentDescription().toString());
        assertInitialsAndBadge(main, avatar);
        screenshot(main, "35_4_contacts_encrypted");

        // an encrypted conversation with carol: its devices screen shows her avatar the same way
        touch(main.findViewById(R.id.footer_chat_icon));
        touch(shown(root, main.getString(R.string.chat_new_conversation)));
        touch(main.findViewById(R.id.chat_encryption_switch));
        touch(main.findViewById(R.id.chat_search));
        keys(root, "carol@sip.example.org");
        touch(((ViewGroup) main.findViewById(R.id.contactsList)).getChildAt(0));
        back(main);
        touch(shown(root, main.getString(R.string.chat_open_devices)));
        avatar = main.findViewById(R.id.chat_device_avatar);
        assertEquals("C", avatar.getText().toString());
        assertInitialsAndBadge(main, avatar);
        screenshot(main, "35_5_devices_encrypted");
    }
}
