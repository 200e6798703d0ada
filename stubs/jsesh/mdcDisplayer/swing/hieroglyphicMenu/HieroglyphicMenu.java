// Stand-in for the JSesh library, which no registry serves: only the members this project calls.
// It draws no glyphs: each sign is shown by its Gardiner code.
package jsesh.mdcDisplayer.swing.hieroglyphicMenu;

import java.awt.GridLayout;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * A menu of the signs of one family of Gardiner's sign list.
 */
public class HieroglyphicMenu extends JMenu {

    private static final long serialVersionUID = 1L;

    // The families of Gardiner's sign list and the number of signs in each.
    private static final String[] FAMILIES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "K",
        "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "Aa"};
    private static final int[] COUNTS = {55, 7, 11, 63, 34, 52, 54, 8, 15, 7,
        7, 44, 42, 51, 11, 7, 29, 46, 35, 42, 40, 25, 8, 8, 11, 32};

    private HieroglyphicMenuListener listener;

    public HieroglyphicMenu(String title, String family, int lineSize) {
        super(title);
        getPopupMenu().setLayout(new GridLayout(0, lineSize));
        for (int f = 0; f < FAMILIES.length; f++) {
            if (FAMILIES[f].equals(family)) {
                for (int i = 1; i <= COUNTS[f]; i++) {
                    String code = family + i;
                    JMenuItem item = new JMenuItem(code);
                    item.addActionListener(e -> {
                        if (listener != null) {
                            listener.codeSelected(code);
                        }
                    });
                    add(item);
                }
            }
        }
    }

    public void setHieroglyphicMenuListener(HieroglyphicMenuListener listener) {
        this.listener = listener;
    }
}
