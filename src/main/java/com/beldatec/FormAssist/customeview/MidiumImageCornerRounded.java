/*
 * Draws its image clipped to a rounded rectangle that covers the whole view. Each constructor runs
 * init to create the Path, and every onDraw call builds the clip from the current width and height
 * before the image is painted.
 */
package com.beldatec.FormAssist.customeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MidiumImageCornerRounded extends ImageView {
    private float radius = 20.0f;
    private Path path;
    private RectF rect;

    public MidiumImageCornerRounded(Context context) {
        super(context);
        init();
    }

    public MidiumImageCornerRounded(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MidiumImageCornerRounded(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw limits the image pixels to the rounded shape; with radius
        // 20, each corner arc reaches 20 units along both edges.
        canvas.clipPath(path);
        super.onDraw(canvas);

    }
}
