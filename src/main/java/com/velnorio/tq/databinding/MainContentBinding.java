package com.velnorio.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.velnorio.tq.R;
import com.velnorio.tq.widget.viewpager.NoAnimationViewPager;

/**
 * Holds the views of R.layout.main_content. The root must be a LinearLayout, and it is also
 * exposed as llMainContainer.
 */
public final class MainContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RelativeLayout fadsLayout;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final NoAnimationViewPager mainViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  private MainContentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView close,
      @NonNull RelativeLayout fadsLayout, @NonNull LinearLayout llMainContainer,
      @NonNull Toolbar mToolbar, @NonNull NoAnimationViewPager mainViewPager,
      @NonNull TabLayout tabLayout, @NonNull AppCompatImageView toolbarBack,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.close = close;
    this.fadsLayout = fadsLayout;
    this.llMainContainer = llMainContainer;
    this.mToolbar = mToolbar;
    this.mainViewPager = mainViewPager;
    this.tabLayout = tabLayout;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is this layout, not the parent. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports exactly the view that was absent, in the order
    // written here.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fadsLayout;
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      // llMainContainer is the root itself, cast rather than looked up, so id keeps fadsLayout's
      // value and this step can never break. A root of another type throws ClassCastException
      // here, before the toolbar lookups run.
      LinearLayout llMainContainer = (LinearLayout) rootView;

      id = R.id.m_toolbar;
      Toolbar mToolbar = rootView.findViewById(id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      NoAnimationViewPager mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      AppCompatImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new MainContentBinding((LinearLayout) rootView, close, fadsLayout, llMainContainer,
          mToolbar, mainViewPager, tabLayout, toolbarBack, toolbarTitle);
    }
    // Converts the int id into its resource name so that the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
