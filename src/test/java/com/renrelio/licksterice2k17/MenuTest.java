/*
 * Robolectric tests of the menu and the ice-cream list. They click menu buttons and list rows,
 * send back keys and drive the activity's lifecycle, then check pictures, saved preferences,
 * toasts, sounds, started intents and music. Every test except the lifecycle one starts through
 * Host, which saves coins, best score, iceListBank and theme first. The list is opened by a click
 * on imageButton2 and is read from laid-out RecyclerView rows.
 */
package com.renrelio.licksterice2k17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private MainActivity activity;

    private View view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Compares pictures by resource id, because the Robolectric shadow records which resource each
     * drawable was created from.
     */
    private int imageOf(int id) {
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The RecyclerView lays out its rows on the main looper, so row 0 is waited for before any row
     * is read.
     */
    private RecyclerView openList() {
        view(R.id.imageButton2).performClick();
        RecyclerView list = (RecyclerView) view(R.id.list);
        Host.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Bitmap rowImage(RecyclerView list, int position) {
        return ((BitmapDrawable) ((ImageView) row(list, position).findViewById(R.id.imageView1)).getDrawable()).getBitmap();
    }

    /**
     * Sends the back key straight to the activity's onKeyDown.
     */
    private void back() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void modeButtonTogglesModes() {
        activity = Host.start(0, 0, 4, 0);
        assertEquals(View.VISIBLE, view(R.id.imageButton5).getVisibility());

        // Each click flips isModeOne and switches the button picture between mode_2 and mode_1,
        // playing the click sound.
        view(R.id.imageButton5).performClick();
        assertEquals(R.drawable.mode_2, imageOf(R.id.imageButton5));
        assertFalse((boolean) ReflectionHelpers.getField(activity, "isModeOne"));
        assertTrue(Host.played(activity, R.raw.click));
        view(R.id.imageButton5).performClick();
        assertEquals(R.drawable.mode_1, imageOf(R.id.imageButton5));
        assertTrue((boolean) ReflectionHelpers.getField(activity, "isModeOne"));
    }

    @Test
    public void soundButtonMutesAndRestores() {
        activity = Host.start(0, 0, 0, 0);
        MediaPlayer music = ReflectionHelpers.getField(activity, "mPlayer");

        // Muting sets the music volume to 0 and plays no click. Unmuting restores the volume to
        // 0.7 and plays the click.
        view(R.id.imageButton3).performClick();
        assertEquals(R.drawable.mute_sound, imageOf(R.id.imageButton3));
        assertEquals(0f, shadowOf(music).getLeftVolume(), 0);
        assertFalse(Host.played(activity, R.raw.click));
        view(R.id.imageButton3).performClick();
        assertEquals(R.drawable.play_sound, imageOf(R.id.imageButton3));
        assertEquals(0.7f, shadowOf(music).getLeftVolume(), 0.001);
        assertTrue(Host.played(activity, R.raw.click));
    }

    @Test
    public void rateOpensTheStore() {
        activity = Host.start(0, 0, 0, 0);
        // With activity checks off, Robolectric records the store intent as started even though
        // nothing resolves it.
        view(R.id.imageButton1).performClick();

        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.renrelio.licksterice2k17", rate.getDataString());
    }

    @Test
    public void rateFallsBackToTheWebWithoutAStore() {
        activity = Host.start(0, 0, 0, 0);
        // checkActivities(true) makes startActivity throw for any intent nothing resolves. Only a
        // browser for http VIEW intents is registered, so the market intent fails and the web URL
        // is the one started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        view(R.id.imageButton1).performClick();

        assertEquals("http://play.google.com/store/apps/details?id=com.renrelio.licksterice2k17",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void listShowsEveryIceCreamFromTheTop() {
        // With iceListBank 1, rows 0 and 1 are unlocked and every later row is locked.
        activity = Host.start(0, 0, 1, 0);
        RecyclerView list = openList();

        assertEquals(View.VISIBLE, view(R.id.rl2).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.rl1).getVisibility());
        assertEquals(8, list.getAdapter().getItemCount());
        // Prices rise with position, and lock holds exactly where the position exceeds iceListBank
        // 1.
        int[] prices = {0, 50, 100, 250, 500, 700, 900, 1200};
        for (int position = 0; position < 8; position++) {
            IceCreamInfo item = (IceCreamInfo) activity.getSearchResult2().get(position);
            assertEquals(prices[position], item.getPrice());
            assertEquals(position > 1, item.isLock());
        }
        assertEquals("0", ((TextView) row(list, 0).findViewById(R.id.textView1)).getText().toString());
        // An unlocked row shows the very Bitmap object of its item, while a locked row shows the
        // adapter's shared lockBitmap.
        assertSame(((IceCreamInfo) activity.getSearchResult2().get(1)).getBitmapId(), rowImage(list, 1));
        assertSame(ReflectionHelpers.getField(list.getAdapter(), "lockBitmap"), rowImage(list, 2));
    }

    @Test
    public void unlockedRowBecomesTheTheme() {
        // iceListBank 2 with theme 0. A click on unlocked row 1 saves theme 1 and shows a toast,
        // and after back the menu ice shows clip_ice02.
        activity = Host.start(0, 0, 2, 0);
        row(openList(), 1).performClick();

        assertEquals(1, Host.prefs().getInt("iceCreamThemeSelection", 0));
        assertEquals("You chose this ice cream as your default theme", ShadowToast.getTextOfLatestToast());
        back();
        assertEquals(R.drawable.clip_ice02, imageOf(R.id.imageView1));
    }

    @Test
    public void nextRowIsBoughtWithEnoughCoins() {
        // 60 coins and nothing bought yet. Row 1 costs 50, so a click saves iceListBank 1, leaves
        // 10 coins, shows a toast and plays the unlock sound.
        activity = Host.start(60, 0, 0, 0);
        RecyclerView list = openList();
        Bitmap lock = rowImage(list, 1);
        row(list, 1).performClick();

        assertEquals(1, Host.prefs().getInt("iceListBank", 0));
        assertEquals(10, Host.prefs().getInt("score", 0));
        assertEquals("Congratulations, you get your ice cream", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.played(activity, R.raw.unlock_new_item));
        // The row is rebound on the main looper, so the test waits until its picture is no longer
        // the lock bitmap taken before the click.
        Host.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null && rowImage(list, 1) != lock);
        assertSame(((IceCreamInfo) activity.getSearchResult2().get(1)).getBitmapId(), rowImage(list, 1));
    }

    @Test
    public void lockedRowsRefuseOutOfOrderOrWithoutCoins() {
        activity = Host.start(1000, 0, 0, 0);
        RecyclerView list = openList();
        // Row 2 is refused even with 1000 coins, because row 1 has not been bought.
        row(list, 2).performClick();
        assertEquals("You can not have this ice cream, please buy ice cream before first",
                ShadowToast.getTextOfLatestToast());

        // Coins are cut to 10 in the preferences, below row 1's price of 50. The click is refused
        // and neither preference changes, since the test expects the click to read coins from the
        // preferences.
        Host.prefs().edit().putInt("score", 10).commit();
        row(list, 1).performClick();
        assertEquals("Increase your score to have this ice cream", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Host.prefs().getInt("iceListBank", 0));
        assertEquals(10, Host.prefs().getInt("score", 0));
    }

    @Test
    public void backLeavesTheListThenTheGame() {
        activity = Host.start(5, 0, 0, 0);
        openList();
        // Coins change in the preferences while the list is open. The first back must re-read
        // them, show 77 and reset the ice to full.
        Host.prefs().edit().putInt("score", 77).commit();
        back();

        assertEquals(View.VISIBLE, view(R.id.rl1).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.rl2).getVisibility());
        assertEquals("77", ((TextView) view(R.id.textView1)).getText().toString());
        assertEquals(10000, ((ClipDrawable) ((ImageView) view(R.id.imageView1)).getDrawable()).getLevel());
        assertFalse(activity.isFinishing());
        // The second back, made from the menu, finishes the activity.
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void musicFollowsTheLifecycle() {
        // This test builds the activity without Host, so it sets the media info provider here as
        // Host.start does.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MediaPlayer music = ReflectionHelpers.getField(controller.get(), "mPlayer");

        // Stopping pauses the music, restart through resume plays it again, and destroy releases
        // the player, leaving it in the END state.
        controller.pause().stop();
        assertFalse(music.isPlaying());
        controller.restart().start().resume();
        assertTrue(music.isPlaying());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
    }
}
