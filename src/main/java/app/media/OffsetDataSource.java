package app.media;

/**
 * A view of a {@link DataSource} that starts at a fixed offset.
 */
public final class OffsetDataSource implements DataSource {

  /** The underlying source. */
  public final DataSource source;

  /** Position in the underlying source where this view starts. */
  public final long offset;

  /** Length of the underlying source minus the offset. */
  public final long length;

  /**
   * An offset past the end of the source gives a negative length, so every read and byteAt call
   * returns -1.
   */
  public OffsetDataSource(DataSource source, long offset) {
    this.source = source;
    this.offset = offset;
    this.length = source.length() - offset;
  }

  @Override
  public final int read(long lo, byte[] bytes, int off, int len) {
    if (lo >= length) {
      return -1;
    }
    // Clamping keeps reads from running past the end of this view.
    len = (int) Math.min(len, length - lo);
    return source.read(offset + lo, bytes, off, len);
  }

  @Override
  public final int byteAt(long index) {
    if (index >= length) {
      return -1;
    }
    return source.byteAt(offset + index);
  }

  @Override
  public final void close() {
    // Closing the view also closes the underlying source.
    source.close();
  }

  @Override
  public final long length() {
    return length;
  }
}
