/*
 * Stand-in for FamiliarRecyclerView (cn.iwgang), which no package registry serves: a RecyclerView
 * that reports taps on its item views. Only the members this app calls are here.
 */
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FamiliarRecyclerView extends RecyclerView {
    private OnItemClickListener onItemClickListener;

    public FamiliarRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FamiliarRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Every item view that appears gets a click listener reporting its adapter position.
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> {
                    int position = getChildAdapterPosition(v);
                    if (onItemClickListener != null && position != NO_POSITION) {
                        onItemClickListener.onItemClick(FamiliarRecyclerView.this, v, position);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position);
    }
}
