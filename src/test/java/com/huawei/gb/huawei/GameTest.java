/*
 * Each test gets its own server on a fresh port and inline AsyncTask execution, and the SDK's
 * static records are cleared so no test sees counts or requests left by another.
 */
package com.huawei.gb.huawei;

import com.huawei.gameservice.sdk.GameServiceSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import gameserver.GameServer;

/** Runs each test with the game-server stand-in up and the setting pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected GameServer server;

	@Before
	public void startServer() throws Exception {
		server = new GameServer();
		GlobalParam.GET_BUOY_PRIVATE_KEY = server.address();
		// ReqTask's request runs at once, so that its answer is back when the Activity is created
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// These fields are static and outlive a test, so without this reset logins and pay
		// requests would add up across tests.
		GameServiceSDK.logins = 0;
		GameServiceSDK.lastSign = GameServiceSDK.lastSignedData = null;
		GameServiceSDK.payRequest = null;
		GameServiceSDK.authSign = null;
		GameServiceSDK.floatWindowShown = GameServiceSDK.destroyed = false;
	}

	@After
	public void stopServer() {
		// The next test builds a new server, so each one is stopped here.
		server.stop();
	}
}
