/*
 * Forwards each lifecycle step to the SDK_HuaWei hook of the same name, after the framework's own
 * step on create and resume, and before it on pause and destroy.
 */
package com.huawei.gb.huawei;

import android.os.Bundle;

/** 游戏的 Activity：在自身生命周期里调用 SDK_HuaWei */
public class GameActivity extends SDK_HuaWei {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onCreate(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		onResume(this);
	}

	@Override
	protected void onPause() {
		onPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		onDestroy(this);
		super.onDestroy();
	}
}
