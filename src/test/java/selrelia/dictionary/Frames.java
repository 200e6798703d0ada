package selrelia.dictionary;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

import jsesh.mdcDisplayer.swing.editor.JMDCEditor;

/**
 * Builds the two windows as their main methods do, without the splash, finds their parts and
 * closes the dialogs they show.
 */
public class Frames {

    static DictionaryPanel dictionaryPanel(String transliteration) {
        Locale.setDefault(Locale.US);
        UIManager.put("Button.defaultButtonFollowsFocus", Boolean.TRUE);
        DictionaryPanel panel = new DictionaryPanel();
        panel.setTransliteration(transliteration);
        panel.setGardiner(null);
        panel.generateSearchCriteriaPanel();
        panel.generateStatePanel();
        panel.generateOptionPanel(null, "Diccionario");
        panel.setSize(800, 600);
        return panel;
    }

    static AncientTextPanel ancientTextPanel(String transliteration) {
        Locale.setDefault(Locale.US);
        UIManager.put("Button.defaultButtonFollowsFocus", Boolean.TRUE);
        AncientTextPanel panel = new AncientTextPanel();
        panel.setTransliteration(transliteration);
        panel.setGardiner(null);
        panel.generateSearchCriteriaPanel();
        panel.generateStatePanel();
        panel.generateOptionPanel(null, "Diccionario");
        panel.setSize(544, 403);
        return panel;
    }

    /** The first component of the given type under c, depth first. */
    static <T> T find(Component c, Class<T> type) {
        if (type.isInstance(c)) {
            return type.cast(c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String editorText(Component c) {
        return find(c, JMDCEditor.class).getText();
    }

    static String status(JFrame frame) {
        Container south = (Container) ((BorderLayout) frame.getContentPane().getLayout())
            .getLayoutComponent(BorderLayout.SOUTH);
        return ((JLabel) ((JPanel) south).getComponent(0)).getText();
    }

    /** Types the text in the search box and presses the search button. */
    static void search(JFrame frame, String text) {
        find(frame.getContentPane(), JTextField.class).setText(text);
        searchButton(frame).doClick();
    }

    static AbstractButton searchButton(JFrame frame) {
        JPanel box = (JPanel) find(frame.getContentPane(), JTextField.class).getParent();
        return (AbstractButton) ((BorderLayout) box.getLayout()).getLayoutComponent(BorderLayout.EAST);
    }

    /** Clicks the item of the menu whose text is the given one. */
    static void choose(JMenu menu, String text) {
        for (int i = 0; i < menu.getItemCount(); i++) {
            JMenuItem item = menu.getItem(i);
            if (item != null && text.equals(item.getText())) {
                item.doClick();
                return;
            }
        }
        throw new AssertionError("no item " + text + " in " + menu.getText());
    }

    /**
     * Runs the action on another thread and closes each message dialog it shows, until it ends.
     * Returns each dialog's title and message, as "title: message".
     */
    public static List<String> closeDialogs(Runnable action) throws InterruptedException {
        Thread thread = new Thread(action);
        thread.start();
        List<String> closed = new ArrayList<>();
        for (int i = 0; i < 200 && thread.isAlive(); i++) {
            thread.join(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    closed.add(((JDialog) w).getTitle() + ": " + pane.getMessage());
                    w.dispose();
                }
            }
        }
        return closed;
    }
}
