/*
 * Robolectric tests that drive MyDramaActivity against an in-process AppServer and read the
 * favourites and watch-history lists from the activity's two adapters. One server is started for
 * the whole class. Before each test, watchedAndFavourited resets the user and seeds drama 1001 as
 * a favourite, with history 1002 then 1001. Each test first waits with AppDriver.runUntil for the
 * lists to fill. It then changes server state, or toggles a favourite through the activity's view
 * model, and waits again for the lists to follow.
 */
package com.milatra.conformingwishes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.drama.PlayletDetailInfoVo;
import com.milatra.conformingwishes.launch.AppDriver;
import com.zhang.library.adapter.BaseRecyclerAdapter;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.AppServer;
import server.ServerState;

/** The user's favourite dramas and watch history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MyDramaTest {

    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void watchedAndFavourited() throws Exception {
        TheatreFixture.freshUser(server);
        ServerState.Drama first = TheatreFixture.drama(server, 1001);
        ServerState.Drama second = TheatreFixture.drama(server, 1002);
        // Drama 1001 is marked favourited with 2 episodes watched; the first test checks the
        // favourite row's watch-index label, which carries this 2.
        first.isCollect = 1;
        first.watchedEpisodeNum = 2;
        server.state.favourites.add(first);
        // Insertion order matters: 1002 goes in first, so it is history row 0, and 1001 sits at
        // index 1, which is the row the first test clicks and later moves to the front.
        server.state.watchHistory.add(second);
        server.state.watchHistory.add(first);
    }

    /**
     * Returns the adapter's current data list; the runUntil conditions and the assertions both
     * read rows through it.
     */
    static List<PlayletDetailInfoVo> rows(BaseRecyclerAdapter<PlayletDetailInfoVo> adapter) {
        return adapter.getDataHolder().getDataList();
    }

    @Test
    public void showsFavouritesAndHistoryAndReloadsTheHistoryAfterPlaying() throws Exception {
        ActivityController<MyDramaActivity> controller = Robolectric.buildActivity(MyDramaActivity.class).setup();
        MyDramaActivity mine = controller.get();
        // Waits up to 5000 ms until the screen holds exactly what @Before seeded: 2 history rows
        // and 1 favourite.
        AppDriver.runUntil(() -> rows(mine.getHistoryAdapter()).size() == 2 && rows(mine.getFavoriteAdapter()).size() == 1, 5000);

        assertEquals(1, rows(mine.getFavoriteAdapter()).size());
        assertEquals("观看至第2集", ((TextView) mine.binding.rvFavorite.getChildAt(0).findViewById(R.id.tvWatchIndex)).getText().toString());
        assertEquals(1002, rows(mine.getHistoryAdapter()).get(0).playletId);

        // Child 1 is drama 1001 (see the @Before order); tapping it must start
        // DramaDetailActivity.
        mine.binding.rvWatchHistory.getChildAt(1).performClick();
        assertEquals(DramaDetailActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        // back from the player, where the drama went to the front of the history
        server.state.watchHistory.add(0, server.state.watchHistory.remove(1));
        // Stepping through pause, stop, restart, start and resume stands in for returning to this
        // screen; the history must be fetched again here, since the wait below only passes once
        // 1001 leads.
        controller.pause().stop().restart().start().resume();
        AppDriver.runUntil(() -> rows(mine.getHistoryAdapter()).get(0).playletId == 1001, 5000);
        assertEquals(1001, rows(mine.getHistoryAdapter()).get(0).playletId);
    }

    @Test
    public void favouriteChangesElsewhereReachTheList() throws Exception {
        MyDramaActivity mine = AppDriver.launch(MyDramaActivity.class);
        AppDriver.runUntil(() -> rows(mine.getFavoriteAdapter()).size() == 1, 5000);

        // unfavourited: the row goes without a reload
        mine.favoriteViewModel.toggleFavorite(mine, TheatreFixture.vo(TheatreFixture.drama(server, 1001)));
        // The emptied list is awaited with the same activity instance, with no relaunch between
        // the toggle and the check.
        AppDriver.runUntil(() -> rows(mine.getFavoriteAdapter()).isEmpty(), 5000);
        assertEquals(0, rows(mine.getFavoriteAdapter()).size());

        // a drama not in the list favourited: the list reloads from the server
        mine.favoriteViewModel.toggleFavorite(mine, TheatreFixture.vo(TheatreFixture.drama(server, 1002)));
        // Drama 1002 was never a favourite in @Before, so its appearing as the single row shows
        // the list was refilled from the server.
        AppDriver.runUntil(() -> rows(mine.getFavoriteAdapter()).size() == 1, 5000);
        assertEquals(1002, rows(mine.getFavoriteAdapter()).get(0).playletId);
    }
}
