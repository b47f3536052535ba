/*
 * Lets the user pick an episode of a drama from a list split into ranges of 30 episodes, with a
 * range list above an episode list. bindData fills the header and calls loadGears, which builds
 * the GearBean ranges and the gearIndexes map, then selects the range that holds selectedIndex.
 * The range adapter's select listener calls showGearIndexes, which swaps in that range's episodes
 * and highlights selectedIndex. Tapping an episode sends it back as the dialog result. Favourite
 * toggles go through DramaFavoriteViewModel, and its observer updates the shared playlet and
 * redraws the favourite controls.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.DramaIndexBean;
import com.milatra.conformingwishes.data.model.drama.CollectVo;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.databinding.DialogChooseDramaIndexBinding;
import com.milatra.conformingwishes.databinding.ItemDramaIndexBinding;
import com.milatra.conformingwishes.databinding.ItemIndexGearBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;
import com.milatra.conformingwishes.viewmodel.DramaFavoriteViewModel;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.callback.SelectManager;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;
import com.zhang.library.common.activity.BaseRxActivity;

import app.android.util.ResUtils;
import app.android.util.ViewUtils;

import ui.dialog.callback.ChooseDramaGearClickListener;
import ui.dialog.callback.ChooseDramaIndexClickListener;
import ui.dialog.builder.DialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 选择短剧对话框
 */
public class ChooseDramaIndexDialog extends BaseViewBindingDialog<DialogChooseDramaIndexBinding> {
	/**
	 * 短剧
	 */
	public PlayletDetailInfoVo playlet;
	/**
	 * 短剧收藏业务视图模型
	 */
	public DramaFavoriteViewModel favoriteViewModel;
	/**
	 * 选中集数
	 */
	public int selectedIndex;
	/**
	 * 集数分档适配器
	 */
	public GearAdapter gearAdapter;
	/**
	 * 集数适配器
	 */
	public DramaIndexAdapter indexAdapter;
	/**
	 * 集数分档映射
	 */
	public Map<GearBean, List<DramaIndexBean>> gearIndexes;

	public ChooseDramaIndexDialog() {
	}

	public <Dialog extends BaseAppDialog> ChooseDramaIndexDialog(DialogBuilder<Dialog> params) {
		super(params);
	}

	@Override
	public void initViewModel() {
		// bindListeners observes this view model and calls toggleFavorite on it, so it must be set
		// before bindListeners runs.
		favoriteViewModel = ViewModelCreator.createAndroidViewModel(DramaFavoriteViewModel.class);
	}

	@Override
	public void initViews(@NonNull View view) {
		// The getters create the adapters lazily, so these calls build them. DramaIndexAdapter
		// keeps the playlet reference it gets when first created, so playlet must already be read
		// by then; later reassigning the field does not reach the adapter or its holders.
		binding.rvIndexGear.setAdapter(getGearAdapter());
		binding.rvDramaIndex.setAdapter(getIndexAdapter());
	}

	@Override
	public void readArguments(@NonNull Bundle args) {
		super.readArguments(args);
		playlet = (PlayletDetailInfoVo) args.getSerializable(PlayletDetailInfoVo.class.getName());
		// The episode number is stored under the Integer class name and defaults to 1, the first
		// episode, when absent.
		selectedIndex = args.getInt(Integer.class.getName(), 1);
	}

	/**
	 * 获取集数分档适配器
	 */
	public final GearAdapter getGearAdapter() {
		// The adapter and its listeners are created only once, so repeated calls reuse the same
		// instance.
		if (gearAdapter == null) {
			gearAdapter = new GearAdapter();
			gearAdapter.getSelectHelper().setOnSelectChangeListener((data, select) -> {
				// In single-select mode this listener fires for the range losing selection as well
				// as the one gaining it, so both rows are refreshed through their positions with
				// the select-changed payload.
				int position = getGearAdapter().getDataHolder().indexOf(data);
				// 刷新选中集数范围
				getGearAdapter().notifyItemChanged(position, "PAYLOAD_SELECT_CHANGED");
				// 获得选中分档的所有集数
				if (select) {
					// Only the newly selected range replaces the episode list; the deselect
					// callback leaves the list alone.
					showGearIndexes(data);
				}
			});
			// 选择集数分档
			gearAdapter.getClickHelper().setOnItemClickListener(new ChooseDramaGearClickListener(this));
		}
		return gearAdapter;
	}

