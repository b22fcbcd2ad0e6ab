/*
 * Lists a page part's detail entries as product rows. Each row loads the entry's image and shows
 * or hides the name, price and cart views from three flags on the owning PagePartBean. The flags
 * are read on every bind, so changing them on the part and then calling a notify method redraws
 * the rows with the new settings.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.adapter;

import android.app.Activity;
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
import cn.cd100.fzyd_new.fun.main.home.shop.bean.RenovationBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RenAdapter6 extends RecyclerView.Adapter<RenAdapter6.ViewHolder> {

    private List<RenovationBean.PagePartBean.detailListNean> list = new ArrayList<>();
    private Activity act;
    private int width;
    private int height;
    private RenovationBean.PagePartBean pagePartBean;

    public RenAdapter6(Activity act, List<RenovationBean.PagePartBean.detailListNean> list, RenovationBean.PagePartBean pagePartBean) {
        this.list = list;
        this.act = act;
        // Screen width in pixels. height is a third of it by integer division, so a width of 1080
        // gives 360.
        width = act.getWindowManager().getDefaultDisplay().getWidth();
        this.pagePartBean = pagePartBean;
        height = width / 3;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(act).inflate(R.layout.renvovation_item3, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list != null) {
            RenovationBean.PagePartBean.detailListNean bean = list.get(position);

            GlideUtils.load1(act, bean.getUrl(), holder.ivImg);

            // A flag counts as on only when it equals 1; any other value hides its view.
            int productName = pagePartBean.getPntNameVisible();
            int price = pagePartBean.getPntPriceVisible();
            int cart = pagePartBean.getCartVisible();

            // The name also needs a non-empty linkId, so an entry without one keeps its name
            // hidden even when the flag is 1.
            holder.ivShopName.setVisibility(productName == 1 && !TextUtils.isEmpty(bean.getLinkId()) ? View.VISIBLE : View.INVISIBLE);
            // INVISIBLE rather than GONE keeps each view's space, so the row layout does not shift
            // when a part is hidden.
            holder.ivShopFee.setVisibility(price == 1 ? View.VISIBLE : View.INVISIBLE);
            holder.ivShopCar.setVisibility(cart == 1 ? View.VISIBLE : View.INVISIBLE);



        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.ivShopName)
        TextView ivShopName;
        @BindView(R.id.ivShopFee)
        TextView ivShopFee;
        @BindView(R.id.ivShopCar)
        ImageView ivShopCar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
