/*
 * Abstract binding holding one ImageView fixed at construction and a protected AddressViewModel
 * field; it declares no setter, so model can only be set by a subclass or same-package code.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.main.contact.viewmodels.AddressViewModel;

public abstract class SingleImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    protected AddressViewModel model;

    protected SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
