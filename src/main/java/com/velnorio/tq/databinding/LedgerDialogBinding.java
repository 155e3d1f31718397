package com.velnorio.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnorio.tq.R;

/**
 * Holds the views of R.layout.ledger_dialog; every field is non-null because bind refuses to build
 * an instance while any of them is missing.
 */
public final class LedgerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final AppCompatEditText editMoney;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView title;

  private LedgerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ConstraintLayout editLayout, @NonNull AppCompatEditText editMoney,
      @NonNull ImageView imgClose, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.editLayout = editLayout;
    this.editMoney = editMoney;
    this.imgClose = imgClose;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedgerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ledger_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgerDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_money;
      AppCompatEditText editMoney = rootView.findViewById(id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LedgerDialogBinding((ConstraintLayout) rootView, btnOk, editLayout, editMoney,
          imgClose, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
