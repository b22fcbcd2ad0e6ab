/*
 * Shows a bottom dialog with an on-screen numeric keypad for typing an amount, and returns the
 * trimmed text through a callback when the user confirms. showKeyboardDialog builds the dialog,
 * fills in any starting value, keeps the system soft keyboard from opening, and wires every key
 * and button. The dialog, keypad view, key labels, animations, callback and keytype are held in
 * static fields shared by all the listeners. Each listener closes over the dialog it was built
 * with, and the dismiss listener clears the statics only while they still belong to that dialog.
 */
package cn.cd100.fzyd_new.fun.main.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import cn.cd100.fzyd_new.R;
import cn.cd100.fzyd_new.fun.widget.VirtualKeyboardView2;
import cn.cd100.fzyd_new.utils.Util;

import java.util.ArrayList;
import java.util.Map;

public class KeyWordView {
    /**
     * Receives the confirmed text; set on each show and cleared when its own dialog is dismissed.
     */
    private static ListClick listClick;
    public static Dialog keyDialog;
    public static VirtualKeyboardView2 virtualKeyboardView;
    public static GridView gridView;
    /**
     * Key labels read from the keypad view; a grid position indexes this list and the "name" entry
     * is the text that key appends.
     */
    public static ArrayList<Map<String, String>> valueList;
    public static Animation enterAnim;
    public static Animation exitAnim;
    /**
     * Picks which branch the delete and grid handlers run; the focus listener sets it, and confirm
     * and cancel reset it to 0.
     */
    public static int keytype = 0;

