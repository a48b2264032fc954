package org.linphone.utils;

/**
 * The binding adapters the data-binding classes call from their executeBindings.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** The error message a field shows (on its text input layout when it has one). */
    public static void setFieldMessage(android.widget.EditText field, String message) {
        String shown = message == null || message.isEmpty() ? null : message;
        if (java.util.Objects.equals(shown, getFieldMessage(field))) {
            return;
        }
        com.google.android.material.textfield.TextInputLayout layout = inputLayout(field);
        if (layout != null) {
            layout.setError(shown);
        } else {
            field.setError(shown);
        }
        Object listener = field.getTag(ca.talkone.R.id.assistant_field_message_listener);
        if (listener != null) {
            ((androidx.databinding.InverseBindingListener) listener).onChange();
        }
    }

    public static String getFieldMessage(android.widget.EditText field) {
        com.google.android.material.textfield.TextInputLayout layout = inputLayout(field);
        CharSequence error = layout != null ? layout.getError() : field.getError();
        return error == null ? null : error.toString();
    }

    public static void setFieldMessageListener(android.widget.EditText field,
            androidx.databinding.InverseBindingListener listener) {
        field.setTag(ca.talkone.R.id.assistant_field_message_listener, listener);
    }

    private static com.google.android.material.textfield.TextInputLayout inputLayout(android.view.View field) {
        for (android.view.ViewParent parent = field.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof com.google.android.material.textfield.TextInputLayout) {
                return (com.google.android.material.textfield.TextInputLayout) parent;
            }
        }
        return null;
    }

    /** Checks the field's text on each change: a non-empty text that fails gets the message. */
    private static void validate(final android.widget.EditText field, final String pattern, final int message) {
        field.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void afterTextChanged(android.text.Editable text) {
                boolean bad = text.length() > 0 && !text.toString().trim().matches(pattern);
                setFieldMessage(field, bad ? field.getContext().getString(message) : null);
            }
        });
    }

    public static void setCountryCodeValidation(android.widget.EditText field, boolean enabled) {
        if (enabled) {
            validate(field, "\\+?[0-9]{1,3}", ca.talkone.R.string.assistant_error_country_code);
        }
    }

    public static void setPhoneNumberValidation(android.widget.EditText field, boolean enabled) {
        if (enabled) {
            validate(field, "[0-9]{4,14}", ca.talkone.R.string.assistant_error_phone_number);
        }
    }

    public static void setPasswordValidation(android.widget.EditText field, boolean enabled) {
        if (enabled) {
            validate(field, ".{6,}", ca.talkone.R.string.assistant_error_password);
        }
    }

    /** A user name: letters, digits, ".", "_" and "-". */
    public static void setFlagAttribute(android.widget.EditText field, boolean enabled) {
        if (enabled) {
            validate(field, "[A-Za-z0-9._-]+", ca.talkone.R.string.assistant_error_username);
        }
    }

    /** A domain: dot-separated names. */
    public static void setOptionAttribute(android.widget.EditText field, boolean enabled) {
        if (enabled) {
            validate(field, "[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+", ca.talkone.R.string.assistant_error_domain);
        }
    }

    /** The confirmation field must hold what the password field holds. */
    public static void setLinkedField(final android.widget.EditText password, final android.widget.EditText confirmation) {
        android.text.TextWatcher check = new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void afterTextChanged(android.text.Editable text) {
                String typed = confirmation.getText().toString();
                boolean bad = !typed.isEmpty() && !typed.equals(password.getText().toString());
                setFieldMessage(confirmation, bad ? confirmation.getContext().getString(ca.talkone.R.string.assistant_error_password_confirmation) : null);
            }
        };
        password.addTextChangedListener(check);
        confirmation.addTextChangedListener(check);
    }

    /** The activation code's field: its text. */
    public static void setEditTextValue(android.widget.EditText field, String value) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(field, value);
    }

    public static String getEditTextValue(android.widget.EditText field) {
        return field.getText().toString();
    }

    public static void setEditTextValueListener(android.widget.EditText field,
            androidx.databinding.InverseBindingListener listener) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(field, null, null, null, listener);
    }

    /** The activation code: up to four digits. */
    public static void setEditTextFlag(android.widget.EditText field, boolean enabled) {
        if (enabled) {
            field.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
            field.setFilters(new android.text.InputFilter[] {new android.text.InputFilter.LengthFilter(4)});
        }
    }

    /** A phone number's field: the phone keypad. */
    public static void setTextFlag(android.widget.EditText field, boolean enabled) {
        if (enabled) {
            field.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
        }
    }

    /** A name's field: words start with a capital. */
    public static void setInputFlag(android.widget.EditText field, boolean enabled) {
        if (enabled) {
            field.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
    }

    /** A field's hint (on its text input layout when it has one). */
    public static void setCustomValue(android.widget.EditText field, String hint) {
        if (java.util.Objects.equals(hint, getCustomValue(field))) {
            return;
        }
        com.google.android.material.textfield.TextInputLayout layout = inputLayout(field);
        if (layout != null) {
            layout.setHint(hint);
        } else {
            field.setHint(hint);
        }
        Object listener = field.getTag(ca.talkone.R.id.assistant_custom_value_listener);
        if (listener != null) {
            ((androidx.databinding.InverseBindingListener) listener).onChange();
        }
    }

    public static String getCustomValue(android.widget.EditText field) {
        com.google.android.material.textfield.TextInputLayout layout = inputLayout(field);
        CharSequence hint = layout != null ? layout.getHint() : field.getHint();
        return hint == null ? null : hint.toString();
    }

    public static void setCustomValueChangedListener(android.widget.EditText field,
            androidx.databinding.InverseBindingListener listener) {
        field.setTag(ca.talkone.R.id.assistant_custom_value_listener, listener);
    }
}
