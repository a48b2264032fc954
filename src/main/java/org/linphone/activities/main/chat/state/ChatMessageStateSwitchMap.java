/*
 * Supplies one lookup table from ChatMessage.State ordinals to case numbers 1 to 4, filled when
 * the class initializes.
 */
package org.linphone.activities.main.chat.state;

import org.linphone.core.ChatMessage;

public final class ChatMessageStateSwitchMap {

    // Maps each ChatMessage.State ordinal to its case index in the message state switch
    public static final int[] $SwitchMap$org$linphone$core$ChatMessage$State = new int[ChatMessage.State
            .values().length];

    static {
        // The numbering differs from the events-package tables, where DeliveredToUser is 1; here
        // Displayed is 1, so each table fits only its own switch.
        $SwitchMap$org$linphone$core$ChatMessage$State[ChatMessage.State.Displayed
                .ordinal()] = 1;
        $SwitchMap$org$linphone$core$ChatMessage$State[ChatMessage.State
                .DeliveredToUser.ordinal()] = 2;
        $SwitchMap$org$linphone$core$ChatMessage$State[ChatMessage.State.Delivered
                .ordinal()] = 3;
        $SwitchMap$org$linphone$core$ChatMessage$State[ChatMessage.State
                .NotDelivered.ordinal()] = 4;
    }

}
