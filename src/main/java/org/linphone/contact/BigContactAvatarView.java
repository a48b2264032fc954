package org.linphone.contact;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The large round avatar of a detail screen: the initials of the name shown.
 */
public class BigContactAvatarView extends ContactAvatarView {
    public BigContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewModel(ContactDataInterface viewModel) {
        setData(viewModel);
    }
}
