package org.linphone.activities.main.registration;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The main activity's handler: whether the call overlay shows.
 */
public class MainViewModel2 extends ViewModel {
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getEnabled() {
        return enabled;
    }
}
