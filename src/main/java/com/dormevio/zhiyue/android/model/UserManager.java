/*
 * Holds one in-memory WeiXin token, which is null until something sets it.
 */
package com.dormevio.zhiyue.android.model;

public class UserManager {
	private String weiXinToken;

	public String getWeiXinToken() {
		return weiXinToken;
	}

	public void setWeiXinToken(String weiXinToken) {
		this.weiXinToken = weiXinToken;
	}
}
