/*
 * Robolectric tests of the generated view bindings. Inflating checks that every public view field
 * of four bindings is filled and which view is the root. Binding an empty layout checks that the
 * error names the first view it cannot find.
 */
package com.renrelio.licksterice2k17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.renrelio.licksterice2k17.databinding.ActivityBestScoreBinding;
import com.renrelio.licksterice2k17.databinding.ActivityMainBinding;
import com.renrelio.licksterice2k17.databinding.ContentBestScoreBinding;
import com.renrelio.licksterice2k17.databinding.ItemListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /**
     * Reflects over the binding's public fields, which hold its views, and fails on the first null
     * field, using that field's name as the message.
     */
    private static void assertEveryView(ViewBinding binding) throws IllegalAccessException {
        assertNotNull(binding.getRoot());
        for (Field view : binding.getClass().getFields()) {
            assertNotNull(view.getName(), view.get(binding));
        }
    }

    @Test
    public void bindingsInflateTheirLayouts() throws IllegalAccessException {
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        assertEveryView(main);
        // The root is the same object as the rl0 field, and item's root is likewise its linLayout
        // field.
        assertSame(main.getRoot(), main.rl0);
        ItemListBinding item = ItemListBinding.inflate(inflater);
        assertEveryView(item);
        assertSame(item.getRoot(), item.linLayout);
        assertEveryView(ActivityBestScoreBinding.inflate(inflater));
        assertEveryView(ContentBestScoreBinding.inflate(inflater));
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // Each empty root has no children, so bind stops at the first required view it looks up.
        // It throws a NullPointerException whose message is this prefix followed by that view's id
        // name.
        String prefix = "Missing required view with ID: com.renrelio.licksterice2k17:id/";
        assertEquals(prefix + "adView", assertThrows(NullPointerException.class,
                () -> ActivityMainBinding.bind(new RelativeLayout(RuntimeEnvironment.getApplication()))).getMessage());
        assertEquals(prefix + "imageView1", assertThrows(NullPointerException.class,
                () -> ItemListBinding.bind(new LinearLayout(RuntimeEnvironment.getApplication()))).getMessage());
        assertEquals(prefix + "fab", assertThrows(NullPointerException.class,
                () -> ActivityBestScoreBinding.bind(new CoordinatorLayout(RuntimeEnvironment.getApplication()))).getMessage());
    }
}
