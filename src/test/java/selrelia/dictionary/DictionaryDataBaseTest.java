/*
 * Runs DictionaryDataBase queries against the bundled data. It checks how each search type places
 * its wildcards, that matching is case-sensitive, that sign searches return one map of columns per
 * row, and that a search after close opens the database again.
 */
package selrelia.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;

public class DictionaryDataBaseTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own database, and close
     * shuts it afterwards.
     */
    private final DictionaryDataBase db = new DictionaryDataBase();

    @After
    public void close() {
        db.close();
    }

    @Test
    public void searchTypesPlaceTheWildcards() throws Exception {
        assertEquals(4, db.doSearchTransliteration("Htp", DictionaryDataBase._BEGIN).size());
        assertEquals(2, db.doSearchTransliteration("nTr", DictionaryDataBase._EVERYWHERE).size());
        assertEquals(5, db.doSearchTransliteration("A", DictionaryDataBase._END).size());
        // An exact row joins the sign codes, each led by '-', then the transliteration in +t…+s,
        // the translation in +l…+s, and a closing "-! ".
        ArrayList exact = db.doSearchTransliteration("Htp", DictionaryDataBase._EXACT);
        assertEquals(1, exact.size());
        assertEquals("-R4-X1-Q3+tHtp+s +loffering; to be at peace+s -! ", exact.get(0));
        // Lower-case "htp" finds none of the four "Htp" entries, so the match is case-sensitive.
        assertEquals(0, db.doSearchTransliteration("htp", DictionaryDataBase._BEGIN).size());
        assertEquals(3, db.doSearchGardiner("R4-X1-Q3-", DictionaryDataBase._EVERYWHERE).size());
        assertEquals(1, db.doSearchEnglish("god", DictionaryDataBase._EXACT).size());
    }

    @Test
    public void signSearchGivesItsColumnsAsMaps() throws Exception {
        ArrayList signs = db.doSearchSign("V28");
        assertEquals(1, signs.size());
        HashMap sign = (HashMap) signs.get(0);
        assertEquals("V28", sign.get("GARDINER"));
        assertEquals("H", sign.get("TRANSLITERATION"));
        assertEquals("twisted wick", sign.get("TRANSLATION"));
        // "V2" does not find V28, so a sign search needs the whole code, not a prefix.
        assertTrue(db.doSearchSign("V2").isEmpty());
    }

    @Test
    public void searchAfterCloseOpensTheDatabaseAgain() throws Exception {
        db.doSearchSign("G1");
        db.close();
        assertEquals(1, db.doSearchSign("G1").size());
    }
}
