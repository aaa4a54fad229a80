/*
 * Draws a divider between RecyclerView items using the theme's listDivider drawable, read once in
 * the constructor. Orientation 0 draws a vertical line at each child's right edge, orientation 1 a
 * horizontal line under each child. onDraw repeats this on every draw pass and covers only the
 * children currently attached to the parent.
 */
package com.lorbezo.sushisensorapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbezo.sushisensorapp.util.StatusBarUtils;

/**
 * 목록 항목 사이 구분선
 */
public class CustomRecyclerViewDecoration extends RecyclerView.ItemDecoration {
    /**
     * Attribute list passed to obtainStyledAttributes; index 0 of the resulting TypedArray is the
     * listDivider drawable.
     */
    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    /**
     * 구분선 Drawable
     */
    private Drawable divider;
    /**
     * 방향 (0 또는 1)
     */
    private int orientation;
    private Context context;

    /**
     * CustomRecyclerViewDecoration 생성자
     * @param context 컨텍스트
     * @param orientation 방향 (0 또는 1)
     */
    public CustomRecyclerViewDecoration(Context context, int orientation) {
        this.context = context;
        // The TypedArray is recycled once the drawable has been read; the drawable itself stays
        // referenced in divider.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        this.divider = a.getDrawable(0);
        a.recycle();
        // Goes through setOrientation, so any value other than 0 or 1 throws
        // IllegalArgumentException at construction.
        setOrientation(orientation);
    }

    /**
     * 각 항목 오른쪽에 세로 구분선을 그린다
     * @param canvas 캔버스
     * @param parent recyclerview
     * @param state 현재 상태
     */
    private void drawVertical(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int top = parent.getPaddingTop();
        // Vertical lines span the parent's full height inside its top and bottom padding.
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just past the child's right margin and is as wide as the drawable's
            // intrinsic width.
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    /**
     * 방향 설정
     * @param orientation 방향 (0 또는 1)
     */
    public void setOrientation(int orientation) {

        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    /**
     * 각 항목 아래에 가로 구분선을 그린다
     * @param canvas 캔버스
     * @param parent recyclerview
     * @param state 현재 상태
     */
    public void drawHorizontal(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Inset on each side, converted from 15 dp; e.g. if dpToPx returns 30 px on a 1080 px list
        // with no padding, left is 30 and right is 1050, and the bounds below extend right by 20
        // px to 1070.
        int px = StatusBarUtils.dpToPx(parent.getContext(), 15.0F);
        final int left = parent.getPaddingLeft() + px;
        final int right = parent.getWidth() - parent.getPaddingRight() - px;
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right + 20, bottom);
            divider.draw(canvas);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 0) {
            drawVertical(c, parent, state);
        } else {
            drawHorizontal(c, parent, state);

        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Space is reserved where onDraw draws: orientation 0 to the right of each item, 1 below it.
        if (orientation == 0) {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

}
