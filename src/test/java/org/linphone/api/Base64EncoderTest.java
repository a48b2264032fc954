package org.linphone.api;

import static org.junit.Assert.assertEquals;

import java.util.Base64;

import org.junit.Test;

public class Base64EncoderTest {
    private static String expected(String user, String pass) {
        return Base64.getEncoder().encodeToString((user + ":" + pass).getBytes());
    }

    @Test
    public void encodesEachTailLengthAndHighBytesAsStandardBase64() {
        // "a:b" is a whole group, "ab:c" leaves one byte, "abc:d" two; \u00ff has its top bit set.
        for (String[] pair : new String[][] {{"a", "b"}, {"ab", "c"}, {"abc", "d"}, {"\u00ff\u00fe", "x?"}}) {
            assertEquals(expected(pair[0], pair[1]), Base64Encoder.encodeCredentials(pair[0], pair[1]));
        }
    }
}
