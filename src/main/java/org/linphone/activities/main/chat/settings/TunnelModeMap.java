/*
 * Assigns Disable the case number 1 and Enable 2 by ordinal, so a switch can use an int. Any other
 * mode stays 0.
 */
package org.linphone.activities.main.chat.settings;

import org.linphone.core.Tunnel;

// Ordinal lookup table for switches over Tunnel.Mode
public final class TunnelModeMap {
    public static final int[] $SwitchMap$org$linphone$core$Tunnel$Mode = new int[Tunnel.Mode.values().length];

    static {
        $SwitchMap$org$linphone$core$Tunnel$Mode[Tunnel.Mode.Disable.ordinal()] = 1;
        $SwitchMap$org$linphone$core$Tunnel$Mode[Tunnel.Mode.Enable.ordinal()] = 2;
    }

}
