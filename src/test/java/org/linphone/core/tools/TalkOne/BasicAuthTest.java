package org.linphone.core.tools.TalkOne;

import static org.junit.Assert.assertEquals;

import java.util.Base64;

import org.junit.Test;

public class BasicAuthTest {
    @Test
    public void encodesEachTailLengthAndHighBytesAsStandardBase64() {
        for (String[] pair : new String[][] {{"a", "b"}, {"ab", "c"}, {"abc", "d"}, {"\u00ff\u00fe", "x?"}}) {
            String plain = pair[0] + ":" + pair[1];
            assertEquals(Base64.getEncoder().encodeToString(plain.getBytes()), BasicAuth.encode(pair[0], pair[1]));
        }
    }
}
