package uk.co.calvonex.painting.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;

import uk.co.calvonex.painting.AppResources;
import uk.co.calvonex.painting.toolbar.CircleButton;
import uk.co.calvonex.painting.toolbar.LineButton;
import uk.co.calvonex.painting.toolbar.RecolorListener;
import uk.co.calvonex.painting.toolbar.RectangleButton;
import uk.co.calvonex.painting.toolbar.SquareButton;
import uk.co.calvonex.painting.toolbar.TextButton;
import uk.co.calvonex.painting.toolbar.ToolSelectionListener;
import uk.co.calvonex.painting.toolbar.ToolbarPresenter;
import uk.co.calvonex.painting.shape.ShapeType;
import uk.co.calvonex.painting.ToolSettings.BrushSettings;
import uk.co.calvonex.painting.ToolSettings.ColorState;
import uk.co.calvonex.painting.ToolSettings.PaintMode;
import uk.co.calvonex.painting.ToolSettings.PaintStateProvider;
import uk.co.calvonex.painting.option.BrushOption;
import uk.co.calvonex.painting.option.OptionListener;
import uk.co.calvonex.painting.option.SolidOption;
import uk.co.calvonex.painting.option.ToolOption;

/**
 * Controller implementation for the Paint Screen. This class defines the interaction states between
 * the user (via {@link uk.co.calvonex.painting.toolbar.ToolSelectionListener} and {@link #setListener(ToolbarPresenter)})
 * and the application, managed via {@link uk.co.calvonex.painting.ToolSettings.PaintStateProvider}.
 */
