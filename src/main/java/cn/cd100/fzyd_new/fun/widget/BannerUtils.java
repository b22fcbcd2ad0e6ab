/*
 * Gives a Banner the shared image loader and the image list, then starts it; both setters must
 * precede start.
 */
package cn.cd100.fzyd_new.fun.widget;

import cn.cd100.fzyd_new.utils.BannerImageLoader;

import com.youth.banner.Banner;

import java.util.List;

public class BannerUtils {
    public static void setBaner(Banner mainBanner, List<String> listBana){
        mainBanner.setImageLoader(new BannerImageLoader());
        mainBanner.setImages(listBana);
        mainBanner.start();
    }
}
