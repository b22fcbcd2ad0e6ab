/*
 * Checks a server for a newer app version and, when one exists, leads the user through downloading
 * and installing it. CheckVersion compares the server's version number with the installed
 * versionCode. A higher number with a download path opens a dialog, and its update button leads on
 * to a storage permission request, an optional reuse of an existing package file, a background
 * download with a progress dialog, a signature check and finally the system installer. Errors,
 * cancelling, a missing download path, failed downloads and the up-to-date case are reported
 * through hasUpdata.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import cn.cd100.fzyd_new.base.mode.VersionBean;
import cn.cd100.fzyd_new.base.request.BaseSubscriber;
import cn.cd100.fzyd_new.base.request.HttpRetrofit;
import cn.cd100.fzyd_new.base.request.IBase;
import cn.cd100.fzyd_new.utils.ToastUtils;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.vondear.rxtools.RxDeviceTool;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class CheckNewUpdata {

    /**
     * Every step reads and writes this same file name in external storage, so a later download
     * replaces an earlier one.
     */
    private final String appName = "fzyd_new.apk";
    private Context mContext;
    private VersionBean versionBean;
    /**
     * Only the value 2 changes behaviour: an up-to-date result then also shows a toast.
     */
    private int type = 1;
    /**
     * Set by the download worker once a download returns; read through getFile, and null before
     * that.
     */
    private File file;
    /**
     * Runs downloads with 3 core threads, adding threads up to 5 only once the 128-slot queue is
     * full; idle extra threads end after 1 second, and daemon threads do not hold up JVM exit.
     */
    private ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(3,5,1, TimeUnit.SECONDS,
            new LinkedBlockingDeque<Runnable>(128), new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            Thread th = new Thread(r);
            th.setDaemon(true);
            return th;
        }
    });

    public CheckNewUpdata(Context context) {
        mContext = context;
    }

    public void CheckVersion(IBase iBase) {

        Observable<VersionBean> ob = HttpRetrofit.getInstance().getServiceApi()
                .checkUpDate("fzyd_new")
                .map(new HttpRetrofit.HttpResultFunc<VersionBean>());
        BaseSubscriber<VersionBean> subscriber = new BaseSubscriber<VersionBean>(iBase) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
                hasUpdata(false);
            }

            @Override
            public void onSuccessMessage(VersionBean userBean) {
                versionBean = userBean;
                int versionNo = userBean.getCurrVerNo();
                // Example: server version 12 against installed versionCode 11 offers the update,
                // while 11 against 11 counts as current.
                if (versionNo > getLocalVersion()) {
                    if (!TextUtils.isEmpty(userBean.getDownPath())) {
                        // currVerDesc is parsed as the expected download length for the progress
                        // bar, so it must hold decimal digits; when it is empty, the fixed
                        // 18350080 is used.
                        showUpdataDialog(userBean.getDownPath(), userBean.getRemark(),
                                TextUtils.isEmpty(userBean.getCurrVerDesc())
                                        ? 18350080 : Integer.parseInt(userBean.getCurrVerDesc()));
                    } else {
                        hasUpdata(false);
                    }
                } else {
                    if (type == 2) {
                        ToastUtils.showToast("已是最新版本");
                    }
                    hasUpdata(true);
                }
            }

            @Override
            public void onCompleted() {

            }
        };
        HttpRetrofit.getInstance().toSubscriber(ob, subscriber);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Outcome hook: true means no update is needed, and false means the flow ended without one. It
     * is empty here, so callers that need the outcome override it.
     */
    public void hasUpdata(boolean hasUpdata) {

    }

    public int getLocalVersion() {
        // Stays 0 if the package lookup fails, so any positive server version then counts as
        // newer.
        int localVersion = 0;
        try {
            PackageInfo packageInfo = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    public void showUpdataDialog(final String apkpath, String remark, final int length) {
        AlertDialog.Builder builer = new AlertDialog.Builder(mContext);
        builer.setTitle("版本升级");
        remark = TextUtils.isEmpty(remark) ? "有新的版本" : remark;
        // Appends manufacturer, brand model and SDK level so the user sees device details under
        // the release notes.
        remark = remark + "\n本机系统：" + RxDeviceTool.getBuildMANUFACTURER() + "(" + RxDeviceTool.getBuildBrandModel()
                + ' ' + android.os.Build.VERSION.SDK_INT + ")";
        builer.setMessage(remark);
        //当点确定按钮时从服务器上下载 新的apk 然后安装
        builer.setPositiveButton("更新", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                checkUpdata(apkpath, length);
            }
        });
        builer.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                hasUpdata(false);
            }
        });

        AlertDialog dialog = builer.create();
        // Neither outside taps nor the back key close the dialog, so the user must pick update or
        // cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void checkUpdata(final String apkpath, final int length) {
        final File file = new File(Environment.getExternalStorageDirectory(), appName);
        // Any earlier package file is removed before the permission request.
        if (file.exists()) {
            file.delete();
        }
        RxPermissions.getInstance(mContext).request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // Both permissions must be granted; a refusal ends the flow with a toast and no
                // hasUpdata call.
                if (aBoolean) {
                    isDonload(apkpath, length);
                } else {
                    ToastUtils.showToast("无法更新升级，请打开读写权限");
                }
            }
        });


    }

    /**
     * 判断是否已经下载
     *
     * @param apkpath
     * @param length
     */
    private void isDonload(final String apkpath, final int length) {
        final File file = new File(Environment.getExternalStorageDirectory(), appName);
        // An existing file can be installed at once or downloaded again; this dialog also cannot
        // be dismissed without a choice.
        if (file.exists()) {
            AlertDialog.Builder builer = new AlertDialog.Builder(mContext);
            builer.setTitle("版本升级");
            builer.setMessage("安装包已存在，是否立即更新？");
            builer.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    installApk(file);
                }
            });
            builer.setNegativeButton("重新下载", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    donwLoadApk(apkpath, length);
                }
            });
            AlertDialog dialog = builer.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            donwLoadApk(apkpath, length);
        }

    }

    private void installApk(final File file) {
        // getFileFromServer returns null when external storage is not mounted, and nothing is
        // installed then.
        if (file == null || !file.exists()) {
            return;
        }
        final Intent intent = new Intent();
        //执行动作
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);

        // From Android 8.0, startInstall runs once the install-packages permission request reports
        // back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //适配8.0
            RxPermissions.getInstance(mContext).request("android.permission.REQUEST_INSTALL_PACKAGES")
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            startInstall(file);
                        }
                    });

        } else {
            startInstall(file);
        }
    }

    private void donwLoadApk(final String apkpath, final int length) {
        //下载完成后自动安装
        final ProgressDialog pd; //进度条对话框
        // The dialog is shown before the task is queued; the worker updates it and dismisses it on
        // success or failure.
        pd = new ProgressDialog(mContext);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        poolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Download and install run in order on a pool thread, and the file stream is
                    // closed before installApk sees the file.
                    file = getFileFromServer(apkpath, length, pd);
                    installApk(file);
                    pd.dismiss(); //结束掉进度条对话框
                } catch (Exception e) {
                    Log.e("exc", "download failed", e);
                    pd.dismiss();
                    // hasUpdata is posted to the main looper so that overrides run on the UI
                    // thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            hasUpdata(false);
                        }
                    });
                }
            }
        });

    }

    public void startInstall(File file) {
        if (file != null && file.exists()) {
            // A package whose name or signatures differ from this app is deleted and never handed
            // to the installer.
            if (!isSignedAsCurrentApp(file)) {
                Log.e("exc", "apk signature mismatch");
                file.delete();
                return;
            }
            // chmod 644 makes the file readable by other processes, such as an installer reading a
            // file Uri.
            setPermission(file.getAbsolutePath());

            // Below API 24 a plain file Uri is used. From 24 on, the file is shared through a
            // FileProvider whose authority is the package name plus .fileprovider, with read
            // access granted to the receiver.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //执行的数据类型
            if (Build.VERSION.SDK_INT < 24) {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            } else {
                Uri apkUri =
                        FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            mContext.startActivity(intent);
        }
    }

    private boolean isSignedAsCurrentApp(File apk) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // An archive that cannot be parsed or carries no signatures is rejected.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signature arrays element by element in order, so both the
            // signatures and their order must match.
            return mContext.getPackageName().equals(archive.packageName)
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void setPermission(String absolutePath) {
        String command = "chmod 644 " + absolutePath;
        Runtime runtime = Runtime.getRuntime();
        try {
            // The exit status is not awaited; only a failure to start the command is caught.
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从服务器获取文件
     *
     * @param path     文件路径
     * @param total    文件总长度
     * @param progress 进度条对话框
     * @return 下载的文件，sdcard不可用时为null
     * @throws Exception
     */
    public File getFileFromServer(String path, int total, ProgressDialog progress) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
                conn.setConnectTimeout(5000);
                // The bar works in percent, so its maximum is 100 whatever the byte total.
                progress.setMax(100);
                System.out.println("长度：" + conn.getContentLength());
                InputStream is = conn.getInputStream();
                try {
                    //apk
                    File file = new File(Environment.getExternalStorageDirectory(), appName);
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        BufferedInputStream bis = new BufferedInputStream(is);
                        byte[] buffer = new byte[1024 * 4];
                        int len;
                        // total2 counts the bytes written so far; total is the expected length
                        // passed in, not the server's content length.
                        int total2 = 0;
                        while ((len = bis.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            // Percent done, e.g. 9175040 of 18350080 bytes gives 50. The product
                            // is computed as long, and a total of 0 throws ArithmeticException.
                            total2 += len;
                            //获取当前下载量
                            progress.setProgress((int) (total2 * 100L / total));
                        }
                    } finally {
                        // The nested finally blocks close the file, then the stream, then the
                        // connection, even when a read or write throws.
                        fos.close();
                    }
                    return file;
                } finally {
                    is.close();
                }
            } finally {
                conn.disconnect();
            }
        } else {
            return null;
        }
    }


    /**
     * Returns the file of the last finished download, or null.
     */
    public File getFile() {
        return file;
    }

    /**
     * Opens the unknown-sources settings with request code 1000; mContext must be an Activity for
     * the cast to succeed.
     */
    private void startActivityForPermissions() {
        AlertDialog.Builder builer = new AlertDialog.Builder(mContext);
        builer.setTitle("温馨提示");
        builer.setMessage("更新需要获取允许安装应用的权限，该权限需要您手动打开");
        builer.setPositiveButton("去打开", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity) mContext).startActivityForResult(intent, 1000);
            }
        });
        final AlertDialog dialog = builer.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }


}
