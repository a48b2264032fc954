/*
 * Abstract base for a binding around a single FlexboxLayout. It holds a CallStatus item in a
 * protected field that a subclass sets through setItemViewModel() and reads when it binds.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import org.linphone.activities.main.dialer.CallStatus;

public abstract class TagsLayoutBinding extends ViewDataBinding {

    protected CallStatus itemViewModel;


    public final FlexboxLayout tagsLayout;

    protected TagsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FlexboxLayout tagsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsLayout = tagsLayout;
    }
    @Nullable
    public abstract void setItemViewModel(@Nullable CallStatus ItemViewModel);

}
