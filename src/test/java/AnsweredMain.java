/** Starts the program as a user would, with its dialogs answered in turn by the given values. */
public class AnsweredMain {

    public static void main(String[] values) {
        Dialogs.answer(values);
        main_class.main(new String[0]);
    }
}
