package sdk.lib.base.net.options;

/**
 * Per-request options a RequestHook receives with each request. The ad module's requests set
 * none, so it is passed as null.
 */
public class RequestOptions {
}
