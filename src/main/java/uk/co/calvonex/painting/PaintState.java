/*
 * Holds the painting screen's state and carries it through a Parcel: the input lock, image id and
 * URI, the save and modification flags and the file path. Fields are written and read back in one
 * fixed order.
 */
package uk.co.calvonex.painting;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import uk.co.calvonex.painting.ToolSettings.PaintStateProvider;

public class PaintState implements Parcelable {
    public boolean inputLocked;
    public int imageId;
    public Uri imageUri;

    private final PaintStateProvider settings;
    boolean unsavedChanges = false;
    boolean modified = false;
    public String filePath = null;

    protected PaintState(Parcel in) {
        // Reads must follow writeToParcel's order exactly: byte, int, Uri, byte, byte, string.
        // Reordering either side shifts every later field.
        inputLocked = in.readByte() != 0;
        imageId = in.readInt();
        imageUri = in.readParcelable(Uri.class.getClassLoader());
        settings = null; // the settings provider is not parcelled
        unsavedChanges = in.readByte() != 0;
        modified = in.readByte() != 0;
        filePath = in.readString();
    }

    /**
     * A fresh state starts unlocked, saved and not modified, with no file path or image.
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
        // Booleans are written as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte((byte) (inputLocked ? 1 : 0));
        dest.writeInt(this.imageId);
        dest.writeParcelable(this.imageUri, flags);
        dest.writeByte((byte) (unsavedChanges ? 1 : 0));
        dest.writeByte((byte) (modified ? 1 : 0));
        dest.writeString(filePath);
    }

    /**
     * Android looks up this static CREATOR field to rebuild PaintState objects and arrays from a
     * Parcel.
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
