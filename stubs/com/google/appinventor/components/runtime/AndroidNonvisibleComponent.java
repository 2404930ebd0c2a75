// Stands in for App Inventor.
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent {
    /**
     * This stub drops form, unlike App Inventor, which keeps it in a form field.
     */
    protected AndroidNonvisibleComponent(Form form) {
    }
}
