/*
 * Checks SelreLiaEditor.loadFile by writing text to temporary files and reading back the lower
 * editor's text. It checks that a first line starting with '@' is dropped, that a folder path
 * leaves the text unchanged, and that an unbalanced parenthesis raises a dialog giving the line
 * and the text around it.
 */
package selrelia.ui;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import selrelia.dictionary.DictionaryDataBase;
import selrelia.dictionary.Frames;

public class SelreLiaEditorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The editor starts with an "Htp" search on its own new database and shows its status in a
     * label that is not added to any window.
     */
    private final SelreLiaEditor editor = new SelreLiaEditor(null, "Diccionario", "Htp", null,
        new DictionaryDataBase(), ResourceBundle.getBundle("languages/Messages"), new JLabel());

    /**
     * Each call writes to a new file in a folder that the rule removes after the test.
     */
    private String load(String text) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        editor.loadFile(file.getPath(), null);
        return editor._panDicResul.getText();
    }

    @Test
    public void loadFileDropsAFirstAtLineAndSkipsAFolder() throws Exception {
        // Only "@quote" goes and its newline stays, so the result begins with "\n". A file that
        // holds just that line loads as empty.
        assertEquals("\nG1-M17", load("@quote\nG1-M17"));
        assertEquals("", load("@quote"));
        assertEquals("G1-(M17)", load("G1-(M17)"));
        // The folder path comes right after "G1-(M17)" was loaded, so the unchanged text shows
        // that the folder was skipped.
        editor.loadFile(folder.getRoot().getPath(), null);
        assertEquals("G1-(M17)", editor._panDicResul.getText());
    }

    @Test
    public void syntaxErrorIsReportedWithItsLineAndTheTextAround() throws Exception {
        // The dialog is modal, so loading runs on another thread; Runnable cannot throw the
        // checked exception, so it is wrapped.
        List<String> dialogs = Frames.closeDialogs(() -> {
            try {
                load("+lfirst line+s-!\nA1-B1-C1-D1)-E1-F1-G1-H1");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals(List.of("Syntax Error: error at line 2. Wrong text : 1-B1-C1-D1)-E1-F1-G1"), dialogs);
    }
}
