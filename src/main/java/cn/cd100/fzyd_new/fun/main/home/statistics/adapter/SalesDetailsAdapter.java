/*
 * Feeds a RecyclerView of per-product sales rows topped by a header that holds the sort toggles
 * and a data-date caption. The owner passes rows through setList, the sort mode through
 * setSortStatus and the day range through setDaysIndex, and registers an onItemClick callback.
 * Header taps flip sortStatus and report it back through that callback, which is then expected to
 * supply a new list. Position 0 always gets the header layout and every later position a row
 * layout, and each ViewHolder looks up only the views of its own layout.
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

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.statistics.bean.ReportSaleDetailBean;
import cn.cd100.fzyd_new.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class SalesDetailsAdapter extends RecyclerView.Adapter<SalesDetailsAdapter.ViewHolder> {
    private Context  mContext;
    private LayoutInflater mInflater;
    /**
     * Rows are read with list.get(position), so element 0 sits under the header and is never
     * rendered; an empty list shows no header either, because the item count is list.size().
     */
    private List<ReportSaleDetailBean>list;
    private int sortStatus=4;//1金额升序  2金额降序  3数量升序  4数量降序  必选其中之一


    private static final int VIEW_HEAD=0; //列表头部
    private static final int VIEW_BODY=1;//列表的数据
    private static final int MONEY_ASC=1;
    private static final int MONEY_DESC=2;
    private static final int COUNT_ASC=3;
    private static final int COUNT_DESC=4;

    /**
     * Only stores the mode; the header arrows change on the next bind of position 0, so the caller
     * must notify the adapter itself.
     */
    public void setSortStatus(int sortStatus) {
        this.sortStatus = sortStatus;
    }

    public SalesDetailsAdapter( Context context) {
        this.list = new ArrayList<>();
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    /**
     * Swaps the reference without notifying; the caller has to call a notify method afterwards,
     * and must not pass null because getItemCount calls size() on it.
     */
    public void setList(List<ReportSaleDetailBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return VIEW_HEAD;
        }else{
            return VIEW_BODY;
        }
    }

    //表头显示的时间是 数据截止日期   数据不包括当日(前一天的数据)  非0:数据不包含今日数据  0:数据包含今日数据
    public void setDaysIndex(int daysIndex) {
        this.daysIndex = daysIndex;
    }
    private int daysIndex=0;
    private static final int DAYS_NOW=0;
    private static final int DAYS_MONTH=30;
    private static final int DAYS_SEVEN=7;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(viewType==VIEW_HEAD){
            return new ViewHolder(mInflater.inflate(R.layout.sales_detail_item_head, parent, false),viewType);
        }else{
            return new ViewHolder(mInflater.inflate(R.layout.sales_detail_item, parent, false),viewType);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Turns off recycling for every holder, so a header's listeners and arrows or a row's
        // white background are never carried into another position.
        holder.setIsRecyclable(false);
        if(position==0){
            // Both arrows are reset to the neutral icon first, and then only the one matching
            // sortStatus is overwritten; for example the default 4 leaves money neutral and gives
            // count icon_picker_2.
            holder.salesDetailsSortcount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_picker_3, 0);
            holder.salesDetailsSortmoney.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_picker_3, 0);
            if(sortStatus==COUNT_ASC){
                holder.salesDetailsSortcount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_picker_1, 0);
            }else if(sortStatus==COUNT_DESC){
                holder.salesDetailsSortcount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_picker_2, 0);
            }else if(sortStatus==MONEY_ASC){
                holder.salesDetailsSortmoney.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_picker_1, 0);
            }else if(sortStatus==MONEY_DESC){
                holder.salesDetailsSortmoney.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_picker_2, 0);
            }
            // Any non-zero daysIndex, such as 7 or 30, takes this branch; for 0 the refresh view
            // keeps the visibility its layout gives it.
            if(daysIndex!=DAYS_NOW){
                holder.salesDetailsDate.setText("数据不包含今日数据");
                holder.salesDetailsRefresh.setVisibility(View.INVISIBLE);
            }else{
                holder.salesDetailsDate.setText("数据截止"+DateUtils.getDateStr2());
            }
            // Toggle rule: pressing count when sortStatus is COUNT_ASC gives COUNT_DESC, otherwise
            // COUNT_ASC, so from the default 4 the first tap yields 3 and the next 4; the money
            // button works the same way with 1 and 2. The pressed label is highlighted and the
            // other label's arrow is reset.
            holder.salesDetailsSortcount.setOnClickListener(new View.OnClickListener() {//按数量排序的按钮
                @Override
                public void onClick(View view) {
                    holder.salesDetailsSortmoney.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_picker_3, 0);
                    holder.salesDetailsSortcount.setTextColor(mContext.getResources().getColor(R.color.textColorHigh));
                    holder.salesDetailsSortmoney.setTextColor(mContext.getResources().getColor(R.color.toolBarBackground));
                    if(sortStatus==COUNT_ASC){
                        holder.salesDetailsSortcount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_picker_2, 0);
                        sortStatus=COUNT_DESC;
                    }else{
                        holder.salesDetailsSortcount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_picker_1, 0);
                        sortStatus=COUNT_ASC;
                    }
                    // Type 0 tells the callback this is a sort change carrying the new mode;
                    // mOnItemClick is called without a null check, so setOnItemClick must run
                    // before the header can be tapped.
                    mOnItemClick.setPosition(sortStatus,0);
                }
            });
            holder.salesDetailsSortmoney.setOnClickListener(new View.OnClickListener() {//按金额排序的按钮
                @Override
                public void onClick(View view) {
                    holder.salesDetailsSortcount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_picker_3, 0);
                    holder.salesDetailsSortmoney.setTextColor(mContext.getResources().getColor(R.color.textColorHigh));
                    holder.salesDetailsSortcount.setTextColor(mContext.getResources().getColor(R.color.toolBarBackground));
                    if(sortStatus==MONEY_ASC){
                        holder.salesDetailsSortmoney.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_picker_2, 0);
                        sortStatus=MONEY_DESC;
                    }else{
                        holder.salesDetailsSortmoney.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_picker_1, 0);
                        sortStatus=MONEY_ASC;
                    }
                    mOnItemClick.setPosition(sortStatus,0);
                }
            });
            holder.salesDetailsDate.setOnClickListener(new View.OnClickListener() {//点击刷新键
                @Override
                public void onClick(View view) {
                    // Type 1 marks a refresh request, and the current sort mode goes along
                    // unchanged.
                    mOnItemClick.setPosition(sortStatus,1);

                }
            });


        }else{
            // Odd positions get a white background, while even positions keep whatever the row
            // layout defines, which gives alternating stripes.
            if(position%2!=0){
                holder.salesDetailsItem.setBackgroundResource(R.color.white);
            }
            ReportSaleDetailBean reportSaleDetailBean = list.get(position);
            holder.salesDetailsName.setText(reportSaleDetailBean.getProductName());
            holder.salesDetailsSpecification.setText(reportSaleDetailBean.getSkuName());
            holder.salesDetailsCount.setText(reportSaleDetailBean.getOrderNumber());
            holder.salesDetailsMoney.setText(reportSaleDetailBean.getMoney());

        }


    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id stays with an item only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView salesDetailsDate;
        private TextView salesDetailsRefresh;
        private TextView salesDetailsSortcount;
        private TextView salesDetailsSortmoney;
        private TextView salesDetailsName;
        private LinearLayout salesDetailsItem;
        private TextView salesDetailsMoney;
        private TextView salesDetailsSpecification;
        private TextView salesDetailsCount;

        /**
         * For a header holder the row fields stay null, and for a row holder the header fields do,
         * so bind code must branch on position the same way getItemViewType does.
         */
        public ViewHolder(View itemView,int viewType) {
            super(itemView);
            if(viewType==VIEW_HEAD){
                salesDetailsDate =itemView.findViewById(R.id.sales_details_date);
                salesDetailsRefresh =itemView.findViewById(R.id.sales_details_refresh);
                salesDetailsSortcount =itemView.findViewById(R.id.sales_details_sortcount);
                salesDetailsSortmoney =itemView.findViewById(R.id.sales_details_sortmoney);

            }else{
                salesDetailsItem = itemView.findViewById(R.id.sales_details_item);
                salesDetailsName = itemView.findViewById(R.id.sales_details_name);
                salesDetailsCount = itemView.findViewById(R.id.sales_details_count);
                salesDetailsMoney = itemView.findViewById(R.id.sales_details_money);
                salesDetailsSpecification = itemView.findViewById(R.id.sales_details_specification);
            }
        }
    }
    onItemClick mOnItemClick;
    /**
     * One callback serves every header tap: the first argument is the sort mode (1 to 4), not a
     * list position, and the second is 0 for a sort change and 1 for a refresh.
     */
    public interface onItemClick{
        void setPosition(int position, int type);
    }
    public void setOnItemClick(onItemClick mOnItemClick){
        this.mOnItemClick=mOnItemClick;
    }
}
