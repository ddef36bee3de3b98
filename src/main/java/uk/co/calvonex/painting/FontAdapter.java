/*
 * Adapts five typefaces, three built-in and two loaded from assets, for an adapter view, drawing
 * each row as the sample text in that face at a clamped size. The row whose face equals the
 * current typeface, passed in or set through setFont, gets the accent colour as background, and
 * the other rows get colour 0.
 */
package uk.co.calvonex.painting;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class FontAdapter extends BaseAdapter {
    class FontItem {
        Typeface typeface;

        public FontItem(Typeface face) {
            typeface = face;
        }
    }

    Context context;
    Typeface typeface = null;
    String sampleText = "";
    float textSize = 0;
    ArrayList<FontItem> fonts = new ArrayList<FontItem>();

    public FontAdapter(Context context, Typeface face, String text, float size) {
        this.context = context;
        typeface = face;
        sampleText = text;
        textSize = size;

        // The row text size is kept within 25 to 60, so 12 becomes 25 and 80 becomes 60.
        if (textSize < 25) textSize = 25f;
        if (textSize > 60) textSize = 60;

        fonts.add(new FontItem(Typeface.MONOSPACE));
        fonts.add(new FontItem(Typeface.SANS_SERIF));
        fonts.add(new FontItem(Typeface.SERIF));
        fonts.add(new FontItem(Typeface.createFromAsset(this.context.getAssets(), "chalk.ttf")));
        fonts.add(new FontItem(Typeface.createFromAsset(this.context.getAssets(), "sassoon.ttf")));
    }

    public FontItem getFont(int pos) {
        return fonts.get(pos);
    }

    /**
     * Changes the highlighted face and the sample text, and rows pick them up the next time
     * getView runs for them.
     */
    public void setFont(Typeface face, String text) {
        typeface = face;
        sampleText = text;
    }

    @Override
    public int getCount() {
        return fonts.size();
    }

    @Override
    public Object getItem(int position) {
        return getFont(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        TextView textView;
        if (contentView == null) {
            //Create new TextView
            textView = new TextView(context);
        } else {
            textView = (TextView) contentView;
        }
        textView.setText(sampleText);
        textView.setTextSize(textSize);
        textView.setTypeface(getFont(position).typeface);
        textView.setPadding(10, 2, 10, 2);
        // With no current typeface the background is not set, so a reused row keeps the background
        // it already had.
        if (typeface != null) {
            textView.setBackgroundColor(typeface.equals(getFont(position).typeface) ? ContextCompat.getColor(context, AppResources.Colors.accent) : 0);
        }
        return textView;
    }
}
