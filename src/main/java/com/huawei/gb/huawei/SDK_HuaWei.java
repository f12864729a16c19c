/*
 * Connects a game to GameServiceSDK for startup, login, update checks, payment and the floating
 * window, all through static members. The host calls onCreate first. It stores the activity and
 * sends a ReqTask request, and that request's callback runs SDKinit, which logs in and checks for
 * updates on success. toPay looks up an item code in goodNames and prices, checks the values and
 * starts payment through GameBoxUtil. payHandler then verifies the signed result and reports it to
 * pay_cb. Every SDK callback signs appId+cpId+ts through createGameSign, and the login result
 * stored in loginIN decides whether later payments may start.
 */
package com.huawei.gb.huawei;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.gameservice.sdk.control.GameEventHandler;
import com.huawei.gameservice.sdk.model.PayResult;
import com.huawei.gameservice.sdk.model.Result;
import com.huawei.gameservice.sdk.model.UserResult;
import com.huawei.gameservice.sdk.view.GameServiceBaseActivity;
import com.huawei.gb.huawei.net.ReqTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class SDK_HuaWei extends GameServiceBaseActivity {
	/**
	 * Set by onCreate and read by GetPhoneType, isPkgInstalled, login, SDKinit and the result
	 * toasts, so onCreate must run before any of them.
	 */
	public static Activity mActivity;
	/**
	 * Starts true, so toPay is not blocked before any login result arrives; each login callback
	 * overwrites it.
	 */
	private static boolean loginIN = true;

	/**
	 * Package that toPay requires to be installed; without it the payment fails and a login is
	 * started.
	 */
	private static String pkgName = "com.huawei.gamebox";

	/**
	 * Item names by three-digit code; toPay uses the same name as product name and description,
	 * and the keys must match those in prices.
	 */
	public static Map<String, String> goodNames = new HashMap<String, String>() {
		{
			put("005", "惠赠宝箱");
			put("006", "无敌宝箱");
			put("007", "MVP挑战奖");
			put("001", "一袋金币");
			put("002", "一箱金币");
			put("003", "金币小宝箱");
			put("004", "金币大宝箱");
			put("008", "萌猫蛇");// 道具id
			put("009", "皮皮虾蛇");
			put("010", "熊熊蛇");
			put("011", "MVP宝藏");
		}
	};
	/**
	 * Prices must have exactly two decimals to pass toPay's pattern check: 6.00 passes, 6 would
	 * not.
	 */
	public static Map<String, String> prices = new HashMap<String, String>() {
		{
			put("005", "0.10");
			put("006", "20.00");
			put("007", "30.00");
			put("001", "6.00");
			put("002", "15.00");
			put("003", "20.00");
			put("004", "30.00");
			put("008", "10.00");
			put("009", "12.00");
			put("010", "15.00");
			put("011", "30.00");
		}
	};

	/**
	 * For code 005, the list price is replaced by 0.02 when GetPhoneType returns 0 or 1; on type 2
	 * it stays 0.10. An unknown code yields null.
	 */
	public static String getPrice(String payCode) {
		int type = GetPhoneType(mActivity);
		String price = prices.get(payCode);
		if ((type == 0 || type == 1) && payCode.equals("005")) {
			price = "0.02";
		}
		Log.e("", "apple-HuaWei-price:" + price);
		return price;
	}

	/**
	 * Returns 1, 2 or 3 for the listed SIM operator codes, and 0 for any other code or when
	 * getSimOperator returns null.
	 */
	static int GetPhoneType(Context context) {
		TelephonyManager telManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String strType = telManager.getSimOperator();
		if (strType != null) {
			if (strType.equals("46000") || strType.equals("46002")
					|| strType.equals("46007")) {
				return 1; // 中国移动
			} else if (strType.equals("46001")) {
				return 2; // 中国联通

			} else if (strType.equals("46003")) {
				return 3; // 中国电信
			}
		}
		return 0; // 其它或未插入sim卡
	}

	public static void onCreate(Activity activity) {
		mActivity = activity;
		// SDKinit runs only from this callback, after the GET_BUOY_PRIVATE_KEY request returns;
		// the result string is ignored.
		ReqTask getBuoyPrivate = new ReqTask(new ReqTask.Delegate() {

			@Override
			public void execute(String result) {
				SDKinit();
			}
		}, null, GlobalParam.GET_BUOY_PRIVATE_KEY);
		getBuoyPrivate.execute();
	}

	/**
	 * Shared by every toPay call; it reports to whichever pay_cb the latest toPay stored.
	 */
	private static GameEventHandler payHandler = new GameEventHandler() {
		public String getGameSign(String appId, String cpId, String ts) {
			return createGameSign(appId + cpId + ts);
		}

		public void onResult(Result result) {
			String msg = "";
			Log.e("", "app-pay=" + result);

			PayResult payResult = (PayResult) result;
			Map<String, String> payResp = payResult.getResultMap();
			Log.e("", "app-pay11=" + payResp);
			// Only returnCode 0 with errMsg success goes on to signature checking; 30002 is shown
			// as a timeout and everything else as a failure.
			if ("0".equals(payResp.get("returnCode"))) {
				if ("success".equals(payResp.get("errMsg"))) {
					// When isCheckReturnCode is yes, returnCode stays in the data to be verified;
					// otherwise both keys are dropped. The sign field is removed next, so it is
					// not part of the data it covers.
					if (payResp.containsKey("isCheckReturnCode")
							&& "yes".equals(payResp.get("isCheckReturnCode"))) {
						payResp.remove("isCheckReturnCode");
					} else {
						payResp.remove("isCheckReturnCode");
						payResp.remove("returnCode");
					}
					String sign = payResp.remove("sign");
					// Verifies the remaining fields, serialized by GameBoxUtil.getSignData,
					// against the embedded public key; only a valid signature reports success.
					boolean signOk = RSAUtil
							.doCheck(
									GameBoxUtil.getSignData(payResp),
									sign,
									"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkcZZlQgpxkOYZr1sgjp8HD4eCcLPdKL9SqAsZCze8UZIOBjmF9bdBnM8lEi+NsKZcrs/OJ62iJDSrBOAXBeilq+kRB96k8uOmCsKTlLbyn5eSv2DywLJfPbmZYrbfffD4TaWmG86KaL4T2l2P85qPkDkBMBxal0+4B3WaNcX5+7/op8QUlFN5EVGJ5hr/0JdrCg2Y2A1CKruNQqGIxv+I2lxkRyKgrXriteaIeMEltQ+iro5g1agLiAs24ZtqQTmug4wGz1oT94BvDtjcBXPmGG8YZeh5jPX46/zinCA33EYgoNUjMcZv9P5u0hVuzJ7qk2CIWfmnvLlkIQRlk5QRwIDAQAB");
					if (signOk) {
						msg = "支付成功";
						pay_cb.paySucess();
					} else {
						msg = "支付失败";
						pay_cb.payFailed();
					}

				} else {
					msg = "支付失败";
					pay_cb.payFailed();
				}
			} else if ("30002".equals(payResp.get("returnCode"))) {
				msg = "支付超时";
				pay_cb.payFailed();
			} else {
				msg = "支付失败";
				pay_cb.payFailed();
			}
			// One toast is shown per result, after pay_cb has been called.
			Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Replaced on each toPay call, so overlapping payments report to the most recent callback.
	 */
	public static pay_callback_huaWei pay_cb;

	public interface pay_callback_huaWei {
		public void paySucess();

		public void payFailed();
	}

	/**
	 * Fails at once and starts a login when the package is missing or the last login failed.
	 * Otherwise the values are checked before startPay. A failed check only shows a toast and
	 * never calls pay_cb.
	 */
	public static void toPay(Activity activity, String payCode,
			pay_callback_huaWei pay_callback) {
		pay_cb = pay_callback;
		if (!isPkgInstalled(pkgName)) {
			pay_cb.payFailed();
			login(1);
		} else if (!loginIN) {
			pay_cb.payFailed();
			login(1);
		} else {
			Log.i("", "apple-华为支付");
			String price = getPrice(payCode);
			String productName = goodNames.get(payCode);
			String productDesc = goodNames.get(payCode);
			SimpleDateFormat formatter = new SimpleDateFormat(
					"yyyy-MM-dd-hh-mm-ss-SSS", Locale.US);
			// Timestamp down to milliseconds, used as the request id.
			String requestId = formatter.format(new Date());
			// Needs digits, a dot and exactly two decimals: 0.10 passes, 6.0 fails.
			boolean priceChceckRet = Pattern.matches("^\\d+[.]\\d{2}$", price);
			if (!priceChceckRet) {
				Toast.makeText(activity, "价格必填且精确到小数点后两位", Toast.LENGTH_SHORT).show();
			} else if ("".equals(productName)) {
				Toast.makeText(activity, "道具名称必填", Toast.LENGTH_SHORT).show();
			} else if (Pattern.matches(".*[#\\$\\^&*)=|\",/<>\\?:].*",
					productName)) {
				Toast.makeText(activity,
						"道具名称不能存在.*[#\\$\\^&*)=|\",/<>\\?:].*", Toast.LENGTH_SHORT).show();
			} else if ("".equals(productDesc)) {
				Toast.makeText(activity, "道具描述必填", Toast.LENGTH_SHORT).show();
			} else if (Pattern.matches(".*[#\\$\\^&*)=|\",/<>\\\\?\\^:].*",
					productDesc)) {
				Toast.makeText(activity,
						"道具描述不能存在 .*[#\\$\\^&*)=|\",/<>\\\\?\\^:].*", Toast.LENGTH_SHORT)
						.show();
			} else {
				GameBoxUtil.startPay(activity, price, productName, productDesc,
						requestId, payHandler);
			}
		}
	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed; the catch
	 * turns that into false.
	 */
	private static boolean isPkgInstalled(String pkgName) {
		PackageInfo packageInfo;
		try {
			packageInfo = mActivity.getPackageManager().getPackageInfo(pkgName,
					0);
		} catch (PackageManager.NameNotFoundException e) {
			packageInfo = null;
			e.printStackTrace();
		}
		if (packageInfo == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Registers with GameServiceSDK; a zero rtnCode in the callback starts a login and then the
	 * update check.
	 */
	public static void SDKinit() {

		GameServiceSDK
				.init(mActivity,
						"YOUR_APP_ID",
						"YOUR_CP_ID",
						"com.gzwz.RetroSnaker.huawei.installnewtype.provider",
						new GameEventHandler() {

							@Override
							public void onResult(Result result) {
								Log.e("", "app-init=" + result);
								if (result.rtnCode == 0) {
									login(1);
									checkUpdate();
								}
							}

							@Override
							public String getGameSign(String appId, String cpId,
									String ts) {
								Log.e("",
										"app-initSign="
												+ createGameSign(appId + cpId
														+ ts));
								return createGameSign(appId + cpId + ts);
							}

						});
	}

	/**
	 * A nonzero rtnCode clears loginIN. Otherwise, when isAuth is 1, checkSign over app id, ts and
	 * playerId decides loginIN. When isChange is 1, login runs again to fetch the new account.
	 */
	private static void login(int authType) {
		GameServiceSDK.login(mActivity, new GameEventHandler() {

			@Override
			public void onResult(Result result) {
				Log.e("", "app-login=" + result);
				if (result.rtnCode != 0) {
					loginIN = false;
				} else {
					loginIN = true;
					UserResult userResult = (UserResult) result;
					Log.e("", "app-userResult=YOUR_APP_ID" + userResult.ts
							+ userResult.playerId + userResult.gameAuthSign);

					if (userResult.isAuth != null && userResult.isAuth == 1) {
						// 对游戏签名进行验签
						loginIN = checkSign(
								"YOUR_APP_ID" + userResult.ts
										+ userResult.playerId,
								userResult.gameAuthSign);
					} else if (userResult.isChange != null
							&& userResult.isChange == 1) {

						// 切换 账号成功，调用登入接口获取新的信息

						login(1);
					}

				}

			}

			@Override
			public String getGameSign(String appId, String cpId, String ts) {
				return createGameSign(appId + cpId + ts);
			}
		}, authType);
	}

	/**
	 * Signs the UTF-8 bytes with GlobalParam.BUOY_SECRET through RSAUtil.sha256WithRsa; on any
	 * exception the stack trace is printed and null is returned.
	 */
	private static String createGameSign(String s) {
		String sign = null;
		byte[] bytes = null;
		try {
			bytes = s.getBytes("UTF-8");
			sign = RSAUtil.sha256WithRsa(bytes, GlobalParam.BUOY_SECRET);
			Log.e("", "app-sign=" + sign);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sign;
	}

	/**
	 * Any exception from encoding or verifying leaves the result false, so the login then counts
	 * as failed.
	 */
	protected static boolean checkSign(String data, String gameAuthSign) {
		byte[] bytes = null;
		boolean checkSign = false;
		try {
			bytes = data.getBytes("UTF-8");
			checkSign = RSAUtil.verify(bytes, GlobalParam.LOGIN_RSA_PUBLIC,
					gameAuthSign);
		} catch (Exception e) {
		}
		return checkSign;
	}

	private static void checkUpdate() {
		GameServiceSDK.checkUpdate(mActivity, new GameEventHandler() {

			@Override
			public void onResult(Result result) {
				Log.e("", "app- checkupdate=" + result);
			}

			@Override
			public String getGameSign(String appId, String cpId, String ts) {
				return createGameSign(appId + cpId + ts);
			}
		});

	}

	/**
	 * Shows the floating window on resume and hides it again in onPause.
	 */
	public static void onResume(Activity activity) {
		GameServiceSDK.showFloatWindow(activity);
	}

	public static void onPause(Activity activity) {
		GameServiceSDK.hideFloatWindow(activity);
	}

	/**
	 * Destroys the SDK only when this activity is the task root, so finishing an activity above it
	 * leaves the SDK running.
	 */
	public static void onDestroy(Activity activity) {
		if (activity.isTaskRoot())
			GameServiceSDK.destroy(activity);
	}
}
