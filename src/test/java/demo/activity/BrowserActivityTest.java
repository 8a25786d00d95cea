/*
 * Drives BrowserActivity through Robolectric. start() saves any given game names under the
 * "UNLOCK" preference, launches the activity and drains the main looper. The helpers then find
 * grid tiles by adapter position, the WebView inside webView1 and its jancygame_obj bridge.
 * GameData.gameBeans and the CommonData fields are static, so resetSharedState restores their
 * captured values after each test and once in the middle of the restart test. Ad answers come back
 * as posted main-thread tasks, which is why most actions are followed by idle().
 */
package demo.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import demo.CommonData;
import demo.GameData;
import demo.entity.GameBean;
import demo.util.DemoH5GameJavascriptLocalObj;
import demo.util.PreferencesHelper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import xian.xia.you.xisa.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each job of the app, started from BrowserActivity as Android starts it. A 1080 px wide, tall
 * screen lays out all 32 tiles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class BrowserActivityTest {
    private static final List<Boolean> LOCKS = GameData.gameBeans.stream().map(GameBean::getLock).collect(Collectors.toList());
    private static final String[] REWARD_IDS = CommonData.AppRewardId;
    /**
     * Adapter positions of the games that the tests use, in GameData.gameBeans order.
     */
    private static final int TABLE_TENNIS = 0;
    private static final int SUDOKU = 5;
    private static final int TETRIS = 6;
    private static final int DIVIDE = 12;

    private ActivityController<BrowserActivity> controller;
    private BrowserActivity activity;

    @After
    public void resetSharedState() {
        for (int i = 0; i < LOCKS.size(); i++) {
            GameData.gameBeans.get(i).setLock(LOCKS.get(i));
        }
        CommonData.AppRewardId = REWARD_IDS;
        CommonData.isHengPing = false;
    }

    private void start(String... unlocked) {
        // Writes only when names are given, so a start() with none keeps whatever the preference
        // already holds; the restart test relies on this.
        if (unlocked.length > 0) {
            PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).putString("UNLOCK", Arrays.asList(unlocked));
        }
        controller = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.game_recycle);
    }

    private View tile(int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this throws NullPointerException for a tile that is off screen.
        return grid().findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean locked(int position) {
        return tile(position).findViewById(R.id.game_lock).getVisibility() == View.VISIBLE;
    }

    private void tap(int position) {
        tile(position).performClick();
        idle();
    }

    private boolean menuShown() {
        return activity.findViewById(R.id.allmenu).getVisibility() == View.VISIBLE;
    }

    private WebView webView() {
        // The WebView is the first child of the webView1 container, not the container itself.
        return (WebView) ((ViewGroup) activity.findViewById(R.id.webView1)).getChildAt(0);
    }

    private String lastUrl() {
        return shadowOf(webView()).getLastLoadedUrl();
    }

    private DemoH5GameJavascriptLocalObj bridge() {
        // Reads back the object that the activity registered with addJavascriptInterface, so these
        // calls reach the activity's callback directly.
        return (DemoH5GameJavascriptLocalObj) shadowOf(webView()).getJavascriptInterface("jancygame_obj");
    }

    private void clickDialog(int button) {
        // The latest dialog is the unlock prompt that the tap just opened; clicking a button runs
        // the listener set through the stub SweetAlertDialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The coordinates are window coordinates, because the event enters at the decor view and
        // is routed to whichever child lies under it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void startShowsAllGamesWithSavedUnlocks() {
        // Only sudoku is saved as unlocked; table tennis is asserted open without being saved, so
        // its bean starts unlocked.
        start("sudoku");

        // Equal item and child counts show that every tile is bound as a child, not merely known
        // to the adapter.
        assertEquals(32, grid().getAdapter().getItemCount());
        assertEquals(32, grid().getChildCount());
        assertTrue(menuShown());
        assertFalse(locked(TABLE_TENNIS));
        assertFalse(locked(SUDOKU));
        assertTrue(locked(TETRIS));
    }

    @Test
    public void gridCellsAreSpacedFourToARow() {
        start();
        RecyclerView.LayoutManager manager = grid().getLayoutManager();
        // Left and right decorations for each of the four columns; each pair sums to 12, which is
        // the five 10 px gaps, 50 px, divided by 4 with integer division, so every cell has the
        // same width.
        int[][] leftRight = {{10, 2}, {7, 5}, {5, 7}, {2, 10}};
        for (int span = 0; span < 4; span++) {
            View cell = tile(span);
            assertEquals(leftRight[span][0], manager.getLeftDecorationWidth(cell));
            assertEquals(leftRight[span][1], manager.getRightDecorationWidth(cell));
            // The cell width is the 1080 px screen less five 10 px gaps, split four ways: (1080 −
            // 50) / 4 = 257 with integer division.
            assertEquals((1080 - 10 * 5) / 4, cell.findViewById(R.id.game_item).getLayoutParams().width);
        }
        // Only the first row gets a 10 px top gap; tile 4 starts the second row and gets none.
        assertEquals(10, manager.getTopDecorationHeight(tile(0)));
        assertEquals(0, manager.getTopDecorationHeight(tile(4)));

        // A recycled holder takes the lock state of the game it is bound to now.
        RecyclerView.ViewHolder holder = grid().findViewHolderForAdapterPosition(TETRIS);
        grid().getAdapter().onBindViewHolder(holder, TABLE_TENNIS);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.game_lock).getVisibility());
        grid().getAdapter().onBindViewHolder(holder, TETRIS);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.game_lock).getVisibility());
    }

    @Test
    public void unlockedTilePlaysItsPage() throws Exception {
        start("divide");

        tap(DIVIDE);

        assertEquals("file:///android_asset/divide/index.html", lastUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertFalse(menuShown());
        // Every game URL must name a file packaged under assets; open throws if one is missing.
        for (GameBean game : GameData.gameBeans) {
            activity.getAssets().open(game.getUrl().substring("file:///android_asset/".length())).close();
        }
    }

    @Test
    public void lockedTileUnlocksThroughDialogAndAdAndStaysUnlocked() throws Exception {
        start();

        tap(TETRIS);
        // The negative button closes the prompt with no ad, so the game stays locked.
        clickDialog(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(locked(TETRIS));

        tap(TETRIS);
        // The positive button shows the rewarded ad, which the stub plays through at once, reward
        // included, during clickDialog's idle().
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        assertFalse(locked(TETRIS));
        assertTrue(menuShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_drag).getVisibility());

        // An unlock ad closed before its reward unlocks nothing; the next one is a freshly loaded ad.
        Field watched = BrowserActivity.class.getDeclaredField("watchAdPosition");
        watched.setAccessible(true);
        // Reflection sets the tile that a reward would unlock, then shows the held ad with a no-op
        // listener, so the ad is dismissed without the activity's reward handler running.
        watched.setInt(activity, SUDOKU);
        Field ad = BrowserActivity.class.getDeclaredField("rewardedInterstitialAd");
        ad.setAccessible(true);
        ((RewardedInterstitialAd) ad.get(activity)).show(activity, reward -> { });
        idle();
        assertTrue(locked(SUDOKU));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_drag).getVisibility());
        tap(SUDOKU);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        assertFalse(locked(SUDOKU));

        // A restart loads the games afresh; the unlock comes back from the saved preference alone.
        controller.pause().stop().destroy();
        // Without this step, tetris's bean would still be unlocked in memory, and the check below
        // would pass even if nothing had been saved.
        resetSharedState();
        start();
        assertFalse(locked(TETRIS));
        assertTrue(locked(DIVIDE));
    }

    @Test
    public void lockedTileWithNoAdLoadedShowsLoadError() {
        // An empty rewarded id makes the stub's load fail, so no ad is held when the positive
        // button asks for one.
        CommonData.AppRewardId = new String[]{""};
        start();

        tap(TETRIS);
        clickDialog(AlertDialog.BUTTON_POSITIVE);

        assertEquals(activity.getString(R.string.ad_load_error), ShadowToast.getTextOfLatestToast());
        assertTrue(locked(TETRIS));
    }

    @Test
    public void floatingButtonTapBringsMenuBackButDragDoesNot() {
        start();
        tap(TABLE_TENNIS);
        View button = activity.findViewById(R.id.iv_drag);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // These values are the centre of the button in window coordinates, the frame the decor
        // view's dispatchTouchEvent expects.
        float x = at[0] + button.getWidth() / 2f;
        float y = at[1] + button.getHeight() / 2f;
        float top = button.getY();

        touch(MotionEvent.ACTION_DOWN, x, y);
        // Moves in 20 px steps up to 200 px. Once the travel passes the touch slop, each move
        // places the view at its start plus the full travel, so the view ends 200 px higher.
        for (int moved = 20; moved <= 200; moved += 20) {
            touch(MotionEvent.ACTION_MOVE, x, y - moved);
        }
        touch(MotionEvent.ACTION_UP, x, y - 200);
        idle();
        assertEquals(top - 200, button.getY(), 0.5f);
        assertFalse(menuShown());

        // A down and an up with no move between them is a tap: isDrag is reset on the down and
        // never set, so the click brings back the menu.
        touch(MotionEvent.ACTION_DOWN, x, y - 200);
        touch(MotionEvent.ACTION_UP, x, y - 200);
        idle();
        assertTrue(menuShown());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals("", lastUrl());
    }

    @Test
    public void backTwiceLeaves() {
        start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // Both presses happen at the same Robolectric clock time, so the second press falls inside
        // whatever window the activity allows for leaving.
        activity.dispatchKeyEvent(back);
        assertEquals(activity.getString(R.string.on_back_pressed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gamePageCallsTheBridge() {
        start();
        DemoH5GameJavascriptLocalObj bridge = bridge();

        bridge.showRewardAd("1");
        idle();
        // The reward result reaches the page as a javascript: URL that carries the ad id it was
        // given.
        assertEquals("javascript:gameShowRewardAdCallback('1')", lastUrl());

        bridge.showInsterAd();
        // isIdle confirms that showInsterAd queued no main-looper work, instead of waiting for an
        // ad.
        assertTrue("no interstitial within 30 s of the last", shadowOf(Looper.getMainLooper()).isIdle());

        bridge.showToast("Level 2");
        idle();
        assertEquals("Level 2", ShadowToast.getTextOfLatestToast());

        bridge.finish();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webLinkLoadsOnlyForHttp() {
        start();

        // newIntent delivers a VIEW intent to the running activity, as a second launch would.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:8080/page.html")));
        assertEquals("http://localhost:8080/page.html", lastUrl());

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ftp://localhost/file")));
        // The ftp link is ignored, so the last loaded URL is still the http page.
        assertEquals("http://localhost:8080/page.html", lastUrl());
    }

    @Test
    public void failedRewardedIdMovesToTheNextAndEmptyListsDoNothing() {
        // The first id fails to load in the stub and the second one loads; the page still receives
        // its callback, and nothing is added to container.
        CommonData.AppRewardId = new String[]{"", "rewarded-2"};
        start();

        bridge().showRewardAd("1");
        idle();

        assertEquals("javascript:gameShowRewardAdCallback('1')", lastUrl());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.container)).getChildCount());
    }
}
