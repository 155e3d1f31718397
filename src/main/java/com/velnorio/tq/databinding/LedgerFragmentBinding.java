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
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

/**
 * Holds the views of R.layout.ledger_fragment; the root must be a ConstraintLayout and all nine
 * children must be present, or bind throws.
 */
public final class LedgerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final CRecyclerViewLayout recyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtEditTxt;

  @NonNull
  public final TextView txtOutContent;

  @NonNull
  public final TextView txtOutMoney;

  @NonNull
  public final TextView txtSurplus;

  private LedgerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAdd,
      @NonNull CRecyclerViewLayout recyclerView, @NonNull ConstraintLayout topLayout,
      @NonNull TextView topTitle, @NonNull TextView txtBalance, @NonNull TextView txtEditTxt,
      @NonNull TextView txtOutContent, @NonNull TextView txtOutMoney, @NonNull TextView txtSurplus) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.txtBalance = txtBalance;
    this.txtEditTxt = txtEditTxt;
    this.txtOutContent = txtOutContent;
    this.txtOutMoney = txtOutMoney;
    this.txtSurplus = txtSurplus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedgerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view as the layout root, not
    // the parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ledger_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgerFragmentBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first miss, so with several views absent only the
    // earliest one is reported.
    int id;
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      // findViewById searches the whole subtree and returns the first match, so a second view with
      // this id anywhere in the layout could be bound instead.
      id = R.id.recyclerView;
      CRecyclerViewLayout recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = rootView.findViewById(id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_edit_txt;
      TextView txtEditTxt = rootView.findViewById(id);
      if (txtEditTxt == null) {
        break missingId;
      }

      id = R.id.txt_out_content;
      TextView txtOutContent = rootView.findViewById(id);
      if (txtOutContent == null) {
        break missingId;
      }

      id = R.id.txt_out_money;
      TextView txtOutMoney = rootView.findViewById(id);
      if (txtOutMoney == null) {
        break missingId;
      }

      id = R.id.txt_surplus;
      TextView txtSurplus = rootView.findViewById(id);
      if (txtSurplus == null) {
        break missingId;
      }

      // This cast runs only after every child is found, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      return new LedgerFragmentBinding((ConstraintLayout) rootView, imgAdd, recyclerView, topLayout,
          topTitle, txtBalance, txtEditTxt, txtOutContent, txtOutMoney, txtSurplus);
    }
    // getResourceName gives the full "package:type/entry" name, which is readable in a crash log
    // where the raw int id is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
