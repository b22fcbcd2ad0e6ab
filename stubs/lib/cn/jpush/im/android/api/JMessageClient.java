// Stand-in for JMessage: no IM service runs here, so logging out of it has nothing to do.
package cn.jpush.im.android.api;

public class JMessageClient {
    public static void logout() {
    }
}
