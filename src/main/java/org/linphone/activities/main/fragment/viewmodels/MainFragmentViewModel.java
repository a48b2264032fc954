package org.linphone.activities.main.fragment.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * The view model variable of a main fragment layout; its binding reads no member of it yet.
 */
public class MainFragmentViewModel extends ViewModel {
}
