/*
 * A menu entry tied to a drawable resource: launch opens PaintActivity with the resource id in the
 * "ResourceId" extra, then logs a SELECT_CONTENT analytics event naming the image. MenuViewHolder
 * shows the same id as the row image and calls launch when the row is tapped.
 */
package uk.co.calvonex.infantart.Menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import uk.co.calvonex.infantart.R;
import uk.co.calvonex.painting.PaintActivity;

public class ResourceMenuItem extends ActivityLauncher {
    private int resourceId;
    private FirebaseAnalytics analytics;

    public ResourceMenuItem(Context context) {
        super(context);
        // Sets the target activity for both constructors, since the three-argument constructor
        // chains to this one.
        activityClass = PaintActivity.class;
    }

    public ResourceMenuItem(Context context, int resourceId, FirebaseAnalytics analytics) {
        this(context);
        this.resourceId = resourceId;
        this.analytics = analytics;
    }

    public int getResourceId() {
        return resourceId;
    }

    @Override
    public void launch() {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("ResourceId", resourceId);
        context.startActivity(intent);

        Bundle params = new Bundle();
        // The item id and the item name get the same string: the image_click_name text, a space,
        // then the resource's entry name.
        params.putString(FirebaseAnalytics.Param.ITEM_ID, context.getResources().getString(R.string.image_click_name) + " " + context.getResources().getResourceEntryName(resourceId));
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, context.getResources().getString(R.string.image_click_name) + " " + context.getResources().getResourceEntryName(resourceId));

        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }
}
