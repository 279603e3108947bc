/*
 * Encrypts and decrypts UTF-8 text with Triple DES in ECB mode with PKCS5 padding. encode returns
 * Base64 with no line breaks and decode reverses it; each call builds a fresh Cipher from the key.
 */
package com.telrenix.talent.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES加解密（DESede/ECB/PKCS5Padding，Base64文本）；密钥按字节取24位，不足补0
 */
public class ThreeDES {

    private static Cipher cipher(int mode, String key) throws Exception {
        // Keys shorter than 24 UTF-8 bytes are padded with zero bytes and longer ones are cut to
        // 24, so two keys that share their first 24 bytes give the same cipher.
        byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "DESede"));
        return cipher;
    }

    public static String encode(String data, String key) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decode(String data, String key) throws Exception {
        // Throws on text that is not Base64, on ciphertext that is not a whole number of 8-byte
        // blocks, and on bad padding after decryption.
        byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }
}
