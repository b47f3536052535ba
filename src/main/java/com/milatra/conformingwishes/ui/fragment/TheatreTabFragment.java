package com.milatra.conformingwishes.ui.fragment;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.AppGlobalInfoDto;
import com.milatra.conformingwishes.data.model.PlayletCategoryVo;
import com.milatra.conformingwishes.databinding.FragmentTheatreTabBinding;
import com.milatra.conformingwishes.databinding.ItemDramaCategoryBinding;
import com.milatra.conformingwishes.ui.fragment.base.BaseViewBindingFragment;
import com.milatra.conformingwishes.viewmodel.TheatreViewModel;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.callback.SelectManager;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.core.Navigator;
import app.ui.observers.TheatreCategoryClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Category tabs above a ViewPager2 of TheatreChildFragment pages. Tab selection and pager position
 * follow each other in both directions.
 */
public class TheatreTabFragment extends BaseViewBindingFragment<FragmentTheatreTabBinding> {

   public CategoryAdapter categoryAdapter;
   public TheatreViewModel theatreViewModel;

   /**
    * Loads the categories and may show an interstitial ad. onHiddenChanged tries the ad again each
    * time the fragment becomes visible.
    */
   @Override
   public void e() {
      // 加载影视剧类型列表并设置 ViewPager
      loadCategories();

      // 弹插屏广告
      theatreViewModel.showProbabilityInterstitialAd(this);
   }

   @Override
   public void f(@NonNull View rootView) {
      binding.tvSearchEntrance.setOnClickListener(v -> Navigator.openSearchDrama(activity));
      binding.ivMyDrama.setOnClickListener(v -> Navigator.openMyDrama(activity));

      binding.vpgContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
         @Override
         public void onPageSelected(int position) {
            // Selects the tab at the same index. The tab's select callback then calls
            // setCurrentItem with that same index.
            ensureCategoryAdapter().g().h(position, true);

            binding
                  .rvDramaCategory
                  .smoothScrollToPosition(position);
         }
      });
   }

   @Override
   public void g() {
      theatreViewModel = ViewModelCreator.newBuilder(selfFragment, selfFragment, TheatreViewModel.class).create();
   }

   @Override
   public void h(@NonNull View rootView) {
      binding.rvDramaCategory.setAdapter(ensureCategoryAdapter());
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      if (!hidden) {
         // 可见状态才弹插屏广告
         theatreViewModel.showProbabilityInterstitialAd(this);
      }
   }

   // region Adapter

   public static class CategoryViewHolder extends BaseRecyclerViewHolder<PlayletCategoryVo> {

      public ItemDramaCategoryBinding binding;

      public CategoryViewHolder(@NonNull ViewGroup parent) {
         super(parent, R.layout.item_drama_category);
      }

      @Override
      public void f() {
         binding = ItemDramaCategoryBinding.bind(itemView);
      }

      @Override
      public void d(PlayletCategoryVo item, int position) {
         binding.tvCategoryName.setText(item.getCategoryName());

         g(item, position);
      }

      @Override
      public void g(PlayletCategoryVo item, int position) {
         boolean selected = c().g().a(item);
         binding.tvCategoryName.setSelected(selected);
         // The selected tab uses 16dp text and the others use 14dp.
         binding.tvCategoryName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selected ? 16 : 14);
      }
   }

   public static class CategoryAdapter extends BaseRecyclerAdapter<PlayletCategoryVo> {

      public CategoryAdapter() {
         g().j(SelectManager.SelectMode.SINGLE_MUST_ONE);
      }

      @Override
      public BaseRecyclerViewHolder<PlayletCategoryVo> F(ViewGroup parent, int viewType) {
         return new CategoryViewHolder(parent);
      }
   }

   public final CategoryAdapter ensureCategoryAdapter() {
      if (categoryAdapter == null) {
         categoryAdapter = new CategoryAdapter();
         categoryAdapter.g().g((vo, selected) -> {
            // Index of the changed category. The item is redrawn with a payload rather than fully
            // rebound.
            int index = ensureCategoryAdapter().e().indexOf(vo);
            ensureCategoryAdapter().notifyItemChanged(index, "PAYLOAD_SELECT_CHANGED");

            if (selected) {
               // Only a newly selected tab moves the pager. A deselection only redraws the tab.
               binding.vpgContent.setCurrentItem(index);
            }
         });

         categoryAdapter.h().a(new TheatreCategoryClickListener(this));
      }
      return categoryAdapter;
   }

   // endregion


   // region ViewPager Adapter

   public static class CategoryPagerAdapter extends FragmentStateAdapter {

      public final List<PlayletCategoryVo> categories;

      public CategoryPagerAdapter(@NonNull Fragment fragment, List<PlayletCategoryVo> categories) {
         super(fragment);
         this.categories = categories;
      }

      @NonNull
      @Override
      public Fragment createFragment(int position) {
         // Each page gets a new child fragment for the category at the same position.
         return TheatreChildFragment.newInstance(categories.get(position));
      }

      @Override
      public int getItemCount() {
         return h.w.a.d.b.b(categories);
      }
   }

   // endregion


   public final void loadCategories() {
      AppGlobalInfoViewModel infoViewModel = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class);
      AppGlobalInfoDto infoDto = infoViewModel.getCachedGlobalInfo();

      // Without cached global info, only the ALL tab exists. ALL is always inserted first, so tab
      // 0 and page 0 show every drama.
      List<PlayletCategoryVo> categories = infoDto != null ? infoDto.getCfgPlayletCategoryList() : new ArrayList<>();
      // 全部剧目
      categories.add(0, PlayletCategoryVo.ALL);

      // ViewPager
      CategoryPagerAdapter pagerAdapter = new CategoryPagerAdapter(selfFragment, categories);
      // The pager and the tab list are given the same list instance, so their positions line up.
      binding.vpgContent.setAdapter(pagerAdapter);

      // Tab
      CategoryAdapter adapter = ensureCategoryAdapter();
      adapter.e().b(categories);
   }

   public void onCategoryClick(View v, PlayletCategoryVo data, int position) {
      binding.rvDramaCategory.smoothScrollToPosition(position);
      // A tab click only scrolls the tab row and selects the tab. The select callback is what
      // moves the pager.
      ensureCategoryAdapter().g().i(data, true);
   }
}
