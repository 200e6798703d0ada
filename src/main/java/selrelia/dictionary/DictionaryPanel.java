package selrelia.dictionary;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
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
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

import jsesh.mdcDisplayer.swing.application.MDCIconAction;
import jsesh.mdcDisplayer.swing.hieroglyphicMenu.HieroglyphicMenu;
import jsesh.mdcDisplayer.swing.hieroglyphicMenu.HieroglyphicMenuListener;

import selrelia.splash.SplashScreen;
import selrelia.ui.SelreLiaEditor;
import selrelia.ui.SelreLiaTree;

/** Generates the search panel. It joins together the different components
 *  that configure it.
**/
public class DictionaryPanel extends JFrame implements ActionListener {
	private static final long serialVersionUID = 275968290539679276L;

	private static class SplashCloser extends WindowAdapter {
		private SplashScreen splash;
	
		// reference to the splash screen object is needed
		public SplashCloser(SplashScreen splash) {
			this.splash= splash;
		}
	
		//on window opened we close the splash screen
		public void windowOpened(WindowEvent e) {
			splash.setVisible(false);
			splash.dispose();
		}
	}

	// used to create the internationalized string and date
	private ResourceBundle _captions = null;
	private Locale _local = null;

	// contains panels with options to perform a dictionary search
	// and split pane.

	//---------
	// SelreLia Editor >  document.

	//---------
	// diccionario > Tree all articles
    private JSplitPane _jSeparador = null;
    private JPanel _panSelreLia = null;
	private JPanel _panDiccionario = null;

	private JSplitPane _jSeparadorTextos = null;
	private JPanel _panTextos = null;


	private JMenu  _dictionary,hieroglyphs ;
	private JMenu _idiomas;

	// boolean variables that represent the search options in the database
	//for retrieving entries .
	private boolean _buscoTransliteracion = true;
	private boolean _buscoGardiner = false;
	private boolean _buscoEnglish = false;
	private boolean _buscoBegin = true;
	private boolean _buscoEvery = false;
	private boolean _buscoEnd = false;
	private boolean _buscoExacto = false;

	//RadioButtons to choose the search options on the dictionary.
	JRadioButton _rTranslit = null;
	JRadioButton _rGardiner = null;
	JRadioButton _rEnglish = null;
	JRadioButton _rInicio = null;
	JRadioButton _rMedio = null;
	JRadioButton _rFinal = null;
	JRadioButton _rExacto = null;

	//area for editing the hieroglyphic sequence.
	private SelreLiaEditor _panEd = null;
	private SelreLiaEditor _panText = null; // for documents.

	//panel containing the radio buttons to choose the options.
	private JPanel _panOptions = null;
	private JTextField _cajaTranslit;

	//label indicating the number of articles found
	// in a search.
	private JLabel _numRegistros = new JLabel();

	//panel saying how many articles were found.
	private JPanel _statePan;
	private JButton _botonTransliteracion;

	private JMenuItem _menuSpanish = null;
	private JMenuItem _menuEnglish = null;

//  Action for the Dictionary menu.
	class DictionaryAction extends MDCIconAction {

		private static final long serialVersionUID = 3084392352183198626L;
		private String tTranslit;

	   public DictionaryAction(String mdcText, String trCode) {
		  super(mdcText);
		  tTranslit = trCode;
	   }

	   public String getTranslit() {
		  return tTranslit;

	   }

	   public void actionPerformed(ActionEvent e) {
		  try {
			 setTransliteration(tTranslit);
			 _panEd.searchTransliteracion(tTranslit,DictionaryDataBase._BEGIN,_captions);
		  }
		  catch (Exception ex) {
			 ex.printStackTrace(System.out);
			 JOptionPane.showMessageDialog(DictionaryPanel.this, ex.toString(), _captions.getString("Error.Diccionario"), JOptionPane.ERROR_MESSAGE);
		  }
	   }
	}// end of inner class DictionaryAction

	private DictionaryDataBase _myDB = null;
	private DictionaryAction[] dictionaryActions;
	private String transliteration;
	private String gardiner;

	private JMenuBar _menu = new JMenuBar();

