/*
 * Static helper that takes a detail listener and loaded detail data; its method body is empty, so
 * nothing is forwarded.
 */
package app.drama.detail;

import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;

public final class PlayletDetailHelper {

    public static void notifyDetailLoaded(DramaDetailListener dramaDetailListener,
                                          PlayletDetailInfoVo responseData) {
    }
}