	/**
	 * 获取集数适配器
	 */
	public final DramaIndexAdapter getIndexAdapter() {
		if (indexAdapter == null) {
			indexAdapter = new DramaIndexAdapter(playlet);
			// 选择集数
			indexAdapter.getClickHelper().setOnItemClickListener(new ChooseDramaIndexClickListener(this));
		}
		return indexAdapter;
	}

	/**
	 * 加载集数范围
	 */
	public final void loadGears() {
		// 总集数
		int totalIndex = playlet.getTotalEpisodeNum();
		// 档数，每档 30 集
		int numGears = totalIndex / 30;
		// 处理余数
		if (totalIndex % 30 != 0) {
			// Rounds up so a partial last range still gets its own entry: 100 episodes gives 100 /
			// 30 = 3, plus 1 for the remainder of 10, so 4 ranges. With 0 episodes there are no
			// ranges, nothing gets selected, and the episode list stays empty.
			numGears++;
		}
		List<GearBean> gears = new ArrayList<>();
		gearIndexes = new HashMap<>();
		// 加载集数分档
		for (int gearIndex = 1; gearIndex <= numGears; gearIndex++) {
			// 开始集数，1, 31, 61, 91
			int gearStart = (gearIndex - 1) * 30 + 1;
			// 结束集数，30, 60, 90, 100 (最后一档!)
			int gearEnd = Math.min(gearStart + 30 - 1, totalIndex);
			// The same GearBean instances go into both the adapter and the map, so showGearIndexes
			// finds the episodes for a selected adapter item by that same object.
			GearBean bean = new GearBean(gearIndex, gearStart, gearEnd);
			gears.add(bean);
			// 加载集数
			List<DramaIndexBean> indexes = new ArrayList<>();
			for (int index = gearStart; index <= gearEnd; index++) {
				indexes.add(DramaIndexBean.indexInstance(index));
			}
			gearIndexes.put(bean, indexes);
		}
		// 分档
		getGearAdapter().getDataHolder().setDataList(gears);
		// 找到选中集数的分档，并选中
		int gear = selectedIndex / 30 + (selectedIndex % 30 == 0 ? 0 : 1);
		for (GearBean data : gears) {
			if (gear == data.getGear()) {
				// Selecting the range triggers the select listener, which loads that range's
				// episodes through showGearIndexes.
				getGearAdapter().getSelectHelper().setSelected(data, true);
				break;
			}
		}
	}

	/*****************************************************************************************
	 ** 短剧选择监听器
	 *****************************************************************************************/

	/**
	 * 选择短剧集数分档
	 *
	 * @param v     控件
	 * @param data  数据
	 * @param index 索引
	 */
	public void onGearClick(View v, GearBean data, int index) {
		// 滚动至选中项
		binding.rvIndexGear.smoothScrollToPosition(index);
		// 切换选中状态
		getGearAdapter().getSelectHelper().setSelected(data, true);
	}

	/**
	 * 选择短剧集数
	 *
	 * @param v     控件
	 * @param data  数据
	 * @param index 索引
	 */
	public void onIndexClick(View v, DramaIndexBean data, int index) {
		// The result carries the tapped DramaIndexBean under its class name. The dialog does not
		// dismiss itself here.
		Bundle results = new Bundle();
		results.putSerializable(DramaIndexBean.class.getName(), data);
		sendResult(results);
	}

