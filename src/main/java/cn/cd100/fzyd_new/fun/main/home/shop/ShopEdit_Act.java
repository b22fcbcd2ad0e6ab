/*
 * Lets the merchant edit the shop's logo, name, phone, introduction, region, street address and
 * coordinates. init loads the current account with querySysAccount and fills both the views and
 * the shared fields (id, imageUrl, province, city, district, latitude, longitude). Picking a logo
 * uploads it and replaces imageUrl. An AddrBean arriving on the EventBus replaces the coordinates
 * and street address, then a reverse lookup fills the region. submit validates these values and
 * sends them in one updateSysAccount call, then posts "success" and closes. The EventBus
 * registration made in init is undone in onDestroy.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity2;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.OnHttpCallBackResult;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.bean.UserInfoBean;
import cn.cd100.fzyd_new.fun.bttomdialog.view.AlertView;
import cn.cd100.fzyd_new.fun.bttomdialog.view.OnItemClickListener2;
import cn.cd100.fzyd_new.fun.location.LocationActivity;
import cn.cd100.fzyd_new.fun.location.model.AddrBean;
import cn.cd100.fzyd_new.fun.main.home.express.bean.LatLntBean;
import cn.cd100.fzyd_new.fun.main.view.FJEditTextCount;
import cn.cd100.fzyd_new.fun.widget.CustomHelper;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 店铺编辑
 */
