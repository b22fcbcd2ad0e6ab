/*
 * Binds a vertical list of home-page decoration blocks, each described by a RenovationBeans entry,
 * into one shared item layout that has a section for every block kind. For each row,
 * onBindViewHolder reads the numeric packType, shows the matching section, hides the other seven
 * through setShowView, and fills that section, often by creating a nested adapter for a
 * RecyclerView inside it. Category titles from setListCategory are used only by the label block,
 * and cached product data from SharedPrefUtil is merged into product blocks at bind time. Edit,
 * delete and move-down taps reach the ListClick callback as an action code plus the row position.
 */
package cn.cd100.fzyd_new.fun.main.home.renovation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.commodity.bean.CommodityMangerBean;
import cn.cd100.fzyd_new.fun.main.home.order.adapter.OrderAdapter;
import cn.cd100.fzyd_new.fun.main.home.renovation.bean.RenovationBeans;
import cn.cd100.fzyd_new.fun.widget.EaseImageView;
import cn.cd100.fzyd_new.fun.widget.TabCreateUtils;
import cn.cd100.fzyd_new.utils.BannerImageLoader;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;

import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 首页装修传递参数adapter
 */
public class RenovationAdapters extends RecyclerView.Adapter<RenovationAdapters.ViewHolder> {
    /**
     * Blocks to show, one row each. The constructor replaces this default with the caller's list,
     * which is read directly and also returned by getList.
     */
    private List<RenovationBeans> list = new ArrayList<>();
    private Context mContext;
    OrderAdapter.onItemClick mOnItemClick;
    /**
     * Tab titles for label blocks (packType 3). While this list is empty, those blocks hide their
     * indicator.
     */
    private List<String> listCategory = new ArrayList<>();
    /**
     * Receives edit, delete and move-down taps. It may be null, in which case taps do nothing.
     */
    public ListClick listClick;

    /**
     * The list is stored as given, not copied, so changes the caller makes show up after a notify
     * call.
     */
    public RenovationAdapters(Context mContext, List<RenovationBeans> list, ListClick listClick) {
        this.list = list;
        this.mContext = mContext;
        this.listClick = listClick;
    }

    /**
     * Returns the same list the adapter reads, so callers can reorder or remove blocks in it and
     * then notify the adapter.
     */
    public List<RenovationBeans> getList() {
        return list;
    }

