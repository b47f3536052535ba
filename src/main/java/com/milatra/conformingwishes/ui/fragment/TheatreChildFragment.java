/*
 * Shows one category's dramas in a paged grid, with a count header and a toggle that narrows the
 * shown list to obtained dramas. Pages are requested through TheatreViewModel, and pageObserver
 * merges each result into dramaList, which always holds every loaded item while the adapter may
 * show a filtered copy. Other LiveData observers change entries of dramaList in place after a
 * drama is obtained, collected, played or unlocked, and a drama-type lottery draw reloads page 1.
 * initViewModel has to run before initListener and initData, because both use theatreViewModel.
 */
package com.milatra.conformingwishes.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.constant.NavigationTab;
import com.milatra.conformingwishes.data.model.PlayletCategoryVo;
import com.milatra.conformingwishes.data.model.drama.CollectVo;
import com.milatra.conformingwishes.data.model.drama.PlayVo;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.data.model.drama.PlayletPageVo;
import com.milatra.conformingwishes.data.model.drama.UnlockRewardVo;
import com.milatra.conformingwishes.data.model.lottery.DrawRewardVo;
import com.milatra.conformingwishes.databinding.FragmentTheatreChildBinding;
import com.milatra.conformingwishes.databinding.ItemTheatreDramaListBinding;
import com.milatra.conformingwishes.databinding.LayoutTheatreListEmptyBinding;
import com.milatra.conformingwishes.ui.fragment.base.BaseViewBindingFragment;
import com.milatra.conformingwishes.viewmodel.DramaFavoriteViewModel;
import com.milatra.conformingwishes.viewmodel.LotteryDrawViewModel;
import com.milatra.conformingwishes.viewmodel.TheatreViewModel;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.DramaCacheViewModel;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.EmptyViewHolder;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.android.util.ViewUtils;
import app.android.util.ResUtils;

import com.zhang.library.adapter.callback.OnItemClickListener;

