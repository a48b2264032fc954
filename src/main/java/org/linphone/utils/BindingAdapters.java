package org.linphone.utils;

/**
 * The binding adapters the data-binding classes call from their executeBindings.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }
}
