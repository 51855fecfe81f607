package com.ibm.cics.common.util;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.apache.commons.codec.binary.Base64;

/**
 * This class encrypts log messages so that they can only be read by the holder of the private key matching the embedded public key.
 *
 */
public class DebugEncrypter {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$
	
	private static final String PUBLIC_KEY_MODULUS_RSA = "17715368299570509714375893166461428750415624072294472134572971577591276777318860832916370629618916269925089819293499470563530196278461973850618391116139877645342308253523038276412484052824526505528396338865147905838042444771499087570658430001574394378714359782773538508529127618782799209238537489922151817785738732563210695021515419604835138559572861588439679110796776327888876029076457213774038741454247438078290503254451611516575212992675139755005669414980888224116763880676203049850820198912155619187668936649890160048116853265808923171977945900190141450921044122684198220915672531287535557319065083549134035658641"; //$NON-NLS-1$
	private static final String PUBLIC_KEY_EXPONENT_RSA = "65537"; //$NON-NLS-1$
	
	private PublicKey publicKeyRSA;
	
	private static Debug DEBUG = new Debug(DebugEncrypter.class);
	
	public DebugEncrypter() {
		initialiseKeyRSA();
	}
	
	/**
	 * Generates a public and private key pair using a 2048 bit key length and the RSA algorithm, and prints their components.
	 * 
	 * @throws NoSuchAlgorithmException
	 */
	private static void generateKeyPairRSA() throws NoSuchAlgorithmException {		
		KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA"); //$NON-NLS-1$
		keyPairGenerator.initialize(2048);
		KeyPair keyPair = keyPairGenerator.genKeyPair();
		
		RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
		RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
		
		String publicKeyModulus = publicKey.getModulus().toString();
		String publicKeyExponent = publicKey.getPublicExponent().toString();
		String privateKeyModulus = privateKey.getModulus().toString();
		String privateKeyExponent = privateKey.getPrivateExponent().toString();
		
		System.out.println("publicKeyModulus=[" + publicKeyModulus + "]"); //$NON-NLS-1$ //$NON-NLS-2$
		System.out.println("publicKeyExponent=[" + publicKeyExponent + "]"); //$NON-NLS-1$ //$NON-NLS-2$
		System.out.println("privateKeyModulus=[" + privateKeyModulus + "]"); //$NON-NLS-1$ //$NON-NLS-2$
		System.out.println("privateKeyExponent=[" + privateKeyExponent + "]"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Initialises the public key that'll be used to encrypt the SecretKey used by AES (actually the SecretKey used by AES is then used to encrypt the message).
	 * This step need only be performed once.
	 */
	private void initialiseKeyRSA() {
		BigInteger publicKeyModulus = new BigInteger(PUBLIC_KEY_MODULUS_RSA);
		BigInteger publicKeyExponent = new BigInteger(PUBLIC_KEY_EXPONENT_RSA);
		
		RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(publicKeyModulus, publicKeyExponent);
	
		try {
			KeyFactory factory = KeyFactory.getInstance("RSA"); //$NON-NLS-1$
			publicKeyRSA = factory.generatePublic(publicKeySpec);
		} catch (GeneralSecurityException e) {
			DEBUG.error("initialiseKeyRSA", "Failed to initialise RSA key. Any attempts at encryption will now also fail.", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	/**
	 * Generates a 256 bit secret key using the AES algorithm.
	 * 
	 * @return The SecretKey.
	 * @throws NoSuchAlgorithmException
	 */
	private SecretKey generateKeyAES() throws NoSuchAlgorithmException {
		KeyGenerator keyGenerator = KeyGenerator.getInstance("AES"); //$NON-NLS-1$
		keyGenerator.init(256);
		return keyGenerator.generateKey();
	}
		
	/**
	 * Encrypts the given bytes using the given algorithm and the given key. The outputted ciphertext is also Base64 encoded.
	 * 
	 * @param inputBytes The bytes to be encrypted.
	 * @param algorithm The algorithm to be used to encrypt the given bytes.
	 * @param key The key used with the given algorithm to encrypt the given bytes.
	 * 
	 * @return The encrypted String.
 	 * @throws GeneralSecurityException
	 */
	private String encryptBytes(byte[] inputBytes, String algorithm, Key key) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance(algorithm);
		cipher.init(Cipher.ENCRYPT_MODE, key);
		byte[] encryptedBytes = cipher.doFinal(inputBytes);
		return new String(Base64.encodeBase64(encryptedBytes));
	}
	
	/**
	 * Encrypts the given bytes using the RSA algorithm. The publicKeyRSA must have been initialised prior to calling this method.
	 * 
	 * @param inputBytes Bytes to be encrypted.
	 * @return The encrypted string.
	 * @throws GeneralSecurityException
	 */
	private String encryptBytesRSA(byte[] inputBytes) throws GeneralSecurityException {
		return encryptBytes(inputBytes, "RSA", publicKeyRSA); //$NON-NLS-1$
	}
	
	/**
	 * Encrypts the given bytes using the AES algorithm and the given SecretKey.
	 * 
	 * @param inputBytes Bytes to be encrypted.
	 * @param key SecretKey to be used by AES to encrypt the given bytes.
	 * @return The encrypted string.
	 * @throws GeneralSecurityException
	 */
	private String encryptBytesAES(byte[] inputBytes, SecretKey key) throws GeneralSecurityException {
		return encryptBytes(inputBytes, "AES", key); //$NON-NLS-1$
	}
	
	/**
	 * Encrypts the given log message and returns a string that contains both the message encrypted with the AES algorithm
	 * and the key used by AES to encrypt the message encrypted with the RSA algorithm.
	 * 
	 * @param messageString The message to be encrypted.
	 * @return The message encrypted with AES and the key used by AES encrypted with RSA.
	 */
	public String encryptLogMessage(String messageString) {
		try {
			SecretKey keyAES = generateKeyAES();
			String encryptedKeyString = encryptBytesRSA(keyAES.getEncoded());
			
			byte[] messageBytes = messageString.getBytes(Charset.forName("UTF-8")); //$NON-NLS-1$
			String encryptedMessageString = encryptBytesAES(messageBytes, keyAES);
			
			return "[Encrypted][KeyStart]" + encryptedKeyString + "[KeyEnd][MessageStart]" + encryptedMessageString + "[MessageEnd]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		} catch (GeneralSecurityException e) {
			DEBUG.error("encryptLogMessage", "Failed to encrypt message.", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		return "[Failed to encrypt]"; //$NON-NLS-1$
	}
}
