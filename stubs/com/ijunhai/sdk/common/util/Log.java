// Stand-in for the channel SDK's logger: writes through android.util.Log.
package com.ijunhai.sdk.common.util;

public class Log {
    public static void d(String msg) {
        android.util.Log.d("channel", msg);
    }
}
