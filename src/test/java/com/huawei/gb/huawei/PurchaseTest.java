/*
 * Drives SDK_HuaWei.toPay on an Activity that is already set up, and checks the pay request that
 * reaches GameServiceSDK, the callback counts and the latest toast. Tests pick the SDK's answer
 * with answer(), and restoreAnswer puts the default unpaid answer back because payAnswer is
 * static. The price and phone-type tests set the SIM operator on the Robolectric TelephonyManager
 * shadow.
 */
package com.huawei.gb.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;

import com.huawei.gameservice.sdk.GameServiceSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class PurchaseTest extends GameTest {
	/**
	 * Read when JUnit builds the test instance, before any test replaces the static answer, so
	 * restoreAnswer can put the default back.
	 */
	private final Map<String, String> unpaid = GameServiceSDK.payAnswer;
	private Activity activity;
	private int paid, failed;
	private final SDK_HuaWei.pay_callback_huaWei callback = new SDK_HuaWei.pay_callback_huaWei() {
		public void paySucess() {
			paid++;
		}

		public void payFailed() {
			failed++;
		}
	};

	@Before
	public void startGame() {
		// setup() takes the Activity through create, start and resume, so the lifecycle hooks have
		// run before each test pays.
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	@After
	public void restoreAnswer() {
		GameServiceSDK.payAnswer = unpaid;
	}

	/**
	 * Registers a package named com.huawei.gamebox with the shadow package manager; the test that
	 * leaves it out expects the purchase to fail without reaching startPay.
	 */
	private void installGameBox() {
		PackageInfo gameBox = new PackageInfo();
		gameBox.packageName = "com.huawei.gamebox";
		shadowOf(activity.getPackageManager()).installPackage(gameBox);
	}

	/**
	 * A null sign is stored as a null entry, which the time-out test relies on.
	 */
	private void answer(String returnCode, String errMsg, String sign) {
		GameServiceSDK.payAnswer = new HashMap<String, String>();
		GameServiceSDK.payAnswer.put("returnCode", returnCode);
		GameServiceSDK.payAnswer.put("errMsg", errMsg);
		GameServiceSDK.payAnswer.put("sign", sign);
	}

	private void assertFailedWith(String toast) {
		assertEquals(0, paid);
		assertEquals(1, failed);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aPurchaseReachesTheServiceAndUnpaidItFails() {
		installGameBox();
		SDK_HuaWei.toPay(activity, "001", callback);

		assertEquals("6.00", GameServiceSDK.payRequest.get("amount"));
		assertEquals("一袋金币", GameServiceSDK.payRequest.get("productName"));
		// The default answer carries returnCode 1, which the test expects to end in payFailed with
		// this toast.
		assertFailedWith("支付失败");
	}

	@Test
	public void withoutTheGameCentreThePurchaseFailsAndSignsInAgain() {
		SDK_HuaWei.toPay(activity, "001", callback);

		assertEquals(0, paid);
		assertEquals(1, failed);
		// Two logins are expected: one from startup and one more after the failed purchase;
		// payRequest stays null because startPay was never called.
		assertEquals(2, GameServiceSDK.logins);
		assertNull(GameServiceSDK.payRequest);
	}

	@Test
	public void aPlayerWhoseLoginSignDoesNotVerifyCannotPay() {
		// Set before a new Activity is built, so its login carries isAuth 1 and this sign, which
		// the test expects not to verify.
		GameServiceSDK.authSign = "c2lnbmVkIGJ5IG5vIG9uZQ==";
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		installGameBox();
		SDK_HuaWei.toPay(activity, "001", callback);

		assertEquals(1, failed);
		// The expected three logins are one for each Activity built and one more after the refused
		// purchase.
		assertEquals(3, GameServiceSDK.logins);
		assertNull(GameServiceSDK.payRequest);
	}

	@Test
	public void aSuccessWhoseSignDoesNotVerifyFails() {
		installGameBox();
		// returnCode 0 is not enough: a success whose sign does not verify must still count as
		// failed.
		answer("0", "success", "c2lnbmVkIGJ5IG5vIG9uZQ==");
		SDK_HuaWei.toPay(activity, "001", callback);
		assertFailedWith("支付失败");
	}

	@Test
	public void aTimeOutHasItsToast() {
		installGameBox();
		// returnCode 30002 is expected to give the time-out toast rather than the general failure
		// one.
		answer("30002", "time out", null);
		SDK_HuaWei.toPay(activity, "001", callback);
		assertFailedWith("支付超时");
	}

	@Test
	public void anItemWithABadPriceOrNameReachesNoService() {
		installGameBox();
		// 1.5 has one decimal place and is refused with the first toast; the second attempt has a
		// valid 1.50, so only the / in the name is refused.
		SDK_HuaWei.prices.put("100", "1.5");
		SDK_HuaWei.goodNames.put("100", "宝箱");
		SDK_HuaWei.toPay(activity, "100", callback);
		assertEquals("价格必填且精确到小数点后两位", ShadowToast.getTextOfLatestToast());

		SDK_HuaWei.prices.put("100", "1.50");
		SDK_HuaWei.goodNames.put("100", "宝箱/金币");
		SDK_HuaWei.toPay(activity, "100", callback);
		assertEquals("道具名称不能存在.*[#\\$\\^&*)=|\",/<>\\?:].*",
				ShadowToast.getTextOfLatestToast());

		// prices and goodNames are static maps shared with later tests, so item 100 is removed
		// again.
		SDK_HuaWei.prices.remove("100");
		SDK_HuaWei.goodNames.remove("100");
		assertNull(GameServiceSDK.payRequest);
		assertEquals(0, paid + failed);
	}

	@Test
	public void item005CostsLessOnChinaMobile() {
		setSimOperator("46000");
		assertEquals("0.02", SDK_HuaWei.getPrice("005"));
		setSimOperator("46001");
		assertEquals("0.10", SDK_HuaWei.getPrice("005"));
	}

	@Test
	public void phoneTypeFollowsTheSimOperator() {
		// Read by index: 46000, 46002 and 46007 give type 1, 46001 gives 2, 46003 gives 3, and
		// 46011 and an empty operator give 0; the operator is the assertion message, so a failure
		// names it.
		String[] operators = { "46000", "46002", "46007", "46001", "46003", "46011", "" };
		int[] types = { 1, 1, 1, 2, 3, 0, 0 };
		for (int i = 0; i < operators.length; i++) {
			setSimOperator(operators[i]);
			assertEquals(operators[i], types[i], SDK_HuaWei.GetPhoneType(activity));
		}
	}

	/**
	 * The operator stays set for the rest of the test, so item005CostsLessOnChinaMobile sets it
	 * again before each check.
	 */
	private void setSimOperator(String operator) {
		shadowOf((TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(operator);
	}
}
