package com.velnorio.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnorio.tq.R;

/**
 * Holds the image and two text views of R.layout.item_ledger_content. All three fields are
 * non-null once an instance exists.
 */
public final class ItemLedgerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTxtMoney;

  @NonNull
  public final TextView itemTxtTitle;

  private ItemLedgerContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemTxtMoney, @NonNull TextView itemTxtTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTxtMoney = itemTxtMoney;
    this.itemTxtTitle = itemTxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedgerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedgerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is always the layout's own root. With attach false,
    // the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_ledger_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedgerContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing one. The id variable keeps that
    // one's id for the error message.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_txt_money;
      TextView itemTxtMoney = rootView.findViewById(id);
      if (itemTxtMoney == null) {
        break missingId;
      }

      id = R.id.item_txt_title;
      TextView itemTxtTitle = rootView.findViewById(id);
      if (itemTxtTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new ItemLedgerContentBinding((ConstraintLayout) rootView, itemImg, itemTxtMoney,
          itemTxtTitle);
    }
    // Reached only through a break; reports the resource entry name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
