/*
 * Declares the base for a list item binding with a checkbox, an icon, a seek bar and a container
 * layout. Concrete subclasses implement the five setters, which fill the protected fields for the
 * save and remove listeners, the progress, the item model and the settings model.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView icon;

    protected View.OnClickListener mSaveListener;
    protected View.OnClickListener mRemoveListener;
    /**
     * Boxed so it can be null, because setProgress accepts null.
     */
    protected Integer mProgress;
    protected org.linphone.activities.main.recordings.models.ItemModel mItem;
    @NonNull
    public final SeekBar seekBar;
    /**
     * Annotated nullable, so subclasses have to handle a missing settings model when binding.
     */
    @org.jetbrains.annotations.Nullable
    protected org.linphone.activities.main.registration.ContactListViewModel mSettings ;

    /**
     * Passes the observable-field count to ViewDataBinding and keeps the four views the subclass
     * located, in the order given.
     */
    protected SeekBarItemBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox checkBox
            , LinearLayout layout
            , ImageView icon
            , SeekBar seekBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.layout = layout;
        this.icon = icon;
        this.seekBar = seekBar;
    }

    public abstract void setSaveListener(@Nullable android.view.View.OnClickListener saveListener);
    public abstract void setItem(@Nullable org.linphone.activities.main.recordings.models.ItemModel Item);
    public abstract void setRemoveListener(@Nullable android.view.View.OnClickListener RemoveListener);
    public abstract void setProgress(@Nullable Integer Progress);
    public abstract void setSettings(@org.jetbrains.annotations.Nullable org.linphone.activities.main.registration.ContactListViewModel Settings);
}
