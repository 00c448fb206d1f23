/*
 * Draws a radar chart: count concentric polygons as a banded grid, a title beside each outer
 * vertex, and a filled polygon of data values. onSizeChanged sets the center and radius. onDraw
 * runs drawGrid first because drawGrid computes angleStep, which drawTitles and drawData read.
 * Titles and data draw only when their list size equals count. setMaxValue and setTextPaint post
 * no redraw.
 */
package com.selneren.tiancheng.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.selneren.tiancheng.R;

import java.util.List;

/**
 * 自定义雷达图控件
 */
public class RadarView extends View {
    public Paint polygonPaint;//多边形画笔
    public Paint textPaint;//字母画笔
    public Paint dataPaint;//数据画笔
    public int count;//数量
    public int labelOffset;//标识自身与文字之间的距离
    public int smallCircleColor;
    public int middleCircleColor;
    public int largeCircleColor;
    public int textColor;//字体颜色
    public int textSize;//字体大小
    public int valueColor;//数据区域颜色
    /**
     * Values are divided by this before scaling to the radius, so a value equal to maxValue
     * reaches the outer ring.
     */
    public float maxValue = 1.0F; //数据的最大值
    public List<String> titles;//文字
    public List<Double> data;//数值

    public float angleStep;//每个圆弧的角度
    public float radius;//半径
    public int centerX;//中心X坐标
    public int centerY;//中心Y坐标

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initPaints copies textColor and textSize into textPaint, so the attributes must be read
        // first.
        initAttributes(context, attrs);
        initPaints();
    }

    /**
     * 绘制雷达图的多边形网格
     * @param canvas 画布
     */
    public final void drawGrid(Canvas canvas) {
        //绘制画出雷达的网格线
        Path mPolygonPath = new Path();//多边形
        Path mLinePath = new Path();//上一层多边形

        angleStep = (float) (Math.PI * 2 / count);//每个扇形的角度
        // The count rings share count - 1 gaps, so ring 0 collapses to the center and the last
        // ring sits at the full radius. With count 5 and radius 140 the rings are at 0, 35, 70,
        // 105 and 140.
        float radius = this.radius / (count - 1);//将半径进行等分
        for (int i = 0; i < count; i++) {
            float curRadius = radius * i;//当前半径,i增大，radius相应增大
            mPolygonPath.reset();
            for (int j = 0; j < count; j++) {
                if (j == 0) {
                    // Vertex 0 is straight above the center. Since x = cx + r·sin(aj) and y = cy -
                    // r·cos(aj), later vertices run clockwise on screen, and drawData and
                    // drawTitles use the same formula so their points line up with the grid
                    // vertices.
                    mPolygonPath.moveTo(centerX, centerY - curRadius);//起始点
                } else {
                    //根据半径，计算出蜘蛛丝上每个点的坐标
                    float x = (float) (centerX - curRadius * Math.sin(-angleStep * j));//角度主要是决定蜘蛛网纺锤体的变化程度
                    float y = (float) (centerY - curRadius * Math.cos(-angleStep * j));
                    mPolygonPath.lineTo(x, y);
                }
            }
            mPolygonPath.close();
            //绘制多边形网，但是不包括中心点连接到各个点的线
            canvas.save();
            // Clipping out the previous ring, held in mLinePath, leaves each fill as a band
            // between two rings; on the first pass mLinePath is empty, so nothing is clipped. The
            // outermost band takes largeCircleColor, the next takes middleCircleColor, and all
            // inner ones take smallCircleColor.
            if (i == count - 1){
                canvas.clipPath(mLinePath,Region.Op.DIFFERENCE);
                polygonPaint.setColor(largeCircleColor);
                canvas.drawPath(mPolygonPath,polygonPaint);
            }else if (i == count - 2){
                canvas.clipPath(mLinePath,Region.Op.DIFFERENCE);
                polygonPaint.setColor(middleCircleColor);
                canvas.drawPath(mPolygonPath,polygonPaint);
            }else {
                canvas.clipPath(mLinePath,Region.Op.DIFFERENCE);
                polygonPaint.setColor(smallCircleColor);
                canvas.drawPath(mPolygonPath,polygonPaint);
            }
            canvas.restore();
            mLinePath.reset();
            mLinePath.addPath(mPolygonPath);
        }
    }

    /**
     * 绘制数据
     *
     * @param canvas 画布
     */
    public final void drawData(Canvas canvas) {
        // Nothing is drawn when data is unset or its size differs from count, for example after
        // setCount changes the number of axes.
        if (data == null || count != data.size()) {//数据是否被初始化过
            return;
        }
        dataPaint.setColor(valueColor);
        // setColor takes the color's own alpha, so full opacity is forced here for the dots and
        // the outline.
        dataPaint.setAlpha(255);
        Path dataPath = new Path();
        //获得数据
        for (int i = 0; i < count; i++) {
            // Example: value 0.5 with maxValue 1 and radius 140 places the point 70 px from the
            // center along axis i.
            double radius = Double.valueOf(this.data.get(i) / maxValue) * this.radius;
            // 获取每个数据点的xy坐标
            float x = (float) (centerX - radius * Math.sin(-angleStep * i));
            float y = (float) (centerY - radius * Math.cos(-angleStep * i));
            if (i == 0) {
                dataPath.moveTo(x, y);
            } else {
                dataPath.lineTo(x, y);
            }
            // 每个数据值的点
            canvas.drawCircle(x, y, 10, dataPaint);
        }
        //填充绘制区域的内容
        dataPath.close();
        // The outline is stroked at full alpha, then the same path is filled at alpha 128. The
        // paint is left in FILL, so the dots of the next pass are drawn filled.
        dataPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(dataPath, dataPaint);
        dataPaint.setAlpha(128);
        dataPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(dataPath, dataPaint);
    }

    /**
     * 绘制文本
     */
    public final void drawLabel(Canvas canvas, Point point, String text, Paint paint) {
        //根据绘制文本内容进行引用指定坐标区域矩形
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // This is the height of the glyphs in this text, not the font's line height. Half of it is
        // added to the baseline below so the text's middle sits near dis_y, while the CENTER
        // alignment of textPaint centers it on dis_x.
        int textHeight = bounds.bottom - bounds.top;
        //根据点相对中心的位置，偏移文本坐标
        int dis_x;
        // Points less than 5 px from the center on an axis keep their coordinate. Points in the
        // positive direction move outward by labelOffset. Anything else moves
        // by -labelOffset.
        if (point.x - centerX == 0 || Math.abs(point.x - centerX) < 5) {
            dis_x = point.x;
        } else if (point.x - centerX > 0) {
            dis_x = point.x + this.labelOffset;
        } else {
            dis_x = point.x - this.labelOffset;
        }
        int dis_y;
        if (point.y - centerY == 0 || Math.abs(point.y - centerY) < 5) {
            dis_y = point.y;
        } else if (point.y - centerY > 0) {
            dis_y = point.y + this.labelOffset;
        } else {
            dis_y = point.y - this.labelOffset;
        }
        // 绘制文本，使其在垂直方向上居中
        canvas.drawText(text, dis_x, dis_y + textHeight / 2, paint);
    }
    /**
     * 绘制标题
     *
     * @param canvas 画布
     */
    public final void drawTitles(Canvas canvas) {
        if (titles == null || count != titles.size()) {
            return;
        }
        final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent;
        //递增的扇形角度，先逆时针旋转
        for (int i = 0; i < count; i++) {
            // Titles start from the outer ring's vertices, truncated to whole pixels, before
            // drawLabel pushes them outward.
            int x = (int) (centerX - radius * Math.sin(-angleStep * i));
            int y = (int) (centerY - radius * Math.cos(-angleStep * i));
            // 绘制文本，中心
            //x,y是以中心点进行补偿的
            Point point = new Point();
            point.x = x;
            point.y = y;
            this.drawLabel(canvas, point, this.titles.get(i), textPaint);
        }
    }

    //初始化属性
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RadarView);
        // Indices into the RadarView styleable. The fallbacks are raw pixels and colors: 50 px
        // offset, 30 px text, 5 axes, black rings and text, magenta data.
        labelOffset = array.getDimensionPixelSize(11, 50);//文字边缘与自身距离
        textColor = array.getColor(9, Color.BLACK);//文字颜色
        textSize = array.getDimensionPixelSize(10, 30);//文字大小
        valueColor = array.getColor(12, Color.MAGENTA);//值颜色
        count = array.getInt(6, 5);//数量
        smallCircleColor = array.getColor(7,Color.BLACK);
        middleCircleColor = array.getColor(4,Color.BLACK);
        largeCircleColor = array.getColor(2,Color.BLACK);
        array.recycle();
    }

    /**
     * 初始化相关画笔
     */
    public final void initPaints() {
        //初始化绘制多边形画笔
        polygonPaint = new Paint();
        polygonPaint.setAntiAlias(true);
        polygonPaint.setStrokeWidth(1);
        polygonPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(1);
        textPaint.setAntiAlias(true);

        dataPaint = new Paint();
        dataPaint.setAntiAlias(true);
        dataPaint.setStyle(Paint.Style.FILL);

    }




    //Setter

    public void setColors(int smallCircleColor,int middleCircleColor,int largeCircleColor){
        this.smallCircleColor = smallCircleColor;
        this.middleCircleColor = middleCircleColor;
        this.largeCircleColor = largeCircleColor;
        postInvalidate();
    }

    public List<Double> getData() {
        return data;
    }


    @Override
    public void onDraw(Canvas canvas) {
        this.drawGrid(canvas);//绘制网格线
        this.drawTitles(canvas);//绘制文字
        this.drawData(canvas);//绘制数据
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The integer half is taken before scaling: w 401 and h 600 give 200 × 0.7 = 140 px,
        // leaving room outside the grid for labels.
        this.radius = Math.min(w, h) / 2 * 0.7f;//将雷达图的大小,保存在70%，空出空间绘制文本
        centerX = w / 2;
        centerY = h / 2;
        this.postInvalidate();//强制重绘
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setCount(int count) {
        this.count = count;
        this.postInvalidate();
    }

    public void setData(List<Double> data) {
        this.data = data;
        this.postInvalidate();
    }

    public void setLargeCircleColor(int largeCircleColor) {
        this.largeCircleColor = largeCircleColor;
        this.postInvalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setMiddleCircleColor(int middleCircleColor) {
        this.middleCircleColor = middleCircleColor;
        this.postInvalidate();
    }

    public void setSmallCircleColor(int smallCircleColor) {
        this.smallCircleColor = smallCircleColor;
        this.postInvalidate();
    }

    public void setTextPaint(Paint textPaint) {
        // Replaces the paint built from the attributes; drawTitles uses it from the next draw.
        this.textPaint = textPaint;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        this.postInvalidate();
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
        this.postInvalidate();
    }
}
