/*
 * Scanline flood fill that repaints every connected horizontal run of pixels whose mask byte is
 * non-zero and whose colour equals the old colour, working through a queue of seed points. fill
 * stores its arrays and sizes in static fields that matches then reads.
 */
package uk.co.calvonex.painting;

import android.graphics.Point;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;

public class FloodFill {
    private static byte[] mask; //Mask, non-zero = may be filled, 0 = not fillable.
    private static int[] pixels; //Pixels of the main bitmap
    private static int matchValue;
    private static int height;
    private static int width;

    public static boolean matches(int idx) {
        return (mask[idx] != 0) && pixels[idx] == matchValue;
    }

    public static void fill(Point p,int width, int height, byte[] mask, int[] pixels, int replace, int oldColour) {
        FloodFill.pixels = pixels; FloodFill.mask = mask; FloodFill.width = width; FloodFill.height = height; FloodFill.matchValue = oldColour;
        Queue<Point> q = new LinkedList<>();
        q.add(p);
        while (!q.isEmpty()) {
            Point pt = q.remove();
            int x = pt.x;
            int xmin = pt.x;
            int xmax = pt.x;
            int y = pt.y;
            int idx = y * width;
            int idx0 = idx + x;
            // A queued seed may already have been filled by an earlier run, and then it is skipped
            // here.
            if (!matches(idx0)) continue;
            //Extend left
            while (xmin >= 0 && matches(idx + xmin))
                --xmin;
            // The left loop stops one past the run, so this steps back. For example, take width 5
            // and row y=2 (idx 10), with seed x=2 and x=1..3 matching: xmin ends at 0 and becomes
            // 1, xmax ends at 4, and indices 11..13 are filled.
            ++xmin;
            //Extend right;
            while (xmax < width && matches(idx + xmax))
                ++xmax;
            //Fill from xmin to xmax - 1
            {
                int i0 = idx + xmin;
                int i1 = idx + xmax;
                Arrays.fill(pixels, i0,i1, replace);
                // Clearing the mask stops these pixels from matching again, which keeps the loop
                // finite even when replace equals oldColour.
                Arrays.fill(mask, i0, i1, (byte) 0);
            }
            boolean top = false;
            boolean bot = false;
            //Check lines above and below
            final int idx_above = idx - width;
            final int idx_below = idx + width;
            for (x = xmin; x < xmax; ++x) {
                if (y > 0) {
                    boolean match_t = matches(idx_above + x);
                    // Only the first pixel of each matching run on the neighbouring row is queued,
                    // so each run gets one seed.
                    if (match_t && !top)
                        q.add(new Point(x, y - 1));
                    top = match_t;
                }
                if (y + 1 < height) {
                    boolean match_b = matches(idx_below + x);
                    if (match_b && !bot)
                        q.add(new Point(x, y + 1));
                    bot = match_b;
                }
            }
        }
    }
}
