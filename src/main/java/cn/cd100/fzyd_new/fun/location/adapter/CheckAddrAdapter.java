/*
 * Shows a list of AddrBean entries as rows that each display a name and an address, and forwards a
 * row tap to the LickClick callback together with that row's bean. getCount and getItem read the
 * list passed to the constructor, and getView fills a recycled or newly inflated row from it. A
 * ViewHolder stored in the row's tag saves repeating the findViewById lookups when a row is
 * reused.
 */
package cn.cd100.fzyd_new.fun.location.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.location.model.AddrBean;

import java.util.ArrayList;
import java.util.List;

public class CheckAddrAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the adapter
     * reads whatever that list holds at the time each method runs.
     */
    private List<AddrBean> list = new ArrayList<>();
    private LickClick lickClick;

    public CheckAddrAdapter(Context mContext, List<AddrBean> list, LickClick lickClick) {
        this.mContext = mContext;
        this.list = list;
        this.lickClick = lickClick;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        // A null convertView means there is no row to recycle. The row is inflated once, its child
        // views are cached in a ViewHolder, and the holder is stored in the tag for later reuse.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.loacation_item, null, true);
            mHolder.ivLocation = convertView.findViewById(R.id.ivLocation);
            mHolder.tvAddr1 = convertView.findViewById(R.id.tvAddr1);
            mHolder.tvAddr2 = convertView.findViewById(R.id.tvAddr2);
            mHolder.tvDistance = convertView.findViewById(R.id.tvDistance);
            mHolder.layClick = convertView.findViewById(R.id.layClick);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        if (list != null && list.size() > 0) {
            AddrBean bean = list.get(position);
            //设置数据
            mHolder.tvDistance.setVisibility(View.GONE);
            mHolder.tvAddr2.setText(bean.getAddr());
            mHolder.tvAddr1.setText(bean.getName());
            mHolder.ivLocation.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind so that a recycled row reports its current
            // bean rather than the one it showed before. The final local bean is captured by the
            // anonymous listener.
            mHolder.layClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lickClick != null){
                        lickClick.setPosition(bean);
                    }
                }
            });
        }
        return convertView;
    }


    class ViewHolder {
        private ImageView ivLocation;
        private TextView tvAddr1;
        private TextView tvAddr2;
        private TextView tvDistance;
        private LinearLayout layClick;
    }

    /**
     * Callback for a row tap. setPosition receives the tapped AddrBean itself, not an index.
     */
    public interface LickClick{
        void setPosition(AddrBean bean);
    }

}
