package uk.co.calvonex.painting;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Constructing this starts the save at once when paintView.hasBitmap() allows it. A worker thread
 * writes the PNG; ResultHandler handles progress (1), success (2) and failure (3).
 */
class SaveImageTask implements Runnable {
    private int finishMode = 0;
    private File file;
    private String fileName;
    private Handler handler;
    private Bitmap bitmap;
    private Uri savedUri;

    PaintActivity activity;


    /**
     * finishMode 1 closes the activity after a successful save.
     */
    public SaveImageTask(PaintActivity activity, int finishMode) {
        this.activity = activity;
        this.finishMode = finishMode;
        this.start();
    }

    private class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
        private MediaScannerConnection scanner;
        private String path;
        private String mimeType;

        public MediaScanClient(Context ctx, String path, String mimeType) {
            this.path = path;
            this.mimeType = mimeType;
            scanner = new MediaScannerConnection(ctx, this);
            scanner.connect();
        }

        @Override
        public void onMediaScannerConnected() {
            scanner.scanFile(path, mimeType);
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            scanner.disconnect();
        }
    }

    /**
     * Registers the saved PNG with MediaStore and replaces the entry from the previous save. The
     * old entry is deleted even if this insert returns null.
     */
    private void insertImage() {
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.TITLE, fileName);
        image.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        image.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        image.put(MediaStore.Images.Media.DATA, file.toString());

        File path = file.getParentFile();
        // Bucket ID is the hashCode of the lowercased parent path.
        image.put(MediaStore.Images.Media.BUCKET_ID, path.toString().toLowerCase().hashCode());
        image.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, path.getName().toLowerCase());

        savedUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        if (activity.paintState.imageUri != null) {
            activity.getContentResolver().delete(activity.paintState.imageUri, null, null);
        }
        activity.paintState.imageUri = savedUri;
        if (savedUri != null) {
            // Triggers a media scan of the file; the client disconnects once the scan completes.
            new MediaScanClient(activity, file.toString(), "image/png");
        }
        activity.paintState.unsavedChanges = false;
        if (finishMode == 1) {
            activity.finish();
        }
    }

    private String buildFileName() {
        // Local time to the second, so two saves within one second get the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
        return dateFormat.format(new Date());
    }

    /**
     * Tied to the looper of the thread that calls start, so that thread must have a looper, such
     * as the UI thread.
     */
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case 2:
                case 3: {
                    if(msg.what == 2) insertImage();
                    final String saving = activity.getString(AppResources.Strings.dialog_saving);
                    final String title = msg.what == 2 ? saving + activity.getString(AppResources.Strings.dialog_saving_ok) : saving + activity.getString(AppResources.Strings.dialog_saving_error);
                    activity.saveDialog.setTitle(title);
                    (new DismissHandler(SaveImageTask.this)).sendEmptyMessageDelayed(0, 1500);
                    break;
                }
                case 1: {
                    activity.saveDialog.incrementProgressBy(msg.arg1);
                    break;
                }
            }
        }
    }

    public void start() {
        if (activity.paintView.hasBitmap()) {
            // Stays true until DismissHandler closes the dialog.
            activity.dialogShown = true;
            activity.showDialog(1);
            //Initialize Dialog with title and zero progress
            activity.saveDialog.setTitle(AppResources.Strings.dialog_saving);
            activity.saveDialog.setProgress(0);
            //...load the current Paint.
            bitmap = BitmapFactory.decodeResource(activity.getResources(), activity.paintState.imageId);
            //Create a Handler to receive the result of the task.
            handler = new ResultHandler();
            //And start a new Thread.
            Thread thread = new Thread(this);
            thread.start();
        }
    }
    @Override
    public void run() {
        //Build the file name from the current date and time.
        fileName = buildFileName();
        //Create a new file using the path constant and file name.
        file = new File(Environment.getExternalStorageDirectory(), activity.getString(AppResources.Strings.saved_image_path_prefix) + fileName + ".png");
        activity.paintView.saveToFile(file, bitmap, handler);
    }
}
