/*
 * Inflates, through data binding, the layout a subclass names, keeps the binding, and returns its
 * root as the fragment's view.
 */
package org.linphone.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A fragment whose view is the data-bound layout it names.
 */
public abstract class GenericFragment<T extends ViewDataBinding> extends Fragment {
    private T binding;

    public abstract int getLayoutId();

    public T getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself. getBinding() returns null until this line has run.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }
}
