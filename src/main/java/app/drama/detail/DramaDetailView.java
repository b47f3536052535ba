/*
 * Declares what a drama detail screen must offer: switching the current episode index, showing and
 * hiding a loading indicator, building an episode Fragment from detail data, checking whether an
 * episode is locked and starting its unlock, and reacting to index, progress, play and seek
 * events.
 */
package app.drama.detail;

import androidx.fragment.app.Fragment;

import com.milatra.conformingwishes.data.model.DramaIndexBean;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.zhang.library.common.activity.BaseRxActivity;

public interface DramaDetailView {

    /**
     * Passed to startUnlock so the caller hears whether the unlock dialog ended in completion or
     * cancellation.
     */
    interface DialogActionListener {

        void onComplete();

        void onCancel();
    }

    /**
     * 切换剧集
     */
    void setCurrentDramaIndex(int newDramaIndex);

    /**
     * 展示加载框
     */
    void showLoading();

    /**
     * 隐藏加载框
     */
    void hideLoading();

    Fragment createEpisodeFragment(PlayletDetailInfoVo detailInfo);

    boolean isEpisodeLocked(int currItem);

    void startUnlock(BaseRxActivity activity, int episodeNum, DialogActionListener dialogActionListener);

    void onIndexChanged(DramaIndexBean detailInfoVo, int index);

    void onProgress(int index);

    void playEpisode(int episodeIndex);

    void onSeek(int position);
}
