/*
 * SMS login tab that only collects the phone number. It pre-fills the saved login phone. While the
 * field has text, it shows a delete icon and enables the login button. On press it checks the
 * number with MobileUtil.CheckoutPhone and opens LoginSmsActivity, passing the number under the
 * extra "phone". Views are bound in init and released in onDestroyView.
 */
package cn.cd100.fzyd_new.fun.main.login_info.fra;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseLoginFragment;
import cn.cd100.fzyd_new.fun.main.login_info.LoginSmsActivity;
import cn.cd100.fzyd_new.fun.main.login_info.RegisterAct1;
import cn.cd100.fzyd_new.utils.MobileUtil;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;

public class LoginSmsFragment extends BaseLoginFragment {
    Unbinder unbinder;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_sms_login)
    TextView tvLogin;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    @Override
    public int getContentView() {
        return R.layout.frg_login_sms;
    }

    @Override
    public void init(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);
        String phone = SharedPrefUtil.getLoginPhone(getContext());
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
            etPhone.setSelection(phone.length());
        }

        // Registered after the pre-fill above, so only later changes, typed or set in code, pass
        // through this watcher.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "1" shows the delete icon and enables the button; clearing the
                // field hides the icon and disables the button with the gray background.
                if (s.length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                    tvLogin.setBackgroundResource(R.drawable.shape_bg_gray11);
                    tvLogin.setEnabled(true);
                } else {
                    iv_delete.setVisibility(View.GONE);
                    tvLogin.setBackgroundResource(R.drawable.shape_bg_gray1);
                    tvLogin.setEnabled(false);
                }
            }
        });

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and replaces any typed number with the saved one when a saved phone
        // exists.
        String phone = SharedPrefUtil.getLoginPhone(getContext());
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
            etPhone.setSelection(phone.length());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which is why the delete case checks etPhone for null.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_delete, R.id.txtRegistered, R.id.tv_sms_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Setting empty text triggers the watcher, which hides this icon and disables the
                // login button.
                if (etPhone != null) {
                    etPhone.setText("");
                }
                break;
            case R.id.txtRegistered:
                toActivity(RegisterAct1.class);
                break;
            case R.id.tv_sms_login:
                String phone = etPhone.getText().toString();
                // LoginSmsActivity opens only when CheckoutPhone returns true; the number is
                // passed untrimmed.
                if (MobileUtil.CheckoutPhone(getContext(), phone)) {
                    Intent intent = new Intent(getContext(), LoginSmsActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                }
                break;
        }
    }


}
