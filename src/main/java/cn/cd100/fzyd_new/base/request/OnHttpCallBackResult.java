package cn.cd100.fzyd_new.base.request;

import cn.cd100.fzyd_new.fun.main.home.express.bean.LatLntBean;

/**
 * 地址解析结果回调
 */
public interface OnHttpCallBackResult {
    void OnResult(LatLntBean latLng);
}
