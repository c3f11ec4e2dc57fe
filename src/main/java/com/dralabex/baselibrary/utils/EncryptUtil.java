/*
 * RSA with PKCS#1 v1.5 padding using a Base64, X.509-encoded public key. The encrypt and decrypt
 * methods split long input into key-sized chunks, join the chunk results, and wrap the bytes in
 * Base64. Every method catches its exceptions and returns null or an empty string instead of
 * throwing.
 */
package com.dralabex.baselibrary.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Description : RSA 公钥加解密（RSA/ECB/PKCS1Padding，公钥为 Base64 的 X.509 编码）
 */
public class EncryptUtil {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private static PublicKey publicKey(String base64Key) throws Exception {
        // The key text is Base64-decoded and parsed as an X.509 SubjectPublicKeyInfo structure.
        byte[] keyBytes = Base64.decode(base64Key, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    /**
     * 公钥加密，超长内容按块加密后拼接，结果为单行 Base64；失败返回 null
     */
    public static String encryptRSA(String data, String publicKey) {
        try {
            PublicKey key = publicKey(publicKey);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 padding uses 11 bytes of each block. With a 2048-bit key, 500 plaintext
            // bytes split into 245 + 245 + 10, giving 3 × 256 = 768 ciphertext bytes.
            byte[] encrypted = doFinalInBlocks(cipher, data.getBytes("UTF-8"), blockSize(key) - 11);
            // NO_WRAP gives the result as one line with no line breaks.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 公钥加密一个块（内容须短于密钥长度减 11 字节），结果为标准 Base64（每 76 字符换行）；失败返回 null
     */
    public static String encryptOnlyRSA(String data, String publicKey) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey(publicKey));
            // There is no chunking here: input longer than the key size minus 11 makes doFinal
            // throw, and the method returns null.
            return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 用公钥解密服务端私钥加密的 Base64 内容（按块解密）；失败返回空串
     */
    public static String decryptionRSA(String data, String publicKey) {
        if (data == null) return "";
        try {
            PublicKey key = publicKey(publicKey);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Each ciphertext chunk is one full key size long, so 768 bytes split into three
            // 256-byte blocks.
            byte[] decrypted = doFinalInBlocks(cipher, Base64.decode(data, Base64.DEFAULT), blockSize(key));
            return new String(decrypted, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static int blockSize(PublicKey key) {
        // Key size in bytes, for example 2048 bits / 8 = 256.
        return ((java.security.interfaces.RSAPublicKey) key).getModulus().bitLength() / 8;
    }

    private static byte[] doFinalInBlocks(Cipher cipher, byte[] input, int block) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < input.length; offset += block) {
            // doFinal resets the cipher to its initialised state, so the same cipher serves every
            // chunk. The last chunk is shortened by min.
            out.write(cipher.doFinal(input, offset, Math.min(block, input.length - offset)));
        }
        return out.toByteArray();
    }
}
