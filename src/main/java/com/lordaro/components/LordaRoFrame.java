package com.lordaro.components;

import com.lordaro.cardOperations.CardTextAttributes;
import com.lordaro.deckOperations.DeckIterator;
import com.lordaro.deckOperations.ListWrapper;
import com.lordaro.deckOperations.PrgMenuSet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.Spring;
import javax.swing.SpringLayout;
import javax.swing.Timer;
import javax.swing.border.Border;
import javax.swing.text.MutableAttributeSet;

public class LordaRoFrame extends JFrame {
	// Default color variables
	private static final int R_D1 = 176, G_D1 = 196, B_D1 = 222;
	private static final int R_D2 = 153, G_D2 = 204, B_D2 = 255;
	private static final int R_D3 = 102, G_D3 = 153, B_D3 = 255;
	private static final int R_D4 = 200, G_D4 = 29, B_D4 = 85;

	// Universal constants
	private static final int FONT_SIZE = 11;
	private static final String TITLE = "Study Cardz 4.0 Trial Version";
	private static final Color TRANS_COLOR = new Color(0,0,0,0);
	private static final Color DEFAULT_COLOR_1 = new Color(R_D1, G_D1, B_D1);
	private static final Color DEFAULT_COLOR_2 = new Color(R_D2, G_D2, B_D2);
	private static final Color DEFAULT_COLOR_3 = new Color(R_D3, G_D3, B_D3);
	private static final Color DEFAULT_COLOR_4 = new Color(R_D4, G_D4, B_D4);
	private static final Font buttonFont = new Font("Arial", Font.PLAIN, FONT_SIZE);

	//Button constants
	private static final String S_BACK = "<<";
	private static final String PREV = "Previous";
	private static final String NEXT = "Next";
	private static final String S_FORWARD = ">>";
	private static final String ADD_C = "Add Card";
	private static final String DEL_C = "Remove Card";
	private static final String M_FORWARD = "Move Forward";
	private static final String M_BACK = "Move Backward";
	private static final String SHUF = "Shuffle";
	private static final String NEW_D = "New Deck";
	private static final String LOAD_D = "Open Deck";
	private static final String SAVE_D = "Save Deck";
	private static final String SAVE_D_AS = "Save As...";
	private static final String LOAD_IMG = "Load Image";
	private static final String LOAD_COL = "Load Color";
	private static final String EXIT = "Exit";

	// Animation constants
	private static final int ANIM_SPEED = 20;
	private static final int RUN = 30;
	private static final int RISE = 15;
	private static final int TRIM = 50;

	// Window variables
	private int frameWidth = 850;
	private int frameHeight = 525;
	private int cardPanelX;
	private int cardPanelY;
	private int cardPanelHeight;
	private int cardPanelWidth;
	private Point cardPoint;

	// Animation variables
	private boolean isReady = true;
	private boolean isModified = false;
	private Timer animTimer;

	// Layer variables
	private JLayeredPane layers;
	private JPanel cardFrontPanel;
	private JPanel cardBackPanel;
	private JPanel cardMainPanel;
	private Color cardPanelColor;

	// Text Pane variables
	private CTextPane frontTextPane;
	private CTextPane backTextPane;
	private CTextPane tempTextPane;
	private String currentFileStr;
	private MutableAttributeSet attributes;

	// Card list and deck iterator
	private List<String> cardList;
	private DeckIterator deckIterator;

	// Layer constants
	private static final int FACE = 2;
	private static final int HIDE = 1;

	// Status Label variables
	private ALabel currentCardLabel;
	private ALabel currentDeckLabel;
	private AButton saveCurrentButton;
	private AMenuItem saveMenuItem;

	// GUI variables
	private JPanel buttonPanel;
	private JPanel navigatePanel;
	private JPanel menuPanel;
	private JPanel deckPanel;
	private JCheckBox animCheckBox;
	BackgroundImagePanel cp;
	private JToolBar cardToolBar;
	private BorderLayout borderLayout;

	public LordaRoFrame() {
		super(TITLE);

		// Any problem during construction is reported in an error dialog
		try {
		// Frame Attributes
		setSize(frameWidth, frameHeight);
		JFrame.setDefaultLookAndFeelDecorated(true);

		// Sets the background panel as the content pane of the frame
		cp = new BackgroundImagePanel(true);
		setContentPane(cp);
		borderLayout = new BorderLayout();
		cp.setLayout(borderLayout);

		// Adds layers for Card Panels and  animations
		layers = getLayeredPane();
		layers.setBackground(TRANS_COLOR);
		loadCardPanels();
		layers.add(cardFrontPanel, new Integer(FACE));
		layers.add(cardBackPanel, new Integer(HIDE));

		// Sets status page components and miscellaneous menu item objects
		currentDeckLabel = new ALabel(" ");
		currentDeckLabel.setFont(buttonFont);
		currentCardLabel = new ALabel(" ");
		currentCardLabel.setFont(buttonFont);
		saveCurrentButton = new AButton(SAVE_D);
		saveMenuItem = new AMenuItem(SAVE_D);

		// Sets toolbar and menu bar settings
		cardToolBar = new JToolBar("Card ToolBar");
		AMenuBar menuBar = new AMenuBar();
		AMenu menu = new AMenu("Deck");
		menu.setBorder(BorderFactory.createEtchedBorder());
		menu.setToolTipText("Deck and background options");
		menu.setMnemonic(KeyEvent.VK_D);
		addMenuItems(menu);
		menuBar.add(menu);
		menuBar.setAlignmentY(Component.CENTER_ALIGNMENT);
		cardToolBar.add(menuBar);
		cardToolBar.setOpaque(true);
		addCardToolBarButtons(cardToolBar);
		frontTextPane.addKeyListener(new KeyHandler());
		backTextPane.addKeyListener(new KeyHandler());

		// Sets JFrame variables
		JPanel cardToolBarPanel = new JPanel(new BorderLayout());
		cardToolBarPanel.setOpaque(false);
		cardToolBarPanel.add(cardToolBar, BorderLayout.NORTH);
		cardToolBarPanel.add(Box.createRigidArea(new Dimension(0, 0)), BorderLayout.WEST);
		cardToolBarPanel.add(Box.createRigidArea(new Dimension(0, 0)), BorderLayout.EAST);
		cp.add(cardToolBarPanel, BorderLayout.CENTER);

		// ****CARD STATUS SETTINGS****
		// Tunes the panel layout and component size
		Border statusLabelBorder = BorderFactory.createEmptyBorder(-6, 0, 0, 0);
		JPanel statusPanel = new JPanel(new FlowLayout());
		statusPanel.add(currentDeckLabel);
		statusPanel.add(Box.createRigidArea(new Dimension(15, 0)));
		statusPanel.add(currentCardLabel);
		statusPanel.setPreferredSize(new Dimension(cardPanelWidth, 17));
		statusPanel.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createEtchedBorder(),statusLabelBorder));
		cp.add(statusPanel, BorderLayout.SOUTH);
		menuBar.setFont(buttonFont);
		menuBar.setToolTipText("Deck Options");

