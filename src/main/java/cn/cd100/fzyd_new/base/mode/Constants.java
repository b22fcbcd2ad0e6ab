package cn.cd100.fzyd_new.base.mode;

import android.os.Environment;

/**
 * 常量
 */
public class Constants {
    //压缩图片存放目录
    public static final String COMPRESS_PATH = Environment.getExternalStorageDirectory().getPath() + "/fzyd_new/compress";
}
