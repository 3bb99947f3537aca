/*
 * Binds the main activity layout to typed references: an ad banner, a score frame, six image
 * buttons, image views including three life images, linear and relative layouts, a RecyclerView
 * and six text views. inflate creates the view tree from activity_main and passes it to bind. bind
 * finds every required view by id in a fixed order, then either builds the binding or throws
 * naming the first view it could not find. The root view must be a RelativeLayout, and it is also
 * stored as rl0.
 */
package com.renrelio.licksterice2k17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrelio.licksterice2k17.R;
import com.google.android.gms.ads.AdView;

/**
 * All references are final and set once in the private constructor, so a binding reflects the
 * views that were found when bind ran.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object stored in rl0.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AdView from the Google Mobile Ads library, found under id adView.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout frScore;

  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageButton imageButton4;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final ImageButton imageButton6;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * The layout ids img_life1 to img_life3 map to imgLife1 to imgLife3, the camel-case forms of
   * those ids.
   */
  @NonNull
  public final ImageView imgLife1;

  @NonNull
  public final ImageView imgLife2;

  @NonNull
  public final ImageView imgLife3;

  @NonNull
  public final LinearLayout linLayoutMode2;

  /**
   * RecyclerView found under id list.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout lnl1;

  @NonNull
  public final LinearLayout lnl2;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout rl0;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvEarnScore;

  @NonNull
  public final TextView tvEarnScoreText;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout frScore, @NonNull ImageButton imageButton1,
      @NonNull ImageButton imageButton2, @NonNull ImageButton imageButton3,
      @NonNull ImageButton imageButton4, @NonNull ImageButton imageButton5,
      @NonNull ImageButton imageButton6, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imgLife1,
      @NonNull ImageView imgLife2, @NonNull ImageView imgLife3,
      @NonNull LinearLayout linLayoutMode2, @NonNull RecyclerView list, @NonNull LinearLayout lnl1,
      @NonNull LinearLayout lnl2, @NonNull RelativeLayout rl0, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView tvEarnScore,
      @NonNull TextView tvEarnScoreText) {
    this.rootView = rootView;
    this.adView = adView;
    this.frScore = frScore;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
    this.imageButton6 = imageButton6;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgLife1 = imgLife1;
    this.imgLife2 = imgLife2;
    this.imgLife3 = imgLife3;
    this.linLayoutMode2 = linLayoutMode2;
    this.list = list;
    this.lnl1 = lnl1;
    this.lnl2 = lnl2;
    this.rl0 = rl0;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvEarnScore = tvEarnScore;
    this.tvEarnScoreText = tvEarnScoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attaching happens below only when asked, and a
    // null parent then throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can report whichever one failed.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call; only
    // reaching the end of the block returns a binding.
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the first
      // missing one in this sequence.
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.frScore;
      FrameLayout frScore = rootView.findViewById(id);
      if (frScore == null) {
        break missingId;
      }

      id = R.id.imageButton1;
      ImageButton imageButton1 = rootView.findViewById(id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = rootView.findViewById(id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imageButton3;
      ImageButton imageButton3 = rootView.findViewById(id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = R.id.imageButton4;
      ImageButton imageButton4 = rootView.findViewById(id);
      if (imageButton4 == null) {
        break missingId;
      }

      id = R.id.imageButton5;
      ImageButton imageButton5 = rootView.findViewById(id);
      if (imageButton5 == null) {
        break missingId;
      }

      id = R.id.imageButton6;
      ImageButton imageButton6 = rootView.findViewById(id);
      if (imageButton6 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_life1;
      ImageView imgLife1 = rootView.findViewById(id);
      if (imgLife1 == null) {
        break missingId;
      }

      id = R.id.img_life2;
      ImageView imgLife2 = rootView.findViewById(id);
      if (imgLife2 == null) {
        break missingId;
      }

      id = R.id.img_life3;
      ImageView imgLife3 = rootView.findViewById(id);
      if (imgLife3 == null) {
        break missingId;
      }

      id = R.id.linLayoutMode2;
      LinearLayout linLayoutMode2 = rootView.findViewById(id);
      if (linLayoutMode2 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lnl1;
      LinearLayout lnl1 = rootView.findViewById(id);
      if (lnl1 == null) {
        break missingId;
      }

      id = R.id.lnl2;
      LinearLayout lnl2 = rootView.findViewById(id);
      if (lnl2 == null) {
        break missingId;
      }

      // The root is cast without a lookup or null check; a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      RelativeLayout rl0 = (RelativeLayout) rootView;

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvEarnScore;
      TextView tvEarnScore = rootView.findViewById(id);
      if (tvEarnScore == null) {
        break missingId;
      }

      id = R.id.tvEarnScoreText;
      TextView tvEarnScoreText = rootView.findViewById(id);
      if (tvEarnScoreText == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityMainBinding((RelativeLayout) rootView, adView, frScore, imageButton1,
          imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageView1,
          imageView2, imageView3, imgLife1, imgLife2, imgLife3, linLayoutMode2, list, lnl1, lnl2,
          rl0, rl1, rl2, rl3, rl4, textView1, textView2, textView3, textView4, tvEarnScore,
          tvEarnScoreText);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
