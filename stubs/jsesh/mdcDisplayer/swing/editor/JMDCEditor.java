// Stand-in for the JSesh library, which no registry serves: only the members this project calls.
// It draws no glyphs: it shows its model's MdC text as text.
package jsesh.mdcDisplayer.swing.editor;

import javax.swing.JTextArea;

/**
 * A view of one HieroglyphicTextModel that follows its changes.
 */
public class JMDCEditor extends JTextArea {

    private static final long serialVersionUID = 1L;

    private final Workflow workflow;

    public JMDCEditor(HieroglyphicTextModel model) {
        super(model);
        setEditable(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setColumns(40);
        workflow = new Workflow(model);
    }

    public Workflow getWorkflow() {
        return workflow;
    }

    /** The editing operations on the editor's model. */
    public static class Workflow {

        private final HieroglyphicTextModel model;

        Workflow(HieroglyphicTextModel model) {
            this.model = model;
        }

        public HieroglyphicTextModel getHieroglyphicTextModel() {
            return model;
        }

        public void setMDCCode(String code) {
            model.setText(code);
        }
    }
}
