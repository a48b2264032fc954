package org.linphone.activities.main.settings;

/**
 * A settings row's listener that ignores every report; each row overrides the one it handles.
 */
public class AccountSettingItem implements ActionHandler {
    @Override
    public void onBoolValueChanged(boolean newValue) {
    }

    @Override
    public void onTextValueChanged(String newValue) {
    }

    @Override
    public void onListValueChanged(int position) {
    }

    @Override
    public void onClick() {
    }
}
