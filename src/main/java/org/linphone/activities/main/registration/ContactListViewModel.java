package org.linphone.activities.main.registration;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The selection of a list in edit mode: whether the list is in selection mode and the positions
 * of the selected rows.
 */
public class ContactListViewModel extends ViewModel {
    private final MutableLiveData<Boolean> selectionMode = new MutableLiveData<>(false);
    private final MutableLiveData<ArrayList<Integer>> selectedItems = new MutableLiveData<>(new ArrayList<>());

    public MutableLiveData<Boolean> isSelectionMode() {
        return selectionMode;
    }

    public MutableLiveData<ArrayList<Integer>> getSelectedItems() {
        return selectedItems;
    }

    /** Selects the row at the position, or unselects it when it was selected. */
    public void toggleSelection(Integer position) {
        ArrayList<Integer> selected = new ArrayList<>(selectedItems.getValue());
        if (!selected.remove(position)) {
            selected.add(position);
        }
        selectedItems.setValue(selected);
    }
}
