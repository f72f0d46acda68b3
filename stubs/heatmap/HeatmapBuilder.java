// Stand-in for the maps utility library's HeatmapTileProvider.Builder: the options a heatmap tile
// layer is built from.
package heatmap;

import java.util.ArrayList;

import gradients.Gradient;

public class HeatmapBuilder {
    public int radius;
    public Gradient gradient;
    public double opacity;
    public double maxIntensity;
    public ArrayList<?> data;
}
