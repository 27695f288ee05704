package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * Stand-in for the XPopup library's bottom sheet: at the bottom of the screen, no higher than
 * getMaxHeight() when that is set.
 */
public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        // This stub has none of the drag-to-dismiss or slide-in behaviour that XPopup's bottom
        // popup has.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = getMaxHeight();
        super.onMeasure(widthMeasureSpec, maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }
}
