/*
 * Static helpers used across the app. saveDownloadedFile writes a download into the Downloads
 * directory and records its path in phone-scoped preferences. Several helpers build composite
 * bitmaps from a scaled mipmap and a scaled QR code. Others handle logout, scheme links, countdown
 * text, an ASCII-escaped user agent, JSON snapshots of user counters, the storage permission and
 * tab styling. loadRemoteImage starts the image pipeline: it serves a cached file directly, or
 * starts a download whose ImageLoadCallback hands the stream to ImageDecodeTask, and
 * PostBitmapTask returns the composed bitmap on the main thread.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.webkit.WebSettings;
import android.widget.TextView;

import cn.lanlelin.quicklibrary.dialog.MyProgressDialog;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.activity.WelcomeActivity;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.UserInfoViewModel;
import com.google.android.material.tabs.TabLayout;

import app.kit.net.callback.ResponseCallback;
import app.kit.net.callback.request.RequestBuilder;
import app.android.util.ActivityLauncher;
import app.android.util.ActivityStack;
import app.android.util.BitmapUtils;
import app.android.util.ConfigReader;
import app.android.util.DirUtils;
import app.android.util.FileUtils;
import common.util.IntentFactory;
import app.android.util.LogUtils;
import com.video.client.common.PlayerController;
import app.android.util.ResUtils;
import app.android.util.ToastUtils;
import app.android.util.DateParser;
import common.util.permission.PermissionRequest;
import common.util.permission.callback.PermissionCallback;

import module.common.privacy.dialog.SessionCleaner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用核心辅助方法集合。
 */
public class AppHelper {
    /**
     * 将下载的文件存入本地
     */
    public static void saveDownloadedFile(Context context, String fileName,
            String saveDir, InputStream input) {
        // Declared outside the try so the finally block can close it.
        FileOutputStream output = null;

        String filePath;
        try {
            // Copy buffer; each read moves at most 2048 bytes.
            byte[] getData = new byte[2 * 1024];
            int len;
            String savePath = DirUtils.getDirPath(context, "Downloads");
            // The name is fileName plus the extension FileUtils derives from saveDir, which is the
            // download URL when the call comes from ImageDecodeTask; if that extension is "png",
            // key "k1" becomes "k1.png".
            String path = fileName + "." + FileUtils.getExtension(saveDir);
            String address = savePath + File.separator + path;// 保存下载文件的路径
            LogUtils.info("fileName: " + path + ",address: " + address);
            File file = new File(address);
            output = new FileOutputStream(file);// 打开文件输出流
            //获取返回的数据，保存到本地文件
            while ((len = input.read(getData)) != -1) {
                output.write(getData, 0, len);
            }
            output.flush();
            // The path is recorded only after the whole stream has been written and flushed.
            filePath = address;

            // Stored under fileName as the key; loadRemoteImage and ImageDecodeTask read it back
            // with the same key. If any earlier step throws, nothing is stored and the exception
            // is only printed.
            AppPreferences.setPhoneScopedString(context, fileName, filePath);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The input is closed here as well, so the caller's stream is consumed and closed
                // by this method.
                if (input != null) {
                    input.close();
                }

                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scales the fx_pic_shou mipmap uniformly so its width becomes dstWidth and its aspect ratio
     * is kept: a 300-pixel-wide bitmap with dstWidth 600 gets scale 2.0.
     */
    public static Bitmap decodeScaledResource(Context context, int dstWidth) {
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.fx_pic_shou, null);
        int bmpW = bmp.getWidth();
        int bmpH = bmp.getHeight();
        // Float division; integer division would truncate the scale to a whole number.
        float scale = dstWidth / (float) bmpW;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale); // 长和宽放大缩小的比例
        return Bitmap.createBitmap(bmp, 0, 0, bmpW, bmpH, matrix, true);
    }

    /**
     * Renders the QR code at size by size, then shrinks it by a fixed factor, so size 1000 yields
     * about 259 pixels per side.
     */
    public static Bitmap decodeScaledFile(String mUrl, int size) {
        Bitmap resizeBmp = QrCodeUtil.createQrCode(mUrl, size);
        Matrix matrix = new Matrix();
        matrix.postScale(0.25866666f, 0.25866666f); // 长和宽放大缩小的比例
        // QrCodeUtil may return null, in which case null is returned unchanged.
        if (resizeBmp != null) {
            return Bitmap.createBitmap(resizeBmp, 0, 0, size, size, matrix, true);
        }

        return resizeBmp;
    }

