/*
 * Lists recharge tiers, each with a recharge amount and a bonus amount the user can edit, and
 * writes the edited text back into the RechargeListBean items. onBindViewHolder fills both
 * EditTexts from the item and then attaches text watchers to them. Each watcher normalizes input
 * toward a plain decimal, and one watcher per field also stores the result in the item at the
 * bound position. All watchers in all rows share the tempStr field, which beforeTextChanged sets
 * and afterTextChanged reads within one edit. The delete icon reports its position to the callback
 * given to setOnItemClick.
 */
package cn.cd100.fzyd_new.fun.main.home.member.adapter;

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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.main.home.member.bean.RechargeListBean;
import cn.cd100.fzyd_new.utils.StringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RechageSetAdapter extends RecyclerView.Adapter<RechageSetAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference, so amounts written back by
     * the watchers are visible to the caller; a null list means zero rows.
     */
    private List<RechargeListBean> list = new ArrayList<>();
    private Context mContext;
    onItemClick mOnItemClick;

    public RechageSetAdapter(Context mContext, List<RechargeListBean> list){
        this.mContext=mContext;
        this.list = list;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rechage_set_item, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Holds the candidate text for the edit in progress. beforeTextChanged sets it to the old
     * text, so if no rule in onTextChanged fires, afterTextChanged restores the text as it was
     * before the keystroke.
     */
    private String tempStr;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A holder that is never recycled is not bound again for another position. The watchers
        // added below capture this position and are never removed, so they stay on the one row
        // they were made for.
        holder.setIsRecyclable(false);
        if (list != null) {
            holder.edRechage.setText(list.get(position).getRechargeMoney());
            holder.edGive.setText(list.get(position).getGiveMoney());

        }
        // The watchers keep each amount a plain number with at most two decimals
        holder.edGive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before every edit, including the replacement made in afterTextChanged, so
                // tempStr is reset to the current text on each cycle.
                tempStr = s.toString();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rules are tried in order and the first match wins. Empty stays empty; a leading
                // dot gets a zero, so ".5" becomes "0.5"; a leading zero not followed by a dot is
                // dropped, so "05" becomes "5". Two or more digits after the dot are cut to two,
                // so "1.234" becomes "1.23". A number or "0." is kept, and a doubled dot collapses
                // to one.
                if (TextUtils.isEmpty(s)) {
                    tempStr = "";
                } else if (s.toString().startsWith(".")) {
                    tempStr = "0" + s.toString();
                } else if ((s.length() > 1) && (s.charAt(0) == '0') && (!(s.toString().contains("0.")))) {
                    tempStr = s.subSequence(1, s.length()).toString();
                } else if (s.length() > 1 && s.toString().contains(".") && ((s.subSequence(s.toString().indexOf(".") + 1, s.length()).length() >= 2))) {
                    // The branch condition guarantees at least two characters after the dot, so
                    // indexOf + 3 stays within the text.
                    tempStr = s.subSequence(0, s.toString().indexOf(".") + 3).toString();
                } else if (StringHelper.isDouble(s.toString()) || s.toString().equals("0.")) {
                    tempStr = s.toString();
                } else if (s.length() > 1 && s.toString().contains("..")) {
                    tempStr = s.toString().replace("..", ".");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whether or not the pattern matches, the text is swapped for tempStr when the two
                // differ. s.replace fires these watchers again on the new text; for a normalized
                // value such as "1.23" the rules give the same string back, so the second pass
                // changes nothing.
                Pattern pattern = Pattern.compile("^[\\d]+[\\.]{0,1}[\\d]*$");
                Matcher isNum = pattern.matcher(s.toString());
                if (isNum.matches()) {

                    if (!(tempStr.equals(s.toString()))) {
                        s.replace(0, s.length(), tempStr);
                    }

                } else {
                    if (!(tempStr.equals(s.toString()))) {
                        s.replace(0, s.length(), tempStr);
                    }
                }


            }
        });
        // Besides normalizing, this watcher writes the recharge field's text into the item at the
        // bound position.
        holder.edRechage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tempStr = s.toString();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    tempStr = "";
                } else if (s.toString().startsWith(".")) {
                    tempStr = "0" + s.toString();
                } else if ((s.length() > 1) && (s.charAt(0) == '0') && (!(s.toString().contains("0.")))) {
                    tempStr = s.subSequence(1, s.length()).toString();
                } else if (s.length() > 1 && s.toString().contains(".") && ((s.subSequence(s.toString().indexOf(".") + 1, s.length()).length() >= 2))) {
                    tempStr = s.subSequence(0, s.toString().indexOf(".") + 3).toString();
                } else if (StringHelper.isDouble(s.toString()) || s.toString().equals("0.")) {
                    tempStr = s.toString();
                } else if (s.length() > 1 && s.toString().contains("..")) {
                    tempStr = s.toString().replace("..", ".");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Pattern pattern = Pattern.compile("^[\\d]+[\\.]{0,1}[\\d]*$");
                Matcher isNum = pattern.matcher(s.toString());
                if (isNum.matches()) {

                    if (!(tempStr.equals(s.toString()))) {
                        s.replace(0, s.length(), tempStr);
                    }

                } else {
                    if (!(tempStr.equals(s.toString()))) {
                        s.replace(0, s.length(), tempStr);
                    }
                }

                // The field's text is stored, so clearing the field also clears the item's
                // recharge amount.
                if (!TextUtils.isEmpty(s.toString())) {
                    // The EditText is read after any replacement above, so the stored value is the
                    // normalized text.
                    list.get(position).setRechargeMoney(holder.edRechage.getText().toString());
                } else {
                    list.get(position).setRechargeMoney("");
                }

            }
        });
        // This second watcher on the bonus field repeats the normalizing rules and then stores the
        // bonus text in the item.
        holder.edGive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tempStr = s.toString();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    tempStr = "";
                } else if (s.toString().startsWith(".")) {
                    tempStr = "0" + s.toString();
                } else if ((s.length() > 1) && (s.charAt(0) == '0') && (!(s.toString().contains("0.")))) {
                    tempStr = s.subSequence(1, s.length()).toString();
                } else if (s.length() > 1 && s.toString().contains(".") && ((s.subSequence(s.toString().indexOf(".") + 1, s.length()).length() >= 2))) {
                    tempStr = s.subSequence(0, s.toString().indexOf(".") + 3).toString();
                } else if (StringHelper.isDouble(s.toString()) || s.toString().equals("0.")) {
                    tempStr = s.toString();
                } else if (s.length() > 1 && s.toString().contains("..")) {
                    tempStr = s.toString().replace("..", ".");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Pattern pattern = Pattern.compile("^[\\d]+[\\.]{0,1}[\\d]*$");
                Matcher isNum = pattern.matcher(s.toString());
                if (isNum.matches()) {

                    if (!(tempStr.equals(s.toString()))) {
                        s.replace(0, s.length(), tempStr);
                    }

                } else {
                    if (!(tempStr.equals(s.toString()))) {
                        s.replace(0, s.length(), tempStr);
                    }
                }

                // Same rule for the bonus amount: an emptied field also clears the stored value.
                if (!TextUtils.isEmpty(s.toString())) {
                    // As with the recharge amount, the stored text is read after normalization.
                    list.get(position).setGiveMoney(holder.edGive.getText().toString());
                } else {
                    list.get(position).setGiveMoney("");
                }

            }
        });

        // This second watcher on the recharge field applies the same rules with no write-back; it
        // runs on every edit alongside the one above and reads and writes the same tempStr.
        holder.edRechage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tempStr = s.toString();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    tempStr = "";
                } else if (s.toString().startsWith(".")) {
                    tempStr = "0" + s.toString();
                } else if ((s.length() > 1) && (s.charAt(0) == '0') && (!(s.toString().contains("0.")))) {
                    tempStr = s.subSequence(1, s.length()).toString();
                } else if (s.length() > 1 && s.toString().contains(".") && ((s.subSequence(s.toString().indexOf(".") + 1, s.length()).length() >= 2))) {
                    tempStr = s.subSequence(0, s.toString().indexOf(".") + 3).toString();
                } else if (StringHelper.isDouble(s.toString()) || s.toString().equals("0.")) {
                    tempStr = s.toString();
                } else if (s.length() > 1 && s.toString().contains("..")) {
                    tempStr = s.toString().replace("..", ".");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Pattern pattern = Pattern.compile("^[\\d]+[\\.]{0,1}[\\d]*$");
                Matcher isNum = pattern.matcher(s.toString());
                if (isNum.matches()) {

                    if (!(tempStr.equals(s.toString()))) {
                        s.replace(0, s.length(), tempStr);
                    }

                } else {
                    if (!(tempStr.equals(s.toString()))) {
                        s.replace(0, s.length(), tempStr);
                    }
                }

            }
        });

        holder.ivDeledRechage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClick must have been called before the icon is tapped, since the
                // callback is invoked without a null check; it receives the position captured when
                // the row was bound.
                mOnItemClick.setPosition(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list != null ? list.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edRechage)
        EditText edRechage;
        @BindView(R.id.edGive)
        EditText edGive;
        @BindView(R.id.ivDeledRechage)
        ImageView ivDeledRechage;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fields are bound here through the generated
            // RechageSetAdapter$ViewHolder_ViewBinding, before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public interface onItemClick {
        void setPosition(int position);
    }
}
