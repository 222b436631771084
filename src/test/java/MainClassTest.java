import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class MainClassTest {

    /** Runs the program in a second JVM with its dialogs answered in turn, and returns its exit status. */
    private static int exitStatus(String... answers) throws Exception {
        // Only a separate JVM yields an exit status, and it runs with this JVM's java binary and
        // class path.
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "AnsweredMain"));
        command.addAll(Arrays.asList(answers));
        // Inherited output needs no reading, so the child cannot block on a full pipe.
        Process program = new ProcessBuilder(command).inheritIO().start();
        try {
            assertTrue(program.waitFor(60, TimeUnit.SECONDS));
            return program.exitValue();
        } finally {
            // The child is ended even after a timeout, so it never outlives the test.
            program.destroyForcibly();
        }
    }

    @Test
    public void answeredDialogsAndExitEndTheProgramWithStatusZero() throws Exception {
        // The last, empty value answers the "Exit" dialog, which has no field.
        assertEquals(0, exitStatus("0", "1", "0", "-4", "4", "2", ""));
    }

    @Test
    public void aCancelledDialogEndsTheProgramWithStatusZero() throws Exception {
        assertEquals(0, exitStatus("0", "-"));
    }
}
