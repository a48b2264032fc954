package org.linphone.activities.main.settings;

/**
 * The model of a settings form's widget (a text input, a switch, a list). The text input form's
 * binding only holds it; the settings widgets that call it add what they call.
 */
public class ActionHandler {
}
