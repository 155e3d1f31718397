package com.velnorio.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.velnorio.tq.R;

/**
 * The root DrawerLayout is exposed twice, through getRoot() and through drawerLayout, and both
 * refer to the same object.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MainContentBinding mainContent;

  @NonNull
  public final NavHeaderMainBinding navHeaderMain;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull MainContentBinding mainContent, @NonNull NavHeaderMainBinding navHeaderMain) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.navHeaderMain = navHeaderMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the root itself is the drawer. A root of any other type fails
      // on this cast before any id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_content;
      // Both includes are found by their include ids and wrapped in their own bindings. A view
      // missing inside one of them throws from that binding's bind, not from here.
      View mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }
      MainContentBinding binding_mainContent = MainContentBinding.bind(mainContent);

      id = R.id.nav_header_main;
      View navHeaderMain = rootView.findViewById(id);
      if (navHeaderMain == null) {
        break missingId;
      }
      NavHeaderMainBinding binding_navHeaderMain = NavHeaderMainBinding.bind(navHeaderMain);

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, binding_mainContent,
          binding_navHeaderMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
