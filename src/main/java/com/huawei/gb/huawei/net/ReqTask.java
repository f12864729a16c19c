/*
 * Runs a GET request off the main thread and hands the body to the delegate on the main thread.
 * doInBackground builds the address from url and params and reads the whole answer. onPostExecute
 * runs afterwards on the main thread, and a failed request also overwrites the stored secret with
 * null.
 */
package com.huawei.gb.huawei.net;

import android.os.AsyncTask;
import android.util.Log;

import com.huawei.gb.huawei.GlobalParam;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** 向游戏服务器请求，应答存为 GlobalParam.BUOY_SECRET 并交给 Delegate；请求失败时交 null */
public class ReqTask extends AsyncTask<Void, Void, String> {
	public interface Delegate {
		void execute(String result);
	}

	private final Delegate delegate;
	private final Map<String, String> params;
	private final String url;

	public ReqTask(Delegate delegate, Map<String, String> params, String url) {
		this.delegate = delegate;
		this.params = params;
		this.url = url;
	}

	@Override
	protected String doInBackground(Void... nothing) {
		try {
			StringBuilder address = new StringBuilder(url);
			// Parameters are joined as ?k=v&k=v in the map's iteration order; only values are
			// URL-encoded, keys go in as given.
			if (params != null) {
				char separator = '?';
				for (Map.Entry<String, String> param : params.entrySet()) {
					address.append(separator).append(param.getKey()).append('=')
							.append(URLEncoder.encode(param.getValue(), "UTF-8"));
					separator = '&';
				}
			}
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					new URL(address.toString()).openStream(), "UTF-8"));
			StringBuilder answer = new StringBuilder();
			// readLine drops line breaks, so a multi-line answer comes back joined into one line.
			for (String line; (line = reader.readLine()) != null;) {
				answer.append(line);
			}
			reader.close();
			Log.e("", "app-req=" + url + " answered");
			return answer.toString();
		} catch (Exception e) {
			Log.e("", "app-req=" + url + " failed: " + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		// Stored before the delegate runs, so the delegate can already read the new secret.
		GlobalParam.BUOY_SECRET = result;
		delegate.execute(result);
	}
}
