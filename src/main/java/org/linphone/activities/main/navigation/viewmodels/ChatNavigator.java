package org.linphone.activities.main.navigation.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * The navigator variable of the fragment host layout; its binding reads no member of it yet.
 */
public class ChatNavigator extends ViewModel {
}
