package org.linphone.activities.call.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.linphone.activities.call.stats.CallParticipantViewModel;

/**
 * A participant of the conference, one line in the conference's list: its name.
 */
public class ConferenceParticipantView extends TextView {
    public ConferenceParticipantView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(CallParticipantViewModel data) {
        setText(data == null ? null : data.getDisplayName().getValue());
    }
}
