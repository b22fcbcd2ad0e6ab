// Stand-in for RxTools: starts an activity in a fresh task, closing the others.
package com.vondear.rxtools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class RxActivityTool {
    public static void skipActivityAndFinishAll(Context context, Class<?> goal) {
        Intent intent = new Intent(context, goal);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
