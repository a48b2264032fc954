/*
 * Declares the data-binding base for a call view, with a contact avatar and a chronometer fixed at
 * construction. The call state model is held in a protected field that subclasses fill through the
 * abstract setCallModel setter.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.Chronometer;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.encryption.CallStateModel;
import org.linphone.contact.ContactAvatarView;

public abstract class CallViewBinding extends ViewDataBinding {
    protected CallStateModel callModel;
    public final ContactAvatarView contactAvatar;
    public final Chronometer chronometer;

    protected CallViewBinding(Object bindingComponent, View root, int localFieldCount, ContactAvatarView contactAvatar, Chronometer chronometer) {
        super(bindingComponent, root, localFieldCount);
        this.contactAvatar = contactAvatar;
        this.chronometer = chronometer;
    }

    public abstract void setCallModel(CallStateModel callModel);

}
