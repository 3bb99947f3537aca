/*
 * Wraps the best-score content layout, which has no child views to bind, so the binding holds only
 * its root, which must be a RelativeLayout.
 */
package com.renrelio.licksterice2k17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrelio.licksterice2k17.R;

public final class ContentBestScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ContentBestScoreBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBestScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBestScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_best_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBestScoreBinding bind(@NonNull View rootView) {
    // Checked explicitly because nothing else here dereferences rootView, and casting null
    // succeeds in Java, so without this a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new ContentBestScoreBinding((RelativeLayout) rootView);
  }
}
