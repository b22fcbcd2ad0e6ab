/*
 * Screen for choosing member levels. It loads all levels from the server into a checkable list and
 * pre-checks those passed in through the "list" extra. On finish it returns the checked ones to
 * the caller as RESULT_OK. Every server reply, and every event posted on the default EventBus,
 * refills the same memberBeansList the adapter reads. A text dialog can also post a new level name
 * and then reload the list.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.MemberMangerAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.bean.MemberBeans;
import cn.cd100.fzyd_new.fun.main.coupon.bean.MemberObject;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class AddLevel_Act extends BaseActivity {
    /**
     * Built over memberBeansList itself, so that list must be changed in place (clear and addAll)
     * rather than reassigned, or the adapter would keep showing the old instance.
     */
    private MemberMangerAdapter adapter;

    @BindView(R.id.rcyLevel)
    RecyclerView rcyLevel;
    @BindView(R.id.tvFinsh)
    TextView tvSave;

    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;

    private List<MemberBeans> memberBeansList = new ArrayList<>();

    private Dialog dialog;

    /**
     * Levels already chosen by the caller. init replaces this empty list with the intent extra,
     * and setCheckData matches against it by memberLev.
     */
    private List<MemberObject> listStr = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.act_addlevel;
    }

    @Override
    public void init() {
        // Views are bound before any field is used. The EventBus registration made here is undone
        // in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The extra is cast unchecked, so the caller must put a List<MemberObject> under "list".
        // onSuccessMessage later calls size() on it.
        listStr = (List<MemberObject>) getIntent().getSerializableExtra("list");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyLevel.setLayoutManager(manager);
        adapter = new MemberMangerAdapter(this, memberBeansList);
        rcyLevel.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        queryBasMemberType();
    }

    /**
     * Only iv_back and tvFinsh have cases. A click from any other id in the annotation matches
     * nothing and does nothing.
     */
    @OnClick({R.id.iv_back, 2131755297, 2131755378, 2131755380})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvFinsh:
                submit();
                break;
        }
    }

    /*                                  查询会员管理                                  */

    private void queryBasMemberType() {
        showLoadView();
        BaseSubscriber<List<MemberBeans>> baseSubscriber = new BaseSubscriber<List<MemberBeans>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<MemberBeans> data) {
                // A null reply leaves the list and views untouched. An empty reply shows layEmpty
                // and hides the save button, and with one or more rows the reverse.
                if (data != null) {
                    memberBeansList.clear();
                    memberBeansList.addAll(data);
                    adapter.notifyDataSetChanged();
                    layEmpty.setVisibility(memberBeansList.size() > 0 ? View.GONE : View.VISIBLE);
                    tvSave.setVisibility(memberBeansList.size() > 0 ? View.VISIBLE : View.GONE);
                    // Pre-checking runs after the refill, because refilling replaces the row
                    // objects and would lose any earlier check marks.
                    if (listStr.size() > 0) {
                        setCheckData();
                    }
                }
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<List<MemberBeans>> observable = HttpRetrofit.getInstance().getServiceApi().queryBasMemberType()
                .map(new HttpRetrofit.HttpResultFunc<List<MemberBeans>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Builds a single-line text dialog with the given title and starting text. Cancel just
     * dismisses it.
     */
    private void showDialog(final String title, String content) {
        dialog = new Dialog(this, R.style.dialog);
        View viewV = LayoutInflater.from(this).inflate(R.layout.set_view, null);
        dialog.setContentView(viewV);
        TextView tvSetTitle = (TextView) viewV.findViewById(R.id.tvSetTitle);
        TextView tvInfo = (TextView) viewV.findViewById(R.id.tvInfo);
        tvInfo.setVisibility(View.GONE);
        TextView tvSetCancer = (TextView) viewV.findViewById(R.id.tvSetCancer);
        TextView tvSetSure = (TextView) viewV.findViewById(R.id.tvSetSure);
        final EditText edSet = (EditText) viewV.findViewById(R.id.edSetNum);
        edSet.setInputType(InputType.TYPE_CLASS_TEXT);
        tvSetTitle.setText(title);
        edSet.setText(content);
        tvSetCancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvSetSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = edSet.getText().toString();
                // Empty input shows a toast built from the title and leaves the dialog open for
                // correction.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(title + "不能为空");
                } else {
                    // Non-empty input is posted as a new level unless the title equals the edit
                    // title. In both cases the dialog then closes.
                    if (!title.equals("编辑会员等级")) {
                        addBasMemberType(name);
                    }
                    dialog.dismiss();
                }
            }
        });
        Util.setWithDialogSet(this, dialog);
    }

    /*                                  添加会员等级                                  */

    private void addBasMemberType(String name) {
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                // The list is reloaded after a successful add, so it shows the server's current
                // levels, including the new one.
                queryBasMemberType();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        // The request body carries only memberName, taken from the dialog's text.
        Map<Object, Object> map = new HashMap<>();
        map.put("memberName", name);
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi().addBasMemberType(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Copies only memberLev and memberName of checked rows, keeping list order. For example, with
     * three rows and rows 0 and 2 checked, the result holds two entries, row 0 first.
     */
    private void submit() {
        List<MemberObject> listSubmit = new ArrayList<>();
        for (int i = 0; i < memberBeansList.size(); i++) {
            if(memberBeansList.get(i).isCheck()){
                MemberObject bean=new MemberObject();
                bean.setMemberLev(memberBeansList.get(i).getMemberLev());
                bean.setMemberName(memberBeansList.get(i).getMemberName());
                listSubmit.add(bean);
            }
        }
        // With nothing checked the screen stays open and shows a toast, so the caller never
        // receives an empty result.
        if (listSubmit.size() == 0) {
            ToastUtils.showToast("请先选择会员");
        } else {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", (Serializable) listSubmit);
            data.putExtras(bundle);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /*                                  已选会员                                  */

    private void setCheckData() {
        // Compares every row with every preselected entry by memberLev equality. A match sets the
        // row checked, and no row is ever unchecked here.
        for (int i = 0; i < memberBeansList.size(); i++) {
            for (int j = 0; j < listStr.size(); j++) {
                if (memberBeansList.get(i).getMemberLev().equals(listStr.get(j).getMemberLev())) {
                    memberBeansList.get(i).setCheck(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Any object posted on the default bus triggers a full reload. POSTING delivers it on
     * whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Object o) {
        queryBasMemberType();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
