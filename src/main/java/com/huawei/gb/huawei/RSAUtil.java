/*
 * sha256WithRsa makes a signature with a PKCS#8 private key, verify checks one against an X.509
 * public key, and doCheck wraps verify for UTF-8 text.
 */
package com.huawei.gb.huawei;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/** SHA256withRSA 签名与验签，密钥与签名均为 Base64 */
public class RSAUtil {
	public static String sha256WithRsa(byte[] data, String privateKey)
			throws Exception {
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
				new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))));
		signature.update(data);
		// NO_WRAP keeps the signature on one line; DEFAULT would add line breaks every 76
		// characters.
		return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
	}

	public static boolean verify(byte[] data, String publicKey, String sign)
			throws Exception {
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(
				new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))));
		signature.update(data);
		return signature.verify(Base64.decode(sign, Base64.DEFAULT));
	}

	/**
	 * Any failure, such as a malformed key or sign, is printed and reported as false, so callers
	 * never get an exception.
	 */
	public static boolean doCheck(String content, String sign, String publicKey) {
		try {
			return verify(content.getBytes("UTF-8"), publicKey, sign);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
