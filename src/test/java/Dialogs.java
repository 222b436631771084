import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/** Answers the program's dialogs as a user would: for each value in turn, waits for the next dialog
 *  to show and a moment more, types the value into its text field (a message dialog has none) and
 *  presses OK, or Cancel for a null value.
 */
final class Dialogs {

    static void answer(String... values) {
        Thread answering = new Thread(() -> {
            Set<Window> answered = new HashSet<>();
            for (String value : values) {
                Window dialog = next(answered);
                // The pressed dialog stays showing until its OK or Cancel is handled later, so it
                // is remembered to keep it from being answered twice.
                answered.add(dialog);
                // Swing components are touched only on the event dispatch thread.
                SwingUtilities.invokeLater(() -> press(dialog, value));
            }
        });
        // A daemon thread still waiting for a dialog that never comes does not keep the JVM
        // running.
        answering.setDaemon(true);
        answering.start();
    }

    // A modal dialog that is hidden before its show() starts waiting never returns, so a dialog is
    // pressed only after a pause, as a user first reads it.
    private static Window next(Set<Window> answered) {
        while (true) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && !answered.contains(w)) {
                    pause(200);
                    return w;
                }
            }
            pause(20);
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // A Runnable cannot throw the checked exception, so interruption ends the answering
            // thread unchecked.
            throw new IllegalStateException(e);
        }
    }

    // The text field stands above the buttons, so it is filled before OK is pressed.
    private static void press(Container c, String value) {
        for (Component part : c.getComponents()) {
            if (part instanceof JTextField) {
                ((JTextField) part).setText(value);
            } else if (part instanceof JButton) {
                // Buttons are found by the look and feel's label text. A message dialog has no
                // Cancel, so a null value presses nothing there.
                String button = value == null ? "OptionPane.cancelButtonText" : "OptionPane.okButtonText";
                if (((JButton) part).getText().equals(UIManager.getString(button))) {
                    ((JButton) part).doClick();
                }
            } else if (part instanceof Container) {
                // Text fields and buttons are containers too, so they are tested first; other
                // containers are searched for the nested ones.
                press((Container) part, value);
            }
        }
    }
}
