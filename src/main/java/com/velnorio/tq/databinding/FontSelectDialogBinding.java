package com.velnorio.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnorio.tq.R;

/**
 * Holds the views of R.layout.font_select_dialog. contentLayout is looked up by id apart from the
 * root field; findViewById also matches the root itself if it carries that id.
 */
public final class FontSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout fadsLayout;

  @NonNull
  public final AppCompatSeekBar progress;

  @NonNull
  public final TextView txtBig;

  @NonNull
  public final TextView txtNormal;

  @NonNull
  public final TextView txtSmall;

  private FontSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnYes, @NonNull ConstraintLayout contentLayout,
      @NonNull RelativeLayout fadsLayout, @NonNull AppCompatSeekBar progress,
      @NonNull TextView txtBig, @NonNull TextView txtNormal, @NonNull TextView txtSmall) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.contentLayout = contentLayout;
    this.fadsLayout = fadsLayout;
    this.progress = progress;
    this.txtBig = txtBig;
    this.txtNormal = txtNormal;
    this.txtSmall = txtSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is left to the check below, so the
    // returned binding wraps the inflated root either way.
    View root = inflater.inflate(R.layout.font_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontSelectDialogBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so the failure path names exactly the view
    // that was absent.
    int id;
    // Checks run in this order and stop at the first missing view.
    missingId: {
      id = R.id.btn_yes;
      AppCompatButton btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fadsLayout;
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      // The declared type fixes the expected widget class. A view with this id but of another
      // class throws ClassCastException on this assignment, not a missing-id error.
      AppCompatSeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_big;
      TextView txtBig = rootView.findViewById(id);
      if (txtBig == null) {
        break missingId;
      }

      id = R.id.txt_normal;
      TextView txtNormal = rootView.findViewById(id);
      if (txtNormal == null) {
        break missingId;
      }

      id = R.id.txt_small;
      TextView txtSmall = rootView.findViewById(id);
      if (txtSmall == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise this cast throws ClassCastException.
      return new FontSelectDialogBinding((ConstraintLayout) rootView, btnYes, contentLayout,
          fadsLayout, progress, txtBig, txtNormal, txtSmall);
    }
    // Reached only after a break; reports the resource entry name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
