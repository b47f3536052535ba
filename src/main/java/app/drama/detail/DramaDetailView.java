package app.drama.detail;

import androidx.fragment.app.Fragment;

import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;

public interface DramaDetailView {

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
}
