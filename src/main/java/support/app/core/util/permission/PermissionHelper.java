/*
 * Keeps pending permission requests in a static map keyed by request code. When the result for
 * that code arrives, it goes to the matching request.
 */
package support.app.core.util.permission;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import common.util.permission.PermissionRequest;

/**
 * 等待结果的权限申请，按 requestCode 交还给对应的 PermissionRequest
 */
public class PermissionHelper {

    private static final Map<Integer, PermissionRequest> PENDING = new HashMap<>();

    public static void register(PermissionRequest request) {
        // A second request with the same code replaces the first one, which then never receives a
        // result.
        PENDING.put(request.getRequestCode(), request);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Removing the entry means each result is delivered at most once, and a code with no
        // pending request is ignored.
        PermissionRequest request = PENDING.remove(requestCode);
        if (request != null) {
            request.onResult(permissions, grantResults);
        }
    }
}
