// Stand-in for the JSesh library, which no registry serves: only the members this project calls.
package jsesh.mdc.utils;

/**
 * A fault found while reading MdC text.
 */
public class MDCSyntaxError extends Exception {

    private static final long serialVersionUID = 1L;

    private final int line;
    private final int charPos;

    public MDCSyntaxError(String message, int line, int charPos) {
        super(message + " at line " + line + ", position " + charPos);
        this.line = line;
        this.charPos = charPos;
    }

    /** The 1-based line of the fault. */
    public int getLine() {
        return line;
    }

    /** The offset of the fault in the whole text read. */
    public int getCharPos() {
        return charPos;
    }
}
