/*
 * Holds the custom push-service permission name as a compile-time string constant.
 */
package com.dormevio.zhiyue.android.app1278264;

public final class Manifest {
    public static final class permission
    {
        public static final String app1278264 = "getui.permission.GetuiService.com.cutt.zhiyue.android.app1278264";
    }
}
