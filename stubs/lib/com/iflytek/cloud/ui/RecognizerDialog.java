// Stand-in for the iflytek speech SDK: a dialog in place of the microphone; the text entered is returned as the recognition result (iat JSON), nothing entered gives an error.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * No microphone or speech engine is used, unlike the iflytek SDK: typed text is wrapped as one
 * final dictation JSON result, blank input reports an error, parameters are stored but never read,
 * and init reports 0 from the constructor.
 */
public class RecognizerDialog extends Dialog {
    /** 没有识别到内容 */
    public static final int ERROR_NO_SPEECH = 1;

    private final HashMap<String, String> params = new HashMap<>();
    private final EditText input;
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        setTitle("请说话");
        input = new EditText(context);
        input.setHint("说话内容");
        Button done = new Button(context);
        done.setText("说完了");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                deliver(input.getText().toString().trim());
            }
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(input);
        root.addView(done);
        setContentView(root);
        if (initListener != null) {
            initListener.onInit(0);
        }
    }

    /** key 为 "params" 且 value 为 null 时清空全部参数 */
    public void setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    private void deliver(String text) {
        if (listener == null) {
            return;
        }
        if (text.isEmpty()) {
            listener.onError(new SpeechError(ERROR_NO_SPEECH, "没有识别到内容"));
            return;
        }
        try {
            // 听写结果格式：{"sn":1,"ls":true,"ws":[{"cw":[{"w":"文字"}]}]}
            JSONObject word = new JSONObject().put("w", text);
            JSONObject ws = new JSONObject().put("cw", new JSONArray().put(word));
            JSONObject result = new JSONObject().put("sn", 1).put("ls", true).put("ws", new JSONArray().put(ws));
            listener.onResult(new RecognizerResult(result.toString()), true);
        } catch (JSONException e) {
            listener.onError(new SpeechError(ERROR_NO_SPEECH, e.getMessage()));
        }
    }
}
