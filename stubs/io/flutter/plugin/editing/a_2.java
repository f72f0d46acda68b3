// Stand-in for an obfuscated Flutter editing callback interface; the files call none of its members.
package io.flutter.plugin.editing;

public interface a_2 {
}
