/*
 * Runs the lottery tab: it builds nine prize slots from the binding and fills them, in order, from
 * the goods list held by the global info view model. It feeds the vertical banner from the draw
 * view model's carousel data and plays the machine-handle animation whenever a draw reward is
 * emitted. Clicks on the theatre and prize entrances navigate and clear "new" badges stored in
 * preferences. Rule clicks show a dialog, fetching the rule first if it is still null, and the two
 * draw buttons hand this fragment to the draw view model. initViewModel must run before
 * initListener and initData, and initView before initData, because those methods dereference the
 * view models and prizeSlots.
 */
package com.milatra.conformingwishes.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.milatra.conformingwishes.data.constant.NavigationTab;
import com.milatra.conformingwishes.data.model.LotteryGoodsVo;
import com.milatra.conformingwishes.data.model.RuleVo;
import com.milatra.conformingwishes.data.model.lottery.CarouselVo;
import com.milatra.conformingwishes.data.model.lottery.DrawRewardVo;
import com.milatra.conformingwishes.databinding.FragmentLotteryTabBinding;
import com.milatra.conformingwishes.ui.dialog.PrizePreviewDialog;
import com.milatra.conformingwishes.ui.dialog.RuleDialog;
import com.milatra.conformingwishes.ui.fragment.base.BaseViewBindingFragment;
import com.milatra.conformingwishes.viewmodel.LotteryDrawViewModel;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;
import com.milatra.conformingwishes.viewmodel.application.CommonHttpViewModel;
import com.trello.rxlifecycle4.android.FragmentEvent;

import app.android.util.ActivityStack;
import app.android.util.ViewPressUtils;
import app.android.util.ViewUtils;

import ui.lottery.marquee.LotteryMarqueeAdapter;
import ui.dialog.builder.DialogBuilder;
import app.ui.observers.LotteryDrawAnimationListener;
import app.core.AppPreferences;
import app.core.ImageLoader;
import app.core.Navigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页-抽奖模块
 */
public class LotteryTabFragment extends BaseViewBindingFragment<FragmentLotteryTabBinding> {

    /**
     * Supplies the goods list that updatePrizeSlots renders. It is null until initViewModel runs.
     */
    public AppGlobalInfoViewModel globalInfoViewModel;
    /**
     * Built from the host activity in initViewModel. initListener, initData and both draw click
     * handlers dereference it, so it must be set first.
     */
    public LotteryDrawViewModel drawViewModel;

    public LotteryMarqueeAdapter carouselAdapter;
    /**
     * Holds nine holders whose order matches the goods list. Slot i shows goods i.
     */
    public List<PrizeViewHolder> prizeSlots;
    /**
     * Stays null until a getRuleContent callback or setRule stores it. onRuleClick branches on
     * that null.
     */
    public RuleVo rule;

    @Override
    public void initListener(@NonNull View rootView) {
        // The observers are bound to the view lifecycle, so they stop receiving updates once the
        // view is destroyed and no longer touch a stale binding.
        drawViewModel.observeCarousel(getViewLifecycleOwner(), carouselObserver);
        drawViewModel.observeDrawReward(getViewLifecycleOwner(), drawRewardObserver);

        binding.ivTheatreEntrance.setOnClickListener(this::onTheatreClick);
        binding.ivPrizeEntrance.setOnClickListener(this::onPrizeEntranceClick);
        binding.ivLotteryRule.setOnClickListener(this::onRuleClick);
        binding.ivDrawByCoin.setOnClickListener(this::onDrawByCoinClick);
        binding.ivDrawByAd.setOnClickListener(this::onDrawByAdClick);

        // Only the two draw buttons get the press effect. The entrance and rule icons do not.
        ViewPressUtils.addPressEffect(binding.ivDrawByCoin);
        ViewPressUtils.addPressEffect(binding.ivDrawByAd);
    }

