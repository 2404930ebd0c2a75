/*
 * An App Inventor non-visible extension that replaces a registered arrangement on screen with a
 * Ken Burns animated image view showing a bitmap loaded by file name. RegisterArrangement stores
 * the lower-cased name and calls Register, which loads the bitmap through MediaUtil, builds the
 * view and swaps it into the arrangement's place in its parent. Stop and Re_Start pause and resume
 * that view, and do nothing until a registration has succeeded, because img stays null until then.
 */
package yt.deephost.ImageLauncher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.Transition;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.util.MediaUtil;

import java.io.IOException;

@DesignerComponent(version = Image_Launcher.VERSION,
        description = "<p>SampleDev - Image_Launcher Extension<br><br> <a href = \"https://channel.example/c/SampleDev\" target = \"_blank\">Youtube Channel Link</a> </a><br><br> Recommended Image Resolution - 1024 x 768 pixels</p>",
        iconName = "http://icons.example/div/image/ic.png", nonVisible = true, category = ComponentCategory.EXTENSION)
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "")
@UsesLibraries(libraries = "kenburnsview.jar")

public final class Image_Launcher extends AndroidNonvisibleComponent implements Component {

    // Define the extension version as a constant.
    public static final int VERSION = 1;
    private static final String LOG_TAG = "Image_Launcher";
    private final Activity activity;
    /**
     * Set only by Register after the bitmap loads; a later successful registration replaces it.
     */
    private KenBurnsView img;
    private double cateto_a = 1;
    private Bitmap bitmap;
    /**
     * Stays empty until RegisterArrangement runs, and Register does nothing while it is empty.
     */
    private String filename = "";
    private Context context;
    private ComponentContainer container;

    public Image_Launcher(ComponentContainer container) {
        super(container.$form());
        Log.d(LOG_TAG, "Image_Launcher Created");
        this.container = container;
        // The same context is kept twice; the activity reference is what the error Toast uses.
        this.context = container.$context();
        activity = container.$context();
    }

    @SimpleFunction(description = "SampleDev - Image_Launcher Extension Recommended Image Resolution - 1024 x 768 pixels")
    public void RegisterArrangement(final HVArrangement arrangement, String File_Name) {
        // Lower-casing means a name such as "Photo.PNG" is looked up as "photo.png".
        filename = File_Name.toLowerCase();
        Register(arrangement);
    }

    @SimpleFunction
    public void Stop() {
        // Before a successful registration img is null, so the call is ignored.
        if (img != null) {
            img.pause();
        }
    }

    @SimpleFunction
    public void Re_Start() {
        if (img != null) {
            img.resume();
        }
    }

    private void Register(AndroidViewComponent component) {
        // An empty name leaves the arrangement on screen and img unchanged.
        if (!filename.isEmpty()) {
            try {
                // On IOException the arrangement stays.
                bitmap = MediaUtil.getBitmapDrawable(container.$form(), filename).getBitmap();
            } catch (IOException ioe) {
                Log.e("Image", "Unable to load ");
                Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                // Returning here skips building the view, so img keeps its earlier value, which is
                // null on a first attempt.
                return;
            }
            img = new KenBurnsView(container.$context());
            img.setImageBitmap(bitmap);
            // Both callbacks are empty, so transitions trigger nothing.
            img.setTransitionListener(new KenBurnsView.TransitionListener() {

                @Override
                public void onTransitionStart(Transition transition) {

                }

                @Override
                public void onTransitionEnd(Transition transition) {

                }
            });


            // Put the Ken Burns view in the arrangement's place within its parent
            View child = component.getView();
            ViewGroup vg = (ViewGroup) child.getParent();
            if (vg.getChildCount() > 0) {
                // Inserting at the arrangement's index and then removing it keeps the position:
                // for children [A, arrangement, B], adding at index 1 gives [A, img, arrangement,
                // B], and the removal leaves [A, img, B].
                vg.addView(img, vg.indexOfChild(child));
                vg.removeView(child);
            }

        }
    }
}
