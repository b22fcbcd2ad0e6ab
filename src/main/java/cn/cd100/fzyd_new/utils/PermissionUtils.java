/*
 * Checks runtime permissions and asks Android for the missing ones. havePermission and
 * applyFiltratePermission return true only when nothing was missing. Otherwise they start a
 * request and return false, and the user's answer arrives later in the Activity's
 * onRequestPermissionsResult under the given request code, where isHavePermission can read each
 * grant result.
 */
package cn.cd100.fzyd_new.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

/**
 * 系统权限管理页面
 */

public class PermissionUtils {

    /**
     * The batch overload that takes no request code uses this one.
     */
    public static int DEFAULT_MORE = 100;

    public static int PERMISSION_READ_EXTERNAL_STORAGE = 1;
    public static int PERMISSION_WRITE_EXTERNAL_STORAGE = 2;
    public static int PERMISSION_CAMERA = 3;
    public static int PERMISSION_GPS = 4;

    /**
     * 判断单个权限  有没有权限
     *
     * @param mActivity
     * @param permission
     * @param permission_Code
     * @return
     */
    public static Boolean havePermission(Activity mActivity, String permission, int permission_Code) {
        Boolean havePermission = true;

        if ((ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED)) {
            //没有该权限

            //申请该权限
            ActivityCompat.requestPermissions(mActivity, new String[]{permission}, permission_Code);
            // false means the request has only been started and the permission is not granted yet.
            havePermission = false;
        }

        return havePermission;
    }



    public static Boolean isHavePermission(int  grantResult){
        // Checks one entry of the grantResults array passed to the permission callback.
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            // 意味着用户授予了权限
            // 否则，授权失败
            return  true;
        }else  {
            return  false;
        }
    }


    /**
     * 批量获取权限
     *
     * @param mActivity
     * @param permission
     * @return
     */
    public static boolean applyFiltratePermission(Activity mActivity, String... permission) {
        return applyFiltratePermission(mActivity, DEFAULT_MORE, permission);
    }


    /**
     * 批量获取权限
     *
     * @param mActivity
     * @param requestCode
     * @param permission
     * @return
     */
    public static boolean applyFiltratePermission(Activity mActivity, int requestCode, String... permission) {
        boolean result = true;
        // Only the denied permissions are requested, so already granted ones are not asked for
        // again; an empty permission list yields true without any request.
        ArrayList<String> permissions = findDeniedPermissions(mActivity, permission);
        if (permissions.size() == 0) {
            result = true;
        } else {
            int size = permissions.size();
            // requestPermissions takes an array, so the list is copied into one.
            String[] ps = new String[size];
            for (int i = 0; i < size; i++) {
                ps[i] = permissions.get(i);
            }
            ActivityCompat.requestPermissions(mActivity, ps, requestCode);
            result = false;
        }
        return result;
    }


    /**
     * 返回请求的权限列表中尚未授予的权限
     *
     * @param activity
     * @param permission
     * @return
     */
    public static ArrayList<String> findDeniedPermissions(Activity activity, String... permission) {
        ArrayList<String> denyPermissions = new ArrayList<>();
        for (String value : permission) {
            int i = ContextCompat.checkSelfPermission(activity, value);
            if (i != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }


}
