package com.velnorio.tq.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnorio.tq.R;
import com.velnorio.tq.databinding.LedgerDialogBinding;
import com.velnorio.tq.utils.DecimalDigitsInputFilter;
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog;

public class LedgerDialog extends StrongBottomSheetDialog {
    private LedgerDialogBinding binding;
    private LedgerViewClickListener listener;

    public LedgerDialog(@NonNull Context context) {
        super(context);
    }

    public LedgerDialog(@NonNull Context context, int width, int height) {
        super(context, width, height);
    }

    public LedgerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public LedgerDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Must be set before OK is tapped, because the click handler calls the listener without a null
     * check.
     */
    public void setButtonOkClickListener(LedgerViewClickListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only after onCreate runs, so the binding is null until the dialog is first
        // shown.
        binding = LedgerDialogBinding.inflate(getLayoutInflater());
        ConstraintLayout layout = binding.getRoot();
        setContentView(layout);
        // The params exist only after setContentView attaches the root, so this order is required.
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Fixes the sheet at 60% of the screen height, e.g. 2400 px gives 1440 px.
        int dialogHeight = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.60D);
        layoutParams.height = dialogHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layout.setLayoutParams(layoutParams);
        setNonBackground();
        // Clears the sheet container's background so that only this layout's own background shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);

        binding.editMoney.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(20, 2)});

        binding.btnOk.setOnClickListener(v -> {
            String money = binding.editMoney.getText().toString();
            // With empty input the tap does nothing and the dialog stays open.
            if(money != null && money.length() > 0) {
                // Cleared before the callback so the next show starts empty. The listener still
                // gets the text captured above.
                binding.editMoney.setText("");
                listener.buttonOKClickListener(money);
                dismiss();
            }
        });

        binding.imgClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    public interface LedgerViewClickListener {
        void buttonOKClickListener(String money);
    }
}
