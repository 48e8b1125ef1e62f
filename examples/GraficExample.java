// Grafic's example: a window with a Grafic_2 and its scroll bars that draws FunctionArray's two
// curves, cos and sin over one period. Run it as the README says.
import Grafic.FunctionArray;
import Grafic.Grafic_2;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class GraficExample {
  public static void main(String[] args) {
    Frame frame = new Frame("Grafic");
    Grafic_2 graph = new Grafic_2(100, 100);
    frame.add(graph);
    frame.setSize(400, 300);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        frame.dispose();
      }
    });
    frame.setVisible(true);
    graph.redraw(new FunctionArray(), Grafic_2.DEF_MASH);
  }
}
