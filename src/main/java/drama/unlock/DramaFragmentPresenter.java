/*
 * Drives an in-app DramaPlayerFragment instead of the SDK widget, mapping loading, progress and
 * selection onto pause, resume and episode selection on that fragment.
 */
package drama.unlock;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.ui.fragment.DramaPlayerFragment;
import com.milatra.conformingwishes.viewmodel.DramaPlayerViewModel;

import app.drama.detail.DramaDetailListener;

public class DramaFragmentPresenter extends DramaPlayerPresenter {

    public DramaFragmentPresenter(@NonNull DramaPlayerViewModel viewModel, @NonNull DramaDetailListener unlockHost) {
        super(viewModel, unlockHost);
    }

    @Override
    public Fragment createEpisodeFragment(PlayletDetailInfoVo episode) {
        // onProgress casts and uses fragment without a null check, so it needs this call to have
        // run first.
        this.episode = episode;
        fragment = DramaPlayerFragment.newInstance(episode);
        return fragment;
    }

    @Override
    public void showLoading() {
        // Before a fragment exists, loading changes are ignored.
        if (fragment != null) {
            ((DramaPlayerFragment) fragment).pauseCurrent();
        }
    }

    @Override
    public void hideLoading() {
        if (fragment != null) {
            ((DramaPlayerFragment) fragment).resumeCurrent();
        }
    }

    @Override
    public void onProgress(int index) {
        // The base onProgress does nothing, so the fragment's selectEpisode is the only effect.
        super.onProgress(index);
        ((DramaPlayerFragment) fragment).selectEpisode(index);
    }

    @Override
    public void setCurrentDramaIndex(int index) {

    }

}
