package app.drama.detail;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.data.model.DramaIndexBean;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;

/**
 * 短剧详情中公共事件监听类
 */
public interface DramaDetailListener {

    /**
     * 详情接口回调
     */
    void onDetailLoaded(PlayletDetailInfoVo responseData);

    /**
     * 剧集选择接口回调
     */
    void onEpisodeSelected(PlayletDetailInfoVo dramaDetailInfoVo, int pos);

    /**
     * 剧集状态改变回调
     */
    void onEpisodeStateChanged(int pos, boolean frozen);

    /**
     * 剧集索引接口回调
     */
    void onDramaIndexLoaded(@NonNull DramaIndexBean dramaIndexBean);
}