	/**
	 * 显示集数
	 *
	 * @param gear 分档
	 */
	public final void showGearIndexes(GearBean gear) {
		List<DramaIndexBean> indexes = gearIndexes.get(gear);
		getIndexAdapter().getDataHolder().setDataList(indexes);
		// Finds the selected episode by comparing a fresh indexInstance with the list entries, so
		// it relies on DramaIndexBean equality. When the episode lies in another range, indexOf
		// returns -1 and no episode is highlighted.
		int selectedPosition = indexes.indexOf(DramaIndexBean.indexInstance(selectedIndex));
		if (selectedPosition != -1) {
			getIndexAdapter().getSelectHelper().setSelected(selectedPosition, true);
		}
	}

	@Override
	public void bindData() {
		// Runs before loadGears so the header and favourite state are drawn before the lists fill.
		updateHeader();
		loadGears();
	}

	@Override
	public float getWidthRatio() {
		return 1.0F;
	}

	@Override
	public void bindListeners(@NonNull View view) {
		// 收藏状态改变
		favoriteViewModel.observeFavoriteStatus(getViewLifecycleOwner(), favoriteObserver);
		binding.ivDramaFavorite.setOnClickListener(v -> {
			// 收藏/取消收藏
			favoriteViewModel.toggleFavorite(
					(BaseRxActivity) requireActivity(), playlet);
		});
	}

	/**
	 * 收藏状态监听器
	 */
	public final Observer<Pair<PlayletDetailInfoVo, CollectVo>> favoriteObserver = data -> {
		// 检查
		if (data.second == CollectVo.DEFAULT || !Objects.equals(data.first, playlet)) return;
		// 更新
		playlet.setIsCollect(data.second.getIsCollect());
		// Events carrying CollectVo.DEFAULT, or meant for a different playlet, returned early
		// above. The shared playlet object is updated in place, so the adapters and
		// updateFavoriteState read the new values.
		playlet.setPlayletHeat(data.second.getPlayletHeat());
		updateFavoriteState();
	};

	/**
	 * 更新头部
	 */
	public final void updateHeader() {
		// 基本信息
		binding.tvDramaName.setText(playlet.getPlayletName());
		// The episode total is formatted into the state text.
		binding.tvDramaState.setText(getString(R.string.choose_index_state, playlet.getTotalEpisodeNum()));
		// 收藏状态
		updateFavoriteState();
	}

	/**
	 * 更新收藏状态
	 */
	public final void updateFavoriteState() {
		// 收藏
		// 图标
		binding.ivDramaFavorite.setSelected(playlet.isFavorite());
		// 描述
		binding.tvDramaFavorite.setSelected(playlet.isFavorite());
		// All favourite visuals come from playlet.isFavorite(): the icon and label are marked
		// selected, the label text switches, and the prompt icon and bubble show only while the
		// drama is not yet a favourite.
		binding.tvDramaFavorite.setText(playlet.isFavorite() ?
				R.string.drama_favorite_done : R.string.drama_favorite_todo);
		// 未收藏时显示执行收藏动画
		ViewUtils.setVisible(binding.ivFavoriteIcon, !playlet.isFavorite());
		ViewUtils.setVisible(binding.groupFavoriteBubble, !playlet.isFavorite());
	}

	/*****************************************************************************************
	 ** 适配器
	 *****************************************************************************************/

	/**
	 * 集数分档适配器
	 */
	public static class GearAdapter extends BaseRecyclerAdapter<GearBean> {

		public GearAdapter() {
			// Single-select mode means choosing a range clears the previous one.
			getSelectHelper().setSelectMode(SelectManager.SelectMode.SINGLE);
		}

		@Override
		public BaseRecyclerViewHolder<GearBean> createItemViewHolder(ViewGroup parent, int viewType) {
			return new GearViewHolder(parent);
		}
	}

	/**
	 * 集数适配器
	 */
	public static class DramaIndexAdapter extends BaseRecyclerAdapter<DramaIndexBean> {
		/**
		 * 短剧
		 */
		public PlayletDetailInfoVo playlet;

