// Stand-in for the maps plugin's heatmap options sink: where decoded heatmap options are written.
package sinks;

import java.util.ArrayList;

import gradients.Gradient;

public interface HeatmapOptionsSink {
    void setData(ArrayList<?> points);

    void setGradient(Gradient gradient);

    void setMaxIntensity(double maxIntensity);

    void setOpacity(double opacity);

    void setRadius(int radius);
}
