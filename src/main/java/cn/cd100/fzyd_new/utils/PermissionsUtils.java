/*
 * Checks a fixed set of six permissions: storage write and read, fine location, camera, audio
 * recording and phone calls. lacksPermissions(Context) only reports on them, while
 * lacksPermission(Activity) also requests the whole set when camera or storage write is missing.
 */
package cn.cd100.fzyd_new.utils;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionsUtils {

    public static String[] permissionsREAD = {
            permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_EXTERNAL_STORAGE,
            permission.ACCESS_FINE_LOCATION,
            permission.CAMERA,
            permission.RECORD_AUDIO,
            permission.CALL_PHONE
    };

    /**
     * 判断是否缺少权限
     *
     * @param mContexts
     * @return
     */
    public static boolean lacksPermissions(Context mContexts) {
        boolean lacksPermission = false;
        // The loop stops at the first denied permission; true means at least one of the six is
        // denied.
        for (String permission : permissionsREAD) {
            if (lacksPermission(mContexts, permission)) {
                lacksPermission = true;
                break;
            }
        }
        /*存在就有一个权限没有的话  就返回true*/
        return lacksPermission;
    }


    /**
     * Returns true when both camera and storage write are granted. Otherwise it requests all six
     * under request code 1311, which the Activity's permission callback receives, and returns
     * false.
     */
    public static boolean lacksPermission(Activity mContexts) {
        boolean lacksPermission = true;
        boolean mPermissionCamera = (ContextCompat.checkSelfPermission(mContexts, permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        // The write check goes through the Activity's base context, while the camera check uses
        // the Activity itself.
        boolean mPermissionWrite = (ContextCompat.checkSelfPermission(mContexts.getBaseContext(), permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
       /* 检查相机是否有权限和文件写入是否有权限*/
        if (mPermissionCamera && mPermissionWrite) {
            lacksPermission = true;
        } else {
            //申请全部所需权限
            ActivityCompat.requestPermissions(mContexts, permissionsREAD, 1311);
            lacksPermission = false;
        }
        return lacksPermission;
    }

    /**
     * 判断单个权限
     * 未获取返回true
     */
    private static boolean lacksPermission(Context mContexts, String permission) {
        /*  检查是否有相应的权限*/
        return ContextCompat.checkSelfPermission(mContexts, permission) == PackageManager.PERMISSION_DENIED;
    }
}
