/*
 * Full-screen splash screen that waits 800 ms and then routes by saved login state. It opens
 * HomeNewActivity if SharedPrefUtil has stored UserInfo, and otherwise opens LoginAct with the
 * extra "type" set to 0. Either way it finishes itself, so Back does not return to the splash.
 */
package cn.cd100.fzyd_new.fun.main.login_info;

import android.content.Intent;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.base.BaseActivity;
import cn.cd100.fzyd_new.fun.bean.UserInfo;
import cn.cd100.fzyd_new.fun.main.home.HomeNewActivity;
import cn.cd100.fzyd_new.utils.SharedPrefUtil;

public class Lunch_Act extends BaseActivity {


    @Override
    public int getContentView() {
        // requestWindowFeature only takes effect before content is added to the window, so the
        // window setup comes before the layout id is returned.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.lunch_activity;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // The Handler posts to the looper of the thread that runs init, and the routing decision
        // is made when the delay ends, not at startup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UserInfo info = SharedPrefUtil.getLoginInfo(Lunch_Act.this);
                // A null result means no login has been saved.
                if (info != null) {
                    toActivity(HomeNewActivity.class);
                } else {
                    startActivity(new Intent(getActivity(), LoginAct.class).putExtra("type", 0));
                }
                finish();
            }
        }, 800);


    }
}
