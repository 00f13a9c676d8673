/*
 * Starts automotiveApplet through AppletViewer.main, which returns once the window is visible and
 * the applet has started. The test then finds that window among all frames, checks that the applet
 * is on screen, and closes the window.
 */
package automotive.chemical.electrical;

import static org.junit.jupiter.api.Assertions.assertTrue;

import appletviewer.AppletViewer;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

/** The applet in its viewer. */
class AutomotiveAppletTest {

  /** The viewer shows the applet. */
  @Test
  void showsInTheViewer() throws Exception {
    AppletViewer.main(new String[] {automotiveApplet.class.getName()});
    // Frame.getFrames can still list frames disposed of earlier, so isDisplayable keeps only live
    // ones.
    Frame frame = Arrays.stream(Frame.getFrames())
        .filter(f -> f.isDisplayable() && f.getComponent(0) instanceof automotiveApplet)
        .findFirst().orElseThrow();
    assertTrue(frame.getComponent(0).isShowing());
    // The closing event runs the viewer's listener, which stops and destroys the applet and then
    // disposes of the frame.
    frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
  }
}
