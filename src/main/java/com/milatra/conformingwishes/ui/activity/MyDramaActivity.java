/*
 * Shows two paged lists, favourites and watch history, loaded 30 items per page through
 * DramaFavoriteViewModel. Page observers replace a list when page 1 arrives and append any later
 * page. Collect, play and unlock observers patch matching items in place, so the lists stay
 * current without reloading. Opening a detail sets needsRefresh, so history is reloaded when the
 * activity resumes.
 */
package com.milatra.conformingwishes.ui.activity;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.milatra.conformingwishes.data.model.PageDataModel;
import com.milatra.conformingwishes.data.model.drama.CollectVo;
import com.milatra.conformingwishes.data.model.drama.PlayVo;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.data.model.drama.UnlockRewardVo;
import com.milatra.conformingwishes.databinding.ActivityMyDramaBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseViewBindingActivity;
import com.milatra.conformingwishes.ui.adapter.FavoriteListAdapter;
import com.milatra.conformingwishes.ui.adapter.HistoryListAdapter;
import com.milatra.conformingwishes.viewmodel.DramaFavoriteViewModel;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.DramaCacheViewModel;

import app.core.Navigator;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-我的剧集
 */
public class MyDramaActivity extends BaseViewBindingActivity<ActivityMyDramaBinding> {

    public FavoriteListAdapter favoriteAdapter;
    public HistoryListAdapter historyAdapter;

    /**
     * Last page received for each list; load-more asks for this value plus one.
     */
    public int favoritePage;
    public int historyPage;

    //返回重新拉去列表
    public boolean needsRefresh;

    public DramaFavoriteViewModel favoriteViewModel;

    @Override
    public void initViewModel() {
        favoriteViewModel = ViewModelCreator.createAndroidViewModel(DramaFavoriteViewModel.class);
    }

    @Override
    public void initView() {
        setLightStatusBar(true);
        binding.rvFavorite.setAdapter(getFavoriteAdapter());
        binding.rvWatchHistory.setAdapter(getHistoryAdapter());
    }

    /**
     * Lazily creates the adapter and wires its item clicks, so initView and the observers share
     * one instance.
     */
    public final FavoriteListAdapter getFavoriteAdapter() {
        if (favoriteAdapter == null) {
            favoriteAdapter = new FavoriteListAdapter();
            favoriteAdapter.getClickHelper().setOnItemClickListener(this::onFavoriteItemClick);
        }
        return favoriteAdapter;
    }

    public final HistoryListAdapter getHistoryAdapter() {
        if (historyAdapter == null) {
            historyAdapter = new HistoryListAdapter();
            historyAdapter.getClickHelper().setOnItemClickListener(this::onHistoryItemClick);
        }
        return historyAdapter;
    }

    /**
     * Returns nothing itself; the list changes only when a registered observer later receives the
     * page.
     */
    public final void loadFavorites(int page) {
        favoriteViewModel.loadPlayRecords(getActivity(), page, 30);
    }

    public final void loadHistory(int page) {
        favoriteViewModel.loadPlayRecordsWithError(getActivity(), page, 30);
    }

    public Observer<PageDataModel<PlayletDetailInfoVo>> favoriteObserver = new Observer<PageDataModel<PlayletDetailInfoVo>>() {
        @Override
        public void onChanged(PageDataModel<PlayletDetailInfoVo> model) {
            // Any page arrival stops the shared swipe-refresh spinner, even though that spinner
            // also covers the history list.
            binding.layoutSwipeRefresh.setRefreshing(false);
            favoritePage = model.getPage();
            List<PlayletDetailInfoVo> list = model.getList();
            // Page 1 replaces the list and later pages append; for example, receiving page 2
            // appends it and sets favoritePage to 2, so the next load-more asks for page 3.
            if (favoritePage == 1) {
                getFavoriteAdapter().getDataHelper().setData(list);
            } else {
                getFavoriteAdapter().getDataHelper().addData(list);
            }
        }
    };

    public Observer<PageDataModel<PlayletDetailInfoVo>> historyObserver = new Observer<PageDataModel<PlayletDetailInfoVo>>() {

        @Override
        public void onChanged(PageDataModel<PlayletDetailInfoVo> model) {
            binding.layoutSwipeRefresh.setRefreshing(false);
            // Any history page clears the flag, so one reload after returning from a detail is
            // enough.
            needsRefresh = false;
            historyPage = model.getPage();
            List<PlayletDetailInfoVo> list = model.getList();
            if (historyPage == 1) {
                getHistoryAdapter().getDataHelper().setData(list);
            } else {
                getHistoryAdapter().getDataHelper().addData(list);
            }
        }
    };

