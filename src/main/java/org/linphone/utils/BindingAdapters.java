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

    public static void setAlpha(android.view.View view, float alpha) {
        view.setAlpha(alpha);
    }
}
