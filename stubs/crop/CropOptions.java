// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which no registry serves:
// its CropImageOptions, under the name the app uses, with the options the app sets.
package crop;

import android.os.Parcel;
import android.os.Parcelable;

/** How CropImageActivity crops: the aspect of the crop and the size of the result. */
public class CropOptions implements Parcelable {
    /** requestSizeMode values, in the order of the cropper's RequestSizeOptions. */
    public static final int NONE = 0;
    public static final int SAMPLING = 1;
    public static final int RESIZE_INSIDE = 2;
    public static final int RESIZE_FIT = 3;
    public static final int RESIZE_EXACT = 4;

    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    /** Crop the largest centred area of aspectRatioX:aspectRatioY; otherwise keep the whole image. */
    public boolean fixAspectRatio;
    public int requestWidth;
    public int requestHeight;
    public int requestSizeMode = NONE;
    /** Set by the app; the stand-in shows no crop window that it could switch. */
    public boolean enabled;

    public CropOptions() {
    }

    protected CropOptions(Parcel in) {
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        fixAspectRatio = in.readInt() != 0;
        requestWidth = in.readInt();
        requestHeight = in.readInt();
        requestSizeMode = in.readInt();
        enabled = in.readInt() != 0;
    }

    /** Throws IllegalArgumentException for an option value the cropper can't use. */
    public void validate() {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (requestWidth < 0 || requestHeight < 0) {
            throw new IllegalArgumentException("Cannot set request size value to a number < 0.");
        }
        if (requestSizeMode < NONE || requestSizeMode > RESIZE_EXACT) {
            throw new IllegalArgumentException("Unknown request size mode " + requestSizeMode);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeInt(fixAspectRatio ? 1 : 0);
        dest.writeInt(requestWidth);
        dest.writeInt(requestHeight);
        dest.writeInt(requestSizeMode);
        dest.writeInt(enabled ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropOptions> CREATOR = new Creator<CropOptions>() {
        @Override
        public CropOptions createFromParcel(Parcel in) {
            return new CropOptions(in);
        }

        @Override
        public CropOptions[] newArray(int size) {
            return new CropOptions[size];
        }
    };
}
