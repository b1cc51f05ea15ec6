package com.yaming.widget.imagemap;

/**
 * A named polygon of an image map, in the map's own coordinates.
 */
public class PolyArea {

    public final int id;
    public final String name;
    public final String flag;
    private final float[] xs;
    private final float[] ys;

    /**
     * coords holds the corners as x1, y1, x2, y2 ...
     */
    public PolyArea(int id, String name, String flag, float[] coords) {
        this.id = id;
        this.name = name;
        this.flag = flag;
        int n = coords.length / 2;
        xs = new float[n];
        ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = coords[2 * i];
            ys[i] = coords[2 * i + 1];
        }
    }

    /**
     * Whether (x, y) lies inside the polygon (even-odd rule).
     */
    public boolean contains(float x, float y) {
        boolean inside = false;
        int n = xs.length;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            if ((ys[i] > y) != (ys[j] > y)
                    && x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]) {
                inside = !inside;
            }
        }
        return inside;
    }
}
