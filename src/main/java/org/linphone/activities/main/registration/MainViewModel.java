/*
 * Holds no logic: each field is LiveData with a starting value, read and written through its
 * getter. As a ViewModel, it keeps these values across configuration changes.
 */
package org.linphone.activities.main.registration;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The main screen's shared state, one per activity: the tab bar's badges and guidelines, and the
 * title and loading state of the screens that wait for a result.
 */
public class MainViewModel extends ViewModel {
    /**
     * Both badge counts start at zero.
     */
    private final MutableLiveData<Integer> unreadCount = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> hiddenCount = new MutableLiveData<>(0);
    /**
     * The three guidelines start at a quarter, a half and three quarters, splitting the bar into
     * four equal parts.
     */
    private final MutableLiveData<Float> firstGuidelinePercent = new MutableLiveData<>(0.25f);
    private final MutableLiveData<Float> secondGuidelinePercent = new MutableLiveData<>(0.5f);
    private final MutableLiveData<Float> thirdGuidelinePercent = new MutableLiveData<>(0.75f);
    /**
     * Both badge offsets start at zero, so each badge sits where the layout puts it.
     */
    private final MutableLiveData<Float> unreadCountTranslationY = new MutableLiveData<>(0f);
    private final MutableLiveData<Float> hiddenCountTranslationY = new MutableLiveData<>(0f);
    /**
     * The title starts as an empty string and loading starts false.
     */
    private final MutableLiveData<String> title = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public MutableLiveData<Integer> getUnreadCount() {
        return unreadCount;
    }

    public MutableLiveData<Integer> getHiddenCount() {
        return hiddenCount;
    }

    public MutableLiveData<Float> getFirstGuidelinePercent() {
        return firstGuidelinePercent;
    }

    public MutableLiveData<Float> getSecondGuidelinePercent() {
        return secondGuidelinePercent;
    }

    public MutableLiveData<Float> getThirdGuidelinePercent() {
        return thirdGuidelinePercent;
    }

    public MutableLiveData<Float> getUnreadCountTranslationY() {
        return unreadCountTranslationY;
    }

    public MutableLiveData<Float> getHiddenCountTranslationY() {
        return hiddenCountTranslationY;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }
}
