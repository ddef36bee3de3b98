/*
 * Shows one ColorButton for each string in ColorPalette.colors, laid out in a grid. Tapping a
 * button calls setResult with the button's colour as the result code and closes the activity, so
 * the caller reads the picked colour from the result code.
 */
package uk.co.calvonex.painting;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import uk.co.calvonex.painting.ColorButton.ColorButton;

public class PickColorActivity extends Activity implements View.OnClickListener {
    GridView colorGrid;
    String[] colors;

    @Override
    public void onClick(View v) {
        if (v instanceof ColorButton) {
            setResult(((ColorButton) v).getColor());
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.paint_start_new);

        colors = ColorPalette.colors;
        colorGrid = findViewById(R.id.gvPainNewGrid);
        colorGrid.setAdapter(new ColorAdapter(getApplicationContext()));
    }

    private class ColorAdapter extends BaseAdapter {
        private Context context;

        ColorAdapter(Context c) {
            context = c;
        }

        @Override
        public int getCount() {
            return colors.length;
        }

        @Override
        public Object getItem(int position) {
            // Each call parses the palette string again. Color.parseColor throws
            // IllegalArgumentException for a string it cannot read.
            return Color.parseColor(colors[position]);
        }

        @Override
        public long getItemId(int position) {
            // The id is the colour itself, and getView uses it to colour the button.
            return Color.parseColor(colors[position]);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ColorButton btn;

            // The click listener is attached only to new buttons; recycled ones already carry it.
            if (convertView == null) {
                btn = new ColorButton(context);
                new AbsListView.LayoutParams(85, 85);
                btn.setOnClickListener(PickColorActivity.this);
            } else {
                btn = (ColorButton) convertView;
            }

            // The last cell is cleared with reset() instead of getting its palette colour. A
            // recycled button that was reset gets a colour again at any other position.
            if (position == getCount() - 1) {
                btn.reset();
            } else {
                btn.setColor((int) getItemId(position));
            }

            return btn;
        }
    }
}
