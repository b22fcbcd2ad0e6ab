// Stand-in for mcxtzhang all-base-adapter: holds one list row's view.
package com.mcxtzhang.commonadapter.lvgv;

import android.view.View;

public class ViewHolder {
    private final View mConvertView;

    public ViewHolder(View convertView) {
        mConvertView = convertView;
    }

    public View getConvertView() {
        return mConvertView;
    }
}
