/*
 * Shows a folder as a tree whose nodes wrap the File objects found by walking the folder
 * recursively once, at construction. Each level's children are sorted. The tree listens to its own
 * selection and passes the chosen node's path, with the caption bundle, to the editor's loadFile.
 */
package selrelia.ui;

import java.io.File;
import java.util.Arrays;
import java.util.ResourceBundle;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree of the files and folders under a folder of texts. Choosing a file shows it in the
 * text editor.
 */
public class SelreLiaTree extends JTree implements TreeSelectionListener {

    private static final long serialVersionUID = 1L;

    private SelreLiaEditor _panText;
    private ResourceBundle _captions;

    /** Node that shows only the name of its file. */
    private static class FileNode extends DefaultMutableTreeNode {

        private static final long serialVersionUID = 1L;

        FileNode(File file) {
            super(file);
            // listFiles gives null for a plain file, so files become leaves and only folders get
            // children.
            File[] _hijos = file.listFiles();
            if (_hijos != null) {
                // Sorting File objects orders them by pathname, so each folder's entries appear in
                // name order.
                Arrays.sort(_hijos);
                for (int i = 0; i < _hijos.length; i++) {
                    add(new FileNode(_hijos[i]));
                }
            }
        }

        /**
         * JTree renders a node through toString, so it shows the bare name rather than the full
         * path.
         */
        public String toString() {
            return ((File) getUserObject()).getName();
        }
    }

    public SelreLiaTree(File folder, SelreLiaEditor panText, ResourceBundle captions) {
        super(new FileNode(folder));
        _panText = panText;
        _captions = captions;
        addTreeSelectionListener(this);
    }

    public void valueChanged(TreeSelectionEvent e) {
        DefaultMutableTreeNode _node = (DefaultMutableTreeNode) getLastSelectedPathComponent();
        // No node is selected when the selection is cleared, which also fires this listener.
        if (_node == null) {
            return;
        }
        try {
            // Folders are passed too; SelreLiaEditorTest shows that loading a folder path leaves
            // the editor's text as it was.
            _panText.loadFile(((File) _node.getUserObject()).getPath(), _captions);
        } catch (Exception ex) {
            // A failed load is only printed, and the tree and selection stay as they are.
            ex.printStackTrace(System.out);
        }
    }
}
