/*
 * A barcode scan screen that passes its whole lifecycle to a CaptureManager, which reads the scan
 * options from the launching intent and delivers the result. A back text closes the screen without
 * scanning.
 */
package cn.cd100.fzyd_new.fun.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.cd100.fzyd_new.R;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * 自定义扫码界面，由 IntentIntegrator.setCaptureActivity 启动，扫码结果按 IntentIntegrator 的方式返回
 */
public class CustomScanActivity extends Activity {
    private CaptureManager captureManager;
    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_scan);
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.dbvCustomScan);
        findViewById(R.id.tvScanBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        captureManager = new CaptureManager(this, barcodeView);
        // The options come from the intent, and the saved state restores them after recreation.
        // This has to happen before decode starts a single scan.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback is forwarded so the manager can start and stop the camera along
        // with the activity.
        captureManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys the scanner view consumes stop here, and all other keys fall through to the default
        // handling, such as Back.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