import app.core.ImageLoader;
import app.core.Navigator;
import app.ui.observers.TheatreListObserver;
import app.ui.observers.TheatrePairObserver;
import app.ui.observers.TheatrePlayObserver;
import app.ui.observers.TheatreUnlockObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TheatreChildFragment extends BaseViewBindingFragment<FragmentTheatreChildBinding> {

   /**
    * 影视剧类型。
    */
   public PlayletCategoryVo category;
   /**
    * 筛选已获得影视剧。
    */
   public boolean filterObtained;
   /**
    * 已获得剧目数量。
    */
   public int loadedNum;
   /**
    * 全部剧目数量。
    */
   public int totalNum;

   /**
    * 剧目列表数据。
    */
   public final List<PlayletDetailInfoVo> dramaList = new ArrayList<>();
   /**
    * 剧目列表适配器。
    */
   public DramaAdapter dramaAdapter;

   /**
    * 影视剧界面 ViewModel。
    */
   public TheatreViewModel theatreViewModel;
   /**
    * 影视剧收藏 ViewModel。
    */
   public DramaFavoriteViewModel favoriteViewModel;

   /**
    * The category goes into the arguments bundle under the class name key. parseArguments reads it back with
    * the same key, so both sides must keep that key.
    */
   public static TheatreChildFragment newInstance(PlayletCategoryVo category) {
      TheatreChildFragment fragment = new TheatreChildFragment();

      Bundle arguments = new Bundle();

      arguments.putSerializable(PlayletCategoryVo.class.getName(), category);
      fragment.setArguments(arguments);

      return fragment;
   }

   @Override
   public void parseArguments(@NonNull Bundle arguments) {
      // category stays null when the bundle lacks this key. loadPage and drawObserver dereference
      // it, so the fragment has to be built through newInstance.
      category = (PlayletCategoryVo) arguments.getSerializable(PlayletCategoryVo.class.getName());
   }

   @Override
   public void initData() {
      // 直接使用已保存的数量
      binding.tvDramaCount.setText(getString(R.string.theatre_drama_count, loadedNum, totalNum));

      // The filter is reset to unselected each time data is initialised, so filterObtained starts
      // false and page 1 is requested unfiltered.
      binding.tvViewFilter.setSelected(false);
      filterObtained = binding.tvViewFilter.isSelected();
      binding.tvViewFilter.setText(filterObtained ? R.string.theatre_view_obtained : R.string.theatre_view_all);
      // Page 1 makes pageObserver clear dramaList before adding, so a repeated initData does not
      // duplicate items.
      loadPage(1);
   }

   @Override
   public void initListener(@NonNull View rootView) {
      // All observers are bound to the view lifecycle owner, so they stop when the view is
      // destroyed. theatreViewModel and favoriteViewModel must already be set by initViewModel.
      theatreViewModel.observePageResult(getViewLifecycleOwner(), pageObserver);
      theatreViewModel.observeObtainedDrama(getViewLifecycleOwner(), detailObserver);
      favoriteViewModel.observeFavoriteStatus(getViewLifecycleOwner(), collectObserver);

      // Built with the activity as both arguments, unlike theatreViewModel, which uses this
      // fragment.
      LotteryDrawViewModel lotteryDrawViewModel = ViewModelCreator.newBuilder(requireActivity(),
            requireActivity(), LotteryDrawViewModel.class).create();
      lotteryDrawViewModel.observeDrawReward(getViewLifecycleOwner(), drawObserver);

      // Play and unlock events come from DramaCacheViewModel. Both observers only change matching
      // entries in dramaList.
      DramaCacheViewModel getDramaCacheViewModel = ViewModelCreator.createAndroidViewModel(DramaCacheViewModel.class);
      getDramaCacheViewModel.observePlay(getViewLifecycleOwner(), playObserver);
      getDramaCacheViewModel.observeUnlockReward(getViewLifecycleOwner(), unlockObserver);

      binding.tvViewFilter.setOnClickListener(this::onFilterClick);

      // The list widget supplies the next page number. loadPage sends it with the widget's own
      // page size, so the request and the load-more check in refreshDramaList use the same size.
      binding.rvDramaList.setOnPageLoadListener((pageNum, pageSize) -> loadPage(pageNum));
   }

   @Override
   public void initViewModel() {
      // Built with this fragment as both arguments, so its page results reach only this fragment's
      // pageObserver.
      theatreViewModel = ViewModelCreator.newBuilder(selfFragment, selfFragment, TheatreViewModel.class).create();
      favoriteViewModel = ViewModelCreator.createAndroidViewModel(DramaFavoriteViewModel.class);
   }

   @Override
   public void initView(@NonNull View rootView) {
      // Attaching the adapter here triggers DramaAdapter.onAttachedToRecyclerView, which creates
      // the empty holder and the grid span lookup.
      binding.rvDramaList.setAdapter(getDramaAdapter());
   }

   /**
    * 刷新剧目列表数据。
    *
    * @param list 显示列表剧目数据
    */
   public void refreshDramaList(List<PlayletDetailInfoVo> list) {
      DramaAdapter adapter = getDramaAdapter();
      // The given list replaces the adapter data. When it is empty, DramaAdapter.setDataList swaps
      // in the empty view.
      adapter.getDataHolder().setDataList(list);
      // More loading is allowed only when every loaded page was a whole one. For example, a page
      // size of 20 with 32 items over two pages turns loading off.
      binding.rvDramaList.setCanLoadable(dramaList.size() >= binding.rvDramaList.getCurrentPage() * binding.rvDramaList.getPageSize());
   }

   public final void loadPage(int pageNum) {
      // The category name selects the page on the server side. For the ALL tab it is the name of
      // PlayletCategoryVo.ALL.
      theatreViewModel.loadTheatreDramaPage(selfFragment, category.getCategoryName(), pageNum,
            binding.rvDramaList.getPageSize());
   }

   public final void onFilterClick(View view) {
      // Each click flips the selection, so two clicks return to the full list.
      binding.tvViewFilter.setSelected(!binding.tvViewFilter.isSelected());
      // 更新筛选已获得影视剧字段
      filterObtained = binding.tvViewFilter.isSelected();
      binding.tvViewFilter.setText(filterObtained ? R.string.theatre_view_obtained : R.string.theatre_view_all);
      // 在已加载数据中筛选
      applyFilter();
   }

   public final void applyFilter() {
      // The flag goes into a local variable and dramaList into a new ArrayList before the stream
      // starts. The filter then works on a snapshot on the io thread while main-thread observers
      // keep changing dramaList. When obtainedOnly is false, every item passes. For example, 5
      // loaded items with 2 obtained give a list of 2 when the filter is on and 5 when it is off.
      // The result is delivered on the main thread to TheatreListObserver.
      final boolean obtainedOnly = filterObtained;
      Observable.fromIterable(new ArrayList<>(dramaList))
            .filter(vo -> !obtainedOnly || vo.isObtained())
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new TheatreListObserver(this));
   }

   public final DramaAdapter getDramaAdapter() {
      // Built lazily and only once. initView and refreshDramaList both go through here, so they share one
      // adapter.
      if (dramaAdapter == null) {
         dramaAdapter = new DramaAdapter();
         dramaAdapter.getClickHelper().setOnItemClickListener(new OnItemClickListener<PlayletDetailInfoVo>() {
            @Override
            public void onEmptyViewClick(View v) {
               // Only the empty view's action button is forwarded to onEmptyViewClick. It opens the lottery tab.
               if (v.getId() == R.id.tvDefaultOperation) {
                  Navigator.openMainTab(activity, NavigationTab.LOTTERY);
               }
            }

            @Override
            public void onItemClick(View v, PlayletDetailInfoVo object, int position) {
               // An obtained drama opens its detail. Any other drama opens the obtain dialog,
               // whose work is bound until the fragment's DESTROY event.
               if (object.isObtained()) {
                  Navigator.openDramaDetail(activity, object);
               } else {
                  // 弹出获得影视剧弹窗
                  theatreViewModel.showObtainDramaDialog(selfFragment.requireActivity(),
                        selfFragment.bindUntilEvent(FragmentEvent.DESTROY), object);
               }
            }
         });
      }
      return dramaAdapter;
   }

   // region Adapter ViewHolder

   public static class DramaViewHolder extends BaseRecyclerViewHolder<PlayletDetailInfoVo> {

      /**
       * Set in onFindViews. onBindData reads every view through it.
       */
      public ItemTheatreDramaListBinding binding;

      public DramaViewHolder(@NonNull ViewGroup parent) {
         super(parent, R.layout.item_theatre_drama_list);
      }

      @Override
      public void onFindViews() {
         binding = ItemTheatreDramaListBinding.bind(itemView);
      }

      @Override
      public void onBindData(PlayletDetailInfoVo item, int position) {
         // Image, name, episode total and label are rebound on every bind, because holders are
         // recycled across items.
         ImageLoader.loadImageNoPlaceholder(binding.ivDramaPicture, item.getPlayletImage());

         binding.tvDramaName.setText(item.getPlayletName());
         binding.tvDramaTotal.setText(ResUtils.getString(R.string.drama_total_index_count, item.getTotalEpisodeNum()));

         ViewUtils.setText(binding.tvLabel, item.getLabel());

         // groupNotObtained is shown only for dramas not yet obtained. The shadow inside it
         // forwards its clicks to the adapter's item listener, so they reach the same onItemClick
         // as a normal item click.
         ViewUtils.setVisible(binding.groupNotObtained, !item.isObtained());

         // 阴影打开详情页/获得影视剧弹窗
         binding.ivNotObtainedShadow.setOnClickListener(v -> getAdapter().getItemClickListener().onItemClick(v, item, position));

         // 显示位置
         binding.tvDebugPosition.setText(String.valueOf(position + 1));
         // The position label is 1-based, so position 0 shows 1. It is drawn selected only for
         // items whose playlet type is 1.
         binding.tvDebugPosition.setSelected(item.getPlayletType() == 1);
         // Shown only when ResUtils.isReleaseChannel() returns false.
         ViewUtils.setVisible(binding.tvDebugPosition, !ResUtils.isReleaseChannel());
      }
   }

   // endregion


   // region Adapter

   public static class DramaAdapter extends BaseRecyclerAdapter<PlayletDetailInfoVo> {

      /**
       * Created when the adapter attaches to a RecyclerView. setDataList reuses it each time the
       * data becomes empty.
       */
      public EmptyViewHolder<PlayletDetailInfoVo> emptyHolder;

      @Override
      public BaseRecyclerViewHolder<PlayletDetailInfoVo> createItemViewHolder(ViewGroup parent, int viewType) {
         return new DramaViewHolder(parent);
      }

      @Override
      public void setDataList(List<PlayletDetailInfoVo> list) {
         super.setDataList(list);
         // The empty view is installed only when the data is empty and it is not already showing,
         // so repeated empty lists keep the same holder.
         if (isDataEmpty() && !isShowingEmptyView()) {
            setEmptyViewHolder(emptyHolder);
         }
      }

      @Override
      public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
         super.onAttachedToRecyclerView(recyclerView);

         // The empty view's action button forwards to the same click listener's onEmptyViewClick as item clicks.
         emptyHolder = new EmptyViewHolder<PlayletDetailInfoVo>(recyclerView, R.layout.layout_theatre_list_empty) {
            @Override
            public void onFindViews() {
               LayoutTheatreListEmptyBinding binding = LayoutTheatreListEmptyBinding.bind(itemView);
               binding.tvDefaultOperation.setOnClickListener(DramaAdapter.this.getClickHelper()::onEmptyViewClick);
            }
         };

         // The span lookup is set only for a GridLayoutManager. Other layout managers keep their
         // own sizing.
         if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
               @Override
               public int getSpanSize(int position) {
                  // When isDataEmpty() holds, position 0 takes the full row instead of one grid cell.
                  // Otherwise every position takes one span.
                  return isDataEmpty() && position == 0 ? gridLayoutManager.getSpanCount() : 1;
               }
            });
         }
      }
   }

   // endregion


   // region LiveData Observer

   public final Observer<Pair<Integer, PlayletPageVo>> pageObserver = pair -> {
      // pair.first is the requested page number and pair.second that page's result.
      int pageNum = pair.first;
      PlayletPageVo pageVo = pair.second;
      List<PlayletDetailInfoVo> playletList = pageVo.getPlayletList();

      // Page 1 replaces dramaList and later pages append to it. For example, pages 1 and 2 of 20
      // items give 40 entries, and a new page 1 brings the list back to 20.
      if (pageNum == 1) {
         dramaList.clear();
      }
      dramaList.addAll(playletList);

      // The header counts come from the page result, not from counting dramaList, so they can
      // exceed what has been loaded so far.
      loadedNum = pageVo.getGetNum();
      totalNum = pageVo.getTotalNum();
      // 更新剧目数量
      binding.tvDramaCount.setText(getString(R.string.theatre_drama_count, loadedNum, totalNum));

      // 更新剧目列表
      binding.rvDramaList.setPageData(playletList, pageNum);

      // 筛选已获得剧目
      if (binding.tvViewFilter.isSelected()) {
         // With the filter on, applyFilter runs again over the whole of dramaList, including the
         // page just added.
         applyFilter();
      }
   };

   /**
    * 剧目获得后，更新该 item 数据。
    */
   public final Observer<PlayletDetailInfoVo> detailObserver = vo -> {
      // The lookup uses the model's equals. A drama that is not among the loaded items is ignored,
      // and the count stays the same.
      int index = dramaList.indexOf(vo);
      if (index == -1) {
         return;
      }
      dramaList.set(index, vo);
      // 更新 Item
      DramaAdapter adapter = getDramaAdapter();
      // The entry is replaced at the same index in dramaList and in the adapter. The pre-increment
      // raises the stored count before the text is formatted, so 3 of 10 becomes 4 of 10.
      adapter.getDataHolder().updateData(index, vo);

      // 获得影视剧数量 +1
      binding.tvDramaCount.setText(getString(R.string.theatre_drama_count, ++loadedNum, totalNum));
   };

   /**
    * 收藏剧目数据回调。
    */
   public final Observer<Pair<PlayletDetailInfoVo, CollectVo>> collectObserver = pair -> {
      // DEFAULT is compared by reference, so only that exact instance is skipped. Entries of
      // dramaList that equal pair.first go to TheatrePairObserver. No scheduler is set, so the
      // stream runs on the thread that delivers the LiveData value.
      if (pair.second == CollectVo.DEFAULT) {
         // 默认值，不更新
         return;
      }
      Observable.fromIterable(dramaList)
            .filter(item -> item.equals(pair.first))
            .subscribe(new TheatrePairObserver(pair));
   };

   /**
    * Copies only the collect flag and the heat from the CollectVo onto one list item. Being
    * static, it needs no fragment instance.
    */
   public static void copyCollectInfo(Pair<PlayletDetailInfoVo, CollectVo> pair, PlayletDetailInfoVo vo) {
      vo.setIsCollect(pair.second.getIsCollect());
      vo.setPlayletHeat(pair.second.getPlayletHeat());
   }

   /**
    * 监听抽奖数据回调。
    */
   public final Observer<DrawRewardVo> drawObserver = vo -> {
      // Only drama-type draws count. The page reloads only for the ALL category, compared by
      // name, or for a category whose name matches the draw's.
      if (!vo.isDramaType()) {
         return;
      }
      // 只有全部和对应分类才更新数据
      if (!TextUtils.equals(category.getCategoryName(), PlayletCategoryVo.ALL.getCategoryName())
            && !TextUtils.equals(category.getCategoryName(), vo.getPlayletCategoryName())) {
         // For example, a draw in a category named X reloads the ALL page and the X page, and no
         // other category page.
         return;
      }
      // 重新加载第一页数据
      loadPage(1);
   };

   /**
    * 更新播放后剧目播放信息。
    */
   public final Observer<PlayVo> playObserver = vo -> Observable.fromIterable(dramaList)
         .filter(item -> item.getPlayletId() == vo.getPlayletId() && item.getPlayletType() == vo.getPlayletType())
         .subscribe(new TheatrePlayObserver(vo));

   /**
    * Matching needs both playlet id and playlet type, so items that share an id but differ in type
    * are updated separately. Each match is updated in place through updatePlayInfo.
    */
   public static void applyPlayInfo(PlayVo playVo, PlayletDetailInfoVo vo) {
      vo.updatePlayInfo(playVo);
   }

   /**
    * 解锁剧集后刷新剧目已解锁集数。
    */
   public final Observer<UnlockRewardVo> unlockObserver = vo -> Observable.fromIterable(dramaList)
         .filter(item -> item.getPlayletId() == vo.getPlayletId() && item.getPlayletType() == vo.getPlayletType())
         .subscribe(new TheatreUnlockObserver(vo));

   /**
    * Only the unlocked episode count is copied. Matches are found by id and type, the same way as
    * for play updates.
    */
   public static void applyUnlockEpisode(UnlockRewardVo unlockVo, PlayletDetailInfoVo vo) {
      vo.setUnlockEpisodeNum(unlockVo.getUnlockedEpisode());
   }

   // endregion
}
