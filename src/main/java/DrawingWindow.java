/*
 * Reads the coefficients of a cubic ax³+bx²+cx+d, a start x and a tangent count through input
 * dialogs, then plots the curve on a screen-sized window with axes and ticks from -8 to 8. It also
 * draws a chain of tangents, each placed at the x-intercept of the one before, as in Newton's
 * method. eingaben fills the coefficient fields and setScreen copies the window size into the
 * scaling fields. Both must run before paint, which draws the axes and then calls paint_kurve and
 * paint_tangente.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.JOptionPane;

/** Zeichenfenster fuer eine Funktion dritten Grades und ihre Tangenten.
 */

class DrawingWindow extends Window {

    /**
     * breite and hoehe hold the window size as doubles so that 16 / breite divides in floating
     * point; as ints that quotient would be 0.
     */
    private double breite;
    private double hoehe;
    /**
     * The same size as ints, used for axis, tick and label positions in paint.
     */
    private int breiteraster;
    private int hoeheraster;
    private double a;
    private double b;
    private double c;
    private double d;
    /**
     * Start x of the first tangent; tangenten is how many tangents paint_tangente draws.
     */
    private double xstelle;
    private int tangenten;

    //Konstrucktor des Zeichenfensters. Das Fenster erhält die Maasse des Bildschirms.
    DrawingWindow(Frame f) {
        super(f);
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
    }

    //Methode um die nötigen Eingaben zu tätigen
    public void eingaben() {
        // frage returns only text that Double.parseDouble takes.
        String s = frage("Geben sie von der Gleichung ax³+bx²+cx+d das a an");
        a = Double.parseDouble(s);

        s = frage("Geben sie von der Gleichung ax³+bx²+cx+d das b an");
        b = Double.parseDouble(s);

        s = frage("Geben sie von der Gleichung ax³+bx²+cx+d das c an");
        c = Double.parseDouble(s);

        s = frage("Geben sie von der Gleichung ax³+bx²+cx+d das d an");
        d = Double.parseDouble(s);

        s = frage("An welchem x-Wert sollen die Tangebte angelegrt werden");
        xstelle = Double.parseDouble(s);

        s = frage("Wieviele Tangenten sollen Näherungseise noch angelegt werden");
        // The cast truncates toward zero, so 2.9 gives 2 tangents and -0.5 gives 0.
        tangenten = (int) Double.parseDouble(s);

    }

    //Stellt die Frage, bis eine Zahl eingegeben ist; Abbrechen beendet das Programm.
    private static String frage(String text) {
        while (true) {
            String s = JOptionPane.showInputDialog(text);
            // showInputDialog returns null when the dialog is cancelled or closed, so the program
            // ends before parsing null.
            if (s == null) {
                System.exit(0);
            }
            try {
                Double.parseDouble(s);
                return s;
            } catch (NumberFormatException e) {
                // Keine Zahl: dieselbe Frage noch einmal.
            }
        }
    }

    //Richtet das Koordinatensystem nach der Fenstergroesse ein.
    public void setScreen() {
        // Must run after the constructor's setSize and before paint; until then all four fields
        // are 0 and nothing is scaled.
        breite = getWidth();
        hoehe = getHeight();
        breiteraster = getWidth();
        hoeheraster = getHeight();


    }

    //Hier wird das Koordinatensystem gezeichnet.
    public void paint(Graphics g) {
        String title = "";

        // x-Achse
        g.drawLine(0, hoeheraster / 2, breiteraster, hoeheraster / 2);
        // y-Achse
        g.drawLine(breiteraster / 2, 0, breiteraster / 2, hoeheraster);
        //Rasterdarstellung
        int rasterx = breiteraster / 16;
        // 16 intervals per axis span -8 to 8; on a 1600 px wide screen rasterx is 100, so one unit
        // is 100 px.
        int rastery = hoeheraster / 16;

        int i;
        for (i = 1; i < 16; i++) {
            g.drawLine(rasterx * i, hoeheraster / 2 + 5, rasterx * i,
                    hoeheraster / 2 - 5);
            g.drawLine(breiteraster / 2 + 5, rastery * i,
                    breiteraster / 2 - 5, rastery * i);
        }
        //Beschriftung
        int j = 8;

        // j counts down from 8, so i 0 to 7 label -8 to -1 left of centre; at i 8, j has reached 0
        // and the origin label is drawn.
        for (i = 0; i < 9; i++) {
            if (j == 0) {
                title = String.valueOf(j);
                g.drawString(title, breiteraster / 2 + 5, hoeheraster / 2 + 15);
            } else {
                title = "-" + j;
                g.drawString(title, rasterx * i, hoeheraster / 2 + 20);
                j--;
            }
        }
        j = 1;
        for (i = 9; i < 17; i++) {
            title = String.valueOf(j);
            g.drawString(title, rasterx * i, hoeheraster / 2 + 20);
            j++;
        }
        j = 1;
        // Screen y grows downward, so rows below centre get negative labels and rows above get
        // positive ones.
        for (i = 9; i < 17; i++) {
            title = "-" + j;
            g.drawString(title, breiteraster / 2 + 13, rastery * i + 5);
            j++;
        }
        j = 8;
        for (i = 0; i < 8; i++) {

            title = String.valueOf(j);
            g.drawString(title, breiteraster / 2 + 13, rastery * i + 5);
            j--;
        }
        //Zeichenbefehle Kurven und Tangenten


        paint_kurve(g);

        paint_tangente(g);

    }


