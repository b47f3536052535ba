/*
 * Callback for the outcome of a permission request; each method receives the requesting Activity
 * as target, along with the request code.
 */
package common.util.permission.callback;

/**
 * 权限申请结果，target 为发起申请的 Activity
 */
public interface PermissionCallback {

    void onGranted(Object target, int requestCode);

    void onDenied(Object target, int requestCode);

    /**
     * 被拒绝且勾选了不再询问
     */
    void onDeniedForever(Object target, int requestCode);
}
