/*
 * Draws one line of text with its own Paint and sizes the view to that text, whatever size the
 * parent asks for. The setters for text, size, typeface, bold, italic and underline change the
 * paint and request a layout. onMeasure then runs measure(), which sets textWidth, measuredHeight
 * and textHeight, and onDraw uses textHeight as the baseline. measurePaint always measures at size
 * 25, so the current text's height can be compared with the "Enter Text" placeholder. The colour
 * is read only in onDraw, so setColor shows on the next redraw.
 */
package uk.co.calvonex.painting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class PaintTextview extends View {
    /**
     * measure() always compares the current text against this same placeholder string, both
     * measured at size 25.
     */
    String text = "Enter Text";
    /**
     * textHeight is also the baseline y that onDraw passes to drawText.
     */
    int textWidth, textHeight;
    int measuredHeight;

    Paint paint = new Paint();
    Paint measurePaint = new Paint();
    int paddingLeft = 0;
    int color = 0;
    Typeface typeface = Typeface.DEFAULT;
    boolean bold = false, italic = false, underline = false;
    Rect bounds;
    float rotation = 0, skewOffset = 0;

    public PaintTextview(Context context) {
        this(context, null);
    }

    public PaintTextview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaintTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint.setAntiAlias(true);

        paint.setTextSize(25);
        bounds = new Rect();

        measurePaint.setAntiAlias(true);
    }

    /**
     * Runs on every onMeasure. It reads bounds at the real size and also compares heights at the
     * fixed size 25, so the result does not depend on the user's chosen size.
     */
    private void measure() {
        paint.getTextBounds(text, 0, text.length(), bounds);

        int yAdjust = 0;
        paddingLeft = bounds.left;
        textWidth = bounds.width();

        Rect defaultBounds = new Rect();
        Rect compareBounds = new Rect();
        measurePaint.setTextSize(25);
        measurePaint.getTextBounds("Enter Text", 0, "Enter Text".length(), defaultBounds);
        measurePaint.getTextBounds(text, 0, text.length(), compareBounds);

        // The tall case applies when the text is more than 2 px taller than the placeholder. The
        // baseline then moves up by the paint's descent, and 4 px are added to both values.
        // Otherwise the bounds height is used as it is, and underline alone adds room below the
        // baseline.
        if (compareBounds.height() - defaultBounds.height() > 2) {
            yAdjust = 4;
            textHeight = (int) (bounds.height() - paint.descent() + yAdjust);
        } else {
            textHeight = bounds.height();

            if (underline) {
                yAdjust += paint.descent();
                textHeight += 2;
            }
        }
        measuredHeight = bounds.height() + yAdjust;
        skewOffset = 0;
        if (rotation > 0) {
            // Example: rotation 30 and textWidth 100 give tan(30°)·100 ≈ 57.7, and += truncates it
            // to 57 extra height. The result is capped at textWidth + textHeight, before the
            // decrement below.
            skewOffset = (float) (Math.tan(Math.toRadians(rotation)) * textWidth);
            measuredHeight += skewOffset;
            if (measuredHeight > textWidth + textHeight) {
                measuredHeight = textWidth + textHeight;
            }
        }
        textHeight -= 1;
    }

    /**
     * measurePaint gets the same skew, bold and underline as paint, so the height comparison in
     * measure() matches what is drawn.
     */
    private void applyStyle() {
        float skew = 0;
        if (italic) {
            skew = -0.25f;
        }

        measurePaint.setTextSkewX(skew);
        paint.setTextSkewX(skew);

        measurePaint.setFakeBoldText(bold);
        paint.setFakeBoldText(bold);

        measurePaint.setUnderlineText(underline);
        paint.setUnderlineText(underline);

        requestLayout();
    }

    /**
     * Returns bounds.left from the last measure, not the padding set on the View.
     */
    @Override
    public int getPaddingLeft() {
        return paddingLeft;
    }

    public Paint getPaint() {
        return paint;
    }

    public String getText() {
        return text;
    }

    public int getTextHeight() {
        return textHeight;
    }

    public float getTextSize() {
        return paint.getTextSize();
    }

    public int getTextWidth() {
        return textWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Shifting by -bounds.left puts the left edge of the glyphs at x 0, so the width of
        // textWidth fits exactly.
        int textX = -paddingLeft;

        paint.setColor(color);

        if (rotation > 0) {

            canvas.save();
            // Rotates about the left end of the baseline. The rotated text is drawn at x = 2, not
            // at textX.
            canvas.rotate(rotation, textX, textHeight);
            canvas.drawText(text, 2, textHeight, paint);
            canvas.restore();
        } else
            canvas.drawText(text, textX, textHeight, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming specs are not used. setMeasuredDimension below always sets the size to
        // textWidth by measuredHeight.
        super.onMeasure(MeasureSpec.EXACTLY, MeasureSpec.EXACTLY);

        measure();
        setMeasuredDimension(textWidth, measuredHeight);
    }

    public void setBold(boolean isOn) {
        bold = isOn;
        applyStyle();
    }

    /**
     * Does not invalidate, so the caller must redraw for the colour to show.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setItalic(boolean isOn) {

        italic = isOn;
        applyStyle();
    }

    public void setText(CharSequence text) {
        this.text = text.toString();
        requestLayout();
    }

    public void setTextSize(float size) {
        // A layout is requested only when the size really changes, so setting the same size twice
        // costs nothing.
        if (size != paint.getTextSize()) {
            paint.setTextSize(size);
            requestLayout();
        }
    }

    public void setTypeface(Typeface tf) {
        measurePaint.setTypeface(tf);
        paint.setTypeface(tf);
        typeface = tf;
        requestLayout();
    }

    public void setUnderline(boolean isOn) {
        underline = isOn;
        applyStyle();
    }
}
