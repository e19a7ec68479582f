/*
 * Tests a live LordaRoFrame through its public methods, its toolbar and menu controls, and the
 * modal dialogs they open. The Ui helpers run each action on the event thread, wait until any
 * animation has finished, and press the dialog buttons. Each test gets a new frame from start,
 * which is disposed in close. The test decks come from the deck helper. Saved files are read back
 * by read in their written order: the card list, a byte, then an object.
 */
package com.lordaro;

import static com.lordaro.Ui.answer;
import static com.lordaro.Ui.control;
import static com.lordaro.Ui.pane;
import static com.lordaro.Ui.run;
import static com.lordaro.Ui.shown;
import static com.lordaro.Ui.status;
import static com.lordaro.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lordaro.components.BackgroundImagePanel;
import com.lordaro.components.LordaRoFrame;
import com.lordaro.deckOperations.ListWrapper;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LordaRoFrameTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private LordaRoFrame frame;
	private BackgroundImagePanel background;

	@Before
	public void start() throws Exception {
		// Built as main builds it
		frame = new LordaRoFrame();
		// The content pane is the background panel, so the colour and image checks read their
		// values from it.
		background = (BackgroundImagePanel) frame.getContentPane();
		// This empty call waits until the frame reports ready before any test step runs.
		run(frame, () -> { });
	}

	@After
	public void close() throws Exception {
		// The frame is disposed on the event thread so it does not outlive its test.
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	// Makes a deck of cards Q0/A0, Q1/A1, ... without animation and shows Q0
	private void deck(int cards) throws Exception {
		run(frame, () -> {
			// The loop builds the deck from the last card to the first, because add puts the new
			// card before the current one. For 2 cards it writes Q1/A1 into the welcome card, then
			// adds a card in front of it and writes Q0/A0, and it ends showing Q0.
			for (int i = cards - 1; i >= 0; i--) {
				if (i < cards - 1) {
					frame.add();
				}
				pane(frame).setText("Q" + i);
				frame.next(true);
				pane(frame).setText("A" + i);
				frame.previous(true);
			}
		});
	}

	private void click(String text) throws Exception {
		// doClick fires the control's action listeners as a user click would.
		run(frame, () -> control(frame, text).doClick());
	}

	private void step(int times) throws Exception {
		run(frame, () -> {
			// The sign of times picks the direction and its absolute value gives the step count.
			for (int i = 0; i < Math.abs(times); i++) {
				if (times > 0) {
					frame.next(true);
				} else {
					frame.previous(true);
				}
			}
		});
	}

	private static Object[] read(File file) throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			List<String> cards = ((ListWrapper) in.readObject()).getList();
			// The reads must follow the write order: the ListWrapper first, then the byte, then
			// the colour object.
			return new Object[] {cards, in.readByte(), in.readObject()};
		}
	}

	@Test
	public void startShowsTheWelcomeCard() throws Exception {
		assertTrue(shown(frame).startsWith("Welcome to Study Cardz."));
		// A deck with no file yet shows "(new deck)".
		assertEquals("Deck: (new deck)", status(frame, "Deck:"));
		assertEquals("Card:  1 of 1", status(frame, "Card:"));
		assertNotNull(control(frame, "Deck"));
		assertNotNull(control(frame, "Next"));
	}

	@Test
	public void writeAndStepWithAndWithoutAnimation() throws Exception {
		deck(2);
		type(frame, "Capital of France?");
		// Typing on a card puts an asterisk in front of the deck name to mark the deck as changed.
		assertEquals("Deck: *(new deck)", status(frame, "Deck:"));
		click("Next");
		assertEquals("A0", shown(frame));
		click("Next");
		assertEquals("Q1", shown(frame));
		assertEquals("Card:  2 of 2", status(frame, "Card:"));
		// After this toggle the Previous clicks animate, and run waits for each animation to
		// finish.
		click("Animate Card Transition");
		click("Previous");
		click("Previous");
		assertEquals("Capital of France?", shown(frame));
		assertEquals("Card:  1 of 2", status(frame, "Card:"));
	}

	@Test
	public void skipStepsTwoAtOnce() throws Exception {
		deck(3);
		// ">>" skips the answer and goes from Q0 to the next question, Q1.
		click(">>");
		assertEquals("Q1", shown(frame));
		click(">>");
		assertEquals("Card:  3 of 3", status(frame, "Card:"));
		click("<<");
		assertEquals("Q1", shown(frame));
	}

	@Test
	public void addCardKeepsTheTypedAnswer() throws Exception {
		// One step reaches the welcome answer. After the add, the new card is at indices 0–1, so
		// three steps go from 0 to index 3, which holds "Four".
		step(1);
		type(frame, "Four");
		click("Add Card");
		assertEquals("Enter new question", shown(frame));
		assertEquals("Card:  1 of 2", status(frame, "Card:"));
		step(3);
		assertEquals("Four", shown(frame));
	}

	@Test
	public void removeCardShowsThePreviousAnswerAndKeepsIt() throws Exception {
		deck(2);
		// The steps reach Q1 and go to A1 and back, so Remove Card takes out the second card and
		// shows A0.
		step(2);
		click("Next");
		click("Previous");
		click("Remove Card");
		assertEquals("A0", shown(frame));
		assertEquals("Card:  1 of 1", status(frame, "Card:"));
		click("Previous");
		assertEquals("Q0", shown(frame));
		click("Next");
		assertEquals("A0", shown(frame));
		click("Remove Card");
		assertEquals("A0", shown(frame));
		assertEquals("Card:  1 of 1", status(frame, "Card:"));
	}

	@Test
	public void trialLimitsStayInForce() throws Exception {
		deck(5);
		// The same trial limit is checked with animation on and off. After Next hits the limit,
		// the view rests on card 4, an edit made there survives a step back and forth, and six
		// steps back return to Q0.
		for (boolean animate : new boolean[] {true, false}) {
			run(frame, () -> control(frame, "Animate Card Transition").setSelected(animate));
			step(7);
			assertTrue(answer(frame, "OK", null, () -> control(frame, "Next").doClick()).contains("trial version"));
			assertTrue(shown(frame).startsWith("Q3"));
			assertEquals("Card:  4 of 5", status(frame, "Card:"));
			type(frame, "Q3 " + animate);
			step(-1);
			step(1);
			assertEquals("Q3 " + animate, shown(frame));
			step(-6);
		}
		// Each of these commands answers only with the trial message and leaves the current card
		// as it was.
		for (String locked : new String[] {"Shuffle", "Move Forward", "Move Backward"}) {
			assertTrue(answer(frame, "OK", null, () -> control(frame, locked).doClick()).contains("trial version"));
			assertEquals("Q0", shown(frame));
		}
	}

	@Test
	public void newDeckStartsOver() throws Exception {
		deck(2);
		// An image path is loaded before New Deck, and New Deck still restores the default colour
		// and disables Save Deck.
		run(frame, () -> frame.loadBackgroundImage("missing.png"));
		click("New Deck");
		assertTrue(shown(frame).startsWith("Welcome"));
		assertEquals("Card:  1 of 1", status(frame, "Card:"));
		assertEquals("Deck: (new deck)", status(frame, "Deck:"));
		assertEquals(new Color(176, 196, 222), background.getBackgroundColor());
		assertFalse(control(frame, "Save Deck").isEnabled());
	}

	@Test
	public void saveAsWritesCardsAndColour() throws Exception {
		deck(2);
		File file = new File(folder.getRoot(), "geo.dek");
		// The file is written directly, without going through the Save As dialog.
		run(frame, () -> frame.serializeListToFile(file.getPath()));
		Object[] saved = read(file);
		assertEquals(Arrays.asList("Q0", "A0", "Q1", "A1"), saved[0]);
		// With a colour background the byte is 0, and the colour object is written after it.
		assertEquals((byte) 0, saved[1]);
		assertEquals(new Color(176, 196, 222), saved[2]);
	}

	@Test
	public void saveDeckRewritesTheFileAndClearsTheMark() throws Exception {
		File file = new File(folder.getRoot(), "geo.dek");
		// The path that Save As or Open takes from its dialog
		java.lang.reflect.Field path = LordaRoFrame.class.getDeclaredField("currentFileStr");
		// The private path is set by reflection so that saveCurrentDeck writes to the temporary
		// file.
		path.setAccessible(true);
		path.set(frame, file.getPath());
		type(frame, "Edited");
		assertEquals("Deck: *(new deck)", status(frame, "Deck:"));
		// A successful save shows a confirmation dialog, and answer presses OK on it.
		assertTrue(answer(frame, "OK", null, frame::saveCurrentDeck).contains("has been saved"));
		assertEquals("Deck: (new deck)", status(frame, "Deck:"));
		// The welcome card is saved with the edited question and its default answer.
		assertEquals(Arrays.asList("Edited", "Enter answer"), read(file)[0]);
	}

	@Test
	public void openDeckBringsTheCardsBack() throws Exception {
		deck(2);
		File file = new File(folder.getRoot(), "geo.dek");
		run(frame, () -> {
			frame.serializeListToFile(file.getPath());
			// newDeck clears the cards between saving and opening, so the cards that come back
			// must come from the file.
			frame.newDeck();
			frame.deserializeFileToList(file.getPath());
		});
		assertEquals("Q0", shown(frame));
		assertEquals("Card:  1 of 2", status(frame, "Card:"));
		step(3);
		assertEquals("A1", shown(frame));
	}

	@Test
	public void loadColorIsSavedWithTheDeck() throws Exception {
		// The colour chooser dialog gets ORANGE set on it before OK is pressed.
		answer(frame, "OK", Color.ORANGE, () -> control(frame, "Load Color").doClick());
		assertEquals(Color.ORANGE, background.getBackgroundColor());
		File file = new File(folder.getRoot(), "orange.dek");
		run(frame, () -> {
			frame.serializeListToFile(file.getPath());
			frame.newDeck();
			frame.deserializeFileToList(file.getPath());
		});
		assertEquals(Color.ORANGE, background.getBackgroundColor());
	}

	@Test
	public void loadImageIsSavedWithTheDeck() throws Exception {
		assertEquals("Load a background image", control(frame, "Load Image").getToolTipText());
		File picture = folder.newFile("back.png");
		ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", picture);
		File file = new File(folder.getRoot(), "picture.dek");
		run(frame, () -> {
			frame.loadBackgroundImage(picture.getPath());
			// The panel is painted before saving, so the check on the reloaded image size covers
			// an image that has already been drawn once.
			background.paintImmediately(background.getBounds());
			frame.serializeListToFile(file.getPath());
			frame.newDeck();
		});
		// A new deck has no background image.
		assertNull(background.getBackgroundImage());
		run(frame, () -> frame.deserializeFileToList(file.getPath()));
		// A deck saved with an image brings back the image and no colour.
		assertNull(background.getBackgroundColor());
		// The picture is kept at its own size, not as the copy scaled for painting
		assertEquals(40, background.getBackgroundImage().getIconWidth());
	}

	@Test
	public void exitCancelKeepsTheProgramRunning() throws Exception {
		// Closing the confirmation itself, before any Cancel, is a cancel too
		assertTrue(answer(frame, null, null,
				() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING))).startsWith("Are you sure"));
		// The frame is still open after the dialog closed without an answer.
		assertTrue(frame.isShowing());
		// Cancel on the Exit confirmation keeps the frame open too.
		assertTrue(answer(frame, "Cancel", null, () -> control(frame, "Exit").doClick()).startsWith("Are you sure"));
		assertTrue(answer(frame, "Cancel", null,
				() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING))).startsWith("Are you sure"));
		assertTrue(frame.isShowing());
	}

	@Test
	public void resizeKeepsTheCardCentred() throws Exception {
		run(frame, () -> frame.setSize(1000, 700));
		// The second empty call handles the layout work that the resize put on the queue.
		run(frame, () -> { });
		Component card = frame.getLayeredPane().getComponentsInLayer(2)[0];
		// The 645×391 card is centred with integer division, 500 − 322 = 178, and sits 5 pixels
		// above centre, 350 − 195 − 5 = 150.
		assertEquals(1000 / 2 - 645 / 2, card.getX());
		assertEquals(700 / 2 - 391 / 2 - 5, card.getY());
	}

	@Test
	public void arrowKeysOnAButtonStepAndOtherKeysPassOn() throws Exception {
		// The right arrow on a button is consumed and steps to the welcome answer, while the 4 key
		// is passed on and does not move the card.
		KeyEvent right = Ui.get(frame, () -> Ui.press(control(frame, "Next"), KeyEvent.VK_RIGHT));
		assertTrue(right.isConsumed());
		assertEquals("Enter answer", shown(frame));
		KeyEvent other = Ui.get(frame, () -> Ui.press(control(frame, "Next"), KeyEvent.VK_4));
		assertFalse(other.isConsumed());
		assertEquals("Enter answer", shown(frame));
	}
}
