/*
 * Encrypts and decrypts strings with AES in GCM mode under a key taken from a name. secretKey
 * hashes the name with SHA-256 and keeps the first 16 bytes, and encrypt and decrypt both derive
 * the key that way. encrypt puts a new random 12-byte IV in front of the ciphertext and
 * Base64-encodes the two together; decrypt splits that layout apart again. Bad Base64, a too-short
 * value or a failed tag check makes decrypt return null instead of throwing.
 */
package com.example.shoubu.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密：保存到配置文件的值以用户名为密钥加密。
 * 密文 = Base64(12字节随机IV + AES/GCM密文)，用错的密钥解密得到null。
 */
public final class AesUtils {

	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final int IV_LENGTH = 12;
	private static final int TAG_BITS = 128;
	private static final SecureRandom random = new SecureRandom();

	private AesUtils() {
	}

	/**
	 * 加密
	 * 
	 * @param key
	 *            - 密钥（用户名），可为null
	 * @param plain
	 *            - 明文
	 * @return Base64密文
	 */
	public static String encrypt(String key, String plain) {
		try {
			byte[] iv = new byte[IV_LENGTH];
			// A new IV is drawn on each call, so encrypting the same text twice gives different
			// output, and GCM never sees the same IV twice under one key.
			random.nextBytes(iv);
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, iv));
			// GCM adds a 16-byte tag after the ciphertext. For "abc" that is 3 + 16 = 19 bytes,
			// plus the 12-byte IV makes 31 bytes, which Base64 turns into 44 characters.
			byte[] encrypted = cipher.doFinal(plain.getBytes(UTF8));
			byte[] out = new byte[iv.length + encrypted.length];
			System.arraycopy(iv, 0, out, 0, iv.length);
			System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
			return Base64.encodeToString(out, Base64.NO_WRAP);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 解密
	 * 
	 * @return 明文；密文无效或密钥不对时返回null
	 */
	public static String decrypt(String key, String cipherText) throws UnsupportedEncodingException {
		byte[] data;
		try {
			data = Base64.decode(cipherText, Base64.NO_WRAP);
		} catch (IllegalArgumentException e) {
			return null;
		}
		// A value with no bytes after the IV is rejected here. Other values too short to hold the
		// tag fail in doFinal and also return null.
		if (data.length <= IV_LENGTH) {
			return null;
		}
		byte[] plain;
		try {
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			// The IV is read back from the first 12 bytes, and the rest is passed to doFinal as
			// ciphertext plus tag.
			cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
			plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
		} catch (GeneralSecurityException e) {
			return null;
		}
		return new String(plain, "UTF-8");
	}

	// 由用户名得到128位密钥
	private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
		// A null name is hashed as an empty string, so it gives the same key as "".
		byte[] digest = MessageDigest.getInstance("SHA-256").digest((key == null ? "" : key).getBytes(UTF8));
		byte[] raw = new byte[16];
		System.arraycopy(digest, 0, raw, 0, raw.length);
		return new SecretKeySpec(raw, "AES");
	}
}
