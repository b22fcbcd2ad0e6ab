/*
 * Starts photo picking: type 1 picks several images when num is above 1 and one otherwise, type 2
 * opens the camera, and any other type does nothing.
 */
package cn.cd100.fzyd_new.fun.widget;

import com.jph.takephoto.app.TakePhoto;

/**
 * 选图：type 1 从手机相册选择，2 拍照；num 为最多可选张数
 */
public class CustomHelper {

    public void onClick(int num, int type, TakePhoto takePhoto) {
        if (type == 1) {
            if (num > 1) {
                takePhoto.onPickMultiple(num);
            } else {
                takePhoto.onPickFromGallery();
            }
        } else if (type == 2) {
            takePhoto.onPickFromCapture();
        }
    }
}
