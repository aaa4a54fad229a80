/*
 * Draws its own text instead of using the default rendering: for each line of the existing layout
 * it either draws the line as is or spreads its characters so the line fills the measured width.
 * Lines ending in a newline, empty lines and the last line are drawn left-aligned at x 0; a line
 * starting with two spaces keeps them as an indent before the spread. onDraw never calls super, so
 * only this drawing shows.
 */
package com.lorbezo.sushisensorapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 양쪽 정렬 TextView
 */
public class JustifyTextView extends AppCompatTextView {

    /** TextView의 width */
    private int width;
    private TextPaint paint;

    public JustifyTextView(Context context) {
        super(context);
        initPaint();
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    /**
     * 초기화
     */
    private void initPaint() {
        // Uses the view's own TextPaint so font size and typeface match the layout that positions
        // the lines.
        paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Read on every draw so the justification target follows the current measured width.
        width = getMeasuredWidth();


        String str = getText().toString();

        Layout layout = getLayout();
        // Before the first layout pass there is no layout, so nothing is drawn.
        if (layout == null) {
            return;
        }
        int lines = layout.getLineCount();


        for (int i = 0; i < lines; ++i) {
            int nextYLingOffset = layout.getLineBaseline(i) + getPaddingTop();
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            String lineText = str.substring(lineStart, lineEnd);


            if (shouldJustify(lineText)) {
                if (i == lines - 1) {
                    canvas.drawText(lineText, 0, nextYLingOffset, paint);
                    continue;
                }
                // Natural width of the whole line, indent spaces included, measured against the
                // full string.
                float lineContentWidth = StaticLayout.getDesiredWidth(str, lineStart, lineEnd, paint);
                drawJustifiedLine(canvas, lineText, nextYLingOffset, lineContentWidth);
                continue;
            }

            canvas.drawText(lineText, 0, nextYLingOffset, paint);
        }
    }

    private void drawJustifiedLine(Canvas canvas, String text, float lineCenter, float lineContentWidth) {
        float startX = 0;
        String currentText = text;
        boolean indent = startsWithIndent(text);
        if (indent) {
            String sub = "  ";
            canvas.drawText(sub, 0, lineCenter, paint);
            startX += StaticLayout.getDesiredWidth(sub, paint);
            // Skips the two spaces that were checked and drawn.
            currentText = currentText.substring(2);
        }
        // n characters have n - 1 gaps, each getting an equal share of the leftover width; e.g.
        // width 300, content 240 and 7 characters give 60 / 6 = 10 px per gap.
        int blankTargetCount = currentText.length() - 1;
        float blankWidth = (width - lineContentWidth) / blankTargetCount;
        for (int i = 0; i < currentText.length(); i++) {
            String character = String.valueOf(currentText.charAt(i));
            float charWidth = StaticLayout.getDesiredWidth(character, paint);
            canvas.drawText(character, startX, lineCenter, paint);
            // Each character advances by its own width plus the shared gap, so the last character
            // ends near the right edge.
            startX += charWidth + blankWidth;
        }
    }

    /**
     * 양쪽 정렬 여부
     * @param line 줄 텍스트
     * @return 비어 있지 않고 줄바꿈으로 끝나지 않으면 true
     */
    private boolean shouldJustify(String line) {
        if (line.length() == 0) {
            return false;
        }
        char lastChar = line.charAt(line.length() - 1);
        return lastChar != '\n';
    }

    /**
     * 들여쓰기로 시작하는지 여부
     * @param line 줄 텍스트
     * @return 3자보다 길고 공백 두 개로 시작하면 true
     */
    private boolean startsWithIndent(String line) {
        if (line.length() <= 3) {
            return false;
        }
        return line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }
}