	/**
	 * setDefaults must run first, because _captions is null until it loads the bundle.
	 */
	public DictionaryPanel() {
		setDefaults();
		setTitle(_captions.getString("Titulo"));
	}

    /**
     * Opens the dictionary, loads the captions and creates the menus.
    **/
    public void setDefaults() {
		// setea locale y carga caption
		_myDB = new DictionaryDataBase();
		_local = Locale.getDefault();
		// Captions come from the languages/Messages bundle for the default locale. The language
		// menu later reloads it for es_ES or en_US.
		_captions = ResourceBundle.getBundle("languages/Messages", _local);
		_menu = new JMenuBar();

		// The actions must exist before buildDictionaryMenu, which reads dictionaryActions.length.
		buildDictionaryActions();
		buildDictionaryMenu();
		buildHieroglyphicMenus();
		buildLanguagesMenus();

		setJMenuBar(_menu);
		getContentPane().setLayout(new BorderLayout());

		// cierra la base de datos y sale al cerrar la ventana
		addWindowListener(new WindowAdapter() {
			// Closing the window closes the database before System.exit, so the file database is
			// shut down cleanly.
			public void windowClosing(WindowEvent e) {
				_myDB.close();
				System.exit(0);
			}
		});
	}// end setDefaults

	/**
	 * Called after _captions changes. It relabels the existing widgets and rebuilds the three
	 * menus so their captions follow the new locale. It requires generateSearchCriteriaPanel to
	 * have run first, since it uses the buttons created there.
	 */
	private void regeneraPanel() {
		setTitle(_captions.getString("Titulo"));
		_botonTransliteracion.setText(_captions.getString("Boton.busqueda"));

		_rInicio.setText(_captions.getString("Opcion.1"));
		_rMedio.setText(_captions.getString("Opcion.2"));
		_rFinal.setText(_captions.getString("Opcion.3"));
		_rExacto.setText(_captions.getString("Opcion.4"));

		_rTranslit.setText(_captions.getString("Criterio.1"));
		_rGardiner.setText(_captions.getString("Criterio.2"));
		_rEnglish.setText(_captions.getString("Criterio.3"));

		//Ahora regenera las opciones de menu
		_menu.remove(_dictionary);
		_menu.remove(hieroglyphs);
		_menu.remove(_idiomas);

		buildDictionaryMenu();
		buildHieroglyphicMenus();
		buildLanguagesMenus();

		setJMenuBar(_menu);
	}

	private void buildLanguagesMenus() {
		_idiomas = new JMenu(_captions.getString("Menu.3"));

		_menuSpanish = new JMenuItem("Español");
		_menuSpanish.addActionListener(this);

		_menuEnglish = new JMenuItem("English");
		_menuEnglish.addActionListener(this);

		_idiomas.add(_menuSpanish);
		_idiomas.add(_menuEnglish);
		_menu.add(_idiomas);
	}

	private void buildDictionaryMenu() {
		_dictionary = new JMenu(_captions.getString("Menu.1"));
		_dictionary.setMnemonic(KeyEvent.VK_D);
		//  Configure the popup menu layout as GridLayout
		JPopupMenu pm = _dictionary.getPopupMenu();
		// With 0 rows and 5 columns the 23 alphabet actions wrap into rows of five.
		pm.setLayout(new GridLayout(0, 5));
		int _numClaves = dictionaryActions.length;
		for (int i = 0; i < _numClaves; i++) {
			_dictionary.add(dictionaryActions[i]);
		}
		_menu.add(_dictionary);
	}

