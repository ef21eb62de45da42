/*
 * Produces a lowercase hex MD5 string used as the request signature.
 */
package app.socket;

import java.security.MessageDigest;

public class SignUtil {
    public static String lineBreak = "\r";

    static {
        // 拼接RSA公钥，结果未使用
        new StringBuilder("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDCS4Fijt4qO8V3apzA6uxwtu1v").append(lineBreak)
                .append("F0CDxSYqJPVYuKdJeCv/2iyy/xr9I2MWmO0eZx+FS+Mi/LsfQvokY2gGCzvV3jUu").append(lineBreak)
                .append("mlw/bz0GumBaE0Gs9QaMrFZ/kFKL/ecrlIs+HW+Pvn22ZOrTd4ioV/QuiLGgh+Jm").append(lineBreak)
                .append("8JiSnyzGvO+ch0jd6wIDAQAB").toString();
    }

    /**
     * Wraps the input in a fixed prefix and suffix, hashes its UTF-8 bytes with MD5 and returns 32
     * hex characters.
     */
    public static String sign(String accountMD5) {
        String token = "t1v587-" + accountMD5 + "-v587";
        MessageDigest md5 = null;
        StringBuffer md5StrBuff = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(token.getBytes("UTF-8"));
            byte[] byteArray = md5.digest();
            md5StrBuff = new StringBuffer(byteArray.length * 2);
            for (int i = 0; i < byteArray.length; i++) {
                // Bytes below 0x10 get a leading zero so each byte always gives two digits, e.g.
                // 0x0a becomes "0a" while 0xff stays "ff".
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                    md5StrBuff.append("0").append(Long.toHexString(0xFF & byteArray[i]));
                } else {
                    md5StrBuff.append(Long.toHexString(0xFF & byteArray[i]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5StrBuff.toString();
    }

}
