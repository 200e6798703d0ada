/*
 * Checks the dictionary window that Frames builds. It covers the start results in the upper and
 * lower editors, recovery after a start search that fails, the search criteria, the dictionary,
 * sign and language menus, and showing a text chosen in the tree. Helpers reach parts of the
 * window by their layout position or through Frames.find. Each test builds a fresh window and
 * disposes it.
 */
package selrelia.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static selrelia.dictionary.Frames.choose;
import static selrelia.dictionary.Frames.editorText;
import static selrelia.dictionary.Frames.find;
import static selrelia.dictionary.Frames.search;
import static selrelia.dictionary.Frames.status;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JSplitPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import selrelia.ui.SelreLiaTree;

public class DictionaryPanelTest {

    private DictionaryPanel panel;

    @Before
    public void build() {
        panel = Frames.dictionaryPanel("Htp");
    }

    @After
    public void dispose() {
        panel.dispose();
    }

    /**
     * find searches depth first, so this returns the outer split: its top is a further split (tree
     * on the left, upper editor on the right) and its bottom is the lower editor.
     */
    private JSplitPane textsSplit() {
        return find(panel.getContentPane(), JSplitPane.class);
    }

    private String upperText() {
        return editorText(((JSplitPane) textsSplit().getTopComponent()).getRightComponent());
    }

    private String lowerText() {
        return editorText(textsSplit().getBottomComponent());
    }

    /**
     * The menus are, in order: dictionary (0), hieroglyphs (1) and language (2).
     */
    private JMenu menu(int i) {
        return panel.getJMenuBar().getMenu(i);
    }

    @Test
    public void startShowsHtpEntriesAndTheirCount() {
        assertEquals("Hieroglyphic dictionary", panel.getTitle());
        assertEquals("4 entries found", status(panel));
        assertTrue(upperText().startsWith("-R4-X1-Q3+tHtp+s +loffering; to be at peace+s -! "));
        assertTrue(upperText().contains("+tHtp-di-nsw+s"));
        assertTrue(lowerText().contains("+tHtpt+s"));
    }

    @Test
    public void failedStartSearchLeavesEmptyEditorsThatLaterSearchesFill() throws Exception {
        panel.dispose();
        DictionaryPanel[] built = new DictionaryPanel[1];
        List<String> dialogs = Frames.closeDialogs(() -> built[0] = Frames.dictionaryPanel(null));
        panel = built[0];
        // A null start transliteration gives two dialogs, one per editor's failed fill; the first
        // names the SQL syntax error.
        assertEquals(2, dialogs.size());
        assertTrue(dialogs.get(0).startsWith("Search error: java.sql.SQLSyntaxErrorException"));
        assertEquals("", upperText());
        assertEquals("", lowerText());
        search(panel, "Htp");
        assertEquals("4 entries found", status(panel));
        assertTrue(upperText().contains("+tHtp+s"));
    }

    @Test
    public void searchButtonUsesTheChosenCriterion() {
        search(panel, "nfr");
        assertEquals("1 entries found", status(panel));
        assertEquals("-F35-I9-D21+tnfr+s +lgood, beautiful+s -! ", upperText());

        // The criterion is the pair of field (transliteration, Gardiner, English) and match
        // (begin, exact, contains). Here it is Gardiner codes matched exactly, so "R4-X1-Q3" finds
        // only the Htp row.
        panel._rGardiner.setSelected(true);
        panel._rExacto.setSelected(true);
        search(panel, "R4-X1-Q3");
        assertEquals("1 entries found", status(panel));
        assertTrue(upperText().contains("+tHtp+s"));

        panel._rEnglish.setSelected(true);
        panel._rMedio.setSelected(true);
        search(panel, "offering");
        assertEquals("4 entries found", status(panel));
        assertTrue(upperText().contains("+lan offering which the king gives+s"));
    }

    @Test
    public void dictionaryMenuActionSearchesItsTransliteration() {
        assertEquals(23, menu(0).getItemCount());
        // Each dictionary item is labelled with a sign code followed by +t and its
        // transliteration. Choosing "V28+tH" searches for H, which gives 5 entries, including Hr
        // "face".
        choose(menu(0), "V28+tH");
        assertEquals("5 entries found", status(panel));
        assertTrue(upperText().contains("+tHr+s +lface+s"));
    }

    @Test
    public void signMenuFillsAndExtendsTheSearchBox() {
        JMenu hieroglyphs = menu(1);
        assertEquals(27, hieroglyphs.getItemCount());
        JTextField box = find(panel.getContentPane(), JTextField.class);

        // Item 6 is the G family. In transliteration mode a chosen sign adds its transliteration,
        // and later ones are joined with a space: G1 gives "A", then X1 gives "A t".
        choose((JMenu) hieroglyphs.getItem(6), "G1");
        assertEquals("A", box.getText());
        choose((JMenu) hieroglyphs.getItem(22), "X1");
        assertEquals("A t", box.getText());

        box.setText("");
        panel._rGardiner.setSelected(true);
        choose((JMenu) hieroglyphs.getItem(3), "D21");
        choose((JMenu) hieroglyphs.getItem(25), "Aa1");
        // In Gardiner mode the codes themselves are added, joined with '-'.
        assertEquals("D21-Aa1", box.getText());
    }

    @Test
    public void languageMenuRelabelsTheWindow() {
        choose(menu(2), "Español");
        assertEquals("Diccionario jeroglífico", panel.getTitle());
        assertEquals("Buscar", Frames.searchButton(panel).getText());
        assertEquals("Contiene", panel._rMedio.getText());
        assertEquals("Código Gardiner", panel._rGardiner.getText());
        assertEquals("Diccionario", menu(0).getText());
        assertEquals("G. Aves", menu(1).getItem(6).getText());

        // English is shown even where the default locale is Spanish.
        Locale.setDefault(new Locale("es", "ES"));
        // The bundle cache is cleared so later lookups honour the new Spanish default; English
        // must still be chosen explicitly.
        ResourceBundle.clearCache();
        choose(menu(2), "English");
        assertEquals("Hieroglyphic dictionary", panel.getTitle());
        assertEquals("Search", Frames.searchButton(panel).getText());
        assertEquals("Hieroglyphs", menu(1).getText());
        assertEquals("Language", menu(2).getText());
    }

    @Test
    public void choosingATextShowsItBelow() throws Exception {
        SelreLiaTree tree = find(panel.getContentPane(), SelreLiaTree.class);
        assertEquals("textos", tree.getModel().getRoot().toString());
        // Row 0 is the "textos" root folder, so row 1 is its first child in sorted order.
        tree.setSelectionRow(1);
        assertEquals(tree.getPathForRow(1).getLastPathComponent().toString(), "offering-formula.gly");
        String text = new String(Files.readAllBytes(Paths.get("textos", "offering-formula.gly")),
            StandardCharsets.UTF_8);
        // The lower editor shows the file exactly as read from disk, while the upper editor keeps
        // its Htp results.
        assertEquals(text, lowerText());
        assertTrue(upperText().contains("+tHtp+s"));
    }
}
