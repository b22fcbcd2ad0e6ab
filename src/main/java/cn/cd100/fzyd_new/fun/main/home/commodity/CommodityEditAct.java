/*
 * Shows one text editor prefilled from the "str" extra and hands the edited text back to the
 * activity that opened it. A non-empty "title" extra replaces the header text. Saving empty text
 * only shows a toast; otherwise the text is returned under "result" with RESULT_OK and the screen
 * closes. The back arrow closes without setting any result.
 */
package cn.cd100.fzyd_new.fun.main.home.commodity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.main.view.FJEditTextCount;
import cn.cd100.fzyd_new.utils.ToastUtils;

public class CommodityEditAct extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.fjEdit)
    FJEditTextCount fjEdit;

    @Override
    public int getContentView() {
        return R.layout.act_edit;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);

        fjEdit.setText(getIntent().getStringExtra("str"));
        String title = getIntent().getStringExtra("title");
        // A missing or empty title keeps whatever header the layout defines.
        if(!TextUtils.isEmpty(title)){
            titleText.setText(title);
        }
    }


    @OnClick({R.id.iv_back, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSave:
                String result = fjEdit.getText().toString();
                if(TextUtils.isEmpty(result)){
                    ToastUtils.showToast("编辑内容不能为空");
                }else{
                    Intent mIntent = new Intent();
                    mIntent.putExtra("result", result);
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
                break;
        }
    }

}
