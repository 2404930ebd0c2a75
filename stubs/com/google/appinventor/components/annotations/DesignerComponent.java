// Stands in for App Inventor.
package com.google.appinventor.components.annotations;

/**
 * Declares far fewer elements than App Inventor's annotation of the same name.
 */
public @interface DesignerComponent {
    int version();
    String description();
    String iconName();
    boolean nonVisible();
    com.google.appinventor.components.common.ComponentCategory category();
}
