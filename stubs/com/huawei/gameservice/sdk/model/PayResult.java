/* Stand-in for Huawei's game service SDK (see GameServiceSDK): the answer to a purchase. */
package com.huawei.gameservice.sdk.model;

import java.util.Map;

public class PayResult extends Result {
	private final Map<String, String> resultMap;

	public PayResult(Map<String, String> resultMap) {
		super(0);
		this.resultMap = resultMap;
	}

	public Map<String, String> getResultMap() {
		return resultMap;
	}

	@Override
	public String toString() {
		return "PayResult" + resultMap;
	}
}
