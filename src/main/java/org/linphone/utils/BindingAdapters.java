package org.linphone.utils;

/**
 * The binding adapters the data-binding classes call from their executeBindings.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Moves a guideline to a fraction of its parent. */
    public static void setGuidelinePercent(androidx.constraintlayout.widget.Guideline guideline, float percent) {
        guideline.setGuidelinePercent(percent);
    }

    /**
     * Shows the icon that goes with a text resource: the drawable of the same name, none if there
     * is no such drawable.
     */
    public static void setIconResource(android.widget.ImageView view, int textResource) {
        android.content.res.Resources resources = view.getResources();
        int icon = textResource == 0 ? 0 : resources.getIdentifier(
                resources.getResourceEntryName(textResource), "drawable", view.getContext().getPackageName());
        view.setImageResource(icon);
    }

    public static void setIconTint(android.widget.ImageView view, int color) {
        view.setColorFilter(color);
    }

    public static void setImageResource(android.widget.ImageView view, int resource) {
        view.setImageResource(resource);
    }

    public static void setContentDescriptionResource(android.view.View view, int resource) {
        view.setContentDescription(resource == 0 ? null : view.getResources().getString(resource));
    }

    /** The variable id a cell layout given to setEntries takes its entry under. */
    public static final int ENTRY_VARIABLE = 32;

    /**
     * Fills a layout with one cell per entry, each an inflated layout bound to its entry and to
     * the lifecycle of the binding that holds the layout.
     */
    public static void setEntries(android.view.ViewGroup layout, java.util.List<?> entries, int cellLayout) {
        layout.removeAllViews();
        if (entries == null) {
            return;
        }
        androidx.databinding.ViewDataBinding parent = androidx.databinding.DataBindingUtil.findBinding(layout);
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(layout.getContext());
        for (Object entry : entries) {
            androidx.databinding.ViewDataBinding cell = androidx.databinding.DataBindingUtil.inflate(inflater, cellLayout, layout, false);
            cell.setVariable(ENTRY_VARIABLE, entry);
            if (parent != null) {
                cell.setLifecycleOwner(parent.getLifecycleOwner());
            }
            cell.executePendingBindings();
            layout.addView(cell.getRoot());
        }
    }

    /** Shows the picture at the path, or the default avatar where there is none. */
    public static void setImagePath(android.widget.ImageView view, String path) {
        if (path == null || path.isEmpty()) {
            view.setImageResource(ca.talkone.R.drawable.avatar);
        } else {
            view.setImageURI(android.net.Uri.fromFile(new java.io.File(path)));
        }
    }

    public static void setIcon(android.widget.ImageView view, int resource) {
        view.setImageResource(resource);
    }

    public static void setTint(android.widget.ImageView view, int color) {
        view.setColorFilter(color);
    }

    public static void setSourceImageResource(android.widget.ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    public static void setBackgroundResource(android.view.View view, int resource) {
        view.setBackgroundResource(resource);
    }

    /**
     * Shows the image file at the path, or the content URI a picker returned, or nothing where
     * there is none or it cannot be read.
     */
    public static void loadImage(android.widget.ImageView view, String path) {
        if (path != null && path.startsWith("content:")) {
            view.setImageURI(android.net.Uri.parse(path));
        } else {
            view.setImageBitmap(android.graphics.BitmapFactory.decodeFile(path));
        }
    }

    /** Describes the view with the string resource, or with nothing for 0. */
    public static void setContentDescription(android.view.View view, int resource) {
        view.setContentDescription(resource == 0 ? null : view.getContext().getString(resource));
    }

    /** Shows the avatar's badge for the chat's security level. */
    public static void setSecureVisibility(org.linphone.contact.ContactAvatarView view, boolean visible) {
        view.setSecureVisible(visible);
    }

    /** Shows the avatar's clear-text badge. */
    public static void setClearTextVisibility(org.linphone.contact.ContactAvatarView view, boolean visible) {
        view.setClearTextVisible(visible);
    }

    public static void setShowSecurityLevel(org.linphone.contact.ContactAvatarView view, boolean visible) {
        view.setSecureVisible(visible);
    }

    /** The variable id a cell layout given to setEntries with a view model takes the model under. */
    public static final int VIEW_MODEL_VARIABLE = 70;

    /** The variable id a cell layout given to setEntries with a long-click listener takes it under. */
    public static final int LONG_CLICK_VARIABLE = 62;

    /** As setEntries, each cell also bound to the view model. */
    public static void setEntries(android.view.ViewGroup layout, java.util.List<?> entries, int cellLayout, Object viewModel) {
        setEntries(layout, entries, cellLayout, VIEW_MODEL_VARIABLE, viewModel);
    }

    /** As setEntries, a long press on each cell given to the listener (a message's file bubbles). */
    public static void setEntries(android.view.ViewGroup layout, java.util.List<?> entries, int cellLayout,
            android.view.View.OnLongClickListener longClickListener) {
        setEntries(layout, entries, cellLayout, LONG_CLICK_VARIABLE, longClickListener);
    }

    private static void setEntries(android.view.ViewGroup layout, java.util.List<?> entries, int cellLayout, int variable, Object value) {
        setEntries(layout, entries, cellLayout);
        for (int index = 0; index < layout.getChildCount(); index++) {
            androidx.databinding.ViewDataBinding cell = androidx.databinding.DataBindingUtil.getBinding(layout.getChildAt(index));
            cell.setVariable(variable, value);
            cell.executePendingBindings();
        }
    }

    /** A highlighted text is bold, in the accent colour. */
    public static void setHighlighted(android.widget.TextView view, boolean highlighted) {
        view.setTypeface(null, highlighted ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        view.setTextColor(view.getContext().getColor(highlighted ? ca.talkone.R.color.chat_highlight : ca.talkone.R.color.chat_text));
    }

    /** Sizes the camera preview to at most the size, square. */
    public static void setMaxSize(org.linphone.mediastream.video.capture.CaptureTextureView view, float size) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) size;
        params.height = (int) size;
        view.setLayoutParams(params);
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

    /** Fills a layout with the roots of the given bindings, in their order. */
    public static void setEntries(android.view.ViewGroup layout, java.util.List<androidx.databinding.ViewDataBinding> entries) {
        layout.removeAllViews();
        if (entries == null) {
            return;
        }
        for (androidx.databinding.ViewDataBinding entry : entries) {
            if (entry.getRoot().getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) entry.getRoot().getParent()).removeView(entry.getRoot());
            }
            layout.addView(entry.getRoot());
        }
    }

    public static void setAlpha(android.view.View view, float alpha) {
        view.setAlpha(alpha);
    }

    /** A view marked activated while its room holds messages. */
    public static void setMessageCount(android.widget.ImageView view, int count) {
        view.setActivated(count > 0);
    }

    /** A view marked selected while its room holds unread messages. */
    public static void setUnreadCount(android.widget.ImageView view, int count) {
        view.setSelected(count > 0);
    }

    public static void setLayoutMarginLeft(android.view.View view, float margin) {
        android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = (int) margin;
        view.setLayoutParams(params);
    }

    public static void setLayoutMarginRight(android.view.View view, float margin) {
        android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.rightMargin = (int) margin;
        view.setLayoutParams(params);
    }

    public static void setLayoutGravity(android.widget.TextView view, int gravity) {
        view.setGravity(gravity);
    }

    /** Replaces one rule of a view in a RelativeLayout: the old anchor is dropped, the new one set (0: none). */
    private static void setLayoutRule(android.view.View view, int verb, int oldAnchor, int anchor) {
        android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) view.getLayoutParams();
        params.removeRule(verb);
        if (anchor != 0) {
            params.addRule(verb, anchor);
        }
        view.setLayoutParams(params);
    }

    public static void setLayoutToLeftOf(android.view.View view, int oldAnchor, int anchor) {
        setLayoutRule(view, android.widget.RelativeLayout.LEFT_OF, oldAnchor, anchor);
    }

    public static void setLayoutAlignLeft(android.view.View view, int oldAnchor, int anchor) {
        setLayoutRule(view, android.widget.RelativeLayout.ALIGN_LEFT, oldAnchor, anchor);
    }

    public static void setLayoutAlignRight(android.view.View view, int oldAnchor, int anchor) {
        setLayoutRule(view, android.widget.RelativeLayout.ALIGN_RIGHT, oldAnchor, anchor);
    }

    public static void setImageBitmap(android.widget.ImageView view, android.graphics.Bitmap bitmap) {
        view.setImageBitmap(bitmap);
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

    /** A country's calling code: up to 3 digits, after an optional "+". */
    public static final String COUNTRY_CODE = "\\+?[0-9]{1,3}";

    public static void setCountryCodeValidation(android.widget.EditText field, boolean enabled) {
        if (enabled) {
            validate(field, COUNTRY_CODE, ca.talkone.R.string.assistant_error_country_code);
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

    /** Shows the avatar, or leaves its place empty. */
    public static void setAvatarFlag(org.linphone.contact.ContactAvatarView view, boolean visible) {
        view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }

    /** Describes the icon with the string resource, or with nothing for 0. */
    public static void setIconDescription(android.widget.ImageView view, int resource) {
        view.setContentDescription(resource == 0 ? null : view.getContext().getString(resource));
    }

    /** Gives the view this width and height in pixels; 0 lets it wrap its content. */
    public static void setLayoutSize(android.view.View view, float size) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size == 0 ? android.view.ViewGroup.LayoutParams.WRAP_CONTENT : (int) size;
        params.height = params.width;
        view.setLayoutParams(params);
    }

    public static void setImageScaleType(android.widget.ImageView view, android.widget.ImageView.ScaleType scaleType) {
        view.setScaleType(scaleType);
    }

    /** Shows the picture at the URI, nothing where there is none. */
    public static void loadImageUri(android.widget.ImageView view, android.net.Uri uri) {
        view.setImageURI(uri);
    }

    /** Tints the icon with the colour resource, or not at all for 0. */
    public static void setColorResource(android.widget.ImageView view, int resource) {
        if (resource == 0) {
            view.clearColorFilter();
        } else {
            view.setColorFilter(view.getContext().getColor(resource));
        }
    }
}
