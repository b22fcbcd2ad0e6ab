// Stand-in for MagicIndicator: a view that marks the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    void onPageSelected(int position, View selectedTitle);
}
