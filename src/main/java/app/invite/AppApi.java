/*
 * Sends three kinds of request to the server's mapi endpoint group: user feedback, a startup-time
 * record carrying client details, and a file upload. Each method builds its URL from BASE_URL plus
 * two path segments and declares the expected response envelope through an anonymous TypeHolder
 * subclass. It then fills a body or form parameters, creates the request through the inherited
 * createRequest with the caller's callback, and executes it. No state is kept between calls.
 */
package app.invite;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.ParamDataDto;
import com.milatra.conformingwishes.data.model.ParameterDto;

import quick.net.BaseApi;
import app.kit.net.callback.ResponseCallback;
import quick.net.request.HttpRequest;
import quick.util.ClientInfoUtils;
import quick.util.PhoneUtils;
import typeinfo.TypeHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppApi extends BaseApi {

    /**
     * Computed once when the class loads, by appending a mapi path segment to the configured
     * server URL, so a server URL change at runtime is not picked up here.
     */
    public final static String BASE_URL = Uri.parse(app.android.util.ResUtils.getServerUrl()).buildUpon()
            .appendPath("mapi").build().toString();

    public static void submitFeedback(Context context, String content, String images, int fuctionType,
                                      ResponseCallback callback) {
        String url = buildUrl(BASE_URL, "feedback", "add_feedback");
        // The anonymous subclass keeps the generic AppResponseDto<Object> type available at
        // runtime, so the response can be parsed into it.
        TypeHolder<AppResponseDto<Object>> responseType = new TypeHolder<AppResponseDto<Object>>() {};
        ParamDataDto dataDto = new ParamDataDto();
        dataDto.content = content;
        dataDto.images = images;
        dataDto.source = fuctionType;
        // Feedback wraps its data in a new ParameterDto and sends its toString as the JSON body,
        // while recordLastStartupTime starts from ParameterDto.getParamDto() and serializes
        // through getParamString.
        ParameterDto paramDto = new ParameterDto(dataDto);

        HttpRequest request = createRequest(context, url, responseType, callback);
        request.setJsonBody(paramDto.toString());
        request.execute();
    }
    /**
     * 记录应用的启动时间
     * @param callback 回调可能为null
     */
    public static void recordLastStartupTime(Context context, @Nullable ResponseCallback callback) {

        String url = buildUrl(BASE_URL, "global", "record_last_startup_time");
        TypeHolder<AppResponseDto<Object>> responseType = new TypeHolder<AppResponseDto<Object>>() {};

        ParamDataDto dataDto = new ParamDataDto();
        dataDto.accessWay= ClientInfoUtils.getAccessWay(context);
        dataDto.clientIp= ClientInfoUtils.getIpAddress(context);
        dataDto.language= ClientInfoUtils.getLanguageCode(context);
        dataDto.macAddress= ClientInfoUtils.getMacAddress(context);
        dataDto.phoneType= PhoneUtils.getPhoneType(context);

        // Client details are set as the data of the envelope from getParamDto before it is turned
        // into the JSON body.
        ParameterDto paramDto = ParameterDto.getParamDto();
        paramDto.data = dataDto;

        // The nullable callback is passed on as is, so how a null callback is handled is decided
        // by createRequest.
        HttpRequest request = createRequest(context, url, responseType, callback);
        request.setJsonBody(ParameterDto.getParamString(paramDto));
        request.execute();
    }

    /**
     * 上传文件请求
     */
    public static void uploadFile(Context context, int fileType, int businessType,
                                  List<String> fileUrls, ResponseCallback listener) {

        String uri = buildUrl(BASE_URL, "file", "upload");
        TypeHolder<AppResponseDto<String>> responseType = new TypeHolder<AppResponseDto<String>>() {};
        // These go as form parameters, not JSON: businessType is sent under compressType, fileType
        // under fileBusinessType, and androidFileKey is always image.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("compressType", businessType);
        dataMap.put("fileBusinessType", fileType);
        dataMap.put("androidFileKey", "image");

        HttpRequest request = createRequest(context, uri, responseType, listener);
        request.setParams(dataMap);
        // The given file list is attached, and executeUpload is used instead of execute so the
        // request is sent as an upload.
        request.setFiles(fileUrls);
        request.executeUpload();
    }
}
