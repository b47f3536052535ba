package app.thirdparty;

import android.app.Application;

/**
 * Start-up of the third-party SDKs that want the Application itself. Every SDK of this build is
 * started by ThirdAppUtil with a Context, so none is left for here.
 */
public class ThirdPartyInitializer {

    public static void init(Application application) {
    }
}
