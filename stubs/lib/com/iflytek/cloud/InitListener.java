// Stand-in for the iflytek speech SDK: told the engine's init code (0 = ready).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
