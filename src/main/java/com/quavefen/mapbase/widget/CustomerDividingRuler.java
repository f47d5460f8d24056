/*
 * Draws a horizontal ruler. It has one major tick and label per string given to setData, optional
 * evenly spaced minor ticks inside each gap, and an optional connecting line highlighted up to the
 * selection. A thumb bitmap sits at the selected point, with text from a listener. Tick positions
 * are built lazily in onDraw from the measured width, so a draw must happen before onTouchEvent or
 * selectNext, which read them. Touches snap the x coordinate to a major index and a minor step;
 * the thumb animates on press and follows directly while dragging.
 */
package com.quavefen.mapbase.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quavefen.mapbase.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 通用标尺刻度控件
 */

public class CustomerDividingRuler extends View {


    /**
     * 标签
     */
    public List<String> labels;
    /**
     * 分割
     */
    public List<Float> positions;
    /**
     * Drawn at the top-left instead of the ruler when labels is null or empty.
     */
    public String emptyText = "无数据";


    public Paint textPaint;
    public Paint checkedPaint;
    public Paint grayPaint;
    /**
     * Scratch rectangle reused for text measurement in onDraw and setData.
     */
    public Rect textBounds;

    /**
     * 刻度线高
     */
    public float tickLength = 21F;

    /**
     * Horizontal inset before the first major tick. setData grows it to at least half the first
     * label, half the thumb and half a sample text width, so none of them is clipped at the edge.
     */
    public float startPadding;
    public float endPadding;
    /**
     * 标尺的偏移
     */
    public float lineTopOffset;

    public float textSize = 30F;

    /**
     * 滑块
     */
    public Bitmap thumbBitmap;
    /**
     * Left edge of the thumb bitmap; zero means not placed yet, and onDraw then derives it from
     * the selection.
     */
    public float thumbX;
    /**
     * X of the thumb text, centered there because checkedPaint copies the center alignment of
     * textPaint; zero likewise means not placed yet.
     */
    public float thumbTextX;
    /**
     * 细刻度
     */
    public List<Float> subPositions;
    /**
     * 细刻度线高
     */
    public float subTickLength = 10F;
    /**
     * 等分数
     */
    public int subDivideCount = 3;

    /**
     * 画横线
     */
    public boolean drawLinkLine = false;
    /**
     * 是否划分细刻度
     */
    public boolean drawSubDivideLine = false;
    /**
     * 滑块位置
     */
    public int thumbY;
    /**
     * 滑块高度
     */
    public int thumbHeight = 27;
    /**
     * 滑块宽度
     */
    public int thumbWidth = 15;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (labels == null || labels.isEmpty()) {
            textPaint.getTextBounds(emptyText, 0, emptyText.length(), textBounds);
            canvas.drawText(emptyText, 0, -textBounds.top, textPaint);
            return;
        }
        float width = getMeasuredWidth() - endPadding - startPadding;

