package uk.co.calvonex.painting;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The picture being coloured: the paint bitmap and its pixels, the outline drawn over it, the fill
 * masks (non-zero = may be filled), the canvas size, the current colour and the canvas text's
 * settings. PaintLoadTask builds a new one for every picture; getInstance always returns the
 * newest, the one created or read back from a Parcel last. The typeface is not parcelled.
 */
public class FillState implements Parcelable {
    private static FillState instance;

    public Bitmap bitmap;
    public Bitmap overlay;
    public int[] pixels;
    public byte[] originalMask;
    public byte[] mask;
    public int width;
    public int height;
    public int color;
    public String text = "Enter Text";
    public Typeface typeface;
    public float textSize = 25;
    public boolean bold;
    public boolean italic;
    public boolean underline;

    public static FillState getInstance() {
        if (instance == null) instance = new FillState();
        return instance;
    }

    public static FillState create() {
        return instance = new FillState();
    }

    private FillState() {
    }

    protected FillState(Parcel in) {
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        overlay = in.readParcelable(Bitmap.class.getClassLoader());
        pixels = in.createIntArray();
        originalMask = in.createByteArray();
        mask = in.createByteArray();
        width = in.readInt();
        height = in.readInt();
        color = in.readInt();
        text = in.readString();
        textSize = in.readFloat();
        bold = in.readByte() != 0;
        italic = in.readByte() != 0;
        underline = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bitmap, flags);
        dest.writeParcelable(overlay, flags);
        dest.writeIntArray(pixels);
        dest.writeByteArray(originalMask);
        dest.writeByteArray(mask);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(color);
        dest.writeString(text);
        dest.writeFloat(textSize);
        dest.writeByte((byte) (bold ? 1 : 0));
        dest.writeByte((byte) (italic ? 1 : 0));
        dest.writeByte((byte) (underline ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FillState> CREATOR = new Creator<FillState>() {
        @Override
        public FillState createFromParcel(Parcel in) {
            return instance = new FillState(in);
        }

        @Override
        public FillState[] newArray(int size) {
            return new FillState[size];
        }
    };
}
