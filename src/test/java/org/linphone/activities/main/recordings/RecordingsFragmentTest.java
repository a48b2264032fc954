/*
 * Tests the recordings screen against real files. Each test writes small files into the folder
 * that ContentHandler names, gives each a fixed modification time and registers media info with
 * ShadowMediaPlayer, then opens RecordingsFragment and clicks views in its cells by id. The
 * modification times set the list order and the date shown, and the registered media info lets
 * playback run under Robolectric.
 */
package org.linphone.activities.main.recordings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.talkone.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.ScreenHost;
import org.linphone.activities.main.recordings.fragments.RecordingsFragment;
import org.linphone.activities.main.recordings.handlers.ContentHandler;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RecordingsFragmentTest {
    /**
     * The recordings folder, resolved before each test; files written here are what the fragment
     * lists.
     */
    private File folder;

    @Before
    public void setUp() {
        folder = ContentHandler.getRecordingsDirectory(RuntimeEnvironment.getApplication());
        // Creates the folder so the first file write does not fail on a missing directory.
        folder.mkdirs();
    }

    @Test
    public void listsEachRecordingWithNameAndDateAndPlaysAndPausesIt() throws IOException {
        File older = recording("alice_2026-12-01.mkv", 1_000_000_000_000L);
        recording("bob_2026-12-02.mkv", 1_100_000_000_000L);
        RecyclerView list = open().findViewById(R.id.recordings_list);
        // Bob's file is newer, so the list puts it at child 0 and alice's older file at child 1.
        assertEquals(2, list.getChildCount());
        View cell = list.getChildAt(1);
        // The shown name is the file name without its extension.
        assertEquals("alice_2026-12-01", text(cell, R.id.recording_name));
        assertEquals(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(older.lastModified())), text(cell, R.id.recording_date));
        assertEquals("Stopped", text(cell, R.id.recording_state_text));

        // Playing shows the length from the registered media info: 5000 ms reads as "5".
        tap(cell, R.id.recording_play);
        assertEquals("Playing", text(cell, R.id.recording_state_text));
        assertEquals("5", text(cell, R.id.recording_length));
        // A second tap on play pauses; outside edit mode the state button then stops playback
        // instead of deleting.
        tap(cell, R.id.recording_play);
        assertEquals("Paused", text(cell, R.id.recording_state_text));
        tap(cell, R.id.recording_state);
        assertEquals("Stopped", text(cell, R.id.recording_state_text));
        assertTrue("closing a cell outside edit mode keeps the recording", older.exists());
    }

    @Test
    public void inEditModeTheCloseButtonDeletesTheRecordingAfterTheDialog() throws IOException {
        File kept = recording("kept.mkv", 1_000_000_000_000L);
        File deleted = recording("deleted.mkv", 1_100_000_000_000L);
        View screen = open();
        RecyclerView list = screen.findViewById(R.id.recordings_list);
        // In edit mode, each cell's state button deletes its recording, behind a dialog.
        tap(screen, R.id.recordings_edit);

        // deleted.mkv has the later time, so it is child 0; cancelling leaves the file and the
        // cell, so the same cell can be tapped again.
        tap(list.getChildAt(0), R.id.recording_state);
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue("cancel keeps the recording", deleted.exists());

        tap(list.getChildAt(0), R.id.recording_state);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(deleted.exists());
        assertTrue(kept.exists());
        // After confirming, the file is gone from disk and the list keeps the single cell for
        // kept.
        assertEquals(1, list.getChildCount());
        assertEquals("kept", text(list.getChildAt(0), R.id.recording_name));
    }

    @Test
    public void anEmptyFolderShowsTheEmptyTextAndNoEditButton() {
        View screen = open();
        // With no files, the empty text is visible, edit is disabled and the list has no cells.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recordings_empty).getVisibility());
        assertFalse(screen.findViewById(R.id.recordings_edit).isEnabled());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recordings_list)).getChildCount());
    }

    private File recording(String name, long modified) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Sixteen zero bytes are enough for the file to exist and be listed; playback in the
            // test relies on the media info registered below.
            out.write(new byte[16]);
        }
        // Set after writing, because writing the file updates its modification time.
        file.setLastModified(modified);
        // Registers a 5000 ms duration with no preparation delay for this path; without registered
        // info the shadow player has nothing to play for this source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        return file;
    }

    private static View open() {
        return ScreenHost.open(new RecordingsFragment(), null).requireView();
    }

    private static void tap(View parent, int id) {
        parent.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so the cell shows its new state
        // before it is read.
        ShadowLooper.idleMainLooper();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void dialogButton(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is checked on every call, so this helper only fits the file named deleted,
        // shown without its extension.
        assertEquals("Delete the recording deleted?", ((ShadowAlertDialog) Shadow.extract(dialog)).getMessage().toString());
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }
}
