/*
 * RecyclerView adapter over a list of ModeListBean rows. Each row shows an image whose height is
 * two thirds of the screen width, a name and a use button. The id set through setId marks which
 * row is shown as already enabled. Taps on a row and on its button both go to the single
 * onItemClick listener, with 1 or 2 as the first argument to tell them apart.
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

public class ModeAdapter extends RecyclerView.Adapter<ModeAdapter.ViewHolder> {
    private Context mContext;
    private List<ModeListBean> list = new ArrayList<>();

    public ModeAdapter(Context context, List<ModeListBean> list) {
        this.mContext = context;
        this.list = list;

    }

    onItemClick mOnItemClick;
    /**
     * Id of the row to show as enabled; it is compared with each bean's getId on bind.
     */
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    @NonNull
    @Override
    public ModeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mode_item, parent, false);
        ModeAdapter.ViewHolder holder = new ModeAdapter.ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ModeAdapter.ViewHolder holder, final int position) {
        ModeListBean modeListBean = list.get(position);
        if (!TextUtils.isEmpty(modeListBean.getImgUrl())) {
            GlideUtils.load(mContext, modeListBean.getImgUrl(), holder.ivMode);
        } else {
            // Clearing the view first cancels any load still pending from the holder's previous
            // row, so a late image cannot replace the placeholder.
            Glide.with(mContext).clear(holder.ivMode);
            holder.ivMode.setImageResource(R.drawable.ph_picture);
        }
        // Copies the current width and margins into new LinearLayout params, so that only the
        // height changes.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.MarginLayoutParams(holder.ivMode.getLayoutParams()));
        int width = ((WindowManager) this.mContext.getSystemService(this.mContext.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // For example, a 1080-pixel-wide display gives an image height of 720.
        params.height = width * 2 / 3;
        holder.ivMode.setLayoutParams(params);


        holder.tvModeName.setText(modeListBean.getTmpName() );

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClick must have been called before any tap; the position is the one
                // captured at bind time.
                mOnItemClick.setPosition(1, position);
            }
        });
        // The button's look, text and enabled state are set only when id is non-empty; otherwise
        // the button keeps what it already had.
        if (!TextUtils.isEmpty(id)) {
            if (id.equals(modeListBean.getId())) {
                holder.tvUser.setBackground(mContext.getResources().getDrawable(R.color.white));
                // Disabling the button stops it from handling further taps on the row that is
                // already enabled.
                holder.tvUser.setEnabled(false);
                holder.tvUser.setText("已启用");
            } else {
                holder.tvUser.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pager));
                holder.tvUser.setEnabled(true);
                holder.tvUser.setText("启用");
            }
        }





        holder.tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClick.setPosition(2, position);


            }
        });


    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setOnItemClick(onItemClick listener) {
        this.mOnItemClick = listener;
    }

    public interface onItemClick {
        void setPosition(int p, int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivMode)
        ImageView ivMode;
        @BindView(R.id.tvModeName)
        TextView tvModeName;
        @BindView(R.id.tvUser)
        TextView tvUser;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
