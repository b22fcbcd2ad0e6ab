/*
 * Shows the shop's member types in a list where each row can be deleted after confirmation or
 * opened for editing, with entries for adding a type and for upgrade settings. qryMemberType loads
 * the types into the list shared with the adapter and switches between the empty-state add block
 * and the add button. It runs again after a successful deletion and whenever an EventBus event
 * arrives. The subscriber is registered in event and unregistered in onDestroy.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.home.member.adapter.MemberTypeAdapter;
import cn.cd100.fzyd_new.fun.main.home.member.bean.MemberTypeBean;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 会员类别
 */

public class MemberCategoryAct extends BaseActivity {


    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyCardManger)
    RecyclerView rcyCardManger;
    @BindView(R.id.tvAddMember)
    TextView tvAddMember;
    @BindView(R.id.layAddMember)
    LinearLayout layAddMember;
    @BindView(R.id.tvAddMemberType)
    TextView tvAddMemberType;

    private MemberTypeAdapter adapter;
    /**
     * Shared with MemberTypeAdapter, so it is only cleared and refilled in place.
     */
    private List<MemberTypeBean> list = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.act_member_category;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("会员类别");
        // event registers for EventBus, sets up the adapter and then issues the first load, in
        // that order.
        event();
    }


    private void event() {
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCardManger.setLayoutManager(manager);
        adapter = new MemberTypeAdapter(this, list);
        rcyCardManger.setAdapter(adapter);
        adapter.setOnItemClick(new MemberTypeAdapter.onItemClick() {
            @Override
            public void setPosition(int type, int position) {
                // The adapter reports type 1 for delete; any other type opens the editor for that
                // row.
                if (type == 1) {//删除
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setIcon(R.drawable.log72);
                    builder.setTitle("温馨提示");
                    builder.setMessage("确定删除吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Map<Object, Object> map = new HashMap<>();
                            // id and memberLev are read from the list when OK is tapped, not when
                            // the dialog opened.
                            map.put("id", list.get(position).getId());
                            map.put("memberLev", list.get(position).getMemberLev());
                            deled(map);
                        }
                    });
                    // Cancel only closes the dialog.
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                } else {
                    // Editing passes the row's id under the "id" extra, while the add entries
                    // below open the same screen without one.
                    startActivity(new Intent(MemberCategoryAct.this, CardSet1Activity.class).putExtra("id", list.get(position).getId()));
                }
            }
        });
        qryMemberType();
    }


    @OnClick({R.id.iv_back, R.id.laySet, R.id.tvAddMember, R.id.tvAddMemberType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the upgrade settings screen.
            case R.id.laySet:
                toActivity(UpgradeSet_Act.class);
                break;
            case R.id.tvAddMember:
            case R.id.tvAddMemberType:
                toActivity(CardSet1Activity.class);
                break;
        }
    }


    private void qryMemberType() {
        showLoadView();
        BaseSubscriber<List<MemberTypeBean>> baseSubscriber = new BaseSubscriber<List<MemberTypeBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<MemberTypeBean> data) {
                // Null data leaves the list and the views unchanged.
                if (data != null) {
                    list.clear();
                    list.addAll(data);
                    adapter.notifyDataSetChanged();
                    // An empty list shows the add block and hides the add-type button; a non-empty
                    // list does the reverse.
                    layAddMember.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                    tvAddMemberType.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<List<MemberTypeBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .listBasMemberType()
                .map(new HttpRetrofit.HttpResultFunc<List<MemberTypeBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any event delivered here reloads the types; the payload is not used.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Object bean) {
        qryMemberType();
    }


    /**
     * Sends id and memberLev as a request body built by RequestUtils.returnBody; on success it
     * shows a toast and reloads so the removed type leaves the list.
     */
    private void deled(Map<Object, Object> map) {
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("删除成功");
                qryMemberType();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .deleteBasMemberType(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
