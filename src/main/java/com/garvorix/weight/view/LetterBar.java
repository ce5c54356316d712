/*
 * Draws a vertical strip of letters, one per equal-height slot, and turns touches on it into
 * letter callbacks. Touch handling maps the finger's y position to an index, stores it in
 * selectedIndex, sets touching and calls invalidate, so onDraw repaints that letter in the
 * selected color over the background fill. Lifting the finger clears the highlight and reports the
 * final letter. setLetters swaps the list and requests layout, because the measured height depends
 * on the letter count.
 */
package com.garvorix.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.garvorix.R;

import java.util.List;

public class LetterBar extends View {

    private int normalColor = Color.BLACK;
    private int selectedColor = Color.RED;
    private int backgroundColor = Color.TRANSPARENT;
    private boolean touching;
    /**
     * Field initializers run after the View super constructor, so resources are already available
     * here; a dimension read in the constructor replaces this default.
     */
    private float textSize = spToPx(14);
    private OnLetterChangeListener listener;
    private final Paint paint;
    private final String[] DEFAULT_LETTERS = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private String[] letters = DEFAULT_LETTERS;
    /**
     * -1 means no letter is highlighted; no loop index in onDraw ever equals it.
     */
    private int selectedIndex = -1;
    private int letterSpacing;
    private float spToPx(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public LetterBar(Context context) {
        this(context, null);
    }

    public LetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Each getter takes a position within the LetterBar styleable array and falls back to the
        // field's current value when that attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LetterBar);
        if (a != null) {
            normalColor = a.getColor(1, normalColor);
            selectedColor = a.getColor(3, selectedColor);
            textSize = a.getDimensionPixelSize(0, (int) textSize);
            letterSpacing = a.getDimensionPixelSize(4, 0);
            backgroundColor = a.getColor(2, backgroundColor);
            a.recycle();
        }

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(normalColor);
        paint.setTextSize(textSize);

        paint.setAntiAlias(true);
    }

    public void setTouching(boolean touching) {
        this.touching = touching;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (touching) {
            paint.setColor(backgroundColor);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }

        // Integer division, e.g. 520 px of inner height over 26 letters gives 20 px per slot;
        // rounding leftovers stay empty at the bottom.
        int singleHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.length;

        // offset that centers the text vertically around the slot's middle
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // With top -15 and bottom 4 this is 19 / 2 - 4 = 5 px, added to each slot's middle to get
        // the text baseline.
        int baseline = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
        for (int i = 0; i < letters.length; i++) {
            float xPos = getWidth() / 2 - paint.measureText(letters[i]) / 2;
            float yPos = getPaddingTop() + i * singleHeight + singleHeight / 2 + baseline;
            // The paint is shared, so its color is set on every pass; otherwise the background or
            // previous letter's color would carry over.
            if (selectedIndex == i) {
                paint.setColor(selectedColor);
                canvas.drawText(letters[i], xPos, yPos, paint);
            } else {
                paint.setColor(normalColor);
                canvas.drawText(letters[i], xPos, yPos, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width fits one wide glyph plus horizontal padding, whatever the width spec asks for.
        int letterWidth = (int) paint.measureText("M");
        int targetWidth = letterWidth + getPaddingLeft() + getPaddingRight();
        int height = 0;

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // Under UNSPECIFIED neither branch runs and the height stays 0.
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            // e.g. 26 letters at 42 px text and no spacing give 1092 px plus vertical padding.
            height = (int) (letters.length * (textSize + letterSpacing) + getPaddingTop() + getPaddingBottom());
        }
        setMeasuredDimension(targetWidth, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // map the touch position to a letter index, clamped to the valid range
        float y = event.getY();
        // e.g. y = 130 in 520 px with no padding gives 6.5, truncated to 6, "G" among the default
        // letters; the clamps below catch touches above or below the strip.
        int selectedIndex = (int) ((y - getPaddingTop()) / (getHeight() - getPaddingTop() - getPaddingBottom()) * letters.length);
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        if (selectedIndex >= letters.length) {
            selectedIndex = letters.length - 1;
        }
        this.selectedIndex = selectedIndex;
        int action = event.getAction();
        // Read before the switch so ACTION_UP can still report the letter after the index is
        // reset.
        String selected = letters[selectedIndex];
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                // Fires on every down and move; other actions change nothing, and returning true
                // keeps later events of the gesture coming here.
                if (listener != null && !TextUtils.isEmpty(selected)) {
                    listener.onLetterTouched(selected);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                this.selectedIndex = -1;
                touching = false;
                if (listener != null) {
                    listener.onLetterSelected(selected);
                }
                invalidate();
                break;
        }
        return true;
    }

    public void setLetters(List<String> lettersList) {
        // A null or empty list keeps the previous letters, yet layout and redraw are still
        // requested.
        if (lettersList != null && !lettersList.isEmpty()) {
            this.letters = new String[lettersList.size()];
            lettersList.toArray(letters);
        }
        requestLayout();
        postInvalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    public void setSelect(int index){
        // Out-of-range indexes are ignored and nothing is redrawn.
        if (index>=0&&index<letters.length){
            selectedIndex=index;
            invalidate();
        }
    }

    public void setSelect(String key) {
        int letterIndex=-1;
        // The first exact match wins; a null or unknown key matches nothing and leaves the
        // selection as it was.
        for (int i = 0; i < letters.length; i++) {
            if (letters[i].equals(key)){
                letterIndex=i;
                break;
            }
        }
        if (letterIndex>=0){
            selectedIndex=letterIndex;
            invalidate();
        }
    }

    /**
     * onLetterTouched may fire many times during a drag, onLetterSelected once when the finger
     * lifts.
     */
    public interface OnLetterChangeListener {
        void onLetterSelected(String letter);

        void onLetterTouched(String letter);
    }
}