    public static Bitmap overlayBottomCenter(Bitmap dstBmp, Bitmap srcBmp) {

        // Draws srcBmp centred at the bottom of dstBmp with no offset.
        return BitmapUtils.combine(dstBmp, srcBmp, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public static Bitmap overlayTopCenter(Bitmap dstBmp, Bitmap srcBmp) {
        // The horizontal offset is always 0; the top offset is about 45.1% of the destination
        // height, so a height of 1000 gives top 451.
        int left = (int) (dstBmp.getWidth() * 0f);
        int top = (int) (dstBmp.getHeight() * 0.4511173f);
        return BitmapUtils.combine(dstBmp, srcBmp, Gravity.TOP | Gravity.CENTER_HORIZONTAL, left, top);

    }

    /**
     * This wrapper and the three after it delegate unchanged to the methods above; ImageDecodeTask
     * calls through them.
     */
    public static void storeDownloadedFile(Context context, String fileName, String saveDir, InputStream input) {
        saveDownloadedFile(context, fileName, saveDir, input);
    }

    public static Bitmap loadResourceBitmap(Context context, int dstWidth) {
        return decodeScaledResource(context, dstWidth);
    }

    public static Bitmap loadScaledFile(String mUrl, int size) {
        return decodeScaledFile(mUrl, size);
    }

    public static Bitmap overlayTop(Bitmap dstBmp, Bitmap srcBmp) {
        return overlayTopCenter(dstBmp, srcBmp);
    }

    public static Bitmap overlayBottom(Bitmap dstBmp, Bitmap srcBmp) {
        return overlayBottomCenter(dstBmp, srcBmp);
    }


    /**
     * 退出登录、清理会话并回到欢迎页
     */
    public static void logoutAndRestart(Activity activity) {
        // Clears the login flag, the account code and the session before finishing every activity;
        // the passed activity is still used to start WelcomeActivity afterwards.
        AppPreferences.setLogined(activity, false);
        AppPreferences.setAccountCode(activity, null);
        SessionCleaner.clear(activity);

        ActivityStack.getInstance().finishAll();
        WelcomeActivity.start(activity);
    }



    /**
     * Handles two link forms, the app's own scheme and a register marker; any other URL is
     * ignored.
     */
    public static void handleSchemeUrl(Activity activity, String mUrl) {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        //检查是否带有应用自定义的scheme
        if (mUrl.startsWith(AppHelper.getAppScheme(activity) + "://")) {
            ActivityLauncher.launch(activity);
        } else if (mUrl.contains("#register|") && mUrl.endsWith("#")) {
            //从注册链接打开app,取出链接中的注册信息
            int startIndex = mUrl.indexOf("#register|");
            // 10 is the length of "#register|", so the value between the marker and the trailing
            // "#" is taken: "x#register|12345#" gives "12345".
            String longNum = mUrl.substring(startIndex + 10, mUrl.length() - 1);
            UserInfoViewModel userInfoViewModel =
                    ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
            // Both the extracted value and the full URL go to sendRegisterSms before the app is
            // launched.
            userInfoViewModel.sendRegisterSms(longNum, mUrl);
            ActivityLauncher.launch(activity);
        }
    }


    public static String getAppScheme(Context context) {
        // A missing key yields "", and handleSchemeUrl then tests the bare prefix "://".
        Object value = ConfigReader.readValue(context, "APP_SCHEME_KEY");
        if (value == null) {
            return "";
        }
        return value.toString();
    }



    /**
     * Splits seconds into days and h:m:s: 90061 gives 1 day with 3661 left, rendered "1天01:01:01"
     * inside text_collect_left_time; zero or negative returns "已结束".
     */
    public static String formatLeftTime(long leftSeconds) {
        if (leftSeconds <= 0) {
            return "已结束";
        }
        long day = leftSeconds / (24 * 3600);
        long left = leftSeconds % (24 * 3600);

        StringBuilder sb = new StringBuilder();
        // The day part is omitted when zero, while hours are always shown.
        if (day > 0) {
            sb.append(day).append("天");
        }

        //拼接小时
        int hour = (int) (left / 3600);
        // The int cast cannot overflow because the remainder is below 86400.
        sb.append(padTwoDigits(hour)).append(":");
        left = left % 3600;

        //拼接分钟
        int minute = (int) (left / 60);
        sb.append(padTwoDigits(minute)).append(":");
        left = left % 60;

        //拼接秒
        int second = (int) (left);
        sb.append(padTwoDigits(second));

        return ResUtils.formatString(R.string.text_collect_left_time, sb.toString());
    }

    public static long getLeftMillis(String endTime) {
        // The end time parsed by DateParser minus the player's current time; negative once that
        // time has passed.
        return DateParser.parseMillis(endTime) - PlayerController.getInstance().currentTime();
    }


    /**
     * Negative values become "00", values 0–9 get a leading zero, and larger values pass through
     * as they are, so 123 stays "123".
     */
    public static String padTwoDigits(long number) {
        if (number < 0) {
            return "00";
        }

        if (number < 10) {
            return "0" + number;
        } else {
            return String.valueOf(number);
        }
    }

    /**
     * Uses the WebView default user agent on API 17 and later and falls back to the http.agent
     * property on failure or on older versions; null becomes "".
     */
    public static String getEscapedUserAgent(Context context) {
        String orgUserAgent = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                orgUserAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                orgUserAgent = System.getProperty("http.agent");
            }
        } else {
            orgUserAgent = System.getProperty("http.agent");
        }

        orgUserAgent = orgUserAgent == null ? "" : orgUserAgent;
        StringBuilder sb = new StringBuilder();
        int i = 0;

        for (int len = orgUserAgent.length(); i < len; ++i) {
            char c = orgUserAgent.charAt(i);
            if (c > 31 && c < 127) {
                sb.append(c);
            } else {
                String s = "\\u" + String.format("%04x", (int) c);
                sb.append(s);
            }
        }

        return sb.toString();
    }



