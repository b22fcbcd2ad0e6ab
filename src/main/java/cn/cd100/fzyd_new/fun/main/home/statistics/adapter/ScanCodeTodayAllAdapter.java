/*
 * Renders a list of ScanCodeBean records in a RecyclerView, inflating one scancode_item row per
 * record and alternating row backgrounds. The constructor keeps the caller's list by reference, so
 * the caller can change it and notify the adapter to refresh. Each ViewHolder gets its row views
 * from ButterKnife when it is created.
 */
package cn.cd100.fzyd_new.fun.main.home.statistics.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.statistics.bean.ScanCodeBean;
import cn.cd100.fzyd_new.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ScanCodeTodayAllAdapter extends RecyclerView.Adapter<ScanCodeTodayAllAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The initial ArrayList is always replaced by the constructor argument, which may be null;
     * getItemCount allows for that.
     */
    private List<ScanCodeBean> list = new ArrayList<>();

    public ScanCodeTodayAllAdapter(Context context, List<ScanCodeBean> list) {
        mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.scancode_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The colour is set on every bind, so a recycled row never keeps its old shade. Position 0
        // is white, 1 uses R.color.f0, 2 is white again.
        if (position % 2 == 1) {
            holder.layScanCode.setBackgroundColor(mContext.getResources().getColor(R.color.f0));
        } else {
            holder.layScanCode.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        ScanCodeBean bean = list.get(position);

        holder.tvMemberNo.setText(bean.getCustNo());
        holder.tvTotalFee.setText(bean.getReceiptsTotal());
        // Only the sale date is reformatted, through DateUtils.dateToStrLong4; the other three
        // values are shown as the bean's raw strings.
        holder.tvPayDate.setText(DateUtils.dateToStrLong4(bean.getSaleDate()));
        holder.tvPayFee.setText(bean.getReceipts());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked for a position.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvMemberNo)
        TextView tvMemberNo;
        @BindView(R.id.tvPayFee)
        TextView tvPayFee;
        @BindView(R.id.tvPayDate)
        TextView tvPayDate;
        @BindView(R.id.tvTotalFee)
        TextView tvTotalFee;
        @BindView(R.id.layScanCode)
        LinearLayout layScanCode;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewHolder_ViewBinding, so this must
            // run before any bind reads them.
            ButterKnife.bind(this, itemView);
        }

    }
}
