package cn.cd100.fzyd_new.fun.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.utils.Util;

public class InfoDialogUtils {
   /**
    * Holds only the most recent dialog. The exit listener dismisses the dialog it was attached to.
    */
   public static InfoDialog dialog;

    public static void showDialog(Activity act, String msg) {
        dialog = new InfoDialog(act, R.style.adilog);
        Util.setWithDialogSet(act, dialog);


        // A null or empty msg keeps the layout's default text.
        if (!TextUtils.isEmpty(msg)) {
            dialog.getTvMessage().setText(msg);
        }
        final InfoDialog shown = dialog;
        dialog.getTvExit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shown.dismiss();
            }
        });
    }

}
