/*
 * Shows a list of ActivityLauncher items in a RecyclerView, one menu_view row per item, with each
 * row's image and click action set from the item at its position.
 */
package uk.co.calvonex.infantart.Menu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import uk.co.calvonex.infantart.R;

public class MenuAdapter extends RecyclerView.Adapter{

    ArrayList<ActivityLauncher> items;

    public MenuAdapter(ArrayList<ActivityLauncher> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always returns a MenuViewHolder, so this cast matches every holder
        // this adapter creates.
        bindItem((MenuViewHolder) holder, position);
    }

    public void bindItem(MenuViewHolder holder, int position) {
        // Only ResourceMenuItem entries are bound; for any other launcher type the holder keeps
        // whatever image and click listener it already had.
        if (items.get(position) instanceof ResourceMenuItem) {
            holder.bind((ResourceMenuItem)items.get(position));
        }
    }

    public MenuViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_view, parent, false);
        return new MenuViewHolder(view);
    }


}
