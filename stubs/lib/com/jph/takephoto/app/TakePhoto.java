// Stand-in for TakePhoto: pick from the album (one or several) or take a photo; the answer comes through onActivityResult to a TakeResultListener.
package com.jph.takephoto.app;

import android.content.Intent;

import com.jph.takephoto.model.TResult;

public interface TakePhoto {
    void onPickFromGallery();

    void onPickMultiple(int limit);

    void onPickFromCapture();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
