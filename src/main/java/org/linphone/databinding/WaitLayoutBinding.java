/*
 * Declares the abstract binding for a waiting layout: a final progress bar reference set once by
 * the constructor, and a loading flag that subclasses store through setLoading.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WaitLayoutBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    protected Boolean mLoading;

    protected WaitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setLoading(Boolean loading);
}
