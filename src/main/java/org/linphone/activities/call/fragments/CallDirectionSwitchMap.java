package org.linphone.activities.call.fragments;

import org.linphone.core.Call;

public final class CallDirectionSwitchMap {

    // Maps each Call.Dir ordinal to its case index in the call direction switch
    public static final int[] $SwitchMap$org$linphone$core$Call$Dir = new int[Call.Dir.values()
            .length];

    static {
        // Only Incoming is mapped; every other Call.Dir reads 0, the default branch.
        $SwitchMap$org$linphone$core$Call$Dir[Call.Dir.Incoming.ordinal()] = 1;
    }

}
