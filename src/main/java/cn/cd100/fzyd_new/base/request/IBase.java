package cn.cd100.fzyd_new.base.request;

/**
 * 请求的宿主：登录失效时由它退出登录
 */
public interface IBase {
    void logout(String str);
}