		// Sets event listeners
		addWindowListener(new WindowHandler(this));
		addComponentListener(new ResizeListener(this));
		cp.setBackgroundColor(DEFAULT_COLOR_1);

		// Set and repaint visibility
		repaint();
		setLocationRelativeTo(null);
		setVisible(true);

		// Creates the program menu settings
		new PrgMenuSet();

		// Initiates the deck and places the cursor in the front text pane
		runDeck();
		frontTextPane.requestFocusInWindow();
		frontTextPane.selectAll();

		}
		// Error message
		catch (Exception e) {
			showErrorPane("Constructor: LordaRoFrame Constructor( ) error!");
			e.printStackTrace();
		}
	}

	// Adds menu items to a menu
	private void addMenuItems(AMenu menu) {
		try {
			AMenuItem thisMenuItem = null;
			
			// Sets calling class names
			ButtonHandler menuHandler = new ButtonHandler();

			// Creates the menu items and adds them to the menu
			thisMenuItem = setMenuItems(NEW_D, "Begin a new deck", NEW_D, menuHandler);
			thisMenuItem.setMnemonic(KeyEvent.VK_N);
			thisMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, ActionEvent.ALT_MASK));
			menu.add(thisMenuItem);

			thisMenuItem = setMenuItems(LOAD_D, "Load a previously saved deck", LOAD_D, menuHandler);
			thisMenuItem.setMnemonic(KeyEvent.VK_O);
			thisMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2, ActionEvent.ALT_MASK));
			menu.add(thisMenuItem);

			saveMenuItem = setMenuItems(SAVE_D, "Save the current deck", SAVE_D, menuHandler);
			saveMenuItem.setMnemonic(KeyEvent.VK_S);
			saveMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_3, ActionEvent.ALT_MASK));
			menu.add(saveMenuItem);

			thisMenuItem = setMenuItems(SAVE_D_AS, "Save the current deck as...", SAVE_D_AS, menuHandler);
			thisMenuItem.setMnemonic(KeyEvent.VK_A);
			thisMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_4, ActionEvent.ALT_MASK));
			menu.add(thisMenuItem);

			menu.addSeparator();

			thisMenuItem = setMenuItems(LOAD_COL, "Load a background color", LOAD_COL, menuHandler);
			thisMenuItem.setMnemonic(KeyEvent.VK_C);
			thisMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_5, ActionEvent.ALT_MASK));
			menu.add(thisMenuItem);

			thisMenuItem = setMenuItems(LOAD_IMG, "Load a background image", LOAD_IMG, menuHandler);
			thisMenuItem.setMnemonic(KeyEvent.VK_I);
			menu.add(thisMenuItem);

			menu.addSeparator();

			animCheckBox = new JCheckBox("Animate Card Transition");
			animCheckBox.setFont(buttonFont);
			animCheckBox.setSelected(true);
			animCheckBox.setMnemonic(KeyEvent.VK_T);
			menu.add(animCheckBox);

			menu.addSeparator();

			thisMenuItem = setMenuItems(EXIT, "Exit Study Cardz", EXIT, menuHandler);
			thisMenuItem.setMnemonic(KeyEvent.VK_X);
			thisMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_6, ActionEvent.ALT_MASK));
			menu.add(thisMenuItem);

		}
		// Error message
		catch (Exception e) {
			showErrorPane("MenuItem: addMenuItems( ) error!");
			e.printStackTrace();
		}
	}

	// Creates a menu item with the given command, tool tip and text
	protected AMenuItem setMenuItems(
			String cardCommand, String message, String title, ButtonHandler handler) {
		// A try/catch clause to to catch and alert all errors
		try {
			AMenuItem menuItem = new AMenuItem(cardCommand);

			// Sets the text, tool tip, font and listener of the menu item
			menuItem.setText(title);
			menuItem.setToolTipText(message);
			menuItem.setFont(buttonFont);
			menuItem.addActionListener(handler);
			return menuItem;
		}
		// Error message
		catch (Exception e) {
			showErrorPane("MenuItem: setMenuItems( ) error!");
			e.printStackTrace();
			return null;
		}
    }

	//Adds the buttons to the Card Toolbar
	private void addCardToolBarButtons(JToolBar toolBar) {
		try {

			AButton thisButton = null;
			ButtonHandler handler = new ButtonHandler();

			//Sets the predefined toolbar buttons
			toolBar.addSeparator(new Dimension(10, 0));

			toolBar.add(Box.createHorizontalGlue());
			
			thisButton = setToolBarButtons(ADD_C, "A new card will be inserted before the current card", ADD_C, handler, true);
			thisButton.setMnemonic(KeyEvent.VK_A);
			toolBar.add(thisButton);
			
			thisButton = setToolBarButtons(DEL_C, "Delete the current card", DEL_C, handler, true);
			thisButton.setMnemonic(KeyEvent.VK_R);
			toolBar.add(thisButton);

			toolBar.add(Box.createHorizontalGlue());

			toolBar.add(setToolBarButtons(
					S_BACK, "Go backward one card",  S_BACK, handler, true));
			
			thisButton = setToolBarButtons(PREV, "Previous question or answer", PREV, handler, true);
			thisButton.setMnemonic(KeyEvent.VK_P);
			toolBar.add(thisButton);

			thisButton = setToolBarButtons(NEXT, "Next question or answer", NEXT, handler, true);
			thisButton.setMnemonic(KeyEvent.VK_N);
			toolBar.add(thisButton);
			
			toolBar.add(setToolBarButtons(
					S_FORWARD, "Go forward one card", S_FORWARD, handler, true));

			toolBar.add(Box.createHorizontalGlue());

			thisButton = setToolBarButtons(SHUF, "Shuffle deck", SHUF, handler, true);
			thisButton.setMnemonic(KeyEvent.VK_S);
			toolBar.add(thisButton);
			
			thisButton = setToolBarButtons(M_BACK, "Move this card backward within the deck", M_BACK, handler, true);
			thisButton.setMnemonic(KeyEvent.VK_B);
			toolBar.add(thisButton);
			
			thisButton = setToolBarButtons(M_FORWARD, "Move this card forward within the deck", M_FORWARD, handler, true);
			thisButton.setMnemonic(KeyEvent.VK_F);
			toolBar.add(thisButton);

			toolBar.add(Box.createHorizontalGlue());
			toolBar.addSeparator(new Dimension(20, 0));
		}
		// Error message
		catch (Exception e) {
			showErrorPane("CardToolBar: addCardToolBarButton( ) error!");
			e.printStackTrace();
		}
	}

	// Creates a toolbar button with the given command, tool tip and text
	protected AButton setToolBarButtons
	(String cardCommand, String message, String title, ButtonHandler handler, Boolean withKeys) {
		// A try/catch clause to to catch and alert all errors
		try {
			AButton toolButton = new AButton();

			// Sets the command, tool tip, listener, text and font of the button
			toolButton.setActionCommand(cardCommand);
			toolButton.setToolTipText(message);
			toolButton.addActionListener(handler);
			toolButton.setText(title);
			toolButton.setFont(buttonFont);
			if (withKeys == true) {toolButton.addKeyListener(new KeyHandler());}
			return toolButton;
		}
		// Error message
		catch (Exception e) {
			showErrorPane("ToolBar: setToolBarButton( ) error!");
			e.printStackTrace();
			return null;
		}
    }

	// Resizes the card and status panels when the application resizes
	public void resizeWindow(JFrame thisFrame) {
		// A try/catch clause to to catch and alert all errors
		try {
			frameWidth = thisFrame.getWidth();
			frameHeight = thisFrame.getHeight();
			setLocationCardPanels();
		}
		// Error message
		catch (Exception e) {
			showErrorPane("Window: resizeWindow( ) error!");
			e.printStackTrace();
		}
	}

	// Listener to the MouseHandler
	private class MouseHandler extends MouseAdapter {
		public void mouseEntered(MouseEvent event) {
		}

		public void mouseExited(MouseEvent event) {
		}
	}
	private class KeyHandler extends KeyAdapter {
		// Arrow keys on a button navigate the deck; typing in a text pane marks the deck as modified
		public void keyPressed(KeyEvent event) {
			try {
				if (event.getSource() instanceof JButton) {
					if (event.getKeyCode() == KeyEvent.VK_RIGHT || event.getKeyCode() == KeyEvent.VK_LEFT) {event.consume();}
					keyNavigate(event);
				}
				else if (event.getSource() instanceof JTextPane) {
					if (isModified == false) {
					isModified = true;
					String currentDeck = currentDeckLabel.getText();
					StringBuffer  modifiedDeck = new StringBuffer(currentDeck.substring(0,6));
					modifiedDeck.append("*").append(currentDeck.substring(6));
					currentDeckLabel.setText(modifiedDeck.toString());
					}
				}
			}
			catch (Exception e) {
				showErrorPane("KeyHandler: keyPressed( ) error!");
				e.printStackTrace();
			}
		}
		public void keyNavigate(KeyEvent event) {
			try {
				if (event.getKeyCode() == KeyEvent.VK_RIGHT) {next();}
				else if (event.getKeyCode() == KeyEvent.VK_LEFT) {previous();}
			}
			catch (Exception e) {
				showErrorPane("KeyHandler: keyNavigate( ) error!");
				e.printStackTrace();
			}
		}
	}

	// Generalized error message that may be called and customized by other classes
	public void showErrorPane(String errorMessage)  {
		JOptionPane.showMessageDialog(this, errorMessage, TITLE + " Error", JOptionPane.ERROR_MESSAGE);
	}
	public void showTrialPane() {
		JOptionPane.showMessageDialog(this,
				"Thank you trying Study Cardz." + "\n" +
				"This trial version contains limited functionality." + "\n" +
				"To purchase the full version with unlimited capability, please visit www.flashcard-vendor.example", TITLE,
				JOptionPane.INFORMATION_MESSAGE);
	}

	// Listener to the WindowHandler used to exit the program
	private class WindowHandler extends WindowAdapter {
		private JFrame thisFrame;

		public WindowHandler(JFrame frame) {
			thisFrame = frame;
		}

		// Exits all windows
		public void windowClosing(WindowEvent e) {
			// A try/catch clause to to catch and alert all errors
			try {
				exitApplication();
			}
			// Error message
			catch (Exception event) {
				showErrorPane("WindowHandler: windowClosing( ) error!");
				event.printStackTrace();
			}
		}
	}

	// Listener to the ResizeListener used to modify frame size
	private class ResizeListener extends ComponentAdapter {
		private JFrame thisFrame;

		public ResizeListener(JFrame frame) {
			thisFrame = frame;
		}

		// Resizes the application
		public void componentResized(ComponentEvent e) {
			// A try/catch clause to to catch and alert all errors
			try {
				resizeWindow(thisFrame);
			}
			// Error message
			catch (Exception event) {
				showErrorPane("ResizeListener: componentResized( ) error!");
				event.printStackTrace();
			}
		}
	}
	private class FocusHandler implements FocusListener {
		public void focusGained(FocusEvent event) {
		}
		public void focusLost(FocusEvent event) {
		}
	}

	// Button handler
	private class ButtonHandler implements ActionListener {

		public void actionPerformed(ActionEvent event) {
			// A try/catch clause to to catch and alert all errors
			try {
				//does not respond to button pushes when not ready
				if (isReady == false) {
					return;
				}

				//initializes a String for the action command
				String buttonClick = event.getActionCommand();

				//Checks if a button has been pressed and what type
				//If the animation check box is selected, then the animation is run
				if (buttonClick.equals(NEXT)) {
					if (animCheckBox.isSelected()) {
						next();
					} else {
						next(true);
					}
				}
				else if (buttonClick.equals(PREV)) {
					if (animCheckBox.isSelected()) {
						previous();
					} else {
						previous(true);
					}
				}
				else if (buttonClick.equals(ADD_C)) {
					add();
				}
				else if (buttonClick.equals(DEL_C)) {
					remove();
				}
				else if (buttonClick.equals(M_FORWARD)) {
					moveForward();
				}
				else if (buttonClick.equals(M_BACK)) {
					moveBack();
				}
				else if (buttonClick.equals(SHUF)) {
					shuffleDeck();
				}
				else if (buttonClick.equals(SAVE_D_AS)) {
					saveDeck();
				}
				else if (buttonClick.equals(LOAD_D)) {
					loadDeck();
				}
				else if (buttonClick.equals(SAVE_D)) {
					saveCurrentDeck();
				}
				else if (buttonClick.equals(NEW_D)) {
					newDeck();
				}
				else if (buttonClick.equals(LOAD_IMG)) {
					loadUserBackgroundImage();
				}
				else if (buttonClick.equals(LOAD_COL)) {
					chooseColor();
				}
				else if (buttonClick.equals(EXIT)) {
					exitApplication();
				}
				else if (buttonClick.equals(S_FORWARD)) {
					next(true);
					next(true);
				}
				else if (buttonClick.equals(S_BACK)) {
					previous(true);
					previous(true);
				}

			}
			// Error message
			catch (Exception e) {
				showErrorPane("ButtonHandler: actionPerformed( ) error!");
				e.printStackTrace();
			}
		}
	}

	// Sets the background from a defined image
	public void loadBackgroundImage(String file) {
		try {
			ClassLoader cl = getClass().getClassLoader();
			cl.getResource(file);
			cp.setBackgroundImageIcon(file);
		}
		// Error message
		catch (Exception e) {
			showErrorPane("Background: loadBackgroundImage( ) error!");
			e.printStackTrace();
		}
	}

	// Sets the background as a solid color
	public void chooseColor() {
		try {
			Color color = JColorChooser.showDialog(this, "Choose a background color", Color.WHITE);
			if (color != null) {
				cp.setBackgroundColor(color);
				repaint();
			}
		}
		// Error message
		catch (Exception e) {
			showErrorPane("Color: chooseColor( ) error!");
			e.printStackTrace();
		}
	}

	// Runs/Restarts the deck iterator
	public void runDeck() {
		try {
			// Initializes card batch and Deck Iterator classes
			cardList = new ArrayList<String>();
			deckIterator = new DeckIterator(cardList);

			// Sets the first text pane front side and string
			tempTextPane = showFrontOfCard(true);
			tempTextPane.setText(deckIterator.getFirstItem());
			tempTextPane.requestFocusInWindow();
			tempTextPane.selectAll();
			currentCardLabel.setText(deckIterator.getStats());
			saveMenuItem.setEnabled(false);
			isModified = false;
			currentDeckLabel.setText("Deck: (new deck)");
			cp.setBackgroundColor(DEFAULT_COLOR_1);
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: runDeck( ) error!");
			e.printStackTrace();
		}
	}
	public void runDeck(List<String> thisCardList) {
		try {
			// Initializes card batch and Deck Iterator classes
			deckIterator = new DeckIterator(thisCardList);

			// Sets the first text pane front side and string
			tempTextPane = showFrontOfCard(true);
			tempTextPane.setText(deckIterator.getFirstItem());
			tempTextPane.requestFocusInWindow();
			currentCardLabel.setText(deckIterator.getStats());
			isModified = false;
			repaint();
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: runDeck(<List>) error!");
			e.printStackTrace();
		}
	}
	// Goes to the next card
	public void next() {
		try {
			// Checks the trial index, and if exceeded, shows the trial message and goes back
			if (deckIterator.getCurrentIndex() > 6) {
				showTrialPane();
				previous();
			}

			//does nothing if at the end of the list
			if (deckIterator.getCurrentIndex()==cardList.size()-1) {
				return;
			}

			//does nothing if still in motion
			if (isReady == false) {
				return;
			}

			//Sets animation and card location to NOT ready until finishes run
			isReady = false;

			//saves text pane
			saveCard();

			//gets text from next item and sets text pane
			String cardText = deckIterator.next();

			//flips card
			if (deckIterator.getCurrentIndex() % 2 == 0) {
				tempTextPane = nextShowFrontOfCardAnimation(true);
			} else if (deckIterator.getCurrentIndex() % 2 != 0) {
				tempTextPane = nextShowFrontOfCardAnimation(false);
			}
			tempTextPane.setText(cardText);
			currentCardLabel.setText(deckIterator.getStats());
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: next( ) error!");
			e.printStackTrace();
		}
	}

	// Goes to the next card - forced to move without animating
	public void next(boolean noAnim) {
		try {
			// Checks the trial index, and if exceeded, shows the trial message and goes back
			if (deckIterator.getCurrentIndex() > 6) {
				showTrialPane();
				previous(true);
				return;
			}

			//saves text pane
			saveCard();

			//gets text from next item and sets text pane
			String cardText = deckIterator.next();

			//flips card
			if (deckIterator.getCurrentIndex() % 2 == 0) {
				tempTextPane = showFrontOfCard(true);
			} else if (deckIterator.getCurrentIndex() % 2 != 0) {
				tempTextPane = showFrontOfCard(false);
			}
			tempTextPane.setText(cardText);
			currentCardLabel.setText(deckIterator.getStats());
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: next(bool) error!");
			e.printStackTrace();
		}
	}

	// Goes to the previous card
	public void previous() {
		try {
			//does nothing if at the beginning of the list
			if (deckIterator.getCurrentIndex()==0) {
				return;
			}

			//does nothing if still in motion
			if (isReady == false) {
				return;
			}

			//Sets animation and card location to NOT ready until finishes run
			isReady = false;

			//saves text pane
			saveCard();

			//gets text from previous item and sets text pane
			String cardText = deckIterator.previous();

			//flips card
			if (deckIterator.getCurrentIndex() % 2 == 0) {
				tempTextPane = prevShowFrontOfCardAnimation(true);
			} else if (deckIterator.getCurrentIndex() % 2 != 0) {
				tempTextPane = prevShowFrontOfCardAnimation(false);
			}
			tempTextPane.setText(cardText);
			currentCardLabel.setText(deckIterator.getStats());
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: previous( ) error!");
			e.printStackTrace();
		}
	}

	// Goes to the previous card - forced to move without animating
	public void previous(boolean noAnim) {
		try {
			//saves text pane
			saveCard();

			//gets text from previous item and sets text pane
			String cardText = deckIterator.previous();

			//flips card
			if (deckIterator.getCurrentIndex() % 2 == 0) {
				tempTextPane = showFrontOfCard(true);
			} else if (deckIterator.getCurrentIndex() % 2 != 0) {
				tempTextPane = showFrontOfCard(false);
			}
			tempTextPane.setText(cardText);
			currentCardLabel.setText(deckIterator.getStats());
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: previous(bool) error!");
			e.printStackTrace();
		}
	}

	// Shuffling is not available in the trial version
	public void shuffleDeck() {
		try {
			showTrialPane();
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: shuffleDeck( ) error!");
			e.printStackTrace();
		}
	}

	// Adds a new card before the current card
	public void add() {
		try {
			saveCard();
			showFrontOfCard(true);

			//adds a new item and sets text pane
			frontTextPane.setText(deckIterator.add());
			currentCardLabel.setText(deckIterator.getStats());
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: add( ) error!");
			e.printStackTrace();
		}
	}

	// Removes the current card
	public void remove() {
		try {
			//removes the current item and sets the text pane of the matching side
			String cardText = deckIterator.remove();
			tempTextPane = showFrontOfCard(deckIterator.getCurrentIndex() % 2 == 0);
			tempTextPane.setText(cardText);
			currentCardLabel.setText(deckIterator.getStats());
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: remove( ) error!");
			e.printStackTrace();
		}
	}

	// Moving cards is not available in the trial version
	public void moveForward() {
		try {
			showTrialPane();
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: moveForward( ) error!");
			e.printStackTrace();
		}
	}

	// Moving cards is not available in the trial version
	public void moveBack() {
		try {
			showTrialPane();
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: moveBack( ) error!");
			e.printStackTrace();
		}
	}

	// Saves the current card to the current Card List
	public void saveCard() {
		try {
			//Only saves the visible pane
			if (deckIterator.getCurrentIndex() % 2 == 0) {
				tempTextPane = showFrontOfCard(true);
			} else if (deckIterator.getCurrentIndex() % 2 != 0) {
				tempTextPane = showFrontOfCard(false);
			}

			tempTextPane.setText(deckIterator.saveCard(tempTextPane.getText()));
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: saveCard( ) error!");
			e.printStackTrace();
		}
	}

	// Runs/Restarts the deck iterator
	public void newDeck() {
		// A try/catch clause to to catch and alert all errors
		try {
			runDeck();
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: runDeck( ) error!");
			e.printStackTrace();
		}
	}

	// This allows the user to load a background image file
	public void loadUserBackgroundImage() {
		try {
			String fileName = getUserFile("Load a file", "*.jpg;*.png;*.gif", FileDialog.LOAD);
			if (fileName.equals("nullnull") != true) {
				cp.setBackgroundImageIcon(fileName);
			}
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: loadUserBackgroundImage( ) error!");
			e.printStackTrace();
		}
	}

	// This provides a neat little file dialogue box
	public String getUserFile(String description, String filter, int mode) {
		// A try/catch clause to to catch and alert all errors
		try {
			FileDialog fc = new FileDialog(this, description, mode);
			fc.setFile(filter);
			fc.setVisible(true);
			String savePathFile = fc.getDirectory() + fc.getFile();
			return savePathFile;
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: getUserFile( ) error!");
			e.printStackTrace();
			return null;
		}
	}

	//Loads a serialized deck from file
	public void loadDeck() {
		// A try/catch clause to to catch and alert all errors
		try {
			//initializes a new file to place a directory in - creates a new directory
			File sampleDirectoryFile= new File("Saved Decks");

			//detects if the directory exists and creates one if it doesn't
			if (sampleDirectoryFile.exists() == false) {
				sampleDirectoryFile.mkdir();
			}
			FileDialog fc = new FileDialog(this, "Load a deck", FileDialog.LOAD);
			fc.setFile("*.dek");

			//Sets the deck directory using the platform's separator
			String slash = File.separatorChar + "";
			fc.setDirectory("." + slash + "Saved Decks");
			fc.setVisible(true);

			//Launches file loading dialog
			if (fc.getFile()!=null) {
				StringBuffer deckPath = new StringBuffer();
				deckPath.append(fc.getDirectory());
				deckPath.append(fc.getFile());

				//Only loads files with the *.dek suffix
				if (deckPath.toString().endsWith(".dek")
						|| deckPath.toString().endsWith(".DEK")) {

					//Stores the deck path, loads the deck, and sets the title
					currentFileStr = deckPath.toString();
					deserializeFileToList(deckPath.toString());
					saveMenuItem.setEnabled(true);
					String deckString = fc.getFile();
					if (deckString.endsWith(".dek") || deckString.endsWith(".DEK")) {
						deckString = deckString.substring(0, deckString.length()-4);
					}
					currentDeckLabel.setText("Deck: " + deckString);
					JOptionPane.showMessageDialog(this, deckString + " has been loaded.", TITLE, JOptionPane.INFORMATION_MESSAGE);
				}
			}
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: loadDeck( ) error!");
			e.printStackTrace();
			System.exit(0);
		}
	}

	// Converts a list to a file
	public void serializeListToFile(String outputFile)
	{
		// A try/catch clause to to catch and alert all errors
		try {
			ListWrapper listWrapper = new ListWrapper(cardList);
			File fileToWrite = new File(outputFile);
			// The file is closed even when writing fails
			try (FileOutputStream fos = new FileOutputStream(fileToWrite)) {
				BufferedOutputStream bos = new BufferedOutputStream(fos);
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(listWrapper);
				// A marker byte tells whether a background image (1) or color (0) follows
				byte isImage = 0;
				if (cp.getBackgroundImage() != null) {
					isImage = 1;
					oos.writeByte(isImage);
					oos.writeObject(cp.getBackgroundImage());
				} else if (cp.getBackgroundColor() != null) {
					isImage = 0;
					oos.writeByte(isImage);
					oos.writeObject(cp.getBackgroundColor());
				}
				oos.close();
				bos.close();
				fos.close();
			}
			catch(IOException e) {
				showErrorPane("LordaRoFrame: FileOutputStream: IOException error!");
				e.printStackTrace();
			}
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: serializeListToFile( ) error!");
			e.printStackTrace();
		}
	}

	// Converts a file back to a list
	public void deserializeFileToList(String inputFile) {
		// A try/catch clause to to catch and alert all errors
		try {
			ListWrapper listWrapper = null;
			File fileToRead = new File(inputFile);
			FileInputStream fis;
			try {
				fis = new FileInputStream(fileToRead);
				BufferedInputStream bis = new BufferedInputStream(fis);
				ObjectInputStream ois = new ObjectInputStream(bis) {
					@Override
					protected Class<?> resolveClass(ObjectStreamClass desc)
							throws IOException, ClassNotFoundException {
						if (!isDeckClass(desc.getName())) {
							throw new InvalidClassException(desc.getName(), "Unexpected class in deck file");
						}
						return super.resolveClass(desc);
					}
				};
				listWrapper = (ListWrapper) ois.readObject();
				cardList = listWrapper.getList();
				if (ois.available() > 0) {
					byte isImage = ois.readByte();
					if (isImage == 0) {
						Color color = (Color) ois.readObject();
						cp.setBackgroundColor(color);
					} else if  (isImage == 1) {
						ImageIcon image = (ImageIcon) ois.readObject();
						cp.setBackgroundImageIcon(image);
					}
				}
				ois.close();
				bis.close();
				fis.close();
				runDeck(cardList);
			}
			catch(IOException e) {
				showErrorPane("LordaRoFrame: FileInputStream: IOException error!");
				e.printStackTrace();
				System.exit(0);
			}
			catch(ClassNotFoundException e) {
				showErrorPane("LordaRoFrame: FileInputStream: ClassNotFoundException error!");
				e.printStackTrace();
				System.exit(0);
			}
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: deserializeFileToList( ) error!");
			e.printStackTrace();
			System.exit(0);
		}
	}

	// Tells whether a class may appear in a deck file
	private static boolean isDeckClass(String name) {
		String base = name;
		boolean isArray = false;
		while (base.startsWith("[")) {
			base = base.substring(1);
			isArray = true;
		}
		if (isArray) {
			if (base.length() == 1) {
				return true;
			}
			if (base.startsWith("L") && base.endsWith(";")) {
				base = base.substring(1, base.length() - 1);
			}
		}
		return base.startsWith("com.lordaro.")
				|| base.startsWith("java.lang.")
				|| base.startsWith("java.util.")
				|| base.equals("java.awt.Color")
				|| base.startsWith("java.awt.color.")
				|| base.equals("javax.swing.ImageIcon")
				|| base.startsWith("javax.swing.ImageIcon$");
	}
	// This saves the current deck
	public void saveCurrentDeck() {
		// A try/catch clause to to catch and alert all errors
		try {
			saveCard();
			if (currentFileStr != null) {
				serializeListToFile(currentFileStr);
				if (isModified == true) {
					StringBuffer  saveDeck = new StringBuffer(currentDeckLabel.getText());
					saveDeck.deleteCharAt(6);
					currentDeckLabel.setText(saveDeck.toString());
				}
				isModified = false;
				JOptionPane.showMessageDialog(null, currentDeckLabel.getText() + " has been saved.");
			}
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: saveCurrentDeck( ) error!");
			e.printStackTrace();
		}
	}

	//saves a serialized deck file
	public void saveDeck() {
		// A try/catch clause to to catch and alert all errors
		try {
			saveCard();
			//initializes a new file to place a directory in - creates a new directory
			File sampleDirectoryFile= new File("." +  File.separatorChar + "Saved Decks");

			//detects if the directory exists and creates one if it doesn't
			if (sampleDirectoryFile.exists() == false) {
				sampleDirectoryFile.mkdir();
			}

			FileDialog fc = new FileDialog(this, "Save a deck", FileDialog.SAVE);
			fc.setFile("*.dek");
			String slash = File.separatorChar + "";
			fc.setDirectory("." + slash + "Saved Decks");

			fc.setVisible(true);

			//Launches file saving dialog
			if (fc.getFile() != null) {
				StringBuffer deckPath = new StringBuffer();
				deckPath.append(fc.getDirectory());
				deckPath.append(fc.getFile());

				//Checks if deck has the *.dek suffix and creates one if it is not present
				if ((deckPath.toString().endsWith(".dek")
						|| deckPath.toString().endsWith(".DEK")) != true) {
					deckPath.append(".dek");
				}

				//Stores the deck path, saves the deck, and sets the title
				currentFileStr = deckPath.toString();
				serializeListToFile(deckPath.toString());
				saveMenuItem.setEnabled(true);
				String deckString = fc.getFile();
				if (deckString.endsWith(".dek") || deckString.endsWith(".DEK")) {
					deckString = deckString.substring(0, deckString.length()-4);
				}
				currentDeckLabel.setText("Deck: " + deckString);
				isModified = false;
				JOptionPane.showMessageDialog(this, deckString + " has been saved.", TITLE, JOptionPane.INFORMATION_MESSAGE);
			}
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: saveDeck( ) error!");
			e.printStackTrace();
		}
	}

	// This method is called after the Timer( ) methods below are run
	public void stopAnimation() {
		// A try/catch clause to to catch and alert all errors
		try {
			animTimer.stop();
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: stopAnimation( ) error!");
			e.printStackTrace();
		}
	}

	// This method determines which card is shown (i.e. face card or hide card)
	// The method sets the layer and text pane
	public CTextPane showFrontOfCard(boolean showFront) {
		// A try/catch clause to to catch and alert all errors
		try {
			if (showFront == true) {
				layers.setLayer(cardFrontPanel, FACE);
				layers.setLayer(cardBackPanel, HIDE);
				return frontTextPane;
			}
			else {
				layers.setLayer(cardFrontPanel, HIDE);
				layers.setLayer(cardBackPanel, FACE);
				return backTextPane;
			}
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: showFrontOfCard( ) error!");
			e.printStackTrace();
			return null;
		}
	}

	// This method shows the front of the next card, and implements its animation
	public CTextPane nextShowFrontOfCardAnimation(boolean showFront) {
		// A try/catch clause to to catch and alert all errors
		try {
			if (showFront == true) {
				//isReady = false indicates the animation and card location have not completed
				isReady = false;
				animTimer = new Timer(ANIM_SPEED, new NextFlipToFrontTimer());
				animTimer.start();
				return frontTextPane;
			}
			else {
				//isReady = false indicates the animation and card location have not completed
				isReady = false;
				animTimer = new Timer(ANIM_SPEED, new NextFlipToBackTimer());
				animTimer.start();
				return backTextPane;
			}
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: nextShowFrontOfCardAnimation( ) error!");
			e.printStackTrace();
			return null;
		}
	}

	// This method shows the front of the previous card, and implements its animation
	public CTextPane prevShowFrontOfCardAnimation(boolean showFront) {
		// A try/catch clause to to catch and alert all errors
		try {
			if (showFront == true) {
			isReady = false;
			animTimer = new Timer(ANIM_SPEED, new PrevFlipToFrontTimer());
			animTimer.start();
			return frontTextPane;
		}
		else {
			isReady = false;
			animTimer = new Timer(ANIM_SPEED, new PrevFlipToBackTimer());
			animTimer.start();
			return backTextPane;
		}
	}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: prevShowFrontOfCardAnimation( ) error!");
			e.printStackTrace();
			return null;
		}
	}

	// Animation for moving backward
	private class PrevFlipToFrontTimer implements ActionListener {
		int thisWidth = cardPanelWidth;
		int thisHeight = cardPanelHeight;
		Graphics g = cardBackPanel.getGraphics();

		public void actionPerformed(ActionEvent e) {
			thisWidth -= TRIM;
			cardBackPanel.setSize(thisWidth, thisHeight);
			g.setColor(Color.DARK_GRAY);
			g.drawLine(thisWidth - 15, 0, thisWidth-15, thisHeight - 16);
			g.fillRect(thisWidth - 12, 0, 5, thisHeight - 16);
			repaint();
			if (thisWidth <= 0) {
				stopAnimation();
				g.dispose();
				layers.setLayer(cardBackPanel, HIDE);
				layers.setLayer(cardFrontPanel, FACE);
				cardBackPanel.setSize(cardPanelWidth, cardPanelHeight);
				isReady = true;
			}
		}
	}
	private class PrevFlipToBackTimer implements ActionListener {
		int runX = cardPanelX;
		int runY = cardPanelY;

		// Starts the back card off the lower right of the frame
		{
			do {
				runX += RUN;
				runY += RISE;
			} while ((runX < frameWidth - cardPanelWidth) || (runY < frameHeight - cardPanelHeight));
			cardBackPanel.setLocation(runX, runY);
			layers.setLayer(cardFrontPanel, HIDE);
			layers.setLayer(cardBackPanel, FACE);
		}

		public void actionPerformed(ActionEvent e) {
			runX -= RUN;
			runY -= RISE;
			cardBackPanel.setLocation(runX, runY);
			repaint();
			if ((runX < cardPanelX) && (runY < cardPanelY)) {
				stopAnimation();
				cardBackPanel.setLocation(cardPoint);
				layers.setLayer(cardFrontPanel, HIDE);
				layers.setLayer(cardBackPanel, FACE);
				isReady = true;
			}
		}
	}

	// Animation for moving forward
	private class NextFlipToFrontTimer implements ActionListener {
		int runX = cardPanelX;
		int runY = cardPanelY;

		public void actionPerformed(ActionEvent e) {
			runX += RUN;
			runY += RISE;
			cardBackPanel.setLocation(runX, runY);
			repaint();
			if ((runX > frameWidth - cardPanelWidth/2) ||
					(runY > frameHeight - cardPanelHeight/2)) {
				stopAnimation();
				layers.setLayer(cardFrontPanel, FACE);
				layers.setLayer(cardBackPanel, HIDE);
				cardBackPanel.setLocation(cardPoint);
				isReady = true;
			}
		}
	}
	private class NextFlipToBackTimer implements ActionListener {
		int thisWidth = cardPanelWidth;
		int thisHeight = cardPanelHeight;
		Graphics g = cardFrontPanel.getGraphics();

		public void actionPerformed(ActionEvent e) {
			thisWidth -= TRIM;
			cardFrontPanel.setSize(thisWidth, thisHeight);
			g.setColor(Color.DARK_GRAY);
			g.drawLine(thisWidth - 15, 0, thisWidth-15, thisHeight - 16);
			g.fillRect(thisWidth - 12, 0, 5, thisHeight - 16);
			repaint();
			if (thisWidth <= 0) {
				stopAnimation();
				g.dispose();
				layers.setLayer(cardFrontPanel, HIDE);
				layers.setLayer(cardBackPanel, FACE);
				cardFrontPanel.setSize(cardPanelWidth, cardPanelHeight);
				isReady = true;
			}
		}
	}

	// Forms the two card panels
	public void loadCardPanels() {
		try {
			// Loads the image go cards
			ImageIcon cardFrontImage = new ImageIcon(getClass( ).getResource("cfapng.dat"));
			ImageIcon cardBackImage = new ImageIcon(getClass( ).getResource("cbapng.dat"));
			JLabel cardFrontLabel = new JLabel(cardFrontImage);
			JLabel cardBackLabel = new JLabel(cardBackImage);

			cardPanelWidth = cardFrontImage.getIconWidth();
			cardPanelHeight = cardFrontImage.getIconHeight();

			// sets the text panes
			frontTextPane = setCardTextPane(frontTextPane);
			backTextPane = setCardTextPane(backTextPane);

			// Sets the panel dimensions
			cardFrontPanel = setCardPanel(cardFrontPanel, cardFrontLabel, frontTextPane);
			cardBackPanel = setCardPanel(cardBackPanel, cardBackLabel, backTextPane);

			//Sets the card panels on the form
			setLocationCardPanels();
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: loadCardPanels( ) error!");
			e.printStackTrace();
		}
	}

	// Sets the card text pane
	public CTextPane setCardTextPane(CTextPane cardTextPane) {
		// A try/catch clause to to catch and alert all errors
		try {
			int textAreaAdjustW = 30;
			int textAreaAdjustH = 46;
			cardTextPane = new CTextPane();
			cardTextPane.setPreferredSize(new Dimension(cardPanelWidth - textAreaAdjustW, 
					cardPanelHeight - textAreaAdjustH));
			cardTextPane.setEditable(true);

			cardTextPane.setOpaque(false);
			cardTextPane = CardTextAttributes.arialSmallAttributeSet(cardTextPane);
			return cardTextPane;

		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: setCardTextPane( ) error!");
			e.printStackTrace();
			return null;
		}
	}

	// Sets the location of the side cards panel on the center of the frame
	public void setLocationCardPanels() {
		// A try/catch clause to to catch and alert all errors
		try {
			//Adjustment to push card a few pixels upward on screen
			int cardYAdjust = 5;

			//X and Y coordinates for methods in order to set card panel in center of frame
			cardPanelX = frameWidth/2 - cardPanelWidth/2;
			cardPanelY = frameHeight/2 - cardPanelHeight/2 - cardYAdjust;
			cardPoint = new Point(cardPanelX, cardPanelY);

			//Places the card panels on the form
			cardFrontPanel.setLocation(cardPoint);
			cardBackPanel.setLocation(cardPoint);
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: setLocationCardPanels( ) error!");
			e.printStackTrace();
		}
	}

	// Creates two card panels; the same method is used for both to avoid redundant code
	public JPanel setCardPanel(JPanel cardSidePanel, JLabel cardSideLabel, CTextPane cardTextPane) {
		//A try/catch clause to to catch and alert all errors
		try {

			// Sets the JPanel background image and dimensions
			cardSidePanel = new JPanel(new SpringLayout( ), true);
			cardSidePanel.setSize(cardPanelWidth, cardPanelHeight);
			cardSidePanel.setBackground(TRANS_COLOR);
			cardSidePanel.setOpaque(false);
			cardSidePanel.setVisible(true);
			cardSidePanel.add(cardTextPane, new SpringLayout.Constraints(Spring.constant(8), Spring.constant(22)));
			cardSidePanel.add(cardSideLabel, new SpringLayout.Constraints(Spring.constant(0), Spring.constant(0)));

			return cardSidePanel;
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: setCardPanel( ) error!");
			e.printStackTrace();
			return null;
		}
	}

	// Quits the program
	public void exitApplication() {
		// A try/catch clause to to catch and alert all errors
		try {
			String[] options = {"OK", "Cancel"};
			int exit = JOptionPane.showOptionDialog(null, "Are you sure you want to quit? Any unsaved changes will be lost.",
					TITLE, JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[0]);
			//If OK is chosen, then end the program
			if (exit == 0) {
				setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				dispose();
				System.exit(0);
			}
			// If Cancel is chosen or the dialog is closed, then return to the program
			else {
				setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			}
		}
		// Error message
		catch (Exception e) {
			showErrorPane("LordaRoFrame: exitApplication( ) error!");
			e.printStackTrace();
		}
	}
}
