/*
 * Measures a cached network image view so that its height tracks its width. The superclass
 * measures first, and then the height is replaced by width × heightS / widthS. Each ratio setter
 * accepts only positive values and requests a new layout only when the value actually changes.
 */
package com.yaming.widget;

import android.content.Context;
import android.util.AttributeSet;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

/**
 * A network image whose height follows its measured width in a fixed ratio, width : height =
 * widthS : heightS (1 : 1, a square, unless set).
 */
public class SquareNetworkedCacheableImageView extends NetworkedCacheableImageView {

    private int widthS = 1;
    private int heightS = 1;

    public SquareNetworkedCacheableImageView(Context context) {
        this(context, null);
    }

    public SquareNetworkedCacheableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWidthS(int widthS) {
        if (widthS > 0 && widthS != this.widthS) {
            this.widthS = widthS;
            requestLayout();
        }
    }

    public void setHeightS(int heightS) {
        if (heightS > 0 && heightS != this.heightS) {
            this.heightS = heightS;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Integer math truncates: a width of 301 with widthS 3 and heightS 2 gives 301 * 2 / 3 =
        // 200. The parent's height constraint is not applied, and widthS cannot be zero because of
        // the setter guard.
        setMeasuredDimension(width, width * heightS / widthS);
    }
}
