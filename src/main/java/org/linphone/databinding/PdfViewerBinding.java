/*
 * Binds the PDF viewer layout, which has no variables and no observed fields. The constructor maps
 * a two-slot array: slot 0 is the root RelativeLayout, and slot 1 is the view with the pdf_image
 * id, passed to the parent as a PhotoView. Each rebind only clears the dirty flag, so the binding
 * keeps its views but writes nothing to them.
 */
package org.linphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.talkone.R;

import com.github.chrisbanes.photoview.PhotoView;

public class PdfViewerBinding extends PhotoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the pdf_image id to slot 1 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.pdf_image, 1);
    }

    public PdfViewerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PdfViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observed fields: nothing is ever registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
        , (PhotoView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings has nothing to update. Setting it
                // still makes hasPendingBindings report true until the next rebind.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