    //Hier wird die Kurve gezeichnet
    public void paint_kurve(Graphics g) {


        int pixelx1 = 0;
        int pixelx2 = 1;
        // Each pixel column covers 16 / breite units; on 1600 px that is 0.01, starting just right
        // of -8.
        double x = 16 / breite;
        x = x - 8;


        while (breite >= pixelx1) {

            double y = a * (x * x * x) + b * (x * x) + c * x + d;
            // Maps a function value to pixels: on a 900 px high screen, y = 2 gives 450 - 112.5,
            // cast to 337.
            y = y * (hoehe / 16);
            int pixely1 = (int) (hoehe / 2 - y);
            x = x + 16 / breite;
            y = a * (x * x * x) + b * (x * x) + c * x + d;
            y = y * (hoehe / 16);
            int pixely2 = (int) (hoehe / 2 - y);

            // Each step joins f at this column to f one step further on, so the curve is a chain
            // of 1 px wide segments.
            g.drawLine(pixelx1, pixely1, pixelx2, pixely2);
            pixelx1++;
            pixelx2++;
        }
    }


    //Hier wird die Tangentte gezeichnet
    public void paint_tangente(Graphics g) {
        // Working copies leave the fields unchanged, so every repaint restarts the chain from
        // xstelle.
        double at = a;
        double bt = b;
        double ct = c;
        double dt = d;
        double xstellet = xstelle;
        int tangentent = tangenten;
        int pixelx1 = 0;
        int pixelx2 = (int) breite;

        // If tangenten is 0 or less, no tangent is drawn.
        while (tangentent > 0) {

            //Berechnung mit Erntsprechender Formel
            double punkty = at * (xstellet * xstellet * xstellet) + bt * (xstellet * xstellet) + ct * xstellet + dt;
            // steigung is the derivative 3ax²+2bx+c at xstellet, and punktb is the y-intercept
            // that makes the line pass through (xstellet, punkty).
            double steigung = 3 * at * xstellet * xstellet + 2 * bt * xstellet + c;
            double punktb = -(steigung * xstellet) + punkty;

//Pixelkoordinaten der Gerade
            double x = (16 / breite) - 8;
            // The line is evaluated near the left and right ends of -8 to 8 and drawn across pixel
            // columns 0 to breite.
            double temp = steigung * x + punktb;
            x = x + 16 / breite;
            temp = temp * (hoehe / 16);
            int pixely1 = (int) (hoehe / 2 - temp);
            x = (16 / breite) + 8;
            temp = steigung * x + punktb;
            x = x - (breite / 16);
            temp = temp * (hoehe / 16);
            int pixely2 = (int) (hoehe / 2 - temp);
            // Colours follow the remaining count, so with 3 tangents the first is yellow, then
            // red, and the last gray; counts above 5 start in black.
            switch (tangentent) {
                case 1:
                    g.setColor(Color.gray);
                    break;
                case 2:
                    g.setColor(Color.red);
                    break;
                case 3:
                    g.setColor(Color.yellow);
                    break;
                case 4:
                    g.setColor(Color.blue);
                    break;
                case 5:
                    g.setColor(Color.green);
                    break;
                default:
                    g.setColor(Color.black);
            }
            g.drawLine(pixelx1, pixely1, pixelx2, pixely2);
//Die Nullstelle der Tangente ist die Stelle der naechsten Tangente
            xstellet = -(punktb / steigung);
            tangentent--;
        }


    }

    // Macht das Zeichenfenster sichtbar.
    public void setVisible() {

        this.setVisible(true);

    }
}