    /**
     * Must run on the UI thread with a live Activity, because it inflates views and changes the
     * Activity window's soft-input mode. A second call replaces every static, so handlers from the
     * first dialog then act on the newer keypad.
     */
    public static void showKeyboardDialog(Activity act, String content, ListClick lick) {
        listClick = lick;
        initAnim(act);
        keyDialog = new Dialog(act, R.style.Theme_Dialog_From_Bottom);
        View rootView = LayoutInflater.from(act).inflate(R.layout.keyboard_view2, null);
        keyDialog.setContentView(rootView);
        // Not cancelable, so back or an outside tap will not close it; only the confirm,
        // outer-view and cancel handlers dismiss it.
        keyDialog.setCancelable(false);
        // Captured so each handler dismisses the dialog it was created for, even after a later
        // call has replaced keyDialog.
        final Dialog shownDialog = keyDialog;
        keyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Skips the reset when a newer dialog already owns the statics, so closing an old
                // dialog late does not wipe the current one's state.
                if (keyDialog == shownDialog) {
                    listClick = null;
                    keyDialog = null;
                    virtualKeyboardView = null;
                    gridView = null;
                    valueList = null;
                    enterAnim = null;
                    exitAnim = null;
                }
            }
        });


        virtualKeyboardView = (VirtualKeyboardView2) rootView.findViewById(R.id.virtualKeyboardView);
        valueList = virtualKeyboardView.getValueList();

        // Empty text and "0.0" leave the field blank. Whole numbers lose their leading zeros
        // ("007" becomes "7", and "000" becomes empty), while text with a "." is kept unchanged.
        if (!"0.0".equals(content) && !TextUtils.isEmpty(content)) {
            if (!content.contains("."))
                virtualKeyboardView.getEdNum().setText(content.replaceAll("^(0+)", ""));
            else
                virtualKeyboardView.getEdNum().setText(content);
            // Puts the cursor at the end so the keypad's appends and deletes act on the last
            // character.
            virtualKeyboardView.getEdNum().setSelection(virtualKeyboardView.getEdNum().getText().length());
        }
        //禁用系统键盘，但是自定义的键盘会正常弹出
        if (Build.VERSION.SDK_INT <= 10) {
            // On API 10 and below the field takes no typed input, so only the custom keys change
            // it.
            virtualKeyboardView.getEdNum().setInputType(InputType.TYPE_NULL);
        } else {
            // On newer APIs the soft keyboard is kept hidden, and setShowSoftInputOnFocus(false)
            // is called reflectively so the field can still hold focus and a cursor without
            // opening it. Any failure is printed and the dialog still shows.
            act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                java.lang.reflect.Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(virtualKeyboardView.getEdNum(), false);
                virtualKeyboardView.getEdNum().setFocusable(true);
                virtualKeyboardView.getEdNum().setFocusableInTouchMode(true);
                virtualKeyboardView.getEdNum().requestFocus();
                virtualKeyboardView.getEdNum().findFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //禁用键盘结束
        //禁用系统键盘，但是自定义的键盘会正常弹出
        if (Build.VERSION.SDK_INT <= 10) {
            // Applies the same keyboard suppression again with identical calls, so the outcome is
            // the same as after the first pass.
            virtualKeyboardView.getEdNum().setInputType(InputType.TYPE_NULL);
        } else {
            act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                java.lang.reflect.Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(virtualKeyboardView.getEdNum(), false);
                virtualKeyboardView.getEdNum().setFocusable(true);
                virtualKeyboardView.getEdNum().setFocusableInTouchMode(true);
                virtualKeyboardView.getEdNum().requestFocus();
                virtualKeyboardView.getEdNum().findFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //禁用键盘结束
        virtualKeyboardView.getEdNum().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that starts with "." becomes "0.". Setting "0." fires this watcher again,
                // but that text does not start with ".", so the change stops there.
                if (s.toString().startsWith(".")) {
                    virtualKeyboardView.getEdNum().setText("0.");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        virtualKeyboardView.getEdNum().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also registered, so both watchers run on every change and each applies the same
                // "0." rewrite.
                if (s.toString().startsWith(".")) {
                    virtualKeyboardView.getEdNum().setText("0.");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // setOnFocusChangeListener holds a single listener, so this one is replaced by the next
        // call.
        virtualKeyboardView.getEdNum().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    keytype = 0;
                } else {
                    keytype = 1;
                }
            }
        });

        // The listener in effect: focus sets keytype to 1 and losing focus sets it to 0. Both
        // values lead to the same key handling below.
        virtualKeyboardView.getEdNum().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    keytype = 1;
                } else {
                    keytype = 0;
                }
            }
        });

        /**
         * 删除键
         */
        virtualKeyboardView.getIdDeKeyBord().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either keytype removes the last character of the trimmed text and moves the
                // cursor to the end; empty text is left alone.
                if (keytype == 0) {
                    String amount = virtualKeyboardView.getEdNum().getText().toString().trim();
                    if (amount.length() > 0) {
                        amount = amount.substring(0, amount.length() - 1);
                        virtualKeyboardView.getEdNum().setText(amount);
                        Editable ea = virtualKeyboardView.getEdNum().getText();
                        virtualKeyboardView.getEdNum().setSelection(ea.length());
                    }
                } else if (keytype == 1) {
                    String amount = virtualKeyboardView.getEdNum().getText().toString().trim();
                    if (amount.length() > 0) {
                        amount = amount.substring(0, amount.length() - 1);
                        virtualKeyboardView.getEdNum().setText(amount);
                        Editable ea = virtualKeyboardView.getEdNum().getText();
                        virtualKeyboardView.getEdNum().setSelection(ea.length());
                    }
                }
            }
        });
        // Confirm passes the trimmed text to the callback before dismissing, so the callback still
        // sees the field's final value.
        virtualKeyboardView.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String str = virtualKeyboardView.getEdNum().getText().toString().trim();
                if (listClick != null) listClick.onClick(str);
                virtualKeyboardView.startAnimation(exitAnim);
                keytype = 0;
                shownDialog.dismiss();
            }
        });
        // A tap on the keypad's outer view also confirms, just like the confirm button.
        virtualKeyboardView.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = virtualKeyboardView.getEdNum().getText().toString().trim();
                if (listClick != null) listClick.onClick(str);
                virtualKeyboardView.startAnimation(exitAnim);
                keytype = 0;
                shownDialog.dismiss();
            }
        });

        // Cancel closes the dialog without calling the callback.
        virtualKeyboardView.getTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                virtualKeyboardView.startAnimation(exitAnim);
                keytype = 0;
                shownDialog.dismiss();
            }
        });

        gridView = virtualKeyboardView.getGridView();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 10 except 9 append their label; position 9 appends only when no
                // "." is present; position 11 clears the field. Both keytype branches behave the
                // same way.
                if (keytype == 0) {
                    if (position < 11 && position != 9) {
                        String amount = virtualKeyboardView.getEdNum().getText().toString().trim();
                        amount = amount + valueList.get(position).get("name");
                        // Drops a leading zero when a digit follows it, so "0" plus "5" gives "5".
                        // A value that contains "0.", such as "0.5", keeps its zero.
                        if (amount.length() > 1 && amount.charAt(0) == '0' && !amount.toString().contains("0.")) {

                            virtualKeyboardView.getEdNum().setText(amount.subSequence(1, amount.length()).toString());
                        } else if (amount.length() > 1 && amount.toString().contains(".") && amount.subSequence(amount.toString().indexOf(".") + 1, amount.length()).length() >= 2) {

                            // Keeps at most two digits after the point. For example, "1.23" plus
                            // "4" is "1.234", and cutting at indexOf(".") + 3 gives "1.23".
                            virtualKeyboardView.getEdNum().setText(amount.subSequence(0, amount.toString().indexOf(".") + 3).toString());
                        } else {

                            virtualKeyboardView.getEdNum().setText(amount);
                        }
                        Editable ea = virtualKeyboardView.getEdNum().getText();
                        virtualKeyboardView.getEdNum().setSelection(ea.length());
                    } else {
                        if (position == 9) {
                            String amount = virtualKeyboardView.getEdNum().getText().toString().trim();
                            // When the text already starts with ".", the field is first reset to
                            // "0.". The append below then skips it, because that text contains
                            // ".".
                            if (amount.startsWith(".")) {
                                virtualKeyboardView.getEdNum().setText("0.");

                            }
                            if (!amount.contains(".")) {
                                amount = amount + valueList.get(position).get("name");
                                virtualKeyboardView.getEdNum().setText(amount);
                                Editable ea = virtualKeyboardView.getEdNum().getText();
                                virtualKeyboardView.getEdNum().setSelection(ea.length());
                            }
                        }
                        // Position 11 falls in the else branch because it is not below 11, and it
                        // empties the field.
                        if (position == 11) {
                            virtualKeyboardView.getEdNum().setText("");
                        }
                    }
                } else if (keytype == 1) {
                    // Same rules as the keytype 0 branch: leading-zero trim, two-decimal cap, a
                    // single point and clear on position 11.
                    if (position < 11 && position != 9) {
                        String amount = virtualKeyboardView.getEdNum().getText().toString().trim();
                        amount = amount + valueList.get(position).get("name");
                        if (amount.length() > 1 && amount.charAt(0) == '0' && !amount.toString().contains("0.")) {

                            virtualKeyboardView.getEdNum().setText(amount.subSequence(1, amount.length()).toString());
                        } else if (amount.length() > 1 && amount.toString().contains(".") && amount.subSequence(amount.toString().indexOf(".") + 1, amount.length()).length() >= 2) {

                            virtualKeyboardView.getEdNum().setText(amount.subSequence(0, amount.toString().indexOf(".") + 3).toString());
                        } else {

                            virtualKeyboardView.getEdNum().setText(amount);
                        }
                        Editable ea = virtualKeyboardView.getEdNum().getText();
                        virtualKeyboardView.getEdNum().setSelection(ea.length());
                    } else {
                        if (position == 9) {
                            String amount = virtualKeyboardView.getEdNum().getText().toString().trim();
                            if (amount.startsWith(".")) {
                                virtualKeyboardView.getEdNum().setText("0.");

                            }
                            if (!amount.contains(".")) {
                                amount = amount + valueList.get(position).get("name");
                                virtualKeyboardView.getEdNum().setText(amount);
                                Editable ea = virtualKeyboardView.getEdNum().getText();
                                virtualKeyboardView.getEdNum().setSelection(ea.length());
                            }
                        }
                        if (position == 11) {
                            virtualKeyboardView.getEdNum().setText("");
                        }
                    }
                }
            }
        });
        // Makes the keypad focusable, then starts the enter animation as it becomes visible.
        virtualKeyboardView.setFocusable(true);
        virtualKeyboardView.setFocusableInTouchMode(true);
        virtualKeyboardView.startAnimation(enterAnim);
        virtualKeyboardView.setVisibility(View.VISIBLE);
        //dialog的 宽高和显示
        Util.setWithDialog2(act, keyDialog);

    }

    /**
     * init Animation
     */
    public static void initAnim(Activity act) {
        // Loads the enter and exit animations for this Activity; showKeyboardDialog calls it
        // before any handler uses them.
        enterAnim = AnimationUtils.loadAnimation(act, R.anim.bottom_popu_show);
        exitAnim = AnimationUtils.loadAnimation(act, R.anim.bottom_popu_hide);
    }

    /**
     * Called once on confirm, with the field's trimmed text, which may be empty.
     */
    public interface ListClick {
        void onClick(String str);
    }


}
