package com.velnorio.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnorio.tq.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

/**
 * Holds R.layout.safety_fragment. The root must be a ConstraintLayout, and all six children are
 * required.
 */
public final class SafetyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CRecyclerViewLayout recyclerView;

  @NonNull
  public final AppCompatTextView riskCountText;

  @NonNull
  public final AppCompatTextView riskRemind;

  @NonNull
  public final AppCompatTextView riskUnit;

  @NonNull
  public final AppCompatImageView riskZanIcon;

  @NonNull
  public final ConstraintLayout toplayout;

  private SafetyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CRecyclerViewLayout recyclerView, @NonNull AppCompatTextView riskCountText,
      @NonNull AppCompatTextView riskRemind, @NonNull AppCompatTextView riskUnit,
      @NonNull AppCompatImageView riskZanIcon, @NonNull ConstraintLayout toplayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.riskCountText = riskCountText;
    this.riskRemind = riskRemind;
    this.riskUnit = riskUnit;
    this.riskZanIcon = riskZanIcon;
    this.toplayout = toplayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so that bind receives the layout root,
    // not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.safety_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentBinding bind(@NonNull View rootView) {
    // Lookups stop at the first miss. If recyclerView and toplayout are both absent, only
    // recyclerView is named.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findViewById returns whatever view has this id. The assignment casts it, so a view of
      // another type with this id throws ClassCastException instead of the missing-view error.
      CRecyclerViewLayout recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.risk_count_text;
      AppCompatTextView riskCountText = rootView.findViewById(id);
      if (riskCountText == null) {
        break missingId;
      }

      id = R.id.riskRemind;
      AppCompatTextView riskRemind = rootView.findViewById(id);
      if (riskRemind == null) {
        break missingId;
      }

      id = R.id.riskUnit;
      AppCompatTextView riskUnit = rootView.findViewById(id);
      if (riskUnit == null) {
        break missingId;
      }

      id = R.id.riskZanIcon;
      AppCompatImageView riskZanIcon = rootView.findViewById(id);
      if (riskZanIcon == null) {
        break missingId;
      }

      id = R.id.toplayout;
      ConstraintLayout toplayout = rootView.findViewById(id);
      if (toplayout == null) {
        break missingId;
      }

      // A wrong root type throws ClassCastException only after every child lookup has succeeded.
      return new SafetyFragmentBinding((ConstraintLayout) rootView, recyclerView, riskCountText,
          riskRemind, riskUnit, riskZanIcon, toplayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