	/* Builds the hieroglyphic sign menus, one per sign family.*/
	private void buildHieroglyphicMenus() {
		//  Code of each family of glyphs (A,B,C,...)
		String[] families =
			{
				"A",
				"B",
				"C",
				"D",
				"E",
				"F",
				"G",
				"H",
				"I",
				"K",
				"L",
				"M",
				"N",
				"O",
				"P",
				"Q",
				"R",
				"S",
				"T",
				"U",
				"V",
				"W",
				"X",
				"Y",
				"Z",
				"Aa",
				"Ff" };
		String[] titles =
			{
				_captions.getString("Jero.A"),
				_captions.getString("Jero.B"),
				_captions.getString("Jero.C"),
				_captions.getString("Jero.D"),
				_captions.getString("Jero.E"),
				_captions.getString("Jero.F"),
				_captions.getString("Jero.G"),
				_captions.getString("Jero.H"),
				_captions.getString("Jero.I"),
				_captions.getString("Jero.K"),
				_captions.getString("Jero.L"),
				_captions.getString("Jero.M"),
				_captions.getString("Jero.N"),
				_captions.getString("Jero.O"),
				_captions.getString("Jero.P"),
				_captions.getString("Jero.Q"),
				_captions.getString("Jero.R"),
				_captions.getString("Jero.S"),
				_captions.getString("Jero.T"),
				_captions.getString("Jero.U"),
				_captions.getString("Jero.V"),
				_captions.getString("Jero.W"),
				_captions.getString("Jero.X"),
				_captions.getString("Jero.Y"),
				_captions.getString("Jero.Z"),
				_captions.getString("Jero.Aa"),
				_captions.getString("Jero.Ff")};

		hieroglyphs = new JMenu(_captions.getString("Menu.2"));

		for (int i = 0; i < families.length; i++) {
			HieroglyphicMenu fmenu =
				new HieroglyphicMenu(titles[i], families[i], 6);
			fmenu.setHieroglyphicMenuListener(new HieroglyphicMenuMediator());
			// 'Z' - 'A' is 25. Indices 0 to 24 ("A" to "Z") take their own letter as mnemonic,
			// index 25 ("Aa") takes J and index 26 ("Ff") takes the ampersand. The families and
			// titles arrays must stay parallel and in this order for that to hold.
			if (i < ('Z' - 'A')) {
				fmenu.setMnemonic(families[i].toUpperCase().charAt(0));
			} else if (i == 'Z' - 'A') {
				fmenu.setMnemonic(KeyEvent.VK_J); // for Aa J
			} else if (i == 'Z' - 'A' + 1) {
				fmenu.setMnemonic(KeyEvent.VK_AMPERSAND); // for Ff.
			}

			hieroglyphs.add(fmenu);
		}
		hieroglyphs.setMnemonic(KeyEvent.VK_H);
		_menu.add(hieroglyphs);
	}

