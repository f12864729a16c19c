/*
 * The test signs text itself with the JDK and a fresh 2048-bit RSA key pair, then expects
 * RSAUtil.doCheck and SDK_HuaWei.checkSign to accept only the exact text with its own sign. It
 * also expects GameBoxUtil.getSignData to sort entries by key.
 */
package com.huawei.gb.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SigningTest {
	private final KeyPair keys;
	private final String publicKey;

	/**
	 * JUnit makes a new instance for each test, so every test gets its own key pair.
	 */
	public SigningTest() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		keys = generator.generateKeyPair();
		// getEncoded on an RSA public key gives X.509 bytes, the form RSAUtil.verify expects, and
		// java.util.Base64 adds no line breaks.
		publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
	}

	private String sign(String data) throws Exception {
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initSign(keys.getPrivate());
		signature.update(data.getBytes("UTF-8"));
		return Base64.getEncoder().encodeToString(signature.sign());
	}

	@Test
	public void doCheckAcceptsOnlyTheSignOfTheText() throws Exception {
		String content = "amount=0.10&requestId=7";
		assertTrue(RSAUtil.doCheck(content, sign(content), publicKey));
		// A change to either side must fail: here the checked text changes its amount, and then
		// the signed text changes its requestId.
		assertFalse(RSAUtil.doCheck("amount=9.99&requestId=7", sign(content), publicKey));
		assertFalse(RSAUtil.doCheck(content, sign("amount=0.10&requestId=8"), publicKey));
	}

	@Test
	public void checkSignVerifiesLoginSignsWithTheLoginKey() throws Exception {
		// The login key is a static setting, so it is swapped for the test key and restored in
		// finally even when an assertion fails.
		String loginKey = GlobalParam.LOGIN_RSA_PUBLIC;
		GlobalParam.LOGIN_RSA_PUBLIC = publicKey;
		try {
			String data = "YOUR_APP_ID" + "1700000000000" + "player-1";
			assertTrue(SDK_HuaWei.checkSign(data, sign(data)));
			assertFalse(SDK_HuaWei.checkSign(data + "2", sign(data)));
			// A malformed sign is expected to give false rather than an exception.
			assertFalse(SDK_HuaWei.checkSign(data, "not a sign"));
		} finally {
			GlobalParam.LOGIN_RSA_PUBLIC = loginKey;
		}
	}

	@Test
	public void getSignDataJoinsTheEntriesInKeyOrder() {
		Map<String, String> result = new HashMap<String, String>();
		result.put("requestId", "7");
		result.put("amount", "0.10");
		result.put("errMsg", "success");
		// HashMap order is not key order, so this expected string shows getSignData sorting the
		// keys: amount, errMsg, requestId.
		assertEquals("amount=0.10&errMsg=success&requestId=7", GameBoxUtil.getSignData(result));
	}
}
