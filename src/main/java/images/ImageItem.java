package images;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One wallpaper of a section: its file name on the image host, and imageDim, 1 for the one-column
 * Wide section and 0 otherwise.
 */
public class ImageItem implements Parcelable {
    private final String name;
    private final int imageDim;

    public ImageItem(String name, int imageDim) {
        this.name = name;
        this.imageDim = imageDim;
    }

    public String getName() {
        return name;
    }

    public int getImageDim() {
        return imageDim;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(imageDim);
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in.readString(), in.readInt());
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
