/*
 * Lists product categories from the server and lets the user add, rename and delete them. init
 * attaches the adapter to the shared list field and calls qryCategory. The adapter's item callback
 * opens either the add/edit dialog or a delete confirmation. A successful add/edit (showDialog,
 * then addCategory) or delete calls qryCategory again, which refills the same list in place and
 * toggles the empty-state layout. Each request calls showLoadView before it starts and
 * hideLoadView in its subscriber's onCompleted.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import cn.cd100.fzyd_new.fun.main.home.commodity.adapter.CategoryMangerAdapter;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CategoryBean;
import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class CategoryManger_Act extends BaseActivity {

    @BindView(R.id.rcyCategory)
    RecyclerView rcyCategory;
    @BindView(R.id.lay_empty)
    RelativeLayout layEmpty;
    private CategoryMangerAdapter adapter;
    /**
     * Rows shown on screen. This is the object handed to the adapter in init; qryCategory clears
     * and refills this same object rather than assigning a new one, then notifies the adapter.
     */
    private List<CategoryBean> list = new ArrayList<>();
    private String categoryId = "";
    /**
     * Holds the most recently built add/edit dialog. The dialog's buttons dismiss through this
     * field, and each showDialog call overwrites it.
     */
    private Dialog dialog;

    @Override
    public int getContentView() {
        return R.layout.act_editcategory;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCategory.setLayoutManager(mLinearLayoutManager);
        adapter = new CategoryMangerAdapter(this, list);
        rcyCategory.setAdapter(adapter);
        adapter.setOnItemClick(new CategoryMangerAdapter.onItemClick() {
            @Override
            public void setPosition(int type, int position) {
                // Type 1 opens the edit dialog prefilled with the row's name and carrying its id;
                // every other type goes to the delete confirmation.
                if (type == 1) {//修改 name,id
                    showDialog("编辑类别", list.get(position).getName(), list.get(position).getId());
                } else {//deleted
                    AlertDialog.Builder builder = new AlertDialog.Builder(CategoryManger_Act.this);
                    builder.setIcon(R.drawable.log72);
                    builder.setTitle("温馨提示");
                    builder.setMessage("确定删除吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The id is looked up in list when the confirm button is pressed,
                            // using the position captured when the row was tapped.
                            deletePdcCategory(list.get(position).getId());
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        });
        qryCategory();
    }

    @OnClick({R.id.iv_back, R.id.tvSave, R.id.tvAddCategory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tvAddCategory: //添加分类
                // An empty id is what makes addCategory send a create request instead of an edit.
                showDialog("添加分类", "", "");
                break;
        }
    }

    /**
     * 添加、编辑分类弹窗
     */
    private void showDialog(String title, String content, String id) {
        // A new dialog is inflated from the shared set_view layout on each call; the extra info
        // line is hidden and input is plain text.
        dialog = new Dialog(this, R.style.dialog);
        View viewProvice = LayoutInflater.from(this).inflate(R.layout.set_view, null);
        dialog.setContentView(viewProvice);

        TextView tvSetTitle = (TextView) viewProvice.findViewById(R.id.tvSetTitle);
        TextView tvInfo = (TextView) viewProvice.findViewById(R.id.tvInfo);
        tvInfo.setVisibility(View.GONE);
        TextView tvSetCancer = (TextView) viewProvice.findViewById(R.id.tvSetCancer);
        TextView tvSetSure = (TextView) viewProvice.findViewById(R.id.tvSetSure);
        EditText edSet = (EditText) viewProvice.findViewById(R.id.edSetNum);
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
                // Confirming with empty text shows a toast built from the title and keeps the
                // dialog open. Otherwise the text and the captured id go to addCategory, and the
                // dialog closes without waiting for the server reply.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showToast(title + "不能为空");
                } else {
                    addCategory(str, id);
                    dialog.dismiss();
                }
            }
        });
        Util.setWithDialogSet(this, dialog);
    }

    /**
     * 添加、修改商品服务分类
     */
    private void addCategory(String categoryName, String id) {
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                // The same empty-id test used when building the request picks the add or edit
                // success toast; both cases then reload the list.
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showToast("添加成功");
                } else {
                    ToastUtils.showToast("编辑成功");
                }
                qryCategory();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };

        Map<Object, Object> map = new HashMap<>();
        map.put("categoryName", categoryName);
        // One endpoint serves both cases. For example, id "" with name "Drinks" sends only
        // categoryName (a create), while id "12" also sends categoryId "12" (an edit).
        if (!TextUtils.isEmpty(id)) {
            map.put("categoryId", id);
        }
        Observable<Object> addBase = HttpRetrofit.getInstance().getServiceApi()
                .addPdcCategory(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(addBase, subscriber);
    }

    /**
     * 查询商品分类列表
     */
    private void qryCategory() {
        showLoadView();
        BaseSubscriber<List<CategoryBean>> subscriber = new BaseSubscriber<List<CategoryBean>>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(List<CategoryBean> data) {
                // Clearing first means a null or empty response leaves no stale rows; the empty
                // layout is visible exactly when the refreshed list has no items.
                list.clear();
                if(data != null && data.size() > 0){
                    list.addAll(data);
                }
                adapter.notifyDataSetChanged();
                layEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };
        Observable<List<CategoryBean>> addBase = HttpRetrofit.getInstance().getServiceApi()
                .queryCategoryInfo()
                .map(new HttpRetrofit.HttpResultFunc<List<CategoryBean>>());
        HttpRetrofit.getInstance().toSubscriber(addBase, subscriber);
    }

    /**
     * 删除商品分类
     */
    private void deletePdcCategory(String categoryId){
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("删除成功");
                //刷新分类树
                qryCategory();
            }

            @Override
            public void onCompleted() {
                hideLoadView();
            }
        };

        Map<Object, Object> map = new HashMap<>();
        // Only the id is sent. The parameter shadows the categoryId field, so the field is not
        // what is sent here.
        map.put("categoryId", categoryId);
        Observable<Object> addBase = HttpRetrofit.getInstance().getServiceApi()
                .deletePdcCategory(RequestUtils.returnBody(map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(addBase, subscriber);
    }
}
