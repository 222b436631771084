import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class MainClassTest {

    @Test
    public void answeredDialogsAndExitEndTheProgramWithStatusZero() throws Exception {
        // The last, empty value answers the "Exit" dialog, which has no field.
        Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "AnsweredMain", "0", "1", "0", "-4", "4", "2", "")
                .inheritIO().start();
        try {
            assertTrue(program.waitFor(60, TimeUnit.SECONDS));
            assertEquals(0, program.exitValue());
        } finally {
            program.destroyForcibly();
        }
    }
}
