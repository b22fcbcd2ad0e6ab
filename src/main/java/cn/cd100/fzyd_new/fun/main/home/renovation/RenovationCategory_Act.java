/*
 * Keeps a list of category rows in a RecyclerView and lets the user add, remove and fill them in.
 * The activity owns the list and gives the same instance to RenovationCategoryAdapter, so each
 * change here is followed by notifyDataSetChanged to redraw the rows. init starts the list with
 * one blank row, and each tvAdd tap appends another. The adapter reports row taps through
 * setPosition: type 0 asks for confirmation and removes the row, while type 1 stores the row index
 * in pos and opens AddCategory_Act for a result, which onActivityResult writes back into that same
 * row.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.main.home.commodity.AddCategory_Act;
import cn.cd100.fzyd_new.fun.main.home.renovation.adapter.RenovationCategoryAdapter;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.CategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：商品分类
 */

public class RenovationCategory_Act extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.rcyView)
    RecyclerView rcyView;

    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * The adapter holds this same list instance, so it shows whatever is added or removed here
     * once notifyDataSetChanged runs.
     */
    private List<CategoryBean> list = new ArrayList<>();
    private RenovationCategoryAdapter adapter;
    /**
     * Index of the row that opened AddCategory_Act; onActivityResult reads it to know which row
     * gets the returned id and name.
     */
    private int pos;
    /**
     * Request code that ties startActivityForResult to the matching check in onActivityResult.
     */
    private final int categoryIdCode = 1;

    @Override
    public int getContentView() {
        return R.layout.act_renovation_category;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("商品分类");
        tvAdd.setText("添加分类");
        tvRight.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(manager);
        adapter = new RenovationCategoryAdapter(this, list);
        rcyView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Must come after the adapter is assigned, because addData calls
        // adapter.notifyDataSetChanged; called earlier, adapter would still be null.
        addData();
        adapter.setOnItemClick(new RenovationCategoryAdapter.onItemClick() {
            @Override
            public void setPosition(final int type, final int position) {
                // Type codes come from the adapter: 0 deletes the row, 1 opens the category picker
                // for it.
                switch (type) {
                    case 0://删除
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setIcon(R.drawable.log72);
                        builder.setTitle("温馨提示");
                        builder.setMessage("确定删除吗？");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The row is removed only when the positive button is pressed;
                                // position is the index captured when the row was tapped.
                                list.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.show();
                        break;
                    case 1://选择分类
                        pos = position;
                        Intent intent = new Intent();
                        // The same "categoryId" key is read back from the result intent in
                        // onActivityResult.
                        intent.putExtra("categoryId", list.get(position).getCategoryId());
                        intent.setClass(RenovationCategory_Act.this, AddCategory_Act.class);
                        startActivityForResult(intent, categoryIdCode);
                        break;
                }
            }

        });

    }

    @OnClick({R.id.iv_back, R.id.tvAdd, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAdd:
                // Each tap appends one blank CategoryBean, so after init (one row) two taps leave
                // three rows.
                addData();
                break;
            case R.id.tv_right:
                break;
        }
    }

    private void addData() {
        CategoryBean bean = new CategoryBean();
        list.add(bean);
        adapter.notifyDataSetChanged();

    }

    private void addCategory() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other request leaves the row unchanged; only an OK result for
        // categoryIdCode updates it.
        if (resultCode == RESULT_OK && requestCode == categoryIdCode) {
            String categoryId = data.getStringExtra("categoryId");
            // Both id and name are written into the row at pos before a single redraw.
            list.get(pos).setCategoryId(categoryId);
            list.get(pos).setCategoryName(data.getStringExtra("categoryName"));
            adapter.notifyDataSetChanged();
        }
    }
}
