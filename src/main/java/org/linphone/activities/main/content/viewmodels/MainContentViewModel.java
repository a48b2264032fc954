package org.linphone.activities.main.content.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the main content layout; its binding reads no member of it yet.
 */
public class MainContentViewModel extends ViewModel {
}
