package com.renrelio.licksterice2k17;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.animation.Animation;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts MainActivity as the host does, with saved state, and drives it as a player would. */
final class Host {

    private Host() {
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Saves coins, best score, iceListBank and theme, then starts the activity to its menu. */
    static MainActivity start(int coins, int bestScore, int iceListBank, int theme) {
        prefs().edit().putInt("score", coins).putInt("bestScore", bestScore)
                .putInt("iceListBank", iceListBank).putInt("iceCreamThemeSelection", theme).commit();
        // the host's media decoder: without it MediaPlayer.create gives null under Robolectric
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // the test moves the clock itself, so an arrow's animation is seen while it runs
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> activity.getSearchResult2().size() == 8);
        return activity;
    }

    /** Runs the main looper, 10 ms at a time, until the condition holds; other threads get real time. */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static boolean played(MainActivity activity, int rawId) {
        SoundPool pool = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "spp"), "mShortPlayer");
        return shadowOf(pool).wasResourcePlayed(rawId);
    }

    /** Waits for the Timer's next tick and for the arrow it adds to start rising. */
    static void nextArrow(MainActivity activity) {
        int ticks = ReflectionHelpers.getField(activity, "counterImage");
        idleUntil(() -> {
            Animation anim = ReflectionHelpers.getField(activity, "anim");
            return (int) ReflectionHelpers.getField(activity, "counterImage") > ticks
                    && anim.hasStarted() && !anim.hasEnded();
        });
    }

    /** Lets the clock run through frames, so the rising arrows reach their ends. */
    static void riseToTheEnd() {
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        ShadowChoreographer.setPaused(true);
    }

    /** A swipe in the direction of the rising arrow (0 right, 1 left, 2 down, 3 up), or in the next one. */
    static void swipe(MainActivity activity, boolean right) {
        int direction = (int) ReflectionHelpers.getField(activity, "randImg") + (right ? 0 : 1);
        int[][] moves = {{200, 0}, {-200, 0}, {0, 200}, {0, -200}};
        swipe(activity, moves[direction % 4][0], moves[direction % 4][1]);
    }

    /** A finger put down, moved by dx, dy and lifted. */
    static void swipe(MainActivity activity, float dx, float dy) {
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 500, 0));
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 500 + dx, 500 + dy, 0));
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500 + dx, 500 + dy, 0));
    }
}
