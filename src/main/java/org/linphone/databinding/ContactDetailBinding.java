/*
 * Holds four bindable values of a contact detail layout (enabled and online flags, a title and a
 * picture URI), each set through an abstract setter a concrete subclass must implement.
 */
package org.linphone.databinding;

import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContactDetailBinding extends ViewDataBinding {

    protected Boolean enabled;
    protected String title;
    protected Uri pictureUri;
    protected Boolean online;

    protected ContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setEnabled(Boolean Enabled);
    public abstract void setOnline(Boolean Online);
    public abstract void setPictureUri(Uri PictureUri);
    public abstract void setTitle(String Title);

}
