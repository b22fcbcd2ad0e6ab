/*
 * Plays one of four fixed tutorial videos in an overlay. Tapping a thumbnail shows rlVideo and
 * streams that thumbnail's address into the VideoView, which gets a new MediaController each time.
 * The overlay hides itself when playback completes. Tapping the close icon also hides it and stops
 * playback. The prepared listener sets scale-to-fit on every video once it loads.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;

public class ShopVideoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.imgView1)
    ImageView imgView1;
    @BindView(R.id.imgView2)
    ImageView imgView2;
    @BindView(R.id.imgView3)
    ImageView imgView3;
    @BindView(R.id.imgView4)
    ImageView imgView4;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.rlVideo)
    RelativeLayout rlVideo;

    @Override
    public int getContentView() {
        return R.layout.activity_shop_video;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("装修教学视频");
        //播放完成回调
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                rlVideo.setVisibility(View.GONE);
            }
        });

        //视频加载完成回调
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //设置视频影像比例
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.imgView1, R.id.imgView2, R.id.imgView3, R.id.imgView4, R.id.ivClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Each thumbnail passes its own fixed address to playerVideo.
            case R.id.imgView1:
                String url1 = "http://video.example/video/1.mp4";
                playerVideo(url1);
                break;
            case R.id.imgView2:
                String url2 = "http://video.example/video/2.mp4";
                playerVideo(url2);
                break;
            case R.id.imgView3:
                String url3 = "http://video.example/video/3.mp4";
                playerVideo(url3);
                break;
            case R.id.imgView4:
                String url4 = "http://video.example/video/4.mp4";
                playerVideo(url4);
                break;
            case R.id.ivClose:
                //关闭
                rlVideo.setVisibility(View.GONE);
                // stopPlayback ends the current stream; a later thumbnail tap sets a new path and
                // starts again.
                videoView.stopPlayback();
                break;
        }
    }

    /**
     * Each call replaces the current path, so tapping another thumbnail during playback switches
     * videos. The overlay is made visible before playback starts so the video has a visible
     * surface.
     */
    private void playerVideo(String url) {
        rlVideo.setVisibility(View.VISIBLE);
        String path = url;
        videoView.setVideoPath(path);
        // A fresh controller is created and attached on each call, replacing the previous one.
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        videoView.requestFocus();
        videoView.start();
    }
}
