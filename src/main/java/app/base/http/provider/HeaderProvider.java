/*
 * Supplies a map of header names to values for outgoing requests.
 */
package app.base.http.provider;

import java.util.Map;

/**
 * 通用请求头提供者，HeaderInterceptor 把它给出的请求头加到每个请求上。
 */
public interface HeaderProvider {

    Map<String, String> getHeaders();
}
