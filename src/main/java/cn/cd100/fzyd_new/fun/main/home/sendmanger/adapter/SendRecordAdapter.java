/*
 * Lists send records in a RecyclerView, filling each row with the waybill number, shortened sender
 * and receiver names, order time, courier company and addresses from a SendMangerRecordBean. The
 * value of dispType decides the layout: 1 shows city, district and street and hides the company,
 * while any other value shows only the cities and the company. Row taps go to onItemClick with the
 * position, and taps on tvSelctWL go to onItemOreraClick with type 0 and the position. The caller
 * sets both listeners before rows can be tapped.
 */
package cn.cd100.fzyd_new.fun.main.home.sendmanger.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.sendmanger.bean.SendMangerRecordBean;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SendRecordAdapter extends RecyclerView.Adapter<SendRecordAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, which is used by reference,
     * so the caller's later changes show after a refresh.
     */
    private List<SendMangerRecordBean> list = new ArrayList<>();
    private Activity mContext;
    onItemClick mOnItemClick;
    onItemOreraClick mOnItemOreraClick;

    public SendRecordAdapter(Activity context, List<SendMangerRecordBean> list) {
        this.list = list;
        mContext = context;
    }

    @NonNull
    @Override
    public SendRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.send_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SendRecordAdapter.ViewHolder holder, final int position) {
        final SendMangerRecordBean recordBean = list.get(position);
        String billNo = recordBean.getBillNo();
        // A null or empty bill number shows a placeholder label instead of the label with the
        // number appended.
        if (TextUtils.isEmpty(billNo)) {
            holder.tvBillNo.setText("运单号：暂无");
        } else {
            holder.tvBillNo.setText("运单号：" + billNo);
        }

        String sendName = recordBean.getSendName();
        String destName = recordBean.getAcptName();
        // Names longer than four characters are cut to their first four plus "...", so a
        // six-character name shows four characters and the dots. Names of four or fewer
        // characters, as well as empty or null names, are shown unchanged.
        if (!TextUtils.isEmpty(sendName) && sendName.length() > 4) {
            holder.tvSendName.setText(sendName.substring(0, 4) + "...");
        } else {
            holder.tvSendName.setText(sendName);
        }
        if (!TextUtils.isEmpty(destName) && destName.length() > 4) {
            holder.tvDestName.setText(destName.substring(0, 4) + "...");
        } else {
            holder.tvDestName.setText(destName);
        }
        holder.tvDate.setText("下单时间：" + recordBean.getCreateTm());
        holder.tvCompanyName.setText(recordBean.getDispComp());
        int dispType = recordBean.getDispType();
        // GONE also removes the company view's space from the row layout, so rows with dispType 1
        // lay out without it.
        holder.tvCompanyName.setVisibility(dispType == 1 ? View.GONE : View.VISIBLE);
        // For dispType 1 the three parts are joined with no separator, giving city then district
        // then street. Any other type shows the city alone.
        holder.tvSendCity.setText(dispType == 1 ? recordBean.getSendCity() + recordBean.getSendDistrict() + recordBean.getSendAddress() : recordBean.getSendCity());
        holder.tvDestCity.setText(dispType == 1 ? recordBean.getAcptCity() + recordBean.getAcptDistrict() + recordBean.getAcptAddress() : recordBean.getAcptCity());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setPosition(position);
            }
        });
        holder.tvSelctWL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type argument is always 0 from this adapter, so the listener can tell this
                // control apart from any other it serves.
                mOnItemOreraClick.setPosition(0, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position, and each new position inflates a fresh row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public void setOnItemOreraClick(onItemOreraClick onItemOreraClick) {
        mOnItemOreraClick = onItemOreraClick;
    }

    /**
     * Puts the text on the system clipboard as unlabeled plain text and confirms with a toast, but
     * does nothing when the text equals the literal "暂无运单号". copiedText must not be null, since
     * equals is called on it.
     */
    private void copyText(Activity mAct, String copiedText) {
        if (!copiedText.equals("暂无运单号")) {
            android.content.ClipboardManager clipboardManager = (ClipboardManager) mAct.getSystemService(mAct.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, copiedText);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showToast("已复制");
        }
    }

    public interface onItemClick {
        void setPosition(int position);
    }

    public interface onItemOreraClick {
        void setPosition(int type, int position);
    }

    /**
     * ButterKnife.bind fills these fields from the row view when the holder is built, so they are
     * ready before onBindViewHolder uses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBillNo)
        TextView tvBillNo;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvCompanyName)
        TextView tvCompanyName;
        @BindView(R.id.tvSendName)
        TextView tvSendName;
        @BindView(R.id.tvSendCity)
        TextView tvSendCity;
        @BindView(R.id.tvSendState)
        TextView tvSendState;
        @BindView(R.id.tvDestName)
        TextView tvDestName;
        @BindView(R.id.tvDestCity)
        TextView tvDestCity;
        @BindView(R.id.tvSelctWL)
        TextView tvSelctWL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