	/**
	 *  It is responsible for adding the glyph to the transliteration.
	 *  Interprets the glyph selected in the menu if
	 *  the radio button selected is signs, gardiner or translation.
	 *  It allows to create sequences with the searched hieroglyphs.
	 */
	private class HieroglyphicMenuMediator implements HieroglyphicMenuListener {
		public void codeSelected(String code) {
			// search the glyph on the database for knowing the transliteration.
			String _translitSign = "";
			String _translateSign = "";
			String _gardiner = "";
			try {
				ArrayList _arr = _myDB.doSearchSign(code);
				if (_arr != null && _arr.size() > 0) {
					// Only the first matching SIGNS row is used. The cast holds because
					// doSearchSign returns maps.
					HashMap _hm = (HashMap) _arr.get(0);
					_translitSign = (String) _hm.get("TRANSLITERATION");
					_translateSign = (String) _hm.get("TRANSLATION");
					_gardiner = (String) _hm.get("GARDINER");
					_hm = null;
				}
			} catch (Exception e) {
				e.printStackTrace(System.out);
				JOptionPane.showMessageDialog(
					null,
					e.toString(),
					_captions.getString("Error.Signo"),
					JOptionPane.ERROR_MESSAGE);
			}
			// Text already in the box is extended with a separator that depends on the criterion:
			// "-" between Gardiner codes, a space otherwise. This builds multi-sign sequences. If
			// the sign is not found or the lookup fails, empty strings are appended.
			if (_cajaTranslit.getText().length() > 0) { // concatenate
				if (_rTranslit.isSelected()) {
					_cajaTranslit.setText(
						_cajaTranslit.getText() + " " + _translitSign);
				} else if (_rGardiner.isSelected()) {
					_cajaTranslit.setText(
						_cajaTranslit.getText() + "-" + _gardiner);
				} else {
					_cajaTranslit.setText(
						_cajaTranslit.getText() + " " + _translateSign);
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

		public void enter(String code) {
		}
		public void exit(String code) {
		}
	}

	// to control the pressing of buttons and language menu items

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == _botonTransliteracion) {
			// The flags are reset and rebuilt from the radio buttons on every click. Exactly one
			// button per group is selected, because each group starts with one selected.
			int _tipoBusqueda = DictionaryDataBase._EXACT;
			_buscoBegin = false;
			_buscoEnd = false;
			_buscoEnglish = false;
			_buscoEvery = false;
			_buscoGardiner = false;
			_buscoTransliteracion = false;
			_buscoExacto = false;

			if (_rInicio.isSelected()) {
				_buscoBegin = true;
			} else if (_rMedio.isSelected()) {
				_buscoEvery = true;
			} else if (_rFinal.isSelected()) {
				_buscoEnd = true;
			} else if (_rExacto.isSelected()) {
				_buscoExacto = true;
			}

			// The "else" branch for the English criterion covers any case where neither
			// transliteration nor Gardiner is selected, which matches how codeSelected treats that
			// button.
			if (_rTranslit.isSelected()) {
				_buscoTransliteracion = true;
			} else if (_rGardiner.isSelected()) {
				_buscoGardiner = true;
			} else if (_rEnglish.isSelected()) {
				_buscoEnglish = true;
			}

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
				if (_buscoTransliteracion) {
					_panEd.searchTransliteracion(_cajaTranslit.getText(),_tipoBusqueda,_captions);
				} else if (_buscoGardiner) {
					_panEd.searchGardiner(_cajaTranslit.getText(),_tipoBusqueda,_captions);
				} else if (_buscoEnglish) {
					_panEd.searchEnglish(_cajaTranslit.getText(),_tipoBusqueda,_captions);
				}
			} catch (Exception eT) {
				eT.printStackTrace(System.out);
				JOptionPane.showMessageDialog(
					this,
					eT.toString(),
					_captions.getString("Error.Diccionario"),
					JOptionPane.ERROR_MESSAGE);
			}
		} else if (e.getSource() == _menuSpanish) {
			_local = new Locale("es", "ES");
			_captions = ResourceBundle.getBundle("languages/Messages", _local);
			regeneraPanel();
		} else if (e.getSource() == _menuEnglish) {
			_local = new Locale("en", "US");
			_captions = ResourceBundle.getBundle("languages/Messages", _local);
			regeneraPanel();
		}
	}// end actionPerformed

	/**
	 * Must run before generateOptionPanel, which adds to _panDiccionario and _panTextos created
	 * here, and before any language switch.
	 */
	public void generateSearchCriteriaPanel() {
		// construye los tres paneles y los puntos del norte
		// 1- transliteracion
		// 2- opciones radio botones
		// 3- selecciona criterio
		_panOptions = new JPanel(new BorderLayout());
		JPanel _panOptionsA = new JPanel(new BorderLayout());
		_panOptionsA.setBorder(BorderFactory.createLineBorder(Color.black));
		_cajaTranslit = new JTextField("");
		_botonTransliteracion = new JButton(_captions.getString("Boton.busqueda"));
		_botonTransliteracion.addActionListener(this);
		_panOptionsA.add(_cajaTranslit, BorderLayout.CENTER);
		_panOptionsA.add(_botonTransliteracion, BorderLayout.EAST);

		JPanel _panOptionsB = new JPanel();
		_panOptionsB.setLayout(new GridLayout(1, 0));
		_panOptionsB.setBorder(BorderFactory.createLineBorder(Color.black));
		_rInicio = new JRadioButton(_captions.getString("Opcion.1"));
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

		_panOptions.add(_panOptionsA, BorderLayout.NORTH);
		_panOptions.add(_panOptionsC, BorderLayout.EAST);
		_panOptions.add(_panOptionsB, BorderLayout.WEST);

		// generate the top
		_panSelreLia = new JPanel(new BorderLayout());
		_panDiccionario = new JPanel(new BorderLayout());

		_jSeparador = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		_jSeparador.setRightComponent(_panDiccionario);
		_jSeparador.setLeftComponent(_panSelreLia);
		_jSeparador.setOneTouchExpandable(true);

		//Provide minimum sizes for the two components in the split pane
		Dimension minimumSize = new Dimension(200, 150);
		_panDiccionario.setMinimumSize(minimumSize);
		_panSelreLia.setMinimumSize(minimumSize);

		//Provide a preferred size for the split pane
		_jSeparador.setDividerLocation(200);
		_jSeparador.setDividerSize(10);
		_jSeparador.setPreferredSize(new Dimension(800, 520));

		_panTextos = new JPanel(new BorderLayout());
		_jSeparadorTextos = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		_jSeparadorTextos.setRightComponent(_panTextos);
		_jSeparadorTextos.setLeftComponent(_jSeparador);
		_jSeparadorTextos.setOneTouchExpandable(true);

		_panTextos.setMinimumSize(minimumSize);
		_jSeparadorTextos.setDividerLocation(200);
		_jSeparadorTextos.setDividerSize(10);

		//Provide a preferred size for the split pane
		_jSeparadorTextos.setPreferredSize(new Dimension(800, 520));

		_panDiccionario.add(_panOptions, BorderLayout.NORTH);
		getContentPane().add(_jSeparadorTextos, BorderLayout.CENTER);

	}

