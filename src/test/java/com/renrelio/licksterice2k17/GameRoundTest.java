/*
 * Robolectric tests that drive MainActivity through game rounds. Each test starts the activity
 * from saved preferences through Host, presses play, waits for the Timer to raise an arrow,
 * swipes, and checks the score text, ice level, sounds and panels. Several private fields of the
 * activity are read or set by reflection, including t, interval, gallery, randImg and
 * counterLevel. Renaming any of them breaks these tests.
 */
package com.renrelio.licksterice2k17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ClipDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class GameRoundTest {

    private MainActivity activity;

    /**
     * Runs after every test and cancels the activity's Timer, so its thread stops ticking once the
     * test is over. When the field is still null, nothing is cancelled.
     */
    @After
    public void stopTimer() {
        Timer timer = ReflectionHelpers.getField(activity, "t");
        if (timer != null) {
            timer.cancel();
        }
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Reads the level of the ClipDrawable on the ice image. A fresh menu shows 10000, and one lick
     * lowers it to 9900.
     */
    private int iceLevel() {
        return ((ClipDrawable) ((ImageView) view(R.id.imageView1)).getDrawable()).getLevel();
    }

    private <T> T field(String name) {
        return ReflectionHelpers.getField(activity, name);
    }

    private void play() {
        view(R.id.imageButton4).performClick();
    }

    /** A new player's first round, up to its first rising arrow. */
    private void firstArrow() {
        // Starts with zero coins, zero best score, iceListBank 0 and theme 0.
        activity = Host.start(0, 0, 0, 0);
        play();
        Host.nextArrow(activity);
    }

    /** A round of mode 1: the given number of right swipes, then a wrong one. */
    private void playRound(int rightSwipes) {
        // Each right swipe waits for its own arrow first, because Host.swipe reads the randImg of
        // the arrow that is rising now. The final wrong swipe uses the next direction, modulo 4.
        play();
        for (int swipe = 0; swipe < rightSwipes; swipe++) {
            Host.nextArrow(activity);
            Host.swipe(activity, true);
        }
        Host.nextArrow(activity);
        Host.swipe(activity, false);
    }

    @Test
    public void playHidesTheMenuAndRaisesArrows() {
        activity = Host.start(0, 0, 0, 3);
        RelativeLayout field = (RelativeLayout) view(R.id.rl1);
        int children = field.getChildCount();
        play();

        assertEquals(View.INVISIBLE, view(R.id.imageButton4).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.rl4).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.frScore).getVisibility());
        assertEquals("0", text(R.id.textView2));
        assertEquals(View.GONE, view(R.id.linLayoutMode2).getVisibility());
        assertEquals(4, (int) field("modulusNum"));

        // The first tick adds one arrow view to rl1. That arrow rises through a TranslateAnimation
        // lasting 1500 ms.
        Host.nextArrow(activity);
        assertEquals(children + 1, field.getChildCount());
        Animation rise = field.getChildAt(children).getAnimation();
        assertTrue(rise instanceof TranslateAnimation);
        assertEquals(1500, rise.getDuration());
    }

    @Test
    public void rightSwipeLicksTheIceCream() {
        firstArrow();
        // randImg is read before the swipe because it selects which of the four lick sounds must
        // have played. The sounds follow Host's direction order: right, left, down, up.
        int direction = field("randImg");
        Host.swipe(activity, true);

        assertEquals("1", text(R.id.textView2));
        // One lick takes the level from the full 10000 down to 9900.
        assertEquals(9900, iceLevel());
        int[] licks = {R.raw.lick_sound01, R.raw.lick_sound02, R.raw.lick_sound03, R.raw.lick_sound04};
        assertTrue(Host.played(activity, licks[direction]));
        assertEquals(View.INVISIBLE, view(R.id.rl3).getVisibility());

        // a tap on the same rising arrow brings no direction of its own
        Host.swipe(activity, 0, 0);
        assertEquals("1", text(R.id.textView2));
    }

    @Test
    public void bonusAtLevel4000FollowsTheTheme() {
        activity = Host.start(0, 0, 7, 0);
        int[][] themeAndBonus = {{0, 10}, {3, 15}, {5, 20}, {7, 25}};
        for (int[] pair : themeAndBonus) {
            // The theme preference is rewritten before each play, and the test expects the new
            // round to read it at that point.
            Host.prefs().edit().putInt("iceCreamThemeSelection", pair[0]).commit();
            play();
            Host.nextArrow(activity);
            // Forcing counterLevel to 4000 makes the next right swipe earn the bonus. The score
            // then shows 1 for the lick plus the theme's bonus; for example, theme 5 gives 1 + 20
            // = 21.
            ReflectionHelpers.setField(activity, "counterLevel", 4000);
            Host.swipe(activity, true);

            assertEquals(String.valueOf(1 + pair[1]), text(R.id.textView2));
            assertEquals(9900, iceLevel());
            assertTrue(Host.played(activity, R.raw.bonus_earned));
            // A wrong swipe ends the mode-one round, and a click on rl3 collects it and returns to
            // the menu for the next pair.
            Host.swipe(activity, false);
            view(R.id.rl3).performClick();
            // the last arrow rises to its end before the next round
            Host.riseToTheEnd();
        }
    }

    @Test
    public void wrongSwipeEndsModeOne() {
        activity = Host.start(0, 0, 0, 0);
        // One right swipe then one wrong swipe, so the game-over panel rl3 shows an earned score
        // of 1.
        playRound(1);

        assertTrue(Host.played(activity, R.raw.game_over));
        assertEquals(View.VISIBLE, view(R.id.rl3).getVisibility());
        assertEquals("1", text(R.id.tvEarnScore));
    }

    @Test
    public void modeTwoTakesALifePerWrongSwipeAndEndsOnTheLast() {
        activity = Host.start(0, 0, 4, 0);
        // With iceListBank 4 the mode button is shown, and one click switches to mode two, which
        // shows the row of lives.
        view(R.id.imageButton5).performClick();
        play();
        assertEquals(View.VISIBLE, view(R.id.linLayoutMode2).getVisibility());

        // Each of the first two wrong swipes hides one life, starting from img_life3, plays the
        // failure sound and keeps the round going. The third wrong swipe, made with only img_life1
        // left, ends the round.
        int[] lives = {R.id.img_life3, R.id.img_life2};
        for (int life : lives) {
            Host.nextArrow(activity);
            Host.swipe(activity, false);
            assertEquals(View.GONE, view(life).getVisibility());
            assertTrue(Host.played(activity, R.raw.failure_notification));
            assertEquals(View.INVISIBLE, view(R.id.rl3).getVisibility());
        }
        assertEquals(View.VISIBLE, view(R.id.img_life1).getVisibility());
        Host.nextArrow(activity);
        Host.swipe(activity, false);
        assertEquals(View.VISIBLE, view(R.id.rl3).getVisibility());
        assertTrue(Host.played(activity, R.raw.game_over));
    }

    @Test
    public void missedArrowEndsTheRoundAndStopsTheTimer() {
        firstArrow();
        // The first arrow is kept before the wait because the end of the round empties gallery.
        ImageView arrow = ((ArrayList<ImageView>) field("gallery")).get(0);
        // No swipe is made, so the arrow rises past its end and the round ends with a score of 0.
        Host.idleUntil(() -> view(R.id.rl3).getVisibility() == View.VISIBLE);

        assertEquals("0", text(R.id.tvEarnScore));
        assertTrue(((ArrayList<?>) field("gallery")).isEmpty());
        assertEquals(null, arrow.getDrawable());
        Timer timer = field("t");
        // A cancelled java.util.Timer throws IllegalStateException on schedule, so this proves the
        // round stopped the Timer.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            public void run() {
            }
        }, 0));
    }

    @Test
    public void arrowEndAtAMultipleOfFiveSpeedsUp() {
        firstArrow();
        Timer first = field("t");
        // Lets the first arrow finish rising. Its end lowers interval to 1400 and replaces the
        // Timer with a new one.
        Host.riseToTheEnd();

        assertEquals(1400, (int) field("interval"));
        assertNotSame(first, field("t"));
    }

    @Test
    public void speedUpStepsDownTo1050() {
        firstArrow();
        Animation anim = field("anim");
        // The listener is taken from Animation's private mListener field, so onAnimationEnd can be
        // called without running any frames. Each call lowers interval by 100 down to 1100, then
        // to 1050, where it stays.
        Animation.AnimationListener listener = ReflectionHelpers.getField(anim, "mListener");
        int[] intervals = {1400, 1300, 1200, 1100, 1050, 1050};
        for (int interval : intervals) {
            listener.onAnimationEnd(anim);
            assertEquals(interval, (int) field("interval"));
        }
    }

    @Test
    public void collectTurnsTheScoreIntoCoinsAndBestScore() {
        // Starts with 100 coins, best score 0, iceListBank 7 and theme 7.
        activity = Host.start(100, 0, 7, 7);
        playRound(2);
        assertEquals("2", text(R.id.tvEarnScore));
        // Clicking rl3 collects the round. With theme 7, a score of 2 adds one coin, taking 100 to
        // 101, and it becomes the best score because it beats 0. Both values are saved and shown.
        view(R.id.rl3).performClick();

        assertEquals(101, Host.prefs().getInt("score", 0));
        assertEquals(2, Host.prefs().getInt("bestScore", 0));
        assertEquals("101", text(R.id.textView1));
        assertEquals("2", text(R.id.textView4));
        assertEquals(View.INVISIBLE, view(R.id.rl3).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.imageButton4).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.imageButton5).getVisibility());
    }

    @Test
    public void scoreBelowModulusAddsNoCoinsAndKeepsAHigherBest() {
        // Theme 0 with a saved best of 33. The test expects a score of 1 to add no coins and leave
        // the best at 33.
        activity = Host.start(100, 33, 0, 0);
        playRound(1);
        view(R.id.rl3).performClick();

        assertEquals("100", text(R.id.textView1));
        assertEquals("33", text(R.id.textView4));
        assertEquals(100, Host.prefs().getInt("score", 0));
        assertEquals(33, Host.prefs().getInt("bestScore", 0));
    }
}
