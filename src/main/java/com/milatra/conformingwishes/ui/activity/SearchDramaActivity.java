/*
 * Searches dramas by keyword, showing hot words and a guess-you-like list before a search and a
 * paged result list after it. The IME search key, the search button and a hot-word tap all go to
 * search, which stores the keyword and requests page 1. Later pages come from the result list's
 * page listener and reuse the stored keyword. View-model observers fill the guess and result lists
 * and patch an item when a drama is reported obtained. A banner ad is shown from initData and
 * follows the activity's pause, resume and destroy.
 */
package com.milatra.conformingwishes.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.HotWordVo;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.data.model.drama.PlayletPageVo;
import com.milatra.conformingwishes.databinding.ActivitySearchDramaBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseViewBindingActivity;
import com.milatra.conformingwishes.ui.adapter.HotWordAdapter;
import com.milatra.conformingwishes.ui.adapter.TheatreDramaAdapter;
import app.core.Navigator;
import com.milatra.conformingwishes.viewmodel.TheatreViewModel;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;
import com.trello.rxlifecycle4.android.ActivityEvent;
import app.support.android.text.watcher.TextWatcherListener;
import app.android.util.KeyboardUtils;
import app.android.util.ViewUtils;

import ads.sdk.banner.BannerAd;

import java.util.List;

