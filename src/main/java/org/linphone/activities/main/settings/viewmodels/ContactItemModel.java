package org.linphone.activities.main.settings.viewmodels;

/**
 * The item variable of a settings row layout; its binding reads no member of it yet.
 */
public class ContactItemModel {
}
