/*
 * Builds the Base64 text of "name:password" for an HTTP Basic Authorization header. It turns each
 * three input bytes into four characters from the alphabet and pads a short last group with '='.
 */
package org.linphone.api;

public class Base64Encoder
{
    /**
     * The 64 output symbols, indexed by each 6-bit value from 0 to 63.
     */
    private static byte[] alphabet={'A','B','C','D','E','F','G','H','I','J','K','L','M','N','O','P','Q','R','S','T','U','V','W','X','Y','Z','a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v','w','x','y','z','0','1','2','3','4','5','6','7','8','9','+','/'};
    /**
     * Package-private and called by ServerApi before each request. A null name or password is
     * appended as the text "null".
     */
    static String encodeCredentials(String userName,String userPassword)
    {
        StringBuilder username_password=new StringBuilder();
        username_password.append(userName).append(":").append(userPassword);
        // getBytes() with no argument uses the platform default charset.
        byte[] credentials=username_password.toString().getBytes();
        // Rounds the input up to whole 3-byte groups. For example, 5 bytes gives (5+2)/3*4 = 8
        // characters, with the last group padded.
        byte[] encodedCredentials=new byte[(credentials.length+2)/3*4];
        byte temp;
        int index=0,encodedIndex=0;
        while(index<credentials.length)
        {
            // With more than two bytes left, a full group is split from 8+8+8 bits into four 6-bit
            // indexes.
            if((credentials.length-index)>2)
            {
                // Masks such as 0xfc keep only the wanted bits, so a negative byte's sign
                // extension never reaches the index.
                temp=(byte)((credentials[index]&0xfc)>>2);
                encodedCredentials[encodedIndex++]=alphabet[(int)temp];
                temp=(byte)(((credentials[index]&0x03)<<4)|((credentials[index+1]&0xf0)>>4));
                encodedCredentials[encodedIndex++]=alphabet[(int)temp];
                temp=(byte)(((credentials[index+1]&0x0f)<<2)|((credentials[index+2]&0xc0)>>6));
                encodedCredentials[encodedIndex++]=alphabet[(int)temp];
                temp=(byte)(credentials[index+2]&0x3f);
                encodedCredentials[encodedIndex++]=alphabet[(int)temp];
            }
            else if((credentials.length-index)==2)
            {
                // With two bytes left, 16 bits fill three characters (the third gets two zero bits
                // appended), then one '='.
                temp=(byte)((credentials[index]&0xfc)>>2);
                encodedCredentials[encodedIndex++]=alphabet[(int)temp];
                temp=(byte)(((credentials[index]&0x03)<<4)|((credentials[index+1]&0xf0)>>4));
                encodedCredentials[encodedIndex++]=alphabet[(int)temp];
                temp=(byte)((credentials[index+1]&0x0f)<<2);
                encodedCredentials[encodedIndex++]=alphabet[(int)temp];
                encodedCredentials[encodedIndex++]='=';
            }
            else
            {
                // With one byte left, shifting it up 16 bits lets the 24-bit masks take its top
                // six bits, then its low two bits followed by four zeros. For example, 'M' (77)
                // gives indexes 19 and 16, which is "TQ==".
                int ttemp=(credentials[index]<<16);
                temp=(byte)((ttemp&0xfc0000)>>18);
                encodedCredentials[encodedIndex++]=alphabet[(int)temp];
                temp=(byte)((ttemp&0x3f000)>>12);
                encodedCredentials[encodedIndex++]=alphabet[(int)temp];
                encodedCredentials[encodedIndex++]='=';
                encodedCredentials[encodedIndex++]='=';
            }
            // Always moves a whole group. The two short branches can only run on the final group,
            // so the loop ends after them.
            index+=3;
        }
        return new String(encodedCredentials);
    }
}
