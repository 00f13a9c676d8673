/*
 * Declares an applet type that adds nothing to BaseApplet and inherits all its behavior.
 */
package automotive.chemical.electrical;

import app.ui.applet.BaseApplet;

public class automotiveApplet extends BaseApplet {

}
