/*
 * Swing panel that runs dictionary searches and shows the matching entries as hieroglyphic text in
 * an embedded JMDCEditor, and can also load an MDC text file into the same view. The constructor
 * runs a first transliteration search while no editor exists yet, then builds the editor around
 * the model that search filled. Later searches reuse the editor's own model: they clear it, join
 * the result strings, read them in and write the hit count into the shared label. Each search
 * keeps its results in a field only until the display has been refreshed.
 */
package selrelia.ui;

import java.awt.Component;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import jsesh.mdc.utils.MDCSyntaxError;
import jsesh.mdcDisplayer.swing.editor.HieroglyphicTextModel;
import jsesh.mdcDisplayer.swing.editor.JMDCEditor;

import selrelia.dictionary.DictionaryDataBase;

public class SelreLiaEditor  extends JPanel {



    /**
     * Holds the search results only for the duration of a search call; it is set just before
     * actualizaPanelDiccionario, which needs it non-null, and is reset to null afterwards.
     */
    private ArrayList _resultadosDiccionario = null;
    private DictionaryDataBase _myDB         = null;
    private ResourceBundle _captions         = null;

    private JLabel _numRegistros;
    
    /**
     * Model that results and loaded files are read into; after the first search it is the same
     * object the editor displays, so reading into it updates the view.
     */
    HieroglyphicTextModel _modelo;
    JMDCEditor _panDicResul;
    
    public void searchTransliteracion(String transliteration, int _tipoBusqueda, ResourceBundle _res) throws Exception {
        _resultadosDiccionario = _myDB.doSearchTransliteration(transliteration, _tipoBusqueda);
        this.actualizaPanelDiccionario(_res);
        _resultadosDiccionario = null;
    }

    //Busqueda por inglés
    public void searchEnglish(String english, int _tipoBusqueda, ResourceBundle _res) throws Exception {
        _resultadosDiccionario = _myDB.doSearchEnglish(english, _tipoBusqueda);
        this.actualizaPanelDiccionario(_res);
        _resultadosDiccionario = null;
    }
    
    //Busqueda por Gardiner
    public void searchGardiner(String gardiner, int _tipoBusqueda, ResourceBundle _res) throws Exception {
        _resultadosDiccionario = _myDB.doSearchGardiner(gardiner, _tipoBusqueda);
        this.actualizaPanelDiccionario(_res);
        _resultadosDiccionario = null;
    }

    
 

    private void actualizaPanelDiccionario(ResourceBundle _res) throws Exception {
        _captions=_res;
        
        String _cadResultado;
        
        
        
        // Before the editor exists there is no model to reuse, so a fresh one is created for the
        // constructor to hand to the new editor.
        if (_panDicResul==null)
            _modelo=new HieroglyphicTextModel();
        else
           _modelo=_panDicResul.getWorkflow().getHieroglyphicTextModel(); 
        
        int _num = _resultadosDiccionario.size();
        // Vacía el texto mostrado antes de cargar los nuevos resultados
        if (_panDicResul!=null && _panDicResul.getWorkflow()!= null)
         _panDicResul.getWorkflow().setMDCCode("");

        String _cadSalida = "";
        
        
        _cadResultado= _captions.getString("Resultado.1");
        int _iPosiResul=_cadResultado.indexOf("%");
        
        // Replaces only the first "%" in the caption with the count, so "% results" with 3 hits
        // becomes "3 results"; a caption without "%" is shown unchanged.
        if (_iPosiResul!=-1)
            {
              _cadResultado=_captions.getString("Resultado.1").substring(0, _iPosiResul) + Integer.toString(_num) + _captions.getString("Resultado.1").substring(_iPosiResul + 1);
            }
            
        _numRegistros.setText(_cadResultado);
        _cadResultado=null;

        // Entries are joined with no separator; with zero results the empty string is read,
        // leaving the view empty.
        for (int i = 0; i < _num; i++) {
          _cadSalida = _cadSalida + (String) _resultadosDiccionario.get(i);
        }

        _modelo.readModel(new StringReader(_cadSalida));
        _cadSalida = null;
       
    }
     
    public SelreLiaEditor( Component parent, String paneltitle, String transliteration,  
                            String gardiner, DictionaryDataBase myDB, ResourceBundle captions, JLabel numRegistros){
        _myDB         =myDB;
        _captions     =captions;
        _numRegistros =numRegistros;
        
        // Null here makes the first search build a new model rather than ask a missing editor for
        // one.
        _panDicResul  =null;
        try {
                searchTransliteracion(transliteration, DictionaryDataBase._BEGIN, _captions);
                _panDicResul  = new JMDCEditor(_modelo);
            } catch (Exception e) {
                e.printStackTrace(System.out);
                JOptionPane.showMessageDialog(null, e.toString(), _captions.getString("Error.Busqueda"), JOptionPane.ERROR_MESSAGE);
                // On a failed search the panel still gets an editor, with an empty model.
                _panDicResul  = new JMDCEditor(new HieroglyphicTextModel());
        }
       
       
        add(_panDicResul);
    }

    

    
    public void loadFile(String _fichero, ResourceBundle _res) throws Exception {

        StringBuffer buffer = new StringBuffer();
        
        try {
            File file = new File(_fichero);
            // A directory path is ignored without any message.
            if (file.isDirectory()) {
                return;
            }
            Reader  r = new FileReader(file);
            int c;
            while ((c = r.read()) != -1) {
                buffer.append((char) c);
            }
            r.close();
            // We may remove initial "@quote" text
            if (buffer.length() != 0 && buffer.charAt(0) == '@') {
                int first = buffer.indexOf("\n");
                if (first == -1) {
                    first = buffer.length();
                }
                buffer.replace(0, first, "");
            }
            
            //Lectura de ficheros .hie
            //Set philology vs sign mode
            _panDicResul.getWorkflow().getHieroglyphicTextModel().setPhilologyIsSign(!file.getName().endsWith(".hie"));
           
            _modelo.readModel(new StringReader(buffer.toString()));
        } 

        catch (MDCSyntaxError e) {
            String msg = "error at line " + e.getLine();
            int infPos;
            // Shows up to 10 characters on either side of the error position, clamped to the
            // buffer; position 5 in 100 characters gives the range 0 to 15.
            if ((e.getCharPos() - 10) > 0) {
                infPos = e.getCharPos() - 10;
            } else {
                infPos = 0;
            }
            int supPos;
            if ((e.getCharPos() + 10) > buffer.length()) {
                supPos = buffer.length();
            } else {
                supPos = e.getCharPos() + 10;
            }
            
            msg = msg + ". Wrong text : " + buffer.substring(infPos, supPos);
          
            JOptionPane.showMessageDialog(null, msg, "Syntax Error", JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.toString(), "Syntax Error", JOptionPane.ERROR_MESSAGE);
            
        }
    
    }

}
