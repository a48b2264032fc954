package org.linphone.activities.assistant.switchmap;

import androidx.lifecycle.ViewModel;

/**
 * The model of the assistant activity's frame, which only hosts the assistant's screens.
 */
public class AssistantViewModel3 extends ViewModel {
}
