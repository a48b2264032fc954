/*
 * Holds fixed texts and two callbacks given by its creator. The dialog's buttons call onDelete and
 * onCancel, which just run them. Every other getter returns a constant, apart from those for the
 * subtitle.
 */
package org.linphone.activities.main.registration;

import androidx.lifecycle.MutableLiveData;

import ca.talkone.R;

/**
 * The delete confirmation dialog: what is about to be deleted, and what delete and cancel do.
 */
public class DeleteDialogViewModel {
    private final String title;
    private final String subtitle;
    private final Runnable onDelete;
    private final Runnable onCancel;
    private final MutableLiveData<Boolean> checked = new MutableLiveData<>(false);

    public DeleteDialogViewModel(String title, String subtitle, Runnable onDelete, Runnable onCancel) {
        this.title = title;
        this.subtitle = subtitle;
        this.onDelete = onDelete;
        this.onCancel = onCancel;
    }

    public void onDelete() {
        onDelete.run();
    }

    public void onCancel() {
        onCancel.run();
    }

    /**
     * Runs the cancel callback as well, though isSecondaryVisible keeps this button hidden.
     */
    public void onSecondary() {
        onCancel.run();
    }

    /**
     * Starts unchecked; nothing in this class reads it, and isSwitchVisible keeps the switch
     * hidden.
     */
    public MutableLiveData<Boolean> getChecked() {
        return checked;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Only a null subtitle hides its line; an empty string still shows.
     */
    public boolean isSubtitleVisible() {
        return subtitle != null;
    }

    public int getIconRes() {
        return R.drawable.dialog_delete_icon;
    }

    public boolean isIconVisible() {
        return true;
    }

    public String getCancelText() {
        return null;
    }

    public boolean isCancelVisible() {
        return true;
    }

    public String getDeleteText() {
        return null;
    }

    public boolean isDeleteVisible() {
        return true;
    }

    public boolean isActionsVisible() {
        return true;
    }

    public String getSecondaryText() {
        return null;
    }

    public boolean isSecondaryVisible() {
        return false;
    }

    public boolean isSwitchVisible() {
        return false;
    }

    public String getDetailText() {
        return null;
    }

    public String getExtraText() {
        return null;
    }
}
