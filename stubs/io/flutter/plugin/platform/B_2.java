// Stand-in for the Flutter engine's one-shot draw listener: on the view's first draw it runs its
// callback and takes itself off the view tree.
package io.flutter.plugin.platform;

import android.view.View;
import android.view.ViewTreeObserver;

public final class B_2 implements ViewTreeObserver.OnDrawListener {
    private final View view;
    private Runnable callback;

    public B_2(View view, Runnable callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onDraw() {
        if (callback == null) {
            return;
        }
        Runnable run = callback;
        callback = null;
        view.post(() -> view.getViewTreeObserver().removeOnDrawListener(this));
        run.run();
    }
}
