/*
 * Shows one drama as a ViewPager2 with one DramaPlayerChildFragment page per episode. Episodes 1
 * to the total count become DramaIndexBean items in the adapter. Page selections are reported to
 * the presenter of the activity-scoped DramaPlayerViewModel, and that view model's selected index
 * moves the pager, so either side can change the episode. The current page's child fragment is
 * found by tag to pause or resume it.
 */
package com.milatra.conformingwishes.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.common.base.util.view.ViewPager2Utils;

import com.milatra.conformingwishes.data.model.DramaIndexBean;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.databinding.FragmentDramaPlayerBinding;
import com.milatra.conformingwishes.ui.fragment.base.BaseViewBindingFragment;
import com.milatra.conformingwishes.viewmodel.DramaPlayerViewModel;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AliPreloadViewModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class DramaPlayerFragment extends BaseViewBindingFragment<FragmentDramaPlayerBinding> {

    @NonNull
    public static DramaPlayerFragment newInstance(@NonNull PlayletDetailInfoVo playletDetailInfoVo) {
        DramaPlayerFragment fragment = new DramaPlayerFragment();
        Bundle args = new Bundle();
        args.putSerializable(PlayletDetailInfoVo.class.getName(), playletDetailInfoVo);
        fragment.setArguments(args);
        return fragment;
    }

    public PlayletDetailInfoVo playletDetail;
    public DramaPagerAdapter pagerAdapter;
    public DramaPlayerViewModel viewModel;

    /**
     * Positions are zero-based and episode indexes one-based: position 0 holds episode 1.
     */
    public static class DramaPagerAdapter extends FragmentStateAdapter {
        @NonNull
        public final PlayletDetailInfoVo playletDetail;
        @NonNull
        public final List<DramaIndexBean> indexList;

        public DramaPagerAdapter(@NonNull Fragment fragment, @NonNull PlayletDetailInfoVo playletDetail) {
            super(fragment);
            this.playletDetail = playletDetail;
            this.indexList = new ArrayList<>();
            // Observable.range(1, n) emits 1..n synchronously, so the list is filled before the
            // constructor returns. A total of 0 gives no pages, and a negative total makes range
            // throw.
            Observable.range(1, playletDetail.getTotalEpisodeNum())
                    .map(DramaIndexBean::indexInstance)
                    .toList()
                    .subscribe(list -> indexList.addAll(list));
        }

        /**
         * Linear search. An index that is not found falls back to position 0 rather than -1; for
         * example, index 5 returns 4.
         */
        public int findPositionByIndex(int index) {
            for (int i = 0; i < indexList.size(); i++) {
                DramaIndexBean dramaIndexBean = indexList.get(i);
                if (dramaIndexBean.getIndex() == index) {
                    return i;
                }
            }
            return 0;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            DramaIndexBean dramaIndexBean = indexList.get(position);
            return DramaPlayerChildFragment.newInstance(
                    playletDetail,
                    dramaIndexBean
            );
        }

        @Override
        public int getItemCount() {
            return this.indexList.size();
        }

        /**
         * indexOf relies on DramaIndexBean.equals and returns -1 when the bean is absent, which
         * indexObserver checks for.
         */
        public int positionOf(DramaIndexBean dramaIndexBean) {
            return this.indexList.indexOf(dramaIndexBean);
        }

        public DramaIndexBean indexAt(int position) {
            return this.indexList.get(position);
        }
    }

    @Override
    public void initData() {
        // Episode numbers are one-based, so a playletEpisodeNum of 3 opens position 2, without
        // animation.
        binding.vpgContent.setCurrentItem(playletDetail.getPlayletEpisodeNum() - 1, false);
        // 预加载
        ViewModelCreator.createAndroidViewModel(AliPreloadViewModel.class).preloadPlaylet(this.playletDetail);
    }

    @Override
    public void initListener(@NonNull View view) {
        // The observer is tied to the view lifecycle, so it stops receiving when the view is
        // destroyed; pageCallback is unregistered separately in onDestroyView.
        this.viewModel.observeSelectedIndex(getViewLifecycleOwner(), indexObserver);
        binding.vpgContent.registerOnPageChangeCallback(pageCallback);
    }

    @Override
    public void initViewModel() {
        // Uses playletDetail, so parseArguments must have run first. The activity owner makes this
        // the same view model the child pages obtain.
        this.viewModel = ViewModelCreator
                .newBuilder(requireActivity(), requireActivity(), DramaPlayerViewModel.class)
                .put(playletDetail)
                .create();
    }

    @Override
    public void initView(@NonNull View view) {
        // Keeps three pages on each side alive off screen, so nearby episodes are created and
        // prepared before a swipe reaches them.
        binding.vpgContent.setOffscreenPageLimit(3);
        binding.vpgContent.setAdapter(obtainAdapter());
        ViewPager2Utils.setPagerTouchSlop(binding.vpgContent, 5);
    }

    @Override
    public void parseArguments(@NonNull Bundle sia) {
        this.playletDetail = (PlayletDetailInfoVo) sia.getSerializable(PlayletDetailInfoVo.class.getName());
    }

    /**
     * Moves to the view model's selected episode without animation; a bean not in the adapter (-1)
     * is ignored.
     */
    public final Observer<DramaIndexBean> indexObserver = dramaIndexBean -> {
        int position = obtainAdapter().positionOf(dramaIndexBean);
        if (position != -1) {
            binding.vpgContent.setCurrentItem(position, false);
        }
    };

    /**
     * Reports each selected page's bean and position to the presenter. A setCurrentItem from
     * indexObserver or selectEpisode that changes the page triggers this too.
     */
    public final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            DramaIndexBean dramaIndexBean = adapterOf(DramaPlayerFragment.this).indexAt(position);
            viewModelOf(DramaPlayerFragment.this).getPresenter().onIndexChanged(dramaIndexBean, position);
        }
    };

    @Override
    public void onDestroyView() {
        binding.vpgContent.unregisterOnPageChangeCallback(pageCallback);
        // A state adapter cannot move to the next view, so it is detached and the next view gets a
        // new one.
        binding.vpgContent.setAdapter(null);
        this.pagerAdapter = null;
        super.onDestroyView();
    }

    public static DramaPagerAdapter adapterOf(DramaPlayerFragment d) {
        return d.obtainAdapter();
    }

    public static DramaPlayerViewModel viewModelOf(DramaPlayerFragment d) {
        return d.viewModel;
    }

    /**
     * Created once per view; onDestroyView drops it.
     */
    public final DramaPagerAdapter obtainAdapter() {
        if (this.pagerAdapter == null) {
            this.pagerAdapter = new DramaPagerAdapter(this, this.playletDetail);
        }
        return this.pagerAdapter;
    }

    /**
     * Takes a zero-based episode number, so index 0 looks up episode 1; a missing episode falls
     * back to position 0. Unlike indexObserver, this move is animated.
     */
    public void selectEpisode(int index) {
        int position = obtainAdapter().findPositionByIndex(index + 1);
        binding.vpgContent.setCurrentItem(position);
    }

    /**
     * FragmentStateAdapter tags its fragments with "f" plus the item id, and the default id is the
     * position, so position 2 looks up "f2". A page that has not been created gives null, which
     * the instanceof check skips.
     */
    public void pauseCurrent() {
        int position = binding.vpgContent.getCurrentItem();
        String fragmentTag = "f" + obtainAdapter().getItemId(position);
        Fragment fragment = getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment instanceof DramaPlayerChildFragment) {
            ((DramaPlayerChildFragment) fragment).pausePlayback();
        }
    }

    /**
     * Same lookup as pauseCurrent; resumePlayback still checks the episode lock.
     */
    public void resumeCurrent() {
        int position = binding.vpgContent.getCurrentItem();
        String fragmentTag = "f" + obtainAdapter().getItemId(position);
        Fragment fragment = getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment instanceof DramaPlayerChildFragment) {
            ((DramaPlayerChildFragment) fragment).resumePlayback();
        }
    }
}
