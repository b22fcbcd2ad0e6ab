package cn.cd100.fzyd_new.base;

/**
 * 带打印的页面基类。打印机是 POS 机自带的设备服务，这里不重建：绑定与解绑只是占位。
 */
public abstract class BaseActivityPrint extends BaseActivity {

    protected void bindDeviceService() {
    }

    protected void unbindDeviceService() {
    }
}
