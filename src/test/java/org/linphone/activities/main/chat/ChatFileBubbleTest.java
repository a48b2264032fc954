/*
 * Tests of file bubbles in a room reached through the full MainActivity: the chat footer icon is
 * tapped, then the first room row. A picture is either written into the app's files directory
 * before a message names its path, or only announced with its bytes, so that it appears on disk
 * once the download control is tapped. Both tests recognise the shown picture by its decoded width
 * of 8, taken from the 8×8 PNG that picture() encodes. The first test also checks that a long
 * press turns on selection and that a plain tap navigates to the image viewer with the file's
 * path.
 */
package org.linphone.activities.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.linphone.activities.main.chat.ChatSteps.room;
import static org.linphone.activities.main.chat.ChatSteps.shows;
import static org.linphone.activities.main.chat.ChatSteps.tap;
import static org.linphone.activities.main.chat.ChatSteps.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import ca.talkone.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.MainActivity;
import org.linphone.activities.main.viewer.viewmodels.FileViewerViewModel;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A message's files, as bubbles in the room opened from the main screen's chat tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatFileBubbleTest {

    /**
     * Passes to the shared UserSteps helper; ChatSteps.list accepts only a ChatHostActivity, so
     * this overload serves MainActivity.
     */
    private static RecyclerView list(MainActivity activity, int id) {
        return org.linphone.activities.UserSteps.list(activity, id);
    }

    /**
     * Encodes a blank 8×8 ARGB bitmap as PNG. PNG is lossless, so quality 100 changes nothing, and
     * the decoded bubble keeps width 8.
     */
    private static byte[] picture() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The main screen, its chat tab's only room opened. */
    private static MainActivity openRoom(MainActivity activity) {
        // Pending posts from activity setup are run first, so the footer and the rooms list are in
        // place before being tapped.
        ShadowLooper.idleMainLooper();
        tap(activity.findViewById(R.id.footer_chat_icon));
        // The rooms list holds only the room made by the test, so child 0 is that room; tap climbs
        // from the details view to its clickable ancestor.
        tap(list(activity, R.id.chatRoomsList).getChildAt(0).findViewById(R.id.chat_row_details));
        return activity;
    }

    @Test
    public void aReceivedPictureShowsAsItsBubbleALongPressSelectsItAndATapOpensTheImageViewer() throws IOException {
        // The room is created on the core before the activity is built, so the chat tab lists it
        // when opened; a null subject makes it one-to-one.
        ChatRoom alice = room(null, false, "sip:alice@example.org");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        File picture = new File(activity.getFilesDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(picture());
        }
        // An empty-text message that carries only a path to a file already on disk, so no download
        // is offered for it.
        ChatMessage received = alice.receiveMessage("");
        received.addFileContent(picture.getPath());

        openRoom(activity);
        ImageView bubble = list(activity, R.id.chat_messages_list).getChildAt(0).findViewById(R.id.chat_file_image);

        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertEquals(8, ((BitmapDrawable) bubble.getDrawable()).getBitmap().getWidth());
        // The long press is followed by idling the looper, so the rebound row shows its select
        // box.
        bubble.performLongClick();
        ShadowLooper.idleMainLooper();
        View select = list(activity, R.id.chat_messages_list).getChildAt(0).findViewById(R.id.select);
        assertEquals(View.VISIBLE, select.getVisibility());
        // The back control leaves selection mode without leaving the room; the bubble is looked up
        // again because the row may have been rebound.
        tap(activity.findViewById(R.id.chat_room_back));
        bubble = list(activity, R.id.chat_messages_list).getChildAt(0).findViewById(R.id.chat_file_image);
        tap(bubble);

        // The controller is taken from the nav host fragment to read where the tap navigated.
        NavController controller = NavHostFragment.findNavController(
                activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
        assertEquals(R.id.imageViewerFragment, controller.getCurrentDestination().getId());
        assertNotNull(controller.getCurrentBackStackEntry().getArguments());
        // The viewer's back-stack arguments carry the tapped file's path under ARGUMENT_PATH.
        assertEquals(picture.getPath(), controller.getCurrentBackStackEntry().getArguments()
                .getString(FileViewerViewModel.ARGUMENT_PATH));
    }

    @Test
    public void aReceivedFileNotYetHereIsOfferedForDownloadThenShownByItsKind() {
        ChatRoom alice = room(null, false, "sip:alice@example.org");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        File picture = new File(activity.getFilesDir(), "sea.png");
        // The message gets the path and the bytes, but the file is not yet written, as the
        // assertion before the tap checks.
        alice.receiveMessage("").receiveFileContent(picture.getPath(), picture());

        openRoom(activity);
        View cell = list(activity, R.id.chat_messages_list).getChildAt(0);
        ImageView bubble = cell.findViewById(R.id.chat_file_image);
        assertFalse(picture.exists());
        // The download control is found by its exact visible text or description.
        tap(view(cell, R.string.chat_file_download));

        assertTrue(picture.exists());
        // The same ImageView captured before the tap now holds the 8-pixel-wide picture, and the
        // download control is gone from the cell.
        assertEquals(8, ((BitmapDrawable) bubble.getDrawable()).getBitmap().getWidth());
        assertFalse(shows(cell, activity.getString(R.string.chat_file_download)));
    }
}
