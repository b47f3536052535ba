/*
 * Robolectric tests of TheatreTabFragment and its per-category TheatreChildFragment pages against
 * the shared AppServer, on a tall 360 by 1200 dp screen. TheatreFixture.freshUser resets the user
 * before each test, and drama 1001 is then the only obtained one. openTheatre launches
 * MainActivity, taps the second bottom tab and waits for page 0's dramas. page and item reach a
 * page and its list rows. Tests that change server handlers, dramas or config restore them in
 * finally, because the server outlives each test. The interstitial test also resets the
 * InterstitialAdManager singleton first.
 */
package com.milatra.conformingwishes.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.ui.activity.DramaDetailActivity;
import com.milatra.conformingwishes.ui.activity.MainActivity;
import com.milatra.conformingwishes.ui.activity.TheatreFixture;
import com.milatra.conformingwishes.ui.dialog.ObtainDramaDialog;
import com.milatra.conformingwishes.viewmodel.ViewModelCreator;
import com.milatra.conformingwishes.viewmodel.application.AppGlobalInfoViewModel;

import app.ads.interstitial.InterstitialAdManager;
import app.ads.interstitial.TopOnInterstitialAd;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.LockSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import server.ServerState;

/**
 * Browsing the theatre by category with the "obtained" filter, obtaining a drama by
 * watching a video, the theatre's probability interstitial.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class TheatreTabTest {

    static AppServer server;
    /**
     * Set by openTheatre or by the test itself; page reads it to find the shown theatre tab.
     */
    MainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void freshUser() throws Exception {
        TheatreFixture.freshUser(server);
        // 1001 obtained makes the all page read one of six obtained.
        TheatreFixture.drama(server, 1001).isGet = 1;
    }

    TheatreTabFragment openTheatre() throws Exception {
        main = AppDriver.launch(MainActivity.class);
        // view_tab2 is the bottom tab that shows TheatreTabFragment.
        main.findViewById(R.id.view_tab2).performClick();
        AppDriver.runUntil(() -> page(0) != null && page(0).dramaList.size() > 0, 5000);
        return TheatreFixture.shown(main, TheatreTabFragment.class);
    }

    TheatreChildFragment page(int position) {
        TheatreTabFragment tab = TheatreFixture.shown(main, TheatreTabFragment.class);
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position when ids are not overridden. A page not created yet gives null, which the
        // waits rely on.
        return tab == null ? null : (TheatreChildFragment) tab.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    static View item(TheatreChildFragment page, int position) {
        // getChildAt indexes attached children, not adapter positions. It matches a position only
        // while the list has not scrolled.
        return page.binding.rvDramaList.recyclerView.getChildAt(position);
    }

    @Test
    public void browsesByCategoryAndFiltersTheObtainedOnes() throws Exception {
        TheatreTabFragment tab = openTheatre();
        TheatreChildFragment all = page(0);
        // The all category holds six dramas, with only the first obtained: row 0 shows no lock
        // overlay, row 1 does.
        assertEquals(6, all.getDramaAdapter().getItemCount());
        assertEquals("已获得 1 / 全部 6", all.binding.tvDramaCount.getText().toString());
        assertEquals(View.GONE, item(all, 0).findViewById(R.id.groupNotObtained).getVisibility());
        assertEquals(View.GONE, item(all, 0).findViewById(R.id.ivNotObtainedShadow).getVisibility());
        assertEquals(View.VISIBLE, item(all, 1).findViewById(R.id.ivNotObtainedShadow).getVisibility());

        all.binding.tvViewFilter.performClick();
        // The filter keeps only obtained dramas, leaving just 1001 in the adapter.
        AppDriver.runUntil(() -> all.getDramaAdapter().getItemCount() == 1, 2000);
        assertEquals("只看已获得", all.binding.tvViewFilter.getText().toString());
        assertEquals("总裁的契约娇妻", ((TextView) item(all, 0).findViewById(R.id.tvDramaName)).getText().toString());

        // an obtained drama opens its player
        item(all, 0).performClick();
        assertEquals(DramaDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the third tab is the 古装 category, loaded when it is shown
        tab.binding.rvDramaCategory.getChildAt(2).performClick();
        AppDriver.runUntil(() -> page(2) != null && page(2).dramaList.size() > 0, 5000);
        TheatreChildFragment costume = page(2);
        assertEquals(2, tab.binding.vpgContent.getCurrentItem());
        assertEquals("已获得 0 / 全部 2", costume.binding.tvDramaCount.getText().toString());

        // nothing obtained there: the filter leaves the empty view, whose button leads to the lottery
        costume.binding.tvViewFilter.performClick();
        // With nothing obtained the adapter shows its empty view as child 0. Its button starts
        // MainActivity again, to switch to the lottery.
        AppDriver.runUntil(() -> costume.getDramaAdapter().isDataEmpty(), 2000);
        item(costume, 0).findViewById(R.id.tvDefaultOperation).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theObtainedFilterStillLoadsTheNextPage() throws Exception {
        List<ServerState.Drama> more = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // A Gson round trip gives an independent copy of drama 1002. Ids 2001 to 2006 add six
            // dramas, making twelve in the all category.
            ServerState.Drama copy = AppServer.GSON.fromJson(AppServer.GSON.toJson(TheatreFixture.drama(server, 1002)), ServerState.Drama.class);
            copy.playletId = 2001 + i;
            more.add(copy);
        }
        synchronized (server.state) {
            server.state.dramas.addAll(more);
        }
        try {
            openTheatre();
            TheatreChildFragment all = page(0);
            // A first page of 10 out of 12 dramas; the filter then shows only the one obtained.
            assertEquals(10, all.dramaList.size());
            all.binding.tvViewFilter.performClick();
            AppDriver.runUntil(() -> all.getDramaAdapter().getItemCount() == 1, 2000);
            // a whole page came, so the next one may still load although only one drama is obtained
            assertTrue(all.binding.rvDramaList.recyclerView.canLoadable);
            all.binding.rvDramaList.onLoadMore();
            // The second page brings the last two (12 loaded) while the filtered view still shows
            // one.
            AppDriver.runUntil(() -> all.dramaList.size() == 12 && all.getDramaAdapter().getItemCount() == 1, 5000);
            assertEquals(12, all.dramaList.size());
            // the short second page was the last
            assertFalse(all.binding.rvDramaList.recyclerView.canLoadable);
        } finally {
            synchronized (server.state) {
                // The copies are removed in finally so the other tests see six dramas again.
                server.state.dramas.removeAll(more);
            }
        }
    }

    @Test
    public void leavingWhileAPageLoadsDoesNotCrash() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The original handler is kept so the wrapper can delegate and be undone. Each detail_list
        // request is held for one second before answering, so the page is still loading when the
        // activity is destroyed.
        AppServer.Handler list = server.handlers.get("mapi/playlet/detail_list");
        server.handle("mapi/playlet/detail_list", request -> {
            LockSupport.parkNanos(1_000_000_000L);
            return list.handle(request);
        });
        // RxJava errors that cannot reach a subscriber go to this handler; collecting them turns a
        // crash after destroy into a failed assertion.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup();
            main = controller.get();
            main.findViewById(R.id.view_tab2).performClick();
            AppDriver.runUntil(() -> page(0) != null, 2000);
            // The activity is torn down while the delayed response is pending, then the app runs
            // 300 ms more for any late delivery.
            controller.pause().stop().destroy();
            AppDriver.runUntil(() -> false, 300);
            // The message lists any collected errors.
            assertTrue(String.valueOf(crashes), crashes.isEmpty());
        } finally {
            RxJavaPlugins.setErrorHandler(null);
            server.handle("mapi/playlet/detail_list", list);
        }
    }

    @Test
    public void obtainsADramaByWatchingAVideo() throws Exception {
        openTheatre();
        TheatreChildFragment all = page(0);
        // Tapping the lock overlay of row 1 (drama 1002, not obtained) opens the obtain dialog.
        item(all, 1).findViewById(R.id.ivNotObtainedShadow).performClick();
        AppDriver.runUntil(() -> TheatreFixture.shown(main, ObtainDramaDialog.class) != null, 2000);

        // Obtaining directly first plays a video, hence the long wait for the list item to turn
        // obtained.
        TheatreFixture.shown(main, ObtainDramaDialog.class).binding.tvActivateDirect.performClick();
        AppDriver.runUntil(() -> all.dramaList.get(1).isObtained(), 10000);

        assertEquals(1, TheatreFixture.drama(server, 1002).isGet);
        assertEquals("领取成功，快去观看吧", ShadowToast.getTextOfLatestToast());
        // The count goes from one to two obtained of six, and the row loses its lock overlay.
        assertEquals("已获得 2 / 全部 6", all.binding.tvDramaCount.getText().toString());
        assertEquals(View.GONE, item(all, 1).findViewById(R.id.groupNotObtained).getVisibility());
    }

    @Test
    public void aDramaOnlyWonInTheLotteryOrRefusedStaysLocked() throws Exception {
        openTheatre();
        TheatreChildFragment all = page(0);
        // 1003 is only won in the lottery: no button to obtain it directly
        item(all, 2).findViewById(R.id.ivNotObtainedShadow).performClick();
        AppDriver.runUntil(() -> TheatreFixture.shown(main, ObtainDramaDialog.class) != null, 2000);
        ObtainDramaDialog dialog = TheatreFixture.shown(main, ObtainDramaDialog.class);
        assertEquals(View.GONE, dialog.binding.tvActivateDirect.getVisibility());
        dialog.binding.ivClose.performClick();
        AppDriver.runUntil(() -> TheatreFixture.shown(main, ObtainDramaDialog.class) == null, 2000);

        // the server refuses 1004 (gone from its catalogue): the message shows, nothing changes
        ServerState.Drama gone = TheatreFixture.drama(server, 1004);
        // Drama 1004 is put back at index 3 in finally, restoring the server's order for later
        // tests.
        server.state.dramas.remove(gone);
        try {
            item(all, 3).findViewById(R.id.ivNotObtainedShadow).performClick();
            AppDriver.runUntil(() -> TheatreFixture.shown(main, ObtainDramaDialog.class) != null, 2000);
            TheatreFixture.shown(main, ObtainDramaDialog.class).binding.tvActivateDirect.performClick();
            AppDriver.runUntil(() -> "短剧不存在".equals(ShadowToast.getTextOfLatestToast()), 5000);
        } finally {
            server.state.dramas.add(3, gone);
        }
        assertEquals("短剧不存在", ShadowToast.getTextOfLatestToast());
        // The refused drama stays locked and the count stays one of six.
        assertFalse(all.dramaList.get(3).isObtained());
        assertEquals("已获得 1 / 全部 6", all.binding.tvDramaCount.getText().toString());
    }

    @Test
    public void theInterstitialComesWithTheConfiguredProbability() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        AppServer.Handler flow = server.handlers.get("api/adunion/flow");
        // The wrapper records each ad flow request's source_name. It delegates to the earlier
        // handler when there is one, else answers null.
        server.handle("api/adunion/flow", request -> {
            asked.add(request.query.get("source_name"));
            return flow == null ? null : flow.handle(request);
        });
        InterstitialAdManager ads = InterstitialAdManager.getInstance();
        try {
            // The singleton's ad is cleared so an ad from an earlier test cannot count here.
            ads.loading = false;
            ads.ready = false;
            ads.adapter = null;
            openTheatre();
            AppDriver.runUntil(() -> false, 500);
            // With config 6 at 0 the theatre asks for no ad flow and loads no interstitial.
            assertTrue("probability 0: no interstitial", asked.isEmpty());
            assertNull(ads.adapter);

            // Config 6 becomes 100. The global info is requested again and awaited until the app's
            // copy reads 100, since the app only sees the change after that.
            server.state.configInts.put(6, 100);
            AppGlobalInfoViewModel global = ViewModelCreator.createAndroidViewModel(AppGlobalInfoViewModel.class);
            global.requestGlobalInfo();
            AppDriver.runUntil(() -> global.findGlobalConfig(6).getIntVal() == 100, 5000);
            // Leaving the theatre and coming back shows it again, which is when the interstitial
            // chance is taken.
            main.findViewById(R.id.view_tab1).performClick();
            main.findViewById(R.id.view_tab2).performClick();
            // the flow names TopOn: its interstitial loads and is shown (handed the show callback, its ad used up)
            AppDriver.runUntil(() -> ads.adapter != null && ((TopOnInterstitialAd) ads.adapter).callback != null, 5000);
            assertEquals("PICTURE_CAPTION_INT", asked.get(0));
            TopOnInterstitialAd shown = (TopOnInterstitialAd) ads.adapter;
            // The ad is no longer ready after being shown.
            assertTrue("probability 100: the interstitial is shown", shown != null && shown.callback != null && !shown.interstitial.isAdReady());
        } finally {
            // Config 6 goes back to 0 and the ad flow handler is restored, or removed if there was
            // none.
            server.state.configInts.put(6, 0);
            if (flow == null) {
                server.handlers.remove("api/adunion/flow");
            } else {
                server.handle("api/adunion/flow", flow);
            }
        }
    }
}
