/*
 * Walks a new user through the dialer, a contact made in the app's own editor, its picture, its
 * detail, the call history and its detail, asserting navigation destinations and drawn pixels
 * along the way. Views are found as a user would find them: by their visible text or description
 * (shown), by position among the visible fields (field), or by row order in a RecyclerView (rows).
 * Pixel checks draw the whole window into a bitmap and compare colours at view locations taken in
 * window coordinates. Glide's picture loads run off the main thread, so those checks poll with
 * await. The helpers shown, rows and call are shared with other walk tests in the package.
 */
package org.linphone.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.UserSteps.screenshot;
import static org.linphone.activities.UserSteps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import ca.talkone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneApplication;
import org.linphone.activities.AppStart;
import org.linphone.contact.BigContactAvatarView;
import org.linphone.core.Core;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the first start: calls made from the dialer, a contact made in the app's own editor with a
 * picture, then the contact's detail and editor and the history, as a new user walks them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContactsAndHistoryWalkTest {
    /**
     * The test picture's fill colour; finding it at a view's centre proves that the picked picture
     * was drawn there.
     */
    private static final int PICTURE = Color.rgb(255, 140, 0);
    /**
     * The colour expected behind the initials on the contact's big avatar when the contact has no
     * picture.
     */
    private static final int PRIMARY = Color.parseColor("#098BC8");

    private static Core core() {
        return LinphoneApplication.coreContext.getCore();
    }

    /**
     * The id of the fragment the navigation host now shows; tests compare it with the destination
     * ids from the navigation graph.
     */
    private static int destination(MainActivity main) {
        return NavHostFragment.findNavController(main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getCurrentDestination().getId();
    }

    /**
     * Searches start from the navigation host, so they see only the current fragment's views and
     * not the footer or the side menu.
     */
    private static View screen(MainActivity main) {
        return main.findViewById(R.id.nav_host_fragment);
    }

    /** The shown view that the user knows by its description or text. */
    static View shown(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text or content description without regard to case, so one
        // call finds both labelled icons and text views.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        // Matches that are hidden are dropped; the first shown one in tree order wins, and no
        // match fails the test with the missing text.
        return found.stream().filter(View::isShown).findFirst().orElseThrow(() -> new AssertionError("nothing shows " + activity.getString(text)));
    }

    private static void tapShown(Activity activity, int text) {
        tap(shown(activity, text));
    }

    /**
     * Depth-first, parents before children, adding only shown views of the type, so indexes follow
     * layout order; the same list is filled and returned.
     */
    private static <T extends View> List<T> all(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                all(((ViewGroup) view).getChildAt(index), type, found);
            }
        }
        return found;
    }

    private static EditText field(MainActivity main, int index) {
        // Index 0 is the first visible field in the current fragment; in the editor, index 2 is
        // the third one, which holds the address.
        return all(screen(main), EditText.class, new ArrayList<>()).get(index);
    }

    private static void type(EditText field, String text) {
        field.setText(text);
        // Idling runs the work that setText posted, such as text watchers, before the next step
        // reads the screen.
        ShadowLooper.idleMainLooper();
    }

    /** Glide loads on its own threads: lets them finish and the main thread show the result. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 turns of 20 ms, about five seconds; each turn lets the loader threads run,
        // then drains the main looper so their results get drawn.
        for (int turn = 0; turn < 250 && !done.getAsBoolean(); turn++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // A final check after the loop, so a timeout fails here instead of passing silently.
        assertTrue(done.getAsBoolean());
    }

    private static Bitmap drawn(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the window must already be measured;
        // a zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates match the bitmap that drawn makes from the decor view, so this
        // rectangle indexes its pixels directly.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static int centre(Activity activity, View view) {
        Rect rect = onScreen(view);
        // Each call redraws the window, so polling through await sees fresh pixels.
        return drawn(activity).getPixel(rect.centerX(), rect.centerY());
    }

    private static Set<Integer> colours(Bitmap screen, Rect rect) {
        Set<Integer> colours = new HashSet<>();
        // Right and bottom are exclusive, as in Rect, so a 10 by 10 view gives 100 samples.
        for (int x = rect.left; x < rect.right; x++) {
            for (int y = rect.top; y < rect.bottom; y++) {
                colours.add(screen.getPixel(x, y));
            }
        }
        return colours;
    }

    /** What the view draws stands apart from what it lies on: more than one colour in its place. */
    private static void assertSeen(Activity activity, int text) {
        // A view whose area holds a single colour draws nothing that stands out from what lies
        // under it.
        assertTrue(activity.getString(text) + " can't be seen",
                colours(drawn(activity), onScreen(shown(activity, text))).size() > 1);
    }

    static List<TextView> rows(MainActivity main, int list) {
        RecyclerView rows = main.findViewById(list);
        List<TextView> names = new ArrayList<>();
        for (int index = 0; index < rows.getChildCount(); index++) {
            // Only rows the RecyclerView has laid out are read. A CheckBox is itself a TextView,
            // so it is skipped; a row with no other text makes orElseThrow fail.
            names.add(all(rows.getChildAt(index), TextView.class, new ArrayList<>()).stream()
                    .filter(text -> !(text instanceof android.widget.CheckBox))
                    .findFirst().orElseThrow());
        }
        return names;
    }

    static void call(MainActivity main, String address) {
        // Field 0 is the dialer's address field.
        type(field(main, 0), address);
        tapShown(main, R.string.dialer_call);
        // Ending the call at once lets the next call start and leaves one finished entry in the
        // call log per address.
        core().getCurrentCall().terminate();
        ShadowLooper.idleMainLooper();
    }

    private static Uri picture() {
        // A 64 by 64 bitmap in one colour, so any pixel of the picture, however it is scaled, is
        // PICTURE.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PICTURE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://ca.talkone.test.pictures/bob.png");
        // The shadow content resolver hands the PNG's bytes to anyone who opens this URI, with a
        // new stream on each open.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    @Test
    public void aContactMadeInTheEditorShowsItsPictureBarsAndNameAndBackLeavesOnce() throws Exception {
        MainActivity main = AppStart.walkToMain();
        // bob is called first of four; the history lists him fourth, at index 3, and carol third,
        // at index 2.
        for (String address : new String[] {"bob@sip.example.org", "carol", "dave", "erin"}) {
            call(main, address);
        }

        // the dialer's add contact: the editor through the navigation, saved without picture
        type(field(main, 0), "bob@sip.example.org");
        tapShown(main, R.string.dialer_add_contact);
        assertEquals(R.id.contactEditorFragment, destination(main));
        // The address typed in the dialer arrives already filled into the editor's third field.
        assertEquals("bob@sip.example.org", field(main, 2).getText().toString());
        type(field(main, 0), "Bob Smith");
        screenshot(main, "24_1_editor_new");
        for (int icon : new int[] {R.string.contact_editor_cancel, R.string.contact_editor_save,
                R.string.contact_editor_add_number, R.string.contact_editor_add_address}) {
            assertSeen(main, icon);
        }
        tapShown(main, R.string.contact_editor_save);
        // A contact added from the dialer goes back to the dialer when it is saved.
        assertEquals(R.id.dialerFragment, destination(main));

        // its detail: the bar's icons, white initials on a round avatar in the primary colour
        tap(main, R.id.footer_contacts);
        tap((View) main.findViewById(R.id.contact_avatar).getParent());
        assertEquals(R.id.contactDetailFragment, destination(main));
        screenshot(main, "24_2_detail_initials");
        for (int icon : new int[] {R.string.contact_detail_back, R.string.contact_detail_edit, R.string.contact_detail_delete}) {
            assertSeen(main, icon);
        }
        View big = all(screen(main), BigContactAvatarView.class, new ArrayList<>()).get(0);
        Rect avatar = onScreen(big);
        Bitmap screen = drawn(main);
        // A point an eighth of the width in from the left edge, at mid height, is inside the round
        // avatar but off the initials. For a 100 px avatar that is x = left + 12, 38 px from the
        // centre, within the 50 px radius.
        assertEquals(PRIMARY, screen.getPixel(avatar.left + avatar.width() / 8, avatar.centerY()));
        // Insetting a quarter from each side keeps the middle half, where the initials are drawn.
        avatar.inset(avatar.width() / 4, avatar.height() / 4);
        assertTrue(colours(screen, avatar).contains(Color.WHITE));

        // edit: a picture picked shows in the editor, then in the detail and the list
        tapShown(main, R.string.contact_detail_edit);
        assertEquals(R.id.contactEditorFragment, destination(main));
        tapShown(main, R.string.contact_editor_picture);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picker's result is delivered as if the user had chosen the registered picture.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
        ShadowLooper.idleMainLooper();
        screenshot(main, "24_3_editor_picture");
        // The description belongs to the picture button; its parent's centre is where the editor
        // draws the picked image.
        assertEquals(PICTURE, centre(main, (View) shown(main, R.string.contact_editor_picture).getParent()));
        tapShown(main, R.string.contact_editor_save);
        assertEquals(R.id.contactDetailFragment, destination(main));
        // The detail loads the saved picture through Glide, so the check polls until the avatar's
        // centre turns the picture's colour.
        await(() -> centre(main, all(screen(main), BigContactAvatarView.class, new ArrayList<>()).get(0)) == PICTURE);
        screenshot(main, "24_4_detail_picture");

        // edit, cancel: the detail again, and one back leaves it for the list, which draws the picture
        tapShown(main, R.string.contact_detail_edit);
        tapShown(main, R.string.contact_editor_cancel);
        assertEquals(R.id.contactDetailFragment, destination(main));
        shown(main, R.string.contact_detail_edit);
        // A single Back must leave the detail for the list, showing that cancelling the editor
        // left no extra entry for Back to go through.
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.masterContactsFragment, destination(main));
        await(() -> centre(main, main.findViewById(R.id.contact_avatar)) == PICTURE);
        screenshot(main, "24_5_contacts");

        // history: the contact's name on its row and detail, with its icon, which opens it
        tap(main, R.id.footer_history_icon);
        // trim drops any spacing around the name in the row's text.
        assertEquals("Bob Smith", rows(main, R.id.callLogsList).get(3).getText().toString().trim());
        tap((View) rows(main, R.id.callLogsList).get(3).getParent());
        await(() -> centre(main, all(screen(main), BigContactAvatarView.class, new ArrayList<>()).get(0)) == PICTURE);
        screenshot(main, "24_6_history_detail");
        all(screen(main), TextView.class, new ArrayList<>()).stream()
                .filter(text -> text.getText().toString().equals("Bob Smith")).findFirst().orElseThrow();
        tapShown(main, R.string.history_detail_contact);
        assertEquals(R.id.contactDetailFragment, destination(main));
        tapShown(main, R.string.contact_detail_back);
        tapShown(main, R.string.history_detail_back);

        // a call log's add to contacts hands over the SIP address it holds
        tap((View) rows(main, R.id.callLogsList).get(2).getParent());
        tapShown(main, R.string.history_detail_add_contact);
        Intent add = shadowOf(main).getNextStartedActivity();
        // The add-contact intent carries its data as a list of ContentValues; the first one must
        // be carol's SIP address.
        android.content.ContentValues sip = add.<android.content.ContentValues>getParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA).get(0);
        assertEquals(ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE, sip.getAsString(ContactsContract.Data.MIMETYPE));
        assertEquals("sip:carol@sip.example.org", sip.getAsString(ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS));
        tapShown(main, R.string.history_detail_back);

        // edit mode's hint lies above the rows, over none
        tapShown(main, R.string.history_edit);
        screenshot(main, "24_7_history_edit");
        Rect hint = onScreen(shown(main, R.string.history_none_selected));
        for (TextView row : rows(main, R.id.callLogsList)) {
            // Each row's top must lie at or below the hint's bottom, so the hint never covers a
            // row.
            assertTrue(hint.bottom <= onScreen((View) row.getParent()).top);
        }
        tapShown(main, R.string.history_back);

        // a delete from the detail leaves it through the navigation: the list, without the contact
        tap(main, R.id.footer_contacts);
        tap((View) main.findViewById(R.id.contact_avatar).getParent());
        tapShown(main, R.string.contact_detail_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.masterContactsFragment, destination(main));
        // No friends remain in the default list once the only contact is deleted.
        assertEquals(0, core().getDefaultFriendList().getFriends().length);
        screenshot(main, "24_8_contacts_after_delete");
    }
}
