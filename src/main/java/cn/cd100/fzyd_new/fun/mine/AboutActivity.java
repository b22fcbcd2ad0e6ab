/*
 * Shows the about screen with a phone number that can be called or copied. A short tap on the
 * number opens a confirmation dialog. The dialog's positive button calls openPhoneDial, which
 * places the call only if the call permission is held and otherwise shows a toast. A long press
 * copies the number's text to the clipboard through copyText. Both paths read the number from the
 * txtPhone view at the moment of use, so whatever text the layout sets there is what gets dialled
 * or copied.
 */
package cn.cd100.fzyd_new.fun.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.utils.PermissionUtils;
import cn.cd100.fzyd_new.utils.ToastUtils;

/**
 * 功能模块：  关于我们
 */

public class AboutActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.txtPhone)
    TextView txtPhone;


    @Override
    public int getContentView() {
        return R.layout.activity_about;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("关于我们");
        // Returning true consumes the long press, so the click handler that opens the call dialog
        // does not also fire after a copy.
        txtPhone.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                copyText(txtPhone.getText().toString());
                return true;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.txtPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txtPhone:
                // Confirming runs openPhoneDial; the negative button has no action of its own and
                // only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("温馨提示");
                builder.setMessage("确定要拨打电话吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        openPhoneDial();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.show();

                break;
        }
    }

    //拨打电话
    public void openPhoneDial() {
        // Dialling goes ahead only when havePermission returns true; the value 100 is passed to it
        // as given.
        Boolean havePermission = PermissionUtils.havePermission(this,
                Manifest.permission.CALL_PHONE, 100);
        if (havePermission) {
            Intent intent = new Intent();
            // ACTION_CALL places the call directly rather than opening the dialer, which is why
            // CALL_PHONE is checked first.
            intent.setAction("android.intent.action.CALL");
            intent.setData(Uri.parse("tel:" + txtPhone.getText().toString()));
            startActivity(intent);
        } else {
            ToastUtils.showToast("请赋予拨打电话权限");
        }

    }

    private void copyText(String copiedText) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null, and the toast shows the copied text after the success message.
        cmb.setPrimaryClip(ClipData.newPlainText(null, copiedText));
        ToastUtils.showToast("复制成功" + copiedText);
    }
}