public class PaintController
        implements RecolorListener, ToolSelectionListener, PaintStateProvider, OptionListener {

    /** The currently selected tool. */
    ToolType tool = ToolType.FILL;
    /** The currently selected shape descriptor. */
    ShapeType shape = ShapeType.RECTANGLE;
    /** The currently operating paint mode. */
    PaintMode mode = PaintMode.FILL;
    /** Configuration settings for the currently selected brush state. */
    private BrushSettings settings = BrushSettings.getInstance();
    /** The view / screen context. */
    private final Context context;
    /** The undo button. */
    private final ImageView undoButton;
    /** The redo button. */
    private final ImageView redoButton;
    /** The fill button. */
    private final ImageView fillButton;
    /** The brush tool button. */
    private final ImageView brushToolButton;
    /** The shape button. */
    private final ImageView shapeButton;
    /** The brush button. */
    private final ImageView brushButton;
    /** The eraser button. */
    private final ImageView eraserButton;
    /** The overlay drawn over button icons. */
    private final Bitmap paintOptions;
    /** Tool options for the Brush tool. */
    private final ToolOption toolOptions;
    /** Tool option for a given shape. */
    private final ToolOption shapeOptions;
    /** Presenter supplying the button bitmaps. */
    private ToolbarPresenter listener;

    /**
     * Constructor
     *
     * @param context Context state.
     * @param view Activity view state.
     */
    public PaintController(Context context, View view) {
        this.context = context;

        undoButton = view.findViewById(AppResources.Ids.ivPaintUndo);
        redoButton = view.findViewById(AppResources.Ids.ivPaintRedo);
        fillButton = view.findViewById(AppResources.Ids.ivPaintFill);
        brushToolButton = view.findViewById(AppResources.Ids.ivPaintBrushTool);

        shapeButton = view.findViewById(AppResources.Ids.ivPaintShape);

        brushButton = view.findViewById(AppResources.Ids.ivPaintBrush);
        eraserButton = view.findViewById(AppResources.Ids.ivPaintEraser);

        // Decoded once and drawn over every icon produced by showIcon.
        paintOptions = BitmapFactory.decodeResource(context.getResources(), AppResources.Drawables.paint_options);

        // The controller passes itself both as the selection actions and as the option listener.
        toolOptions = new BrushOption(this, this, brushToolButton, view.findViewById(
                AppResources.Ids.llPaintTools));

        shapeOptions = new SolidOption(this, this, shapeButton, view.findViewById(
                AppResources.Ids.llPaintShapes));

        // The fill button is highlighted to match the FILL defaults of tool and mode.
        selectButton(fillButton);
    }

    /**
     * Action to select a given button
     *
     * @param toSelect Button to select
     */
    private void selectButton(ImageView toSelect) {
        // All five highlightable buttons are cleared first, so at most one stays highlighted. Undo
        // and redo are never touched.
        resetButton(fillButton);
        resetButton(brushButton);
        resetButton(eraserButton);
        resetButton(brushToolButton);
        resetButton(shapeButton);

        // Null leaves every button cleared.
        if (toSelect != null) {
            ViewCompat.setBackground(toSelect, context.getResources()
                    .getDrawable(AppResources.Drawables.view_paint_imageview_selected));
            ViewCompat.setPaddingRelative(toSelect, 10, 10, 10, 10);
        }

    }

    /**
     * Sets the icon of the given button to the bitmap of the given button class, with the paint
     * options overlay drawn on top.
     *
     * @param view Button to set
     * @param clazz Button class whose bitmap is shown
     */
    private void showIcon(ImageView view, Class<?> clazz) {
        // Needs setListener to have been called first. The brush tool button always uses the plain
        // bitmap; other views use the selected bitmap while filled is off.
        Bitmap bitmap = view != brushToolButton && !settings.isFilled() ? listener.getButton(clazz).getSelectedBitmap()
                : listener.getButton(clazz).getBitmap();

        // The copy is a new mutable bitmap, so the overlay can be drawn on it without altering the
        // presenter's bitmap.
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(bitmap);
        // The overlay is drawn at the origin, unscaled.
        canvas.drawBitmap(paintOptions, 0, 0, null);

        view.setImageBitmap(bitmap);
    }

        /**
         * Action to reset a given button
         * @param button Button to reset
         */
    private void resetButton(ImageView button) {
        ViewCompat.setPaddingRelative(button, 0, 0, 0, 0);
        ViewCompat.setBackground(button, null);
    }

    /**
     * Update the UI and backing data to reflect the currently processing tool
     */
    private void updateTool() {
        // FILL has no case here, so it changes neither highlights nor icons. LINE and TEXT only
        // swap the brush tool icon.
        switch (tool) {
            case BRUSH:
                selectButton(brushButton);
                break;
            case ERASER:
                selectButton(eraserButton);
                break;
            case LINE:
                showIcon(brushToolButton, LineButton.class);
                break;
            case TEXT:
                showIcon(brushToolButton, TextButton.class);
                break;
        }
    }

    /**
     * Updates the currently selected shape and processing state
     */
    private void updateShape() {
        // SOLID falls to default; it is never stored in shape, since onShapeSelected handles it
        // separately.
        switch (shape) {
            case CIRCLE:
                showIcon(shapeButton, CircleButton.class);
                break;
            case RECTANGLE:
                showIcon(shapeButton, RectangleButton.class);
                break;
            case SQUARE:
                showIcon(shapeButton, SquareButton.class);
                break;
            default:
                break;
        }
    }

    /** Handlers */

    /**
     * @see RecolorListener#onFinished()
     */
    @Override
    public void onFinished() {
        // Icons are rebuilt after a recolor so they show the presenter's new bitmaps.
        updateTool();
        updateShape();
    }

    /**
     * Setter
     *
     * @param listener Listener to set
     */
    public void setListener(ToolbarPresenter listener) {
        this.listener = listener;
    }

    /**
     * @see OptionListener#onOptionSelected(ToolOption)
     */
    @Override
    public void onOptionSelected(ToolOption option) {
        // Read before resetOptions, because hide clears the selected flag. A long press on an open
        // option therefore closes it.
        boolean reselect = option.isSelected();

        resetOptions();

        if (!reselect) {
            option.show();
        }
    }

    /**
     * @see ToolSelectionListener#onShapeSelected(ShapeType)
     */
    @Override
    public void onShapeSelected(ShapeType shape) {
        resetOptions();

        // SOLID toggles the filled flag only, and keeps the current shape, mode and highlight.
        if (shape == ShapeType.SOLID) {
            settings.setFilled(!settings.isFilled());
            // 0 keeps the current color and only notifies the listener
            ColorState.getInstance().setColor(0);
            // Redrawn because the filled flag decides between the selected and the plain bitmap.
            updateShape();

        } else {

            // Null keeps the current shape; selecting still highlights the shape button and enters
            // shape mode.
            if (shape != null) {

                this.shape = shape;
                updateShape();
            }

            selectButton(shapeButton);
            mode = PaintMode.SHAPE;
        }
    }

    /**
     * @see ToolSelectionListener#onToolSelected(ToolType)
     */
    @Override
    public void onToolSelected(ToolType newTool) {
        resetOptions();

        if (newTool == null) {
            newTool = tool;
        }

        // Choosing the current tool again in tool mode leaves highlights and icons unchanged.
        if (tool != newTool || mode != PaintMode.TOOL) {
            tool = newTool;
            selectButton(brushToolButton);
            // Runs after selectButton, so BRUSH and ERASER end with their own button highlighted
            // instead of the brush tool button.
            updateTool();
        }

        // Tool mode is entered even when the tool did not change.
        mode = PaintMode.TOOL;
    }

    /**
     * @see ToolSelectionListener#onFillSelected()
     */
    @Override
    public void onFillSelected() {
        resetOptions();
        tool = ToolType.FILL;
        selectButton(fillButton);

        mode = PaintMode.FILL;
    }

    /**
     * @see PaintStateProvider#getMode()
     */
    @Override
    public PaintMode getMode() {
        return mode;
    }

    /**
     * @see PaintStateProvider#isFilled()
     */
    @Override
    public boolean isFilled() {
        return settings.isFilled();
    }

    /**
     * @see PaintStateProvider#getShapeType()
     */
    @Override
    public ShapeType getShapeType() {
        return shape;
    }

    /**
     * @see PaintStateProvider#getTool()
     */
    @Override
    public ToolType getTool() {
        return tool;
    }

    /**
     * Hides both option panels. Individual options are displayed elsewhere.
     */
    public void resetOptions() {
        // Closes both option panels on every selection, so only one panel stays open when
        // onOptionSelected shows one afterwards.
        toolOptions.hide();
        shapeOptions.hide();
    }
}
