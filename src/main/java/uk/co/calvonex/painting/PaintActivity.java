/*
 * Runs the painting screen: it wires the toolbar, colour picker, paint view and a draggable text
 * overlay, then loads a picture once layout has measured the views. On first start the picture
 * comes from the launching intent, a file path or a resource id, or else from
 * StartNewActivity.randomPaintId(). After recreation it comes from the restored PaintState.
 * File-menu actions pass through runMenuAction, which asks to save first while
 * paintState.unsavedChanges is set. Saving and opening first go through a storage permission
 * check. The activity shares paintState (path, image id, unsaved flag) and paintView.state (text
 * and style) across these paths. It keeps the undo and redo badges in step with the paint view's
 * key lists.
 */
package uk.co.calvonex.painting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import uk.co.calvonex.ads.AdBanner;
import uk.co.calvonex.painting.ColorButton.ColorButtonPresenter;
import uk.co.calvonex.painting.bitmap.BitmapLoader;
import uk.co.calvonex.painting.bitmap.FilePathResolver;
import uk.co.calvonex.painting.bitmap.ImmersiveMode;
import uk.co.calvonex.painting.ToolSettings.ColorState;
import uk.co.calvonex.painting.permission.PermissionCallback;
import uk.co.calvonex.painting.permission.PermissionHelper;
import uk.co.calvonex.painting.toolbar.ToolbarPresenter;
import uk.co.calvonex.painting.tool.PaintController;

/**
 * Acts as the click listener for the menu and text-editor buttons, the touch listener that drags
 * the text overlay, and the permission callback.
 */
@SuppressLint("NewApi") 
@SuppressWarnings("deprecation")
public class PaintActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, PermissionCallback {

	public PaintView paintView;
	public ProgressDialog saveDialog;
	public ProgressBar progressBar;
	/**
	 * Read only in onCreateDialog, where false makes the save dialog dismiss itself right after it
	 * is built.
	 */
	boolean dialogShown;
	Context activityContext;
	private ImageView fileButton;
	private ImageView newButton;
	private ImageView clearButton;
	private ImageView undoButton;
	private ImageView saveButton;
	/**
	 * Set when a picture is restored or a picked file is queued, so the first-layout listener in
	 * onCreate skips loading the intent's picture over it; loadFromPath itself does not set it.
	 */
	private boolean imageLoaded = false;
	private FrameLayout fileMenuLayout;
	private FrameLayout undoLayout;
	private LinearLayout redoLayout;
	private TextView brushSizeText;
	private TextView undoCountText;
	private TextView redoCountText;
	private ToolbarPresenter drawingTools;
	private ColorButtonPresenter colorPicker;
	/**
	 * Static, so the static getters and the drag clamping in onTouch read the size taken in the
	 * latest onCreate; both stay 0 before any onCreate.
	 */
	protected static int screenWidth;
	protected static int screenHeight;
	public PaintTextview paintText;
	private PaintController toolTypeManager;
	public PaintState paintState;
	/**
	 * Holds the most recently started load; every load call replaces it with a new task.
	 */
	private PaintLoadTask loadTask;

    private EditText textEditor;
    private Button boldButton;
    private Button italicButton;
    private Button underlineButton;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Applied again in onWindowFocusChanged.
		ImmersiveMode.enableImmersiveMode(this);
		activityContext = this;
		setContentView(R.layout.paint);
        View parent = findViewById(R.id.root_paint_view);
		new AdBanner(parent);

		// One PaintController fills all three collaborator slots of the toolbar, and both it and
		// the ColorState singleton report changes to that toolbar.
		toolTypeManager = new PaintController(getApplicationContext(), parent);
		drawingTools = new ToolbarPresenter(getApplicationContext(), parent, toolTypeManager, toolTypeManager, toolTypeManager);
		ColorState.getInstance().setListener(drawingTools);
		toolTypeManager.setListener(drawingTools);

		paintState = new PaintState(toolTypeManager);

