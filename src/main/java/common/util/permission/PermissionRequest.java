/*
 * Builds and runs one runtime permission request for an Activity: callers chain the add and set
 * methods, then call request(). request() asks the system only for the permissions not yet held,
 * and registers itself with PermissionHelper so the result reaches onResult. onResult fires
 * exactly one callback method. A mandatory request that ends denied forever also gets a dialog
 * that leads to the app's settings page.
 */
package common.util.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import common.util.permission.callback.PermissionCallback;
import support.app.core.util.permission.PermissionHelper;

/**
 * 运行时权限申请。结果经 Activity.onRequestPermissionsResult → PermissionHelper 回到这里。
 * mandatory 的权限被永久拒绝时，弹窗（settingTitle + rationale）引导去应用设置页。
 */
public class PermissionRequest {

    /**
     * Shared by all instances and starting at 100, so the first request gets code 100, the next
     * 101, and so on; that code goes to requestPermissions and to every callback.
     */
    private static int nextRequestCode = 100;

    private final Activity activity;
    private final int requestCode = nextRequestCode++;
    private final List<String> permissions = new ArrayList<>();
    private boolean mandatory;
    private String rationale;
    private String settingTitle;
    private PermissionCallback callback;

    private PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity);
    }

    public PermissionRequest addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    public PermissionRequest setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        return this;
    }

    public PermissionRequest setRationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest setSettingTitle(String settingTitle) {
        this.settingTitle = settingTitle;
        return this;
    }

    public PermissionRequest setCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void request() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Nothing missing, including an empty permission list: report granted at once, with no
        // registration and no system prompt.
        if (denied.isEmpty()) {
            callback.onGranted(activity, requestCode);
            return;
        }
        PermissionHelper.register(this);
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
    }

    public void onResult(String[] requested, int[] grantResults) {
        // An empty result array counts as not granted.
        boolean granted = grantResults.length > 0;
        boolean forever = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // A denied permission for which the system no longer offers a rationale is taken
                // as permanently denied. One such permission is enough: with two denials where
                // only one still has a rationale, onDeniedForever fires.
                forever |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, requested[i]);
            }
        }
        if (granted) {
            callback.onGranted(activity, requestCode);
        } else if (forever) {
            callback.onDeniedForever(activity, requestCode);
            // Only mandatory requests point the user to settings, since the system will not prompt
            // again.
            if (mandatory) {
                showSettingDialog();
            }
        } else {
            callback.onDenied(activity, requestCode);
        }
    }

    /**
     * The positive button opens this app's details page in system settings; the negative button
     * only closes the dialog.
     */
    private void showSettingDialog() {
        new AlertDialog.Builder(activity)
                .setTitle(settingTitle)
                .setMessage(rationale)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                .show();
    }
}
