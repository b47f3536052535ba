package app.ads.sdk;

/**
 * The eCPM of the rewarded video currently loaded (0 when none is).
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public double currentEcpm;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void setCurrentEcpm(double ecpm) {
        currentEcpm = ecpm;
    }
}
