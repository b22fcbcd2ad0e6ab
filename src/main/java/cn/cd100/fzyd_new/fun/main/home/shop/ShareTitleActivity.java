/*
 * Lets the user edit the two share texts, wxShareCap and wxShareTxt, and save them to the server.
 * The activity registers itself as the TextWatcher on both fields, so every edit recolours the
 * confirm button: bg_gradient when both fields have text, bg_gradient1 otherwise. Both fields can
 * be prefilled from the WxShareCap and WxShareTxt intent extras. Confirm submits only when both
 * fields are non-empty, and on success it posts ShopEventBus(0) on the default EventBus and
 * closes.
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
 * 分享标题设置
 */
public class ShareTitleActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.sharetitle_title1)
    EditText sharetitleTitle1;
    @BindView(R.id.sharetitle_title2)
    EditText sharetitleTitle2;
    @BindView(R.id.sharetitle_determine)
    TextView sharetitleDetermine;

    @Override
    public int getContentView() {
        return R.layout.activity_sharetitle;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleTitle.setText("分享标题设置");
        // The watchers are attached before the prefill below, so the setText calls there also run
        // afterTextChanged.
        sharetitleTitle1.addTextChangedListener(ShareTitleActivity.this);
        sharetitleTitle2.addTextChangedListener(ShareTitleActivity.this);
        sharetitleDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title1 = sharetitleTitle1.getText().toString();
                String title2 = sharetitleTitle2.getText().toString();
                // With either field empty the tap does nothing: no request and no message.
                if (!TextUtils.isEmpty(title1) && !TextUtils.isEmpty(title2)) {
                    updateBusWxSet(title1, title2);
                }
            }
        });

        String title = getIntent().getStringExtra("WxShareCap");
        String title2 = getIntent().getStringExtra("WxShareTxt");
        // Prefills only when both extras are non-empty. Setting the first field alone gives
        // bg_gradient1, setting the second then gives bg_gradient, and the explicit call below
        // repeats that.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(title2)) {
            sharetitleTitle1.setText(title);
            sharetitleTitle2.setText(title2);
            sharetitleDetermine.setBackgroundResource(R.drawable.bg_gradient);
        }
    }

    /**
     * Sends both texts in one body; the loading view is hidden on either outcome, and on error the
     * screen stays open with the entered text.
     */
    private void updateBusWxSet(String title1, String title2) {
        Map<Object, Object> infoMap = new HashMap<>();
        infoMap.put("wxShareCap", title1);
        infoMap.put("wxShareTxt", title2);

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

                // Posted before finish, so subscribers receive ShopEventBus(0) while this screen
                // is closing.
                EventBus.getDefault().post(new ShopEventBus(0));
                ToastUtils.showToast("设置成功！");
                finish();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().updateBusWxSet(RequestUtils.returnBody(infoMap)).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    @OnClick(2131756662)
    public void back() {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * Ignores which field changed and rereads both, so the button always reflects the pair: for
     * example, 'abc' and '' gives bg_gradient1, while 'abc' and 'x' gives bg_gradient.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String title1 = sharetitleTitle1.getText().toString();
        String title2 = sharetitleTitle2.getText().toString();
        try {
            if (!TextUtils.isEmpty(title1) && !TextUtils.isEmpty(title2)) {
                sharetitleDetermine.setBackgroundResource(R.drawable.bg_gradient);
            } else {
                sharetitleDetermine.setBackgroundResource(R.drawable.bg_gradient1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
