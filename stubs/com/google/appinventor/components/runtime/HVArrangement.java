// Stands in for App Inventor.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public class HVArrangement extends AndroidViewComponent {
    private final LinearLayout view;

    public HVArrangement(ComponentContainer container) {
        // Unlike App Inventor, which adds a new arrangement to its container, this stub only
        // builds the view, so callers must add it themselves.
        view = new LinearLayout(container.$context());
    }

    public View getView() {
        return view;
    }
}
