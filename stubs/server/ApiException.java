package server;

/**
 * Part of the server stand-in (AppServer). A refused call: answered as {"code":code,"msg":message,"data":null}.
 */
public class ApiException extends Exception {
    /** The app's RequestCallback treats this code as "log in first". */
    public static final int NOT_LOGGED_IN = 1011;
    /** Any other refusal: the app toasts msg. */
    public static final int REFUSED = 1;

    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public static ApiException refused(String message) {
        return new ApiException(REFUSED, message);
    }
}
