/*
 * Wraps the InputMethodManager fetched once from the activity; callers pass the field each time.
 */
package com.elrara.apps.hairstyle.feedback;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard for one input field.
 */
public class KeyboardHelper {
    private InputMethodManager inputMethodManager;

    public KeyboardHelper(Activity activity) {
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void hide(EditText editText) {
        // The field's window token picks the window whose keyboard is closed; flag 0 asks for no
        // special handling.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void show(EditText editText) {
        // Focus comes first so the keyboard opens for this field.
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
