/*
 * Lets the user choose between the default share image and a custom background picture, and
 * returns the choice to the caller. A custom picture comes from the album or the camera and is
 * uploaded as multipart form data. The first URL the server returns becomes backUrl, and that
 * image is downloaded and shown as the background of rlayBackUrl. type and backUrl are the shared
 * state: the mode rows switch type, the upload sets backUrl, and the confirm button reads both.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity2;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bttomdialog.view.AlertView;
import cn.cd100.fzyd_new.fun.bttomdialog.view.OnItemClickListener2;
import cn.cd100.fzyd_new.fun.widget.CustomHelper;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 说明:背景图片
 */

public class AddBaclUrl_Act extends BaseActivity2 {


    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tvMode1)
    TextView tvMode1;
    @BindView(R.id.tvMode1User)
    TextView tvMode1User;
    @BindView(R.id.layMode1)
    LinearLayout layMode1;
    @BindView(R.id.tvMode2)
    TextView tvMode2;
    @BindView(R.id.tvMode2User)
    TextView tvMode2User;
    @BindView(R.id.layMode2)
    LinearLayout layMode2;
    @BindView(R.id.rlayBackUrl)
    RelativeLayout rlayBackUrl;
    //使用状态就是0  自定义就是1
    private int type;
    /**
     * 用来更改图片
     */
    private Drawable dra, dra1;
    private Resources res;
    private CustomHelper customHelper;
    /**
     * Holds the incoming URL first, then the latest uploaded one; switching back to default mode
     * does not clear it.
     */
    private String backUrl = "";

    @Override
    public int getContentView() {
        return R.layout.act_add_backurl;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        customHelper = new CustomHelper();
        res = getResources();
        titleText.setText("分享图片");
        //得到当前的图片
        backUrl = getIntent().getStringExtra("backUrl");
        // A non-empty incoming URL opens in custom mode, and setBackUrl also sets type to 1; the
        // default branch leaves type at 0.
        if (TextUtils.isEmpty(backUrl)) {//默认状态
            setData(0);
        } else {
            setData(1);
            setBackUrl(backUrl);
        }

    }

    @OnClick({R.id.iv_back, R.id.layMode1, R.id.layMode2, R.id.rlayBackUrl, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlayBackUrl:
                // The argument is passed through to CustomHelper as its first value for both the
                // album and the camera.
                showCheckImage(1);
                break;
            case R.id.layMode1:
                setData(0);
                type = 0;
                break;
            case R.id.layMode2:
                setData(1);
                type = 1;
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Custom mode cannot be confirmed until some image URL exists, whether passed in
                // or uploaded.
                if (type == 1) {
                    if (TextUtils.isEmpty(backUrl)) {
                        ToastUtils.showToast("自定义图请先选择背景图");
                        return;
                    }
                }
                Intent intent = new Intent();
                // An empty string tells the caller to use the default image, even when a custom
                // URL is held.
                intent.putExtra("backUrl", type == 0 ? "" : backUrl);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 设置默认状态   0表示默认 1表示自定义的
     */
    private void setData(int type) {
        // Both branches load the same two icons; they differ only in which label gets
        // goods_manabement_icon_7 and the 正在使用 text. The parameter shadows the type field, which
        // this method never changes.
        if (type == 0) {
            dra = res.getDrawable(R.drawable.goods_manabement_icon_7);
            /// 这一步必须要做,否则不会显示.
            dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());

            dra1 = res.getDrawable(R.drawable.shop_decoration_icon_1);
            dra1.setBounds(0, 0, dra1.getMinimumWidth(), dra1.getMinimumHeight());
            tvMode1.setCompoundDrawables(dra, null, null, null);
            tvMode2.setCompoundDrawables(dra1, null, null, null);
            tvMode1User.setText("正在使用");
            tvMode2User.setText("");
        } else {

            dra = res.getDrawable(R.drawable.goods_manabement_icon_7);
            /// 这一步必须要做,否则不会显示.
            dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());

            dra1 = res.getDrawable(R.drawable.shop_decoration_icon_1);
            dra1.setBounds(0, 0, dra1.getMinimumWidth(), dra1.getMinimumHeight());
            tvMode2.setCompoundDrawables(dra, null, null, null);
            tvMode1.setCompoundDrawables(dra1, null, null, null);
            tvMode2User.setText("正在使用");
            tvMode1User.setText("");
        }
    }

    private void showCheckImage(final int num) {
        AlertView alertView = new AlertView(null, null,
                "取消", null,
                new String[]{"从手机相册选择", "拍照"},
                this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                //从手机相册选择
                if (position == 0) {
                    // Album picks pass 1 and camera shots pass 2 as CustomHelper's second value;
                    // the chosen image comes back through takeSuccess.
                    customHelper.onClick(num, 1, getTakePhoto());
                } else
                    //拍照
                    if (position == 1) {
                        customHelper.onClick(num, 2, getTakePhoto());
                    }

            }

        });
        alertView.show();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Each completed pick goes straight to the upload.
        upLoadImage(result.getImages());
    }

    /**
     * 上传图片
     */
    private void upLoadImage(final ArrayList<TImage> images) {
        // The request body is built from the files on a separate thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder body = new MultipartBody.Builder();
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        // Uploads the compressed copy, not the original picture, and every file
                        // goes under the same form key, file.
                        String imagUrl = images.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        /////设置key
                        body.addFormDataPart("file", file.getName(), fileBody);
                    }
                }
                // With no images the builder has no parts, and OkHttp's build() throws
                // IllegalStateException for an empty multipart body.
                MultipartBody build = body.build();
                BaseSubscriber<List<String>> baseSubscriber = new BaseSubscriber<List<String>>(AddBaclUrl_Act.this) {

                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(List<String> data) {
                        ToastUtils.showToast("图片上传成功");
                        // Only the first returned URL is kept; it is then shown through
                        // setBackUrl, which also switches to custom mode.
                        if (data != null) {
                            backUrl = data.get(0);
                            setBackUrl(backUrl);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                };
                // HttpResultFunc unwraps the raw response before it reaches the subscriber.
                Observable<List<String>> observable = HttpRetrofit.getInstance().getServiceApi().upload(build)
                        .map(new HttpRetrofit.HttpResultFunc<List<String>>());
                HttpRetrofit.getInstance().
                        toSubscriber(observable, baseSubscriber);
            }
        }).start();
    }


    private void setBackUrl(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Downloads and decodes the picture on a worker thread; the stream is closed
                    // even if decoding fails.
                    InputStream is = (InputStream) new URL(url).getContent();
                    final Drawable d;
                    try {
                        d = Drawable.createFromStream(is, "src");
                    } finally {
                        is.close();
                    }
                    // 切换到主线程设置背景
                    runOnUiThread(new Runnable() {
                        public void run() {

                            rlayBackUrl.setBackground(d);
                        }
                    });
                } catch (IOException e) {
                    // On a network or read failure the trace is printed and the old background
                    // stays.
                    e.printStackTrace();
                }
            }
        }).start();
        // These lines run at once on the calling thread, so the mode switches to custom before the
        // picture has finished loading.
        setData(1);
        type = 1;
    }
}
