/*
 * Robolectric test of the menu that a launch builds from saved preferences. It checks the coin and
 * best-score texts, a full ice image, the play and mode buttons, the menu music and the eight-item
 * list.
 */
package com.renrelio.licksterice2k17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ClipDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void startShowsTheMenuFromSavedState() {
        // Starts with 120 coins, best score 33, iceListBank 1 and theme 1.
        MainActivity activity = Host.start(120, 33, 1, 1);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl1).getVisibility());
        assertEquals("120", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
        assertEquals("33", ((TextView) activity.findViewById(R.id.textView4)).getText().toString());
        ClipDrawable ice = (ClipDrawable) ((ImageView) activity.findViewById(R.id.imageView1)).getDrawable();
        // 10000 is the ClipDrawable level before any lick.
        assertEquals(10000, ice.getLevel());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageButton4).getVisibility());
        // With iceListBank 1 the mode button stays gone; MenuTest shows it with iceListBank 4.
        assertEquals(View.GONE, activity.findViewById(R.id.imageButton5).getVisibility());
        MediaPlayer music = ReflectionHelpers.getField(activity, "mPlayer");
        assertTrue(music.isPlaying());
        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals(8, list.getAdapter().getItemCount());
    }
}
