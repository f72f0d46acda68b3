// Stand-in for the Flutter host's engine-side object handed to a plugin on attach (invented name);
// the Flutter host can't run here and no member of it is used.
package codecs;

public interface Codec {
}
