// Stand-in for the maps utility library's heatmap defaults: green rising to red.
package heatmap;

import android.graphics.Color;

import gradients.Gradient;

public final class HeatmapDefaults {
    public static final Gradient GRADIENT = new Gradient(
            new int[] {Color.rgb(102, 225, 0), Color.rgb(255, 0, 0)}, new float[] {0.2f, 1f});

    private HeatmapDefaults() {
    }
}
