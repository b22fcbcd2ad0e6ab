/*
 * Shows a list of VerifyBean rows in a RecyclerView. Each row has a name, an image, a pending
 * count (deliveryCnt minus aceptCnt), and an editable quantity with minus and plus buttons. The
 * button clicks and a TextWatcher on the EditText write the quantity back into the bean with
 * setCnt. The quantity is kept between 0 and the row's pending count. Each watcher is also stored
 * as the EditText's tag, so the next bind of a recycled holder can remove the old watcher before
 * adding a new one.
 */
package cn.cd100.fzyd_new.fun.main.home.writeoff.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.writeoff.bean.VerifyBean;
import cn.cd100.fzyd_new.utils.GlideUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VerificationAdapter extends RecyclerView.Adapter<VerificationAdapter.ViewHolder> {
    private Context mContext;

    private List<VerifyBean> list = new ArrayList<>();

    /**
     * A single field shared by the watchers of every row, so it holds whatever the most recently
     * edited row last set.
     */
    private String  QuantityStr;

    /**
     * The list reference itself is kept, so setCnt calls change the caller's own beans.
     */
    public VerificationAdapter(Context mContext, List<VerifyBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @NonNull
    @Override
    public VerificationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.verify_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VerificationAdapter.ViewHolder holder, final int position) {
        VerifyBean bean = list.get(position);
        // For example, deliveryCnt 5 and aceptCnt 2 give 3. The final cnt is captured by both
        // click listeners and the watcher as the upper bound for that row.
        final int cnt = bean.getDeliveryCnt()-bean.getAceptCnt(); //待核销数

        if (list != null) {
            //注意，在加入监听器之前除去上一次加入的监听器！
            if (holder.edVerifyTotal.getTag() != null
                    && holder.edVerifyTotal.getTag() instanceof TextWatcher) {
                // Detaching first matters because the old watcher captured an earlier position. If
                // it stayed attached, the setText calls below would make it write into that other
                // row's bean.
                holder.edVerifyTotal.removeTextChangedListener(
                        (TextWatcher) holder.edVerifyTotal.getTag());
            }
            holder.tvVerifyName.setText(bean.getProductName());
            holder.tvWatingGetTotal.setText("" + cnt);
            // The bean is set to 0 only for a zero pending count, so its default cnt of 1 cannot
            // stay above what is pending.
            if (cnt == 0){ //对应服务器端返回的0修改数据,并将值改回
                holder.edVerifyTotal.setText("0");
                list.get(position).setCnt(0);
            }else {
                holder.edVerifyTotal.setText("" +  cnt );
            }
            // Loads the bean's image address into the row's image view through the project's Glide
            // helper.
            GlideUtils.load(mContext, bean.getImageAddr(), holder.ivVerify);
        }

        // Treats an empty field as 0 and refuses to go below 0. Otherwise it decrements, for
        // example from "3" to "2". The setText also fires the watcher attached further down, which
        // stores the same value.
        holder.ibVerifyMinuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strtotal;
                //当输入为空时，我们默认让他的值为0；
                if (TextUtils.isEmpty(holder.edVerifyTotal.getText().toString())) {
                    strtotal = "0";
                } else {
                    strtotal = holder.edVerifyTotal.getText().toString();
                }
                int total = Integer.parseInt(strtotal);
//                最小减到0；
                if (total == 0) {
                    ToastUtils.showToast("数量不能少于0");
                }else{
                    total = total - 1;
                    holder.edVerifyTotal.setText("" + total);
                    list.get(position).setCnt(total);
                }

            }
        });

        holder.ibVerifyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strtotal;
                //当输入为空时，我们默认让他的值为0；
                if (TextUtils.isEmpty(holder.edVerifyTotal.getText().toString())) {
                    strtotal = "0";
                } else {
                    strtotal = holder.edVerifyTotal.getText().toString();
                }
                int total = Integer.parseInt(strtotal);
//                最大加到该值；
                if (total >= cnt) {
                    ToastUtils.showToast("数量不能比待核销的多");
                }else{
                    total = total + 1;
                    holder.edVerifyTotal.setText("" + total);
                    list.get(position).setCnt(total);
                }
            }
        });

        //注意，在加入监听器之前除去上一次加入的监听器！
        if (holder.edVerifyTotal.getTag() != null
                && holder.edVerifyTotal.getTag() instanceof TextWatcher) {
            holder.edVerifyTotal.removeTextChangedListener(
                    (TextWatcher) holder.edVerifyTotal.getTag());
        }

        // Captures this bind's position and pending count. It must be rebuilt on every bind, which
        // is why the old one is removed.
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                QuantityStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    QuantityStr = "0";
                } else if (s.length() > 2) {
                    if (s.charAt(0) == '0') {
                        QuantityStr = s.subSequence(1, s.length()).toString();
                        //如果输入文本超过2位后，第一位为0，则截取后面的字符；
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With 3 pending, typing "5" shows the toast and replaces the text with "0". That
                // replace re-enters this watcher with "0", which passes the check, and then this
                // call goes on to store 0.
                if (!TextUtils.isEmpty(s.toString()) && Integer.parseInt(s.toString()) > cnt) {
                    ToastUtils.showToast("数量不能比待核销的多");
                    //当输入的数量大于待核销数，超过部分不能保存
                    s.replace(0,s.length(),"0");
                }
                String strStock;
                if (TextUtils.isEmpty(s.toString())) {
                    strStock = "0";
                } else {
                    strStock = s.toString();
                }
                // An empty field is stored as 0, so clearing the text never leaves the bean's
                // count unchanged.
                list.get(position).setCnt(Integer.parseInt(strStock));

            }
        };

        holder.edVerifyTotal.addTextChangedListener(textWatcher);
        // The tag is what the next onBindViewHolder for this holder reads in order to remove this
        // watcher.
        holder.edVerifyTotal.setTag(textWatcher);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    /**
     * Its fields start empty and are filled by ButterKnife.bind through the generated binding
     * class in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvVerifyName)
        TextView tvVerifyName;
        @BindView(R.id.edVerifyTotal)
        EditText edVerifyTotal;
        @BindView(R.id.tvWatingGetTotal)
        TextView tvWatingGetTotal;
        @BindView(R.id.ibVerifyMinuse)
        ImageButton ibVerifyMinuse;
        @BindView(R.id.ibVerifyAdd)
        ImageButton ibVerifyAdd;
        @BindView(R.id.ivVerify)
        ImageView ivVerify;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
