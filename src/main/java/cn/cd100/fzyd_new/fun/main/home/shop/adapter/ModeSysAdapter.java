/*
 * Shows a list of ModeListBean entries in a RecyclerView, one card per entry with an image, a name
 * and a fixed action label. The caller passes the list in the constructor and registers a callback
 * with setOnItemClick before rows are tapped. onBindViewHolder reads the bean at the row position,
 * loads its image through GlideUtils and sizes the image from the screen width. It wires two click
 * targets that report back through the callback with a type code: 0 for the whole row, 1 for the
 * action label.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.ModeListBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ModeSysAdapter extends RecyclerView.Adapter<ModeSysAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this with the caller's list, so the adapter reads that same list
     * and sees later changes once notified; it may be null, which getItemCount treats as empty.
     */
    private List<ModeListBean> list = new ArrayList<>();

    onItemClick mOnItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    /**
     * Row tap callback: type is 0 when the row itself is tapped and 1 when the action label is
     * tapped, and postion is the adapter position captured when the row was bound.
     */
    public interface onItemClick {
        void setPosition(int type, int postion);
    }

    public ModeSysAdapter(Context context, List<ModeListBean> list) {
        mContext = context;
        this.list = list;
    }

    private String id;
    public void setId(String id){
        this.id = id;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.mode_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ModeListBean bean = list.get(position);
        // Rows without an image URL skip the load and show the layout placeholder.
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            GlideUtils.load(mContext, bean.getImgUrl(), holder.ivMode);
        } else {
            Glide.with(mContext).clear(holder.ivMode);
            holder.ivMode.setImageResource(R.drawable.ph_picture);
        }
        // Copies the inflated layout params into LinearLayout params so width and margins carry
        // over from the layout and only the height is changed below.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(holder.ivMode.getLayoutParams());
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(params);
        WindowManager windowManager = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();//屏幕宽度
        // Height is two thirds of the screen width in whole pixels: a 1080 px wide screen gives
        // 720, and 1000 gives 666 after integer division.
        linearLayoutParams.height = width * 2 / 3;
        holder.ivMode.setLayoutParams(linearLayoutParams);

        holder.tvModeName.setText(bean.getTmpName());
        holder.tvUser.setText("复制");
        holder.tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports type 1 with the position this row had when bound.
                mOnItemClick.setPosition(1, position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports type 0 for a tap anywhere else on the row.
                mOnItemClick.setPosition(0, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return list != null ? list.size() : 0;
    }

    /**
     * Holds the four views of mode_item; ButterKnife fills the annotated fields from the row view
     * in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivMode)
        ImageView ivMode;
        @BindView(R.id.tvModeName)
        TextView tvModeName;
        @BindView(R.id.tvUser)
        TextView tvUser;
        @BindView(R.id.tvDeledTemple)
        TextView tvDeledTemple;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
