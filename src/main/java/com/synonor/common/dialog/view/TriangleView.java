/*
 * Draws a filled triangle across the view's whole bounds, pointing up or down, in a single colour.
 * Both the direction and the colour come from the direction and arrow_color attributes and can be
 * changed later through the setters, each of which redraws the view.
 */
package com.synonor.common.dialog.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.synonor.common.R;

public class TriangleView extends View {
  public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public Path trianglePath = new Path();
  public int arrowColor;
  public int gravity;

  public TriangleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Without attrs both fields keep 0: a transparent colour and a gravity value that onDraw does
    // not draw.
    if (attrs != null) {
      TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TriangleView, 0, 0);
      try {
        String direction = ta.getString(R.styleable.TriangleView_direction);
        arrowColor = ta.getColor(R.styleable.TriangleView_arrow_color, Color.WHITE);
        // Only the exact string top points the arrow up; any other value, or a missing attribute,
        // gives BOTTOM.
        if (TextUtils.equals(direction, "top")) {
          gravity = Gravity.TOP;
        } else {
          gravity = Gravity.BOTTOM;
        }
      } finally {
        ta.recycle();
      }
    }
  }

  public int getColor() {
    return arrowColor;
  }

  public int getGravity() {
    return gravity;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int w = getWidth();
    int h = getHeight();
    paint.setColor(arrowColor);
    // The path is rebuilt on every draw so the triangle follows the current size and direction.
    trianglePath.reset();
    if (gravity == Gravity.TOP) {
      // Integer division: with a width of 15 the apex sits at x 7.
      trianglePath.moveTo(w / 2, 0);
      trianglePath.lineTo(0, h);
      trianglePath.lineTo(w, h);
      trianglePath.close();
    } else if (gravity == Gravity.BOTTOM) {
      trianglePath.moveTo(0, 0);
      trianglePath.lineTo(w, 0);
      trianglePath.lineTo(w / 2, h);
      trianglePath.close();
    }
    canvas.drawPath(trianglePath, paint);
  }

  /**
   * 设置方向
   *
   * @param gravity 是 top 还是 bottom
   */
  public void setGravity(int gravity) {
    // Any int is accepted, but only Gravity.TOP and Gravity.BOTTOM produce a triangle.
    this.gravity = gravity;
    invalidate();
  }

  public void setColor(int color) {
    arrowColor = color;
    invalidate();
  }
}
