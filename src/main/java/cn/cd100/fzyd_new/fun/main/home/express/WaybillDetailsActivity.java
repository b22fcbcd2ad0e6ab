/*
 * Shows one waybill's sender and receiver. It takes the waybill id and an optional sign-off time
 * from the intent and reads the system account from the stored user. It then requests delivery
 * records filtered by that id and fills the names, cities, full addresses and waybill number from
 * the first record, showing phone numbers masked when MobileUtil accepts them.
 */
package cn.cd100.fzyd_new.fun.main.home.express;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.main.home.express.bean.DeliveryBean;
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class WaybillDetailsActivity extends BaseActivity {
    /**
     * Stays null when no stored user exists and is then sent as null in the request.
     */
    private String sysAccount;//系统账号
    private String Id;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.txtSendName)
    TextView txtSendName;
    @BindView(R.id.txtSendAddress)
    TextView txtSendAddress;
    @BindView(R.id.txtReceiveName)
    TextView txtReceiveName;
    @BindView(R.id.txtReceiveAddress)
    TextView txtReceiveAddress;
    @BindView(R.id.txtNumber)
    TextView txtNumber;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtSendPhone)
    TextView txtSendPhone;
    @BindView(R.id.txtSend)
    TextView txtSend;
    @BindView(R.id.txtReceivePhone)
    TextView txtReceivePhone;
    @BindView(R.id.txtReceive)
    TextView txtReceive;
    /**
     * Each response is appended, and only element 0 is displayed.
     */
    private List<DeliveryBean.ListBean> list = new ArrayList<>();
    private String time;
    private User user;

    @Override
    public int getContentView() {
        return R.layout.activity_waybill_details;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("运单详情");
        Id = getIntent().getStringExtra("Id");
        user = UserUtil.getUser(this);
        if (user != null) {
            sysAccount = user.getSysAccount();
        }
        time = getIntent().getStringExtra("time");
        // The sign-off line is shown only when a time was passed in.
        if (!TextUtils.isEmpty(time)) {
            txtDate.setText("签收时间："+time );

        }
        getdnList();
    }

    @OnClick({R.id.iv_back, R.id.txtSend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txtSend:
                break;
        }
    }

    /**
     * 运单联系人
     */
    private void getdnList() {
        showLoadView();
        BaseSubscriber<DeliveryBean> baseSubscriber = new BaseSubscriber<DeliveryBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                // Loading is hidden in both callbacks because onCompleted is not overridden here.
                hideLoadView();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(DeliveryBean data) {
                hideLoadView();
                Log.d("zr", String.valueOf(data));
                if (data != null) {

                    list.addAll(data.getList());
                    // An empty list leaves all labels at their layout defaults.
                    if (list.size() > 0) {
                        DeliveryBean.ListBean bean = list.get(0);

                        String mobile = bean.getMobile();
                        if (MobileUtil.CheckoutPhone1(getActivity(), mobile)) {
                            // Keeps the first three and last four characters of an 11-digit
                            // number, so 12345678901 shows as 123****8901.
                            mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
                        }
                        txtReceivePhone.setText(mobile);
                        String sendMobile = bean.getSendMobile();
                        if (MobileUtil.CheckoutPhone1(getActivity(), sendMobile)) {
                            sendMobile = sendMobile.substring(0, 3) + "****" + sendMobile.substring(7, sendMobile.length());
                        }
                        txtSendPhone.setText(sendMobile);
                        txtSend.setText(bean.getSendCity());
                        txtReceive.setText(bean.getCity());
                        txtSendName.setText(bean.getSendCont());
                        // The parts are joined with no separators.
                        txtSendAddress.setText(bean.getSendProvince()
                                + bean.getSendCity()
                                + bean.getSendDistrict()
                                + bean.getSendAddress());
                        txtReceiveName.setText(bean.getRecipients());
                        txtReceiveAddress.setText(bean.getProvince()
                                + bean.getCity()
                                + bean.getDistrict()
                                + bean.getAddress());
                        txtNumber.setText("运单号 " + bean.getWaybill());

                    }

                }


            }


        };
        Observable<DeliveryBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .getdnList(sysAccount, "", "", 1, 1, Id)
                .map(new HttpRetrofit.HttpResultFunc<DeliveryBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