public class SearchDramaActivity extends BaseViewBindingActivity<ActivitySearchDramaBinding>
        implements TextWatcherListener {

    public HotWordAdapter hotWordAdapter;
    public TheatreDramaAdapter guessLikeAdapter;
    public TheatreDramaAdapter searchResultAdapter;

    public TheatreViewModel theatreViewModel;
    public AppGlobalInfoViewModel appGlobalInfoViewModel;
    /**
     * Keyword of the current search. requestPage reads it for every page, so editing the input
     * without searching again does not change what load-more fetches.
     */
    public String searchKeyword = "";
    public BannerAd bannerAd;
    @SuppressLint("WrongConstant")
    public final void loadBanner() {
        if (bannerAd == null) {
            bannerAd = new BannerAd();
        }
        bannerAd.show(getActivity(), binding.flBannerContainer, "SEARCH_NATIVE");
    }


    @Override
    public void initViewModel() {

        setLightStatusBar(false);

        appGlobalInfoViewModel = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class);
        theatreViewModel = ViewModelCreator
                .newBuilder(activity, activity, TheatreViewModel.class).create();
    }

    @Override
    public void initView() {

        binding.etInput.requestFocus();

        binding.rvHotKey.setAdapter(getHotWordAdapter());
        binding.rvSearchResult.setAdapter(getSearchResultAdapter());
        binding.rvGuessYourLike.setAdapter(getGuessLikeAdapter());
    }

    @Override
    public void initData() {
        loadBanner();

        // Hot words are read once from the global view model's current value; nothing in this
        // class updates them afterward.
        getHotWordAdapter()
                .getDataHolder()
                .setDataList(appGlobalInfoViewModel.getHotWords());

        // The active drama list reaches the guess-you-like adapter through guessObserver.
        theatreViewModel.loadActiveDramaList(bindUntilEvent(ActivityEvent.DESTROY));
    }

    @Override
    public void initListener() {

        theatreViewModel.observeAppendPageResult(this, resultObserver);
        theatreViewModel.observeObtainedDrama(this, favoriteObserver);

        theatreViewModel.observeDramaList(this, guessObserver);

        binding.etInput.addTextChangedListener(this);

        binding.ivClearInput.setOnClickListener(this::onClearInput);
        binding.tvSearchOperation.setOnClickListener(this::onSearchOperation);
        binding.ivFeedbackEntrance.setOnClickListener(__ -> Navigator.openFeedbackWithType(activity, 2));

        // Only the IME search action is consumed; other actions return false so default handling
        // continues.
        binding.etInput.setOnEditorActionListener((__, actionId, ___) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.etInput.getText().toString());
                return true;
            }

            return false;
        });

        // The page size passed to the listener is not used; requestPage reads it back from the
        // same view.
        binding.rvSearchResult.setOnPageLoadListener((page, pageSize) ->
                requestPage(page));
    }

    /**
     * Empties the input, which also fires afterTextChanged, and resets the visibility of the
     * result list, the guess section, the pre-search group and the banner.
     */
    public final void onClearInput(View view) {

        binding.etInput.setText("");

        ViewUtils.setViewInvisible(binding.rvSearchResult, false);
        ViewUtils.setViewGone(binding.groupGuessYourLike, true);
        ViewUtils.setViewGone(binding.groupBeforeSearch, true);
        ViewUtils.setViewGone(binding.flBannerContainer, true);

    }

    /**
     * Chooses by comparing the button's current label with the cancel string, so the label set in
     * afterTextChanged also selects the action.
     */
    public final void onSearchOperation(View view) {

        // the same button cancels while the input is empty
        if (TextUtils.equals(getString(R.string.text_cancel), binding.tvSearchOperation.getText())) {
            finish();
        } else {
            search(binding.etInput.getText().toString());
        }
    }

    /**
     * Hides the keyboard and restarts paging at 1; an empty keyword is sent as is.
     */
    public final void search(String keyword) {

        KeyboardUtils
                .hideKeyboardFromView(binding.etInput);

        searchKeyword = keyword;

        requestPage(1);
    }

    public final void requestPage(int page) {
        theatreViewModel.searchDramaPage(
                bindUntilEvent(ActivityEvent.DESTROY),
                searchKeyword,
                page,
                binding.rvSearchResult.getPageSize());
    }

    /**
     * Switches the button label between search and cancel and toggles the clear button, depending
     * on whether any text is present; a null or empty Editable counts as empty.
     */
    @Override
    public void afterTextChanged(Editable s) {

        boolean isNotEmpty = !TextUtils.isEmpty(s);

        ViewUtils.setViewGone(binding.ivClearInput, isNotEmpty);

        binding.tvSearchOperation.setText(isNotEmpty ?
                R.string.text_search : R.string.text_cancel);
    }

    /**
     * The pair holds a start value and a page of dramas. Only when the start value is 1 are the
     * result list, guess section, pre-search group and banner set according to whether that first
     * page is empty. Every page is then handed to the list together with its start value.
     */
    public final Observer<Pair<Integer, PlayletPageVo>> resultObserver = pUpdatePair -> {

        int startPosition = pUpdatePair.first;
        PlayletPageVo playletPageVo = pUpdatePair.second;

        List<PlayletDetailInfoVo> playletList = playletPageVo.getPlayletList();

        if (startPosition == 1) {

            boolean searchResultEmpty = playletList.isEmpty();

            ViewUtils.setViewInvisible(binding.rvSearchResult, !searchResultEmpty);

            ViewUtils.setViewGone(binding.groupGuessYourLike, searchResultEmpty);
            ViewUtils.setViewGone(binding.groupBeforeSearch, false);
            ViewUtils.setViewGone(binding.flBannerContainer, searchResultEmpty);
        }

        binding.rvSearchResult.setPageData(playletList, startPosition);
    };

    public final Observer<List<PlayletDetailInfoVo>> guessObserver = playletList ->
            getGuessLikeAdapter()
                    .getDataHolder()
                    .setDataList(playletList);

    /**
     * Replaces the matching item in both the guess adapter and the result adapter. List.indexOf
     * returns -1 when the item is absent, which equals RecyclerView.NO_POSITION, so an adapter
     * without the item is left alone. Matching relies on PlayletDetailInfoVo's equality.
     */
    public final Observer<PlayletDetailInfoVo> favoriteObserver = obtainedPlayletInfo -> {

        int index = getGuessLikeAdapter()
                .getDataHolder()
                .getDataList()
                .indexOf(obtainedPlayletInfo);

        if (index != RecyclerView.NO_POSITION) {
            getGuessLikeAdapter()
                    .getDataHolder()
                    .updateData(index, obtainedPlayletInfo);
        }

        index = getSearchResultAdapter()
                .getDataHolder()
                .getDataList()
                .indexOf(obtainedPlayletInfo);

        if (index != RecyclerView.NO_POSITION) {
            getSearchResultAdapter()
                    .getDataHolder()
                    .updateData(index, obtainedPlayletInfo);
        }
    };

    /**
     * Created lazily with a constructor argument of 1, unlike the result adapter; item clicks are
     * wired once, on creation.
     */
    public final TheatreDramaAdapter getGuessLikeAdapter() {
        if (guessLikeAdapter == null) {

            guessLikeAdapter = new TheatreDramaAdapter(1);

            guessLikeAdapter
                    .getCallbackHolder()
                    .addOnItemClickListener(this::onGuessItemClick);
        }

        return guessLikeAdapter;
    }

    public final HotWordAdapter getHotWordAdapter() {
        if (hotWordAdapter == null) {

            hotWordAdapter = new HotWordAdapter();

            hotWordAdapter
                    .getCallbackHolder()
                    .addOnItemClickListener(this::onHotWordClick);
        }

        return hotWordAdapter;
    }

    public final TheatreDramaAdapter getSearchResultAdapter() {
        if (searchResultAdapter == null) {
            searchResultAdapter = new TheatreDramaAdapter();

            searchResultAdapter
                    .getCallbackHolder()
                    .addOnItemClickListener(this::onResultItemClick);
        }

        return searchResultAdapter;
    }

    /**
     * An obtained drama opens its detail page; any other opens the obtain dialog, bound to this
     * activity's destroy event.
     */
    public void onResultItemClick(View view,
                                  PlayletDetailInfoVo item,
                                  int position) {

        if (item.isObtained()) {
            Navigator.openDramaDetail(activity, item);
            return;
        }

        theatreViewModel.showObtainDramaDialog(activity, activity.bindUntilEvent(ActivityEvent.DESTROY), item);
    }

    /**
     * Setting the text fires afterTextChanged; the caret is then moved to the end before the
     * search runs with the same word.
     */
    public void onHotWordClick(View view,
                               HotWordVo item,
                               int position) {

        String hotWord = item.getHotWord();

        binding.etInput.setText(hotWord);
        binding.etInput.setSelection(hotWord.length());

        search(item.getHotWord());
    }

    public void onGuessItemClick(View view,
                                 PlayletDetailInfoVo item,
                                 int position) {

        if (item.isObtained()) {
            Navigator.openDramaDetail(activity, item);
            return;
        }

        theatreViewModel.showObtainDramaDialog(activity, activity.bindUntilEvent(ActivityEvent.DESTROY), item);
    }

    /**
     * Destroys the banner before the base class tears down; pause and resume below forward to the
     * banner after the base call.
     */
    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }
}
