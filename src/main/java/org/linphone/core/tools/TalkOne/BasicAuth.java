/*
 * Builds the Base64 credential string for an HTTP Basic Authorization header, turning each three
 * input bytes into four table characters and padding a short tail with '='.
 */
package org.linphone.core.tools.TalkOne;

public class BasicAuth {
    /**
     * Indexed by a 6-bit value from 0 to 63.
     */
    private static byte[] cvtTable = { 'A','B','C','D','E','F','G','H','I','J','K','L','M','N','O','P','Q','R','S','T',
            'U','V','W','X','Y','Z','a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s','t',
            'u','v','w','x','y','z','0','1','2','3','4','5','6','7','8','9','+','/' };

    private BasicAuth() {
    }

    // Base64 of "user:pass" for an HTTP Basic Authorization header
    static String encode(String user, String pass) {

        // getBytes() uses the platform default charset, so non-ASCII text becomes that charset's
        // bytes.
        byte[] input = (user + ":" + pass).getBytes();
        // Four characters per started group of three: a 5-byte input gives (5+2)/3*4 = 8.
        byte[] output = new byte[(input.length + 2) / 3 * 4];

        int out = 0;
        for(int i = 0; i < input.length; i +=3) {
            if(input.length - i > 2) {
                // The & 0xFF stops a negative byte from sign-extending before the three bytes are
                // packed into 24 bits.
                int t =  ((input[i] & 0xFF) << 16 | (input[i + 1] & 0xFF) << 8 | (input[i + 2] & 0xFF));
                output[out++] = cvtTable[(0xFC0000 & t) >> 18];
                output[out++] = cvtTable[(0x03F000 & t) >> 12];
                output[out++] = cvtTable[(0x000FC0 & t) >> 6];
                output[out++] = cvtTable[(0x00003F & t)];
            }
            else if(input.length - i == 2) {
                // Two leftover bytes give three characters and one '='; a 5-byte input reaches
                // this branch at i=3 after one full group.
                int t =  ((input[i] & 0xFF) << 16 | (input[i + 1] & 0xFF) << 8);
                output[out++] = cvtTable[(0xFC0000 & t) >> 18];
                output[out++] = cvtTable[(0x03F000 & t) >> 12];
                output[out++] = cvtTable[(0x000FC0 & t) >> 6];
                output[out++] = '=';
            }
            else {
                // One leftover byte gives two characters and '=='.
                int t = ((input[i] & 0xFF) << 16);
                output[out++] = cvtTable[(0xFC0000 & t) >> 18];
                output[out++] = cvtTable[(0x03F000 & t) >> 12];
                output[out++] = '=';
                output[out++] = '=';
            }
        }

        return new String(output);

    }

}
