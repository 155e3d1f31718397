package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.utils.library.R;

/**
 * Holds the views of R.layout.include_mtoolbar. The root Toolbar is also exposed as mToolbar.
 */
public final class IncludeMtoolbarBinding implements ViewBinding {
  /**
   * Refers to the same Toolbar as mToolbar.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView toolbarAction;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeMtoolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar mToolbar,
      @NonNull TextView toolbarAction, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.mToolbar = mToolbar;
    this.toolbarAction = toolbarAction;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMtoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMtoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the parent's layout params apply; it is
    // added afterwards only if asked. attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_mtoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMtoolbarBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so the exception names the view that was missing.
    int id;
    // Any missing view breaks out of this block to the throw below.
    missingId: {
      // The root is the toolbar itself; an include may give it another id.
      Toolbar mToolbar = (Toolbar) rootView;

      id = R.id.toolbar_action;
      TextView toolbarAction = rootView.findViewById(id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when the action, back and title views are all present.
      return new IncludeMtoolbarBinding((Toolbar) rootView, mToolbar, toolbarAction, toolbarBack,
          toolbarTitle);
    }
    // getResourceName gives the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
