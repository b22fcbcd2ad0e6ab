/*
 * Formats an order detail into receipt text and passes it on. startPrint builds the ticket with
 * getTicket, appends it to a static list shared by every instance, and then hands the same text to
 * the subclass through displayPrinterInfo. printed returns a snapshot of every ticket kept so far.
 */
package cn.cd100.fzyd_new.fun.main.home.order.print;

import android.content.Context;

import cn.cd100.fzyd_new.fun.main.home.order.bean.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单小票打印。POS 机的打印服务不在本工程内（BaseActivityPrint 不绑定设备服务），
 * 这里排好小票内容交给打印机替身（保留收到的小票），再经 displayPrinterInfo 交给页面。
 */
public abstract class PrinterOrderSample {
    private OrderDetailBean bean;
    /** 打印机替身：POS 设备收到的小票，按顺序保留 */
    private static final List<String> PRINTER = new ArrayList<>();

    public PrinterOrderSample(Context context, OrderDetailBean bean) {
        this.bean = bean;
    }

    /**
     * 设备服务崩溃时回调，页面应重新绑定
     */
    protected abstract void onDeviceServiceCrash();

    /**
     * 打印信息
     */
    protected abstract void displayPrinterInfo(String strInfo);

    public void startPrint() {
        String ticket = getTicket();
        // Adding under the list's lock keeps concurrent startPrint calls from interleaving and
        // lets printed copy a consistent snapshot. The list is static, so it keeps growing across
        // every instance.
        synchronized (PRINTER) {
            PRINTER.add(ticket);
        }
        displayPrinterInfo(ticket);
    }

    /** 打印机替身至今收到的小票 */
    public static List<String> printed() {
        synchronized (PRINTER) {
            // Returns a copy taken under the lock, so later prints do not change a list already
            // handed out.
            return new ArrayList<>(PRINTER);
        }
    }

    /**
     * 小票内容
     */
    public String getTicket() {
        StringBuilder sb = new StringBuilder();
        sb.append("订单号：").append(bean.getOrderNo()).append("\n");
        sb.append("--------------------------------\n");
        List<OrderDetailBean.TldOrderItemsBean> items = bean.getTldOrderItems();
        if (items != null) {
            for (OrderDetailBean.TldOrderItemsBean item : items) {
                sb.append(item.getProductName());
                // The spec is shown in parentheses only when it is non-null; an empty string still
                // prints ().
                if (item.getSkuName() != null) {
                    sb.append("(").append(item.getSkuName()).append(")");
                }
                // For example, name Tea, spec Large, quantity 2 and price 12.00 give the line
                // Tea(Large)  x2  ¥12.00.
                sb.append("  x").append(item.getQuantity()).append("  ¥").append(item.getPrice()).append("\n");
            }
        }
        sb.append("--------------------------------\n");
        sb.append("商品总数：").append(bean.getSumItemQty()).append("\n");
        sb.append("订单金额：¥").append(bean.getPntAmount()).append("\n");
        sb.append("运费：¥").append(bean.getFreight()).append("\n");
        sb.append("优惠券抵扣：-¥").append(bean.getDiscount()).append("\n");
        sb.append("实收金额：¥").append(bean.getPromotion()).append("\n");
        if (bean.getRemark() != null && bean.getRemark().length() > 0) {
            sb.append("备注：").append(bean.getRemark()).append("\n");
        }
        return sb.toString();
    }
}
