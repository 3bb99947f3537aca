/*
 * Wraps the item_list layout so callers can reach its root, image and text views as typed fields.
 * Both inflate overloads end in bind, which looks up the child views by id and builds the binding,
 * or throws when one of them is absent.
 */
package com.renrelio.licksterice2k17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrelio.licksterice2k17.R;

public final class ItemListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView1;

    /**
     * Holds the same object as rootView, since bind casts the root into this field.
     */
    @NonNull
    public final LinearLayout linLayout;

    @NonNull
    public final TextView textView1;

    private ItemListBinding(@NonNull final LinearLayout rootView,
                            @NonNull final ImageView imageView1, @NonNull final LinearLayout linLayout,
                            @NonNull final TextView textView1) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.linLayout = linLayout;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListBinding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches here; addView below does it, so parent must be non-null
        // whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListBinding bind(@NonNull final View rootView) {
        // id holds the view that was looked up last, so a failed lookup reports it
        int id;
        missingId:
        {
            id = R.id.imageView1;
            final ImageView imageView1 = rootView.findViewById(id);
            if (imageView1 != null) {
                // A root that is not a LinearLayout fails this cast with ClassCastException.
                final LinearLayout linLayout = (LinearLayout) rootView;

                id = R.id.textView1;
                final TextView textView1 = rootView.findViewById(id);
                if (textView1 != null) {
                    return new ItemListBinding((LinearLayout) rootView, imageView1, linLayout, textView1);
                }
            }
            // Reached when either lookup returns null; id still names that view, for example
            // R.id.textView1 when only the text view is absent.
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
