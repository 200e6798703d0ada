// Stand-in for the JSesh library, which no registry serves: only the members this project calls.
package jsesh.mdcDisplayer.swing.hieroglyphicMenu;

/**
 * Told of the signs chosen in a HieroglyphicMenu.
 */
public interface HieroglyphicMenuListener {

    void codeSelected(String code);

    void enter(String code);

    void exit(String code);
}