		/**
		 * The playlet is handed to every view holder so each episode can check its unlock and
		 * watched state.
		 */
		public DramaIndexAdapter(PlayletDetailInfoVo playlet) {
			getSelectHelper().setSelectMode(SelectManager.SelectMode.SINGLE);
			this.playlet = playlet;
		}

		@Override
		public BaseRecyclerViewHolder<DramaIndexBean> createItemViewHolder(ViewGroup parent, int viewType) {
			return new DramaIndexViewHolder(parent, playlet);
		}
	}

	/**
	 * 集数分档视图持有者
	 */
	public static class GearViewHolder extends BaseRecyclerViewHolder<GearBean> {
		public ItemIndexGearBinding binding;

		public GearViewHolder(@NonNull ViewGroup parent) {
			super(parent, R.layout.item_index_gear);
		}

		@Override
		public void onFindViews() {
			binding = ItemIndexGearBinding.bind(itemView);
		}

		@Override
		public void onBindData(GearBean data, int position) {
			// 集数范围
			binding.tvIndexRange.setText(ResUtils.getString(R.string.choose_index_range, data.getStart(), data.getEnd()));
			// 选中状态
			onBindSelectState(data, position);
		}

		@Override
		public void onBindSelectState(GearBean data, int position) {
			// 选中状态
			boolean selected = getAdapter().getSelectHelper().isSelected(data);
			// The range text's selected state follows the adapter's selection helper.
			binding.tvIndexRange.setSelected(selected);
		}

	}

	/**
	 * 集数视图持有者
	 */
	public static class DramaIndexViewHolder extends BaseRecyclerViewHolder<DramaIndexBean> {
		public ItemDramaIndexBinding binding;
		/**
		 * 短剧
		 */
		public PlayletDetailInfoVo playlet;

		public DramaIndexViewHolder(@NonNull ViewGroup parent, PlayletDetailInfoVo playlet) {
			super(parent, R.layout.item_drama_index);
			this.playlet = playlet;
		}

		@Override
		public void onFindViews() {
			binding = ItemDramaIndexBinding.bind(itemView);
		}

		@Override
		public void onBindData(DramaIndexBean data, int position) {
			// 集数
			int index = data.getIndex();
			// The number is marked selected when the episode is unlocked. The new badge shows only
			// for an unlocked episode that was never watched; a locked episode or one already
			// watched shows no badge.
			binding.tvIndexNum.setText(String.valueOf(index));
			// 集数解锁状态
			binding.tvIndexNum.setSelected(playlet.isIndexUnlocked(index));
			// 是否未看集数，规则为“解锁，但从未看过”
			ViewUtils.setVisible(binding.ivIndexNew, !playlet.isIndexWatched(index) && playlet.isIndexUnlocked(index));
			// 选中状态
			onBindSelectState(data, position);
		}

		/**
		 * A selected episode shows both the current-episode icon and the border; an unselected one
		 * hides both.
		 */
		@Override
		public void onBindSelectState(DramaIndexBean data, int position) {
			// 选中状态
			boolean selected = getAdapter().getSelectHelper().isSelected(data);
			// 图标
			ViewUtils.setVisible(binding.ivCurrentIndex, selected);
			// 边框
			ViewUtils.setVisible(binding.ivCurrentBorder, selected);
		}
	}

	/*****************************************************************************************
	 ** 实体类
	 *****************************************************************************************/

	/**
	 * 集数范围实体类
	 */
	public static class GearBean extends BaseAppModel {
		/**
		 * 档数
		 */
		public final int gear;
		/**
		 * 起始集数
		 */
		public final int start;
		/**
		 * 最终集数
		 */
		public final int end;

		/**
		 * gear is the 1-based range number, and start and end are inclusive episode numbers; for
		 * example, range 4 of a 100-episode drama is (4, 91, 100).
		 */
		public GearBean(int gear, int start, int end) {
			this.gear = gear;
			this.start = start;
			this.end = end;
		}

		public int getEnd() {
			return end;
		}

		public int getGear() {
			return gear;
		}

		public int getStart() {
			return start;
		}
	}
}
