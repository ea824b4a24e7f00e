/*
 * Opens an article screen from the given activity, passing the article id in the intent extra
 * articleId.
 */
package com.dormevio.zhiyue.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ArticleJumper {
	private final Activity activity;

	public ArticleJumper(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Builds the intent from articleId alone.
	 */
	public void gotoArticleAction(String articleId, boolean flag, int from) {
		activity.startActivity(new Intent(activity, ArticleActivity.class).putExtra("articleId", articleId));
	}

	public static class ArticleActivity extends Activity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The title becomes the article id, or null when the extra is absent.
			setTitle(getIntent().getStringExtra("articleId"));
		}
	}
}
