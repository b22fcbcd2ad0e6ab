/*
 * Displays AppointActBean entries in a RecyclerView, one appoint_activity_item row per entry, with
 * the campaign name, an icon chosen by campaign type and a selection mark. The caller passes the
 * list to the constructor. setId can then choose which entry, matched by getId, shows as selected.
 * setOnItemClick supplies the listener that receives the position of a clicked row. getList
 * returns the same list object the adapter reads, so edits made through it show up the next time
 * rows are bound.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.AppointActBean;

import java.util.ArrayList;
import java.util.List;

public class AppointActAdapter extends RecyclerView.Adapter<AppointActAdapter.ViewHolder> {

    /**
     * Context used only to obtain the LayoutInflater for new rows.
     */
    private Context mContext;
    private List<AppointActBean> list = new ArrayList<>();
    onItemClick mOnItemClick;
    /**
     * Id of the entry to show as selected. While it is empty, onBindViewHolder does not touch
     * ivSelect, so the image stays as the layout or a recycled row left it.
     */
    private String id = "";

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list reference, not a copy, in place of the empty initializer list. A
     * null list gives zero items in getItemCount.
     */
    public AppointActAdapter(Context context, List<AppointActBean> list) {
        this.list = list;
        this.mContext = context;
    }

    public List<AppointActBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent's layout
        // params still apply to it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.appoint_activity_item,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        if (list != null) {
            AppointActBean bean = list.get(position);

            viewHolder.tvActName.setText(bean.getCampaignName());
            // Once an id is set, both branches assign an image, so a recycled holder never keeps
            // an old mark. For example, after setId("5") only the bean whose getId() equals "5"
            // gets goods_manabement_icon_7, and every other row gets nocheck.
            if (!TextUtils.isEmpty(id)){
                if (id.equals(bean.getId())){
                    viewHolder.ivSelect.setImageResource(R.drawable.goods_manabement_icon_7);
                }else {
                    viewHolder.ivSelect.setImageResource(R.drawable.nocheck);
                }
            }

            // A new listener is installed on each bind and captures the position passed to this
            // call. Each click forwards that position to mOnItemClick.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClick.setPosition(position);
                }
            });
            // campaignType picks the ivAct drawable. Types 5 and 6 both use
            // activities_list_icon_6, and a type outside 1 to 11 leaves the current image
            // unchanged.
            int type = bean.getCampaignType();

            switch (type) {
                case 1:
                    viewHolder.ivAct.setImageResource(R.drawable.activities_list_icon_1);
                    break;
                case 2:
                    viewHolder.ivAct.setImageResource(R.drawable.activities_list_icon_2);
                    break;
                case 3:
                    viewHolder.ivAct.setImageResource(R.drawable.activities_list_icon_3);
                    break;
                case 4:
                    viewHolder.ivAct.setImageResource(R.drawable.activities_list_icon_4);
                    break;
                case 5:
                    viewHolder.ivAct.setImageResource(R.drawable.activities_list_icon_6);
                    break;
                case 6:
                    viewHolder.ivAct.setImageResource(R.drawable.activities_list_icon_6);
                    break;
                case 7:
                    viewHolder.ivAct.setImageResource(R.drawable.activities_list_icon_7);
                    break;
                case 8:
                    viewHolder.ivAct.setImageResource(R.drawable.activities_list_icon_8);
                    break;
                case 9:
                    viewHolder.ivAct.setImageResource(R.drawable.activities_list_icon_9);
                    break;
                case 10:
                    viewHolder.ivAct.setImageResource(R.drawable.activities_list_icon_10);
                    break;
                case 11:
                    viewHolder.ivAct.setImageResource(R.drawable.activities_list_icon_11);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView has nothing to bind.
        return list != null ? list.size() : 0;
    }
    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }


    /**
     * Callback that receives the adapter position of a clicked row.
     */
    public interface onItemClick {
        void setPosition(int position);
    }

    /**
     * ButterKnife.bind fills the three annotated views through the generated
     * AppointActAdapter$ViewHolder_ViewBinding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSelect)
        ImageView ivSelect;
        @BindView(R.id.ivAct)
        ImageView ivAct;
        @BindView(R.id.tvActName)
        TextView tvActName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
