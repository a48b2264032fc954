/*
 * Creates, once during class initialization, two matching lookup tables over ChatRoomSecurityLevel
 * ordinals in which Safe reads 1, Encrypted reads 2 and all other levels read 0.
 */
package org.linphone.activities.main.chat.security;

import org.linphone.core.ChatRoomSecurityLevel;

public final class ChatSecurityLevelSwitchMap {

    // Two maps of ChatRoomSecurityLevel ordinals, one for each switch that uses them
    public static final int[] $SwitchMap$org$linphone$core$ChatRoomSecurityLevel = new int[ChatRoomSecurityLevel
            .values().length];
    public static final int[] $SwitchMap$org$linphone$core$ChatRoomSecurityLevel$;

    static {
        ChatRoomSecurityLevel level = ChatRoomSecurityLevel.Safe;
        $SwitchMap$org$linphone$core$ChatRoomSecurityLevel[level.ordinal()] = 1;
        ChatRoomSecurityLevel level1 = ChatRoomSecurityLevel.Encrypted;
        $SwitchMap$org$linphone$core$ChatRoomSecurityLevel[level1.ordinal()] = 2;
        // Built after the first table and given the same two entries through the shared locals, so
        // both tables agree for every level.
        $SwitchMap$org$linphone$core$ChatRoomSecurityLevel$ = new int[ChatRoomSecurityLevel.values().length];
        $SwitchMap$org$linphone$core$ChatRoomSecurityLevel$[level.ordinal()] = 1;
        $SwitchMap$org$linphone$core$ChatRoomSecurityLevel$[level1.ordinal()] = 2;
    }

}
