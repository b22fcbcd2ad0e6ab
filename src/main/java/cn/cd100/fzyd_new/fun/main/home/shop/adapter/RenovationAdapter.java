/*
 * Renders a decorated shop page as a list of parts. For each part type it chooses which child
 * container to show and which inner adapter fills it. Type 1 uses RenAdapter4 in a two-column
 * grid, type 2 uses RenAdapter5 in a list, type 7 uses RenAdapter6 in a list, and type 5 and all
 * other types use RenAdapter2 or RenAdapter in the MyGridView. Parts with no entries show a
 * placeholder instead. Edit, delete and placeholder taps reach ListClick with an action code.
 * Clear taps from the type 1 and 2 inner adapters reach onTxtEmptyClick with the entry and part
 * type, so that listener must be set first.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.RenovationBean;
import cn.cd100.fzyd_new.fun.main.home.shop.view.DividerItemDecoration;
import cn.cd100.fzyd_new.fun.main.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class RenovationAdapter extends RecyclerView.Adapter<RenovationAdapter.ViewHolder> {
    private Activity mContext;
    /**
     * The parts in display order. This is kept by reference and returned by getList, so the caller
     * can change it and then call a notify method.
     */
    private List<RenovationBean.PagePartBean> list = new ArrayList<>();
    onTxtEmptyClick mOnTxtEmptyClick;
    private String pageId;

    public RenovationAdapter(Activity mContext, List<RenovationBean.PagePartBean> list, ListClick listClick) {
        this.mContext = mContext;
        this.list = list;
        this.listClick = listClick;
    }

    public void setPageId(String pageId){
        this.pageId=pageId;
    }

    /**
     * These hold the inner adapters of the most recently bound type 1 and type 2 parts. Each bind
     * of such a part replaces them.
     */
    private RenAdapter4 adapter2;
    private RenAdapter5 adapter1;
    private ListClick listClick;

    /**
     * Only type 1 refreshes anything. It notifies the two inner adapters created last, so at least
     * one part of type 1 and one of type 2 must have been bound before this call.
     */
    public void setType(int type) {
        if (type == 1) {
            adapter2.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.renvovationitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // bean.detailList must not be null. An empty list takes the placeholder branch below.
        RenovationBean.PagePartBean bean = list.get(position);
        if (bean.detailList.size() > 0) {
            holder.rlayEmpty.setVisibility(View.GONE);

            // Each branch sets all four containers and the three header views, so a reused holder
            // that switches part type leaves no earlier container showing.
            if (bean.getPartType() == 1) {
                holder.lv.setVisibility(View.GONE);
                holder.rcyRen.setVisibility(View.GONE);
                holder.rcyPalace.setVisibility(View.VISIBLE);
                holder.rcyStraight.setVisibility(View.GONE);
                holder.tvTitle.setVisibility(View.GONE);
                holder.txtClear.setVisibility(View.GONE);
                holder.txtUrl.setVisibility(View.GONE);

                GridLayoutManager manager = new GridLayoutManager(mContext, 2);
                // Removing before adding keeps a single copy of this holder's divider. Without the
                // remove, every rebind of the same holder would stack another divider.
                holder.rcyPalace.removeItemDecoration(holder.palaceDivider);
                holder.rcyPalace.addItemDecoration(holder.palaceDivider);
                holder.rcyPalace.setLayoutManager(manager);
                // A new inner adapter is made on every bind. Its page id is the part's own id, not
                // the pageId field.
                adapter2 = new RenAdapter4(mContext, bean.getDetailList());
                holder.rcyPalace.setAdapter(adapter2);
                adapter2.setPageId( bean.getId());
                adapter2.notifyDataSetChanged();
                adapter2.setonTxtEmptyClick(new RenAdapter4.onTxtEmptyClick() {
                    @Override
                    public void setPosition(int poitision) {
                        // Maps the inner row position back to this part's entry, so position 2
                        // gives bean.getDetailList().get(2), and forwards it with part type 1.
                        RenovationBean.PagePartBean.detailListNean detailListNean = bean.getDetailList().get(poitision);
                        mOnTxtEmptyClick.setPosition(detailListNean,bean.getPartType());
                    }
                });
            } else if (bean.getPartType() == 2) {
                holder.lv.setVisibility(View.GONE);
                holder.rcyRen.setVisibility(View.GONE);
                holder.rcyPalace.setVisibility(View.GONE);
                holder.rcyStraight.setVisibility(View.VISIBLE);
                holder.tvTitle.setVisibility(View.GONE);
                holder.txtClear.setVisibility(View.GONE);
                holder.txtUrl.setVisibility(View.GONE);
                holder.rcyStraight.setLayoutManager(new LinearLayoutManager(mContext));
                holder.rcyStraight.removeItemDecoration(holder.straightDivider);
                holder.rcyStraight.addItemDecoration(holder.straightDivider);
                adapter1 = new RenAdapter5(mContext, bean.getDetailList());
                holder.rcyStraight.setAdapter(adapter1);
                adapter1.setPageId(bean.getId());
                adapter1.notifyDataSetChanged();
                adapter1.setonTxtEmptyClick(new RenAdapter5.onTxtEmptyClick() {
                    @Override
                    public void setPosition(int poitision) {
                        // Same mapping as in the type 1 branch, but forwarded with part type 2.
                        RenovationBean.PagePartBean.detailListNean detailListNean = bean.getDetailList().get(poitision);
                        mOnTxtEmptyClick.setPosition(detailListNean,bean.getPartType());
                    }
                });
            } else if (bean.getPartType() == 5) {
                holder.lv.setVisibility(View.GONE);
                holder.rcyRen.setVisibility(View.VISIBLE);
                holder.rcyPalace.setVisibility(View.GONE);
                holder.rcyStraight.setVisibility(View.GONE);
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.txtClear.setVisibility(View.VISIBLE);
                holder.txtUrl.setVisibility(View.VISIBLE);
                // Type 5 shows its entries through RenAdapter2 in a single column.
                RenAdapter2 adapter = new RenAdapter2(mContext, bean.detailList, bean);
                holder.rcyRen.setAdapter(adapter);
                holder.rcyRen.setNumColumns(1);
                adapter.notifyDataSetChanged();
            } else if (bean.getPartType() == 7) {
                holder.lv.setVisibility(View.VISIBLE);
                holder.rcyRen.setVisibility(View.GONE);
                holder.rcyPalace.setVisibility(View.GONE);
                holder.rcyStraight.setVisibility(View.GONE);
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.txtClear.setVisibility(View.VISIBLE);
                holder.txtUrl.setVisibility(View.VISIBLE);
                holder.lv.setLayoutManager(new LinearLayoutManager(mContext));

                holder.lv.removeItemDecoration(holder.lvDivider);
                holder.lv.addItemDecoration(holder.lvDivider);
                // RenAdapter6 reads its name, price and cart flags from this same bean.
                RenAdapter6 adapter = new RenAdapter6(mContext, bean.detailList, bean);
                holder.lv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                holder.lv.setVisibility(View.GONE);
                holder.rcyRen.setVisibility(View.VISIBLE);
                holder.rcyPalace.setVisibility(View.GONE);
                holder.rcyStraight.setVisibility(View.GONE);
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.txtClear.setVisibility(View.VISIBLE);
                holder.txtUrl.setVisibility(View.VISIBLE);
                RenAdapter adapter = new RenAdapter(mContext, bean.detailList, bean);
                holder.rcyRen.setAdapter(adapter);
                // All entries sit in one row: the column count equals the entry count, so 3
                // entries give 3 columns. The fallback of 1 guards setNumColumns against zero.
                holder.rcyRen.setNumColumns(bean.detailList.size() > 0 ? bean.detailList.size() : 1);
                adapter.notifyDataSetChanged();
            }
        } else {
            holder.rlayEmpty.setVisibility(View.VISIBLE);
            holder.rcyRen.setVisibility(View.GONE);
            holder.lv.setVisibility(View.GONE);
            holder.rcyPalace.setVisibility(View.GONE);
            holder.rcyStraight.setVisibility(View.GONE);
            // Only the first part's placeholder can be tapped. It hides the edit and delete texts
            // and reports action code 3.
            if (position == 0) {
                holder.txtUrl.setVisibility(View.GONE);
                holder.txtClear.setVisibility(View.GONE);

                holder.rlayEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listClick != null) {
                            listClick.onClick(position, 3);
                        }

                    }
                });

            } else {
                // Later empty parts keep the delete text and drop any listener left on a reused
                // holder, so tapping their placeholder does nothing. The title visibility set here
                // is overridden further down by the title check.
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.txtClear.setVisibility(View.VISIBLE);
                holder.rlayEmpty.setOnClickListener(null);
                holder.rlayEmpty.setClickable(false);
            }
        }

        // Consuming ACTION_MOVE keeps the grid from scrolling inside the outer list. Other events
        // return false and pass through, so taps still reach its cells.
        holder.rcyRen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_MOVE == event.getAction()) {
                    return true;
                }
                return false;
            }
        });

        // This runs after all branches, so an empty or null title hides tvTitle whatever the
        // branch set.
        holder.tvTitle.setVisibility(TextUtils.isEmpty(bean.getTitle()) ? View.GONE : View.VISIBLE);
        holder.tvTitle.setText(bean.getTitle());
        // Reports the bound position with action code 2.
        holder.txtUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listClick != null) {
                    listClick.onClick(position, 2);
                }

            }
        });

        holder.txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listClick != null) {
                    // Delete asks for confirmation first. Only the positive button reports action
                    // code 1, and the negative button just closes the dialog. No dialog appears
                    // while listClick is unset.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setIcon(R.drawable.log72);
                    builder.setTitle("温馨提示");
                    builder.setMessage("确定删除数据吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            listClick.onClick(position, 1);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    builder.show();
                }

            }
        });

        // viewBack is shown for every part, whichever branch ran.
        holder.viewBack.setVisibility(View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list != null ? list.size() : 0;
    }

    public List<RenovationBean.PagePartBean> getList() {
        return list;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rcyRen)
        MyGridView rcyRen;
        @BindView(R.id.txtUrl)
        TextView txtUrl;
        @BindView(R.id.txtClear)
        TextView txtClear;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.rlayEmpty)
        RelativeLayout rlayEmpty;
        @BindView(R.id.lv)
        RecyclerView lv;
        @BindView(R.id.viewBack)
        View viewBack;
        @BindView(R.id.rcyPalace)
        RecyclerView rcyPalace;
        @BindView(R.id.rcyStraight)
        RecyclerView rcyStraight;
        /**
         * Each holder owns one divider per list container, built with the outer adapter's
         * activity. Because it is the same instance each time, remove-then-add in onBindViewHolder
         * can find and remove it.
         */
        final DividerItemDecoration palaceDivider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        final DividerItemDecoration straightDivider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        final DividerItemDecoration lvDivider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ListClick {
        //1清除，2编辑，3设置
        void onClick(int position, int type);
    }

    /*------------------接口回调，将条目的点击事件暴露给外部----------------------*/
    public void setonTxtEmptyClick(onTxtEmptyClick listener) {
        mOnTxtEmptyClick = listener;
    }

    //接口
    public interface onTxtEmptyClick {
        /**
         * Receives the entry itself rather than a position, plus the part type; the shown branches
         * send 1 or 2.
         */
        void setPosition(RenovationBean.PagePartBean.detailListNean detailListNean,int partType);

    }
}
