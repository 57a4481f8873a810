/*
 * Gives HMAC-SHA256 and MD5 hex digests plus reversible DES encryption of strings. Encryption
 * turns text and key into GBK bytes, DES-encrypts, Base64-encodes, then swaps the Base64
 * characters "/", "+" and "=" for two-character tokens. Decryption undoes those steps in reverse
 * order. The public methods catch their failures and return an empty string or null instead of
 * throwing.
 */
package cube.ware.utils;

import android.text.TextUtils;
import android.util.Base64;

import org.apache.commons.codec.binary.Hex;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密工具
 */
public class EncryptUtil {
    /**
     * Charset for both the text and the key in encrypt and decrypt, so both directions must use it
     * for the same key to give matching bytes.
     */
    private static final String ENCODE = "GBK";
    private static final String DES = "DES";

    /**
     * HmacSHA256 摘要，返回十六进制字符串
     *
     * @param data 待摘要字符串
     * @param key  密钥
     * @return 十六进制摘要，出错时返回空字符串
     */
    public static String getSHA256(String data, String key) {
        Mac sha256_HMAC;
        String encodedData = "";
        try {
            sha256_HMAC = Mac.getInstance("HmacSHA256");
            // Key and data become bytes with the platform default charset, not GBK.
            SecretKeySpec secret_key = new SecretKeySpec(key.getBytes(), "HmacSHA256");
            sha256_HMAC.init(secret_key);

            byte[] array = sha256_HMAC.doFinal(data.getBytes());
            // HMAC-SHA256 gives 32 bytes, so a result is 64 lowercase hex characters. On a caught
            // error, the empty string set above is returned.
            encodedData = new String(Hex.encodeHex(array));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return encodedData;

    }

    public static String encrypt(String content, String key) {
        if (content == null) {
            return null;
        }

        byte[] string;
        try {
            string = encrypt(content.getBytes(ENCODE), key.getBytes(ENCODE));
            // Base64.DEFAULT adds line breaks every 76 characters and at the end, and these stay
            // in the returned string.
            String strEncode = Base64.encodeToString(string, Base64.DEFAULT);
            return getDesString(strEncode);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static String decrypt(String content, String key) {
        if (content == null) {
            return null;
        }
        byte[] string;
        try {
            // Tokens are turned back into Base64 characters before decoding. The Base64 alphabet
            // has no underscore, so "_a", "_b" and "_c" can only come from getDesString.
            string = decrypt(Base64.decode(setDesString(content), Base64.DEFAULT), key.getBytes(ENCODE));
            String strDecode = new String(string, ENCODE);
            return strDecode;
        } catch (Exception e) {
            e.printStackTrace();
            // A wrong key, altered text or a key shorter than eight bytes all end here and give
            // null.
            return null;
        }
    }

    /**
     * DES算法，加密
     *
     * @param data 待加密字符串
     * @param key  加密私钥，长度不能够小于8位
     * @return 加密后的字节数组，一般结合Base64编码使用
     * @throws Exception 异常
     */
    private static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        // 生成一个可信任的随机数源
        SecureRandom sr = new SecureRandom();

        // 从原始密钥数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);

        // 创建一个密钥工厂，然后用它把DESKeySpec对象转换成SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
        // The DESKeySpec above uses only the first eight key bytes and rejects shorter keys. Keys
        // that share their first eight bytes therefore encrypt alike.
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成加密操作
        Cipher cipher = Cipher.getInstance(DES);

        // 用密钥初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);

        return cipher.doFinal(data);
    }

    /**
     * DES算法，解密
     *
     * @param data 待解密字符串
     * @param key  解密私钥，长度不能够小于8位
     * @return 解密后的字节数组
     * @throws Exception 异常
     */
    private static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        // 生成一个可信任的随机数源
        SecureRandom sr = new SecureRandom();

        // 从原始密钥数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);

        // 创建一个密钥工厂，然后用它把DESKeySpec转换成SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance(DES);

        // 用密钥初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);

        return cipher.doFinal(data);
    }

    /**
     * 加密所需要
     */
    private static String getDesString(String str) {
        // Example: Base64 text "ab+/cd==" becomes "ab+_acd==", then "ab_b_acd==", then
        // "ab_b_acd_c_c".
        String s_str = str.replace("/", "_a");
        s_str = s_str.replace("+", "_b");
        s_str = s_str.replace("=", "_c");

        return s_str;
    }

    /**
     * 解密所需要
     */
    private static String setDesString(String str) {
        // Example: "ab_b_acd_c_c" becomes "ab_b/cd_c_c", then "ab+/cd_c_c", then "ab+/cd==", the
        // Base64 text that getDesString was given.
        String s_str = str.replace("_a", "/");
        s_str = s_str.replace("_b", "+");
        s_str = s_str.replace("_c", "=");
        return s_str;
    }

    public static String md5(String string) {
        // Null or empty input returns an empty string instead of a digest.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // b & 0xff turns the signed byte into 0 to 255, so byte -1 gives 255 and "ff".
                // One-digit values get a leading zero, so 10 gives "0a", and the 16-byte digest
                // becomes 32 hex characters.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
