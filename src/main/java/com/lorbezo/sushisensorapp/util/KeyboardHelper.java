/*
 * Attaches a custom on-screen numeric keyboard, held in the activity's keyboard_kv view, to one
 * EditText and keeps the system soft keyboard from opening. The constructor picks a layout from
 * the type code, puts the locale's decimal separator on the "." key, installs the keyboard, leaves
 * the view visible while suppressing soft input, and registers a NumericKeyboardListener that
 * receives this helper and the field. After that, show, hide and isShowing only read or change the
 * view's visibility.
 */
package com.lorbezo.sushisensorapp.util;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.lorbezo.sushisensorapp.R;

import java.lang.reflect.Method;
import java.text.DecimalFormatSymbols;
import java.util.List;

public class KeyboardHelper {

    String inputValue;
    /**
     * Set once from the default locale, for example "," in a German locale and "." in an English
     * one.
     */
    String decimalSeparator;

    private Activity activity;
    private KeyboardView keyboardView;
    private Keyboard keyboard;

    public KeyboardHelper(Activity activity, Context context, EditText editText, int type) {
        this.activity = activity;
        DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance();
        decimalSeparator = String.valueOf(dfs.getDecimalSeparator());
        // Types 1, 2 and 5 share the signed decimal layout, 3 is signed integer and 4 is unsigned
        // decimal; type must be 1 to 5 because keyboard is used right after the switch.
        switch (type) {
            case 1:
                keyboard = new Keyboard(context, R.xml.keyboard_minus_decimal);
                break;
            case 2:
                keyboard = new Keyboard(context, R.xml.keyboard_minus_decimal);
                break;
            case 3:
                keyboard = new Keyboard(context, R.xml.keyboard_minus_integer);
                break;
            case 4:
                keyboard = new Keyboard(context, R.xml.keyboard_positive_decimal);
                break;
            case 5:

                keyboard = new Keyboard(context, R.xml.keyboard_minus_decimal);
                break;
        }
        // Show the locale's decimal separator on the "." key
        List<Keyboard.Key> keys = keyboard.getKeys();
        // The scan runs from the last key backwards and stops at the first match, so only the last
        // "." key in layout order is relabeled.
        for (int i = keys.size() - 1; i >= 0; i--) {
            String label = keys.get(i).label.toString();
            if (TextUtils.equals(label, ".")) {
                keys.get(i).label = decimalSeparator;
                break;
            }
        }
        // The activity's layout must contain keyboard_kv, since every later method uses this view.
        keyboardView = activity.findViewById(R.id.keyboard_kv);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        // Runs only after keyboardView is assigned, because suppressSoftInput sets the view's
        // visibility.
        suppressSoftInput(editText);
        keyboardView.setOnKeyboardActionListener(new NumericKeyboardListener(this, editText));
    }

    public Keyboard getKeyboard() {
        return keyboard;
    }

    public void show() {
        if (keyboardView.getVisibility() != View.VISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isShowing() {
        return keyboardView != null && keyboardView.getVisibility() == View.VISIBLE;
    }

    public void hide() {
        if (keyboardView.getVisibility() == View.VISIBLE) {
            // INVISIBLE rather than GONE, so the hidden keyboard still takes up its space in the
            // layout.
            keyboardView.setVisibility(View.INVISIBLE);
        }
    }

    private void suppressSoftInput(EditText... editTexts) {
        keyboardView.setVisibility(View.VISIBLE);
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName;
        // On API level 10 and lower, the fields get TYPE_NULL input. Newer levels hide soft input
        // for the window and call setShowSoftInputOnFocus by reflection, and a failed lookup or
        // call only prints the stack trace.
        if (currentVersion <= 10) {
            for (EditText editText : editTexts) {
                editText.setInputType(InputType.TYPE_NULL);
            }
        } else {
            // Keep the system soft keyboard from opening when the field gains focus
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            methodName = "setShowSoftInputOnFocus";
            Class<?> cls = EditText.class;
            Method method;
            try {
                method = cls.getMethod(methodName, boolean.class);
                method.setAccessible(true);
                for (EditText editText : editTexts) {
                    method.invoke(editText, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
