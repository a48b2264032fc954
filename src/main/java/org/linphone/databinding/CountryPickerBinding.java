/*
 * Abstract binding for the assistant country picker layout. It exposes the close button, the
 * country list and the search field as final views, and it holds a click handler that the concrete
 * subclass applies through setClickHandler. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the assistant_country_picker_fragment layout.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.talkone.R;

import com.google.android.material.textfield.TextInputEditText;

public abstract class CountryPickerBinding extends ViewDataBinding {
    protected View.OnClickListener clickHandler;

    public final ImageView closeButton;

    public final ListView countryList;

    public final TextInputEditText searchInput;

    protected CountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView countryPickerCloseButton, ListView countriesList, TextInputEditText countryPickerSearchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = countryPickerCloseButton;
        this.countryList = countriesList;
        this.searchInput = countryPickerSearchInput;
    }
    /**
     * The concrete binding stores the handler in clickHandler and decides which views receive it.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    @NonNull
    public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever binding component was registered as the default through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given root and attach flag, and it returns
        // the binding that data binding maps to this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.assistant_country_picker_fragment, root, attachToRoot, component);
    }

}