    /**
     * Receives an item paired with its new collect state. contains and indexOf depend on how
     * PlayletDetailInfoVo defines equals.
     */
    public final Observer<Pair<PlayletDetailInfoVo, CollectVo>> collectObserver = detailInfo -> {
        List<PlayletDetailInfoVo> dataList = getFavoriteAdapter().getDataHelper().getData();
        CollectVo collectVo = detailInfo.second;
        // An item not in the list is added only by reloading favourites from page 1, and only when
        // it has just become a favourite.
        if (!dataList.contains(detailInfo.first)) {
            if (collectVo.isFavorite()) {
                loadFavorites(1);
            }
            return;
        }
        // Unfavourited items are removed, and items still favourited have the collect flag and
        // heat copied onto the listed instance.
        if (!collectVo.isFavorite()) {
            getFavoriteAdapter().getDataHelper().remove(detailInfo.first);
        } else {
            PlayletDetailInfoVo vo = dataList.get(dataList.indexOf(detailInfo.first));
            vo.setIsCollect(collectVo.getIsCollect());
            vo.setPlayletHeat(collectVo.getPlayletHeat());
        }
    };

    public final Observer<PlayVo> playObserver = playVo -> {
        // Matches on both playlet id and type, and updates each matching item in both lists, since
        // one drama can appear in favourites and history at once.
        Observable.fromIterable(getFavoriteAdapter().getDataHelper().getData())
                .filter(detailInfoVo -> detailInfoVo.getPlayletId() == playVo.getPlayletId() && detailInfoVo.getPlayletType() == playVo.getPlayletType())
                .subscribe(detailInfoVo -> applyPlayVo(playVo, detailInfoVo));
        Observable.fromIterable(getHistoryAdapter().getDataHelper().getData())
                .filter(detailInfoVo -> detailInfoVo.getPlayletId() == playVo.getPlayletId() && detailInfoVo.getPlayletType() == playVo.getPlayletType())
                .subscribe(detailInfoVo -> applyPlayVo(playVo, detailInfoVo));
    };

    public final Observer<UnlockRewardVo> unlockObserver = unlockRewardVo -> {
        // Uses the same id-and-type match as playObserver, but copies only the unlocked episode
        // number.
        Observable.fromIterable(getFavoriteAdapter().getDataHelper().getData())
                .filter(detailInfoVo -> detailInfoVo.getPlayletId() == unlockRewardVo.getPlayletId() && detailInfoVo.getPlayletType() == unlockRewardVo.getPlayletType())
                .subscribe(detailInfoVo -> applyUnlockReward(unlockRewardVo, detailInfoVo));
        Observable.fromIterable(getHistoryAdapter().getDataHelper().getData())
                .filter(detailInfoVo -> detailInfoVo.getPlayletId() == unlockRewardVo.getPlayletId() && detailInfoVo.getPlayletType() == unlockRewardVo.getPlayletType())
                .subscribe(detailInfoVo -> applyUnlockReward(unlockRewardVo, detailInfoVo));
    };

    @Override
    public void initData() {
        // Both adapters start from empty lists before page 1 of each is requested.
        getFavoriteAdapter().getDataHelper().setData(new ArrayList<>());
        getHistoryAdapter().getDataHelper().setData(new ArrayList<>());
        loadFavorites(1);
        loadHistory(1);
    }

    @Override
    public void initListener() {
        // Observers are tied to this activity's lifecycle through getActivity().
        favoriteViewModel.observeFavoritePage(getActivity(), favoriteObserver);
        favoriteViewModel.observeHistoryPage(getActivity(), historyObserver);
        favoriteViewModel.observeFavoriteStatus(getActivity(), collectObserver);

        DramaCacheViewModel dramaCacheViewModel = ViewModelCreator.createAndroidViewModel(DramaCacheViewModel.class);
        dramaCacheViewModel.observePlay(getActivity(), playObserver);
        dramaCacheViewModel.observeUnlockReward(getActivity(), unlockObserver);

        // Pull-to-refresh reloads page 1 of both lists; each observer then replaces its list.
        binding.layoutSwipeRefresh.setOnRefreshListener(() -> {
            loadFavorites(1);
            loadHistory(1);
        });

        binding.rvWatchHistory.setOnLoadingListener(() -> {
            loadHistory(historyPage + 1);
        });
        binding.rvFavorite.setOnLoadingListener(() -> {
            loadFavorites(favoritePage + 1);
        });

        binding.viewCustomTitle.setOnBackClickListener(view -> onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set by openDetail, so returning from a drama detail reloads only the history list.
        if (needsRefresh) {
            loadHistory(1);
        }
    }

    public void onFavoriteItemClick(View view, PlayletDetailInfoVo item, int pos) {
        openDetail(item);
    }

    public void onHistoryItemClick(View view, PlayletDetailInfoVo item, int pos) {
        openDetail(item);
    }

    public final void openDetail(PlayletDetailInfoVo detailInfo) {
        Navigator.openDramaDetail(getActivity(), detailInfo);
        needsRefresh = true;
    }

    public static void applyPlayVo(PlayVo playVo, PlayletDetailInfoVo item) {
        item.updatePlayInfo(playVo);
    }

    public static void applyUnlockReward(UnlockRewardVo unlockRewardVo, PlayletDetailInfoVo infoVo) {
        infoVo.setUnlockEpisodeNum(unlockRewardVo.getUnlockedEpisode());
    }
}
