/*
 * Robolectric tests that deliver WeChat SDK messages to WXEntryActivity and check their effects on
 * the application's shared model. The send helper packs a request or response into a bundle, sends
 * it through MMessageActV2 to this app's package, then builds the activity from the intent that
 * was started and requires it to be finishing. The tests cover opening an article from a shown
 * message, storing a login code as the token, and recording a share result only for a known
 * transaction.
 */
package com.dormevio.zhiyue.android.app1278264.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.dormevio.zhiyue.android.utils.ArticleJumper.ArticleActivity;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.*;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	private final ZhiyueApplication app = (ZhiyueApplication) RuntimeEnvironment.getApplication();

	private WXEntryActivity send(Consumer<Bundle> message) {
		var args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		args.bundle = new Bundle();
		message.accept(args.bundle);
		args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
		MMessageActV2.send(app, args);
		// The intent is the one started by MMessageActV2.send, and setup runs the activity through
		// its lifecycle.
		var activity = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
		assertTrue(activity.isFinishing());
		return activity;
	}

	@Test
	public void messageOpensArticle() {
		var req = new ShowMessageFromWX.Req();
		req.message = new WXMediaMessage(new WXAppExtendObject("42", ""));
		// The opened article screen uses the id "42" as its title.
		assertEquals("42", Robolectric.buildActivity(ArticleActivity.class, shadowOf(send(req::toBundle)).getNextStartedActivity()).setup().get().getTitle());
	}

	@Test
	public void loginStoresCode() {
		var resp = new SendAuth.Resp();
		resp.code = "code1";
		send(resp::toBundle);
		assertEquals("code1", app.getZhiyueModel().getUserManager().getWeiXinToken());
	}

	@Test
	public void shareRecordsResult() {
		var shares = app.getZhiyueModel().getShareSNSManager();
		shares.addItem("7");
		var resp = new SendMessageToWX.Resp();
		resp.errCode = SendMessageToWX.Resp.ErrCode.ERR_USER_CANCEL;
		resp.transaction = "7";
		send(resp::toBundle);
		// The cancel code is stored under "7" because that id was added beforehand.
		assertEquals(resp.errCode, (int) shares.getItem("7"));
		resp.transaction = "8";
		send(resp::toBundle);
		// Transaction "8" was never added, so its result must not create an entry.
		assertFalse(shares.existItem("8"));
	}
}
