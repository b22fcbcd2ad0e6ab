/*
 * Runs iFlytek dictation in a dialog and writes the recognized text into the given EditText. The
 * constructor registers the SDK with an app id. Each startSpeechDialog call clears earlier
 * sentences, sets up Mandarin recognition with JSON results, and shows the dialog. Each result is
 * parsed to text and stored under its sentence number, then the whole transcript is rebuilt from
 * the stored sentences and put into the field. An EventBus event follows for listeners outside
 * this class.
 */
package cn.cd100.fzyd_new.utils;

import android.content.Context;
import android.widget.EditText;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class XFYyUtil {

    /**
     * LinkedHashMap keeps sentences in the order their sn first arrived, and a repeated sn
     * replaces its text in place. The map is cleared each time a new dialog is started.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    private EditText edtxt;
    private Context context;

    public XFYyUtil(Context context, EditText textView) {
        this.context = context;
        this.edtxt = textView;
        initSpeech();
    }

    private void initSpeech() {

        // 设置你申请的应用appid
        SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
    }

    public void startSpeechDialog() {
        // Clearing here makes a new dialog replace the field's earlier transcript instead of
        // adding to it.
        mIatResults.clear();
        RecognizerDialog mDialog = new RecognizerDialog(context, new MyInitListener());
        //2.设置accent、 language等参数
        mDialog.setParameter("params", null);
        mDialog.setParameter("language", "zh_cn");
        mDialog.setParameter("accent", "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mDialog.setParameter("vad_bos", "10000");
        mDialog.setParameter("asr_ptt", "0");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        mDialog.setParameter("vad_eos", "3000");
        // JSON output is required, because onResult reads both the text and the "sn" field from
        // the result string as JSON.
        mDialog.setParameter("result_type", "json");

        //3.设置回调接口
        mDialog.setListener(new MyRecognizerDialogListener());

        //4.显示dialog，接收语音输入
        mDialog.show();
    }

    class MyInitListener implements InitListener
    {
        @Override
        public void onInit(int i)
        {
            // Any nonzero code counts as a failed init; the only effect is a toast.
            if (i != 0){
                ToastUtils.showToast("初始化失败 ");
            }
        }
    }

    //听写回调
    class MyRecognizerDialogListener implements RecognizerDialogListener
    {
        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b)
        {
            //解析出json格式文件
            String result = recognizerResult.getResultString();
            System.out.println(" 没有解析的 :" + result);

            //解析json格式数据
            String text = JsonParser.parseIatResult(result);

            System.out.println(" 解析后的 :" + text);

            // If the string is not valid JSON, sn stays null, and the HashMap stores that text
            // under a null key, which the next such failure overwrites.
            String sn = null;
            try
            {
                JSONObject resultJson = new JSONObject(recognizerResult.getResultString());
                //sn:第几句话
                sn = resultJson.optString("sn");
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            //将每句话都放入map中
            mIatResults.put(sn, text);
            //最终输出的文字,将所有句子连接起来
            StringBuffer resultBuffer = new StringBuffer();
            // Sentences are joined in map order with no separator: sn "1" → "你好" and sn "2" → "世界"
            // give "你好世界".
            for (String key : mIatResults.keySet())
            {
                resultBuffer.append(mIatResults.get(key));
            }
            String resultText = resultBuffer.toString();
            edtxt.setText(resultText);
            // Replacing the text resets the cursor, so it is moved back to the end.
            edtxt.setSelection(edtxt.length());
            // Posts the Integer 100001 after every result, partial or last, because the boolean b
            // is not checked.
            EventBus.getDefault().post(100001);
        }

        @Override
        public void onError(SpeechError speechError)
        {
        }
    }
}
