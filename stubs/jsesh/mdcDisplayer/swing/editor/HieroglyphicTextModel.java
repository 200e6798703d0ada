// Stand-in for the JSesh library, which no registry serves: only the members this project calls.
// It keeps the MdC text as plain text; its views are told of each change as document events.
package jsesh.mdcDisplayer.swing.editor;

import java.io.IOException;
import java.io.Reader;

import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import jsesh.mdc.utils.MDCSyntaxError;

/**
 * The MdC text of one document.
 */
public class HieroglyphicTextModel extends PlainDocument {

    private static final long serialVersionUID = 1L;

    /**
     * Reads the whole text and puts it in place of the model's text. Where its parentheses do not
     * balance, throws MDCSyntaxError and keeps the old text.
     */
    public void readModel(Reader reader) throws IOException, MDCSyntaxError {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        int n;
        while ((n = reader.read(buffer)) != -1) {
            text.append(buffer, 0, n);
        }
        checkParentheses(text);
        setText(text.toString());
    }

    void setText(String text) {
        try {
            replace(0, getLength(), text, null);
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void checkParentheses(CharSequence text) throws MDCSyntaxError {
        int open = 0;
        int firstOpen = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '(') {
                if (open++ == 0) {
                    firstOpen = i;
                }
            } else if (c == ')' && --open < 0) {
                throw new MDCSyntaxError("unexpected ')'", lineOf(text, i), i);
            }
        }
        if (open > 0) {
            throw new MDCSyntaxError("'(' not closed", lineOf(text, firstOpen), firstOpen);
        }
    }

    private static int lineOf(CharSequence text, int pos) {
        int line = 1;
        for (int i = 0; i < pos; i++) {
            if (text.charAt(i) == '\n') {
                line++;
            }
        }
        return line;
    }

    /** Has no effect here: the text is kept and shown as it is read, with no signs drawn. */
    public void setPhilologyIsSign(boolean philologyIsSign) {
    }
}