public class ShopEdit_Act extends BaseActivity2 {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.ev_shop_edhead)
    EaseImageView evShopEdhead;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.ivDeled)
    ImageView ivDeled;
    @BindView(R.id.edShopTel)
    EditText edShopTel;
    @BindView(R.id.fjEdit)
    FJEditTextCount fjEdit;
    @BindView(R.id.tvShopAddr)
    TextView tvShopAddr;
    @BindView(R.id.edShopAddr)
    EditText edShopAddr;
    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * Region parts come first from the loaded account and are replaced by the reverse lookup in
     * getEventBus; submit rejects an empty city but sends province and district unchecked.
     */
    private String province;
    private String city;
    private String district;
    //经度
    private double longitude;
    //纬度
    private double latitude;
    /**
     * Account id from querySysAccount, echoed back in submit so the update targets the same
     * account.
     */
    private String id;
    /*头像图片地址*/
    private String imageUrl;

    /**
     * Drives the album or camera pick through getTakePhoto(); the picked images come back through
     * takeSuccess.
     */
    private CustomHelper customHelper;

    @Override
    public int getContentView() {
        return R.layout.act_shop_edit;
    }

    @Override
    public void init() {
        // Must run before any bound field such as titleText is touched, or they are still null.
        ButterKnife.bind(this);
        titleText.setText("编辑店铺资料");
        // AddrBean events reach getEventBus only while registered, and the register/unregister
        // pair must stay balanced with onDestroy.
        EventBus.getDefault().register(this);
        customHelper = new CustomHelper();
        getUserInfo();
    }

    @OnClick({R.id.iv_back, R.id.ivDeled, R.id.tvSure, R.id.ev_shop_edhead, R.id.tvShopAddr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /*返回*/
            case R.id.iv_back:
                finish();
                break;
            /*删除*/
            case R.id.ivDeled:
                // Once the name is cleared, submit stops with the name-empty toast until a name is
                // present again.
                tvShopName.setText("");
                break;
            /*提交*/
            case R.id.tvSure:
                submit();
                break;
            /*头像*/
            case R.id.ev_shop_edhead:
                // The value 1 is forwarded unchanged to customHelper.onClick for both album and
                // camera.
                showCheckImage(1);
                break;
            /*地址*/
            case R.id.tvShopAddr:
                toActivity(LocationActivity.class);
                break;
            default:
                break;
        }
    }

    /*
    * 显示选择图片弹窗
    * */
    private void showCheckImage(final int num) {
        new AlertView(null, null, "取消", null,
                new String[]{"从手机相册选择", "拍照"}, this,
                AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 opens the album and 1 the camera; any other position does nothing.
                if (position == 0) {
                    //相册选择
                    customHelper.onClick(num, 1, getTakePhoto());
                } else if (position == 1) {
                    //拍照
                    customHelper.onClick(num, 2, getTakePhoto());
                }
            }
        }).show();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Every successful pick goes straight to upload; the logo changes only after the server
        // answers.
        upLoadImage(result.getImages());
    }

    /**
     * 上传图片
     */
    private void upLoadImage(final ArrayList<TImage> image) {
        // Each image adds one form part named "file" from its compressed path, so picking two
        // images sends two "file" parts in one request.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 创建 RequestBody，用于封装 请求RequestBody
                MultipartBody.Builder body = new MultipartBody.Builder();
                if (image != null && image.size() > 0) {
                    for (int i = 0; i < image.size(); i++) {

                        String imagUrl = image.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        body.addFormDataPart("file", file.getName(), fileBody);
                    }
                }

                MultipartBody build = body.build();
                BaseSubscriber<List<String>> baseSubscriber = new BaseSubscriber<List<String>>(ShopEdit_Act.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(List<String> data) {
                        ToastUtils.showToast("图片上传成功");
                        // Only the first returned URL is used: it is shown in the logo view and
                        // becomes the imageUrl that submit sends.
                        if (data != null) {
                            GlideUtils.load(data.get(0), evShopEdhead);
                            imageUrl = data.get(0);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                };
                Observable<List<String>> map = HttpRetrofit.getInstance().getServiceApi().upload(build)
                        .map(new HttpRetrofit.HttpResultFunc<List<String>>());
                HttpRetrofit.getInstance().toSubscriber(map, baseSubscriber);
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs this on whichever thread posts the AddrBean.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(AddrBean bean) {
        if (bean != null) {
            latitude = bean.getLatitude();
            longitude = bean.getLongitude();
            // The address text prefers addr and falls back to the place name when addr is empty.
            if (TextUtils.isEmpty(bean.getAddr())) {
                edShopAddr.setText(bean.getName());
            } else {
                edShopAddr.setText(bean.getAddr());
            }
            // The lookup key is "latitude,longitude"; for latitude 30.5 and longitude 104.06 it is
            // "30.5,104.06". Its callback overwrites province, city and district, so a chosen
            // location replaces the loaded region.
            RequestUtils.getCity(bean.getLatitude() + "," + bean.getLongitude(), new OnHttpCallBackResult() {
                @Override
                public void OnResult(LatLntBean latLng) {
                    province = latLng.getProvince();
                    city = latLng.getCity();
                    district = latLng.getDistrict();
                    tvShopAddr.setText(province + " " + city + " " + district);
                }
            });
        }
    }

    /*
    *获取个人信息
    * */
    private void getUserInfo() {
        // Paired with hideLoadView in onCompleted.
        showLoadView();
        BaseSubscriber<UserInfoBean> baseSubscriber = new BaseSubscriber<UserInfoBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(UserInfoBean data) {
                if (data != null) {
                    // All fields below seed the values that submit later sends, so a save without
                    // edits posts the loaded data back.
                    id = data.getId();
                    //logo
                    imageUrl = data.getLogo();
                    //商家名
                    tvShopName.setText(data.getCompany());
                    //头像
                    GlideUtils.load(data.getLogo(), evShopEdhead);
                    //商家地址
                    tvShopAddr.setText(TextUtils.isEmpty(data.getAddress()) ? "暂未设置" : data.getAddress());
                    //店铺电话
                    edShopTel.setText(data.getCompTel());

                    province = data.getProvince();
                    city = data.getCity();
                    district = data.getDistrict();
                    // When any region part is set, this overwrites the text set a few lines above.
                    // Null parts print as "null".
                    if (!TextUtils.isEmpty(province) || !TextUtils.isEmpty(city) || !TextUtils.isEmpty(district)) {
                        tvShopAddr.setText(province + " " + city + " " + district);
                    }
                    //编辑店铺，具体地址
                    edShopAddr.setText(data.getAddress());
                    //店铺介绍
                    fjEdit.setText(data.getBusiScope());
                    //经度
                    String longTude = data.getLongitude();
                    // An empty or null value keeps the current coordinate, which starts at 0.0; a
                    // non-numeric one makes parseDouble throw NumberFormatException.
                    if (!TextUtils.isEmpty(longTude)) {
                        longitude = Double.parseDouble(longTude);
                    }
                    //纬度
                    String latitudes = data.getLatitude();
                    if (!TextUtils.isEmpty(latitudes)) {
                        latitude = Double.parseDouble(latitudes);
                    }
                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<UserInfoBean> querySysAccount = HttpRetrofit.getInstance().getServiceApi().querySysAccount()
                .map(new HttpRetrofit.HttpResultFunc<UserInfoBean>());
        HttpRetrofit.getInstance().toSubscriber(querySysAccount, baseSubscriber);
    }

    /**
     * 提交，更新用户信息
     */
    private void submit() {
        String shopName = tvShopName.getText().toString();
        String tel = edShopTel.getText().toString();
        String content = fjEdit.getText().toString();
        String addr = edShopAddr.getText().toString();

        // Checks run in a fixed order and stop at the first failure: logo, name, phone,
        // introduction, then city and street address.
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.showToast("商家头像不能为空");
        } else if (TextUtils.isEmpty(shopName)) {
            ToastUtils.showToast("商家名字不能为空");
        } else if (MobileUtil.CheckoutPhone(this, tel)) {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast("店铺介绍不能为空");
            } else if (TextUtils.isEmpty(city) || TextUtils.isEmpty(addr)) {
                ToastUtils.showToast("店铺地址不能为空");
            } else {

                UserInfoBean infoBean = new UserInfoBean();
                infoBean.setId(id);
                infoBean.setCompany(shopName);
                infoBean.setLogo(imageUrl);
                infoBean.setCompTel(tel);

                infoBean.setBusiScope(content);
                infoBean.setProvince(province);
                infoBean.setCity(city);
                infoBean.setDistrict(district);
                infoBean.setAddress(addr);
                // The double is turned into text by concatenation, so 104.06 is sent as "104.06"
                // and an unset coordinate as "0.0".
                infoBean.setLatitude("" + latitude);
                infoBean.setLongitude("" + longitude);
                showLoadView();
                BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(Object data) {
                        ToastUtils.showToast("修改成功");
                        // The String event reaches subscribers whose parameter type accepts it,
                        // such as ShopManger_Act.getEventBus(Object), which reloads its summary;
                        // this class's own AddrBean subscriber does not receive it.
                        EventBus.getDefault().post("success");
                        finish();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadView();
                    }
                };
                Observable<Object> updateSysAccount = HttpRetrofit.getInstance().getServiceApi().updateSysAccount(RequestUtils.returnBodys(GsonUtils.toJson(infoBean)))
                        .map(new HttpRetrofit.HttpResultFunc<Object>());
                HttpRetrofit.getInstance().toSubscriber(updateSysAccount, baseSubscriber);
            }
        }
    }
}
