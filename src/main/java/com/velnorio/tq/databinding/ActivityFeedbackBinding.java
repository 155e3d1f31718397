package com.velnorio.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnorio.tq.R;

/**
 * Holds the views of R.layout.activity_feedback, each looked up once so callers read fields
 * instead of calling findViewById again. Every field is non-null, since the private constructor is
 * reached only from bind after all lookups succeed.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fadsLayout;

  @NonNull
  public final EditText feedContent;

  @NonNull
  public final TextView feedContentCount;

  @NonNull
  public final EditText feedLink;

  @NonNull
  public final Button sortClean;

  @NonNull
  public final Button sortDelete;

  @NonNull
  public final Button sortOther;

  @NonNull
  public final Button sortStuck;

  @NonNull
  public final Button sortSuggest;

  @NonNull
  public final TextView subChannel;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fadsLayout, @NonNull EditText feedContent,
      @NonNull TextView feedContentCount, @NonNull EditText feedLink, @NonNull Button sortClean,
      @NonNull Button sortDelete, @NonNull Button sortOther, @NonNull Button sortStuck,
      @NonNull Button sortSuggest, @NonNull TextView subChannel) {
    this.rootView = rootView;
    this.fadsLayout = fadsLayout;
    this.feedContent = feedContent;
    this.feedContentCount = feedContentCount;
    this.feedLink = feedLink;
    this.sortClean = sortClean;
    this.sortDelete = sortDelete;
    this.sortOther = sortOther;
    this.sortStuck = sortStuck;
    this.sortSuggest = sortSuggest;
    this.subChannel = subChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it. Attaching happens
    // separately below, so the binding always wraps the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on failure, it names the view that was absent rather than
    // the last one found.
    int id;
    // Views are checked in this order, and the first absent one ends the block without running the
    // later lookups.
    missingId: {
      id = R.id.fadsLayout;
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      id = R.id.feed_content;
      EditText feedContent = rootView.findViewById(id);
      if (feedContent == null) {
        break missingId;
      }

      id = R.id.feed_content_count;
      TextView feedContentCount = rootView.findViewById(id);
      if (feedContentCount == null) {
        break missingId;
      }

      id = R.id.feed_link;
      EditText feedLink = rootView.findViewById(id);
      if (feedLink == null) {
        break missingId;
      }

      id = R.id.sort_clean;
      Button sortClean = rootView.findViewById(id);
      if (sortClean == null) {
        break missingId;
      }

      id = R.id.sort_delete;
      Button sortDelete = rootView.findViewById(id);
      if (sortDelete == null) {
        break missingId;
      }

      id = R.id.sort_other;
      Button sortOther = rootView.findViewById(id);
      if (sortOther == null) {
        break missingId;
      }

      id = R.id.sort_stuck;
      Button sortStuck = rootView.findViewById(id);
      if (sortStuck == null) {
        break missingId;
      }

      id = R.id.sort_suggest;
      Button sortSuggest = rootView.findViewById(id);
      if (sortSuggest == null) {
        break missingId;
      }

      id = R.id.subChannel;
      TextView subChannel = rootView.findViewById(id);
      if (subChannel == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFeedbackBinding((LinearLayout) rootView, fadsLayout, feedContent,
          feedContentCount, feedLink, sortClean, sortDelete, sortOther, sortStuck, sortSuggest,
          subChannel);
    }
    // Reached only through a break. The exception message carries the resource entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
