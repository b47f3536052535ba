/*
 * Rewrites form-encoded bodies of non-GET requests into one JSON body built by RequestParamVo,
 * taking page and pageSize out as numbers and putting every other field into a data map; GET
 * requests and any other body type pass through untouched.
 */
package app.http;

import androidx.annotation.NonNull;

import com.zhang.retrofit.RequestParamVo;

import logging.AppLogger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 请求参数转换拦截器
 *
 * 非Get请求的表单参数（FormBody）转换为JSON请求参数：
 * page、pageSize 单独设置，其余参数放入data。
 * 转换后 Content-Type: application/json; charset=utf-8
 */
public class RequestBodyTransformInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        AppLogger.logDebug("MyRetrofit", "RequestBodyTransformationInterceptor>>>intercept()");
        Request request = chain.request();
        RequestBody oldRequestBody = request.body();
        //为Get请求或非FormBody请求，跳过
        if("get".equalsIgnoreCase(request.method()) || !(oldRequestBody instanceof FormBody)){
            return chain.proceed(request);
        }
        //为FormBody请求，转成JSONObject请求
        FormBody oldFormBody = (FormBody) oldRequestBody;
        //构造新的请求参数
        RequestParamVo requestParamVo = new RequestParamVo();
        Map<String, Object> data = new HashMap<>();
        for (int i = 0; i < oldFormBody.size(); i++) {
            String name = oldFormBody.name(i);
            String value = oldFormBody.value(i);
            // Example: page=2, pageSize=20, q=cat gives page 2, pageSize 20 and data {q: cat};
            // values in data stay strings, and a repeated name keeps only its last value.
            switch (name){
                case "page"://标准化处理
                {
                    // A non-numeric page or pageSize makes parseInt throw NumberFormatException,
                    // which escapes this interceptor.
                    requestParamVo.setPage(Integer.parseInt(value));
                }
                    break;
                case "pageSize":
                {
                    requestParamVo.setPageSize(Integer.parseInt(value));
                }
                    break;
                default:
                {
                    data.put(name, value);
                }
                    break;
            }
        }
        requestParamVo.setData(data);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody newRequestBody = RequestBody.create(requestParamVo.toJsonString(),mediaType);
        // The method is kept, and only the body with its JSON content type is replaced.
        request = request.newBuilder().method(request.method(), newRequestBody).build();
        return chain.proceed(request);
    }


}
