/*
 * Turns a stored keystore password string into the form handed to Tomcat: URL-decode,
 * Base64-decode, AES-decipher with a fixed key, then Base64-encode the resulting bytes.
 */
package com.evmeto.keystore;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class MaxviewKeyStorePass {

	/**
	 * The key is built once from a fixed string's bytes in the platform default charset and shared
	 * by every call.
	 */
	private static SecretKeySpec secretKeySpec = new SecretKeySpec("CHANGE_ME_KEY_16".getBytes(), "AES");
	
	/**
	 * Returns an empty string when any checked crypto or encoding exception occurs, so callers
	 * cannot tell failure from an empty result.
	 */
	public static String decrypt(String encyptedString) {

		// decrypt the password
        String decryptedString = "";
		try {
			
			// Plain "AES" lets the provider choose its default mode and padding, so the stored
			// value must have been produced with the same defaults.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
			// The input is URL-decoded first, so percent-escapes and '+' in the stored value are
			// turned back into Base64 characters.
			String urlDecodedData = URLDecoder.decode(encyptedString, "UTF-8");
	        byte[] encryptedText = Base64.getDecoder().decode(urlDecodedData);
	        byte[] decipheredText = cipher.doFinal(encryptedText);
	        
	        // The deciphered bytes are returned Base64-encoded, not as text decoded from a
	        // charset.
	        decryptedString = Base64.getEncoder().encodeToString(decipheredText);

		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
				| IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
			// Failure is reported only on standard output and standard error, not through the
			// logger.
			System.out.println("Unable to dencrypt the data");
			e.printStackTrace();
		}
        return decryptedString;
	}
}