    public static String buildUserJson() {
        JSONObject jsonObject = new JSONObject();
        UserInfoViewModel userInfoViewModel =
                ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        // "money" and "crystal" both carry getCrystalNum.
        putJsonSafely(jsonObject, "money", userInfoViewModel.getCrystalNum());
        putJsonSafely(jsonObject, "crystal", userInfoViewModel.getCrystalNum());
        putJsonSafely(jsonObject, "activity", userInfoViewModel.getActiveNum());
        return jsonObject.toString();
    }

    public static String buildActivityJson(int flag) {
        JSONObject jsonObject = new JSONObject();
        UserInfoViewModel userInfoViewModel =
                ViewModelCreator.createAndroidViewModel(UserInfoViewModel.class);
        putJsonSafely(jsonObject, "money", userInfoViewModel.getCrystalNum());
        putJsonSafely(jsonObject, "crystal", userInfoViewModel.getCrystalNum());
        // Same shape as buildUserJson, except "activity" comes from the flag argument.
        putJsonSafely(jsonObject, "activity", flag);
        return jsonObject.toString();
    }

    public static void loadRemoteImage(Activity activity, String url, String suffix, ResponseCallback resultCallback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The cache key digests url plus suffix, so the same URL with a different suffix is cached
        // and composed separately.
        String key = ActivityLauncher.digest(url + suffix);
        String localPath = AppPreferences.getPhoneScopedString(activity, key);
        // On a cache hit the bitmap is decoded and delivered synchronously with no dialog; an
        // empty url returns without ever calling the callback.
        if (FileUtils.isFileExists(localPath)) {
            Bitmap bitmap = BitmapUtils.decodeFile(localPath);
            if (resultCallback != null) {
                resultCallback.onSuccessResponse(bitmap);
            }

            return;
        }

        //显示加载框
        MyProgressDialog.showWaitingSafely(activity, false);
        // The waiting dialog shown above is dismissed by ImageLoadCallback on both success and
        // failure.
        RequestBuilder builder = RequestBuilder.create();
        builder.setUrl(url);
        builder.setCallback(new ImageLoadCallback(activity, key, url, suffix, resultCallback));
        builder.setTag(activity.toString());
        // In download mode, ImageDecodeTask treats the success value as an InputStream.
        builder.setDownload(true);
        builder.start();
    }

    public static void putJsonSafely(JSONObject jsonObject, String key, Object specailValue) {
        try {
            // A JSONException is printed and the key is left out.
            jsonObject.put(key, specailValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void logout(Activity activity) {
        // Same as logoutAndRestart except that SessionCleaner.clear is not called.
        AppPreferences.setLogined(activity, false);
        AppPreferences.setAccountCode(activity, null);
        ActivityStack.getInstance().finishAll();
        WelcomeActivity.start(activity);
    }

    public static void requestStoragePermission(Activity activity) {
        // Requests READ_EXTERNAL_STORAGE as mandatory; on grant the image picker opens with
        // request code 1003, which arrives in that activity's onActivityResult. Both denial
        // callbacks do nothing.
        PermissionRequest permissionRequest = PermissionRequest.with(activity);
        permissionRequest.addPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionRequest.setMandatory(true);
        permissionRequest.setRationale(ResUtils.getString(R.string.permission_storage_choose_image));
        permissionRequest.setSettingTitle(ResUtils.getString(R.string.permission_set_storage_title));
        permissionRequest.setCallback(new PermissionCallback() {
            @Override
            public void onDenied(Object obj, int requestCode) {

            }

            @Override
            public void onGranted(Object obj, int requestCode) {
                // 授权后打开图片选择
                Intent intent = IntentFactory.createPickImageIntent();
                activity.startActivityForResult(intent, 1003);
            }

            @Override
            public void onDeniedForever(Object obj, int requestCode) {

            }
        });

        permissionRequest.request();
    }

    public static void setupTabTextStyle(Context context, TabLayout tab, int textColor) {
        // Tabs selected after registration get a fresh TextView custom view; unselecting removes
        // it so the default tab view returns. The tab already selected when the listener is added
        // is not styled.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab mTab) {
                TextView mTextView = new TextView(context);
                // applyDimension with COMPLEX_UNIT_PX returns 17 unchanged, so the text size is
                // 17sp.
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 17,
                        context.getResources().getDisplayMetrics()));
                mTextView.setTextColor(context.getResources().getColor(textColor));
                mTextView.setText(mTab.getText());
                mTab.setCustomView(mTextView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab mTab) {
                mTab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public static void setupDefaultTabTextStyle(Context context, TabLayout tab) {
        setupTabTextStyle(context, tab, R.color.text_white);
    }

    public static void logDebug(String msg) {
        // Always logs; the toast appears only in debug builds.
        LogUtils.info(msg);
        if (ResUtils.isDebug()) {
            ToastUtils.show(msg);
        }
    }
}
