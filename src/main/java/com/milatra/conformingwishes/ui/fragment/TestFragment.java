/*
 * A debug screen of buttons, each opening another screen. initListener registers the fragment
 * itself as click listener on five views from fragment_test, and onClick picks the target by the
 * clicked view's id and opens it through Navigator or a static start method of the target
 * activity. initData, initViewModel and initView are left empty.
 */
package com.milatra.conformingwishes.ui.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.ui.activity.AppTabActivity;
import com.milatra.conformingwishes.ui.activity.CoordinatorLayoutAppTabActivity;
import com.milatra.conformingwishes.ui.fragment.base.BaseAppFragment;
import com.third.web.WebViewActivity;

import app.core.Navigator;

public class TestFragment extends BaseAppFragment {

   @Override
   public int getLayoutId() {
      return R.layout.fragment_test;
   }

   @Override
   public void initData() {

   }

   @Override
   public void initListener(@NonNull View rootView) {
      // Every view registered here needs a matching case in onClick; otherwise its clicks reach
      // only the base class handler.
      rootView.findViewById(R.id.tv_hello_word).setOnClickListener(this);

      rootView.findViewById(R.id.btn_tabs_activity).setOnClickListener(this);
      rootView.findViewById(R.id.btn_web_activity).setOnClickListener(this);
      rootView.findViewById(R.id.btn_videos).setOnClickListener(this);
      rootView.findViewById(R.id.btn_coordinatorlayout).setOnClickListener(this);

   }

   @Override
   @SuppressLint("NonConstantResourceId")
   public void onClick(View v) {
      // The base class handler runs first on every click. An id outside the five cases leaves the
      // switch without opening anything.
      super.onClick(v);
      switch (v.getId()) {
         case R.id.tv_hello_word:
            Navigator.openTest(activity);
            break;
         case R.id.btn_tabs_activity:
            AppTabActivity.start(activity);
            break;
         case R.id.btn_web_activity:
            WebViewActivity.start(activity, "http://m.baidu.com/");
            break;
         case R.id.btn_videos:
            Navigator.openAbout(activity);
            break;
         case R.id.btn_coordinatorlayout:
            CoordinatorLayoutAppTabActivity.start(activity);
            break;
      }
   }

   @Override
   public void initViewModel() {

   }

   @Override
   public void initView(@NonNull View rootView) {

   }
}
