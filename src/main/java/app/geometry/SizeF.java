package app.geometry;

public final class SizeF
{
    public final float width;
    public final float height;

    public SizeF(final float width, final float height)
    {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(final Object object)
    {
        if(null == object)
        {
            return false;
        }

        if(this == object)
        {
            return true;
        }

        if(object instanceof final SizeF anyOther)
        {
            // Exact float comparison, so sizes must match bit for bit in value, with no tolerance.
            return (this.width == anyOther.width) &&
                (this.height == anyOther.height);
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        // XOR makes swapped sizes collide, e.g. 2x3 and 3x2 share a hash.
        // Adding 0 turns -0 into 0, which equals treats as the same size.
        return Float.floatToIntBits(this.width + 0.0F) ^ Float.floatToIntBits(this.height + 0.0F);
    }

    @Override
    public final String toString()
    {
        // Prints raw floats, e.g. width 2 and height 3 give "2.0x3.0".
        return this.width + "x" + this.height;
    }
}
