/*
 * Builds the purchase request that GameServiceSDK.startPay receives from four strings, and turns a
 * result map into the text whose signature is checked.
 */
package com.huawei.gb.huawei;

import android.app.Activity;

import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.gameservice.sdk.control.GameEventHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class GameBoxUtil {
	public static void startPay(Activity activity, String price,
			String productName, String productDesc, String requestId,
			GameEventHandler handler) {
		Map<String, String> payInfo = new HashMap<String, String>();
		payInfo.put("amount", price);
		payInfo.put("productName", productName);
		payInfo.put("productDesc", productDesc);
		payInfo.put("requestId", requestId);
		GameServiceSDK.startPay(activity, payInfo, handler);
	}

	/** 支付结果的签名内容：按键排序的 key=value，以 & 相连 */
	public static String getSignData(Map<String, String> params) {
		StringBuilder content = new StringBuilder();
		// Copying into a TreeMap gives key order whatever map the caller passes, so {requestId=7,
		// amount=0.10} gives amount=0.10&requestId=7; a null key would throw here.
		for (Map.Entry<String, String> param : new TreeMap<String, String>(params)
				.entrySet()) {
			if (content.length() > 0) {
				content.append('&');
			}
			content.append(param.getKey()).append('=').append(param.getValue());
		}
		return content.toString();
	}
}
