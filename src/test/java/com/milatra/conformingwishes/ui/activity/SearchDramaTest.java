/*
 * Robolectric tests of the drama search screen against an AppServer that is started once per class
 * and shared by every test. Before each test, the server is reset to a fresh user and catalogue,
 * dramas 1001 and 1006 are marked obtained, and the screen is launched and left until its
 * guess-you-like list has loaded. Each test then types a keyword or taps a hot word, polls the
 * result adapter's count, and checks which of the hot-word, guess-you-like and result lists are
 * shown. The app runs asynchronously, so every state after a search is awaited with
 * AppDriver.runUntil and a timeout.
 */
package com.milatra.conformingwishes.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.launch.AppDriver;
import com.milatra.conformingwishes.ui.dialog.ObtainDramaDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppServer;

/** Searching dramas by keyword or hot word, with "guess you like" when nothing is found. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class SearchDramaTest {

    static AppServer server;
    SearchDramaActivity search;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @Before
    public void freshUser() throws Exception {
        // Must run before the isGet changes below, because freshUser copies every public field of
        // each drama from a new ServerState and would overwrite them.
        TheatreFixture.freshUser(server);
        TheatreFixture.drama(server, 1001).isGet = 1;
        TheatreFixture.drama(server, 1006).isGet = 1;
        search = AppDriver.launch(SearchDramaActivity.class);
        // Guess-you-like arrives asynchronously; waiting here (up to 5000 ms) lets every test
        // start with that list already filled.
        AppDriver.runUntil(() -> search.getGuessLikeAdapter().getItemCount() > 0, 5000);
    }

    /**
     * Counts the adapter's items rather than visible rows, so it reports results even while the
     * result list is hidden.
     */
    int results() {
        return search.getSearchResultAdapter().getItemCount();
    }

    @Test
    public void findsDramasByKeywordAndOpensThem() throws Exception {
        // before a search: hot words and the two most favourited dramas
        assertEquals(3, search.getHotWordAdapter().getItemCount());
        assertEquals(2, search.getGuessLikeAdapter().getItemCount());
        assertEquals("凤鸣九天", search.getGuessLikeAdapter().getDataHolder().getDataList().get(0).getPlayletName());
        // of the two, only the one not obtained is marked so
        assertEquals(View.VISIBLE, search.binding.rvGuessYourLike.getChildAt(0).findViewById(R.id.tvNotObtained).getVisibility());
        assertEquals(View.GONE, search.binding.rvGuessYourLike.getChildAt(1).findViewById(R.id.tvNotObtained).getVisibility());
        assertEquals(0, results());

        search.binding.etInput.setText("总裁");
        // With text in the input the operation button reads as a search; the last test shows that
        // an empty input turns it into a cancel.
        assertEquals("搜索", search.binding.tvSearchOperation.getText().toString());
        search.binding.tvSearchOperation.performClick();
        AppDriver.runUntil(() -> results() == 1, 5000);
        assertEquals(View.VISIBLE, search.binding.rvSearchResult.getVisibility());
        // rvSearchResult wraps a RecyclerView, and the inner list must actually be on screen, not
        // just its wrapper marked visible.
        assertTrue(search.binding.rvSearchResult.recyclerView.isShown());
        assertEquals(View.GONE, search.binding.rvGuessYourLike.getVisibility());

        // obtained: opens the player
        search.binding.rvSearchResult.recyclerView.getChildAt(0).performClick();
        // The first result is obtained, so tapping its row starts the detail player activity
        // rather than an obtain dialog.
        assertEquals(DramaDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // a hot word searches too; a drama not obtained offers to obtain it
        search.binding.rvHotKey.getChildAt(1).performClick();
        // The wait also checks the id 1002, because results() is already 1 from the previous
        // search and would pass at once.
        AppDriver.runUntil(() -> results() == 1 && search.getSearchResultAdapter().getDataHolder().getDataList().get(0).playletId == 1002, 5000);
        assertEquals("重生", search.binding.etInput.getText().toString());
        // Taps the not-obtained overlay on the row, which opens the obtain dialog instead of the
        // player.
        search.binding.rvSearchResult.recyclerView.getChildAt(0).findViewById(R.id.ivNotObtainedShadow).performClick();
        // shown returns null until the dialog fragment is added, so this polls for up to 2000 ms.
        AppDriver.runUntil(() -> TheatreFixture.shown(search, ObtainDramaDialog.class) != null, 2000);
        assertEquals("重生之逆袭人生", TheatreFixture.shown(search, ObtainDramaDialog.class).binding.tvDramaName.getText().toString());
    }

    @Test
    public void clearingTheInputAfterASearchBringsBackGuessYouLike() throws Exception {
        search.binding.etInput.setText("总裁");
        search.binding.tvSearchOperation.performClick();
        AppDriver.runUntil(() -> results() == 1, 5000);
        assertEquals(View.GONE, search.binding.rvGuessYourLike.getVisibility());

        // Clearing the input brings back the hot words and guess-you-like at once, with no new
        // request.
        search.binding.ivClearInput.performClick();
        assertEquals(View.VISIBLE, search.binding.rvGuessYourLike.getVisibility());
        assertEquals(View.VISIBLE, search.binding.rvHotKey.getVisibility());
    }

    @Test
    public void nothingFoundShowsGuessYouLikeAndAnEmptyInputCloses() throws Exception {
        search.binding.etInput.setText("不存在的剧");
        search.binding.tvSearchOperation.performClick();
        // With no match, guess-you-like is shown and the hot words are hidden; both visibilities
        // are awaited together, since they change only once the response is handled.
        AppDriver.runUntil(() -> search.binding.rvGuessYourLike.getVisibility() == View.VISIBLE
                && search.binding.rvHotKey.getVisibility() == View.GONE, 5000);
        assertEquals(0, results());
        // An empty search leaves the result list INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, search.binding.rvSearchResult.getVisibility());

        search.binding.ivClearInput.performClick();
        // After the clear, the input is empty and the operation button has become cancel; tapping
        // it finishes the activity.
        assertEquals("取消", search.binding.tvSearchOperation.getText().toString());
        search.binding.tvSearchOperation.performClick();
        assertTrue(search.isFinishing());
    }
}
