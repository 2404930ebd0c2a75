/*
 * Robolectric tests of Image_Launcher run through Screen1. launch can first write a red PNG into
 * the app's private files and then starts the screen, whose onCreate registers an arrangement. The
 * tests check three things: the arrangement's view is swapped in place for a KenBurnsView showing
 * that picture, a missing picture gives an "Error" toast, and Stop freezes the image matrix while
 * Re_Start lets it move again.
 */
package yt.deephost.ImageLauncher;

import static org.junit.Assert.*;

import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.view.*;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.appinventor.components.runtime.HVArrangement;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Image_LauncherTest {
    /**
     * This is the reference picture. PNG is lossless, so the bitmap decoded onto the screen must
     * match it under sameAs.
     */
    private final Bitmap red = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);

    private Screen1 launch(boolean photo) throws Exception {
        if (photo) {
            red.eraseColor(Color.RED);
            // Mode 0 is MODE_PRIVATE, which puts the file where the MediaUtil stub's openFileInput
            // looks.
            try (var out = RuntimeEnvironment.getApplication().openFileOutput("photo.png", 0)) {
                red.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    private static ViewGroup layout(Screen1 screen) {
        // Child 0 of the content frame is the LinearLayout that Screen1 sets as its content.
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void registerArrangement() throws Exception {
        ViewGroup layout = layout(launch(true));
        assertEquals(1, layout.getChildCount());
        Bitmap shown = ((BitmapDrawable) ((KenBurnsView) layout.getChildAt(0)).getDrawable()).getBitmap();
        assertTrue(red.sameAs(shown));
    }

    @Test
    public void registerArrangementRules() throws Exception {
        // No picture is written here, so registration fails and the launcher reports that by
        // toast.
        launch(false);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        Screen1 screen = launch(true);
        ViewGroup layout = layout(screen);
        HVArrangement arrangement = new HVArrangement(screen);
        layout.addView(arrangement.getView());
        // A sibling after the arrangement shows that the replacement stays at index 1 instead of
        // being appended.
        layout.addView(new View(screen));
        screen.launcher.RegisterArrangement(arrangement, "");
        assertSame(arrangement.getView(), layout.getChildAt(1));
        screen.launcher.RegisterArrangement(arrangement, "photo.png");
        assertTrue(layout.getChildAt(1) instanceof KenBurnsView);
    }

    @Test
    public void stopAndReStart() throws Exception {
        Screen1 screen = launch(true);
        var idle = new Image_Launcher(screen);
        // A launcher with nothing registered must accept Stop and Re_Start without throwing.
        idle.Stop();
        idle.Re_Start();
        View view = layout(screen).getChildAt(0);
        // This sizes the view to the 40x30 canvas used in draw.
        view.layout(0, 0, 40, 30);
        draw(view);
        screen.launcher.Stop();
        Matrix stopped = draw(view);
        assertEquals(stopped, draw(view));
        screen.launcher.Re_Start();
        assertNotEquals(stopped, draw(view));
    }

    /**
     * The method waits 300 ms so a running animation has moved between samples. It copies the
     * matrix because getImageMatrix can return the view's own matrix object, which later draws
     * change.
     */
    private static Matrix draw(View view) throws InterruptedException {
        Thread.sleep(300);
        view.draw(new Canvas(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        return new Matrix(((KenBurnsView) view).getImageMatrix());
    }
}
