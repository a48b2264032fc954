package org.linphone.activities.main.settings;

/**
 * What a settings row reports: a switch toggled, a text edited, a list entry picked, a tap.
 */
public interface ActionHandler {
    void onBoolValueChanged(boolean newValue);

    void onTextValueChanged(String newValue);

    void onListValueChanged(int position);

    void onClick();
}
