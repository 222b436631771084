import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class DrawingWindowTest {

    /**
     * These compare directly with getRGB of a TYPE_INT_RGB image, which always reports full alpha.
     */
    private static final int BLACK = Color.black.getRGB();
    private static final int WHITE = Color.white.getRGB();

    /** Answers the input dialogs in turn, and paints the window into an image. */
    private static BufferedImage draw(String... answers) {
        DrawingWindow w = new DrawingWindow(new Frame());
        // Answering starts before eingaben(), whose dialogs it answers.
        Dialogs.answer(answers);
        w.eingaben();
        w.setScreen();
        return paint(w);
    }

    private static BufferedImage paint(DrawingWindow w) {
        BufferedImage image = new BufferedImage(w.getWidth(), w.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        // Pixels the window does not paint stay white, and lines drawn without a colour of their
        // own come out black.
        g.setColor(Color.white);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.black);
        w.paint(g);
        return image;
    }

    /** Whether a pixel of the colour lies within reach pixels of the point (x, y) of the coordinate system. */
    private static boolean near(BufferedImage image, double x, double y, int reach, Color colour) {
        // The image spans 16 units each way, with the origin at the centre and y upward. For
        // example, on an 800 × 600 image, (2, −4) is column 500, row 450.
        int column = (int) (image.getWidth() / 2 + x * image.getWidth() / 16);
        int row = (int) (image.getHeight() / 2 - y * image.getHeight() / 16);
        // The square is clipped to the image, so a reach as large as the width searches the whole
        // image.
        for (int i = Math.max(0, column - reach); i <= Math.min(image.getWidth() - 1, column + reach); i++) {
            for (int j = Math.max(0, row - reach); j <= Math.min(image.getHeight() - 1, row + reach); j++) {
                if (image.getRGB(i, j) == colour.getRGB()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An unanswered modal dialog would block forever, so the timeout ends the test instead.
     */
    @Test(timeout = 30000)
    public void drawsTheAxesAndTheCurveOfTheInput() {
        // f(x) = x² − 4, with 0 tangents.
        BufferedImage image = draw("0", "1", "0", "-4", "0", "0");
        int width = image.getWidth();
        int height = image.getHeight();

        // The axes are the centre row and column, with 15 ticks on each.
        assertEquals(BLACK, image.getRGB(10, height / 2));
        // A white row beside the axis shows the axis is one pixel thick.
        assertEquals(WHITE, image.getRGB(10, height / 2 - 1));
        assertEquals(BLACK, image.getRGB(width / 2, 10));
        assertEquals(WHITE, image.getRGB(width / 2 - 1, 10));
        for (int i = 1; i < 16; i++) {
            assertEquals(BLACK, image.getRGB(width / 16 * i, height / 2 - 3));
            assertEquals(BLACK, image.getRGB(width / 2 + 3, height / 16 * i));
        }

        // f(x) = x² − 4: y = −4 just right of x = 0, and the x-axis crossed at x = ±2.
        assertTrue(near(image, 0.05, -4, 2, Color.black));
        // f(2.05) = 0.2025, just above the crossing.
        assertTrue(near(image, 2.05, 0.2, 2, Color.black));
        assertTrue(near(image, -2.05, 0.2, 2, Color.black));

        // 0 tangents: no tangent colour.
        for (Color colour : new Color[] {Color.gray, Color.red, Color.yellow, Color.blue, Color.green}) {
            assertFalse(near(image, 0, 0, width, colour));
        }

        // On a window higher than wide, the y-axis still reaches the bottom.
        DrawingWindow w = new DrawingWindow(new Frame());
        // Resized without new input, the window is scaled again by setScreen().
        w.setSize(width / 2, height);
        w.setScreen();
        assertEquals(BLACK, paint(w).getRGB(width / 4, height - 1));
    }

    @Test(timeout = 30000)
    public void drawsTheTangentsOfNewtonsMethod() {
        // "2.9" is cut to 2 tangents: the first, red, touches at x = 4; the last, gray, at its zero 2.5.
        BufferedImage image = draw("0", "1", "0", "-4", "4", "2.9");

        // At x = 4, f = 12 and f' = 8, so the tangent is y = 8x − 20, with zero 2.5. There f' = 5,
        // giving y = 5x − 10.25.
        assertTrue(near(image, 2, 8 * 2 - 20, 2, Color.red));
        assertTrue(near(image, 1, 5 * 1 - 10.25, 2, Color.gray));
        assertFalse(near(image, 0, 0, image.getWidth(), Color.yellow));

        // A negative number draws none, as 0 does.
        assertFalse(near(draw("0", "1", "0", "-4", "4", "-1"), 2, 8 * 2 - 20, 2, Color.black));
    }

    @Test(timeout = 30000)
    public void aFieldThatIsNotANumberIsAskedAgain() {
        // After "a" is rejected, the other six values answer as in the tangent test.
        BufferedImage image = draw("a", "0", "1", "0", "-4", "4", "2");

        assertTrue(near(image, 2, 8 * 2 - 20, 2, Color.red));
    }
}
