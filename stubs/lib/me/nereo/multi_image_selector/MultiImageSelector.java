// Stand-in for multi-image-selector: opens MultiImageSelectorActivity, which lets the system picker choose the images and returns their file paths under "select_result".
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class MultiImageSelector {
    public static final String EXTRA_RESULT = "select_result";

    private int count = 9;
    private boolean multi = true;

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    /** 系统选图器自己决定是否提供相机入口 */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector single() {
        multi = false;
        return this;
    }

    public MultiImageSelector multi() {
        multi = true;
        return this;
    }

    /** 系统选图器不能预先选中，原有图片不带入 */
    public MultiImageSelector origin(ArrayList<String> images) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        // The library's own grid stops the user at this count, but the system picker cannot, so
        // MultiImageSelectorActivity drops any paths past it.
        intent.putExtra(MultiImageSelectorActivity.EXTRA_MAX_COUNT, multi ? Math.max(1, count) : 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
