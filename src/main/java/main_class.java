/*
 * Reads the inputs, sizes and shows the plot window, then exits once the Exit dialog is confirmed.
 */
import java.awt.Frame;

import javax.swing.JOptionPane;

public class main_class {


    public static void main(String[] args) {

        DrawingWindow w = new DrawingWindow(new Frame());
        w.eingaben();
        w.setScreen();
        w.repaint();
        w.setVisible();

        JOptionPane.showMessageDialog(w, "Exit");
        System.exit(0);
    }
}
