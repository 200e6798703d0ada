/*
 * A Swing frame for searching a hieroglyphic dictionary held in DictionaryDataBase. It has a query
 * field with two radio groups (where the match falls, and which field to search), a scrollable
 * JMDCEditor that renders the matching entries as MDC text, and a status label showing the hit
 * count. Its menus run a search from one of 23 sign actions, append a chosen sign's data to the
 * query field, or switch the caption language. main must call the constructor and the generate*
 * methods in order: the option panel opens the database and runs the first search, and the later
 * handlers use the database, the radio buttons and the editor it leaves behind. Each search writes
 * the shared _resultadosDiccionario list, renders it, then clears it.
 */
package selrelia.dictionary;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.StringReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

import jsesh.mdcDisplayer.swing.application.MDCIconAction;
import jsesh.mdcDisplayer.swing.editor.HieroglyphicTextModel;
import jsesh.mdcDisplayer.swing.editor.JMDCEditor;
import jsesh.mdcDisplayer.swing.hieroglyphicMenu.HieroglyphicMenu;
import jsesh.mdcDisplayer.swing.hieroglyphicMenu.HieroglyphicMenuListener;

import selrelia.splash.SplashScreen;

/**
 * Dictionary<br>
 */
public class AncientTextPanel
        extends JFrame
        implements ActionListener {

    private static final long serialVersionUID = 275968290539679276L;

    /**
     * Caption information
     */
    private ResourceBundle _captions = null;

    //Locale
    private Locale _local = null;

    // Option Menu
    private JMenu _dictionary;
    /**
     * These three fields hold the menus last added to the bar. regeneraPanel removes them by
     * reference before building new ones, so they must stay in step with what is on the bar.
     */
    private JMenu hieroglyphs;
    private JMenu _idiomas;

    //Diccionaries and Gardiner searches (choose by the user)
    private boolean _buscoTransliteracion = true;
    /**
     * These flags, and the position flags below, are all reset and set again from the radio
     * buttons on every search click before they are read. They carry nothing from one search to
     * the next.
     */
    private boolean _buscoGardiner = false;
    private boolean _buscoEnglish = false;

    //Search Type (at the beginning, ...) choose by the user
    private boolean _buscoBegin = true;
    private boolean _buscoEvery = false;
    private boolean _buscoEnd = false;
    private boolean _buscoExacto = false;

    //Search options - radio buttons
    JRadioButton _rTranslit = null;
    /**
     * The radio buttons stay null until generateSearchCriteriaPanel runs. The search handler, the
     * sign mediator and regeneraPanel all dereference them, so that method must run before any of
     * these can fire.
     */
    JRadioButton _rGardiner = null;
    JRadioButton _rEnglish = null;
    JRadioButton _rInicio = null;
    JRadioButton _rMedio = null;
    JRadioButton _rFinal = null;
    JRadioButton _rExacto = null;

    //Editor panel
    private OptionPanel _panEd = null;

    //Search Options panel
    private JPanel _panOptions = null;
    /**
     * This is the query text for all three search kinds; choosing a hieroglyph appends to it
     * rather than replacing it.
     */
    private JTextField _cajaTranslit;
    /**
     * The label is created here, so it exists before generateStatePanel places it;
     * actualizaPanelDiccionario rewrites its text with the hit count after each search.
     */
    private JLabel _numRegistros = new JLabel();
    private JPanel _statePan;
    private JButton _botonTransliteracion;
    /**
     * Both items are rebuilt by every regeneraPanel call, and actionPerformed tells them apart by
     * identity. Each new item gets this frame as its listener again.
     */
    private JMenuItem _menuSpanish = null;
    private JMenuItem _menuEnglish = null;

    //Splash
    private static class SplashCloser
            extends WindowAdapter {

        private SplashScreen splash;

        /**
         * The splash is closed only once the frame's window opens. main adds this listener after
         * the frame is built and the database is loaded, so the splash stays up during that work.
         */
        public void windowOpened(WindowEvent e) {
            splash.setVisible(false);
            splash.dispose();
        }

        public SplashCloser(SplashScreen splash) {
            this.splash = splash;
        }
    }

    /**
     * A menu action that gives its MDC text to MDCIconAction and keeps a separate transliteration
     * code, which becomes the search key when the action is clicked.
     */
    class DictionaryAction
            extends MDCIconAction {

        private static final long serialVersionUID = 3084392352183198626L;

        private String tTranslit;

        public DictionaryAction(String mdcText, String trCode) {
            super(mdcText);
            this.tTranslit = trCode;
        }

        public String getTranslit() {
            return tTranslit;
        }

        /**
         * Clicking a dictionary entry stores its code as the current transliteration and searches
         * for words starting with it (_BEGIN). Errors are printed and shown in a dialog.
         */
        public void actionPerformed(ActionEvent e) {
            try {
                setTransliteration(tTranslit);
                // If this runs before generateOptionPanel has set _panEd, the NullPointerException
                // is caught below and shown in the error dialog.
                _panEd.searchTransliteracion(tTranslit, DictionaryDataBase._BEGIN);
            } catch (Exception ex) {
                ex.printStackTrace(System.out);
                JOptionPane.showMessageDialog(AncientTextPanel.this, ex.toString(), _captions.getString("Error.Diccionario"), JOptionPane.ERROR_MESSAGE);
            }

        }

    }

    //Data base
    private DictionaryDataBase _myDB = null;

    //Dictionary actions
    private DictionaryAction[] dictionaryActions;

    //Search Results
    private ArrayList _resultadosDiccionario = null;

    //Dictionary Transliteration - Menu
    private String transliteration;

    //Dictionary Gardiner - Menu
    private String gardiner;

    /**
     * Field initialisers run before the constructor body, so setDefaults replaces this bar with a
     * new one. regeneraPanel later edits whichever bar setDefaults installed.
     */
    private JMenuBar _menu = new JMenuBar();

    /**
     * Constructor
     */
    public AncientTextPanel() {
        super();
        setDefaults();
        // setDefaults must run first because it loads _captions, which this caption lookup needs.
        setTitle(_captions.getString("Titulo.Textos"));
    }

    /**
     * Set up the locale, captions, menus and layout of the frame
     */
    public void setDefaults() {

        //get locale
        _local = Locale.getDefault();
        // Every caption key used by the frame comes from this bundle. ResourceBundle throws
        // MissingResourceException if no bundle or key matches.
        _captions = ResourceBundle.getBundle("languages/Messages", _local);
        // This only prints, to standard output, each locale that DateFormat supports; nothing else
        // reads the list.
        Locale[] list = DateFormat.getAvailableLocales();
        for (int i = 0; i < list.length; i++) {
            System.out.println(list[i].getLanguage() + " " + list[i].getCountry());
        }
        System.out.println("Idioma seleccionado: " + _local.getLanguage() + "_" + _local.getCountry());

        //Menu	
        _menu = new JMenuBar();
        // The actions must exist before buildDictionaryMenu reads dictionaryActions.length. All
        // builders need _captions, which is loaded above.
        buildDictionaryActions();
        buildDictionaryMenu(_menu);
        buildHieroglyphicMenus(_menu);
        buildLanguagesMenus(_menu);
        setJMenuBar(_menu);

        //Panel Editing Text
        getContentPane().setLayout(new BorderLayout());

        // Closing relies on _myDB having been set by the OptionPanel constructor, which runs in
        // generateOptionPanel. The database is closed before the JVM exits.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                _myDB.close();
                System.exit(0);
            }
        });

    }

    /**
     * Run again the Panel. If user changes the language, the panel is redrawn.
     *
     */
    private void regeneraPanel() {
        // Existing components are relabelled in place, so their selections and the query text
        // survive. The three menus are removed and rebuilt because their titles, and the
        // hieroglyph family titles, come from captions. Adding them again in the same order keeps
        // the bar's order: dictionary, hieroglyphs, languages.
        setTitle(_captions.getString("Titulo.Textos"));
        //Refrescamos lo que puede haber en el panel
        //REFRESCAMOS TITULO Y BOTON DE BUSQUEDA
        _botonTransliteracion.setText(_captions.getString("Boton.busqueda"));
        _rInicio.setText(_captions.getString("Opcion.1"));
        _rMedio.setText(_captions.getString("Opcion.2"));
        _rFinal.setText(_captions.getString("Opcion.3"));
        _rExacto.setText(_captions.getString("Opcion.4"));
        _rTranslit.setText(_captions.getString("Criterio.1"));
        _rGardiner.setText(_captions.getString("Criterio.2"));
        _rEnglish.setText(_captions.getString("Criterio.3"));
        //regeneramos el menu
        _menu.remove(_dictionary);
        _menu.remove(hieroglyphs);
        _menu.remove(_idiomas);
        buildDictionaryMenu(_menu);
        buildHieroglyphicMenus(_menu);
        buildLanguagesMenus(_menu);
    }

    /**
     * Build the language submenu
     *
     */
    private void buildLanguagesMenus(JMenuBar menubar) {

        // The two item labels are literals, not captions, so each language name reads the same
        // whatever language is active.
        _idiomas = new JMenu(_captions.getString("Menu.3"));
        _menuSpanish = new JMenuItem("Español");
        _menuSpanish.addActionListener(this);
        _menuEnglish = new JMenuItem("English");
        _menuEnglish.addActionListener(this);
        _idiomas.add(_menuSpanish);
        _idiomas.add(_menuEnglish);
        menubar.add(_idiomas);
    }

    /**
     * Build the dicctionary actiom menu
     *
     */
    private void buildDictionaryMenu(JMenuBar menubar) {
        _dictionary = new JMenu(_captions.getString("Menu.1"));
        _dictionary.setMnemonic(KeyEvent.VK_D);
        JPopupMenu pm = _dictionary.getPopupMenu();
        // Zero rows with 5 columns lets the grid add rows as needed: the 23 actions fill 4 full
        // rows of 5 plus a last row of 3.
        pm.setLayout(new java.awt.GridLayout(0, 5));
        int _numClaves = dictionaryActions.length;
        //Dictionary Menu generation
        for (int i = 0; i < _numClaves; i++) {
            _dictionary.add(dictionaryActions[i]);
        }
        menubar.add(_dictionary);
    }

    /**
     *
     * Build the hieroglyphic menus (family)
     *
     */
    private void buildHieroglyphicMenus(JMenuBar menubar) {

        // The two arrays are parallel: families[i] is shown under titles[i]. Both hold 27 entries,
        // and the mnemonic branches below depend on "Aa" sitting at index 25 and "Ff" at 26.
        String[] families = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "Aa", "Ff"};
        String[] titles = {_captions.getString("Jero.A"), _captions.getString("Jero.B"),
            _captions.getString("Jero.C"), _captions.getString("Jero.D"), _captions.getString("Jero.E"),
            _captions.getString("Jero.F"), _captions.getString("Jero.G"), _captions.getString("Jero.H"),
            _captions.getString("Jero.I"), _captions.getString("Jero.K"), _captions.getString("Jero.L"),
            _captions.getString("Jero.M"), _captions.getString("Jero.N"), _captions.getString("Jero.O"),
            _captions.getString("Jero.P"), _captions.getString("Jero.Q"), _captions.getString("Jero.R"),
            _captions.getString("Jero.S"), _captions.getString("Jero.T"), _captions.getString("Jero.U"),
            _captions.getString("Jero.V"), _captions.getString("Jero.W"), _captions.getString("Jero.X"),
            _captions.getString("Jero.Y"), _captions.getString("Jero.Z"), _captions.getString("Jero.Aa"),
            _captions.getString("Jero.Ff")};

        hieroglyphs = new JMenu(_captions.getString("Menu.2"));

        for (int i = 0; i < families.length; i++) {
            HieroglyphicMenu fmenu = new HieroglyphicMenu(titles[i], families[i], 6);
            // Each family menu gets its own mediator, but all mediators write into the same query
            // field.
            fmenu.setHieroglyphicMenuListener(new HieroglyphicMenuMediator());
            // The first 25 families start with distinct letters, so each takes its first letter as
            // mnemonic. "Aa" would clash with "A" and gets J instead, and "Ff" gets the ampersand
            // key.
            if (i < 25) {
                fmenu.setMnemonic(families[i].toUpperCase().charAt(0));
            } else if (i == 25) {
                fmenu.setMnemonic(KeyEvent.VK_J);
            } else if (i == 26) {
                fmenu.setMnemonic(KeyEvent.VK_AMPERSAND);
            }
            hieroglyphs.add(fmenu);
        }
        hieroglyphs.setMnemonic(KeyEvent.VK_H);
        menubar.add(hieroglyphs);
    }

    /**
     * Turns a sign picked from a family menu into text in the query field, in the form that suits
     * the database criterion currently selected.
     */
    private class HieroglyphicMenuMediator
            implements HieroglyphicMenuListener {

        public void codeSelected(String code) {
            String _translitSign = "";
            String _translateSign = "";
            String _gardiner = "";
            try {
                // Only the first row of the result list is used. If there is no row, or the lookup
                // throws, the three values stay empty strings and an empty value is still
                // appended.
                ArrayList _arr = _myDB.doSearchSign(code);
                if (_arr != null && _arr.size() > 0) {
                    HashMap _hm = (HashMap) _arr.get(0);
                    _translitSign = (String) _hm.get("TRANSLITERATION");
                    _translateSign = (String) _hm.get("TRANSLATION");
                    _gardiner = (String) _hm.get("GARDINER");
                    _hm = null;
                }
            } catch (Exception e) {
                e.printStackTrace(System.out);
                JOptionPane.showMessageDialog(null, e.toString(), _captions.getString("Error.Signo"), JOptionPane.ERROR_MESSAGE);
            }
            // Non-empty text gets a separator before the new value: a space for transliteration
            // and English, and a hyphen for Gardiner codes. For example "A1" plus Gardiner code
            // "G17" gives "A1-G17". The else branches also cover the case where neither of the
            // first two buttons is selected.
            if (_cajaTranslit.getText().length() > 0) {
                if (_rTranslit.isSelected()) {
                    _cajaTranslit.setText(_cajaTranslit.getText() + " " + _translitSign);
                } else if (_rGardiner.isSelected()) {
                    _cajaTranslit.setText(_cajaTranslit.getText() + "-" + _gardiner);
                } else {
                    _cajaTranslit.setText(_cajaTranslit.getText() + " " + _translateSign);
                }
            } else {
                if (_rTranslit.isSelected()) {
                    _cajaTranslit.setText(_translitSign);
                } else if (_rGardiner.isSelected()) {
                    _cajaTranslit.setText(_gardiner);
                } else {
                    _cajaTranslit.setText(_translateSign);
                }
            }
        }

        /**
         * Hover events from the menus are ignored; only codeSelected acts.
         */
        public void enter(String code) {
        }

        public void exit(String code) {
        }

    }

    /**
     * Select option
     *
     * @param e action event
     */
    public void actionPerformed(ActionEvent e) {
        // All flags are cleared, then set from the radio buttons, so exactly one position flag and
        // one database flag hold, given that each group starts with one button selected. _EXACT is
        // also the search type left if no position is selected.
        if (e.getSource() == _botonTransliteracion) {
            //Order the search according to the options selected by 
            //the user
            int _tipoBusqueda = DictionaryDataBase._EXACT;
            //Search Options
            _buscoBegin = false;
            _buscoEnd = false;
            _buscoEnglish = false;
            _buscoEvery = false;
            _buscoGardiner = false;
            _buscoTransliteracion = false;
            _buscoExacto = false;
            //At the beginning, at the end,...it is in the MDC text
            if (_rInicio.isSelected()) {
                _buscoBegin = true;
            } else if (_rMedio.isSelected()) {
                _buscoEvery = true;
            } else if (_rFinal.isSelected()) {
                _buscoEnd = true;
            } else if (_rExacto.isSelected()) {
                _buscoExacto = true;
            }
            //Data Base Options
            if (_rTranslit.isSelected()) {
                _buscoTransliteracion = true;
            } else if (_rGardiner.isSelected()) {
                _buscoGardiner = true;
            } else if (_rEnglish.isSelected()) {
                _buscoEnglish = true;
            }
            // The position flag picks the database's match mode; for example, the middle button
            // (Opcion.2) gives _EVERYWHERE.
            if (_buscoBegin) {
                _tipoBusqueda = DictionaryDataBase._BEGIN;
            } else if (_buscoEvery) {
                _tipoBusqueda = DictionaryDataBase._EVERYWHERE;
            } else if (_buscoEnd) {
                _tipoBusqueda = DictionaryDataBase._END;
            } else if (_buscoExacto) {
                _tipoBusqueda = DictionaryDataBase._EXACT;
            }
            try {
                // The same query text is sent whichever field is searched. With no database flag
                // set, no search runs and no dialog appears.
                if (_buscoTransliteracion) {
                    _panEd.searchTransliteracion(_cajaTranslit.getText(), _tipoBusqueda);
                } else if (_buscoGardiner) {
                    _panEd.searchGardiner(_cajaTranslit.getText(), _tipoBusqueda);
                } else if (_buscoEnglish) {
                    _panEd.searchEnglish(_cajaTranslit.getText(), _tipoBusqueda);
                }

            } catch (Exception eT) {
                eT.printStackTrace(System.out);
                JOptionPane.showMessageDialog(this, eT.toString(), _captions.getString("Error.Diccionario"), JOptionPane.ERROR_MESSAGE);
            }

        } else if (e.getSource() == _menuSpanish) {
            System.out.println("Idioma Seleccionado Español");
            // The new locale is used only to reload the bundle. regeneraPanel must follow so that
            // the visible text picks up the new captions.
            _local = new Locale("es", "ES");
            _captions = ResourceBundle.getBundle("languages/Messages", _local);
            regeneraPanel();
        } else if (e.getSource() == _menuEnglish) {
            System.out.println("Idioma Seleccionado Inglés");
            _local = new Locale("en", "US");
            _captions = ResourceBundle.getBundle("languages/Messages", _local);
            regeneraPanel();
        }
    }

    /**
     * generate Criterion MDC Code Panel
     *
     */
    public void generateSearchCriteriaPanel() {
        // This needs _captions to be loaded and must run before any search or language switch,
        // because those read the components created here.
        _panOptions = new JPanel(new BorderLayout());
        //Generate Box with the text line 
        JPanel _panOptionsA = new JPanel(new BorderLayout());
        _panOptionsA.setBorder(BorderFactory.createLineBorder(Color.black));
        _cajaTranslit = new JTextField("");
        _botonTransliteracion = new JButton(_captions.getString("Boton.busqueda"));
        _botonTransliteracion.addActionListener(this);
        _panOptionsA.add(_cajaTranslit, java.awt.BorderLayout.CENTER);
        _panOptionsA.add(_botonTransliteracion, java.awt.BorderLayout.EAST);
        //Criteria position search options
        JPanel _panOptionsB = new JPanel();
        _panOptionsB.setLayout(new GridLayout(1, 0));
        _panOptionsB.setBorder(BorderFactory.createLineBorder(Color.black));
        _rInicio = new JRadioButton(_captions.getString("Opcion.1"));
        // The default selections (start position, transliteration field) match the initial flag
        // values. Each ButtonGroup keeps at most one of its buttons selected.
        _rInicio.setSelected(true);
        _rMedio = new JRadioButton(_captions.getString("Opcion.2"));
        _rFinal = new JRadioButton(_captions.getString("Opcion.3"));
        _rExacto = new JRadioButton(_captions.getString("Opcion.4"));
        ButtonGroup _grupo = new ButtonGroup();
        _grupo.add(_rInicio);
        _grupo.add(_rMedio);
        _grupo.add(_rFinal);
        _grupo.add(_rExacto);
        _panOptionsB.add(_rInicio);
        _panOptionsB.add(_rMedio);
        _panOptionsB.add(_rFinal);
        _panOptionsB.add(_rExacto);
        //Criteria Data Base Options
        JPanel _panOptionsC = new JPanel();
        _panOptionsC.setLayout(new GridBagLayout());
        _panOptionsC.setBorder(BorderFactory.createLineBorder(Color.black));
        _rTranslit = new JRadioButton(_captions.getString("Criterio.1"));
        _rTranslit.setSelected(true);
        _rGardiner = new JRadioButton(_captions.getString("Criterio.2"));
        _rEnglish = new JRadioButton(_captions.getString("Criterio.3"));
        ButtonGroup _grupo2 = new ButtonGroup();
        _grupo2.add(_rTranslit);
        _grupo2.add(_rGardiner);
        _grupo2.add(_rEnglish);
        _panOptionsC.add(_rTranslit);
        _panOptionsC.add(_rGardiner);
        _panOptionsC.add(_rEnglish);
        //Options panel
        _panOptions.add(_panOptionsA, java.awt.BorderLayout.NORTH);
        _panOptions.add(_panOptionsC, java.awt.BorderLayout.EAST);
        _panOptions.add(_panOptionsB, java.awt.BorderLayout.WEST);
        //Generate criterion field
        getContentPane().add(_panOptions, java.awt.BorderLayout.NORTH);
    }

    /**
     * Generate Option Panel
     *
     */
    public void generateOptionPanel(Component parent, String title) {
        // Transliteration and gardiner are read only here. Setting them after this call does not
        // change the results shown, and the constructor runs the first search with the
        // transliteration value.
        _panEd = new OptionPanel(parent, title, transliteration, gardiner);
        _panEd.setSize(400, 300);
        JScrollPane _scroll = new JScrollPane(_panEd);
        getContentPane().add(_scroll, java.awt.BorderLayout.CENTER);
    }

    /**
     * Generate State Panel
     *
     */
    public void generateStatePanel() {
        // The count label is reused from the field rather than created here, so result updates can
        // reach it before or after this panel exists.
        _statePan = new JPanel();
        _numRegistros.setText("");
        _statePan.add(_numRegistros);
        getContentPane().add(_statePan, java.awt.BorderLayout.SOUTH);
    }

    /**
     * Build dictionary hieroglyhic's action
     *
     */
    private void buildDictionaryActions() {

        // The size must equal the number of assignments below. The post-increment fills indices 0
        // to 22, so adding an entry without raising 23 throws ArrayIndexOutOfBoundsException.
        dictionaryActions = new DictionaryAction[23];

        int i = 0;
        // Each pair is the MDC text drawn for the menu entry and the transliteration code searched
        // with _BEGIN when the entry is clicked.
        dictionaryActions[i++] = new DictionaryAction("G1+tA", "A");
        dictionaryActions[i++] = new DictionaryAction("M17+ti", "i");
        dictionaryActions[i++] = new DictionaryAction("D36+ta", "a");
        dictionaryActions[i++] = new DictionaryAction("G43-V1+tw", "w");
        dictionaryActions[i++] = new DictionaryAction("D58+tb", "b");
        dictionaryActions[i++] = new DictionaryAction("Q3+tp", "p");
        dictionaryActions[i++] = new DictionaryAction("I9+tf", "f");
        dictionaryActions[i++] = new DictionaryAction("G17+tm", "m");
        dictionaryActions[i++] = new DictionaryAction("N35+tn", "n");
        dictionaryActions[i++] = new DictionaryAction("D21+tr", "r");
        dictionaryActions[i++] = new DictionaryAction("O4+th", "h");
        dictionaryActions[i++] = new DictionaryAction("V28+tH", "H");
        dictionaryActions[i++] = new DictionaryAction("Aa1+tx", "x");
        dictionaryActions[i++] = new DictionaryAction("O29+tX", "X");
        dictionaryActions[i++] = new DictionaryAction("S29-O34+ts", "s");
        dictionaryActions[i++] = new DictionaryAction("O39+tS", "S");
        dictionaryActions[i++] = new DictionaryAction("X7+tq", "q");
        dictionaryActions[i++] = new DictionaryAction("V31+tk", "k");
        dictionaryActions[i++] = new DictionaryAction("W11+tg", "g");
        dictionaryActions[i++] = new DictionaryAction("X1+tt", "t");
        dictionaryActions[i++] = new DictionaryAction("V13+tT", "T");
        dictionaryActions[i++] = new DictionaryAction("D46+td", "d");
        dictionaryActions[i++] = new DictionaryAction("I10+tD", "D");

    }

    /**
     * Set Transliteration
     *
     */
    public void setTransliteration(String value) {
        transliteration = value;
    }

    /**
     * Set Gardiner
     *
     */
    public void setGardiner(String value) {
        // The stored value is only passed on to the OptionPanel constructor.
        gardiner = value;
    }

    /**
     * Option Panel Class<br> TranslitPanel
     */
    class OptionPanel
            extends JPanel
            implements ActionListener {

        private static final long serialVersionUID = -5196578994058417940L;

        //Transliteration data Base Model
        //Cada vez que vuelve a buscar se regenera
        HieroglyphicTextModel _modelo;

        //Panel showing the data base result
        //Se crea una unica vez
        JMDCEditor _panDicResul = null;

        /**
         * Does nothing
         *
         */
        public void actionPerformed(ActionEvent e) {
        }

        /**
         * Search transliteration
         *
         * @param transliteration Transliteration word
         */
        public void searchTransliteracion(String transliteration, int _tipoBusqueda) throws Exception {
            // actualizaPanelDiccionario reads the shared field rather than a parameter, so it must
            // be set first. If the database call throws, the field stays as it was and the
            // exception reaches the caller's dialog.
            _resultadosDiccionario = _myDB.doSearchTransliteration(transliteration, _tipoBusqueda);
            actualizaPanelDiccionario();
            _resultadosDiccionario = null;
        }

        /**
         * Search english
         *
         * @param english English word
         */
        public void searchEnglish(String english, int _tipoBusqueda) throws Exception {
            // English search follows the same set, render and clear sequence as the
            // transliteration search.
            _resultadosDiccionario = _myDB.doSearchEnglish(english, _tipoBusqueda);
            actualizaPanelDiccionario();
            _resultadosDiccionario = null;
        }

        /**
         * Search gardiner
         *
         * @param gardiner Gardiner word
         */
        public void searchGardiner(String gardiner, int _tipoBusqueda) throws Exception {
            _resultadosDiccionario = _myDB.doSearchGardiner(gardiner, _tipoBusqueda);
            actualizaPanelDiccionario();
            _resultadosDiccionario = null;
        }

        /**
         * Update Dictionary Panel
         *
         * @throws Exception
         */
        private void actualizaPanelDiccionario() throws Exception {
            // On the first call, from the constructor, no editor exists yet, so a new model is
            // made and later given to the JMDCEditor. Later calls reuse the editor's own model, so
            // reading into it updates what is shown.
            if (_panDicResul == null) {
                _modelo = new HieroglyphicTextModel();
            } else {
                _modelo = _panDicResul.getWorkflow().getHieroglyphicTextModel();
            }
            int _num = _resultadosDiccionario.size();
            // The editor's current MDC text is cleared before the new results are read in.
            if (_panDicResul != null) {
                if (_panDicResul.getWorkflow() != null) {
                    _panDicResul.getWorkflow().setMDCCode("");
                }
            }
            String _cadSalida = "";
            String _cadResultado = _captions.getString("Resultado.1");
            // The first "%" in the caption is replaced by the hit count. For example, a caption "%
            // results" with 12 hits becomes "12 results". With no "%" the caption is shown
            // unchanged and the count is left out.
            int _iPosiResul = _cadResultado.indexOf("%");
            if (_iPosiResul != -1) {
                _cadResultado = _captions.getString("Resultado.1").substring(0, _iPosiResul) + Integer.toString(_num) + _captions.getString("Resultado.1").substring(_iPosiResul + 1);
            }
            _numRegistros.setText(_cadResultado);
            _cadResultado = null;
            // Results are joined in list order with no separator, so any break between entries
            // must come from the strings themselves.
            for (int i = 0; i < _num; i++) {
                _cadSalida = _cadSalida + (String) _resultadosDiccionario.get(i);
            }
            _modelo.readModel(new StringReader(_cadSalida));
            _cadSalida = null;
        }

        /**
         * Constructor
         *
         * @param parent Parent component
         * @param paneltitle Panel title
         * @param transliteration Transliteration
         * @param gardiner Gardiner
         */
        private OptionPanel(Component parent, String paneltitle, String transliteration, String gardiner) {
            //Initialize data base
            try {
                // This assigns the outer frame's _myDB, then runs the first search at _BEGIN. main
                // sets that search key to "Htp". The editor is built around the _modelo that
                // search produced. If any step throws, an editor with an empty model is used
                // instead, and _myDB may still be null.
                _myDB = new DictionaryDataBase();
                searchTransliteracion(transliteration, DictionaryDataBase._BEGIN);
                _panDicResul = new JMDCEditor(_modelo);

            } catch (Exception e) {
                e.printStackTrace(System.out);
                JOptionPane.showMessageDialog(null, e.toString(), _captions.getString("Error.Busqueda"), JOptionPane.ERROR_MESSAGE);
                _panDicResul = new JMDCEditor(new HieroglyphicTextModel());
            }
            add(_panDicResul);
        }
    }

    /**
     * Main
     *
     * @param args
     */
    public static void main(String[] args) {

        // Display Splash Screen while starting
        SplashScreen splash = new SplashScreen();
        // The splash is shown before any other work, so it covers the frame's construction and the
        // database load.
        splash.display();

        // This UIManager key must be set before components are built so the frame's buttons pick
        // it up.
        UIManager.put("Button.defaultButtonFollowsFocus", Boolean.TRUE);

        // The order matters: the constructor loads captions and menus, criteria and status panels
        // follow, and the option panel comes last because its first search updates the status
        // label.
        AncientTextPanel dictionaryPanel = new AncientTextPanel();
        dictionaryPanel.setTransliteration("Htp");
        dictionaryPanel.setGardiner(null);
        dictionaryPanel.generateSearchCriteriaPanel();
        dictionaryPanel.generateStatePanel();
        dictionaryPanel.generateOptionPanel(null, "Diccionario");
        dictionaryPanel.setSize(544, 403);
        // This is added once the database is open and the first search has been rendered, so the
        // splash closes only when the finished frame opens.
        dictionaryPanel.addWindowListener(new SplashCloser(splash));
        dictionaryPanel.show();
    }
}
