/*
 * Starts the app's screens from a FragmentActivity or Context, with one static method per
 * destination. Data goes in Intent extras whose keys are class names or fixed strings, and the
 * target activity must read them with the same key. Most methods start the activity with default
 * flags. The two MainActivity entries add FLAG_ACTIVITY_CLEAR_TOP, so activities stacked above an
 * existing MainActivity in the task are finished.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cn.lanlelin.collect.cards.ui.activity.CollectCardsActivity;

import com.apps.feedback.activity.FeedbackActivity;
import com.milatra.conformingwishes.data.constant.NavigationTab;
import com.milatra.conformingwishes.data.model.AddressInfoVo;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.ui.activity.AboutActivity;
import com.milatra.conformingwishes.ui.activity.AddressListActivity;
import com.milatra.conformingwishes.ui.activity.AddressModifyActivity;
import com.milatra.conformingwishes.ui.activity.CancellationConfirmActivity;
import com.milatra.conformingwishes.ui.activity.DramaDetailActivity;
import com.milatra.conformingwishes.ui.activity.MainActivity;
import com.milatra.conformingwishes.ui.activity.MyDramaActivity;
import com.milatra.conformingwishes.ui.activity.PrizeRecordActivity;
import com.milatra.conformingwishes.ui.activity.SearchDramaActivity;
import com.milatra.conformingwishes.ui.activity.SettingActivity;
import com.milatra.conformingwishes.ui.activity.TestActivity;
import com.milatra.conformingwishes.ui.activity.TurntableActivity;

public class Navigator {
    public static void openAbout(@NonNull FragmentActivity activity) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    public static void openCancellationConfirm(@NonNull FragmentActivity activity) {
        Intent intent = new Intent(activity, CancellationConfirmActivity.class);
        activity.startActivity(intent);
    }

    public static void openAddressList(@NonNull FragmentActivity activity) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        activity.startActivity(intent);
    }

    public static void openAddressModify(@NonNull FragmentActivity activity) {
        // Starts the same activity as openAddressEdit, but without the AddressInfoVo extra.
        Intent intent = new Intent(activity, AddressModifyActivity.class);
        activity.startActivity(intent);
    }

    public static void openAddressEdit(@NonNull FragmentActivity activity, AddressInfoVo entity) {
        // The extra key is AddressInfoVo's fully qualified class name. This putExtra call needs
        // AddressInfoVo to be Serializable or Parcelable.
        Intent intent = new Intent(activity, AddressModifyActivity.class)
                .putExtra(AddressInfoVo.class.getName(), entity);
        activity.startActivity(intent);
    }

    public static void openCollectCards(@NonNull FragmentActivity activity) {
        activity.startActivity(new Intent(activity, CollectCardsActivity.class));
    }

    public static void openDramaDetail(@NonNull FragmentActivity activity, @NonNull PlayletDetailInfoVo vo) {
        activity.startActivity(new Intent(activity, DramaDetailActivity.class)
                .putExtra(PlayletDetailInfoVo.class.getName(), vo));
        // Passing 0, 0 right after startActivity suppresses the enter and exit transition
        // animations for this switch.
        activity.overridePendingTransition(0, 0);
    }

    public static void openFeedback(@NonNull FragmentActivity activity) {
        // Uses feedback type 1 by default.
        openFeedbackWithType(activity, 1);
    }

    public static void openFeedbackWithType(@NonNull FragmentActivity activity, int type) {
        // The type travels under the key java.lang.Integer, the name of Integer.class, and the
        // feedback screen must read it with that key.
        activity.startActivity(new Intent(activity, FeedbackActivity.class).putExtra(Integer.class.getName(), type));
    }

    public static void openMain(@NonNull Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // setFlags replaces any flags already on the intent. CLEAR_TOP finishes the activities
        // above an existing MainActivity in the task before the intent is delivered.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openMainTab(@NonNull FragmentActivity activity, NavigationTab tab) {
        // The tab's position travels in the "position" extra. With CLEAR_TOP, MainActivity's
        // launch mode decides whether an existing instance receives the intent or is recreated.
        activity.startActivity(new Intent(activity, MainActivity.class)
                .putExtra("position", tab.getPosition())
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public static void openMyDrama(@NonNull FragmentActivity activity) {
        activity.startActivity(new Intent(activity, MyDramaActivity.class));
    }

    public static void openPrizeRecord(@NonNull FragmentActivity activity) {
        activity.startActivity(new Intent(activity, PrizeRecordActivity.class));
    }

    public static void openSearchDrama(@NonNull FragmentActivity activity) {
        activity.startActivity(new Intent(activity, SearchDramaActivity.class));
    }

    public static void openSettings(@NonNull FragmentActivity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    public static void openTest(@NonNull FragmentActivity activity) {
        activity.startActivity(new Intent(activity, TestActivity.class));
    }

    public static void openTurntable(@NonNull FragmentActivity activity) {
        Intent intent = new Intent(activity, TurntableActivity.class);
        activity.startActivity(intent);
    }
}
