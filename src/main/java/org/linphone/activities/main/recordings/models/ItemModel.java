package org.linphone.activities.main.recordings.models;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

/**
 * A call recording found in the recordings folder: its file, the name it is listed under (the file
 * name without its extension) and the date it was recorded.
 */
public class ItemModel {
    private final File file;

    public ItemModel(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getPath() {
        return file.getPath();
    }

    public String getName() {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public String getDate() {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(file.lastModified()));
    }
}
