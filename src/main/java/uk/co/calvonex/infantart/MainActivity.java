/*
 * Builds the main menu screen. It inflates the layout, starts a banner ad on it and fetches the
 * analytics instance. It paints a random pastel background that changes on each tap, then fills a
 * horizontal RecyclerView with one launcher per drawable found by a reflective scan of
 * DrawableIds.Ids.
 */
package uk.co.calvonex.infantart;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Random;

import uk.co.calvonex.ads.AdBanner;
import uk.co.calvonex.infantart.Menu.ActivityLauncher;
import uk.co.calvonex.infantart.Menu.MenuAdapter;
import uk.co.calvonex.infantart.Menu.ResourceMenuItem;

public class MainActivity extends AppCompatActivity {

    private FirebaseAnalytics analytics;
    // Blends a random colour with white to get a pastel background
    private void setRandomBackground(View v) {
        Random r = new Random(System.currentTimeMillis());
        int red = Color.red(Color.WHITE);
        int green = Color.green(Color.WHITE);
        int blue = Color.blue(Color.WHITE);
        // nextInt(256) gives 0 to 255 and white's channels are 255, so each channel lands between
        // 127 and 255; a draw of 100 gives (255 + 100) / 2 = 177.
        v.setBackgroundColor(Color.rgb((red + r.nextInt(256)) / 2, (green + r.nextInt(256)) / 2, (blue + r.nextInt(256)) / 2));
    }

    // Every drawable whose resource name contains "paintable" becomes a menu entry
    private ArrayList<ActivityLauncher> loadPaintables () {
        ArrayList<ActivityLauncher> paintables = new ArrayList<>();
        DrawableIds.Ids ids = new DrawableIds.Ids();

        for(Field f : ids.getClass().getDeclaredFields())
        {
            // A field that can't be read as an int throws here, and the empty catch skips it
            // instead of aborting the whole scan.
            try {
                if (f.getName().contains("paintable")) {
                    // getInt ignores the instance for these static fields, and analytics must
                    // already be set because each item receives it here.
                    paintables.add(new ResourceMenuItem(this, f.getInt(ids), analytics));
                }
            }catch (Exception ignored) {}
        }
        return paintables;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        RelativeLayout layout = findViewById(R.id.activity_main_menu);

        new AdBanner(layout);
        analytics = FirebaseAnalytics.getInstance(this);
        layout.setOnClickListener((v) -> setRandomBackground(v));
        setRandomBackground(layout);

        RecyclerView recycler = findViewById(R.id.menu_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);


        // Runs after analytics is assigned above; moving it earlier would hand every menu item a
        // null analytics reference.
        ArrayList<ActivityLauncher> launchers = loadPaintables();


        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(new MenuAdapter(launchers));

    }
}
