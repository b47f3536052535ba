/*
 * A plain, mutable holder for one request failure: a numeric and a string error code, a
 * description, and the raw result data and JSON.
 */
package cn.lanlelin.quicklibrary.http;

/**
 * 请求结果：错误码、错误描述和响应原文，交给回调的失败方法。
 */
public class ResponseBean {
    public int errorCode;
    public String errorCodeStr;
    public String errorDesc;
    public String resultData;
    public String resultJson;

    /**
     * A new instance has errorCode 0 and every string null until the setters fill them.
     */
    public static ResponseBean create() {
        return new ResponseBean();
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorCodeStr(String errorCodeStr) {
        this.errorCodeStr = errorCodeStr;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }

    public void setResultJson(String resultJson) {
        this.resultJson = resultJson;
    }
}
