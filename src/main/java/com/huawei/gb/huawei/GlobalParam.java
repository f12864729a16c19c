package com.huawei.gb.huawei;

/** 游戏填写的设置 */
public class GlobalParam {
	/** 游戏服务器上取浮标私钥的地址 */
	public static String GET_BUOY_PRIVATE_KEY = "http://YOUR_GAME_SERVER/getBuoyPrivateKey";
	/** 浮标私钥 (Base64 PKCS#8)，游戏服务器应答前为空 */
	public static String BUOY_SECRET = "";
	/** 华为登录验签公钥 (Base64 X.509)，随游戏注册取得 */
	public static String LOGIN_RSA_PUBLIC = "YOUR_LOGIN_RSA_PUBLIC";
}
