/*
 * Lists the merchant's members in a pull-to-refresh, paged RecyclerView, filtered by a search text
 * and by a member level picked from a bottom dialog. Every reload goes through getOutList, which
 * sends sysAccount, pageSize, pageNum, basMemberLev and the current search text, then either
 * replaces the shared list (page 1) or appends to it. The refresh, load-more, search, clear,
 * level-pick and EventBus paths each reset or advance pageNum before calling it. qryMemberType
 * runs once at start and fills the type list and the dialog labels that the level picker depends
 * on.
 */
package cn.cd100.fzyd_new.fun.main.home.member;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.DiscountAdapter;
import cn.cd100.fzyd_new.fun.main.home.h5.H5MainActivity2;
import cn.cd100.fzyd_new.fun.main.home.member.adapter.MyMemberAdapter;
import cn.cd100.fzyd_new.fun.main.home.member.bean.MemberBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.MemberTypeBean;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 会员的管理
 */
public class MemberAct extends BaseActivity {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.edMemberTel)
    EditText edMemberTel;
    @BindView(R.id.ibClose)
    ImageButton ibClose;
    @BindView(R.id.sm)
    SmartRefreshLayout smResh;
    @BindView(R.id.tvAllMember)
    TextView tvAllMember;
    @BindView(R.id.tvMemberSearch)
    TextView tvMemberSearch;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Rows requested per page; the load-more check also uses it to tell whether the last page came
     * back full.
     */
    private int pageSize = 10;
    /**
     * 1-based page index sent with each request; set back to 1 for every fresh query, raised by
     * load-more and lowered again if that page fails.
     */
    private int pageNum = 1;
    /**
     * The same instance is handed to MyMemberAdapter, so it is only cleared and refilled in place,
     * never reassigned.
     */
    private List<MemberBean.ListBean> list = new ArrayList<>();
    /**
     * Labels for the level dialog: "全部会员" at index 0, then one member type name per entry of
     * listMembetType in the same order.
     */
    private List<String> listStr = new ArrayList<>();
    private List<MemberTypeBean> listMembetType = new ArrayList<>();
    /**
     * Level filter sent with the list request; null until a level is picked, and an empty string
     * after choosing all members.
     */
    private String basMemberLev;
    private MyMemberAdapter adapter;
    private DiscountAdapter discountAdapter;
    private Dialog bottomDialog;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    /**
     * Search text sent with the request; overwritten from the edit box at the start of every
     * getOutList call.
     */
    private String srcValue = "";

    /**
     * Read once from the stored login info; every list request is scoped to this account.
     */
    private String sysAccount;//商家账号,用来获取商家的会员列表

    @Override
    public int getContentView() {
        return R.layout.act_member;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("会员");
        EventBus.getDefault().register(this);
        tvRight.setText("日志列表");
        tvRight.setTextColor(getResources().getColor(R.color.colorBlack));
        tvRight.setBackground(getResources().getDrawable(R.color.white));
        sysAccount = SharedPrefUtil.getLoginInfo(this).getCompany().getSysAccount();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyMember.setLayoutManager(manager);
        adapter = new MyMemberAdapter(this, list);
        rcyMember.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The two requests start independently; the level dialog only has labels once
        // qryMemberType has returned.
        getOutList();
        qryMemberType();
        event();
    }


    private void event() {
        smResh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A short page turns load-more off, so a refresh has to switch it back on.
                smResh.setEnableLoadmore(true);
                if (list != null) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                // Page 1 also makes onSuccessMessage clear the list and re-enable load-more.
                pageNum = 1;
                getOutList();
            }
        });
        smResh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A page counts as the last when fewer rows came back than asked for: with
                // pageSize 10 and pageNum 2, 20 > 17 rows stops here, while exactly 20 rows
                // requests page 3.
                if (pageNum * pageSize > list.size()) {
                    //不够分页条数不加载
                    smResh.finishLoadmore();
                    smResh.setEnableLoadmore(false);
                } else {
                    pageNum++;
                    getOutList();
                }
            }
        });


        edMemberTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the box holds text.
                ibClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // Turns the keyboard's action key into a search key, which the listener below reacts to.
        edMemberTel.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        edMemberTel.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    srcValue = edMemberTel.getText().toString();
                    if (list != null) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    pageNum = 1;
                    getOutList();
                }
                // Returning false reports the action as not consumed, so the default editor
                // handling still runs.
                return false;
            }
        });

    }


    @OnClick({R.id.iv_back, R.id.ibClose, R.id.tvAllMember, R.id.tvMemberSearch, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ibClose:
                // Emptying the box is enough to drop the search filter because getOutList reads
                // the text from the box; the level filter stays in place.
                edMemberTel.setText("");
                pageNum = 1;
                getOutList();

                break;
            case R.id.tvAllMember:
                showDialog("选择会员类型", listStr);
                break;
            case R.id.tvMemberSearch:
                srcValue = edMemberTel.getText().toString();
                // An empty search only shows a prompt and sends no request.
                if (srcValue.length() == 0) {
                    ToastUtils.showToast("请输入您要搜索会员手机号");
                } else {
                    pageNum = 1;
                    getOutList();
                }
                break;
            case R.id.tv_right://日志
                // Opens the log page in the in-app web activity, passing its address under the
                // "url" extra.
                Intent intent2 = new Intent(this, H5MainActivity2.class);
                intent2.putExtra("url", "http://shop.example/servelog/#/");
                startActivity(intent2);
                break;
        }
    }

    @BindView(R.id.rcyMember)
    RecyclerView rcyMember;


    /**
     * Shows the loading view and fires one paged request; the result comes back through the
     * subscriber callbacks below.
     */
    private void getOutList() {
        showLoadView();
        srcValue = edMemberTel.getText().toString();
        BaseSubscriber<MemberBean> baseSubscriber = new BaseSubscriber<MemberBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                // Undoes a load-more step on failure, e.g. a failed page 3 sets pageNum back to 2
                // so the next load-more asks for page 3 again; page 1 is left as it is.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(MemberBean data) {
                if (data != null) {
                    // Page 1 replaces whatever was shown, which also covers the clear-button path
                    // where the list was not emptied beforehand; later pages append.
                    if (pageNum == 1) {
                        list.clear();
                        smResh.setEnableLoadmore(true);
                    }
                    list.addAll(data.getList());
                    // The empty view follows the combined list, so an empty later page keeps
                    // earlier rows visible.
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Both the loading view and the refresh/load-more spinner stop here, on success or
                // after the error path completes.
                hideLoadView();
                hideRefreshView(smResh);
            }
        };
        Observable<MemberBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .getCustList(sysAccount, pageSize, pageNum, basMemberLev, srcValue)
                .map(new HttpRetrofit.HttpResultFunc<MemberBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    /**
     * Any event delivered to this subscriber reloads from page 1 with the current filters; the
     * payload is not read.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Object code) {
        pageNum = 1;
        getOutList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the destroyed activity no longer receives events.
        EventBus.getDefault().unregister(this);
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
                if (data != null) {
                    listMembetType.clear();
                    listMembetType.addAll(data);
                    // Each type name is appended in list order, keeping label positions aligned
                    // with listMembetType.
                    for (int i = 0; i < listMembetType.size(); i++) {
                        listStr.add(listMembetType.get(i).getMemberName());
                    }
                    // Inserted after the loop, which shifts every type name one place down: type i
                    // is at label i + 1, the mapping the dialog relies on.
                    listStr.add(0, "全部会员");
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


    /**
     * 选择会员类型对话框
     *
     * @param title    title
     * @param listStr1 会员类型列表
     */
    private void showDialog(String title, final List<String> listStr1) {
        // A new dialog and adapter are built on every open, from whatever labels listStr holds at
        // that moment.
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvName = (TextView) contentView.findViewById(R.id.tvName);
        RecyclerView rcy = (RecyclerView) contentView.findViewById(R.id.rcyDiscount);
        bottomDialog.setContentView(contentView);
        tvName.setText(title);
        tvName.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        discountAdapter = new DiscountAdapter(this, listStr1);
        rcy.setAdapter(discountAdapter);
        discountAdapter.notifyDataSetChanged();
        discountAdapter.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Position 0 means all members and clears the level; position p above 0 maps to
                // listMembetType.get(p - 1), e.g. labels [全部会员, A, B] and a tap on 2 picks B's
                // level.
                tvAllMember.setText(listStr1.get(position));
                if (position == 0) {
                    basMemberLev = "";
                } else {
                    basMemberLev = listMembetType.get(position - 1).getMemberLev();
                }
                // A new level restarts paging from page 1 before the dialog closes.
                pageNum = 1;
                getOutList();
                bottomDialog.dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // The layout params exist only after setContentView attached the view; the width is
        // stretched to the full screen width, and the window is then pinned to the bottom with the
        // slide animation.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
