package app.ui;

import app.lambda.Action;

/** The screen's store: takes the actions the screen dispatches. */
public interface Dispatcher {
    /**
     * Implemented by the store; dispatching returns nothing to the screen.
     */
    void dispatch(Action action);
}
