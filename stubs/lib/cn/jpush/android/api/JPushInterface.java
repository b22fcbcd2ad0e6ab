// Stand-in for JPush: no push service runs here, so there is no alias on a push server to delete.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void deleteAlias(Context context, int sequence) {
    }
}
