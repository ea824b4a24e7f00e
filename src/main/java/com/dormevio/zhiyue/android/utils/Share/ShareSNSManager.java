/*
 * Tracks articles by id, each mapped to a share result code that may still be unset.
 */
package com.dormevio.zhiyue.android.utils.Share;

import java.util.HashMap;
import java.util.Map;

public class ShareSNSManager {
	private final Map<String, Integer> items = new HashMap<>();

	public void addItem(String articleId) {
		// A null value marks an item added with no result yet, so existItem reports true while
		// getItem returns null.
		items.put(articleId, null);
	}

	public boolean existItem(String articleId) {
		return items.containsKey(articleId);
	}

	public void resetItem(String articleId, int errCode) {
		// Also creates the entry when it is absent, because nothing here checks existItem first.
		items.put(articleId, errCode);
	}

	public Integer getItem(String articleId) {
		return items.get(articleId);
	}
}
