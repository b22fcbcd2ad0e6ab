/*
 * Template picker screen: the user taps one of several cards, and the choice is forwarded to
 * EditMode_Act as an int "position" extra along with the classIsShow flag this screen received.
 * The picker then finishes, so pressing back from the editor does not return here. The fifth card
 * only shows a toast and leaves the screen open.
 */
package cn.cd100.fzyd_new.fun.main.home.shop;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.utils.ToastUtils;

/**
 * 选择添加模板弹框
 */
public class AddMode_Act extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * Read from the incoming intent in init and passed unchanged to EditMode_Act; it is false when
     * the extra is absent.
     */
    private boolean classIsShow;
    @Override
    public int getContentView() {
        return R.layout.add_mode_act;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("插入模板");
        classIsShow = getIntent().getBooleanExtra("classIsShow", false);
    }

    @OnClick({R.id.iv_back, R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.card1:
                // Card-to-position mapping is not in card order: card1 sends 2, card2 sends 3,
                // card3 sends 4 and card4 sends 1. Keep it aligned with however EditMode_Act reads
                // "position".
                startActivity(new Intent(AddMode_Act.this,EditMode_Act.class).putExtra("classIsShow",classIsShow).putExtra("position",2));
                finish();
                break;
            case R.id.card2:
                startActivity(new Intent(AddMode_Act.this,EditMode_Act.class).putExtra("classIsShow",classIsShow).putExtra("position",3));
                finish();
                break;
            case R.id.card3:
                startActivity(new Intent(AddMode_Act.this,EditMode_Act.class).putExtra("classIsShow",classIsShow).putExtra("position",4));
                finish();
                break;
            case R.id.card4:
                startActivity(new Intent(AddMode_Act.this,EditMode_Act.class).putExtra("classIsShow",classIsShow).putExtra("position",1));
                finish();
                break;
            case R.id.card5:
                // Unlike the other cards, this one starts nothing and does not finish, so the
                // picker stays visible.
                ToastUtils.showToast("尽请期待");
                break;
        }
    }
}
