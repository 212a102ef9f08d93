package app.photo;

import android.os.ParcelFileDescriptor;

import androidx.collection.ArrayMap;

/**
 * Mutable holder; descriptor starts null and length zero until assigned.
 */
public final class DiskEntry
{
    public ParcelFileDescriptor descriptor;
    public long length;
    /**
     * The map reference is final, but its contents stay freely mutable.
     */
    public final ArrayMap extras = new ArrayMap<>();
}
