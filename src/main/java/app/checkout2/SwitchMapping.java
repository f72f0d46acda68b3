/*
 * Static lookup tables that translate LauncherType and FlowAction ordinals into case numbers
 * starting at 1, leaving 0 for an ordinal with no case.
 */
package app.checkout2;

import flow.FlowAction;

import launcher.LauncherType;

// Ordinal lookup tables for switches over the enums below
public abstract class SwitchMapping {

    /**
     * Sized from values().length, so slots past the filled ones stay 0. For example, a fourth
     * FlowAction, with ordinal 3, would map to 0.
     */
    public static final int[] $SwitchMap$launcher$LauncherType;
    public static final int[] $SwitchMap$flow$FlowAction;

    static {
        int[] types = new int[LauncherType.values().length];
        try {
            types[0] = 1;
        } catch (NoSuchFieldError e) {}
        // Each store sits in its own try block, so a NoSuchFieldError from reading one enum
        // constant leaves that slot at 0 without stopping the rest of the table.
        try {
            LauncherType type = LauncherType.Link;
            types[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$launcher$LauncherType = types;
        // The FlowAction table, stored like the one above.
        int[] actions = new int[FlowAction.values().length];
        try {
            actions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FlowAction action = FlowAction.InformCancellation;
            actions[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FlowAction action = FlowAction.InformFailure;
            actions[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$flow$FlowAction = actions;
    }
}
