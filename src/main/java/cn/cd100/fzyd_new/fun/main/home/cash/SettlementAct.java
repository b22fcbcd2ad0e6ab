/*
 * Settlement screen for a cash sale: it shows the amount from the launching Intent's "fee" extra
 * and lets the cashier look up a member by the text typed into edMemberNo. A lookup starts from
 * either the keyboard's search action or the search button. Both paths go through getCustData,
 * which sends the logged-in user's sysAccount and the typed text to getCust. On success it reveals
 * the member panel with the two balances and the member's name and number. init must run first,
 * because it binds the views and reads the sysAccount that the request later sends.
 */
package cn.cd100.fzyd_new.fun.main.home.cash;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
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
import cn.cd100.fzyd_new.fun.bean.User;
import cn.cd100.fzyd_new.fun.main.home.cash.bean.CustBean;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.UserUtil;

import rx.Observable;

public class SettlementAct extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.ivAuthorizationBlance)
    ImageView ivAuthorizationBlance;
    @BindView(R.id.tvAuthorizationBlance)
    TextView tvAuthorizationBlance;
    @BindView(R.id.tvNoBlance)
    TextView tvNoBlance;
    @BindView(R.id.ivPersonBlance)
    ImageView ivPersonBlance;
    @BindView(R.id.tvPersonBlance)
    TextView tvPersonBlance;
    @BindView(R.id.edMemberNo)
    EditText edMemberNo;
    @BindView(R.id.ibClose)
    ImageButton ibClose;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.tvScanReceivables)
    TextView tvScanReceivables;
    @BindView(R.id.tvSureReceivables)
    TextView tvSureReceivables;
    @BindView(R.id.tvMemberInfo)
    TextView tvMemberInfo;
    @BindView(R.id.layMemberInfo)
    LinearLayout layMemberInfo;
    /**
     * Raw string from the "fee" Intent extra, shown after the currency sign exactly as received.
     */
    private String fee;
    private User user;
    /**
     * Stays null when UserUtil returns no user, and is then sent as is in the getCust request.
     */
    private String sysAccount;
    /**
     * Member id from the most recent lookup whose data was non-null; a failed or empty lookup
     * leaves the previous value in place.
     */
    private String conId;

    @Override
    public int getContentView() {
        return R.layout.act_settlement;
    }

    @Override
    public void init() {
        // Binding has to come before any view field is used, since the setText calls below would
        // otherwise hit unbound fields.
        ButterKnife.bind(this);
        titleText.setText("结算");
        fee = getIntent().getStringExtra("fee");
        tvFee.setText("￥ " + fee);
        user = UserUtil.getUser(this);
        if (user != null) {
            sysAccount = user.getSysAccount();
        }
        // Listeners are attached only after the views are bound.
        event();
    }

    private void event() {
        edMemberNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a lookup; returning false leaves the editor's
                // default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    getCustData(1);
                }
                return false;
            }
        });
        edMemberNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the field has text; clearing it through
                // ibClose fires this watcher again and hides the button.
                if (!TextUtils.isEmpty(s.toString())) {
                    ibClose.setVisibility(View.VISIBLE);
                } else {
                    ibClose.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A single handler for all the bound clicks, dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.ibClose, R.id.tvMemberSearch, R.id.tvScanReceivables, R.id.tvSureReceivables, R.id.tvAuthorizationBlance, R.id.tvPersonBlance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ibClose:
                edMemberNo.setText("");
                break;
            case R.id.tvMemberSearch:
                String mobile = edMemberNo.getText().toString();
                // Only the button path shows a toast for empty input; the keyboard path relies on
                // getCustData, which silently does nothing when the field is empty.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showToast("会员编号不能为空");
                    return;
                }
                // Both entry points pass condType 1.
                getCustData(1);
                break;
            case R.id.tvScanReceivables:
                break;
            case R.id.tvSureReceivables:
                break;
            case R.id.tvAuthorizationBlance:
                break;
            case R.id.tvPersonBlance:
                break;
        }
    }

    private void getCustData(int condType) {
        String mobile = edMemberNo.getText().toString();
        // With an empty field no request is sent and no loading view is shown.
        if (!TextUtils.isEmpty(mobile)) {
            showLoadView();
            // Both callbacks hide the loading view, so it is cleared whichever way the request
            // ends.
            BaseSubscriber<CustBean> baseSubscriber = new BaseSubscriber<CustBean>(this) {
                @Override
                public void onErrorMessage(String message) {
                    hideLoadView();
                    ToastUtils.showToast(message);
                }

                @Override
                public void onSuccessMessage(CustBean data) {
                    hideLoadView();
                    // Null data leaves the member panel and the balances as they were.
                    if (data != null) {
                        layMemberInfo.setVisibility(View.VISIBLE);
                        conId = data.getConId();

                        // Concatenating with "" turns whatever the getter returns into its string
                        // form before display.
                        tvAuthorizationBlance.setText(data.getCompBalance() + "");
                        tvPersonBlance.setText(data.getBalance() + "");
                        tvMemberInfo.setText("会员 " + data.getConName() + " " + data.getRpNo());
                    }
                }
            };
            // The third argument is always an empty string here; HttpResultFunc unwraps the
            // server's result into a CustBean before it reaches the subscriber.
            Observable<CustBean> observable = HttpRetrofit.getInstance().getServiceApi()
                    .getCust(sysAccount, mobile, "", condType)
                    .map(new HttpRetrofit.HttpResultFunc<CustBean>());
            HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
        }
    }
}
