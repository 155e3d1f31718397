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
 * Holds the three text views of R.layout.item_ledger_group, all guaranteed non-null by bind.
 */
public final class ItemLedgerGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDay;

  @NonNull
  public final TextView itemOutMoney;

  private ItemLedgerGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemDate,
      @NonNull TextView itemDay, @NonNull TextView itemOutMoney) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemOutMoney = itemOutMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedgerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedgerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below so the binding wraps the inflated root. The parent
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.item_ledger_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedgerGroupBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failure reports exactly which of the three views was absent.
    int id;
    missingId: {
      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_day;
      TextView itemDay = rootView.findViewById(id);
      if (itemDay == null) {
        break missingId;
      }

      id = R.id.item_out_money;
      TextView itemOutMoney = rootView.findViewById(id);
      if (itemOutMoney == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout, otherwise ClassCastException.
      return new ItemLedgerGroupBinding((ConstraintLayout) rootView, itemDate, itemDay,
          itemOutMoney);
    }
    // Only a break reaches here; the message names the missing id's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
