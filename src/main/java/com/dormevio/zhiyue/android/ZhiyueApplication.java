/*
 * Holds one model shared by everything that reaches this application, and reads the wx_key string
 * resource each time it is asked.
 */
package com.dormevio.zhiyue.android;

import android.app.Application;

import com.dormevio.zhiyue.android.app1278264.R;
import com.dormevio.zhiyue.android.model.ZhiyueModel;

public class ZhiyueApplication extends Application {
	private final ZhiyueModel zhiyueModel = new ZhiyueModel();

	public String getBaseWxKey() {
		return getString(R.string.wx_key);
	}

	public ZhiyueModel getZhiyueModel() {
		return zhiyueModel;
	}
}
