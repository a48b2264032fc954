package org.linphone.utils;

/**
 * The binding adapters the data-binding classes call from their executeBindings.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** A tap anywhere on the row acts as a tap on its view with the given id (its switch). */
    public static void forwardClickTo(android.view.View row, int targetId) {
        row.setOnClickListener(view -> {
            android.view.View target = view.findViewById(targetId);
            if (target != null) {
                target.performClick();
            }
        });
    }

    /** Calls back after each change of the field's text. */
    public static void setTextChangedCallback(android.widget.EditText field, kotlin.jvm.functions.Function0<?> callback) {
        android.text.TextWatcher watcher = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
                callback.invoke();
            }
        };
        android.text.TextWatcher previous = androidx.databinding.adapters.ListenerUtil.trackListener(field, watcher, ca.talkone.R.id.text_changed_callback);
        if (previous != null) {
            field.removeTextChangedListener(previous);
        }
        field.addTextChangedListener(watcher);
    }

    /** Selects the entry at the index and tells the listener when the user picks another one. */
    public static void setCountWithHandler(android.widget.Spinner spinner, int selectedIndex,
            org.linphone.activities.main.settings.ActionHandler listener) {
        if (spinner.getAdapter() != null && selectedIndex < spinner.getAdapter().getCount()) {
            spinner.setSelection(selectedIndex);
        }
        spinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                if (listener != null && position != selectedIndex) {
                    listener.onListValueChanged(position);
                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
    }
}
