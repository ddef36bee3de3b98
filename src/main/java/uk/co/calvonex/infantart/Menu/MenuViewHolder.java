/*
 * Holds one menu row's image view; on bind it shows the item's drawable and makes a tap on the
 * whole row call that item's launch.
 */
package uk.co.calvonex.infantart.Menu;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import uk.co.calvonex.infantart.R;

public class MenuViewHolder extends RecyclerView.ViewHolder {

    AppCompatImageView image;

    public MenuViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.image);
    }

    public void bind(ResourceMenuItem item) {
        image.setImageResource(item.getResourceId());
        // The listener is replaced on each bind, so a recycled row starts the item it now shows.
        itemView.setOnClickListener(view -> item.launch());
    }
}
