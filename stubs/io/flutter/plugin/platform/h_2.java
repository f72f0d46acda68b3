// Stand-in for the Flutter host's platform view registry under its compiled name; the host can't
// run here and no member of it is used.
package io.flutter.plugin.platform;

public interface h_2 {
}
