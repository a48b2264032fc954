package org.linphone.utils;

/**
 * The binding adapters the data-binding classes call from their executeBindings.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows the image file at the path, or nothing where there is none or it cannot be read. */
    public static void loadImage(android.widget.ImageView view, String path) {
        view.setImageBitmap(android.graphics.BitmapFactory.decodeFile(path));
    }

    /** Shows the drawable resource, or nothing for 0. */
    public static void setSourceImageResource(android.widget.ImageView view, int resource) {
        view.setImageResource(resource);
    }

    /** Describes the view with the string resource, or with nothing for 0. */
    public static void setContentDescription(android.view.View view, int resource) {
        view.setContentDescription(resource == 0 ? null : view.getContext().getString(resource));
    }
}
