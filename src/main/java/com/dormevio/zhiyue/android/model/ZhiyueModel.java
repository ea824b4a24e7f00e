/*
 * Creates the user and share managers once, with the model, so every caller of a getter gets the
 * same instances.
 */
package com.dormevio.zhiyue.android.model;

import com.dormevio.zhiyue.android.utils.Share.ShareSNSManager;

public class ZhiyueModel {
	private final UserManager userManager = new UserManager();
	private final ShareSNSManager shareSNSManager = new ShareSNSManager();

	public UserManager getUserManager() {
		return userManager;
	}

	public ShareSNSManager getShareSNSManager() {
		return shareSNSManager;
	}
}
