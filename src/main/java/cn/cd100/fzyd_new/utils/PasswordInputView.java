/*
 * EditText that accepts only numeric input up to six characters and uses a text watcher to notify
 * a listener whenever the content reaches exactly six.
 */
package cn.cd100.fzyd_new.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 验证码/密码输入框：只收数字，满 6 位回调 onInputFinish
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int LENGTH = 6;
    private OnInputFinishListener mListener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set from XML, so the maximum length is always six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves six characters, so deleting one digit of a
                // full code and typing another calls the listener again; whichever listener is set
                // at that moment is used.
                if (s.length() == LENGTH && mListener != null) {
                    mListener.onInputFinish(s.toString());
                }
            }
        });
    }

    /**
     * Passing null stops notifications.
     */
    public void setOnInputFinishListener(OnInputFinishListener listener) {
        this.mListener = listener;
    }

    public interface OnInputFinishListener {
        void onInputFinish(String password);
    }
}
