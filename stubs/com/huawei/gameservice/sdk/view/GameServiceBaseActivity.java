/* Stand-in for Huawei's game service SDK (see GameServiceSDK): the Activity a game's own extends. */
package com.huawei.gameservice.sdk.view;

import android.app.Activity;

public class GameServiceBaseActivity extends Activity {
}
