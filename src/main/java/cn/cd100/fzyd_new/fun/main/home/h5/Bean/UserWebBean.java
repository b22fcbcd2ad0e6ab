/*
 * Groups a session token with merchant and user ids as Strings, so all three can be handed on as
 * one Serializable object.
 */
package cn.cd100.fzyd_new.fun.main.home.h5.Bean;

import java.io.Serializable;

/**
 * 传给网页的用户信息
 */
public class UserWebBean implements Serializable {
    private String token;
    private String merchantId;
    private String userId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
