/*
 * Turns touches on two child views into answer or decline calls on the call model: the top row
 * answers and the right buttons decline. Both listeners share one handler. It records the raw X of
 * each press and treats movement past the system touch slop as a swipe, which shows the controls.
 * On release it hides the controls and acts only if the swipe covered the configured distance.
 * Touches are ignored until setViewModel has given a model.
 */
package org.linphone.activities.call.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import ca.talkone.R;

import org.linphone.activities.call.encryption.CallViewModel3;
import org.linphone.databinding.CallControlsBinding5;

/**
 * The incoming call's answer and decline buttons. A tap on one answers or declines; so does a
 * swipe that starts on it and goes far enough sideways, its arrows showing while it is under way.
 */
public class AnswerDeclineIncomingCallButtons extends LinearLayout {
    private final CallControlsBinding5 binding;
    private final float swipeDistance;
    private final float touchSlop;
    private CallViewModel3 viewModel;
    /**
     * Raw X of the last ACTION_DOWN, shared by both rows. Raw coordinates keep the distance
     * independent of where the touched view sits.
     */
    private float startX;
    /**
     * Set once a move passes the touch slop. Until then the gesture stays with the child view as a
     * tap.
     */
    private boolean swiping;

    public AnswerDeclineIncomingCallButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.call_incoming_buttons, this, false);
        addView(binding.getRoot());
        swipeDistance = getResources().getDimension(R.dimen.call_swipe_distance);
        touchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
        binding.topRow.setOnTouchListener((view, event) -> onSwipe(event, true));
        binding.rightButtons.setOnTouchListener((view, event) -> onSwipe(event, false));
    }

    public void setViewModel(CallViewModel3 viewModel, LifecycleOwner owner) {
        this.viewModel = viewModel;
        binding.setLifecycleOwner(owner);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    private boolean onSwipe(MotionEvent event, boolean answer) {
        if (viewModel == null) {
            return false;
        }
        // This is computed before the switch, so on ACTION_DOWN it measures against the previous
        // press and goes unused. Example: press at 100, release at 340, swipeDistance 200 gives a
        // distance of 240, so the call is answered.
        float distance = Math.abs(event.getRawX() - startX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getRawX();
                swiping = false;
                // Returning false on the press lets the touched view keep its own click handling.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && distance > touchSlop) {
                    swiping = true;
                    viewModel.getControlsVisible().setValue(true);
                }
                // Moves are consumed only once swiping has started, so small jitter below the slop
                // does not steal a tap.
                return swiping;
            case MotionEvent.ACTION_UP:
                if (!swiping) {
                    return false;
                }
                swiping = false;
                viewModel.getControlsVisible().setValue(false);
                // A swipe released short of the distance only hides the controls; nothing is
                // answered or declined.
                if (distance >= swipeDistance) {
                    if (answer) {
                        viewModel.answer();
                    } else {
                        viewModel.decline();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                viewModel.getControlsVisible().setValue(false);
                return false;
            default:
                return false;
        }
    }
}
