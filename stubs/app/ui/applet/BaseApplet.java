// Stand-in for the app framework's BaseApplet.
package app.ui.applet;

import java.applet.Applet;

/** The framework's applet base. */
public class BaseApplet extends Applet {
}
