/*
 * Feeds a BaseAdapter-backed view with one item per entry of a page part, using the
 * renvovation_item2 layout. getView reuses a recycled view and its tagged holder, forces the lay
 * container's height to half the display width, loads the entry's image, and shows the name, price
 * and cart views according to part-wide flags in pagePartBean. Only the value 1 makes a flag
 * visible. The name also needs a non-empty link id. This matches RenAdapter except for the layout
 * and the height rule.
 */
package cn.cd100.fzyd_new.fun.main.home.shop.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.shop.bean.RenovationBean;
import cn.cd100.fzyd_new.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RenAdapter2 extends BaseAdapter {
    private List<RenovationBean.PagePartBean.detailListNean> list = new ArrayList<RenovationBean.PagePartBean.detailListNean>();
    private int width;
    private int height;
    private Activity act;
    private RenovationBean.PagePartBean pagePartBean;

    public RenAdapter2(Activity act, List<RenovationBean.PagePartBean.detailListNean> list, RenovationBean.PagePartBean pagePartBean) {
        this.list = list;
        this.act = act;
        width = act.getWindowManager().getDefaultDisplay().getWidth();
        this.pagePartBean = pagePartBean;
        // Half the display width is kept here, but getView computes the same value again instead
        // of reading this field.
        height = width / 2;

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hoder;
        if (convertView == null) {
            hoder = new ViewHolder();
            convertView = LayoutInflater.from(act).inflate(R.layout.renvovation_item2, null);
            hoder.ivImg = (ImageView) convertView.findViewById(R.id.ivImg);
            hoder.lay = (LinearLayout) convertView.findViewById(R.id.lay);
            hoder.ivShopName = (TextView) convertView.findViewById(R.id.ivShopName);
            hoder.ivShopFee = (TextView) convertView.findViewById(R.id.ivShopFee);
            hoder.ivShopCar = (ImageView) convertView.findViewById(R.id.ivShopCar);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHolder) convertView.getTag();
        }
        // The height is set on every call, not only when inflating, so recycled views are resized
        // too; on a 1080-pixel-wide display each item becomes 540 pixels high.
        ViewGroup.LayoutParams param = hoder.lay.getLayoutParams();
        // item height is half the screen width
        param.height = act.getWindowManager().getDefaultDisplay().getWidth()/2;

        // The params are assigned back so the view requests a new layout with the changed height.
        hoder.lay.setLayoutParams(param);

        final RenovationBean.PagePartBean.detailListNean bean = list.get(position);
        GlideUtils.load(act,bean.getUrl(),hoder.ivImg);

        int pntNameVisible = pagePartBean.getPntNameVisible();
        int pntPriceVisible = pagePartBean.getPntPriceVisible();
        int cartVisible = pagePartBean.getCartVisible();

        // Same rule as RenAdapter: the name needs both the part flag at 1 and a link id, and
        // INVISIBLE keeps the hidden views' space.
        hoder.ivShopName.setVisibility(pntNameVisible == 1 && !TextUtils.isEmpty(bean.getLinkId()) ? View.VISIBLE :View.INVISIBLE);
        hoder.ivShopFee.setVisibility(pntPriceVisible == 1 ? View.VISIBLE : View.INVISIBLE);
        hoder.ivShopCar.setVisibility(cartVisible == 1 ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    class ViewHolder {
        ImageView ivImg;
        TextView ivShopName;
        ImageView ivShopCar;
        TextView ivShopFee;
        LinearLayout lay;
    }
}
