/*
 * Gives switch statements over ChatRoomSecurityLevel a fixed case number per ordinal: two
 * identical arrays, filled once when the class loads, map Safe to 1, Encrypted to 2 and every
 * other level to 0, the int default.
 */
package org.linphone.contact;

import org.linphone.core.ChatRoomSecurityLevel;

// Ordinal lookup tables used by switch statements over ChatRoomSecurityLevel
public final class SecurityLevelSwitchMap {
    /**
     * Sized from values().length, so any level's ordinal is a valid index.
     */
    public static final int[] $SwitchMap$org$linphone$core$ChatRoomSecurityLevel = new int[ChatRoomSecurityLevel.values().length];
    public static final int[] $SwitchMap$org$linphone$core$ChatRoomSecurityLevel$;

    static {
        ChatRoomSecurityLevel safe = ChatRoomSecurityLevel.Safe;
        $SwitchMap$org$linphone$core$ChatRoomSecurityLevel[safe.ordinal()] = 1;
        ChatRoomSecurityLevel encrypted = ChatRoomSecurityLevel.Encrypted;
        $SwitchMap$org$linphone$core$ChatRoomSecurityLevel[encrypted.ordinal()] = 2;
        $SwitchMap$org$linphone$core$ChatRoomSecurityLevel$ = new int[ChatRoomSecurityLevel.values().length];
        $SwitchMap$org$linphone$core$ChatRoomSecurityLevel$[safe.ordinal()] = 1;
        $SwitchMap$org$linphone$core$ChatRoomSecurityLevel$[encrypted.ordinal()] = 2;
    }
}
