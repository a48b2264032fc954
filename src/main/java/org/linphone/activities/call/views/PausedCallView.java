package org.linphone.activities.call.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.linphone.activities.call.encryption.CallStateModel;

/**
 * A call on hold, one line under the active call: the remote party's name; a tap resumes it.
 */
public class PausedCallView extends TextView {
    public PausedCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewModel(CallStateModel viewModel) {
        setText(viewModel == null ? null : viewModel.getDisplayName().getValue());
        setOnClickListener(viewModel == null ? null : view -> viewModel.resume());
    }
}
