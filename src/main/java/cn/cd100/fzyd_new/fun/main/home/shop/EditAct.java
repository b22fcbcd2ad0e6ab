/*
 * Single-field text editor: it prefills an FJEditTextCount with the "str" extra and, on save,
 * returns the text to the caller under "result" with RESULT_OK. Pressing back finishes without
 * calling setResult, so the caller gets Android's default cancelled result. The returned data is
 * only delivered when the caller started this screen for a result.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.main.view.FJEditTextCount;
import cn.cd100.fzyd_new.utils.ToastUtils;

public class EditAct extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fjEdit)
    FJEditTextCount fjEdit;
    @Override
    public int getContentView() {
        return R.layout.act_edit;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // If "str" is absent, getStringExtra yields null and that null is passed to setText.
        fjEdit.setText(getIntent().getStringExtra("str"));
    }

    @OnClick({R.id.iv_back, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSave:
                String result=fjEdit.getText().toString();
                // Empty text blocks saving, so the caller never receives an empty "result".
                // Whitespace-only text still passes, because TextUtils.isEmpty checks only for
                // null or zero length.
                if (TextUtils.isEmpty(result)){
                    ToastUtils.showToast("编辑内容不能为空");
                }else{
                    Intent intent=new Intent();
                    intent.putExtra("result",result);
                    setResult(RESULT_OK,intent);
                    finish();
                }

                break;
        }
    }
}
