/*
 * Hides the soft keyboard starting from an activity, a view or a window token. The first two only
 * find a token and pass it to hideKeyboardFromToken, which uses the input method service of the
 * stored application context, so initContext must have run first.
 */
package app.android.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘工具
 * 
 */
public class KeyboardUtils extends AppContextHolder {

    /**
     * 隐藏键盘，在activity中使用
     */
    public static void hideKeyboardFromActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if(activity.getCurrentFocus() != null) {
            hideKeyboardFromToken(activity.getCurrentFocus().getWindowToken());
        }
    }

    /**
     * 隐藏键盘，通过token
     */
    public static void hideKeyboardFromToken(IBinder token) {
        if (token == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves a keyboard that was opened with a forced show request on screen.
        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏键盘，通过view
     */
    public static void hideKeyboardFromView(View view) {
        if (view == null) {
            return;
        }
        hideKeyboardFromToken(view.getWindowToken());
    }

}
