/*
 * Builds an undecorated window holding a bold title above a version line, framed by a black line
 * and padding. display() sizes the window to that content, centres it on the screen and shows it.
 */
package selrelia.splash;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

import selrelia.Version;

/**
 * Borderless window shown while the main window is being built.
 */
public class SplashScreen extends JWindow {

    private static final long serialVersionUID = 1L;

    public SplashScreen() {
        JPanel _panel = new JPanel(new BorderLayout());
        // The outer border draws the black line and the inner empty border adds the padding inside
        // it: 30 px top and bottom, 50 px left and right.
        _panel.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createLineBorder(Color.black),
            BorderFactory.createEmptyBorder(30, 50, 30, 50)));
        JLabel _title = new JLabel("Hieroglyphic dictionary", SwingConstants.CENTER);
        // deriveFont keeps the label's own font family and changes only the style and size, to
        // bold 20 pt.
        _title.setFont(_title.getFont().deriveFont(Font.BOLD, 20f));
        _panel.add(_title, BorderLayout.CENTER);
        _panel.add(new JLabel("Version " + Version.VERSION, SwingConstants.CENTER), BorderLayout.SOUTH);
        getContentPane().add(_panel);
    }

    /**
     * Shows the window centred on the screen.
     */
    public void display() {
        // pack must come first, because centring uses the window's size; a null argument centres
        // it on the screen.
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }
}
