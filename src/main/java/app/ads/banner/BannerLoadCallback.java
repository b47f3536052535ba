package app.ads.banner;

/**
 * Result of one banner load.
 */
public interface BannerLoadCallback {
    void onLoaded();

    void onFailed();
}
