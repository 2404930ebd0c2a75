/*
 * This is a minimal screen for the tests. It puts one arrangement in a LinearLayout content view
 * and registers it with an Image_Launcher kept in the package-visible launcher field.
 */
package yt.deephost.ImageLauncher;

import android.os.Bundle;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HVArrangement;

/** Example App Inventor screen. */
public class Screen1 extends Form {
    Image_Launcher launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        setContentView(layout);
        HVArrangement arrangement = new HVArrangement(this);
        // The view is added before registration because the tests expect registration to replace
        // it at its current index.
        layout.addView(arrangement.getView());
        launcher = new Image_Launcher(this);
        launcher.RegisterArrangement(arrangement, "Photo.png");
    }
}
