/*
 * Screen that edits the amount for becoming a member and sends it to the server. A text watcher on
 * the amount field keeps the confirm button's background and the isOnclick flag in step with
 * whether the field is empty. The same watcher caps input at six characters by restoring the last
 * accepted text. The confirm click calls updateBusMemberSet only when isOnclick is true; on
 * success it posts a ShopEventBus event and closes the screen. An optional intent extra pre-fills
 * the field.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ShopEventBus;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 成为会员条件设置
 */
public class VipSettingActivity extends BaseActivity {


    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.vipsetting_amount)
    EditText vipsettingAmount;
    @BindView(R.id.vipsetting_determine)
    TextView vipsettingDetermine;
    /**
     * Gate for the confirm button. It is set false whenever the field is emptied and true
     * otherwise, and it starts false until some text has been entered.
     */
    private boolean isOnclick = false;//是否可以点击

    /**
     * Last text of at most six characters that the watcher accepted; the field is restored to it
     * when input grows past six.
     */
    private String viptext = "";

    @Override
    public int getContentView() {
        return R.layout.activity_vipsetting;
    }

    @Override
    public void init() {
        // Must run before any bound view below is touched, since it is what assigns those fields.
        ButterKnife.bind(this);
        titleTitle.setText("成为会员条件设置");
        vipsettingAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                try {
                    if (!TextUtils.isEmpty(text)) {
                        //不为空
                        vipsettingDetermine.setBackgroundResource(R.drawable.bg_gradient);
                        isOnclick = true;
                    } else {
                        vipsettingDetermine.setBackgroundResource(R.drawable.bg_gradient1);
                        isOnclick = false;
                    }
                    // For example, with "123456" accepted and a seventh digit typed, "1234567" is
                    // replaced by "123456", the cursor moves to its end and a toast is shown. The
                    // setText call re-enters this watcher with the six-character text, which takes
                    // the else branch and leaves viptext as it was.
                    if (text.length() > 6) {
                        vipsettingAmount.setText(viptext);
                        vipsettingAmount.setSelection(viptext.length());
                        ToastUtils.showToast("设置金额不能超过6位数");
                    } else {
                        viptext = text;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        vipsettingDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击确定
                if (isOnclick) {
                    // Skipped while the field is empty, so no request is sent with a blank amount.
                    updateBusMemberSet();
                }
            }
        });

        // Setting the text fires the watcher, which sets isOnclick and the background. Because
        // viptext still holds "" at this point, a pre-filled value longer than six characters is
        // cleared instead.
        String intentShareTitle = getIntent().getStringExtra("intentShareTitle");
        if (!TextUtils.isEmpty(intentShareTitle)) {
            vipsettingAmount.setText("" + intentShareTitle);
            vipsettingDetermine.setBackgroundResource(R.drawable.bg_gradient);
        }

    }


    private void updateBusMemberSet() {
        Map<Object, Object> map = new HashMap<>();
        // The raw field text is sent as the amount, with no numeric parsing here.
        map.put("bcMemberAmt", vipsettingAmount.getText().toString());

        // hideLoadView is called in both callbacks, so the loading view is dismissed whether the
        // request succeeds or fails.
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
                hideLoadView();
            }

            @Override
            public void onSuccessMessage(Object data) {
                hideLoadView();
                EventBus.getDefault().post(new ShopEventBus(0));
                ToastUtils.showToast("设置成功！");
                finish();
            }
        };

        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().updateBusMemberSet(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<>());

        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    //点击返回键
    @OnClick(R.id.title_back)
    public void back() {
        finish();
    }
}
