package imagecache;

import app.util.CommonUtil;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.LinkedList;

/**
 * Kind 3 holds a JPEG compress format and quality 100. The default kind is a
 * growable array served by get and insert. Kind 1 only seeds a list.
 */
public final class ImageTransform {

    public Object data;

    public int size;

    // kind 1: linked list with size 16; kind 3: JPEG format with quality 100; otherwise a growable array
    public ImageTransform(int kind) {
        switch (kind) {
            case 1:
                this.data = new LinkedList();
                this.size = 16;
                return;
            case 3:
                this.data = Bitmap.CompressFormat.JPEG;
                this.size = 100;
                return;
            default:
                this.data = new Object[2];
                this.size = 0;
                return;
        }
    }

    /**
     * Leaves data null and size 0, so get and insert need one of the kinds above.
     */
    public ImageTransform() {}

    /**
     * Valid only for the array kind. index must lie in [0, size).
     */
    public Object get(int index) {
        int currentSize = this.size;
        if (index >= 0 && index < currentSize) {
            return ((Object[]) this.data)[index];
        }
        throw new IllegalArgumentException(CommonUtil.appendIntString(CommonUtil.newBuilderIntStrings(index,
                "required: (index >= 0 && index < size) but: (index = ", ", size = "), this.size, ")"));
    }

    public void insert(int index, Object obj) {
        int currentSize = this.size;
        // index may equal size, which appends at the end.
        if (index < 0 || index > currentSize) {
            throw new IllegalArgumentException(CommonUtil.appendIntString(CommonUtil.newBuilderIntStrings(index,
                    "required: (index >= 0 && index <= size) but: (index = ", ", size = "), this.size, ")"));
        }
        int newSize = this.size + 1;
        Object[] array = (Object[]) this.data;
        // Capacity doubles, or grows to exactly size + 1 when doubling falls short. For example, a
        // full length-2 array grows to 4, and a length-0 array grows to 1.
        if (newSize > array.length) {
            int length = 2 * array.length;
            if (length >= newSize) {
                newSize = length;
            }
            Object[] grown = new Object[newSize];
            for (int i = 0; i < this.size; i++) {
                grown[i] = ((Object[]) this.data)[i];
            }
            this.data = grown;
        }
        // Walks down from the end so each element is copied before its old slot is overwritten.
        for (int i = this.size; i > index; i--) {
            Object[] current = (Object[]) this.data;
            current[i] = current[i - 1];
        }
        ((Object[]) this.data)[index] = obj;
        this.size++;
    }
}