	// generate the editors and the text tree
    public void generateOptionPanel(Component parent, String title) {
		// Both editors share _myDB and the _numRegistros label. Result counts from either editor
		// appear in the same status line.
		_panEd = new SelreLiaEditor(parent, title, transliteration, gardiner, _myDB, _captions, _numRegistros);
		_panEd.setSize(400, 300);
		JScrollPane _scroll = new JScrollPane(_panEd);
		_panDiccionario.add(_scroll, BorderLayout.CENTER);


        //  ---------------------------
        //Panel for viewing documents
        _panText = new SelreLiaEditor(parent, title, transliteration, gardiner, _myDB, _captions, _numRegistros);
		_panText.setSize(400, 300);
		JScrollPane _scrollTextos = new JScrollPane(_panText);
		_panTextos.add(_scrollTextos, BorderLayout.CENTER);

		//  ------------------------------
		//Tree with available texts
		_panSelreLia.add(new SelreLiaTree(new File("./textos"),_panText,_captions),
			BorderLayout.CENTER);
	}

	// generate the panel showing the number of articles
	public void generateStatePanel() {
		_statePan = new JPanel();
		_numRegistros.setText("");
		_statePan.add(_numRegistros);
		getContentPane().add(_statePan, BorderLayout.SOUTH);
	}


    // nombres de menus
    private void buildDictionaryActions() {
        // The array size must equal the number of assignments below. Adding an entry without
        // enlarging the array throws ArrayIndexOutOfBoundsException.
        dictionaryActions = new DictionaryAction[23];
        int i = 0;
        // Each action pairs an MdC icon text with the transliteration it searches. Clicking it
        // runs a _BEGIN transliteration search with that code.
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

	// setters for the properties that maintain the search criteria.
    public void setTransliteration(String value) {
        transliteration = value;
    }

    public void setGardiner(String value) {
        gardiner = value;
    }


    public static void main(String[] args) {
        //show the splash screen
        SplashScreen splash = new SplashScreen();
        splash.display();

        // The default button follows the focus.
        UIManager.put("Button.defaultButtonFollowsFocus", Boolean.TRUE);

        // inicializa parametros globales
        DictionaryPanel dictionaryPanel = new DictionaryPanel();

        dictionaryPanel.setTransliteration("Htp");

        dictionaryPanel.setGardiner(null);

        // genera panel de controles de busqueda
        dictionaryPanel.generateSearchCriteriaPanel();
        // genera panel especial para mostrar estado de la aplicacion.
        dictionaryPanel.generateStatePanel();
        // genera panel inferior de resultados de busqueda
        dictionaryPanel.generateOptionPanel(null, "Diccionario");
        dictionaryPanel.setSize(800, 600);
        // The splash listener is added before show(). The splash closes on the windowOpened event,
        // when that event reaches this listener.
        dictionaryPanel.addWindowListener(new SplashCloser(splash));
        dictionaryPanel.show();
    }

}
