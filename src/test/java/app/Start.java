/*
 * Launches the launcher activity under Robolectric with native graphics and lays its window out at
 * a fixed 1080 by 1920 pixels. It saves that window as a PNG and prints the texts of its visible
 * views. printTexts walks the view tree depth first. It reads TextView text and, for Compose
 * roots, the text of their semantics nodes.
 */
package app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's run command: starts the app under Robolectric, launches the launcher activity, writes
 * its screen to target/screen.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work queued on the main looper so the activity's content is in place before it
        // is measured.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView().getRootView();
        // EXACTLY specs force the root to 1080 by 1920 whatever it asks for. Layout and the bitmap
        // use the same size, so the whole window lands on the image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that isn't VISIBLE is skipped along with all its children, because this return
        // comes before the recursion.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewRootForTest) {
            // Compose content: the texts of its merged semantics nodes.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(
                    ((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                // A node without a Text property gives null and prints nothing. A node that has
                // one may carry several texts, and each prints on its own line.
                List<?> texts = (List<?>) node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (texts != null) {
                    for (Object text : texts) {
                        System.out.println("text: " + text);
                    }
                }
            }
        }
        // Children are visited in index order, so texts print in tree order, parents before
        // children.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
