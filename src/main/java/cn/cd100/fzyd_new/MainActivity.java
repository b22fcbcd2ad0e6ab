/*
 * Picks a local video, uploads it with a TXUGCPublish publisher, and separately sends a fixed
 * payment request through an IWXAPI. onCreate reads the upload signature from the launching intent
 * and registers the payment API. The file chooser result fills mVideoPath, which beginUpload and
 * resumeUpload pass with the signature to publishVideo. Upload progress and the final result come
 * back through the two listener callbacks this activity implements. Pause cancels the running
 * publish, and resume starts a new publishVideo call with the same parameters.
 */
package cn.cd100.fzyd_new;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import bolts.Task;

import cn.cd100.fzyd_new.utils.ToastUtils;
import cn.cd100.fzyd_new.videoupload.TXUGCPublish;
import cn.cd100.fzyd_new.videoupload.TXUGCPublishTypeDef;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.Callable;

/**
 * 视频发布的例子
 */
public class MainActivity extends Activity implements View.OnClickListener, TXUGCPublishTypeDef.ITXVideoPublishListener {
    private static final String TAG = MainActivity.class.getName();
    private TextView mResultMsg;
    private ProgressBar mProgress;
    private Button pay;
    
    /**
     * Created lazily on the first beginUpload and reused afterwards; until then pauseUpload and
     * resumeUpload do nothing.
     */
    private TXUGCPublish mVideoPublish = null;

    private String mVideoPath;
    /**
     * Overwritten in onCreate by the "sign" intent extra, which is null when the extra is absent;
     * onClick then rejects every button.
     */
    private String mSignature = "YOUR_UGC_SIGNATURE";
    public static final int REQUESTCODE = 1;
    /**
     * Shares the value 1 with REQUESTCODE without clashing, because permission results and
     * activity results arrive through different callbacks.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    private IWXAPI wxApi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this instance finishes at once,
        // before any layout, view field or wxApi is set up.
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 ){
            Log.d(TAG, "brought to front");
            finish();
        }else {
            setContentView(R.layout.activity_main);


            mResultMsg = (TextView) findViewById(R.id.resultMsg);
            mProgress = (ProgressBar) findViewById(R.id.progressBar);
            pay = findViewById(R.id.pay);
            pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pay();
                }
            });

            mSignature = getIntent().getStringExtra("sign");

                wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                wxApi.registerApp("YOUR_WX_APP_ID");

        }

    }
    /**
     * Checks only the write permission; if it is missing, both storage permissions are requested
     * and false is returned, meaning only that the asynchronous request was started, not that the
     * user refused.
     */
    public boolean verifyStoragePermissions(){
        boolean permission = true;
        try {
            int permission_contacts=ActivityCompat.checkSelfPermission(this,"android.permission.WRITE_EXTERNAL_STORAGE");
            if(permission_contacts != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this,PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
                permission = false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return permission;
    }
    @Override
    public void onClick(View v) {

        // TextUtils.isEmpty covers both null and "", so a missing signature stops every case
        // below, including choose_file and pay.
        if(TextUtils.isEmpty(mSignature)){
            Toast.makeText(v.getContext(),"请填写签名(mSignature is null.)", Toast.LENGTH_SHORT).show();
            return;
        }
        
        switch (v.getId()) {
            case R.id.choose_file: {
                // The result is ignored: the chooser opens even while the permission request is
                // still pending.
                verifyStoragePermissions();
                chooseFile();
                break;
            }
            case R.id.upload: {
                beginUpload();
                break;
            }
            case R.id.pause: {
                pauseUpload();
                break;
            }
            case R.id.resume: {
                resumeUpload();
                break;
            }
            case R.id.pay: {
                pay();
                break;
            }

            default:
                break;
        }
    }

    private void pauseUpload() {
        if (mVideoPublish != null) {
            mVideoPublish.canclePublish();
        }
    }

    private void resumeUpload() {
        if (mVideoPublish != null) {
            TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
            param.signature             = mSignature;
            param.videoPath             = mVideoPath;

            // Only a non-zero return is reported here; an upload that starts reports through the
            // listener callbacks.
            int publishCode =  mVideoPublish.publishVideo(param);
            if (publishCode != 0) {
                mResultMsg.setText("发布失败，错误码："+ publishCode);
            }
        }
    }

    private void beginUpload() {
       
        mResultMsg.setText("");
        mProgress.setProgress(0);

        if (mVideoPublish == null) {
            mVideoPublish = new TXUGCPublish(getApplicationContext(), "independence_android");
            mVideoPublish.setListener(this);
        }


        // publishVideo runs on a background thread, and the Callable returns true in every case,
        // so the task result carries no outcome; a non-zero code is shown only through the UI
        // thread.
        Task.callInBackground(new Callable<Boolean>() {


            @Override
            public Boolean call() throws Exception {
                TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                param.signature = mSignature;
                param.videoPath = mVideoPath;

                final int ret =  mVideoPublish.publishVideo(param);
                if (ret != 0) {
                    // views may only be touched on the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mResultMsg.setText("发布失败，错误码：" + ret);
                        }
                    });
                }
                return true;
            }
        });
    }
    
    private void chooseFile() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Restricts the picker to video types, and CATEGORY_OPENABLE limits it to items that can
        // be opened as a stream; the pick returns to onActivityResult under REQUESTCODE.
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        Intent wrapIntent = Intent.createChooser(intent, null);
        startActivityForResult(wrapIntent, REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // A cancelled chooser leaves mVideoPath unchanged.
        if (requestCode == REQUESTCODE && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            Log.d(TAG, "File Uri: " + uri.toString());

            // FileUtils turns the content Uri into a file path, which beginUpload and resumeUpload
            // later put into TXPublishParam.videoPath.
            String path = FileUtils.getRealPathFromUri(this, uri);
            mVideoPath = path;
            Log.d(TAG, "File Path: " + path);
        }
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // Multiplying before dividing keeps the percentage: 30 MB of 120 MB gives 30*100/120 = 25,
        // whereas 30/120*100 in long arithmetic would give 0.
        mProgress.setProgress((int)(uploadBytes * 100 / totalBytes));
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // Shows the code, then the video URL when retCode is 0 or the description otherwise, with
        // videoId appended directly after it; the same text goes to standard output.
        mResultMsg.setText(result.retCode + " Msg:" + (result.retCode == 0 ? result.videoURL : result.descMsg) + result.videoId);
        System.out.println(result.retCode + " Msg:" + (result.retCode == 0 ? result.videoURL : result.descMsg) + result.videoId);

    }

    private void pay() {
        ToastUtils.showToast("支付.......");

        // Every field is a fixed value, so each press sends the same request through the wxApi
        // registered in onCreate.
        PayReq request = new PayReq();

        request.appId = "YOUR_WX_PAY_APP_ID";
        request.partnerId = "YOUR_PARTNER_ID";
        request.prepayId = "YOUR_PREPAY_ID";
        request.packageValue = "Sign=WXPay";
        request.nonceStr = "LMqbvAXHRwQy7mNs";
        request.timeStamp = "1591780335";
        request.signType = "MD5";
        request.sign = "YOUR_PAY_SIGN";
        request.extData = "app data";
        wxApi.sendReq(request);
    }

}
