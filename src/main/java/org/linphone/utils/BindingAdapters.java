package org.linphone.utils;

/**
 * The binding adapters the data-binding classes call from their executeBindings.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /**
     * Fills the layout with one inflated cell a entry; each cell binding gets its entry as its
     * data variable (id 32, the id the cell bindings take their entry under).
     */
    public static void setEntries(android.view.ViewGroup layout, java.util.List<?> entries, int layoutId) {
        layout.removeAllViews();
        if (entries == null) {
            return;
        }
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(layout.getContext());
        for (Object entry : entries) {
            androidx.databinding.ViewDataBinding binding =
                    androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, layout, false);
            binding.setVariable(32, entry);
            binding.executePendingBindings();
            layout.addView(binding.getRoot());
        }
    }

    public static void setSourceImageResource(android.widget.ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    public static void setBackgroundResource(android.view.View view, int resource) {
        view.setBackgroundResource(resource);
    }
}