		fileButton = findViewById(R.id.ivPaintFile);
		newButton = findViewById(R.id.ivPaintNew);
		clearButton = findViewById(R.id.ivPaintClear);
		saveButton = findViewById(R.id.ivPaintSave);
		fileButton.setOnClickListener(this);
		newButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		fileMenuLayout = findViewById(R.id.flPaintFileBack);
		undoLayout = findViewById(R.id.flPaintUndo);
		fileMenuLayout.setOnClickListener(this);
		undoButton = findViewById(R.id.ivPaintUndo);
		undoButton.setOnClickListener(this);
		findViewById(R.id.ivPaintRedo).setOnClickListener(this);
		findViewById(R.id.bPaintTextEdit).setOnClickListener(this);
		redoLayout = findViewById(R.id.llPaintRedo);
		brushSizeText = findViewById(R.id.tvPaintBrushSize);
		undoCountText = findViewById(R.id.tvPaintUndoNumber);
		redoCountText = findViewById(R.id.tvPaintRedoNumber);
		paintText = findViewById(R.id.ptvPaintText);
		paintText.setOnTouchListener(this);
		
		// API 13 and up reads DisplayMetrics; older releases fall back to the deprecated Display
		// getters.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2){
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			screenWidth = metrics.widthPixels;
			screenHeight = metrics.heightPixels;
		}else{
			Display display = getWindowManager().getDefaultDisplay();
			screenWidth = display.getWidth();
			screenHeight = display.getHeight();
		}

		paintView = findViewById(R.id.paint_view);
		paintView.setActivity(this);
		paintView.setToolTypeManager(toolTypeManager);
		
		progressBar = findViewById(R.id.paint_progress);
		progressBar.setMax(100);

		colorPicker = new ColorButtonPresenter(this, paintView, findViewById(R.id.colorButton));
		
		// On a fresh start the paint view stays hidden and nothing is loaded here; the parent
		// layout listener below starts the load.
		if(savedInstanceState == null){
			paintView.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.GONE);
		}else{
			// The parcelled PaintState replaces the one just built, so its file path, image id and
			// flags drive the reload below.
			paintState = savedInstanceState.getParcelable("PaintState");
			paintView.setState(savedInstanceState.getParcelable("PaintViewState"));
			colorPicker.restoreState(savedInstanceState);
			pendingSave = savedInstanceState.getBoolean("pendingSave");
			paintView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			// Canvas bounds are recomputed only when there are unsaved edits.
			if(paintState.unsavedChanges)
				paintView.updateCanvasBounds();  
			imageLoaded = true;
            // The overlay takes its size and style from the restored view state, so it matches
            // what the editor dialog will show.
            paintText.setTextSize(paintView.state.textSize);
            paintText.setBold(paintView.state.bold);
			paintText.setItalic(paintView.state.italic);
			paintText.setUnderline(paintView.state.underline);
			// Zeroing canvasWidth forces the canvas to be measured again, and the picture is
			// reloaded once layout finishes, from its file path if one is known, otherwise from
			// the resource id kept in imageId.
			if(paintState.inputLocked || !paintState.modified){
				paintView.state.width = 0;
				paintView.requestLayout();
				paintView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
					@SuppressWarnings("deprecation")
					@Override
					@SuppressLint("NewApi")
					public void onGlobalLayout(){
						Log.d("OOPS", "Shouldn't be here");
						if(paintState.filePath != null)
							loadFromPath(paintState.filePath);
						else{
							loadImageResource(paintState.imageId);
						}
						Log.d("HERE", "TEMP");
						// Removing the listener after its first call makes the reload run once;
						// releases before Jelly Bean only have the deprecated remove method.
						if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) paintView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						else paintView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					}
				});
			}
		}

		// Runs after the first layout so the canvas has a size before loading. A filename extra
		// wins over ResourceId, and ResourceId wins over a random id. For example, extras holding
		// both keys load the file, and no extras at all load the random id. Every branch is
		// skipped once imageLoaded is true.
		parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
			@SuppressWarnings("deprecation")
			@Override
			@SuppressLint("NewApi")
			public void onGlobalLayout(){
				if(getIntent().getExtras() != null){	
					if(getIntent().getExtras().containsKey("filename") && !imageLoaded){
						String path = getIntent().getExtras().getString("filename");
						if(path != null){
							loadFromPath(path);
							getIntent().getExtras().remove("filename");
						}
					}else if(getIntent().getExtras().containsKey("ResourceId") && !imageLoaded){
						loadImageResource(getIntent().getExtras().getInt("ResourceId"));
					}else if(!imageLoaded){
						loadImageResource(StartNewActivity.randomPaintId());
					}
				}else if(!imageLoaded){
					loadImageResource(StartNewActivity.randomPaintId());
				}
				if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) parent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				else parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
		// Starts with undo disabled; with undoKeys empty the count badge is hidden.
		disableUndoButton();
	}

	@SuppressWarnings("deprecation")
	protected Dialog onCreateDialog(int id){

		switch(id){

		default: 
			return null;
	
		// Id 1 builds a non-cancelable horizontal progress dialog on a 0 to 100 scale.
		case 1:
			saveDialog = new ProgressDialog(this);
			saveDialog.setCancelable(false);
			saveDialog.setIcon(android.R.drawable.ic_dialog_info);
			saveDialog.setTitle(R.string.dialog_saving);
			saveDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			saveDialog.setMax(100);
			
			if (!dialogShown) {
				// A Handler created without a looper binds to the calling thread's looper, so the
				// dismiss runs after the current dispatch returns, just after the dialog has been
				// shown.
				Handler handler = new Handler(){
					@Override
					public void handleMessage(Message msg){
						saveDialog.dismiss();
					}
				};
				handler.sendEmptyMessage(0);
			}
			return saveDialog;
		}
	}

	private PermissionHelper permissionHelper;
	private boolean pendingSave;

	/**
	 * pendingSave is stored before the check because onGranted reads it to choose between saving
	 * and opening a picture. It is also kept in the instance state so it survives recreation. When
	 * checkPermissions returns false, onDenied runs and does nothing, so the action is dropped.
	 */
	@SuppressWarnings("deprecation")
	public void requestStorageAndRun(boolean pendingSave, int action){
		this.pendingSave = pendingSave;
		permissionHelper = PermissionHelper.getInstance(this);
		if(!permissionHelper.checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, this)) {
			onDenied();
		}else{
			onGranted(action);
		}
	}

	/**
	 * Both getters return the values captured in the latest onCreate.
	 */
	public static int getScreenWidth(){
		return screenWidth;
	}

	public static int getScreenHeight(){
		return screenHeight;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// A screen recreated while the dialog showed answers in place of the one that asked.
		permissionHelper = PermissionHelper.getInstance(this);
		// Registers this instance under requestCode in pendingCallbacks before the helper
		// dispatches the result.
		PermissionHelper.pendingCallbacks.set(requestCode, this);
		permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	/**
	 * With pendingSave set, a SaveImageTask is built with the action. Otherwise the action
	 * argument is ignored and the open-picture action 4 runs.
	 */
	@Override
	public void onGranted(int action){
		if (pendingSave)
			new SaveImageTask(this, action);
		else
			runMenuAction(4);
	}
	
	/**
	 * Shows the redo count only while redoKeys holds entries and hides the badge at zero.
	 */
	private void updateRedoCount(){
		if(paintView.redoKeys.size() > 0){
			redoCountText.setText(Integer.toString(paintView.redoKeys.size()));
			redoCountText.setVisibility(View.VISIBLE);
		}else{
			redoCountText.setVisibility(View.GONE);
		}
	}

	/**
	 * Same rule as the redo badge, applied to undoKeys.
	 */
	private void updateUndoCount(){
		if(paintView.undoKeys.size() > 0){
			undoCountText.setText(Integer.toString(paintView.undoKeys.size()));
			undoCountText.setVisibility(View.VISIBLE);
		}else{
			undoCountText.setVisibility(View.GONE);
		}
	}

	/**
	 * Leaves unsavedChanges untouched, so a later menu action still prompts to save.
	 */
	public void disableUndoButton(){
		undoButton.setEnabled(false);
		updateUndoCount();
	}
	
	/**
	 * Marks the picture as changed, which makes runMenuAction prompt before leaving or replacing
	 * it.
	 */
	public void enableUndoButton(){
		undoButton.setEnabled(true);
		updateUndoCount();
		paintState.unsavedChanges = true;
	}
	
	public void refreshCounts(){
		updateUndoCount();
		updateRedoCount();
	}

	/**
	 * Left empty, so needing a rationale changes nothing here.
	 */
	@Override
	public void onRationaleNeeded(){
		
	}
	
	/**
	 * Left empty, so a refused permission just drops the pending action.
	 */
	@Override
	public void onDenied(){

	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data){
		// The colour picker sees every result before the request-code switch.
		colorPicker.onActivityResult(requestCode, resultCode, data);
		Uri uri;
		switch (requestCode){
			// Request 0 comes from action 3; the result code itself carries the resource id to
			// load, and 1 means load nothing.
			case 0:
				if(resultCode != 1){
					loadImageResource(resultCode);
				}
				break;
			// Request 3 is the ACTION_OPEN_DOCUMENT picker (KitKat and up) and request 2 is the
			// older chooser; both return a content URI.
			case 2:
			case 3:
				if(resultCode == Activity.RESULT_OK){
					uri = data.getData();
					if(uri != null){
						if (requestCode == 3) {
							// Only the read and write grant bits are kept from the result flags,
							// and access is persisted only for documents from request 3.
							final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
							getContentResolver().takePersistableUriPermission(uri, takeFlags);
						}
						// The URI must resolve to a file path; a null path ends in the toast
						// below.
						String path = FilePathResolver.resolvePath(this, uri);
						if(path != null){
							Log.d("PATH", path);
							if (BitmapLoader.isImageFile(path)) {
								// A width of 0 means the canvas has not been measured, as after
								// the reset in onCreate. The load then waits for the next layout,
								// and imageLoaded stops the first-layout listener from loading the
								// intent's picture instead.
								if(paintView.state.width == 0){
									imageLoaded = true;
									paintState.filePath = path;
									paintView.requestLayout();
									Log.d("INFROM", "DONE");
									paintView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
										@SuppressLint("NewApi")
										@SuppressWarnings("deprecation")
										public void onGlobalLayout(){
											loadFromPath(path);
											Log.d("RESTARTED", "DONE");
											if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) paintView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
											else paintView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
										}
									});

								}else{
									loadFromPath(path);
								}
							} else {
								Toast.makeText(getApplicationContext(), "Not a valid image file", Toast.LENGTH_SHORT).show();
							}
						}else{
							Toast.makeText(this, "Sorry can't open this file yet, it may not be on your device.", Toast.LENGTH_SHORT).show();
						}
					}
				}
				break;
			default:
				break;
		}
	}

	@SuppressLint("NewApi")
    public void loadFromPath(String path){
		// Recording the path lets a recreated activity reload from it.
		paintState.filePath = path;
		loadTask = new PaintLoadTask(this, path);
		// On API 11 and up the task runs on the thread pool instead of the serial default
		// executor. The argument 2 selects the path route, the same value runMenuAction checks in
		// imageId.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 2);
		}else {
			loadTask.execute(2);
		}
	}

	@SuppressLint("NewApi")
    public void loadImageResource(int resId){
		// Clearing the path makes a recreated activity reload from imageId instead.
		paintState.filePath = null;
		Log.d("LOAD", "CALLED: " + resId);
		loadTask = new PaintLoadTask(this);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, resId);
		}else {
			loadTask.execute(resId);
		}
	}

    private void showFileMenu(){
        // Locking the paint view keeps strokes off the canvas while the menu covers it.
        paintView.locked = true;
        fileMenuLayout.setVisibility(View.VISIBLE);
    }

    public void hideFileMenu() {
        paintView.locked = false;
        fileMenuLayout.setVisibility(View.GONE);
    }

	/**
	 * Back closes an open file menu first; otherwise it takes action 1, finishing after any save
	 * prompt.
	 */
	@Override
	public void onBackPressed(){
		if (fileMenuLayout.getVisibility() == View.VISIBLE) {
			hideFileMenu();
		} else {
			runMenuAction(1);
		}
	}

	/**
	 * The action codes are 1 to finish, 2 to reload the current picture, 3 to pick a new one
	 * through StartNewActivity, and 4 to open a picture file. Any other code returns without
	 * effect. While changes are unsaved, Yes saves with the action, and No clears the flag and
	 * calls this method again so the second pass skips the prompt. For example, unsaved plus
	 * action 1 plus No clears the flag and then finishes. Cancel does nothing.
	 */
	public void runMenuAction(final int action){
		if (paintState.unsavedChanges){
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Do you want to save?");
			alert.setPositiveButton("Yes", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int button){
					requestStorageAndRun(true, action);
				}
			});
			alert.setNegativeButton("No", (dialog, button) -> {
				paintState.unsavedChanges = false;
				runMenuAction(action);
			});
			alert.setNeutralButton("Cancel", null);
			alert.show();
			return;
		}
		if (action == 1) {
			finish();
			return;
		}
		if (action == 2) {
			// An imageId of 2 marks a picture loaded from a path, the same value loadFromPath
			// passes to its task.
			if (paintState.imageId == 2) {
				loadFromPath(paintState.filePath);
			} else {
				loadImageResource(paintState.imageId);
			}
			return;
		}
		Intent filePickerIntent;
		// Request 2 stays only for the pre-KitKat chooser; the new-picture and document routes
		// overwrite it.
		int requestCode = 2;
		if (action == 3) {
			filePickerIntent = new Intent(getApplicationContext(), StartNewActivity.class);
			requestCode = 0;
		}else if (action == 4) {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
				filePickerIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
				filePickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
				filePickerIntent.setType("image/*");
				requestCode = 3;
			}else{
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				filePickerIntent = Intent.createChooser(intent, "Select Picture");
			}
		}else{
			return;
		}
		startActivityForResult(filePickerIntent, requestCode);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    // The menu key toggles the file menu and consumes the event; other keys go to the default
	    // handling.
	    if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (fileMenuLayout.getVisibility() == View.VISIBLE) {
                hideFileMenu();
            } else {
                showFileMenu();
            }
	    	return true;
	    }
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onClick(View v){
		int id = v.getId();
		// Undo, redo and the file button return early, so only the actions below them reach
		// hideFileMenu at the end.
		if (id == R.id.ivPaintUndo){
			paintView.undo();
			return;
		} 
		if (id == R.id.ivPaintRedo){
			paintView.redo();
			return;
		}
		if (id == R.id.ivPaintFile){
			showFileMenu();
			return;
		}
		if (id == R.id.ivPaintNew){
			runMenuAction(3);
		} else if (id == R.id.ivPaintClear){
			runMenuAction(2);
		} else if (id == R.id.ivPaintSave){
			// Save always asks for storage access with pendingSave set and action 0, whether or
			// not there are unsaved changes.
			requestStorageAndRun(true, 0);
		} else if (id == R.id.flPaintFileBack){
			// tapping the backdrop only closes the file menu below
		} else if(id == R.id.bPaintTextEdit){
			// A fresh editor view is inflated on each tap, and the text-style button fields always
			// point at the latest one. Its buttons use this activity as listener, so their clicks
			// return to the branches below.
			LinearLayout dialog_text_edit = (LinearLayout) ((LayoutInflater) activityContext.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.paint_text_editor, null);
			textEditor = dialog_text_edit.findViewById(R.id.etPaintTextEdit);
			textEditor.addTextChangedListener(new TextWatcher(){
				@Override
				public void afterTextChanged(Editable s){
				}
		
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after){
				}
		
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count){
					// Clearing the field puts the "Enter Text" placeholder back into the state and
					// the overlay.
					if (s.toString().length() > 0){
						paintView.state.text = s.toString();
					} else{
						paintView.state.text = "Enter Text";
					}
					paintText.setText(paintView.state.text);
				}
			});
			// The field stays empty while the state holds the placeholder; otherwise it gets the
			// text with the cursor at the end.
			if (!paintView.state.text.equals("Enter Text")){
				textEditor.setText(paintView.state.text);
				textEditor.setSelection(paintView.state.text.length());
			}
			Button changeFontButton = dialog_text_edit.findViewById(R.id.bPaintChangeFont);
			changeFontButton.setOnClickListener(this);
			boldButton = dialog_text_edit.findViewById(R.id.bPaintBold);
			boldButton.setSelected(paintView.state.bold);
			boldButton.setOnClickListener(this);
			italicButton = dialog_text_edit.findViewById(R.id.bPaintItalic);
			italicButton.setSelected(paintView.state.italic);
			italicButton.setOnClickListener(this);
			underlineButton = dialog_text_edit.findViewById(R.id.bPaintUnderline);
			underlineButton.setSelected(paintView.state.underline);
			underlineButton.setOnClickListener(this);
			new AlertDialog.Builder(this).setTitle("Edit Text").setView(dialog_text_edit).setNegativeButton("Close", (dialogInterface, i) -> {
			}).show();
			return;
		}else if(id == R.id.bPaintChangeFont) {
			// The chosen font is written to the view state and the overlay together, so a later
			// restore keeps it.
			final FontAdapter adapter = new FontAdapter(this, paintView.state.typeface, paintView.state.text, paintView.state.textSize);
			adapter.setFont(paintView.state.typeface, paintView.state.text);
			AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
			builder.setTitle("Pick a font");
			builder.setAdapter(adapter, (dialog, which) -> {
				hideKeyboard(textEditor);
				paintView.state.typeface = adapter.getFont(which).typeface;
				paintText.setTypeface(paintView.state.typeface);
				dialog.dismiss();
			});
			builder.create().show();
			return;
		}else if(id == R.id.bPaintBold) {
			hideKeyboard(textEditor);
			paintView.state.bold = !paintView.state.bold;
			paintText.setBold(paintView.state.bold);
			boldButton.setSelected(paintView.state.bold);
			return;
		}else if(id == R.id.bPaintItalic) {
			hideKeyboard(textEditor);
			paintView.state.italic = !paintView.state.italic;
			paintText.setItalic(paintView.state.italic);
			italicButton.setSelected(paintView.state.italic);
			return;
		}else if(id == R.id.bPaintUnderline) {
			hideKeyboard(textEditor);
			paintView.state.underline = !paintView.state.underline;
			paintText.setUnderline(paintView.state.underline);
			underlineButton.setSelected(paintView.state.underline);
			return;
		}else {
			return;
		}

		hideFileMenu();
	}

	private void hideKeyboard(EditText editText){
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	boolean isDragging = false;
	private float touchStartX;
	private float touchStartY;
	private float viewX;
	private float viewY;

	@Override
	public boolean onTouch(View view, MotionEvent event){
		// The mask keeps only the action code.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				// The touch point is relative to the view. The view position is read only while it
				// is zero, and lifting the finger resets it to zero.
				float x = event.getX();
				float y = event.getY();
				touchStartX = x;
				touchStartY = y;
				if (viewX == 0.0f) {
					viewX = ViewCompat.getX(view);
				}
				if (viewY == 0.0f) {
					viewY = ViewCompat.getY(view);
				}
				break;
			case MotionEvent.ACTION_UP:
				viewX = 0.0f;
				viewY = 0.0f;
				this.isDragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if (!this.isDragging) {
					x = event.getX();
					y = event.getY();
					// The view moves by the finger's offset from where it first touched. For
					// example, a touch at x=10 that moves to x=15 shifts the view 5 pixels right.
					// Since the view follows the finger, later events measure close to 10 again.
					viewX += x - touchStartX;
					viewY += y - touchStartY;
					// The right edge is held on screen. For the text overlay with a positive
					// skewOffset, the bottom may sit past the screen by getTextHeight(); otherwise
					// its top stays at least getTextHeight() above the bottom. The top is clamped
					// at 0.
					if (viewX > screenWidth - view.getWidth()) {
						viewX = screenWidth - view.getWidth();
					}
					if (view == paintText) {
						if (paintText.skewOffset > 0.0f) {
							if (viewY > (screenHeight - paintText.getHeight()) + paintText.getTextHeight()) {
								viewY = (screenHeight - paintText.getHeight()) + paintText.getTextHeight();
							}
						} else if (viewY > screenHeight - paintText.getTextHeight()) {
							viewY = screenHeight - paintText.getTextHeight();
						}
					} else if (viewY > screenHeight - view.getHeight()) {
						viewY = screenHeight - view.getHeight();
					}
					if (viewY < 0.0f) {
						viewY = 0.0f;
					}
					ViewCompat.setX(view, viewX);
					ViewCompat.setY(view, viewY);
					break;
				}
				break;
		}
		// Returning true consumes every event, so the overlay keeps receiving the rest of the
		// gesture.
		return true;
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Immersive mode is applied again whenever focus changes, since leaving and returning to
		// the window can bring the system bars back.
		ImmersiveMode.enableImmersiveMode(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState){
		super.onSaveInstanceState(savedInstanceState);
		// Saved under the same keys that onCreate reads back when restoring.
		savedInstanceState.putParcelable("PaintState", paintState);
		savedInstanceState.putParcelable("PaintViewState", paintView.getState());
		colorPicker.saveState(savedInstanceState);
		savedInstanceState.putBoolean("pendingSave", pendingSave);
	}
	
}
