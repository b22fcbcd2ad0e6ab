/*
 * Edits the list of scheme detail rows for a RebateDetialBean received through the intent extra
 * "bean", then saves it. The rows live in one shared list that ConfiguaDetialAdapter draws; rows
 * are added with the add button and deleted, or given a tier or member type, through confirm and
 * bottom-sheet dialogs. Member types are fetched once at start into two parallel lists, beans and
 * names, so an index picked from the names selects the matching bean. On confirm the rows are
 * copied into the bean and posted as JSON. On success AddRebate_Act and this screen close and code
 * 889 is posted on EventBus, which CouponAct handles by reloading.
 */
package cn.cd100.fzyd_new.fun.main.coupon;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.RequestUtils;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.ConfiguaDetialAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.adapter.DiscountAdapter;
import cn.cd100.fzyd_new.fun.main.coupon.bean.RebateDetialBean;
import cn.cd100.fzyd_new.fun.main.home.member.bean.MemberTypeBean;
import cn.cd100.fzyd_new.utils.DialogUtils;
import cn.cd100.fzyd_new.utils.GsonUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 配置明细
 */
public class ConfigurationDetails_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvAddDeital)
    TextView tvAddDeital;
    @BindView(R.id.rcyConfigurationDetails)
    RecyclerView rcyConfigurationDetails;
    @BindView(R.id.tvPreviousStep)
    TextView tvPreviousStep;
    @BindView(R.id.tvSure)
    TextView tvSure;
    private ConfiguaDetialAdapter adapter;
    /**
     * Rows being edited; this same instance is handed to ConfiguaDetialAdapter, so each add,
     * remove or field change here is followed by notifyDataSetChanged to redraw it.
     */
    private List<RebateDetialBean.AgtScmItemListBean> list = new ArrayList<>();
    /**
     * Holds the bottom dialog opened last; the item and close listeners dismiss it through this
     * field.
     */
    private Dialog bottomDialog;
    private DiscountAdapter adapterMember;//会员层级
    private DiscountAdapter adapterMemberGrade;//会员等级
    /**
     * Replaced in init by the intent extra; its item list is overwritten with the on-screen rows
     * in submit.
     */
    private RebateDetialBean rebateDetialBean = new RebateDetialBean();
    /**
     * Fixed choices for the tier picker; the chosen index plus one becomes the row's treeLev.
     */
    private List<String> listMember = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.act_configuration_details_view;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("配置明细");
        listMember.add("上一级");
        listMember.add("上二级");
        listMember.add("上三级");
        // submit calls getAgtScmItemList on this, so the starting intent must carry a
        // RebateDetialBean under "bean"; getSerializableExtra returns null when the extra is
        // absent.
        rebateDetialBean = (RebateDetialBean) getIntent().getSerializableExtra("bean");
        rcyConfigurationDetails.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyConfigurationDetails.setLayoutManager(manager);
        adapter = new ConfiguaDetialAdapter(this, list);
        rcyConfigurationDetails.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Seeds one blank row so the screen opens with a row to fill in.
        addData();
        adapter.setOnItemClick(new ConfiguaDetialAdapter.onItemClick() {
            @Override
            public void setPosition(int type, int position) {
                // type tells which control in a row was tapped: 0 delete, 1 tier picker, 2
                // member-type picker; position is the row's index in list.
                switch (type) {
                    case 0:
                        DialogUtils.DiyDialogInfo(ConfigurationDetails_Act.this, "确定删除吗?", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Removing shifts every later row up by one, so the full list is
                                // redrawn.
                                list.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        });
                        break;

                    case 1:
                        showMemberDialog(position, "会员层级", listMember);
                        break;
                    case 2:
                        // listMenberStr is filled by the asynchronous response in qryMemberType,
                        // so until it arrives this picker shows no entries.
                        showDialog(position, "会员等级", listMenberStr);

                        break;
                }
            }
        });
        qryMemberType();
    }

    /**
     * Server member types, kept in the same order as listMenberStr so a picker index maps to
     * exactly one bean.
     */
    private List<MemberTypeBean> listMembetType = new ArrayList<>();
    private List<String> listMenberStr = new ArrayList<>();

    /**
     * 查询会员类型列表
     */
    private void qryMemberType() {
        showLoadView();
        BaseSubscriber<List<MemberTypeBean>> baseSubscriber = new BaseSubscriber<List<MemberTypeBean>>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(List<MemberTypeBean> listInfo) {
                // A null payload leaves both lists unchanged; names are appended in the order the
                // server returned them.
                if (listInfo != null) {
                    listMembetType.clear();
                    listMembetType.addAll(listInfo);
                    for (int i = 0; i < listMembetType.size(); i++) {
                        listMenberStr.add(listMembetType.get(i).getMemberName());
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable<List<MemberTypeBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .listBasMemberType().map(new HttpRetrofit.HttpResultFunc<List<MemberTypeBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 会员层级
     */
    private void showMemberDialog(int position, String title, List<String> listStr) {
        // A new Dialog and adapter are built on each call; bottomDialog now points at this one.
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
        TextView tvClose = contentView.findViewById(R.id.tvCancel);
        TextView tvName = contentView.findViewById(R.id.tvName);
        RecyclerView rcy = contentView.findViewById(R.id.rcyDiscount);
        bottomDialog.setContentView(contentView);
        tvName.setText(title);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        adapterMember = new DiscountAdapter(this, listStr);
        rcy.setAdapter(adapterMember);
        adapterMember.notifyDataSetChanged();
        adapterMember.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int pos) {
                // Stores the tier as a 1-based string: picking 上二级 at index 1 sets treeLev to "2".
                list.get(position).setTreeLev((pos + 1) + "");
                adapter.notifyDataSetChanged();
                bottomDialog.dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        // Reading the layout params works because setContentView already gave the view
        // MATCH_PARENT params; the width is then set to the full screen and the window is anchored
        // to the bottom.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    /**
     * 会员等级
     */
    private void showDialog(int position, String title, List<String> listStr) {
        bottomDialog = new Dialog(this, R.style.dialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.discount_view, null);
        TextView tvClose = contentView.findViewById(R.id.tvCancel);
        TextView tvName = contentView.findViewById(R.id.tvName);
        RecyclerView rcy = contentView.findViewById(R.id.rcyDiscount);
        bottomDialog.setContentView(contentView);
        tvName.setText(title);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        adapterMemberGrade = new DiscountAdapter(this, listStr);
        rcy.setAdapter(adapterMemberGrade);
        adapterMemberGrade.notifyDataSetChanged();
        adapterMemberGrade.setOnItemClick(new DiscountAdapter.onItemClick() {
            @Override
            public void setPosition(int pos) {
                // pos indexes listMembetType directly, which lines up with the shown names because
                // both lists are filled in the same loop; the row takes the type's level as
                // custType and its name as actorName.
                list.get(position).setCustType(listMembetType.get(pos).getMemberLev());
                list.get(position).setActorName(listMembetType.get(pos).getMemberName());
                adapter.notifyDataSetChanged();
                bottomDialog.dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogs);
        bottomDialog.show();
    }

    /**
     * Back and previous step both just close this screen without saving.
     */
    @OnClick({R.id.iv_back, R.id.tvPreviousStep, R.id.tvAddDeital,
            R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSure:
                submit();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvPreviousStep:
                finish();
                break;
            case R.id.tvAddDeital:
                addData();
                break;
        }
    }

    /**
     * 添加数据
     */
    private void addData() {
        RebateDetialBean.AgtScmItemListBean bean = new RebateDetialBean.AgtScmItemListBean();
        // Each new row starts with profit type WITHDRAWABLE; tier and member type stay unset until
        // picked.
        bean.setProfitType("WITHDRAWABLE");
        list.add(bean);
        adapter.notifyDataSetChanged();
    }

    /**
     * 提交
     */
    private void submit() {
        // An empty configuration is never sent; with one or more rows the request goes out even if
        // their pickers were left unset.
        if (list.size() == 0) {
            ToastUtils.showToast("配置明细不能为空");
            return;
        }

        // Clearing and refilling keeps the bean's own list object while making its contents match
        // the rows on screen.
        rebateDetialBean.getAgtScmItemList().clear();
        rebateDetialBean.getAgtScmItemList().addAll(list);
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object listInfo) {
                ToastUtils.showToast("添加成功");
                // Closes AddRebate_Act through its static act field, then posts 889, which
                // CouponAct answers by reloading from page 1, and finally closes this screen.
                AddRebate_Act.act.finish();
                EventBus.getDefault().post(889);
                finish();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        // The whole bean, copied rows included, is turned into JSON by GsonUtils and wrapped as
        // the request body.
        Observable<Object> observable = HttpRetrofit.getInstance().getServiceApi()
                .saveApiAgtScheme(RequestUtils.returnBodys(GsonUtils.toJson(rebateDetialBean)))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);

    }
}
