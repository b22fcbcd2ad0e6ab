/*
 * Collects the holder's name, ID number, card number and phone, then submits them to bind a bank
 * card. init fills the phone field from the "mobile" extra sent by BinderBank1_Act. binderBank
 * validates the fields in order and stops at the first failure. On success it closes this screen,
 * posts "success" on the default EventBus and opens SignActivity.
 */
package cn.cd100.fzyd_new.fun.mine.bank;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.home.bank.SignActivity;
import cn.cd100.fzyd_new.utils.CheckBankCard;
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class BinderBank2_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.img_bank_camera)
    ImageView imgBankCamera;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_card)
    EditText edtCard;
    @BindView(R.id.img_card_camera)
    ImageView imgCardCamera;
    @BindView(R.id.edt_bank)
    EditText edtBank;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;

    private String mobile;

    @Override
    public int getContentView() {
        return R.layout.act_binder_bank2;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("绑定银行卡");
        // If the screen starts without the extra this is null, and the phone field then starts
        // empty.
        mobile = getIntent().getStringExtra("mobile");
        edtMobile.setText(mobile);
    }


    @OnClick({R.id.iv_back, R.id.img_card_camera, R.id.txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_card_camera:
                break;
            case R.id.txt_submit:
                binderBank();
                break;
        }
    }


    /**
     * 绑定银行卡
     */
    private void binderBank() {
        String name = edtName.getText().toString();
        String identityNo = edtCard.getText().toString();
        String cardNo = edtBank.getText().toString();
        String phone = edtMobile.getText().toString();

        // Checks run in the order name, ID number, card number, phone, and only the first failure
        // is reported. For example, an empty name hides a bad card number until the name is filled
        // in. When the phone check fails, no toast is shown here.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("真实姓名不能为空");
        } else if (!MobileUtil.isValidatedAllIdcard(identityNo)) {
            ToastUtils.showToast("身份证号码有误");
        } else if (!CheckBankCard.checkBankCard(cardNo)) {
            ToastUtils.showToast("银行卡输入有误");
        } else if (MobileUtil.CheckoutPhone(this, phone)) {

            // The body sends the phone field as it is now, which may have been edited, not the
            // extra. The other values go under "name", "cardNo" and "identityNo".
            Map<Object, Object> map = new HashMap<>();

            map.put("mobile", phone);
            map.put("name", name);
            map.put("cardNo", cardNo);
            map.put("identityNo", identityNo);

            showLoadView();
            BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
                @Override
                public void onErrorMessage(String message) {
                    // The loading view is hidden both here and in onCompleted.
                    hideLoadView();
                    ToastUtils.showToast(message);
                }

                @Override
                public void onSuccessMessage(Object data) {
                    ToastUtils.showToast("绑定成功");
                    // The screen closes first, then "success" is posted, the same string
                    // BinderBank1_Act posts, and then SignActivity opens.
                    finish();
                    EventBus.getDefault().post("success");
                    toActivity(SignActivity.class);
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    hideLoadView();
                }
            };

            Observable<Object> map1 = HttpRetrofit.getInstance().getServiceApi().tlApplyBindBankCard(RequestUtils.returnBody(map))
                    .map(new HttpRetrofit.HttpResultFunc<Object>());
            HttpRetrofit.getInstance().toSubscriber(map1, subscriber);
        }
    }
}
