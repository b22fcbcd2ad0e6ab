/*
 * Lists the existing product categories fetched from the server and lets the user pick one or add
 * a new one. On start, init passes the incoming "categoryId" to the adapter and calls qryCategory
 * to fill the list. Tapping a row returns that category's name and id with RESULT_OK and closes
 * the screen. The add button opens a text dialog whose confirm button calls addCategory, and a
 * successful add calls qryCategory again so the list reflects the server.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.app.Dialog;
import android.content.Intent;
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
import cn.cd100.fzyd_new.fun.main.home.commodity.adapter.CategoryAdapter;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 已有商品分类
 */
public class AddCategory_Act extends BaseActivity {

    @BindView(R.id.rcyCategory)
    RecyclerView rcyCategory;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    /**
     * Refilled in place with clear and addAll rather than reassigned, so the reference given to
     * the adapter in init stays the one that gets filled.
     */
    private List<CategoryOldBean> list = new ArrayList<>();
    private CategoryAdapter adapter;
    private String categoryId = "";
    /**
     * Kept in a field so the dialog's button listeners can dismiss it.
     */
    private Dialog dialog;

    @Override
    public int getContentView() {
        return R.layout.act_category;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        categoryId = getIntent().getStringExtra("categoryId");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCategory.setLayoutManager(manager);
        adapter = new CategoryAdapter(this, list);
        adapter.setId(categoryId);
        rcyCategory.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClick(new CategoryAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // `position` indexes `list`, so the returned name and id come from the same row
                // the adapter showed.
                Intent intent = new Intent();
                intent.putExtra("categoryName", list.get(position).getCategoryName());
                intent.putExtra("categoryId", list.get(position).getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        qryCategory();

    }

    @OnClick({R.id.iv_back, 2131755297, R.id.tvAddCategory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAddCategory:
                showDialog("添加分类", "");

                break;
        }
    }

    /**
     * 查询原来商品分类
     */
    private void qryCategory() {

        // The loading view is hidden again in onCompleted.
        showLoadView();
        BaseSubscriber<List<CategoryOldBean>> baseSubscriber = new BaseSubscriber<List<CategoryOldBean>>(this) {
            @Override
            public void onCompleted() {
                hideLoadView();
            }

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<CategoryOldBean> data) {
                // A null response leaves the old list and empty view as they were. An empty
                // response clears the list and shows lay_empty.
                if (data != null) {
                    list.clear();
                    list.addAll(data);
                    adapter.notifyDataSetChanged();
                    layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }
        };
        Observable<List<CategoryOldBean>> observable = HttpRetrofit
                .getInstance().getServiceApi()
                .queryOldCategoryInfo()
                .map(new HttpRetrofit.HttpResultFunc<List<CategoryOldBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }


    /**
     * 弹框
     */
    private void showDialog(final String title, String content) {
        // A new dialog is built on every call. The extra info line is hidden, and the input is
        // plain text, prefilled with `content`.
        dialog = new Dialog(this, R.style.dialog);
        View rootView = LayoutInflater.from(this).inflate(R.layout.set_view, null);
        dialog.setContentView(rootView);
        TextView tvSetTitle = (TextView) rootView.findViewById(R.id.tvSetTitle);
        TextView tvInfo = (TextView) rootView.findViewById(R.id.tvInfo);
        tvInfo.setVisibility(View.GONE);
        TextView tvSetCancer = (TextView) rootView.findViewById(R.id.tvSetCancer);
        TextView tvSetSure = (TextView) rootView.findViewById(R.id.tvSetSure);
        final EditText edSet = (EditText) rootView.findViewById(R.id.edSetNum);
        edSet.setInputType(InputType.TYPE_CLASS_TEXT);
        tvSetTitle.setText(title);
        edSet.setText(content);
        tvSetCancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSetSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = edSet.getText().toString();
                // Only a zero-length entry is rejected, so a name of just spaces is still sent.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showToast(title + "不能为空");
                } else {
                    addCategory(str);
                    // The dialog closes as soon as the request is sent; the outcome is reported
                    // later by toast.
                    dialog.dismiss();
                }
            }
        });

        Util.setWithDialogSet(this, dialog);
    }

    /**
     * 添加商品分类
     */
    private void addCategory(String str) {
        showLoadView();
        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onCompleted() {
                hideLoadView();
            }

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("添加成功");
                // The list is fetched again rather than patched locally, so the new row carries
                // the id the server assigned.
                qryCategory();
            }
        };
        // The request body has a single field, categoryName.
        Map<Object, Object> map = new HashMap<>();
        map.put("categoryName", str);
        Observable<Object> observable = HttpRetrofit
                .getInstance().getServiceApi()
                .addPdcCategory(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }
}
