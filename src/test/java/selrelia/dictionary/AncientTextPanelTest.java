/*
 * Checks the ancient-text window that Frames builds with a starting transliteration. It covers the
 * start results, a search through the button with the end criterion, recovery after a start search
 * that fails, and relabelling when the language changes. build gives each test a fresh window, and
 * dispose closes it afterwards.
 */
package selrelia.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static selrelia.dictionary.Frames.choose;
import static selrelia.dictionary.Frames.editorText;
import static selrelia.dictionary.Frames.search;
import static selrelia.dictionary.Frames.status;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AncientTextPanelTest {

    private AncientTextPanel panel;

    @Before
    public void build() {
        panel = Frames.ancientTextPanel("Htp");
    }

    @After
    public void dispose() {
        panel.dispose();
    }

    @Test
    public void startsWithHtpAndSearchesThroughTheButton() {
        assertEquals("Dictionary of ancient texts", panel.getTitle());
        assertEquals("4 entries found", status(panel));
        assertTrue(editorText(panel.getContentPane()).contains("+tHtp-nTr+s +ldivine offerings+s"));

        // Selecting the end criterion makes "A" match transliterations ending in A: 5 of them, the
        // same count DictionaryDataBaseTest gets with _END.
        panel._rFinal.setSelected(true);
        search(panel, "A");
        assertEquals("5 entries found", status(panel));
        assertTrue(editorText(panel.getContentPane()).contains("+tpr-aA+s"));
    }

    @Test
    public void failedStartSearchLeavesAnEmptyEditorThatLaterSearchesFill() throws Exception {
        // This test builds its own window, so the one from build is closed first. Assigning the
        // new window to panel lets dispose close it.
        panel.dispose();
        AncientTextPanel[] built = new AncientTextPanel[1];
        // A null start transliteration makes the start search fail and show an error dialog.
        // Building on another thread through closeDialogs lets that modal dialog be closed instead
        // of blocking the test.
        List<String> dialogs = Frames.closeDialogs(() -> built[0] = Frames.ancientTextPanel(null));
        panel = built[0];
        assertTrue(dialogs.get(0).startsWith("Search error: java.sql.SQLSyntaxErrorException"));
        assertEquals("", editorText(panel.getContentPane()));
        search(panel, "Htp");
        assertEquals("4 entries found", status(panel));
    }

    @Test
    public void languageSwitchKeepsThisWindowsTitle() {
        // Menu 2 is the language menu. Switching language must relabel this window with its own
        // title, not the dictionary's.
        choose(panel.getJMenuBar().getMenu(2), "Español");
        assertEquals("Diccionario de textos antiguos", panel.getTitle());
        assertEquals("Buscar", Frames.searchButton(panel).getText());
        choose(panel.getJMenuBar().getMenu(2), "English");
        assertEquals("Dictionary of ancient texts", panel.getTitle());
    }
}
