package ORE;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;

/**
 * Plays the applet host's part in the tests: page parameters, the document base (web/, where the
 * pictures are), a displayable Frame, then init() and start(); and the user's, through AWT events.
 */
public class TestHost {
  /** The window of the applet or graph under test, closed after each test. */
  protected Frame frame;

  @After
  public void close() {
    if (frame != null) frame.dispose();
  }

  /** Starts the applet with the page parameters given as name, value, name, value... */
  public static Frame start(Applet applet, int width, int height, String... keyValues)
      throws Exception {
    Map<String, String> params = new HashMap<>();
    for (int i = 0; i < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
    URL base = new File("web/").toURI().toURL();
    Object host = Proxy.newProxyInstance(TestHost.class.getClassLoader(),
        new Class<?>[] {AppletStub.class, AppletContext.class}, (proxy, m, args) -> {
          switch (m.getName()) {
            case "getParameter": return params.get(args[0]);
            case "getDocumentBase": case "getCodeBase": return base;
            case "getAppletContext": return proxy;
            case "getImage": return Toolkit.getDefaultToolkit().getImage((URL) args[0]);
            case "isActive": return true;
            default: return null;
          }
        });
    applet.setStub((AppletStub) host);
    Frame frame = new Frame();
    frame.add(applet);
    frame.setSize(width + 50, height + 50);
    frame.setVisible(true);
    applet.init();
    applet.start();
    frame.validate();
    flush();
    return frame;
  }

  /** Lets the event queue run what setText and the handlers posted. */
  public static void flush() throws Exception {
    for (int i = 0; i < 8; i++) {
      EventQueue.invokeAndWait(() -> { });
      Toolkit.getDefaultToolkit().sync();
    }
  }

  static void fire(Component c, AWTEvent e) throws Exception {
    EventQueue.invokeAndWait(() -> c.dispatchEvent(e));
    flush();
  }

  public static void type(TextField field, String text) throws Exception {
    EventQueue.invokeAndWait(() -> field.setText(text));
    flush();
  }

  public static void select(Choice choice, int index) throws Exception {
    choice.select(index);
    fire(choice, new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, choice.getItem(index),
        ItemEvent.SELECTED));
  }

  public static void check(Checkbox box, boolean state) throws Exception {
    box.setState(state);
    fire(box, new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel(),
        state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
  }

  public static void press(Button button) throws Exception {
    fire(button, new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getActionCommand()));
  }

  public static void scroll(Scrollbar bar, int value) throws Exception {
    bar.setValue(value);
    fire(bar, new AdjustmentEvent(bar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
        AdjustmentEvent.TRACK, value));
  }

  /** Whether a graph shows its data or its "no data" message. */
  public static boolean showsData(Object graph) throws Exception {
    Field f = graph.getClass().getDeclaredField("showData");
    f.setAccessible(true);
    return f.getBoolean(graph);
  }
}
