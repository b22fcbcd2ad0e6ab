/*
 * Shows the merchant's own QR code card and lets the user save it as a picture. init starts two
 * independent requests. getUserInfo fills the shop name and two rounded logo images, while
 * getShopUrl fetches the shop's address URL and hands it to BitMapQrCode, which renders a QR
 * bitmap sized to the screen width into ivQrCode. Tapping save captures the layQrcode layout as a
 * bitmap in screenShot, and saveBitmap writes it as a JPEG into the camera folder, registers it
 * with the media store and reports the outcome through messageHandler. A successful save then
 * closes and reopens this screen.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.UserInfoBean;
import cn.cd100.fzyd_new.fun.main.home.h5.ShopShareBean;
import cn.cd100.fzyd_new.fun.widget.EncodingHandler;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;

/**
 * 功能模块：  我的二维码界面
 */
public class MerchantQrcode_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ivShopLog)
    ImageView ivShopLog;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.layQrcode)
    LinearLayout layQrcode;
    @BindView(R.id.ivShopLog2)
    ImageView ivShopLog2;


    private Bitmap thumb;
    private String qrCode;


    /**
     * Built once from external storage plus DCIM/Camera with a trailing separator, so saveBitmap
     * can append a file name directly.
     */
    private static final String galleryPath
            = Environment.getExternalStorageDirectory()
            + File.separator + Environment.DIRECTORY_DCIM
            + File.separator + "Camera" + File.separator;//获取系统相册路径
    /**
     * Set by saveBitmap before each message is sent, and read by messageHandler when that message
     * is handled.
     */
    private String mSaveMessage;


    @Override
    public int getContentView() {
        return R.layout.act_merchantqrcode;
    }


    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("我的二维码");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.bgGradient2));
        tvRight.setBackground(getResources().getDrawable(R.color.white));
        getUserInfo();
        getShopUrl();

    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ivQrCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right://保存图片
                screenShot(layQrcode);
                break;
        }
    }

    /*
  * 获取店铺URL
  * */
    private void getShopUrl() {

        // Only this request drives the loading view, which is hidden in onCompleted; getUserInfo
        // runs without one.
        showLoadView();
        BaseSubscriber<ShopShareBean> baseSubscriber = new BaseSubscriber<ShopShareBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(ShopShareBean shopShareBean) {
                if (shopShareBean != null) {
                    // The address URL is the text encoded into the QR code; a null bean leaves the
                    // code image untouched.
                    qrCode = shopShareBean.getAddressUrl();//生成二维码的商店URL
                    BitMapQrCode(qrCode, shopShareBean.getLogo());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<ShopShareBean> shopShareBeanObservable = HttpRetrofit.getInstance().
                getServiceApi().getShopShareUrl().map(new HttpRetrofit.HttpResultFunc<ShopShareBean>());
        HttpRetrofit.getInstance().toSubscriber(shopShareBeanObservable, baseSubscriber);
    }

    private void getUserInfo() {

        BaseSubscriber<UserInfoBean> baseSubscriber = new BaseSubscriber<UserInfoBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    tvShopName.setText(userInfoBean.getCompany());
                    // Logos load only when the URL is non-empty; otherwise both logo views keep
                    // whatever the layout gives them.
                    if (!TextUtils.isEmpty(userInfoBean.getLogo())) {
                        GlideUtils.loadRound(userInfoBean.getLogo(), ivShopLog);// 加载圆角图
                        GlideUtils.loadRound(userInfoBean.getLogo(), ivShopLog2);// 加载圆角图
                    }
                }
            }

            @Override
            public void onCompleted() {

            }
        };

        Observable<UserInfoBean> userInfoBeanObservable = HttpRetrofit.getInstance().
                getServiceApi().querySysAccount().map(new HttpRetrofit.HttpResultFunc<UserInfoBean>());
        HttpRetrofit.getInstance().toSubscriber(userInfoBeanObservable, baseSubscriber);
    }


    /**
     * Created on the activity's thread, so each posted message shows the current mSaveMessage as a
     * toast on that thread.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ToastUtils.showToast(mSaveMessage);
        }
    };

    private void screenShot(LinearLayout llsave) {

        // Measuring with UNSPECIFIED specs lets the layout take its natural size, and laying it
        // out at the origin makes the drawing cache match that size.
        llsave.setDrawingCacheEnabled(true);
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        llsave.measure(w, h);
        llsave.layout(0, 0, llsave.getMeasuredWidth(),
                llsave.getMeasuredHeight());
        llsave.buildDrawingCache();
        // The bitmap is created before caching is turned off again on the next line.
        Bitmap bitmap = Bitmap.createBitmap(llsave.getDrawingCache());
        llsave.setDrawingCacheEnabled(false);
        saveBitmap(bitmap);
    }

//保存图片到相册
    private void saveBitmap(Bitmap mBitmap) {

        File savePath = null;
        FileOutputStream fos = null;
        try {
            // The file name is fixed, so each save writes to the same path and replaces the
            // previous image.
            savePath = new File(galleryPath,
                    "fzyd_new" + ".jpg");//相册路径
            fos = new FileOutputStream(savePath.toString());//路径转换为字符串
            if (fos != null) {
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);//压缩保存到本地
            }
            mSaveMessage = "图片成功保存至相册";
        } catch (Exception e) {
            // On failure the message is posted and the method returns early, skipping the media
            // store entry and the restart below; the finally block still closes the stream.
            mSaveMessage = "图片保存失败！";
            e.printStackTrace();
            messageHandler.sendMessage(messageHandler.obtainMessage());
            return;
        } finally {
            try {
                if (fos != null) {
                    fos.close();//关闭输出流
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        messageHandler.sendMessage(messageHandler.obtainMessage());
        ContentValues values = new ContentValues();
        // The saved path and JPEG type are inserted as a media store row, and the returned content
        // URI is broadcast to the media scanner so the gallery lists the image.
        values.put(MediaStore.Images.Media.DATA, savePath.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = this.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        this.sendBroadcast(intent);
        ToastUtils.showToast("图片成功保存至相册");
        // After a successful save the activity finishes and starts a new instance of itself, which
        // reruns init and both requests.
        finish();
        toActivity(MerchantQrcode_Act.class);
    }


    /*
  * 二维码
  * */
    private void BitMapQrCode(String betqrCode, String logoUrl) {

        if (TextUtils.isEmpty(betqrCode)) {
            ToastUtils.showToast("二维码为空");
        } else {
            WindowManager windowManager = getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            //设置二维码为窗口的宽度
            double width = display.getWidth() * 0.98;
            // The QR side is 98% of the display width, truncated to an int; for example, a 1080 px
            // wide display gives 1058.4 and so 1058.
            int detContainerWith = (new Double(width)).intValue();

            Bitmap blogImage = null;
            try {
                Bitmap image = EncodingHandler.createQRCode(betqrCode, detContainerWith);
                // The generated code is drawn onto a new bitmap with the same width, height and
                // config, and that copy is what the image view shows. Any exception is only
                // printed, which leaves the view as it was.
                blogImage = Bitmap.createBitmap(
                        image.getWidth(),
                        image.getHeight(),
                        image.getConfig()
                );
                Canvas canvas = new Canvas(blogImage);
                canvas.drawBitmap(image, 0, 0, null);

                ivQrCode.setImageBitmap(blogImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
