package cn.cd100.fzyd_new.videoupload;

/**
 * 视频发布的参数、结果和回调（视频上传 SDK 的替身所用）
 */
public class TXUGCPublishTypeDef {

    /**
     * 发布参数
     */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
    }

    /**
     * 发布结果：retCode 为0表示成功
     */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
