package selrelia.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static selrelia.dictionary.Frames.choose;
import static selrelia.dictionary.Frames.editorText;
import static selrelia.dictionary.Frames.search;
import static selrelia.dictionary.Frames.status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AncientTextPanelTest {

    private AncientTextPanel panel;

    @Before
    public void build() {
        panel = Frames.ancientTextPanel();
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

        panel._rFinal.setSelected(true);
        search(panel, "A");
        assertEquals("5 entries found", status(panel));
        assertTrue(editorText(panel.getContentPane()).contains("+tpr-aA+s"));
    }

    @Test
    public void languageSwitchKeepsThisWindowsTitle() {
        choose(panel.getJMenuBar().getMenu(2), "Español");
        assertEquals("Diccionario de textos antiguos", panel.getTitle());
        assertEquals("Buscar", Frames.searchButton(panel).getText());
        choose(panel.getJMenuBar().getMenu(2), "English");
        assertEquals("Dictionary of ancient texts", panel.getTitle());
    }
}
