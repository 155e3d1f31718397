package com.velnorio.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnorio.tq.R;

/**
 * Binds the views of security_entry_title_view_layout. The layout root must be a ConstraintLayout,
 * or bind throws a ClassCastException.
 */
public final class SecurityEntryTitleViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView securityEntryTitle;

  private SecurityEntryTitleViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView securityEntryTitle) {
    this.rootView = rootView;
    this.securityEntryTitle = securityEntryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityEntryTitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityEntryTitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only layout params; the view is added
    // by hand below when asked.
    View root = inflater.inflate(R.layout.security_entry_title_view_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityEntryTitleViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.security_entry_title;
      TextView securityEntryTitle = rootView.findViewById(id);
      // A missing view jumps past the labelled block, so a single throw site reports whichever id
      // failed.
      if (securityEntryTitle == null) {
        break missingId;
      }

      return new SecurityEntryTitleViewLayoutBinding((ConstraintLayout) rootView,
          securityEntryTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
