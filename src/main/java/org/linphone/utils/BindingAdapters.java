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

    /** Shows the image file at the path, or nothing where there is none or it cannot be read. */
    public static void loadImage(android.widget.ImageView view, String path) {
        view.setImageBitmap(android.graphics.BitmapFactory.decodeFile(path));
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

    /** As setEntries, each cell also bound to the view model. */
    public static void setEntries(android.view.ViewGroup layout, java.util.List<?> entries, int cellLayout, Object viewModel) {
        setEntries(layout, entries, cellLayout);
        for (int index = 0; index < layout.getChildCount(); index++) {
            androidx.databinding.ViewDataBinding cell = androidx.databinding.DataBindingUtil.getBinding(layout.getChildAt(index));
            cell.setVariable(VIEW_MODEL_VARIABLE, viewModel);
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
}
