package sheet;

/**
 * The state of a flow's sheet; a new one is served for each request.
 */
public final class SheetState {
}
