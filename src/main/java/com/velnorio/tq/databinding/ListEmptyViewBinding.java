package com.velnorio.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnorio.tq.R;

/**
 * The layout is a single ConstraintLayout and tvEmpty is that root itself, so bind does no lookup
 * and has no missing-id path.
 */
public final class ListEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tvEmpty;

  private ListEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyViewBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail first, this check is what stops a null root; the exception
    // names only "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout tvEmpty = (ConstraintLayout) rootView;

    return new ListEmptyViewBinding((ConstraintLayout) rootView, tvEmpty);
  }
}
