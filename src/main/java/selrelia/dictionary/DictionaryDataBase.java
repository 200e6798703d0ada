package selrelia.dictionary;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JOptionPane;

public class DictionaryDataBase {

    public static final int _EXACT = 0;
    public static final int _BEGIN = 1;
    public static final int _EVERYWHERE = 2;
    public static final int _END = 3;
    Connection db = null;

    /** Busca las entradas del diccionario del signo pasado.
     *@param _sign signo buscado.
     *@return un ArrayList con todas las entradas.
    **/
    public ArrayList doSearchSign(String _sign) throws Exception {
        return doSearch(null, _sign, null, null, _EXACT);
    }

    /** Busca las entradas del diccionario con el gardiner dado.
     * @param _gardiner codigo gardiner.
     * @param _tipoBusqueda tipo de busqueda: al inicio, al final, en cualquier sitio
     *                    o entradas exactas.
     * @return un ArrayList con las entradas.
    **/
    public ArrayList doSearchGardiner(String _gardiner, int _tipoBusqueda)
        throws Exception {
        return doSearch(null, null, _gardiner, null, _tipoBusqueda);
    }

    /** Busca las entradas con la transliteracion dada.
     *@param _transliteration transliteracion buscada.
     *@param _tipoBusqueda tipo de busqueda: al inicio, al final, en cualquier sitio
     *                    o entradas exactas.
     *@return un ArrayList con las entradas.
    **/
    public ArrayList doSearchTransliteration(String _transliteration,int _tipoBusqueda)
        throws Exception {
        return doSearch(_transliteration, null, null, null, _tipoBusqueda);
    }

    /**
     * Busca las entradas con la palabra inglesa dada.
     * @param _english palabra.
     * @param _tipoBusqueda tipo de busqueda: al inicio, al final y en cualquier sitio
     *                    y entradas exactas.
     * @return un ArrayList con las entradas.
    **/
    public ArrayList doSearchEnglish(String _english, int _tipoBusqueda)
        throws Exception {
        return doSearch(null, null, null, _english, _tipoBusqueda);
    }

    /** Busca las entradas del diccionario de un simbolo, codigo gardiner,
     *  palabra o transliteracion.
     * @param _transliteration transliteracion.
     * @param _sign signo.
     * @param _gardiner codigo gardiner.
     * @param _english palabra.
     * @param _tipoBusqueda soporta solo uno de cuatro tipos de busqueda por
     *                    transliteracion:
     *                    <ul>
     *                    <li>Empieza por transliteracionBuscada.
     *                    <li>Acaba en transliteracionBuscada.
     *                    <li>Contiene transliteracionBuscada.
     *                    <li>Igual a transliteracionBuscada.
     *                    </ul>
     * @return un ArrayList con las entradas.
     */
    public ArrayList doSearch(String _transliteration, String _sign, String _gardiner, String _english, int _tipoBusqueda)
        throws Exception {
        ArrayList _result = new ArrayList();
        // The connection is opened lazily on first search and reused afterwards. close() sets it
        // back to null, so a later search reopens it.
        if (db == null) {
            Class.forName("org.hsqldb.jdbcDriver");
            db = DriverManager.getConnection("jdbc:hsqldb:file:./selrelia", "sa", "");
        }
        // Each dictionary row comes back as one MdC string, "-GARDINER+t TRANSLITERATION+s +l
        // TRANSLATION+s -!", so callers get a list of Strings. Only the SIGNS query replaces this
        // select outright.
        String sql = "select '-' || GARDINER || '+t' || TRANSLITERATION || '+s +l' || TRANSLATION || '+s -! ' from ";
        String _cadSearch = "";
        // The leading wildcard is added for _EVERYWHERE and _END, and for any value other than the
        // four constants. With _END and "nfr" the pattern is "%nfr".
        if (_tipoBusqueda != _BEGIN && _tipoBusqueda != _EXACT) {
            _cadSearch = "%";
        }
        // Only the first non-null criterion is used, in the order transliteration, sign, gardiner,
        // english. If all four are null the statement has no table, and preparing it fails.
        if (_transliteration != null) {
            _cadSearch = _cadSearch + _transliteration;
            sql += "DICTIONARY where transliteration like ?";
        }
        else if (_sign != null) {
            // A sign search ignores _tipoBusqueda and the wildcards. It replaces the whole select
            // and matches the gardiner column exactly.
            _cadSearch = _sign;
            sql = "select * from SIGNS where gardiner=?";
        }
        else if (_gardiner != null) {
            _cadSearch = _cadSearch + _gardiner;
            sql += "DICTIONARY where gardiner like ?";
        }
        else if (_english != null) {
            _cadSearch = _cadSearch + _english;
            sql += "DICTIONARY where translation like ?";
        }
        // The trailing wildcard is added only for _BEGIN and _EVERYWHERE. So _BEGIN with "nfr"
        // gives "nfr%", _EVERYWHERE gives "%nfr%", and _EXACT leaves "nfr" with no wildcard.
        if (_tipoBusqueda == _BEGIN || _tipoBusqueda == _EVERYWHERE) {
            _cadSearch = _cadSearch + "%";
        }
        PreparedStatement st = db.prepareStatement(sql);
        st.setString(1, _cadSearch);
        ResultSet rs = st.executeQuery();
        // A sign search yields HashMaps keyed GARDINER, TRANSLITERATION and TRANSLATION. Every
        // other search yields plain Strings, so callers must cast according to which search they
        // made.
        while (rs.next()) {
            if (_sign != null) {
                HashMap _hm = new HashMap();
                _hm.put("GARDINER", rs.getString("GARDINER"));
                _hm.put("TRANSLITERATION", rs.getString("TRANSLITERATION"));
                _hm.put("TRANSLATION", rs.getString("TRANSLATION"));
                _result.add(_hm);
                _hm = null;
            }
            else {
                _result.add(rs.getString(1));
            }
        }
        st.close();
        return _result;
    }

    /**
     * Cierra la base de datos.
     */
    public void close() {
        // If db is already null the call fails and the error is shown in a dialog. It does not
        // return quietly.
        try {
            db.close();
            db = null;
        }
        catch (Exception e) {
            e.printStackTrace(System.out);
            JOptionPane.showMessageDialog(null, e.toString(),"Error al cerrar la base de datos", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Cierra la base de datos en caso de haberse olvidado de hacerlo.
     */
    protected void finalize() throws Throwable {
        if (db != null) {
            db.close();
            db = null;
        }
    }

}
