/*
 * Lets the user edit one text introduction and save it to the server. init reads the template id
 * and an optional serialized bean from the launching intent. When the bean is present, its id and
 * its first component's id are kept, and that component's main title pre-fills the editor. Tapping
 * tv_right calls save, which posts the text with those ids and the logged-in account, then closes
 * the screen on success; iv_back just closes it.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.text.TextUtils;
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
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.RenovationBeans;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * des:文字介绍
 */

public class TextIntroduce_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.edContent)
    EditText edContent;
    /**
     * Replaced in init by the intent's "bean" extra, which may be null; then packId and cmptId
     * stay null and save sends neither.
     */
    private RenovationBeans beans = new RenovationBeans();
    //模板Id
    private String tmpId;
    //成品Id
    private String packId;
    //文字Id
    private String cmptId;

    @Override
    public int getContentView() {
        return R.layout.act_text_introduce;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("文字介绍");
        tvRight.setVisibility(View.VISIBLE);
        tmpId = getIntent().getStringExtra("tmpId");
        beans = (RenovationBeans) getIntent().getSerializableExtra("bean");
        if (beans != null) {
            packId = beans.getId();
            // Only the first component is read: its id becomes cmptId and its main title pre-fills
            // the editor, so a bean with an empty component list edits from a blank field.
            if (beans.getListTolPackCmpt().size() > 0) {
                cmptId = beans.getListTolPackCmpt().get(0).getId();
                edContent.setText(beans.getListTolPackCmpt().get(0).getMainTitle());
            }

        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                save();
                break;
        }
    }

    //保存信息
    private void save() {
        String content = edContent.getText().toString();
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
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
        map.put("tmpId", tmpId);
        // packId and cmptId are sent together only when the bean supplied an id; a launch without
        // a bean sends just tmpId, the account and the content.
        if (!TextUtils.isEmpty(packId)) {
            map.put("packId", packId);
            map.put("cmptId", cmptId);
        }
        // The account is read from the stored login info at save time, not kept from init.
        map.put("sysAccount", SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount());
        map.put("content", content);
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().saveCompProfile(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
