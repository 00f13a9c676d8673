// Stand-in for an applet viewer: the host that runs the project's applet.
package appletviewer;

import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Shows an applet in a window. */
public final class AppletViewer {

  /** Not to be created. */
  private AppletViewer() {
  }

  /**
   * Creates the applet, puts it in a window and starts it.
   * @param args the applet's class name
   * @throws Exception when the applet cannot be created
   */
  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    Frame frame = new Frame(args[0]);
    frame.add(applet);
    frame.setSize(400, 300);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
        frame.dispose();
      }
    });
    applet.init();
    frame.setVisible(true);
    applet.start();
  }
}
