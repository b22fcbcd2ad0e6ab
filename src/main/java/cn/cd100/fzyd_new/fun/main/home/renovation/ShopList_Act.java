/*
 * A filter screen that hands its choices back to the caller instead of sending them anywhere. init
 * binds the category list and the listeners, then qryCategory loads categories from
 * queryOldCategoryInfo into list. Radio buttons pick listType 1 or 2, three check boxes pick
 * shipping codes held in s1, s2 and s3, and a select-all box covers each group. tvSure calls
 * submitData, which turns these choices into comma-separated strings and finishes with RESULT_OK
 * and the extras listType, orderType and categoryId.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.fun.main.home.commodity.CategoryOldBean;
import cn.cd100.fzyd_new.fun.main.home.commodity.adapter.CategoryCheckAdapter;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ShopList_Act extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rgType)
    RadioGroup rgType;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.cb3)
    CheckBox cb3;
    @BindView(R.id.rcyCategory)
    RecyclerView rcyCategory;
    /**
     * Categories shown by CategoryCheckAdapter. Each bean's check flag is what submitData reads.
     */
    private List<CategoryOldBean> list = new ArrayList<>();
    private CategoryCheckAdapter adapter;
    /**
     * Built up in submitData, starting from empty, as ids that are each followed by a comma.
     */
    private String categoryId = "";
    /**
     * 1 while rb1 is checked, 2 while rb2 is checked.
     */
    private int listType = 1;
    @BindView(R.id.cbAllExpressType)
    CheckBox cbAllExpressType;
    @BindView(R.id.cbAllCategoryType)
    CheckBox cbAllCategoryType;
    /**
     * Each code is either its fixed value or empty: s1 is 2 for cb1, s2 is 1 for cb2, and s3 is 0
     * for cb3.
     */
    private String s1 = "";
    private String s2 = "";
    private String s3 = "";
    private String orderType;

    @Override
    public int getContentView() {
        return R.layout.act_shoplist;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("商品列表");

        rcyCategory.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCategory.setLayoutManager(manager);
        adapter = new CategoryCheckAdapter(this, list);
        rcyCategory.setAdapter(adapter);

        // The listeners are set before the categories arrive. The select-all handler reads list
        // when it fires, so it acts on whatever has been loaded by then.
        event();

        qryCategory();

    }

    private void event() {


        // Each radio listener unchecks the other button. The isChecked guard stops the resulting
        // callback from looping.
        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    listType = 1;
                    rb1.setChecked(true);
                    rb2.setChecked(false);
                }
            }
        });

        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    listType = 2;
                    rb1.setChecked(false);
                    rb2.setChecked(true);
                }
            }
        });

        //全部 发货类型
        cbAllExpressType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking all sets the three codes and checks cb1 to cb3, whose own listeners set
                // the same values again. Unchecking clears all three. Unchecking a single box
                // later does not uncheck this one.
                if (isChecked == true) {
                    s1 = "2";
                    s2 = "1";
                    s3 = "0";
                    cb1.setChecked(true);
                    cb2.setChecked(true);
                    cb3.setChecked(true);

                } else {
                    s1 = "";
                    s2 = "";
                    s3 = "";
                    cb1.setChecked(false);
                    cb2.setChecked(false);
                    cb3.setChecked(false);
                }
            }
        });

        //快递
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    s1 = "2";
                } else {
                    s1 = "";
                }
            }
        });

        //物流
        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    s2 = "1";
                } else {
                    s2 = "";
                }
            }
        });

        //自提
        cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    s3 = "0";
                } else {
                    s3 = "";
                }
            }
        });

        //全选 商品类型
        cbAllCategoryType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sets the check flag on each loaded category and redraws the list. Categories
                // loaded after this are not changed.
                if (isChecked == true) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(false);
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSure:
                submitData();
                break;
        }
    }

    /**
     * 查询商品类目
     */
    private void qryCategory() {
        showLoadView();
        BaseSubscriber<List<CategoryOldBean>> listener = new BaseSubscriber<List<CategoryOldBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<CategoryOldBean> data) {
                // A null result leaves the current list untouched; otherwise the list is replaced.
                if (data != null) {
                    list.clear();
                    list.addAll(data);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }

        };
        @SuppressWarnings("unchecked")
        Observable<List<CategoryOldBean>> observable =
                HttpRetrofit.getInstance().getServiceApi().queryOldCategoryInfo().map(new HttpRetrofit.HttpResultFunc<List<CategoryOldBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, listener);
    }


    /**
     * 提交
     */
    private void submitData() {
        // With no code selected, the filter means every shipping type. Otherwise the codes are
        // joined in cb1, cb2, cb3 order: cb1 and cb3 checked gives 2,0, and all three checked
        // gives 2,1,0.
        if (TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2) && TextUtils.isEmpty(s3)){
            //全部
            orderType="0,1,2";
        }else {
            // Only the non-empty codes are joined, so no empty slots are left.
            List<String> codes = new ArrayList<>();
            if (!TextUtils.isEmpty(s1)) codes.add(s1);
            if (!TextUtils.isEmpty(s2)) codes.add(s2);
            if (!TextUtils.isEmpty(s3)) codes.add(s3);
            orderType = TextUtils.join(",", codes);
        }
        // Checked categories with ids 5 and 9 give categoryId 5,9, with a trailing comma, before
        // the last comma is cut.
        for (int i = 0; i < list.size(); i++) {
            CategoryOldBean bean = list.get(i);
            if (bean.isCheck == true) {
                categoryId = categoryId + bean.getId() + ",";
            }
        }

        // No checked category means all of them, so every loaded id is appended. If list is empty
        // too, categoryId stays empty.
        if (TextUtils.isEmpty(categoryId)){
            for (int i = 0; i < list.size(); i++) {
                CategoryOldBean bean = list.get(i);
                categoryId = categoryId + bean.getId() + ",";
            }
        }
        // Strips at most one trailing comma. orderType is never empty here, so
        // the substring cannot fail.
        if (orderType.substring(orderType.length() - 1, orderType.length()).equals(",")) {
            orderType = orderType.substring(0, orderType.length() - 1);
        }
        // drop the trailing comma; the category list may be empty
        String categoryIds = TextUtils.isEmpty(categoryId) ? "" : categoryId.substring(0, categoryId.length() - 1);
        System.out.println("listType="+listType);
        System.out.println("categoryId="+  categoryIds);

        System.out.println("orderType="+orderType);
        // The caller receives listType as an int, and orderType and categoryId as strings.
        // RESULT_OK is set before finish.
        Intent intent=new Intent();
        intent.putExtra("listType",listType);
        intent.putExtra("orderType",orderType);
        intent.putExtra("categoryId",categoryIds);
        setResult(RESULT_OK,intent);

        finish();

    }


}
