/*
 * Checks what building a GameActivity does to GameServiceSDK. With the server up, the game sign is
 * made with the server's key, one login follows and the float window shows; pause hides it and
 * destroy ends the service. With the server down, no sign and no login follow, and an Activity
 * that is not the task root leaves the service running.
 */
package com.huawei.gb.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.huawei.gameservice.sdk.GameServiceSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Base64;

public class StartUpTest extends GameTest {
	@Test
	public void startUpSignsWithTheServersKeySignsInAndShowsTheFloatWindow()
			throws Exception {
		ActivityController<GameActivity> game = Robolectric
				.buildActivity(GameActivity.class).setup();

		// Only the private key fetched from this server at startup can make a sign that verifies
		// with its public key.
		assertTrue(RSAUtil.verify(GameServiceSDK.lastSignedData.getBytes("UTF-8"),
				Base64.getEncoder().encodeToString(server.publicKey.getEncoded()),
				GameServiceSDK.lastSign));
		assertEquals(1, GameServiceSDK.logins);
		assertTrue(GameServiceSDK.floatWindowShown);

		game.pause();
		assertFalse(GameServiceSDK.floatWindowShown);
		game.stop().destroy();
		assertTrue(GameServiceSDK.destroyed);
	}

	@Test
	public void withTheServerDownInitIsRefusedAndNoSignInFollows() {
		server.stop();
		Robolectric.buildActivity(GameActivity.class).setup();

		// The failed request stored null; init still asked for a sign, so signed data exists but
		// the sign is null.
		assertNull(GlobalParam.BUOY_SECRET);
		assertNotNull(GameServiceSDK.lastSignedData);
		assertNull(GameServiceSDK.lastSign);
		assertEquals(0, GameServiceSDK.logins);
	}

	@Test
	public void anActivityThatIsNotTheTaskRootLeavesTheServiceRunning() {
		ActivityController<GameActivity> game = Robolectric
				.buildActivity(GameActivity.class).setup();
		shadowOf(game.get()).setIsTaskRoot(false);
		game.pause().stop().destroy();
		assertFalse(GameServiceSDK.destroyed);
	}
}
