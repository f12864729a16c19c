/* Stand-in for Huawei's game service SDK (see GameServiceSDK): a signed-in player. */
package com.huawei.gameservice.sdk.model;

public class UserResult extends Result {
	public String ts, playerId, gameAuthSign;
	public Integer isAuth, isChange;

	public UserResult() {
		super(0);
	}

	@Override
	public String toString() {
		return "UserResult{rtnCode=" + rtnCode + ", playerId=" + playerId + "}";
	}
}
