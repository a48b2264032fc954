/*
 * Provides two lookup tables over ChatMessage.State ordinals, filled when the class initializes:
 * the first maps DeliveredToUser, Displayed and NotDelivered to 1, 2 and 3, the second maps only
 * the first two.
 */
package org.linphone.activities.main.chat.events;

import org.linphone.core.ChatMessage;

public final class ChatMessageStateEventSwitchMap {

    // Two maps of ChatMessage.State ordinals, one for each switch that uses them
    public static final int[] $SwitchMap$org$linphone$core$ChatMessage$State = new int[ChatMessage.State.values().length];
    public static final int[] $SwitchMap$org$linphone$core$ChatMessage$State$;

    static {
        ChatMessage.State state = ChatMessage.State.DeliveredToUser;
        $SwitchMap$org$linphone$core$ChatMessage$State[state.ordinal()] = 1;
        ChatMessage.State state1 = ChatMessage.State.Displayed;
        $SwitchMap$org$linphone$core$ChatMessage$State[state1.ordinal()] = 2;
        $SwitchMap$org$linphone$core$ChatMessage$State[ChatMessage.State.NotDelivered.ordinal()] = 3;
        // NotDelivered is not set in this second table, so its slot keeps the default 0 here while
        // it reads 3 in the first.
        $SwitchMap$org$linphone$core$ChatMessage$State$ = new int[ChatMessage.State.values().length];
        $SwitchMap$org$linphone$core$ChatMessage$State$[state.ordinal()] = 1;
        $SwitchMap$org$linphone$core$ChatMessage$State$[state1.ordinal()] = 2;
    }

}
