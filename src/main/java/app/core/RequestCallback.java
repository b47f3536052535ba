/*
 * Handles the OkHttp result of one request: it turns the response into a ResponseBean plus an
 * optional parsed object and posts success or error to a ResponseCallback through ResUtils'
 * handler. onResponse records the version_time header and reads the body, which may be decrypted.
 * Bodies with a 2xx status go to dealData, which routes JSON objects through dealRestfulData's
 * code check and parses anything else directly; other statuses are mapped to codes and messages.
 * The single responseBean is mutated step by step and handed both to the listener and to
 * responseFinisher, which notifyFinished calls at the end of onResponse and onFailure.
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.lanlelin.quicklibrary.dialog.MyProgressDialog;
import cn.lanlelin.quicklibrary.http.ResponseBean;

import app.kit.net.callback.ResponseCallback;
import lib.common.base.http.ResponseText;
import sdk.lib.base.net.HttpClient;
import lib.common.base.http.client.RequestFormatter;
import app.android.util.ActivityStack;
import app.android.util.FileUtils;
import lib.common.base.util.JsonHelper;
import app.android.util.LogUtils;
import app.android.util.ResUtils;
import app.android.util.ToastUtils;

import secure.http.body.cipher.Decryptor;
import secure.http.body.cipher.UrlChecker;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class RequestCallback implements Callback {
    /**
     * The tag given at construction, checked by shouldSkipResponse. onResponse and dealData shadow
     * it with the request URL, which is used for parsing and logging.
     */
    public String requestTag;
    /**
     * Both toast flags are overwritten by the constructor's arguments.
     */
    public boolean toastOnError = true;
    public boolean toastOnSuccess = true;
    public Type dataType;
    /**
     * One bean per callback, filled in across onResponse, dealData and the handlers. Posted
     * runnables read it when they run, not when they are posted.
     */
    public ResponseBean responseBean = new ResponseBean();
    public ResponseCallback responseListener;
    public HttpClient.ResponseFinisher responseFinisher;

    /**
     * Argument order matters: showToast sets the success toast flag and showErrorToast sets the
     * error one.
     */
    public RequestCallback(String tag, ResponseCallback responseListener, Type type, HttpClient.ResponseFinisher responseFinisher, boolean showToast, boolean showErrorToast) {
        this.responseListener = responseListener;
        dataType = type;
        this.responseFinisher = responseFinisher;
        this.toastOnSuccess = showToast;
        this.toastOnError = showErrorToast;
        this.requestTag = tag;
    }

    public final void notifyGlobalListeners() {
        // The list is fetched on the calling thread and iterated later on the handler, skipping
        // null entries. This is called for code 1011 and for HTTP 401.
        List<ResUtils.Listener> listeners = ResUtils.getListeners();
        ResUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                for (ResUtils.Listener listener : listeners) {
                    if (listener != null) {
                        listener.onNotify();
                    }
                }
            }
        });
    }

    public final String parseErrorMessage(String data, Response response) {
        String errorMessage = null;

        try {
            // Stores in resultJson whatever JSONTokener reads from the body; a JSONException is
            // only logged.
            JSONTokener jsonTokener = new JSONTokener(data);
            Object json = jsonTokener.nextValue();
            responseBean.setResultJson(json.toString());
        } catch (JSONException e) {
            LogUtils.exception(e);
        }

        // This is a substring test on the raw text, so a key name inside a value also enters this
        // branch. Keys are tried in the order Message, message, res_msg, and a body that is not a
        // JSON object leaves the message null.
        if (data.contains("message") || data.contains("Message") || data.contains("res_msg")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("Message")) {
                    errorMessage = jsonObject.getString("Message");
                } else if (jsonObject.has("message")) {
                    errorMessage = jsonObject.getString("message");
                } else if (jsonObject.has("res_msg")) {
                    errorMessage = jsonObject.getString("res_msg");
                }
            } catch (JSONException e) {
                LogUtils.exception(e);
                e.printStackTrace();
                LogUtils.info("dealErrorData: " + e.toString());
            }
        } else if (response.code() >= 500) {
            errorMessage = String.valueOf(response.code());
        } else if (response.code() >= 300 && response.code() < 500) {
            errorMessage = response.message();
        } else if (isHtmlResponse(data)) {
            errorMessage = ResponseText.NETWORK_ERROR;
        } else {
            errorMessage = data;
        }
        return errorMessage;
    }

    public final Object parseData(String json, Type type, String requestTag) {
        return JsonHelper.parse(json, type, requestTag);
    }

    /**
     * 处理restful规范的接口请求
     * 成功：code为0
     * 1011：需要登录
     */
    public final Object dealRestfulData(Response response, String data, Type type, String requestTag) {
        Object bean = null;
        try {
            JSONObject jo = new JSONObject(data);
            if (jo.has("code")) {
                // A numeric string such as "0" counts as its number; any other text throws
                // JSONException, which the catch below handles.
                int code = jo.getInt("code");
                // Code 0 is success, and the whole body, not a nested field, is parsed into
                // dataType.
                if (code == 0) {
                    bean = parseData(data, type, requestTag);
                    responseBean.setResultData(data);
                    successHandler(bean);
                } else if (code == 1011) {
                    // Code 1011 notifies the global listeners, sets a fixed login prompt as
                    // errorDesc, and shows the server msg from the handler instead of through the
                    // toast block below.
                    String serverMsg = getServerMessage(jo);

                    notifyGlobalListeners();
                    responseBean.setErrorCode(code);
                    responseBean.setErrorDesc("请登录");
                    ResUtils.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(serverMsg) && toastOnError) {
                                ToastUtils.show(ResUtils.getContext(), serverMsg);
                            }
                        }
                    });
                    errorHandler(responseBean);
                } else {
                    // errorDesc keeps the value set before dealData, while the server msg goes
                    // into errorCodeStr and the body into resultData. Only this branch writes the
                    // exchange to the log file.
                    String description = responseBean.getErrorDesc();
                    responseBean.setResultData(data);
                    responseBean.setErrorCode(code);
                    responseBean.setErrorDesc(description);
                    responseBean.setErrorCodeStr(getServerMessage(jo));
                    errorHandler(responseBean);
                    logResponse(response, data);
                }

                // The server "msg" is toasted after the branch above, except for code 1011, which
                // posts its own toast. The toast is gated by toastOnError for nonzero codes and by
                // toastOnSuccess for code 0.
                String serverMessage = getServerMessage(jo);
                if (!TextUtils.isEmpty(serverMessage) && code != 1011) {
                    if (code != 0) {
                        if (toastOnError) {
                            ToastUtils.show(ResUtils.getContext(), serverMessage);
                        }
                    } else {
                        if (toastOnSuccess) {
                            ToastUtils.show(ResUtils.getContext(), serverMessage);
                        }
                    }
                }

            } else {
                // A JSON object without a code field is treated as success.
                bean = parseData(data, type, requestTag);
                responseBean.setResultData(data);
                successHandler(bean);
            }
        } catch (JSONException e) {
            // When a JSONException lands here, such as for a non-numeric code, it is only logged.
            // No handler runs, so the listener gets neither callback, although onResponse still
            // calls notifyFinished.
            LogUtils.exception(e);
            LogUtils.info("dealRestfulData : " + e.toString() + "\n" + requestTag);
        }
        // Returns the parsed bean on success and null otherwise; dealData does not use the result.
        return bean;
    }

    public final void errorHandler(ResponseBean bean) {
        // When the response is skipped, the listener is cleared for good and any progress dialog
        // is dismissed, so later deliveries on this callback reach no one.
        if (shouldSkipResponse(requestTag)) {
            responseListener = null;
            LogUtils.info("errorHandler responseInterface = null requestTag: " + requestTag);
            MyProgressDialog.dismissSafely();
            return;
        }
        ResUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Reads responseListener when the runnable runs, so a listener cleared in between
                // receives nothing.
                ResponseCallback callback = getResponseListener(RequestCallback.this);
                if (callback != null) {
                    callback.onErrorResponse(bean);
                }
            }
        });
    }

    public final String getServerMessage(JSONObject jsonObject) {
        try {
            // An empty msg, the literal text "null" or a missing key all give null, so callers can
            // test the result with TextUtils.isEmpty.
            if (jsonObject.has("msg") && !TextUtils.isEmpty(jsonObject.getString("msg"))) {
                String get_msg = jsonObject.getString("msg");
                if ("null".equals(get_msg)) {
                    return null;
                } else {
                    return get_msg;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final boolean isHtmlResponse(String data) {
        // Prefix match after lower-casing, so leading whitespace defeats it; onResponse's success
        // path trims the body before calling this.
        String simpleString = data.toLowerCase();
        return (simpleString.startsWith("<html")
                || simpleString.startsWith("<!doctype html")
                || simpleString.startsWith("<script"));
    }

    public final void notifyFinished() {
        // responseFinisher is used without a null check, so the constructor must receive one.
        responseFinisher.finish(responseBean);
    }

    public final boolean shouldSkipResponse(String requestTag) {
        // A response is skipped only when both tests fail: the tag is not registered in
        // ActivityStack and does not contain ResUtils' tag prefix.
        return !ActivityStack.getInstance().containsTag(requestTag)
                && !requestTag.contains(ResUtils.getTagPrefix().toString());
    }

    public final void dealData(Response response, Object bean, String dataStr, String requestTag) {
        // The bean argument is overwritten and never read back. Bodies starting with '{' go
        // through the code check; everything else, arrays included, is parsed straight into
        // dataType and reported as success.
        if (dataStr.startsWith("{")) {
            dealRestfulData(response, dataStr, dataType, requestTag);
        } else if (dataStr.startsWith("[")) {
            bean = parseData(dataStr, dataType, requestTag);
            responseBean.setResultData(dataStr);
            successHandler(bean);
        } else {
            bean = parseData(dataStr, dataType, requestTag);
            responseBean.setResultData(dataStr);
            successHandler(bean);
        }
    }

    public final void logResponse(Response response, String data) {
        // Writes the URL, the formatted request body when there is one, and the response through
        // FileUtils. Any exception is swallowed, so a logging failure never interrupts response
        // handling.
        try {
            StringBuffer sbResponse = new StringBuffer();
            String postBodyString = RequestFormatter.format(response.request());
            sbResponse.append(response.request().url().toString());
            sbResponse.append("\n");
            if (!TextUtils.isEmpty(postBodyString)) {
                sbResponse.append(postBodyString);
                sbResponse.append("\n");
            }
            sbResponse.append(data);
            FileUtils.write(sbResponse.toString());
            sbResponse.delete(0, sbResponse.length());
        } catch (Exception ex) {

        }
    }

    public final void successHandler(final Object data) {
        if (shouldSkipResponse(requestTag)) {
            responseListener = null;
            LogUtils.info("successHandler responseInterface = null requestTag: " + requestTag);
            MyProgressDialog.dismissSafely();
            return;
        }
        ResUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Reads the listener late, as errorHandler does.
                if (getResponseListener(RequestCallback.this) != null) {
                    getResponseListener(RequestCallback.this).onSuccessResponse(data);
                }
            }
        });
    }

    public static ResponseCallback getResponseListener(RequestCallback requestCallback) {
        return requestCallback.responseListener;
    }
    public static ResponseBean getResponseBean(RequestCallback requestCallback){
        return requestCallback.responseBean;
    }
    @Override
    public void onFailure(Call call, IOException e) {
        // A cancelled call gets code 10006 and no toast. Other failures get code 10003 and, when
        // toastOnError is set, a network-error toast.
        if (call.isCanceled()) {
            responseBean.setErrorCode(10006);
            responseBean.setErrorDesc("用户主动取消接口请求");
        } else {
            if (toastOnError) {
                ToastUtils.show(ResUtils.getContext(), ResponseText.NETWORK_ERROR);
            }
            responseBean.setErrorCode(10003);
            responseBean.setErrorDesc(ResponseText.NETWORK_ERROR);
        }
        // Both errorHandler and the finisher run even for cancelled calls.
        errorHandler(responseBean);
        notifyFinished();
    }

    @Override
    public void onResponse(@NonNull final Call call, Response response) throws IOException {
        // The stored version time only grows: with 100 stored, a header of 120 is saved and 90 is
        // ignored. A non-numeric header makes Long.valueOf throw NumberFormatException out of
        // onResponse.
        String versionTime = response.header("version_time");
        if (!TextUtils.isEmpty(versionTime)) {
            Long version = Long.valueOf(versionTime);
            Long lastTime = AppPreferences.getLastVersionTime();
            if (version > lastTime) {
                AppPreferences.saveLastVersionTime(version);
            }
            LogUtils.info(String.format("%s version_time: %s lastTime: %s", response.request().url(), version, lastTime));
        }
        String body;
        try {
            // OkHttp's body string can be read only once. A read failure goes through onFailure,
            // which calls notifyFinished itself, so the return keeps it from running twice.
            body = response.body().string();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        if (response.isSuccessful()) {
            // The URL becomes the local requestTag used for the decrypt check, parsing and logs,
            // while the requestTag field still decides whether the response is delivered.
            String requestTag = call.request().url().toString();
            // 未配置密钥或该地址无需解密时直接使用原文
            if (TextUtils.isEmpty("YOUR_RESPONSE_KEY") || UrlChecker.getInstance().check(requestTag)) {
                // When the condition above holds, the trimmed body is used directly; otherwise
                // Decryptor turns the trimmed text into the body handled below. A null body
                // becomes an empty string either way.
                body = TextUtils.isEmpty(body) ? "" : body.trim();
            } else {
                body = Decryptor.decrypt(TextUtils.isEmpty(body) ? "" : body.trim());
            }
            if (TextUtils.isEmpty(body)) {
                // An empty body still counts as success and is delivered as a null object with
                // code 10000.
                responseBean.setErrorCode(10000);
                responseBean.setErrorDesc(ResponseText.SUCCESS_DESC);
                responseBean.setResultJson(body);
                successHandler(null);
            } else if (isHtmlResponse(body)) {
                // An HTML page returned with a 2xx status is reported as a network error with code
                // 10003.
                responseBean.setErrorCode(10003);
                responseBean.setErrorDesc(ResponseText.NETWORK_ERROR);
                responseBean.setResultJson(body);
                errorHandler(responseBean);
            } else {
                // Code 10000 and the success text are set before dealData, so they stay on the
                // bean unless dealRestfulData sets another code.
                responseBean.setErrorCode(10000);
                responseBean.setErrorDesc(ResponseText.SUCCESS_DESC);

                try {
                    JSONTokener jsonTokener = new JSONTokener(body);
                    Object json = jsonTokener.nextValue();
                    responseBean.setResultJson(json.toString());
                } catch (JSONException e) {
                    LogUtils.exception(e);
                }

                Object bean = null;
                dealData(response, bean, body, requestTag);
            }
        } else {
            String errorMessage;
            logResponse(response, body);
            // A 401 uses the trimmed body as its message, or a fixed login prompt when the body is
            // empty, and notifies the global listeners.
            if (response.code() == 401) {
                if (TextUtils.isEmpty(body)) {
                    errorMessage = "请登录";
                } else {
                    errorMessage = body.trim();
                }
                responseBean.setErrorCode(401);
                responseBean.setErrorDesc(errorMessage);
                responseBean.setResultJson(body);

                notifyGlobalListeners();
            } else if (response.code() == 404) {
                // A 404 ignores the body and uses the text "404".
                responseBean.setErrorCode(response.code());
                responseBean.setErrorDesc("404");
            } else {
                // Other statuses use the reason phrase when the body is empty and
                // parseErrorMessage otherwise.
                if (TextUtils.isEmpty(body)) {
                    errorMessage = response.message();
                } else {
                    errorMessage = parseErrorMessage(body, response);
                }
                responseBean.setErrorCode(response.code());
                responseBean.setErrorDesc(errorMessage);
            }

            // This toast is posted before errorHandler's runnable, so on the same handler it shows
            // before onErrorResponse runs.
            ResUtils.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    String errorDesc = getResponseBean(RequestCallback.this).getErrorDesc();
                    if (!TextUtils.isEmpty(errorDesc) && toastOnError) {
                        ToastUtils.show(ResUtils.getContext(), errorDesc);
                    }
                }
            });
            errorHandler(responseBean);
        }
        // Runs once per response, after whatever handling the branches above did.
        notifyFinished();
    }
}
