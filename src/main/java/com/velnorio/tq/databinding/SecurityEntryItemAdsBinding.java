package com.velnorio.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnorio.tq.R;

/**
 * Holds R.layout.security_entry_item_ads. The root must be a LinearLayout, and its one required
 * child is the RelativeLayout llAds.
 */
public final class SecurityEntryItemAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llAds;

  private SecurityEntryItemAdsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llAds) {
    this.rootView = rootView;
    this.llAds = llAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityEntryItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityEntryItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.security_entry_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityEntryItemAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_ads;
      RelativeLayout llAds = rootView.findViewById(id);
      if (llAds == null) {
        break missingId;
      }

      // This cast runs after llAds is found, so a wrong root type throws ClassCastException
      // instead.
      return new SecurityEntryItemAdsBinding((LinearLayout) rootView, llAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
