package com.utils.library.widget.dialogPop;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet dialog that may be given a fixed window size and may drop its window background.
 */
public class StrongBottomSheetDialog extends BottomSheetDialog {
    /**
     * 0 unless the width and height constructor set them.
     */
    private int width;
    private int height;

    public StrongBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    /** width and height in pixels; 0 keeps the default size. */
    public StrongBottomSheetDialog(@NonNull Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
    }

    public StrongBottomSheetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public StrongBottomSheetDialog(@NonNull Context context, boolean cancelable,
                                   @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Applied on each show, after super.onStart. Both sizes must be positive; one alone is ignored
     * and the default size stays.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null && width > 0 && height > 0) {
            window.setLayout(width, height);
        }
    }

    /** Clears the window background, so only the content's own background shows. */
    public void setNonBackground() {
        // Without a window there is nothing to clear, and the call does nothing.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
