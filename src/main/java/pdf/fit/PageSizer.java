/*
 * Scales two reference page sizes to a view size under a FitMode and keeps the results and scale
 * factors in public fields. The constructor does all the work. The three static helpers turn one
 * page size plus a width, a height or a bounding box into a SizeF with the page's aspect ratio,
 * flooring the derived side.
 */
package pdf.fit;

import app.geometry.SizeF;

import com.shockwave.pdfium.util.Size;

public final class PageSizer {
    public final Size size;
    public final FitMode mode;
    public final boolean lockAspect;
    public float scale;
    public SizeF firstSize;
    public SizeF secondSize;
    public float heightScale;

    public PageSizer(FitMode mode, Size firstPage, Size secondPage, Size size, boolean lockAspect) {
        this.mode = mode;
        this.size = size;
        this.lockAspect = lockAspect;
        // Ordinal 1 is HEIGHT, 2 is BOTH, and 0 (WIDTH) takes the default branch. heightScale is
        // set only for HEIGHT and BOTH, and scale only for WIDTH and BOTH.
        switch (mode.ordinal()) {
            case 1:
                // The second page sets the scale. For example, view height 1000 and a 500x800
                // second page give 625x1000 and heightScale 1.25, so a 400x600 first page becomes
                // 500x750.
                secondSize = widthForHeight(secondPage, (float) size.getHeight());
                heightScale = secondSize.height / secondPage.getHeight();
                firstSize = widthForHeight(firstPage, firstPage.getHeight() * heightScale);
                break;
            case 2:
                // BOTH first fits the first page in the view to get scale, then fits the second
                // page at that scale within the view height. Finally it refits the first page with
                // its height capped by the second page's height scale and recomputes scale.
                firstSize = fitWithin(firstPage, size.getWidth(), size.getHeight());
                scale = firstSize.width / firstPage.getWidth();
                secondSize = fitWithin(secondPage, secondPage.getWidth() * scale, size.getHeight());
                heightScale = secondSize.height / secondPage.getHeight();
                firstSize = fitWithin(firstPage, size.getWidth(), firstPage.getHeight() * heightScale);
                scale = firstSize.width / firstPage.getWidth();
                break;
            default:
                // For example, view width 1080 and a 600x800 first page give 1080x1440 and scale
                // 1.8, and the second page is then sized at 1.8 times its own width.
                firstSize = heightForWidth(firstPage, size.getWidth());
                scale = firstSize.width / firstPage.getWidth();
                secondSize = heightForWidth(secondPage, secondPage.getWidth() * scale);
        }
    }

    /**
     * Keeps the aspect ratio inside a box. For example, a 100x200 page in a 300x400 box would need
     * height 600, which is too tall, so the width becomes floor(0.5*400)=200 and the result is
     * 200x400.
     */
    public static SizeF fitWithin(Size size, float maxWidth, float maxHeight) {
        float ratio = (float) size.getWidth() / (float) size.getHeight();
        float height = (float) Math.floor(maxWidth / ratio);
        if (height > maxHeight) {
            maxWidth = (float) Math.floor(ratio * maxHeight);
        } else {
            maxHeight = height;
        }

        return new SizeF(maxWidth, maxHeight);
    }

    /**
     * 通过目标高度计算宽度
     *
     * @param size   页面size
     * @param height 目标高度
     * @return 返回根据Size算出目标高度下的size
     */
    public static SizeF widthForHeight(Size size, float height) {
        //高/宽=ratio
        float ratio = size.getHeight() / (float) size.getWidth();
        // floor keeps the width whole, so it can fall up to one unit short of the exact ratio.
        float width = (float) Math.floor(height / ratio);
        return new SizeF(width, height);
    }

    public static SizeF heightForWidth(Size size, float width) {
        float height = (float) Math.floor(width / ((float) size.getWidth() / (float) size.getHeight()));
        return new SizeF(width, height);
    }
}
