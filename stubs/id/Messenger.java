// Stand-in under one compiled name for the Flutter host's binary messenger (a plugin's channel to
// the engine); the host can't run here and no member of it is used.
package id;

public interface Messenger {
}
