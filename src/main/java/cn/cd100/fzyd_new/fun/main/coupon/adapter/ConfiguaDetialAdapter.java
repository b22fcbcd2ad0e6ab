/*
 * Shows an editable list of RebateDetialBean.AgtScmItemListBean rows, each with a numbered title,
 * a level label, a grade label, a scale text field and three radio buttons for the profit type.
 * onBindViewHolder writes each bean into its row, then attaches listeners that write user edits
 * straight back into that same bean, so the list given to the constructor ends up holding the
 * edited state. Clicks on the delete icon, level label and grade label go to the onItemClick set
 * through setOnItemClick as a code plus the row position. setOnItemClick has to be called before
 * any of those views can be clicked.
 */
package cn.cd100.fzyd_new.fun.main.coupon.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.coupon.bean.RebateDetialBean;

import java.util.ArrayList;
import java.util.List;

public class ConfiguaDetialAdapter extends RecyclerView.Adapter<ConfiguaDetialAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this list with the caller's own, so both sides share one list and
     * edits made here are visible to the caller.
     */
    private List<RebateDetialBean.AgtScmItemListBean> list = new ArrayList<>();
    private int type = 0;

    public ConfiguaDetialAdapter(Context mContext, List<RebateDetialBean.AgtScmItemListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.configuration_details_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Keeps this holder out of the recycled pool, so a holder whose listeners point at one
        // bean is not reused for another row.
        holder.setIsRecyclable(false);
        // Rows are numbered from 1 in the title: position 0 gets suffix 1 and position 2 gets
        // suffix 3.
        holder.tvTitleName.setText("配置明细" + (position + 1));
        RebateDetialBean.AgtScmItemListBean bean = list.get(position);
        holder.tvMemberGrade.setText(bean.getActorName());
        holder.edRakeBack.setText(bean.getScale());
        // A non-empty treeLev must be a decimal integer, or parseInt throws NumberFormatException.
        // Only values 1 to 3 set a label, and any other number leaves the label's text unchanged.
        if (list != null && !TextUtils.isEmpty(bean.getTreeLev())) {
            int threeLev = Integer.parseInt(bean.getTreeLev());
            switch (threeLev) {
                case 1:
                    holder.tvMemberHierarchy.setText("上一级");
                    break;
                case 2:
                    holder.tvMemberHierarchy.setText("上二级");
                    break;
                case 3:
                    holder.tvMemberHierarchy.setText("上三级");
                    break;
            }
        }
        // Row 0 hides the delete icon and every later row shows it.
        if (position == 0) {
            holder.ivDeled.setVisibility(View.GONE);
        } else {
            holder.ivDeled.setVisibility(View.VISIBLE);
        }
        // Null becomes the empty string because a switch on a null String throws
        // NullPointerException.
        String profitType = bean.getProfitType() == null ? "" : bean.getProfitType();
        // A missing or unknown value leaves all three buttons as inflated.
        switch (profitType) {
            case "WITHDRAWABLE":
                holder.rbRakeBack1.setChecked(true);
                holder.rbRakeBack2.setChecked(false);
                holder.rbRakeBack3.setChecked(false);
                break;
            case "CUST_BLANCE":
                holder.rbRakeBack1.setChecked(false);
                holder.rbRakeBack2.setChecked(true);
                holder.rbRakeBack3.setChecked(false);
                break;
            case "CUST_POINT":
                holder.rbRakeBack1.setChecked(false);
                holder.rbRakeBack2.setChecked(false);
                holder.rbRakeBack3.setChecked(true);
                break;
        }
        // Each button, when checked, unchecks the other two and stores its own profit type in the
        // bean. Unchecking does nothing, so the bean keeps the last checked value. Because these
        // listeners are set after the switch above, the setChecked calls made while binding do not
        // write to the bean.
        holder.rbRakeBack1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.rbRakeBack2.setChecked(false);
                    holder.rbRakeBack3.setChecked(false);
                    bean.setProfitType("WITHDRAWABLE");
                }
            }
        });
        holder.rbRakeBack2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.rbRakeBack1.setChecked(false);
                    holder.rbRakeBack3.setChecked(false);
                    bean.setProfitType("CUST_BLANCE");
                }
            }
        });
        holder.rbRakeBack3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.rbRakeBack2.setChecked(false);
                    holder.rbRakeBack1.setChecked(false);
                    bean.setProfitType("CUST_POINT");
                }
            }
        });
        // position is captured at bind time, so the reported index is the row's position when it
        // was bound.
        holder.ivDeled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 0 reports the delete icon.
                mOnItemClick.setPosition(0, position);
            }
        });
        holder.tvMemberHierarchy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 reports the level label.
                mOnItemClick.setPosition(1, position);
            }
        });
        holder.tvMemberGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 reports the grade label.
                mOnItemClick.setPosition(2, position);
            }
        });
        // Copies every edit of the scale field into the bean, so reading the list later gives the
        // typed value rather than the one loaded.
        holder.edRakeBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is written back as an empty scale, so the bean matches the text.
                if (s.length() > 0) {
                    bean.setScale(holder.edRakeBack.getText().toString());
                } else {
                    bean.setScale("");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list != null ? list.size() : 0;
    }

    /**
     * Null until setOnItemClick is called. A click on the icon or labels before that throws
     * NullPointerException.
     */
    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        /**
         * type is 0 for the delete icon, 1 for the level label and 2 for the grade label. position
         * is the row index captured at bind.
         */
        void setPosition(int type, int position);
    }

    /**
     * Holds one row's views, and the constructor binds the annotated fields to views inside
     * itemView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitleName)
        TextView tvTitleName;
        @BindView(R.id.tvMemberHierarchy)
        TextView tvMemberHierarchy;
        @BindView(R.id.ivDeled)
        ImageView ivDeled;
        @BindView(R.id.tvMemberGrade)
        TextView tvMemberGrade;
        @BindView(R.id.edRakeBack)
        EditText edRakeBack;
        @BindView(R.id.rbRakeBack1)
        RadioButton rbRakeBack1;
        @BindView(R.id.rbRakeBack2)
        RadioButton rbRakeBack2;
        @BindView(R.id.rbRakeBack3)
        RadioButton rbRakeBack3;
        @BindView(R.id.rgRakeBackType)
        RadioGroup rgRakeBackType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
