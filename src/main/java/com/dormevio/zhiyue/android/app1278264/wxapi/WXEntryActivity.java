/*
 * Receives callbacks from the WeChat SDK. onCreate builds and registers an API client with the
 * application's key, then hands the launching intent to it, which calls back onReq or onResp on
 * this activity. onReq opens the article whose id arrives in a shown-message request. onResp
 * stores a login code on success and updates the share record for the transaction id. Every path
 * ends by finishing the activity.
 */
package com.dormevio.zhiyue.android.app1278264.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.app1278264.R;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.utils.ArticleJumper;
import com.dormevio.zhiyue.android.utils.Log;
import com.dormevio.zhiyue.android.utils.Share.ShareSNSManager;
import com.dormevio.zhiyue.android.utils.StringUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 调用分享到微信时，获得当前操作的id并执行相应的分享成功与否的逻辑
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private static final String TAG = "WXEntryActivity";
	private IWXAPI api;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");
		setContentView(R.layout.splash);
		String wxKey = ((ZhiyueApplication) getApplication()).getBaseWxKey();

		// handleIntent below needs this client; it reads the launching intent and calls onReq or
		// onResp.
		api = WXAPIFactory.createWXAPI(this, wxKey, true);
		api.registerApp(wxKey);
        api.handleIntent(getIntent(), this);
    }

	@Override
	public void onReq(BaseReq req) {
		Log.d(TAG, "onReq");
		switch (req.getType()) {
		// show message from WeChat
		case 4:
			WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) req).message;
			WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
			String articleId = obj.extInfo;
			new ArticleJumper(this).gotoArticleAction(articleId, false, 1);
			finish();
			break;

		default:
			finish();
			break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onResp");
		Bundle bundle = new Bundle();
		ZhiyueApplication application = ((ZhiyueApplication) getApplication());
		ShareSNSManager shareSNSManager = application.getZhiyueModel()
				.getShareSNSManager();
		String articleId = null;
		if (resp instanceof SendMessageToWX.Resp) {
			// The transaction string is used as the article id; other response types leave it null
			// and skip the share update.
			articleId = ((SendMessageToWX.Resp) resp).transaction;
		}
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			// The response is copied into a bundle and read back as a SendAuth.Resp, so a login
			// code can be read whatever the response type; the null check skips the token when
			// none is present.
			resp.toBundle(bundle);
			SendAuth.Resp sp = new SendAuth.Resp(bundle);
			String code = sp.code;

			ZhiyueModel zhiyueModel = application.getZhiyueModel();
			if (code != null)
				zhiyueModel.getUserManager().setWeiXinToken(code);
			// Only share records the manager still holds are reset, with the result code.
			if (StringUtils.isNotBlank(articleId)
					&& shareSNSManager.existItem(articleId)) {
				shareSNSManager.resetItem(articleId, BaseResp.ErrCode.ERR_OK);
			}
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			if (StringUtils.isNotBlank(articleId)
					&& shareSNSManager.existItem(articleId)) {
				shareSNSManager.resetItem(articleId,
						BaseResp.ErrCode.ERR_USER_CANCEL);
			}
			break;
		// Other error codes leave the share record untouched.
		default:
			break;
		}
		finish();
	}
}
