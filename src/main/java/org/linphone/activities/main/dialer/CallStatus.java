package org.linphone.activities.main.dialer;

/**
 * What the numpad's keys talk to: a press gives its digit or sign, a long press its second sign
 * ('+' on the 0 key).
 */
public interface CallStatus {
    void onKeyClick(char key);

    boolean onKeyLongClick(char key);
}
