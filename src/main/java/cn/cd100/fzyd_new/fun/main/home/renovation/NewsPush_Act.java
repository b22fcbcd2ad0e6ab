/*
 * Lets the user tick any of four numbered checkboxes and saves that selection to the server for
 * the template and optional pack passed in the launching intent. Each checkbox listener sets its
 * own string field to its digit plus a comma, or to empty, on every change. saveNews joins the
 * four fields in fixed order 1 to 4, drops the trailing comma and posts the result with the
 * template id, pack id and the logged-in company's sysAccount. A successful save shows a toast and
 * closes the screen, and the loading view shown before the call is hidden when the subscriber
 * completes.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * @描述 消息推送
 */
public class NewsPush_Act extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_text2)
    TextView titleText2;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.cb3)
    CheckBox cb3;
    @BindView(R.id.cb4)
    CheckBox cb4;
    private String tmpId;
    private String packId;
    /**
     * Each holds its checkbox's digit followed by a comma while that box is checked, and an empty
     * string otherwise; they start empty, so an untouched box adds nothing to the saved list.
     */
    private String s1 = "", s2 = "", s3 = "", s4 = "";


    @Override
    public int getContentView() {
        return R.layout.act_news_push;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("消息推送");
        titleText2.setText("(系统消息)");

        // The four listeners differ only in digit and field; because each one rewrites its field
        // on every check change, saveNews always sees the latest state of all boxes, whatever
        // order they were ticked in.
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    s1 = "1,";
                }else{
                    s1 = "";
                }
            }
        });

        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    s2 = "2,";
                }else{
                    s2 = "";
                }
            }
        });

        cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    s3 = "3,";
                }else{
                    s3 = "";
                }
            }
        });

        cb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    s4 = "4,";
                }else{
                    s4 = "";
                }
            }
        });

        // Either extra may be missing; tmpId is sent as it is, while packId is sent only when it
        // is not empty.
        tmpId = getIntent().getStringExtra("tmpId");
        packId = getIntent().getStringExtra("packId");


    }


    /**
     * Only the back icon and the save text are bound here, so the switch has one case for each.
     */
    @OnClick({R.id.iv_back, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSave:
                saveNews();
                break;
        }
    }

    /**
     * 添加消息
     */
    private void saveNews() {
        // The fields are joined in fixed order, so ticking box 3 and then box 1 still gives
        // "1,3,".
        String lampType = s1 + s2 + s3 + s4;
        // Besides warning the user, this return protects the substring below: with nothing ticked
        // the length is 0, and substring(0, -1) would throw.
        if (TextUtils.isEmpty(lampType)) {
            ToastUtils.showToast("请选择公告类型");
            return;
        }
        showLoadView();
        BaseSubscriber baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                finish();

            }
            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };

        Map<Object, Object> map = new HashMap<>();
        // tmpId is put even when the intent carried none, so this key can map to null.
        map.put("tmpId",tmpId);
        if (!TextUtils.isEmpty(packId)){
            map.put("packId",packId);
        }
        map.put("sysAccount", SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());
        // Strips the trailing comma, e.g. "1,3," becomes "1,3"; the empty case was rejected above,
        // so the length here is at least 2.
        map.put("lampType",lampType.substring(0, lampType.length() - 1));
        // The response passes through HttpResultFunc before it reaches the subscriber, which shows
        // a toast and finishes on success and hides the loading view on completion.
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .saveLamp(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
