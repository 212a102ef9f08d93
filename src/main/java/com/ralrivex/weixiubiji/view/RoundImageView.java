/*
 * Custom ImageView that draws its drawable clipped to a circle (shapeType 1) or a rounded
 * rectangle (shapeType 2), and draws like a plain ImageView for any other value. The constructor
 * reads the shape, the corner radius and, for circles only, the border width and color from styled
 * attributes. onDraw renders the drawable into an off-screen bitmap via toBitmap and paints it
 * through a BitmapShader onto the chosen shape. onMeasure makes circular views square.
 */
package com.ralrivex.weixiubiji.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralrivex.weixiubiji.R;

/**
 * 圆形，矩形，圆角矩形ImageView
 */
@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    //圆形
    private static final int SHAPE_ROUND = 1;
    //圆角矩形
    private static final int SHAPE_RECTANGLE = 2;

    /**
     * Created once, anti-aliased and dithered; its shader is replaced on every shaped draw.
     */
    public final Paint paint;
    //显示的形状
    public int shapeType = 0;
    //圆角半径
    public int cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    //边框宽度
    public int borderWidth = 0;
    //边框颜色
    public int borderColor = 0;
    /**
     * Created only when shapeType is round and null otherwise; onDraw uses it only in the round
     * branch.
     */
    public Paint borderPaint;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        //新建一个array来存储xml中attrs下面的属性值
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.attrIds, 0, 0);

        //防止空值情况
        shapeType = attributes.hasValue(3) ? attributes.getInt(3, 0) : shapeType;
        // Attribute index 3 feeds shapeType, 2 the corner radius, and 0 and 1 the border width and
        // color. The default radius is 10dp converted to pixels and truncated, e.g. 20 at a
        // density of 2.
        cornerRadius = attributes.hasValue(2) ? attributes.getDimensionPixelSize(2, cornerRadius) : cornerRadius;

        //只有圆形的时候，才具有border的属性
        if (shapeType == SHAPE_ROUND) {
            // Border attributes are read only for circles; other shapes keep a width of 0 and a
            // color of 0.
            borderWidth = (int) attributes.getDimension(0, borderWidth);
            borderColor = attributes.getColor(1, borderColor);
        }

        //释放资源
        attributes.recycle();

        //初始化画笔和设置抗锯齿和防抖动
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

        //如果为圆形且要绘制边框
        if (shapeType == SHAPE_ROUND) {
            borderPaint = new Paint();
            borderPaint.setAntiAlias(true);
            borderPaint.setColor(borderColor);
        }

    }

    // 此方法中将布局文件中的 ImageView的Drawable转化为Bitmap，以便下面使用Paint进行裁剪和绘制
    @NonNull
    public Bitmap toBitmap(Drawable drawable) {

        // Needs a non-zero view size, because Bitmap.createBitmap rejects a zero width or height;
        // every shaped draw allocates a new bitmap here.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        Matrix imageMatrix = getImageMatrix();
        if (imageMatrix != null) {
            // Applying the image matrix makes the bitmap match the placement ImageView itself
            // would use.
            canvas.concat(imageMatrix);
        }

        drawable.draw(canvas);

        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // 获取Drawable
        Matrix imageMatrix = getImageMatrix();

        if (null == drawable || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
            return;     /* nothing to draw (empty bounds) */
        }

        // 原始的逻辑
        if (imageMatrix == null && getPaddingTop() == 0 && getPaddingLeft() == 0) {
            // Taken only when there is no image matrix and no top or left padding; no shape is
            // applied on this path.
            drawable.draw(canvas);
            return;
        }

        // 原始的处理
        int saveCount = canvas.getSaveCount();
        // The save count is recorded first, so restoreToCount at the end undoes the clip, the
        // translate and any matrix in one step.
        canvas.save();

        if (getCropToPadding()) {
            final int scrollX = getScrollX();
            final int scrollY = getScrollY();
            // With cropToPadding on, drawing is clipped to the padded content box, shifted by the
            // scroll offset.
            canvas.clipRect(scrollX + getPaddingLeft(), scrollY + getPaddingTop(),
                    scrollX + getRight() - getLeft() - getPaddingRight(),
                    scrollY + getBottom() - getTop() - getPaddingBottom());
        }

        canvas.translate(getPaddingLeft(), getPaddingTop());
        // View中图片的起始位置相对于View(0,0)的坐标值
        // 根据用户设置绘制形状
        if (shapeType == SHAPE_ROUND) {
            // 先画一个大圆来填充border
            canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2, borderPaint);
            // 根据原图(Drawable)来创建一个Bitmap
            Bitmap bitmap = toBitmap(drawable);
            // The border disk above is centred at half the width on both axes, which matches the
            // image only when onMeasure has made the view square. The image circle is inset by
            // half the border width: width 100 and borderWidth 10 give radii 50 and 45, leaving a
            // 5 px ring.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(bitmapShader);
            // 画出决定形状的图形(此处为圆形)
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - borderWidth / 2, paint);
        } else if (shapeType == SHAPE_RECTANGLE) {
            // 大多数形状都需要用到Shader，这里我们就用BitmapShader
            Bitmap bitmap = toBitmap(drawable);
            // The rounded rectangle covers the content box only; for example, width 200 with 10 px
            // padding left and right gives a rectangle 180 wide.
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            //通过Canvas进行绘制
            //使用RectF ，兼容性更好，参考RoundRect的参数
            // The canvas already starts at the padded origin, so the rectangle starts at 0.
            RectF rect = new RectF(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
            //绘制圆角矩形，前两个参考是x轴和y轴的弧度
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        } else {
            if (imageMatrix != null) {
                canvas.concat(imageMatrix);
            }
            drawable.draw(canvas);
        }
        canvas.restoreToCount(saveCount);
    }

    /**
     * onMeasure方法处理宽度和高度的测量(圆形特殊处理)
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Circles are measured normally, then forced square at the smaller side plus borderWidth;
        // for example, 120 by 80 with a border of 4 becomes 84 by 84.
        if (shapeType == SHAPE_ROUND) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            //父类提供的方法 获取宽高最小值
            final int min = Math.min(getMeasuredHeight(), getMeasuredWidth());
            // 将最小值视为圆的直径
            setMeasuredDimension(min + borderWidth, min + borderWidth);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
