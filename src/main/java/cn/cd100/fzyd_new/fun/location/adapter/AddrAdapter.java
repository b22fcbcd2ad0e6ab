/*
 * Shows address suggestions as rows with a name, an address, and either a location icon or the
 * distance from a reference point, and reports taps by row position through a callback. The list
 * is the caller's own object, so the caller changes it and calls notifyDataSetChanged. setLat,
 * setType and setOnItemClick set state that is read later during binding.
 */
package cn.cd100.fzyd_new.fun.location.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.location.model.AddrBean;
import cn.cd100.fzyd_new.utils.Util;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class AddrAdapter extends RecyclerView.Adapter<AddrAdapter.ViewHolder> {
    private List<AddrBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Defaults to 0, so rows show distances unless setType(1) is called.
     */
    private int type;
    onItemClick mOnItemClick;

    public AddrAdapter(Context mContext, List<AddrBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLat(LatLng latLng) {
        this.latLng = latLng;
    }

    /**
     * Origin for the distances; it must be set before rows are bound in distance mode.
     */
    private LatLng latLng;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.loacation_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AddrBean bean = list.get(position);
        if (type == 1) {//直接显示为图标
            holder.ivLocation.setVisibility(View.VISIBLE);
            holder.tvDistance.setVisibility(View.GONE);
        } else {
            holder.ivLocation.setVisibility(View.GONE);
            holder.tvDistance.setVisibility(View.VISIBLE);
            LatLng end = new LatLng(bean.getLatitude(), bean.getLongitude());
            // The value is treated as metres: anything over 1 km is shown in km, the rest in
            // metres. For example, 1500 gives 1.5 and "1.50km", and 800 gives "800.00m". Exactly
            // 1000 gives 1.0, which is not above 1, so it shows "1000.00m".
            double disCusTance = Util.getDistance(latLng, end) / 1000;
            if (disCusTance > 1) {
                holder.tvDistance.setText(String.format("%.2f", disCusTance) + "km");
            } else {
                holder.tvDistance.setText(String.format("%.2f", Util.getDistance(latLng, end)) + "m");
            }
        }

        holder.tvAddr2.setText(bean.getAddr());
        holder.tvAddr1.setText(bean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; the callback is called without a
                // null check, so setOnItemClick must come before any tap.
                mOnItemClick.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivLocation)
        ImageView ivLocation;
        @BindView(R.id.tvAddr1)
        TextView tvAddr1;
        @BindView(R.id.tvAddr2)
        TextView tvAddr2;
        @BindView(R.id.tvDistance)
        TextView tvDistance;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }
}
