/* Stand-in for Huawei's game service SDK (see GameServiceSDK): an answer, 0 when it went well. */
package com.huawei.gameservice.sdk.model;

public class Result {
	public int rtnCode;

	public Result(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{rtnCode=" + rtnCode + "}";
	}
}
