package uk.co.calvonex.painting.option;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import uk.co.calvonex.painting.AppResources;
import uk.co.calvonex.painting.toolbar.ToolSelectionListener;

/**
 * Generic structure for the options supplied with the selection of a given {@link uk.co.calvonex.painting.tool.ToolType}
 * or a {@link uk.co.calvonex.painting.shape.ShapeType}.
 */
public abstract class ToolOption {

    /**
     * The long click listener for each of the drawing tools or shapes
     */
    View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // Lets the listener show or hide this option's panel. Returning true consumes the long
            // press.
            listener.onOptionSelected(ToolOption.this);
            return true;
        }
    };
    /**
     * The listener for single-tap clicks.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A single tap only runs the subclass selection and leaves the panel as it is.
            select();
        }
    };
    /**
     * A reference to the actions to register selection for.
     */
    public final ToolSelectionListener actions;
    /**
     * The context of the selection view.
     */
    private final Context context;
    /**
     * The icon that should be clicked on to select the given option.
     */
    private final ImageView icon;
    /**
     * The listener for selection events.
     */
    private final OptionListener listener;
    /**
     * Whether the container has already been positioned.
     */
    private boolean positioned;
    /**
     * The view container to alter the off-set of
     */
    private View container;
    /**
     * State flag indicating whether the option is telling the user that this option is selected.
     */
    private boolean selected;

    /**
     * Constructor
     *
     * @param actions The actions that will help define user actions for selecting specific options
     * @param listener The listener notified when the option is long-clicked
     * @param icon The icon that is clicked to select the option
     * @param container The container holding the option's controls
     */
    public ToolOption(ToolSelectionListener actions, OptionListener listener, ImageView icon, View container) {
        this.actions = actions;
        this.listener = listener;

        context = icon.getContext();
        this.icon = icon;
        this.container = container;

        // Both listeners are attached here, so subclasses need not register any on the icon.
        icon.setOnClickListener(clickListener);
        icon.setOnLongClickListener(longClickListener);
    }

    /**
     * Positions the container relative to the icon, once
     */
    private void positionIcon() {
        // The margin is computed once; later movement of the icon is not picked up.
        if (!positioned) {
            // The container must sit in a RelativeLayout, or this cast throws.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container
                    .getLayoutParams();
            // The top margin is the icon's y position less the icon_padding dimension,
            // truncated to int.
            params.topMargin = (int) (ViewCompat.getY(icon) - context.getResources().getDimension(
                    AppResources.Dimens.icon_padding));

            positioned = true;
        }
    }

    /**
     * Shows this tool option by positioning and revealing its container.
     */
    public void show() {
        positionIcon();
        selected = true;
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the container to show the user that the option is no longer selected.
     */
    public void hide() {
        // Hide also positions the container, so the margin is set even if the option was never
        // shown.
        positionIcon();
        container.setVisibility(View.INVISIBLE);
        selected = false;
    }

    /**
     * Select logic implementation to perform on each option
     */
    abstract void select();

    /**
     * Getter
     *
     * @return Whether the current option is displaying selection tell-tales
     */
    public boolean isSelected() {
        return selected;
    }
}
