/*
 * Static helpers for views and windows: visibility and text setters, size and position lookups
 * with measuring fallbacks, margin and padding edits, and status bar styling. Styling combines the
 * platform light-status-bar flag with two reflective vendor routes, which return false or print
 * the error when the hidden fields or classes are absent. setTransparentStatusBar replaces the
 * decor view's system UI flags, so setStatusBarDarkMode should run after it. Most setters return
 * quietly on a null view, while the size and position getters and the Activity-based methods use
 * their argument directly.
 */
package app.android.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ViewUtils extends AppContextHolder {


    /**
     * Scales the drag threshold of the RecyclerView inside the pager: a slop of 8 px with
     * parameter 3 becomes 24 px, so a longer drag is needed before paging starts. Each call
     * multiplies the current value again, so two calls with 3 give nine times the original. Any
     * reflection failure is printed and the slop stays as it was.
     */
    public static void setPagerTouchSlop(ViewPager2 viewPager2, int parameter) {
        try {
            // getDeclaredField only sees fields declared by the exact runtime class, so for a
            // subclass of ViewPager2 the lookup throws and the catch below ends the call.
            Class<ViewPager2> clazz = (Class<ViewPager2>) viewPager2.getClass();
            Field mRecyclerViewFiled = clazz.getDeclaredField("mRecyclerView");
            mRecyclerViewFiled.setAccessible(true);
            //获得RecyclerView
            RecyclerView recyclerView = (RecyclerView) mRecyclerViewFiled.get(viewPager2);

            //获得mTouchSlop的field并修改
            Field mTouchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            mTouchSlopField.setAccessible(true);
            int mTouchSlop = (int) mTouchSlopField.get(recyclerView);
            mTouchSlopField.set(recyclerView, mTouchSlop * parameter);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 根据父布局向之填充statusBar高度
     */
    public static void addStatusBarPadding(View layout) {
        if (layout == null) {
            return;
        }
        int height = ScreenUtils.getStatusBarHeight();
        int left = layout.getPaddingLeft();
        int right = layout.getPaddingRight();
        int bottom = layout.getPaddingBottom();
        // The status bar height is added to whatever top padding already exists, so calling this
        // twice on one view pads it twice; a height of 0 leaves the padding unchanged.
        int top = layout.getPaddingTop() + height;
        layout.setPadding(left, top, right, bottom);
    }

    /**
     * Falls back in three steps: the laid-out height, then a positive height from the layout
     * params, then an unconstrained measure. MATCH_PARENT and WRAP_CONTENT are negative constants,
     * so they fall through to measuring, while a params height of 120 px is returned as is, even
     * before layout.
     */
    public static int getViewHeight(View view) {
        int result = view.getHeight();
        if (result <= 0 && view.getLayoutParams() != null) {
            result = view.getLayoutParams().height;
        }
        if (result <= 0) {
            measureView(view);
            result = view.getMeasuredHeight();
        }
        return result;
    }

    /**
     * Returns the object the view itself holds, so edits need setLayoutParams to trigger a new
     * layout; the result is null when the view is null or its parent uses params without margins.
     */
    public static ViewGroup.MarginLayoutParams getMarginLayoutParams(View view) {
        if (view == null) {
            return null;
        }
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        }
        return null;
    }

    /**
     * Same three-step fallback as getViewHeight, applied to width.
     */
    public static int getViewWidth(View view) {
        int result = view.getWidth();
        if (result <= 0 && view.getLayoutParams() != null) {
            result = view.getLayoutParams().width;
        }
        if (result <= 0) {
            measureView(view);
            result = view.getMeasuredWidth();
        }
        return result;
    }

    public static void measureView(View view) {
        if (view == null) {
            return;
        }
        // Both dimensions use UNSPECIFIED, so the view reports the size it wants with no limit
        // from a parent; callers then read getMeasuredWidth or getMeasuredHeight.
        view.measure(View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED));
    }

    /**
     * 魅族状态栏字体颜色设置
     *
     * @param window 需要修改的window
     * @param dark   是否改为暗色调
     * @return 是否设置成功
     */
    public static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams winParams = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag bit is a static constant, hence getInt(null), while the flag word
                // belongs to this window's attributes; on systems without either field the lookup
                // throws and the method returns false.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(winParams);
                // Only that bit changes: with a word of 0b0100 and a bit of 0b0001, dark gives
                // 0b0101 and light gives back 0b0100, leaving the other bits alone.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(winParams, value);
                window.setAttributes(winParams);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 小米(MIUI)状态栏字体颜色设置
     *
     * @param activity 需要修改的activity对象
     * @param dark     是否改为暗色调 true字体为黑色，false 字体为白色
     * @return 是否设置成功
     */
    public static boolean setMiuiStatusBarDarkIcon(Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                // The flag class and the setExtraFlags method exist only on some system builds;
                // elsewhere Class.forName, getField or getMethod throws, the error is printed and
                // the method returns false.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//白色字体
                }
                // result becomes true only when the reflective call returned without throwing.
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 设置margin
     *
     * @param value margin值
     * @param code  1:left,2:top,3:right,4:bottom
     */
    public static void setViewMargin(View view, int value, int code) {
        if (view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = getMarginLayoutParams(view);
        if (marginLayoutParams == null) {
            return;
        }
        // Codes 1 to 4 pick left, top, right and bottom; any other code changes nothing, yet
        // setLayoutParams below still runs and requests a new layout.
        switch (code) {
            case 1:
                //LEFT
                if(marginLayoutParams.leftMargin!=value){
                    marginLayoutParams.leftMargin = value;
                }
                break;
            case 2:
                //TOP
                if(marginLayoutParams.topMargin!=value){
                    marginLayoutParams.topMargin = value;
                }
                break;
            case 3:
                //RIGHT
                if(marginLayoutParams.rightMargin!=value){
                    marginLayoutParams.rightMargin = value;
                }
                break;
            case 4:
                //BOTTOM
                if(marginLayoutParams.bottomMargin!=value){
                    marginLayoutParams.bottomMargin = value;
                }
                break;
            default:
        }
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 深色状态栏设置
     *
     * @param dark     是否深色
     */
    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        // From API 23 the platform flag works directly and darkens the status bar icons; the
        // vendor call after it runs as well and its result is ignored. Between API 19 and 22 only
        // the two vendor routes exist, and the second runs only when the first returns false;
        // below API 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // android 6.0以上可直接设置
            View decorView = activity.getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (dark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
            //设置小米手机的状态栏字体颜色
            setMiuiStatusBarDarkIcon(activity, dark);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 先尝试魅族的设置方式
            if (!setMeizuStatusBarDarkIcon(activity.getWindow(), dark)) {
                //设置小米手机的状态栏字体颜色
                setMiuiStatusBarDarkIcon(activity, dark);
            }
        }
    }

    /**
     * 全屏(使得状态栏透明)
     *
     * @param activity 需要设置的activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        // From API 21 the content is laid out under the status bar and the bar is painted
        // transparent; older versions fall back to the translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // This call replaces every system UI flag with these two, so a light-status-bar bit
            // set earlier is lost; style the icons afterwards.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//状态栏设置颜色后能显示出来
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(attributes);
        }
    }/**
     * 设置view是否显示（不显示时为GONE）
     */
    public static void setViewGone(View view, boolean bool) {
        if (view == null) {
            return;
        }
        // GONE also frees the view's space in the layout, unlike INVISIBLE in setViewInvisible.
        if (bool) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
    /**
     * 设置view是否显示（不显示时为INVISIBLE）
     */
    public static void setViewInvisible(View view, boolean bool) {
        if (view == null) {
            return;
        }
        if (bool) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * setVisible, setVisibleOrGone, setViewVisible and setShown all hide with GONE through
     * setViewGone.
     */
    public static void setVisible(View view, boolean visible) {
        setViewGone(view, visible);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        setViewGone(view, visible);
    }

    public static void setViewVisible(View view, boolean visible) {
        setViewGone(view, visible);
    }

    public static void setShown(View view, boolean shown) {
        setViewGone(view, shown);
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * 文本为空时隐藏（GONE），否则显示文本
     */
    public static void setTextOrHide(TextView view, CharSequence text) {
        // The text is set before the visibility check, so an empty or null text still replaces the
        // old one while the view becomes GONE.
        setText(view, text);
        setViewGone(view, !TextUtils.isEmpty(text));
    }

    /**
     * light 为 true 时状态栏为浅色背景、深色图标
     */
    public static void setStatusBarLightMode(boolean light, Activity activity) {
        // A light status bar needs dark icons, so light is passed as the dark argument.
        setStatusBarDarkMode(activity, light);
    }

    /**
     * 全屏布局、透明状态栏
     */
    public static void setupWindow(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /**
     * show 为 true 时在整个窗口上盖一层半透明黑色遮罩，false 时去掉
     */
    public static void applyMask(boolean show, Activity activity) {
        // The decor view's foreground is drawn above all window content; each call with true
        // installs a new drawable, and null removes it.
        activity.getWindow().getDecorView().setForeground(show ? new ColorDrawable(0x66000000) : null);
    }

    /**
     * Screen coordinates include the window's own offset on screen, while getLocationX and
     * getLocationY below are relative to the window.
     */
    public static int getScreenX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    public static int getScreenY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    public static int getLocationX(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[0];
    }

    public static int getLocationY(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    /**
     * Returns 0 before the view has been laid out; getViewWidth and getViewHeight fall back to
     * params or measuring instead.
     */
    public static int getWidth(View view) {
        return view.getWidth();
    }

    public static int getHeight(View view) {
        return view.getHeight();
    }

}
