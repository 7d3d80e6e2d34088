/*
 * Encrypts and decrypts strings with AES in GCM mode under one shared SecretKey, which the
 * singleton's constructor rebuilds by passing the embedded key text through getKeyObject (Base64
 * decode, then Java deserialization). encryptData turns plaintext into UTF-8 bytes, encrypts them
 * under a fresh random 12-byte IV, puts the IV in front and Base64-encodes the result. decryptData
 * undoes those steps in reverse order. getKeyString is the inverse of getKeyObject: it serializes
 * a key and Base64-encodes it. The single instance keeps one encrypting and one decrypting Cipher
 * and locks each while it is in use, because every caller shares them.
 */
package com.ibm.sysmgt.raidmgr.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.SerializablePermission;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class JCRMEncryption {
	/**
	 * Holder class: INSTANCE is built when getInstance first touches it, and JVM class
	 * initialization runs the constructor exactly once even when callers arrive concurrently.
	 */
	private static class JCRMEncryptionSingleton {
		private static final JCRMEncryption INSTANCE = new JCRMEncryption();
	}
	/**
	 * Set by the constructor and used by both ciphers. It stays null if getKeyObject fails, and
	 * every later init call then fails.
	 */
	private static SecretKey keyObject = null;

	/**
	 * Base64 text of a serialized SecretKey, read once at construction. Changing it changes the
	 * key, so values encrypted under the old text can no longer be decrypted.
	 */
	private static final String keyString = "rO0ABXNyABRqYXZhLnNlY3VyaXR5LktleVJlcL35T7OImqVDAgAETAAJYWxnb3JpdGhtdAASTGph\r\n"
			+ "dmEvbGFuZy9TdHJpbmc7WwAHZW5jb2RlZHQAAltCTAAGZm9ybWF0cQB+AAFMAAR0eXBldAAbTGph\r\n"
			+ "dmEvc2VjdXJpdHkvS2V5UmVwJFR5cGU7eHB0AANERVN1cgACW0Ks8xf4BghU4AIAAHhwAAAACIyh\r\n"
			+ "f14LoSmSdAADUkFXfnIAGWphdmEuc2VjdXJpdHkuS2V5UmVwJFR5cGUAAAAAAAAAABIAAHhyAA5q\r\n"
			+ "YXZhLmxhbmcuRW51bQAAAAAAAAAAEgAAeHB0AAZTRUNSRVQ=";

	/**
	 * IV size in bytes. It is also the offset where the ciphertext starts inside the decoded data.
	 */
	private static final int GCM_IV_LENGTH = 12;
	/**
	 * Tag size in bits (16 bytes). GCM appends the tag to the ciphertext, so each encryption
	 * output is 16 bytes longer than its input.
	 */
	private static final int GCM_TAG_LENGTH = 128;
	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * Cipher objects are not thread-safe, so each one is used only inside a synchronized block on
	 * itself and is re-initialized before every operation.
	 */
	private Cipher ecipher;
	private Cipher dcipher;

	/**
	 * Returns the singleton instance.
	 *
	 * @return the instance
	 */
	public static JCRMEncryption getInstance() {
		JCRMEncryption[] instances = { JCRMEncryptionSingleton.INSTANCE };
		return instances[0];
	}

	/**
	 * @param key
	 * @return SecretKey
	 */
	public final SecretKey getKeyObject(String key) {
		// Checks the serialization permission when a SecurityManager is present, then
		// Base64-decodes the text and deserializes the first object. Any caught failure is logged
		// and yields null.
		try {
			@SuppressWarnings("removal")
			SecurityManager securityPermission = System.getSecurityManager();
			if (securityPermission != null) {
				securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
			}

			// A null key leaves this empty. The ObjectInputStream constructor then reaches end of
			// stream while reading the stream header, throws an IOException, and the method
			// returns null.
			byte[] keyBytes = new byte[0];
			if (key != null) {
				keyBytes = JCRMBase64Encryption.decodeData(key.getBytes(StandardCharsets.UTF_8));
			}

			ByteArrayInputStream byteStream = new ByteArrayInputStream(keyBytes);

			ObjectInputStream objectInput = new ObjectInputStream(byteStream);

			// An object of another type raises ClassCastException. That exception is not in the
			// catch list, so it reaches the caller.
			return (SecretKey) objectInput.readObject();
		} catch (IOException | SecurityException | ClassNotFoundException | IllegalArgumentException ex) {
			if (JCRMLogger.getRaidLogger() != null) 
				JCRMLogger.getRaidLogger().error("Exception Occured" + ex.getMessage());
				
			return null;
		}
	}

	/**
	 * Generate an ASCII String representation of a SecretKey object.
	 *
	 * @param key
	 * @return String.
	 */
	public static final String getKeyString(SecretKey key) {
		// Serializes the key with ObjectOutputStream and Base64-encodes the bytes. A null key is
		// only traced before it is written.
		try {
			if (key == null) {
				if (JCRMLogger.getRaidLogger() != null)
					JCRMLogger.getRaidLogger().trace("key value is null");	
			}

			@SuppressWarnings("removal")
			SecurityManager securityPermission = System.getSecurityManager();
			if (securityPermission != null) {
				securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));

			}

			ByteArrayOutputStream out;
			ObjectOutputStream objectOutput = new ObjectOutputStream(out = new ByteArrayOutputStream());
			objectOutput.writeObject(key);
			// Closing flushes the object stream's buffered data into out. Without it, toByteArray
			// could miss the trailing bytes.
			objectOutput.close();

			return new String(JCRMBase64Encryption.encodeData(out.toByteArray()), StandardCharsets.UTF_8);
		} catch (IOException | SecurityException ex) {
			if (JCRMLogger.getRaidLogger() != null) 
				JCRMLogger.getRaidLogger().error("Exception Occured" + ex.getMessage());
			return null;
		}
	}

	private JCRMEncryption() {
		try {
			keyObject = getKeyObject(keyString);
			ecipher = Cipher.getInstance("AES/GCM/NoPadding");
			dcipher = Cipher.getInstance("AES/GCM/NoPadding");
			// This first init lets the cipher choose its own IV. encryptData re-initializes with a
			// fresh IV on every call regardless.
			ecipher.init(Cipher.ENCRYPT_MODE, keyObject);
		} catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | UnsupportedOperationException e) {
			if (JCRMLogger.getRaidLogger() != null) 
				JCRMLogger.getRaidLogger().error("Exception Occured" + e.getMessage()); 
		}
	}

	/**
	 * Decrypt an ASCII String value to its corresponding decrypted value.
	 *
	 * @param encrypted
	 * @return the string
	 */
	public String decryptData(String encrypted) {
		// Expects Base64 of IV (12 bytes) followed by ciphertext plus tag. A null input skips
		// decryption and decodes an empty byte array. A wrong key, altered data or undecodable
		// input is logged at debug level and yields null.
		try {
			byte[] utf8 = new byte[0];
			if (encrypted != null) {
				byte[] dec = JCRMBase64Encryption.decodeData(encrypted.getBytes(StandardCharsets.UTF_8));
				// Data shorter than the IV is rejected here. Data of 12 to 27 bytes passes this
				// check, but it cannot hold a 16-byte tag, so doFinal fails and the failure is
				// caught below.
				if (dec == null || dec.length < GCM_IV_LENGTH) {
					throw new IllegalBlockSizeException("Encrypted data is too short");
				}
				byte[] iv = Arrays.copyOfRange(dec, 0, GCM_IV_LENGTH);
				// Decrypt
				synchronized (dcipher) {
					// The IV is read back from the data for each call. doFinal checks the tag, and
					// any mismatch raises a BadPaddingException subclass, which is caught and
					// yields null.
					dcipher.init(Cipher.DECRYPT_MODE, keyObject, new GCMParameterSpec(GCM_TAG_LENGTH, iv));
					utf8 = dcipher.doFinal(dec, GCM_IV_LENGTH, dec.length - GCM_IV_LENGTH);
				}
			}
			// Decode using utf-8
			return new String(utf8, "UTF8");
		} catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
			if (JCRMLogger.getRaidLogger() != null) 
				JCRMLogger.getRaidLogger().debug("InvalidKeyException Occurred", e.getMessage());
		} catch (BadPaddingException e) {
			if (JCRMLogger.getRaidLogger() != null) 
				JCRMLogger.getRaidLogger().debug("BadPaddingException Occurred", e.getMessage());
		} catch (IllegalBlockSizeException e) {
			if (JCRMLogger.getRaidLogger() != null) 
				JCRMLogger.getRaidLogger().debug("IllegalBlockSizeException Occurred", e.getMessage());
		} catch (UnsupportedEncodingException e) {
			if (JCRMLogger.getRaidLogger() != null) 
				JCRMLogger.getRaidLogger().debug("UnsupportedEncodingException Occurred", e.getMessage());
		}
		return null;
	}

	/**
	 * Encrypt an ASCII String value into its corresponding encrypted ASCII String representation.
	 *
	 * @param plain
	 * @return the string
	 */
	public String encryptData(String plain) {
		try {
			byte[] enc = new byte[0];
			if (plain != null) {
				// Encode using utf-8
				byte[] utf8 = plain.getBytes("UTF8");
				byte[] iv = new byte[GCM_IV_LENGTH];
				// A new random IV on each call means one key never encrypts under a repeated IV.
				// GCM depends on this, and JCE refuses to re-initialize encryption with the same
				// key and IV.
				RANDOM.nextBytes(iv);
				byte[] cipherText;
				// Encrypt
				synchronized (ecipher) {
					ecipher.init(Cipher.ENCRYPT_MODE, keyObject, new GCMParameterSpec(GCM_TAG_LENGTH, iv));
					cipherText = ecipher.doFinal(utf8);
				}
				// Layout is IV first, then ciphertext and tag. This is the order decryptData
				// splits on.
				enc = new byte[iv.length + cipherText.length];
				System.arraycopy(iv, 0, enc, 0, iv.length);
				System.arraycopy(cipherText, 0, enc, iv.length, cipherText.length);
			}
			return new String(JCRMBase64Encryption.encodeData(enc), StandardCharsets.UTF_8);
		} catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
			if (JCRMLogger.getRaidLogger() != null) 
				JCRMLogger.getRaidLogger().debug("InvalidKeyException Occurred", e.getMessage());
		} catch (BadPaddingException e) {
			if (JCRMLogger.getRaidLogger() != null) 
				JCRMLogger.getRaidLogger().debug("BadPaddingException Occurred", e.getMessage());
		} catch (IllegalBlockSizeException e) {
			if (JCRMLogger.getRaidLogger() != null) 
				JCRMLogger.getRaidLogger().debug("IllegalBlockSizeException Occurred", e.getMessage());
		} catch (UnsupportedEncodingException e) {
			if (JCRMLogger.getRaidLogger() != null) 
				JCRMLogger.getRaidLogger().debug("UnsupportedEncodingException Occurred", e.getMessage());
		}
		return null;
	}
}
