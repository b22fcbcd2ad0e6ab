/*
 * Multi-line input that stacks an EditText above a right-aligned counter and rewrites the counter
 * after every edit, whether typed or set through setText; getText returns the current content.
 */
package cn.cd100.fzyd_new.fun.main.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 带字数统计的多行输入框，右下角显示已输入的字数
 */
public class FJEditTextCount extends LinearLayout {
    private EditText etContent;
    private TextView tvCount;

    public FJEditTextCount(Context context) {
        this(context, null);
    }

    public FJEditTextCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical order puts the counter under the editor, because the two addView calls below
        // add the editor first.
        setOrientation(VERTICAL);
        etContent = new EditText(context);
        etContent.setGravity(Gravity.TOP | Gravity.START);
        etContent.setMinLines(5);
        etContent.setBackground(null);
        etContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvCount = new TextView(context);
        tvCount.setGravity(Gravity.END);
        tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(etContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(tvCount, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each change, so the count always matches the final text; for example,
                // 12 characters show as 12字.
                updateCount();
            }
        });
        // Sets the counter once at build time, giving 0字 before any input.
        updateCount();
    }

    private void updateCount() {
        // length() counts UTF-16 chars, so an emoji stored as a surrogate pair adds 2.
        tvCount.setText(etContent.length() + "字");
    }

    public void setText(String text) {
        etContent.setText(text);
        // Moves the caret after the new text; a null text becomes empty and the caret goes to 0.
        etContent.setSelection(etContent.length());
    }

    public String getText() {
        return etContent.getText().toString();
    }
}
