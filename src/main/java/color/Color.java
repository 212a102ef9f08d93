package color;


/// Represents a RGB (Red - Green - Blue triplet) color with a alpha for transparency.
public class Color {

  /**
   * Packed with alpha in the top byte, then red, green and blue.
   */
  public final int argb;

    /**
     * Equals the argb of Color(0, 0, 0, 0).
     */
    public static final int TRANSPARENT = 0;

    // Predefined colors; the instances are not kept.
    static {
        // Building these only runs the range checks.
        new Color(255, 255, 255);
        new Color(192, 192, 192);
        new Color(128, 128, 128);
        new Color(64, 64, 64);
        new Color(0, 0, 0);
        new Color(255, 0, 0);
        new Color(255, 175, 175);
        new Color(255, 200, 0);
        new Color(255, 255, 0);
        new Color(0, 255, 0);
        new Color(255, 0, 255);
        new Color(0, 255, 255);
        new Color(0, 0, 255);
    }
    
    /**
     * Verifies that the color component {@code value} is in the range
     * (0..255). If {@code value} is < 0 or > 255, an
     * {@code IllegalArgumentException} is thrown.
     * 
     * @param value
     *            the color component to check.
     */
    public static void checkComponent(int value) {
        // Both bounds are inclusive, so 0 and 255 are accepted.
        if (value < 0 || value > 255) {
            throw new IllegalArgumentException(
                    "Color value outside range 0-255.");
        }
    }

    /**
     * Creates a new color object with the RGB-Triplet {@code (red,
     * green, blue)}. The values must be in the range (0..255), all other
     * values will throw an {@code IllegalArgumentException}.
     * 
     * @param red
     *            the red color component in the range (0..255).
     * @param green
     *            the green color component in the range (0..255).
     * @param blue
     *            the blue color component in the range (0..255).
     */
    public Color(int red, int green, int blue) {
        // Alpha defaults to 255, fully opaque.
        this(red, green, blue, 255);
    }


    /**
     * Creates a new color object with the RGB-Triplet {@code (red,
     * green, blue)} and the alpha value <i>alpha</i>. The values must be in
     * the range (0..255), all other values will throw an {@code
     * IllegalArgumentException}.
     * 
     * @param red
     *            the red color component in the range (0..255).
     * @param green
     *            the green color component in the range (0..255).
     * @param blue
     *            the blue color component in the range (0..255).
     * @param alpha
     *            the alpha value in the range (0..255).
     */
    public Color(int red, int green, int blue, int alpha) {
        checkComponent(red);
        checkComponent(green);
        checkComponent(blue);
        checkComponent(alpha);
        // Example: Color(255, 200, 0) gives 0xFFFFC800. The masks change nothing once the checks
        // have passed.
        argb = (alpha & 0xff) << 24 | (red & 0xff) << 16 | (green & 0xff) << 8 | (blue & 0xff);
    }


    public Color(float red, float green, float blue) {
        // Maps 0..1 to 0..255, rounding half up, so 0.5 gives 128. The cast truncates toward zero,
        // so -0.003 still gives 0, while 1.01 gives 258 and throws. Alpha is always 255.
        this(
            (int)(((float)(red * 255.0)) + 0.5),
            (int)(((float)(green * 255.0)) + 0.5),
            (int)(((float)(blue * 255.0)) + 0.5),
            (int)(((float)(255.0)) + 0.5));
    }

    /**
     * compares the other object with this color. The result is
     * {@code true} if the other object is a color and both have the
     * same color values otherwise {@code false}.
     * 
     * @param o
     *            the color object to compare.
     * @return {@code true} if {@code o} equals this color,
     *         {@code false} otherwise.
     */
    @Override
    public boolean equals(Object o) {
        // Alpha is part of the comparison, so colors that differ only in transparency are unequal.
        return (o instanceof Color && ((Color)o).argb == this.argb);
    }

    /**
     * Returns a hash code for this {@code Color} object.
     * 
     * @return this Color's integer value.
     */
    @Override
    public int hashCode() {
        return argb;
    }
    
    @Override
    public final String toString() {
        // argb is signed, so opaque colors print with a minus sign; opaque white prints as -1.
        return ("Color value[" + Integer.toString(argb, 16) + "]");
    }

}
