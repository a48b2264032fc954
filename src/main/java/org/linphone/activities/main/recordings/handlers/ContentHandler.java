package org.linphone.activities.main.recordings.handlers;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import org.linphone.LinphoneApplication;
import org.linphone.activities.main.recordings.models.ItemModel;

/**
 * The recordings screen's model: the call recordings found in the app's recordings folder, newest
 * first, and whether the list is in edit mode (where a recording can be deleted).
 */
public class ContentHandler extends ViewModel {
    private final MutableLiveData<ArrayList<ItemModel>> recordings = new MutableLiveData<>();
    private final MutableLiveData<Boolean> editMode = new MutableLiveData<>(false);

    public ContentHandler() {
        load();
    }

    /** Where the app stores its call recordings. */
    public static File getRecordingsDirectory(Context context) {
        return new File(context.getFilesDir(), "recordings");
    }

    public MutableLiveData<ArrayList<ItemModel>> getRecordings() {
        return recordings;
    }

    public MutableLiveData<Boolean> getEditMode() {
        return editMode;
    }

    public void load() {
        File[] files = getRecordingsDirectory(LinphoneApplication.coreContext.getContext()).listFiles(File::isFile);
        ArrayList<ItemModel> found = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : files) {
                found.add(new ItemModel(file));
            }
        }
        recordings.setValue(found);
    }

    public void delete(ItemModel recording) {
        recording.getFile().delete();
        load();
    }
}
