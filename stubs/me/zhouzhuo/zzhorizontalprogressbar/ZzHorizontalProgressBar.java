package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ZzHorizontalProgressBar library (no registry here serves it): a bar that fills
 * progress / max of its width.
 */
public class ZzHorizontalProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        // The colours are fixed here and the bar's own XML attributes are ignored, unlike the
        // library, which reads them.
        paint.setColor(Color.parseColor("#E6E6E6"));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        if (max > 0 && progress > 0) {
            paint.setColor(Color.parseColor("#2D9CF0"));
            canvas.drawRoundRect(0, 0, getWidth() * Math.min(progress, max) / (float) max, getHeight(), radius, radius, paint);
        }
    }
}
