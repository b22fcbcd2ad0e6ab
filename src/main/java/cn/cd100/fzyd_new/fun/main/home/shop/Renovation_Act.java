/*
 * Lists shop page templates in a two-column grid and lets the user open a template for editing,
 * make one the shop's default, or add a new one by name. init sets up the adapter over the shared
 * list, then starts three independent requests: the template list, the old categories and all
 * products. When the template list loads, getUserInfo fetches the account's main page template id
 * and hands it to the adapter. Setting a default or adding a template reloads the list on success,
 * which in turn refreshes that id. Category names gathered in listStr go to the editor screen, and
 * products are cached through SharedPrefUtil.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import cn.cd100.fzyd_new.fun.bean.UserInfoBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.CategoryOldBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.fun.main.home.renovation.RenovationMain_Act;
import cn.cd100.fzyd_new.fun.main.home.shop.adapter.ModeAdapter;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ModeListBean;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class Renovation_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rcyMode)
    RecyclerView rcyMode;

    /**
     * Holds the add-template dialog so its buttons can dismiss it; each showDialog call replaces
     * it.
     */
    private Dialog dialog;

    /**
     * ModeAdapter is given this same list object in init, so updates are made in place (clear then
     * addAll) and followed by notifyDataSetChanged.
     */
    private List<ModeListBean> list = new ArrayList<>();
    private List<CategoryOldBean> listCategory = new ArrayList<>();
    /**
     * Category names from qryCategory, in category order; sent to RenovationMain_Act as a
     * Serializable extra.
     */
    private List<String> listStr = new ArrayList<>();
    private List<CommodityMangerBean.ProductinfoBean.ListBean> listPnt = new ArrayList<>();

    private ModeAdapter adapter;


    @Override
    public int getContentView() {
        return R.layout.act_renovation_manger;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("店铺装修");

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rcyMode.setLayoutManager(manager);
        adapter = new ModeAdapter(this, list);
        rcyMode.setAdapter(adapter);
        // The list is still empty here; the grid fills when getModeList returns.
        adapter.notifyDataSetChanged();

        getModeList();

        // type selects the action for the tapped item: 1 opens the template editor with the
        // template id and the category names, and 2 asks for confirmation before making that
        // template the default. position indexes list, so it must match the data the adapter is
        // showing.
        adapter.setOnItemClick(new ModeAdapter.onItemClick() {
            @Override
            public void setPosition(int type, int position) {
                switch (type) {
                    case 1:
                        // listStr is sent as it stands at tap time; if qryCategory has not
                        // returned yet, it is still empty.
                        Renovation_Act.this.startActivity(new Intent(Renovation_Act.this, RenovationMain_Act.class)
                                .putExtra("id", list.get(position).getId())
                                .putExtra("listStr", (Serializable) listStr));
                        break;
                    case 2:
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage("请确认使用该模板");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the confirm button sends the request; cancel just closes
                                // the dialog.
                                setDefutialMode(list.get(position).getId());
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                        break;
                }
            }
        });

        // These two requests do not depend on the template list and run alongside it.
        qryCategory();
        qryAllComdity();
    }

    @OnClick({R.id.iv_back, R.id.tvMode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvMode: //添加模板
                showDialog("添加模板名称", "");
                break;
        }
    }

    /**
     * Shows the loading view and hides it in onCompleted. On success the list is replaced and
     * getUserInfo is chained, so the default marker is refreshed after every reload; a null
     * payload keeps the old list and skips that call.
     */
    private void getModeList() {
        showLoadView();
        BaseSubscriber<List<ModeListBean>> subscriber = new BaseSubscriber<List<ModeListBean>>(Renovation_Act.this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<ModeListBean> data) {
                if (data != null) {
                    list.clear();
                    list.addAll(data);
                    adapter.notifyDataSetChanged();

                    getUserInfo();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().getModeList().map(new HttpRetrofit.HttpResultFunc<List<ModeListBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Sends tmpId as the only field of the setPageTmpt body; on success it reloads the template
     * list so the grid reflects the new default.
     */
    private void setDefutialMode(String tmpId) {
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(Renovation_Act.this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("设置成功");

                getModeList();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Map<Object, Object> infoMap = new HashMap<>();
        infoMap.put("tmpId", tmpId);
        Observable observable = HttpRetrofit.getInstance().getServiceApi().setPageTmpt(RequestUtils.returnBody(infoMap)).map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Builds a one-line text dialog from set_view with its info line hidden. title serves as both
     * the heading and the prefix of the empty-input toast, so an empty entry under 添加模板名称 shows
     * 添加模板名称不能为空.
     */
    private void showDialog(String title, String content) {
        dialog = new Dialog(this, R.style.dialog);
        View v = LayoutInflater.from(this).inflate(R.layout.set_view, null);
        dialog.setContentView(v);
        TextView tvSetTitle = (TextView) v.findViewById(R.id.tvSetTitle);
        TextView tvInfo = (TextView) v.findViewById(R.id.tvInfo);
        tvInfo.setVisibility(View.GONE);
        TextView tvSetCancer = (TextView) v.findViewById(R.id.tvSetCancer);
        TextView tvSetSure = (TextView) v.findViewById(R.id.tvSetSure);
        final EditText edSet = (EditText) v.findViewById(R.id.edSetNum);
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
                String str = edSet.getText().toString();
                // Empty input keeps the dialog open; otherwise the name is sent and the dialog
                // closes at once, before the server replies.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showToast(title + "不能为空");
                } else {
                    addCategory(str);
                    dialog.dismiss();
                }
            }
        });
        Util.setWithDialogSet(this, dialog);
    }

    /**
     * Saves a new template named tmpName through savePageTmpt and reloads the list on success, so
     * the new template appears in the grid.
     */
    private void addCategory(String tmpName) {
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(Renovation_Act.this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");

                getModeList();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Map<Object, Object> infoMap = new HashMap<>();
        infoMap.put("tmpName", tmpName);
        Observable observable = HttpRetrofit.getInstance().getServiceApi().savePageTmpt(RequestUtils.returnBody(infoMap)).map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Replaces listCategory with the response and appends each category's name to listStr in the
     * same order. listStr itself is only appended to, so it gains one entry per category on each
     * success; init calls this once.
     */
    private void qryCategory() {
        BaseSubscriber<List<CategoryOldBean>> subscriber = new BaseSubscriber<List<CategoryOldBean>>(Renovation_Act.this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<CategoryOldBean> data) {
                if (data != null) {
                    listCategory.clear();
                    listCategory.addAll(data);

                    for (int i = 0; i < listCategory.size(); i++) {
                        listStr.add(listCategory.get(i).getCategoryName());
                    }
                }
            }

            @Override
            public void onCompleted() {

            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryOldCategoryInfo().map(new HttpRetrofit.HttpResultFunc<List<CategoryOldBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Reads the account's main page template id, passes it to the adapter through setId and
     * redraws, so the grid can mark the default template; it runs only after the template list
     * loads.
     */
    private void getUserInfo() {
        BaseSubscriber<UserInfoBean> subscriber = new BaseSubscriber<UserInfoBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(UserInfoBean data) {
                if (data != null) {
                    adapter.setId(data.getMainpageTmpid());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {

            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().querySysAccount().map(new HttpRetrofit.HttpResultFunc<UserInfoBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 查询全部商品
     */
    private void qryAllComdity() {
        // Requests products in one call with fixed query arguments and caches the returned list
        // through SharedPrefUtil; an empty result skips the save.
        BaseSubscriber<CommodityMangerBean> subscriber = new BaseSubscriber<CommodityMangerBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(CommodityMangerBean data) {
                if (data != null) {
                    listPnt.clear();
                    listPnt.addAll(data.getProductinfo().getList());
                    if (listPnt.size() > 0)
                        SharedPrefUtil.saveCommodityInfo(listPnt);//    保存所有商品
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryProduct(1, 1000, 3, 1, "").map(new HttpRetrofit.HttpResultFunc<CommodityMangerBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }
}
