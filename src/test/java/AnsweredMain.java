import java.util.Arrays;

/** Starts the program as a user would, with its dialogs answered in turn by the given values; "-" presses Cancel. */
public class AnsweredMain {

    /**
     * The answering thread starts first, so it is already waiting for the program's first dialog.
     */
    public static void main(String[] values) {
        Dialogs.answer(Arrays.stream(values).map(v -> v.equals("-") ? null : v).toArray(String[]::new));
        main_class.main(new String[0]);
    }
}
