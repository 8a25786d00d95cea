/*
 * Adds spacing around each cell of a RecyclerView laid out by a GridLayoutManager. Each row, or
 * each column in a horizontal grid, gets a gap after it, and the first one also gets a gap before
 * it. Across the other axis, the gap is split between neighbouring cells so that the outer edges
 * get the full spacing.
 */
package demo.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyDividerItem extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;

    public MyDividerItem(int leftRight, int topBottom){
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both casts require a GridLayoutManager and its LayoutParams; with any other layout
        // manager they throw ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams param = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int spanCount = layoutManager.getSpanCount();

        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL){
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition,spanCount)==0){
                outRect.top = topBottom;
            }
            outRect.bottom = topBottom;
            if (param.getSpanSize() == spanCount){
                outRect.left = leftRight;
                outRect.right = leftRight;
                }
            else {
                // Left shrinks and right grows with the span index, so the two sides of each cell
                // add up to (spanCount+1)/spanCount of leftRight. With 4 spans and 10, index 0
                // gets left 10 and right (int)(12.5-10) = 2, while index 3 gets left (int)2.5 = 2
                // and right (int)10.5 = 10.
                outRect.left = (int) ((spanCount-param.getSpanIndex())/(float)spanCount * leftRight);
                outRect.right = (int)((spanCount+1) * (float)leftRight / spanCount  - outRect.left);
            }
        }else {
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition,spanCount)==0){
                outRect.left = leftRight;
            }
            outRect.right = leftRight;
            if (param.getSpanSize() == spanCount){
                outRect.top = topBottom;
                outRect.bottom = topBottom;
            }
            else {
                outRect.top = (int) ((spanCount-param.getSpanIndex())/ (float)spanCount * topBottom);
                outRect.bottom = (int)((spanCount+1) * (float)topBottom / spanCount  - outRect.top);
            }
        }


    }


}
