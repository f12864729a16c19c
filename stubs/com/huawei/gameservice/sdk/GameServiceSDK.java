/*
 * Stand-in for Huawei's game service SDK, which no registry serves. The library compiles against
 * it as provided; tests and runs use it where the service would be. It holds only what the library
 * calls, answers through the handler at once, and keeps what it was asked in fields a run can read.
 */
package com.huawei.gameservice.sdk;

import android.app.Activity;
import android.util.Log;

import com.huawei.gameservice.sdk.control.GameEventHandler;
import com.huawei.gameservice.sdk.model.PayResult;
import com.huawei.gameservice.sdk.model.Result;
import com.huawei.gameservice.sdk.model.UserResult;

import java.util.HashMap;
import java.util.Map;

public class GameServiceSDK {
	/** The code of an answer to a call that brought no game sign. */
	public static final int NO_SIGN = 1;

	private static String appId, cpId;
	public static String lastSignedData, lastSign;
	public static int logins;
	public static boolean floatWindowShown, destroyed;
	public static Map<String, String> payRequest;
	/** The sign of the next signed-in player, who then comes with isAuth 1; a test sets it. */
	public static String authSign;
	/** What startPay answers: unpaid, unless a test sets another answer. */
	public static Map<String, String> payAnswer = new HashMap<String, String>() {
		{
			put("returnCode", "1");
			put("errMsg", "unpaid");
		}
	};

	public static void init(Activity activity, String appId, String cpId,
			String provider, GameEventHandler handler) {
		GameServiceSDK.appId = appId;
		GameServiceSDK.cpId = cpId;
		handler.onResult(new Result(askSign(handler) ? 0 : NO_SIGN));
	}

	public static void login(Activity activity, GameEventHandler handler,
			int authType) {
		logins++;
		if (!askSign(handler)) {
			handler.onResult(new Result(NO_SIGN));
			return;
		}
		UserResult user = new UserResult();
		user.ts = String.valueOf(System.currentTimeMillis());
		user.playerId = "player-1";
		if (authSign != null) {
			user.isAuth = 1;
			user.gameAuthSign = authSign;
		}
		handler.onResult(user);
	}

	/** Answers rtnCode 0: no update is waiting. */
	public static void checkUpdate(Activity activity, GameEventHandler handler) {
		askSign(handler);
		handler.onResult(new Result(0));
	}

	public static void startPay(Activity activity, Map<String, String> payInfo,
			GameEventHandler handler) {
		payRequest = payInfo;
		handler.onResult(new PayResult(new HashMap<String, String>(payAnswer)));
	}

	public static void showFloatWindow(Activity activity) {
		floatWindowShown = true;
		Log.i("GameServiceSDK", "float window shown");
	}

	public static void hideFloatWindow(Activity activity) {
		floatWindowShown = false;
		Log.i("GameServiceSDK", "float window hidden");
	}

	public static void destroy(Activity activity) {
		destroyed = true;
		Log.i("GameServiceSDK", "service ended");
	}

	private static boolean askSign(GameEventHandler handler) {
		String ts = String.valueOf(System.currentTimeMillis());
		lastSignedData = appId + cpId + ts;
		lastSign = handler.getGameSign(appId, cpId, ts);
		return lastSign != null;
	}
}
