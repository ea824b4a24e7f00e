/*
 * True only when the string is non-null and trimming leaves at least one character.
 */
package com.dormevio.zhiyue.android.utils;

public class StringUtils {
	public static boolean isNotBlank(String s) {
		return s != null && !s.trim().isEmpty();
	}
}
