package uk.co.calvonex.painting.option;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import uk.co.calvonex.painting.AppResources;
import uk.co.calvonex.painting.toolbar.ToolSelectionListener;
import uk.co.calvonex.painting.shape.ShapeType;

/**
 * Tool option for the current shape. This option gives the user the option to select whether the
 * shape should be filled with color or not.
 */
public class SolidOption extends ToolOption {

    /** The toggle to act as a switch for the solid flag. */
    private final CheckBox solidToggle;

    /**
     * @see ToolOption#ToolOption
     */
    public SolidOption(ToolSelectionListener actions, OptionListener listener, ImageView icon,
            LinearLayout layout) {
        super(actions, listener, icon, layout);

        solidToggle = layout.findViewById(AppResources.Ids.solidToggle);
        // Any change, checked or unchecked, sends SOLID, which the controller treats as a toggle
        // of the filled flag.
        solidToggle
                .setOnCheckedChangeListener((button, isChecked) -> actions.onShapeSelected(ShapeType.SOLID));
    }

    /**
     * Selects the shape that this option represents as the active paint shape
     */
    @Override
    void select() {
        // Null tells the controller to keep its current shape and only enter shape mode.
        actions.onShapeSelected(null);
    }
}
