// Stand-in for the JSesh library, which no registry serves: only the members this project calls.
// It draws no icon: the MdC text is the action's name.
package jsesh.mdcDisplayer.swing.application;

import javax.swing.AbstractAction;

/**
 * An action shown by its MdC text.
 */
public abstract class MDCIconAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public MDCIconAction(String mdcText) {
        super(mdcText);
    }
}
