/*
 * ImageView that clips its drawing to a rectangle with rounded corners.
 */
package cn.com.gallavik.yunongtong.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片，圆角 8dp
 */
public class RoundImageView extends AppCompatImageView {

    private Path path = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 8dp converted to pixels, so at density 3 it is 24px.
        float radius = 8 * getResources().getDisplayMetrics().density;
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw keeps the image inside the rounded shape. The shared path
        // is reset on each draw.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
