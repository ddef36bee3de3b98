package uk.co.calvonex.painting.option;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import uk.co.calvonex.painting.AppResources;
import uk.co.calvonex.painting.toolbar.ToolSelectionListener;
import uk.co.calvonex.painting.ToolSettings.BrushSettings;
import uk.co.calvonex.painting.tool.ToolType;

/**
 * Tool options for the tools behind the brush tool button. Each option gives the user the ability
 * to further customize their output to the canvas in the paint screen.
 */
public class BrushOption extends ToolOption {

    /** The brush tool. */
    private final ImageView brushIcon;
    /** The eraser tool. */
    private final ImageView eraserIcon;
    /** The line tool. */
    private final ImageView lineIcon;
    /** The text tool. */
    private final ImageView textIcon;
    /** The button to add new text to the canvas. */
    private final Button addTextButton;
    /** The button to edit the currently applied text layer. */
    private final Button editTextButton;
    /** The container for the brush settings. */
    private final LinearLayout brushSettingsLayout;
    /** The label for the slider representing the size of the brush. */
    private final TextView sizeLabel;
    /** The slider allowing the user to modify the size property. */
    private final SeekBar sizeSeekBar;
    /** The container for the Text editor configuration. */
    private final LinearLayout textEditorLayout;
    /** The shared brush settings. */
    private BrushSettings settings = BrushSettings.getInstance();

    /**
     * @see ToolOption#ToolOption
     */
    public BrushOption(ToolSelectionListener actions, OptionListener listener, ImageView icon,
            LinearLayout layout) {
        super(actions, listener, icon, layout);

        brushIcon = layout.findViewById(AppResources.Ids.ivPaintBrush);
        eraserIcon = layout.findViewById(AppResources.Ids.ivPaintEraser);
        lineIcon = layout.findViewById(AppResources.Ids.ivPaintLine);
        textIcon = layout.findViewById(AppResources.Ids.ivPaintText);

        addTextButton = layout.findViewById(AppResources.Ids.bPaintTextAdd);
        editTextButton = layout.findViewById(AppResources.Ids.bPaintTextEdit);

        brushSettingsLayout = layout.findViewById(AppResources.Ids.llPaintBrushSettings);
        sizeLabel = layout.findViewById(AppResources.Ids.tvPaintBrushSize);
        sizeSeekBar = layout.findViewById(AppResources.Ids.brushSize);
        // Set before the listener is attached, so this initial value is not stored back as a new
        // size. Progress is the size less one, as the listener below adds it back.
        sizeSeekBar.setProgress(settings.getSize() - 1);

        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Listen for user-interaction only
                if (fromUser) {

                    // Progress 0 stores size 1, so a user-chosen size is never 0. The label shows
                    // the stored size, not the raw progress.
                    setBrushSize(progress + 1);
                }
            }
        });

        // Fills the label at construction so it shows the size before the first drag.
        updateSizeLabel();

        textEditorLayout = layout.findViewById(AppResources.Ids.llPaintTextEditor);
    }

    /**
     * Setter
     *
     * @param size Size to set the brush.
     */
    private void setBrushSize(int size) {

        // Goes into the shared settings, so the next BrushPaint.reset picks up the new stroke
        // width.
        settings.setSize(size);

        updateSizeLabel();
    }

    /**
     * Shows the current brush size in the size label
     */
    private void updateSizeLabel() {
        sizeLabel.setText(String.valueOf(settings.getSize()));
    }

    /**
     * Selects the currently active {@link ToolType}
     */
    @Override
    void select() {
        // Null tells the controller to keep its current tool and switch to tool mode.
        actions.onToolSelected(null);
    }
}
