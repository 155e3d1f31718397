package com.tools.charge;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A battery filled to its power (0 to 100). Between startAnim and stopAnim a lighter band rises
 * through the filled part.
 */
public class BatteryView extends View {
    /**
     * The cap takes 6% of the height: at 200 px that is 12 px.
     */
    private static final float CAP_HEIGHT_RATIO = 0.06f;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float power;
    private float phase;
    private ValueAnimator animator;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6f);
        framePaint.setColor(Color.parseColor("#555555"));
        fillPaint.setColor(Color.parseColor("#229E48"));
        bandPaint.setColor(Color.parseColor("#7FD69A"));
    }

    public void setPower(float power) {
        // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.power = Math.max(0f, Math.min(100f, power));
        invalidate();
    }

    public void startAnim() {
        // Stopping first keeps repeated starts from leaving two animators running.
        stopAnim();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            // Phase runs linearly from 0 to 1 every 1.5 s and starts over.
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // With the phase reset and no animator, the band is not drawn, and the next start begins
        // at the bottom.
        phase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // An infinite animator would keep invalidating the view after it leaves the window.
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float cap = h * CAP_HEIGHT_RATIO;
        // The stroke is centred on its path, so insetting by the stroke width keeps the frame
        // inside the view. The fill is inset twice as far to leave a gap.
        float inset = framePaint.getStrokeWidth();
        // The cap spans the middle 30% of the width.
        rect.set(w * 0.35f, 0, w * 0.65f, cap);
        canvas.drawRect(rect, fillPaint);
        rect.set(inset, cap, w - inset, h - inset);
        canvas.drawRoundRect(rect, 12f, 12f, framePaint);
        float bodyTop = cap + inset * 2;
        float bodyBottom = h - inset * 2;
        // Example: h=200, cap=12, inset=6 give bodyTop=24 and bodyBottom=188. At power 50,
        // top=188-164*0.5=106.
        float top = bodyBottom - (bodyBottom - bodyTop) * power / 100f;
        rect.set(inset * 2, top, w - inset * 2, bodyBottom);
        canvas.drawRect(rect, fillPaint);
        if (animator != null && power > 0) {
            // The band is 15% of the filled height. Its top climbs from bodyBottom at phase 0 to
            // top at phase 1 and is clipped at the fill's top.
            float bandHeight = (bodyBottom - top) * 0.15f;
            float bandTop = bodyBottom - (bodyBottom - top) * phase;
            rect.set(inset * 2, Math.max(top, bandTop - bandHeight), w - inset * 2, bandTop);
            canvas.drawRect(rect, bandPaint);
        }
    }
}
