/*
 * Holds a fixed lookup table that turns a MediaEncryption constant's ordinal into a small case
 * number, filled once when the class initializes.
 */
package org.linphone.activities.call.encryption;

import org.linphone.core.MediaEncryption;

public final class MediaEncryptionSwitchMap {

    // Maps each MediaEncryption ordinal to its case index in the encryption switch
    public static final int[] $SwitchMap$org$linphone$core$MediaEncryption = new int[MediaEncryption.values()
            .length];

    static {
        $SwitchMap$org$linphone$core$MediaEncryption[MediaEncryption.SRTP.ordinal()] = 1;
        $SwitchMap$org$linphone$core$MediaEncryption[MediaEncryption.DTLS.ordinal()] = 2;
        $SwitchMap$org$linphone$core$MediaEncryption[MediaEncryption.ZRTP.ordinal()] = 3;
        // None is mapped like the other three; any constant not listed here keeps Java's default
        // array value 0.
        $SwitchMap$org$linphone$core$MediaEncryption[MediaEncryption.None.ordinal()] = 4;
    }

}