    /**
     * Replaces only the category titles, not the block list.
     */
    public void setListCategory(List<String> listCategory) {
        this.listCategory = listCategory;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout, which holds all block sections; onBindViewHolder
        // decides which section is visible.
        View view = LayoutInflater.from(mContext).inflate(R.layout.renovation_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so RecyclerView only
        // reuses a holder for the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (list != null) {
            RenovationBeans bean = list.get(position);
            // packType is stored as text, so a non-numeric value makes parseInt throw
            // NumberFormatException. A number with no matching case changes no section visibility.
            int packType = Integer.parseInt(bean.getPackType());
            switch (packType) {
                case 1:
                    // All five adapters wrap the same component list, but at most one of them is
                    // attached below.
                    LeftAdapter leftAdapter = new LeftAdapter(mContext, bean.getListTolPackCmpt());
                    RightAdapter rightAdapter = new RightAdapter(mContext, bean.getListTolPackCmpt());
                    TopAdapter topAdapter = new TopAdapter(mContext, bean.getListTolPackCmpt());
                    BottomAdapter bottomAdapter = new BottomAdapter(mContext, bean.getListTolPackCmpt());
                    GGAdapter ggAdapter = new GGAdapter(mContext, bean.getListTolPackCmpt());
                    // txtPos is taken from the first component only and places the text relative
                    // to the image. With no components it stays 0, which matches no case.
                    int txtPos = 0;
                    if (bean.getListTolPackCmpt().size() > 0) {
                        txtPos = bean.getListTolPackCmpt().get(0).getTxtPos();
                    }
                    bean.getRowCnt();
                    int colCnt = bean.getColCnt();//多个
                    // More than one column puts the components in a grid of colCnt columns through
                    // GGAdapter; for example, colCnt 3 gives three items per row. Otherwise a
                    // single vertical column uses the adapter picked by txtPos.
                    if (colCnt > 1) {
                        GridLayoutManager manager = new GridLayoutManager(mContext, colCnt);//部分代码在ViewHolder中
                        manager.setOrientation(GridLayoutManager.VERTICAL);
                        holder.rcyWordImage.setLayoutManager(manager);
                        holder.rcyWordImage.setAdapter(ggAdapter);
                    } else {
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        holder.rcyWordImage.setLayoutManager(manager);
                        // Values 1 to 4 select top, bottom, left or right text. Any other value
                        // sets no adapter, so the list keeps whatever adapter it already had.
                        switch (txtPos) {
                            case 1://上
                                holder.rcyWordImage.setAdapter(topAdapter);
                                topAdapter.notifyDataSetChanged();
                                break;
                            case 2://下
                                holder.rcyWordImage.setAdapter(bottomAdapter);
                                bottomAdapter.notifyDataSetChanged();
                                break;
                            case 3://左
                                holder.rcyWordImage.setAdapter(leftAdapter);
                                leftAdapter.notifyDataSetChanged();
                                break;
                            case 4://右
                                holder.rcyWordImage.setAdapter(rightAdapter);
                                rightAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                    holder.tvEdit.setVisibility(View.VISIBLE);
                    holder.layImageText.setVisibility(View.VISIBLE);
                    // Each case makes its own section visible and hides the remaining seven, so a
                    // row shows one block kind at a time.
                    setShowView(holder.layBaner, holder.laySearch, holder.layOneTwoView,
                            holder.layExpend, holder.layShopInfo, holder.layLabel,
                            holder.layShopContainer);
                    break;
                case 2://搜索栏
                    // The search block has no content to fill and no edit button; only its section
                    // is shown.
                    holder.tvEdit.setVisibility(View.GONE);
                    holder.laySearch.setVisibility(View.VISIBLE);
                    setShowView(holder.layBaner, holder.layImageText, holder.layOneTwoView,
                            holder.layExpend, holder.layShopInfo, holder.layLabel,
                            holder.layShopContainer);
                    break;
                case 3://标签
                    holder.tvEdit.setVisibility(View.GONE);
                    holder.layLabel.setVisibility(View.VISIBLE);
                    // Tabs and the label grid are set up only when titles exist. The grid shows
                    // the block's components through ShopContainerAdapter, in the two-column
                    // layout set by the ViewHolder.
                    if (listCategory.size() > 0) {
                        ShopContainerAdapter adapter = new ShopContainerAdapter(mContext, bean.getListTolPackCmpt());
                        holder.rcyLabel.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        holder.magicIndicatorOrder.setVisibility(View.VISIBLE);

                        TabCreateUtils.setOrangeTab(mContext, holder.magicIndicatorOrder,
                                listCategory, new TabCreateUtils.onTitleClickListener() {
                                    @Override
                                    public void onTitleClick(int index) {

                                    }
                                });
                    } else {
                        holder.magicIndicatorOrder.setVisibility(View.GONE);
                    }
                    setShowView(holder.layBaner, holder.layImageText, holder.layOneTwoView,
                            holder.layExpend, holder.layShopInfo, holder.laySearch,
                            holder.layShopContainer);
                    break;
                case 4://轮播广告
                    holder.layBaner.setVisibility(View.VISIBLE);
                    holder.tvEdit.setVisibility(View.VISIBLE);
                    setShowView(holder.layLabel, holder.layImageText, holder.layOneTwoView,
                            holder.layExpend, holder.layShopInfo, holder.laySearch,
                            holder.layShopContainer);
                    // Collects one image address per component, in order. The banner starts
                    // cycling only when at least one address exists.
                    List<String> listPath = new ArrayList<>();
                    if (bean.getListTolPackCmpt().size() > 0) {
                        listPath.clear();
                        for (int i = 0; i < bean.getListTolPackCmpt().size(); i++) {
                            listPath.add(bean.getListTolPackCmpt().get(i).getImageAddr());
                        }
                    }
                    holder.banner.setImageLoader(new BannerImageLoader());
                    holder.banner.setImages(listPath);
                    if (listPath.size() > 0)
                        holder.banner.start();
                    break;
                case 5://店铺信息
                    holder.layShopInfo.setVisibility(View.VISIBLE);
                    holder.tvEdit.setVisibility(View.GONE);
                    setShowView(holder.layLabel, holder.layImageText, holder.layOneTwoView,
                            holder.layExpend, holder.layBaner, holder.laySearch,
                            holder.layShopContainer);
                    // The shop name comes from the saved login info, not from the block, so every
                    // shop-info block shows the same name.
                    holder.tvShopName.setText(SharedPrefUtil.getLoginInfo(mContext).getCompany().getCompany());
                    break;
                case 6://扩展栏
                    holder.tvEdit.setVisibility(View.VISIBLE);
                    holder.layExpend.setVisibility(View.VISIBLE);
                    setShowView(holder.layLabel, holder.layImageText, holder.layOneTwoView,
                            holder.layShopInfo, holder.layBaner, holder.laySearch,
                            holder.layShopContainer);
                    // Shows the first component's text. An empty list shows no text.
                    if (bean.getListTolPackCmpt().size() > 0) {
                        holder.tvExpend.setText(bean.getListTolPackCmpt().get(0).getCmptTxt());
                    } else {
                        holder.tvExpend.setText("");
                    }
                    break;
                case 7:// 商品
                    holder.tvEdit.setVisibility(View.VISIBLE);
                    holder.layShopContainer.setVisibility(View.VISIBLE);
                    // Each component whose pdcId equals a cached product's id gets that product's
                    // image URL and its sale price, turned into text. Those values are written
                    // into the component itself, so the bean held in list changes too.
                    List<CommodityMangerBean.ProductinfoBean.ListBean> listPnt = SharedPrefUtil.getCommodityInfo();
                    if (listPnt != null) {
                        for (int i = 0; i < listPnt.size(); i++) {
                            CommodityMangerBean.ProductinfoBean.ListBean be = listPnt.get(i);
                            // Every cached product is compared with every component, so the work
                            // grows with the product of the two list sizes.
                            for (int j = 0; j < bean.getListTolPackCmpt().size(); j++) {
                                RenovationBeans.ListTolPackCmptBean bean1 =bean.getListTolPackCmpt().get(j);
                                if (bean1.getPdcId().equals(be.getId())) {
                                     bean1.setImageAddr(be.getImage_url());
                                     bean1.setSalePrice(be.getSale_price()+"");
                                }
                            }
                        }
                    }

                    // The adapter is built after the merge, so the grid shows the updated images
                    // and prices.
                    ShopContainerAdapter adapter = new ShopContainerAdapter(mContext, bean.getListTolPackCmpt());
                    holder.rcyShopContainer.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    setShowView(holder.layLabel, holder.layImageText, holder.layOneTwoView,
                            holder.layShopInfo, holder.layBaner, holder.laySearch,
                            holder.layExpend);
                    break;
                case 10:
                    holder.tvEdit.setVisibility(View.VISIBLE);
                    holder.layOneTwoView.setVisibility(View.VISIBLE);
                    setShowView(holder.layLabel, holder.layImageText, holder.layExpend,
                            holder.layShopInfo, holder.layBaner, holder.laySearch,
                            holder.layShopContainer);
                    // Images load only when there are exactly three components, one for each image
                    // view. Any other count leaves the three views unchanged.
                    if (bean.getListTolPackCmpt().size() == 3) {
                        GlideUtils.load(mContext, bean.getListTolPackCmpt().get(0).getImageAddr(), holder.iv1);
                        GlideUtils.load(mContext, bean.getListTolPackCmpt().get(1).getImageAddr(), holder.iv2);
                        GlideUtils.load(mContext, bean.getListTolPackCmpt().get(2).getImageAddr(), holder.iv3);
                    }
                    break;
            }
        }
        // Move-down is hidden on the last row, since no row lies below it.
        if (position == list.size() - 1) {//最后一个选择隐藏
            holder.tvDownMove.setVisibility(View.GONE);
        } else {
            holder.tvDownMove.setVisibility(View.VISIBLE);
        }
        // Each listener captures the position from this bind. The callback gets action 1 for edit,
        // 2 for delete or 3 for move down, together with that position.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listClick != null) {
                    listClick.onClick(1, position);
                }
            }
        });
        holder.tvDeled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listClick != null) {
                    listClick.onClick(2, position);
                }
            }
        });
        holder.tvDownMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listClick != null) {
                    listClick.onClick(3, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list != null ? list.size() : 0;
    }

    public void setOnItemClick(OrderAdapter.onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    /**
     * Hides exactly the seven layouts passed in. Callers pass every section except the one they
     * show.
     */
    private void setShowView(LinearLayout l1, LinearLayout l2, LinearLayout l3,
                             LinearLayout l4, LinearLayout l5, LinearLayout l6,
                             LinearLayout l7) {
        l1.setVisibility(View.GONE);
        l2.setVisibility(View.GONE);
        l3.setVisibility(View.GONE);
        l4.setVisibility(View.GONE);
        l5.setVisibility(View.GONE);
        l6.setVisibility(View.GONE);
        l7.setVisibility(View.GONE);
    }

    /**
     * Declared as an inner class rather than static because its constructor reads the adapter's
     * mContext.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.layBaner)
        LinearLayout layBaner;
        @BindView(R.id.laySearch)
        LinearLayout laySearch;
        @BindView(R.id.rcyWordImage)
        RecyclerView rcyWordImage;
        @BindView(R.id.layImageText)
        LinearLayout layImageText;
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.iv2)
        ImageView iv2;
        @BindView(R.id.iv3)
        ImageView iv3;
        @BindView(R.id.layOneTwoView)
        LinearLayout layOneTwoView;
        @BindView(R.id.ev_shop_head)
        EaseImageView evShopHead;
        @BindView(R.id.tvShopName)
        TextView tvShopName;
        @BindView(R.id.layShopInfo)
        LinearLayout layShopInfo;
        @BindView(R.id.tvExpend)
        TextView tvExpend;
        @BindView(R.id.layExpend)
        LinearLayout layExpend;
        @BindView(R.id.rcyLabel)
        RecyclerView rcyLabel;
        @BindView(R.id.layLabel)
        LinearLayout layLabel;
        @BindView(R.id.rcyShopContainer)
        RecyclerView rcyShopContainer;
        @BindView(R.id.layShopContainer)
        LinearLayout layShopContainer;
        @BindView(R.id.tvEdit)
        TextView tvEdit;
        @BindView(R.id.tvDeled)
        TextView tvDeled;
        @BindView(R.id.tvDownMove)
        TextView tvDownMove;
        @BindView(R.id.magicIndicatorOrder)
        MagicIndicator magicIndicatorOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the binding class. The layout managers below need
            // rcyShopContainer and rcyLabel to be bound first.
            ButterKnife.bind(this, itemView);
            // The product and label grids always use two columns and get their manager once per
            // holder. rcyWordImage, by contrast, gets a new manager on each bind.
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            manager.setOrientation(GridLayoutManager.VERTICAL);
            rcyShopContainer.setLayoutManager(manager);

            GridLayoutManager manager1 = new GridLayoutManager(mContext, 2);
            manager1.setOrientation(GridLayoutManager.VERTICAL);
            rcyLabel.setLayoutManager(manager1);
        }
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    /**
     * In the shown calls, the first argument carries the action code 1, 2 or 3 and the second
     * carries the row position.
     */
    public interface ListClick {
        void onClick(int position, int pos);
    }
}
