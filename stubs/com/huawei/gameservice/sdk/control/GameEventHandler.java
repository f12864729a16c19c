/* Stand-in for Huawei's game service SDK (see GameServiceSDK): how the service answers the game. */
package com.huawei.gameservice.sdk.control;

import com.huawei.gameservice.sdk.model.Result;

public interface GameEventHandler {
	void onResult(Result result);

	String getGameSign(String appId, String cpId, String ts);
}