    @Override
    public void initViewModel() {
        globalInfoViewModel = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class);
        drawViewModel = ViewModelCreator.newBuilder(requireActivity(), requireActivity(), LotteryDrawViewModel.class).create();
    }

    @Override
    public void initView(@NonNull View rootView) {
        // The adapter is attached while its list is still empty. carouselObserver fills it later
        // through the same lazily created instance.
        binding.viewVerticalBanner.setAdapter(getPrizeAdapter());
        initPrizeSlots();
        // Badge visibility comes from the persisted flags. The entrance click handlers set these
        // to false, so a dismissed badge stays hidden when the view is rebuilt.
        ViewUtils.setVisible(binding.ivTheatreNew, AppPreferences.isLotteryDramaNew());
        ViewUtils.setVisible(binding.ivPrizeNew, AppPreferences.isLotteryPrizeNew());
    }

    /**
     * Creates the adapter once and returns the same instance afterward, so setData in
     * carouselObserver reaches the adapter that the banner holds.
     */
    public final LotteryMarqueeAdapter getPrizeAdapter() {
        if (carouselAdapter == null) {
            carouselAdapter = new LotteryMarqueeAdapter(Collections.emptyList());
        }
        return carouselAdapter;
    }

    /**
     * 使用全局信息接口中获取的奖品数据来更新奖品盒子UI
     */
    public final void updatePrizeSlots() {
        List<LotteryGoodsVo> prizeList = globalInfoViewModel.getLotteryGoods();
        // The smaller size bounds the loop. With 12 goods and 9 slots, 9 are bound. With 5 goods,
        // slots 6 to 9 keep a null goods and ignore clicks.
        int count = Math.min(prizeList.size(), prizeSlots.size());
        for (int i = 0; i < count; i++) {
            prizeSlots.get(i).bind(prizeList.get(i));  // 按顺序同步渲染
        }
    }

    /**
     * Replaces the list on every call. The order of these adds, box 1 through box 9, fixes which
     * goods index each box shows.
     */
    public final void initPrizeSlots() {
        prizeSlots = new ArrayList<>();
        prizeSlots.add(new PrizeViewHolder(binding.ivPrizeBox1, binding.tvPrizeLabel1, binding.ivPrizePicture1, binding.tvPrizeName1));
        prizeSlots.add(new PrizeViewHolder(binding.ivPrizeBox2, binding.tvPrizeLabel2, binding.ivPrizePicture2, binding.tvPrizeName2));
        prizeSlots.add(new PrizeViewHolder(binding.ivPrizeBox3, binding.tvPrizeLabel3, binding.ivPrizePicture3, binding.tvPrizeName3));
        prizeSlots.add(new PrizeViewHolder(binding.ivPrizeBox4, binding.tvPrizeLabel4, binding.ivPrizePicture4, binding.tvPrizeName4));
        prizeSlots.add(new PrizeViewHolder(binding.ivPrizeBox5, binding.tvPrizeLabel5, binding.ivPrizePicture5, binding.tvPrizeName5));
        prizeSlots.add(new PrizeViewHolder(binding.ivPrizeBox6, binding.tvPrizeLabel6, binding.ivPrizePicture6, binding.tvPrizeName6));
        prizeSlots.add(new PrizeViewHolder(binding.ivPrizeBox7, binding.tvPrizeLabel7, binding.ivPrizePicture7, binding.tvPrizeName7));
        prizeSlots.add(new PrizeViewHolder(binding.ivPrizeBox8, binding.tvPrizeLabel8, binding.ivPrizePicture8, binding.tvPrizeName8));
        prizeSlots.add(new PrizeViewHolder(binding.ivPrizeBox9, binding.tvPrizeLabel9, binding.ivPrizePicture9, binding.tvPrizeName9));
    }

    @Override
    public void initData() {
        // Depends on prizeSlots created in initView, and reads the goods the global info view
        // model already holds.
        updatePrizeSlots();
        // The request is bound to DESTROY_VIEW, so it is disposed together with the view. The
        // result reaches carouselObserver.
        drawViewModel.loadCarousel(bindUntilEvent(FragmentEvent.DESTROY_VIEW));
        binding.tvDrawByCoinCost.setText(String.valueOf(drawViewModel.getCoinThreshold()));
        // Prefetches the rule so that a later tap on the rule icon can open the dialog without
        // waiting. The callback only stores the response.
        ViewModelCreator.createAndroidViewModel(CommonHttpViewModel.class).getRuleContent(bindUntilEvent(FragmentEvent.DESTROY_VIEW), 1, response -> rule = response);
    }

    /**
     * 加载轮播数据并刷新轮播容器
     */
    public final Observer<List<CarouselVo>> carouselObserver = datas -> {
        getPrizeAdapter().setData(datas);
        // Restarts scrolling after each new list replaces the adapter's data.
        binding.viewVerticalBanner.start();
    };

    /**
     * 进行抽奖动效
     */
    public final Observer<DrawRewardVo> drawRewardObserver = vo -> {
        // The listener receives both this fragment and the reward. It is registered before
        // playback starts so that it sees the animation's updates from the start.
        binding.ivMachineHandle.addAnimatorUpdateListener(new LotteryDrawAnimationListener(this, vo));
        binding.ivMachineHandle.playAnimation();
    };

    public final void onTheatreClick(View view) {
        Navigator.openMainTab(activity, NavigationTab.THEATRE);
        // The preference is cleared after navigating, and the badge is hidden right away without
        // waiting for initView.
        AppPreferences.setLotteryDramaNew(false);
        binding.ivTheatreNew.setVisibility(View.GONE);
    }

    public final void onPrizeEntranceClick(View view) {
        Navigator.openPrizeRecord(activity);
        AppPreferences.setLotteryPrizeNew(false);
        binding.ivPrizeNew.setVisibility(View.GONE);
    }

    public final void onRuleClick(View view) {
        // With a loaded rule the dialog opens at once. Otherwise the rule is requested, and the
        // callback calls this method again, which then takes this branch if the response is
        // non-null.
        if (rule != null) {
            DialogBuilder builder = DialogBuilder.of(RuleDialog.class);
            // The dialog receives only the rule text, not the whole RuleVo.
            builder.putArgument(rule.getRule());
            ((RuleDialog) builder.create()).show(selfFragment);
        } else {
            // 规则未加载时先请求，成功后再次展示
            ViewModelCreator.createAndroidViewModel(CommonHttpViewModel.class).getRuleContent(bindUntilEvent(FragmentEvent.DESTROY_VIEW), 1, response -> {
                rule = response;
                onRuleClick(view);
            });
        }
    }

    /**
     * 金币抽奖
     */
    public final void onDrawByCoinClick(View view) {
        // The view model receives the fragment and drives the confirm dialog and any draw from
        // there.
        drawViewModel.showLotteryConfirmDialog(this);
    }

    /**
     * 看视频抽奖
     */
    public final void onDrawByAdClick(View view) {
        // Hands the fragment to the view model for the video-based draw.
        drawViewModel.drawFreeLottery(this);
    }

    public final void setRule(RuleVo rule) {
        this.rule = rule;
    }

    /**
     * Does the same as the retry callback inside onRuleClick: it stores the rule and re-enters the
     * click handling.
     */
    public final void onRuleLoaded(View view, RuleVo rule) {
        this.rule = rule;
        onRuleClick(view);
    }

    /**
     * Static accessors let the extracted listeners reach this fragment's fields.
     */
    public static FragmentLotteryTabBinding bindingOf(LotteryTabFragment fragment) {
        return fragment.binding;
    }

    public static LotteryDrawViewModel getDrawViewModel(LotteryTabFragment fragment) {
        return fragment.drawViewModel;
    }

    /**
     * Controls one prize box. Clicks on the box image open a preview of whatever goods were last
     * bound.
     */
    public static class PrizeViewHolder implements View.OnClickListener {

        public TextView label;
        public ImageView picture;
        public TextView name;
        public LotteryGoodsVo goods;

        public PrizeViewHolder(ImageView rootView, TextView label, ImageView picture, TextView name) {
            this.label = label;
            this.picture = picture;
            this.name = name;
            // The root view is not stored. It only gets the click listener, while label, picture
            // and name receive the bound data.
            rootView.setOnClickListener(this);
        }

        public void bind(LotteryGoodsVo goods) {
            // Keeps the goods for onClick. Until bind runs it stays null.
            this.goods = goods;
            ImageLoader.loadImageNoPlaceholder(this.picture, goods.getPicUrl());
            this.name.setText(goods.getGoodsDesc());
            ViewUtils.setTextOrHide(this.label, goods.getGoodsLabel());
        }

        @Override
        public void onClick(View view) {
            // A slot that was never bound does nothing when tapped.
            if (goods == null) {
                return;
            }

            DialogBuilder builder = DialogBuilder.of(PrizePreviewDialog.class);
            // The preview dialog gets a banner key plus the picture URL and description of the
            // bound goods as named arguments.
            builder.putNamedArgument("KEY_BANNER_KEY", "VIEW_PRODUCTS_NATIVE");
            builder.putNamedArgument("KEY_PRIZE_PICTURE", goods.getPicUrl());
            builder.putNamedArgument("KEY_PRIZE_NAME", goods.getGoodsDesc());
            ((PrizePreviewDialog) builder.create()).showInActivity((FragmentActivity) ActivityStack.getInstance().getTopActivity());
        }
    }
}
