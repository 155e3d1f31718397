package com.velnorio.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnorio.tq.R;

/**
 * Holds R.layout.security_entry_item_view_layout. The root must be a ConstraintLayout, and all
 * five children are required.
 */
public final class SecurityEntryItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividing;

  @NonNull
  public final TextView securityAction;

  @NonNull
  public final TextView securityContent;

  @NonNull
  public final AppCompatImageView securityImage;

  @NonNull
  public final TextView securityTitle;

  private SecurityEntryItemViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividing, @NonNull TextView securityAction, @NonNull TextView securityContent,
      @NonNull AppCompatImageView securityImage, @NonNull TextView securityTitle) {
    this.rootView = rootView;
    this.dividing = dividing;
    this.securityAction = securityAction;
    this.securityContent = securityContent;
    this.securityImage = securityImage;
    this.securityTitle = securityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityEntryItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityEntryItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added, so that bind gets the layout root rather than the
    // parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.security_entry_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityEntryItemViewLayoutBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that the exception names the first absent view in this
    // order.
    int id;
    missingId: {
      id = R.id.dividing;
      // dividing is typed as plain View, so any view kind with this id is accepted. The other
      // fields throw ClassCastException at assignment if their view has another type.
      View dividing = rootView.findViewById(id);
      if (dividing == null) {
        break missingId;
      }

      id = R.id.security_action;
      TextView securityAction = rootView.findViewById(id);
      if (securityAction == null) {
        break missingId;
      }

      id = R.id.security_content;
      TextView securityContent = rootView.findViewById(id);
      if (securityContent == null) {
        break missingId;
      }

      id = R.id.security_image;
      AppCompatImageView securityImage = rootView.findViewById(id);
      if (securityImage == null) {
        break missingId;
      }

      id = R.id.security_title;
      TextView securityTitle = rootView.findViewById(id);
      if (securityTitle == null) {
        break missingId;
      }

      // The root is cast last, after all five children are found, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new SecurityEntryItemViewLayoutBinding((ConstraintLayout) rootView, dividing,
          securityAction, securityContent, securityImage, securityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
