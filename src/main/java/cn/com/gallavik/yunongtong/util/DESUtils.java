/*
 * Encrypts and decrypts strings with DES under the fixed SECRET_KEY, exchanging ciphertext as
 * uppercase hex. encrypt encodes the text with the default charset, encrypts it and hex-encodes
 * the bytes. decrypt reverses this through hex2byte. On any exception, both print to standard
 * error and return null, so callers must check for null.
 */
package cn.com.gallavik.yunongtong.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 使用Java实现DES加密解密功能
 */
public class DESUtils {

    // 定义加密算法,可用DES,DESede,Blowfish
    private static final String Algorithm = "DES";
    // 加密秘钥
    public static final String SECRET_KEY = "CHANGEME";

    /**
     * 对数据进行加密
     *
     * @param sourceData 需要加密的字符串
     * @return 已加密的字符串
     */
    public static String encrypt(String sourceData) {
        String strEncString = null;
        try {
            SecretKeySpec secretKey = new SecretKeySpec(SECRET_KEY.getBytes(), Algorithm);
            Cipher c1 = Cipher.getInstance(Algorithm);
            c1.init(Cipher.ENCRYPT_MODE, secretKey);
            strEncString = byte2hex(c1.doFinal(sourceData.getBytes()));
            // 对字符进行加密后再转换为16进制的字符串
        } catch (Exception e) {
            System.err.println("3DES加密异常" + e.getMessage());
        }
        return strEncString;
    }

    /**
     * 对数据进行解密
     *
     * @param sourceData 需要解密的字符串
     * @return 已解密的字符串
     */
    public static String decrypt(String sourceData) {
        String strDesString = null;
        try {
            //指定使用何种加密算法,并根据比特数组生成一个秘钥
            SecretKeySpec secretKey = new SecretKeySpec(SECRET_KEY.getBytes(), Algorithm);
            Cipher c1 = Cipher.getInstance(Algorithm);// 获取DES算法的加密类
            c1.init(Cipher.DECRYPT_MODE, secretKey);// 使用DES解密模式初始化加密类
            strDesString = new String(c1.doFinal(hex2byte(sourceData)));
            // 对字符进行解密
        } catch (Exception e) {
            System.err.println("3DES解密异常" + e.getMessage());
        }
        return strDesString;
    }

    private static String byte2hex(byte[] b) {

        StringBuffer hs = new StringBuffer();
        String stmp;

        for (int n = 0; n < b.length; n++) {
            // Masking with 255 maps a signed byte to 0-255, and a single hex digit gets a leading
            // zero: byte -1 gives "ff", byte 10 gives "0a".
            stmp = (Integer.toHexString(b[n] & 255));
            if (stmp.length() == 1) {
                hs.append("0" + stmp);
            } else {
                hs.append(stmp);
            }
        }
        return hs.toString().toUpperCase();// 转换为大写字母，一般来说用的大写多
    }

    public static byte[] hex2byte(String hexString) {
        if (hexString == null) {
            return null;
        }
        hexString = hexString.trim();
        int length = hexString.length();
        // Null, blank or odd-length input returns null. In decrypt that makes doFinal throw, so
        // decrypt returns null.
        if (length == 0 || (length % 2 == 1)) {
            return null;
        }
        byte[] result = new byte[length / 2];
        try {
            for (int i = 0; i < hexString.length(); i = i + 2) {
                // Each character pair is parsed as a 0x-prefixed number, so "FF" becomes 255 and
                // then byte -1. Any non-hex pair makes the whole result null.
                result[i / 2] = (byte) (Integer.decode("0x" + hexString.substring(i, i + 2)).intValue());
            }
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    /**
     * Prints one encryption and one decryption as a manual check. The decrypt input is a hex
     * string of the form encrypt produces.
     */
    public static void main(String[] args) {
        System.out.println(encrypt("13800000000"));
        String decrypt = decrypt("A92DD60D56ED0AFCC90EF4D289D664B8");
        System.out.println(decrypt);
    }


}
