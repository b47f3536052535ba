/*
 * Reports whether a rewarded video preload succeeded, or its failure code and message.
 */
package app.ads.rewardvideo;

public interface PreloadCallback {
    void onLoaded();

    void onFail(int code, String msg);
}
