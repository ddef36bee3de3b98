package uk.co.calvonex.painting;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import uk.co.calvonex.painting.ToolSettings.PaintMode;
import uk.co.calvonex.painting.ToolSettings.PaintStateProvider;

/**
 * Parcelable snapshot of the painting state. Booleans travel as single bytes, 1 for true and 0 for
 * false.
 */
public class PaintState implements Parcelable {
    public boolean enabled;
    public int strokeWidth;
    public Uri imageUri;

    private final PaintStateProvider settings;
    boolean filled = false;
    boolean modified = false;
    public String label = null;

    /**
     * Rebuilds a state from a parcel. Any byte other than 0 reads back as true.
     */
    protected PaintState(Parcel in) {
        enabled = in.readByte() != 0;
        strokeWidth = in.readInt();
        imageUri = in.readParcelable(Uri.class.getClassLoader());
        settings = null; // the settings provider is not parcelled
        filled = in.readByte() != 0;
        modified = in.readByte() != 0;
        label = in.readString();
    }

    /**
     * A fresh state starts not enabled, not filled and not modified, with no label or image.
     */
    public PaintState(PaintStateProvider settings) {
        this.settings = settings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(this.strokeWidth);
        dest.writeParcelable(this.imageUri, flags);
        dest.writeByte((byte) (filled ? 1 : 0));
        dest.writeByte((byte) (modified ? 1 : 0));
        dest.writeString(label);
    }

    /**
     * Parcelable requires this so the platform can recreate single instances and arrays.
     */
    public static final Creator<PaintState> CREATOR = new Creator<PaintState>() {
        @Override
        public PaintState createFromParcel(Parcel in) {
            return new PaintState(in);
        }

        @Override
        public PaintState[] newArray(int size) {
            return new PaintState[size];
        }
    };
}