        // Major positions are offsets from startPadding, e.g. a usable width of 300 with four
        // labels gives interval 100 and offsets 0, 100, 200, 300. setData clears them so the next
        // draw rebuilds them.
        if (positions == null) {
            int count = labels.size();
            float interval = width / (count - 1);
            List<Float> positions = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                positions.add(i * interval);
            }
            this.positions = positions;
        }

        // Minor positions are offsets within one major gap, shared by every gap: interval 100 with
        // subDivideCount 3 gives four steps of 25, so 0, 25, 50, 75. Only setSubDivideCount clears
        // them.
        if (subPositions == null) {

            int countA = labels.size();
            float intervalA = width / (countA - 1);
            List<Float> positionsA = new ArrayList<>();

            int countB = subDivideCount + 1;
            float intervalB = intervalA / countB;

            for (int i = 0; i < countB; i++) {
                positionsA.add(i * intervalB);
            }
            subPositions = positionsA;
        }

        // Centers the thumb on the selected tick plus minor offset by subtracting half the bitmap
        // width.
        if (thumbX == 0) {
            thumbX = positions.get(selectedIndex) + startPadding + subPositions.get(selectedSubIndex) - thumbBitmap.getWidth() * 1f / 2;
        }

        // 画横线
        for (int i = 0; i < positions.size(); i++) {
            // This first pass draws only the connecting segments so the ticks from the next loop
            // sit on top; segments ending at or before the selected index use checkedPaint, the
            // rest grayPaint.
            float refX = positions.get(i);
            float tickY = tickLength + lineTopOffset;
            if (i != 0 && drawLinkLine) {
                float prevRefX = positions.get(i - 1);
                if (i <= selectedIndex) {
                    canvas.drawLine(startPadding + prevRefX, tickY, startPadding + refX, tickY, checkedPaint);
                } else {
                    canvas.drawLine(startPadding + prevRefX, tickY, startPadding + refX, tickY, grayPaint);
                }

            }
        }

        for (int i = 0; i < positions.size(); i++) {
            float refX = positions.get(i);
            float tickX = refX + startPadding;
            float tickY = tickLength + lineTopOffset;
            // Each tick runs down from lineTopOffset by tickLength, with the label baseline one
            // textSize below its end; ticks up to the selection are highlighted only while the
            // link line is shown.
            canvas.drawLine(tickX, lineTopOffset, tickX, tickY, i <= selectedIndex && drawLinkLine ? checkedPaint : textPaint);
            // 文字
            canvas.drawText(labels.get(i), tickX, tickY + textSize, textPaint);

            // 子刻度
            if (drawSubDivideLine) {
                // The last major tick has no gap after it, so no minor ticks follow it.
                if (i != positions.size() - 1) {
                    for (Float sub : subPositions) {
                        // Offset 0 coincides with the major tick and is skipped; minor ticks rise
                        // from the bottom of the major tick by subTickLength.
                        if (sub != 0) {
                            canvas.drawLine(tickX + sub, tickY - subTickLength, tickX + sub, tickY, textPaint);
                        }
                    }
                }
            }
        }

        // 画滑块
        canvas.drawBitmap(thumbBitmap, thumbX, thumbY, textPaint);
        int position = selectedIndex;
        int subIndex = selectedSubIndex;

        // Thumb text is drawn only with a listener, its baseline at thumbY, which is also the top
        // of the bitmap, so the text sits above the thumb.
        if (divideListener != null) {
            if (thumbTextX == 0) {
                thumbTextX = positions.get(position) + startPadding + subPositions.get(subIndex);
            }
            canvas.drawText(divideListener.getThumbText(new SelectedPoint(position, subIndex, labels.get(position))), thumbTextX, thumbY, checkedPaint);
        }
    }

    public int selectedIndex = 0;
    public int selectedSubIndex = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        //获取到手指处的横坐标
        float x = event.getX();
        SelectedPoint selectedPoint;
        // Touches left of the first tick select the first point. Otherwise index is the last major
        // tick whose absolute x is not right of the finger: startPadding 20 and offsets 0, 100,
        // 200, 300 with x 145 give index 1.
        if (x < startPadding) {
            selectedPoint = new SelectedPoint(0, 0, labels.get(0));
        } else {
            int index = 0;
            for (int i = 0; i < positions.size(); i++) {
                if (x < positions.get(i) + startPadding) {
                    break;
                }
                index = i;
            }

            // Same scan for the minor step from that tick: offsets 0, 25, 50, 75 put steps at 120,
            // 145, 170, 195, so x 145 gives subIndex 1. On the last tick, or with minor ticks
            // hidden, it stays 0.
            int subIndex = 0;
            if (drawSubDivideLine) {
                for (int i = 0; i < subPositions.size(); i++) {
                    if (index == positions.size() - 1) {
                        break;
                    }
                    if (x < positions.get(index) + startPadding + subPositions.get(i)) {
                        break;
                    }
                    subIndex = i;
                }
            }
            selectedPoint = new SelectedPoint(index, subIndex, labels.get(index));
        }

        selectedIndex = selectedPoint.index;
        selectedSubIndex = selectedPoint.subIndex;

        float targetX = positions.get(selectedIndex) + startPadding + subPositions.get(selectedSubIndex) - thumbBitmap.getWidth() * 1f / 2;


        // A press animates to the snapped point, a drag jumps there and redraws; other actions
        // only update the selection. Returning true keeps the rest of the gesture coming here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                animateThumbTo(targetX);
                break;
            case MotionEvent.ACTION_MOVE:
                thumbX = targetX;
                thumbTextX = thumbX + thumbBitmap.getWidth() * 1f / 2;
                invalidate();
                break;
        }

        return true;
    }

    /**
     * initSizes must run before initPaints, which reads textSize and the thumb size.
     */
    public CustomerDividingRuler(Context context) {
        super(context);
        initSizes(context);
        initPaints();
    }

    public CustomerDividingRuler(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSizes(context);
        initPaints();

    }

    /**
     * checkedPaint and grayPaint copy textPaint and change only the color, so all three share
     * stroke width, text size and center alignment.
     */
    public final void initPaints() {
        this.textPaint = new Paint();

        this.textPaint.setStrokeCap(Paint.Cap.ROUND);
        this.textPaint.setColor(Color.parseColor("#8A8C94"));
        this.textPaint.setTextSize(textSize);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setDither(true);
        this.textPaint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(), 1.5F));
        this.textPaint.setTextAlign(Paint.Align.CENTER);


        //选中字体色
        this.checkedPaint = new Paint(textPaint);
        this.checkedPaint.setColor(Color.parseColor("#0268FB"));

        this.grayPaint = new Paint(textPaint);
        this.grayPaint.setColor(Color.parseColor("#E8EAEE"));

        this.textBounds = new Rect();
        BitmapFactory.Options options = new BitmapFactory.Options();
        //设置缩放不启用
        options.inScaled = false;
        // The resource is decoded unscaled, then scaled by a matrix to exactly thumbWidth by
        // thumbHeight pixels; the source is recycled once the scaled copy exists.
        Bitmap src = BitmapFactory.decodeResource(getResources(), R.drawable.ic_timeline_point, options);
        // 得到Bitmap的宽高
        int width = src.getWidth();
        int height = src.getHeight();

        float scaleWidth = ((float) thumbWidth) / width;
        float scaleHeight = ((float) thumbHeight) / height;
        // 创建操作图片的Matrix对象
        Matrix matrix = new Matrix();
        // 缩放图片操作
        matrix.postScale(scaleWidth, scaleHeight);
        //获得新的bitmap
        Bitmap bitmap = Bitmap.createBitmap(src, 0, 0, width, height, matrix, false);
        src.recycle();
        this.thumbBitmap = bitmap;
    }

    /**
     * Interpolates thumbX over 200 ms from its current value, keeping thumbTextX at the thumb
     * center and redrawing each frame.
     */
    public final void animateThumbTo(final float targetX) {
        ValueAnimator animator = ValueAnimator.ofFloat(thumbX, targetX);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                thumbX = (float) animation.getAnimatedValue();
                thumbTextX = thumbX + thumbBitmap.getWidth() * 1f / 2;
                CustomerDividingRuler.this.invalidate();
            }
        });
        animator.setDuration(200);
        animator.start();
    }

    public final void initSizes(Context context) {
        this.tickLength = AutoSizeUtils.dp2px(context, 7);
        this.textSize = AutoSizeUtils.sp2px(context, 10F);
        this.subTickLength = AutoSizeUtils.dp2px(context, 3.3f);
        this.thumbHeight = AutoSizeUtils.dp2px(context, 9F);
        this.thumbWidth = AutoSizeUtils.dp2px(context, 5F);
    }

    /**
     * Moves to the next major tick, wrapping from last to first, and keeps the minor step; without
     * animation only selectedIndex changes and thumbX keeps its value.
     */
    public void selectNext(boolean animation) {
        int curIndex = selectedIndex;
        curIndex++;
        if (curIndex > positions.size() - 1) {
            selectedIndex = 0;
        } else {
            selectedIndex = curIndex;
        }
        float targetX = positions.get(selectedIndex) + startPadding + subPositions.get(selectedSubIndex) - thumbBitmap.getWidth() * 1f / 2;
        if (animation) {
            animateThumbTo(targetX);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (thumbBitmap != null && !thumbBitmap.isRecycled()) {
            thumbBitmap.recycle();
        }
    }

    /**
     * labels needs at least one entry, since the first and last are measured for the paddings.
     */
    public void setData(List<String> labels) {
        this.positions = null;
        this.labels = labels;
        startPadding = textPaint.measureText(labels.get(0)) / 2;
        endPadding = textPaint.measureText(labels.get(labels.size() - 1)) / 2;
        // When the thumb is taller than a tick, the ruler moves down so tick bottoms line up with
        // the thumb bottom, both ending at thumbY plus the bitmap height.
        if (tickLength < thumbBitmap.getHeight()) {
            lineTopOffset = thumbBitmap.getHeight() - tickLength;
        }
        if (startPadding < thumbBitmap.getWidth() * 1f / 2) {
            startPadding = thumbBitmap.getWidth() * 1f / 2;
        }

        if (endPadding < thumbBitmap.getWidth() * 1f / 2) {
            endPadding = thumbBitmap.getWidth() * 1f / 2;
        }
        // The width of this sample text sets a minimum padding on both sides so thumb text of that
        // length fits at the end ticks; the bounds of its first five characters give the text
        // height used below.
        String text = "23:59内";
        float width = checkedPaint.measureText(text);
        checkedPaint.getTextBounds(text, 0, 5, textBounds);
        if (startPadding < width / 2) {
            startPadding = width / 2;
        }
        if (endPadding < width / 2) {
            endPadding = width / 2;
        }
        // The thumb and its text baseline start one text height from the top, and the ruler shifts
        // down by the same amount.
        thumbY = textBounds.height();
        lineTopOffset = lineTopOffset + thumbY;
    }


    public void setDrawLinkLine(boolean drawLinkLine) {
        this.drawLinkLine = drawLinkLine;
    }


    public void setDrawSubDivideLine(boolean drawSubDivideLine) {
        this.drawSubDivideLine = drawSubDivideLine;
    }

    public OnDivideListener divideListener;

    /**
     * Supplies the thumb text for the current selection on every draw.
     */
    public interface OnDivideListener {
        String getThumbText(SelectedPoint selectedPoint);
    }

    public void setOnDivideListener(OnDivideListener listener) {
        this.divideListener = listener;
    }

    /**
     * Passed to the listener: major index, minor step and the label at that index.
     */
    public static class SelectedPoint {
        public SelectedPoint(int index, int subIndex, String text) {
            this.index = index;
            this.subIndex = subIndex;
            this.text = text;
        }

        public int index;
        public int subIndex;
        public String text;
    }

    /**
     * Clears the cached minor offsets so the next draw rebuilds them with the new count.
     */
    public void setSubDivideCount(int subDivideCount) {
        this.subPositions = null;
        this.subDivideCount = subDivideCount;
    }
}
