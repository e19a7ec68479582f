package com.lordaro;

import com.lordaro.components.CTextPane;
import com.lordaro.components.LordaRoFrame;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Shared test helper: runs the frame's calls on the event thread, answers the modal dialogs they
 * open, and reads back what the window shows.
 */
final class Ui {

	private Ui() {
	}

	// Runs a call on the event thread and returns its result once any card animation has finished
	static <T> T get(LordaRoFrame frame, Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<T>(call);
		SwingUtilities.invokeAndWait(task);
		Field ready = LordaRoFrame.class.getDeclaredField("isReady");
		ready.setAccessible(true);
		for (int i = 0; i < 250 && !onEdt(() -> ready.getBoolean(frame)); i++) {
			Thread.sleep(20);
		}
		return task.get();
	}

	static void run(LordaRoFrame frame, Runnable call) throws Exception {
		get(frame, () -> {
			call.run();
			return null;
		});
	}

	private static <T> T onEdt(Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<T>(call);
		SwingUtilities.invokeAndWait(task);
		return task.get();
	}

	// Runs a call that opens a modal dialog, picks the colour if it is a colour chooser, presses
	// the named button (or closes the dialog when it is null) and returns the dialog's message, or
	// null when no dialog came
	static String answer(LordaRoFrame frame, String button, Color color, Runnable call) throws Exception {
		String[] message = {null};
		Thread answerer = new Thread(() -> {
			for (int i = 0; i < 500 && message[0] == null; i++) {
				for (Window window : Window.getWindows()) {
					AbstractButton press = window instanceof JDialog && window.isShowing()
							? find(window, AbstractButton.class, b -> button == null || button.equals(b.getText())) : null;
					if (press != null) {
						JOptionPane pane = find(window, JOptionPane.class, p -> true);
						JColorChooser chooser = find(window, JColorChooser.class, c -> true);
						message[0] = pane != null ? String.valueOf(pane.getMessage()) : ((JDialog) window).getTitle();
						SwingUtilities.invokeLater(() -> {
							if (chooser != null) {
								chooser.setColor(color);
							}
							if (button == null) {
								window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
							} else {
								press.doClick();
							}
						});
						break;
					}
				}
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		answerer.start();
		run(frame, call);
		answerer.join();
		return message[0];
	}

	// Finds the first component of a type under a container, menu items included
	static <T> T find(Container root, Class<T> type, Predicate<T> test) {
		Component[] children = root instanceof JMenu ? ((JMenu) root).getMenuComponents() : root.getComponents();
		for (Component child : children) {
			if (type.isInstance(child) && test.test(type.cast(child))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type, test);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	// A toolbar button, menu or menu item by its text
	static AbstractButton control(LordaRoFrame frame, String text) {
		return find(frame.getContentPane(), AbstractButton.class, b -> text.equals(b.getText()));
	}

	// The status label that starts with the given word
	static String status(LordaRoFrame frame, String word) {
		return find(frame.getContentPane(), JLabel.class, l -> l.getText().startsWith(word)).getText();
	}

	// The text pane of the card panel on the face layer
	static CTextPane pane(LordaRoFrame frame) {
		return find((Container) frame.getLayeredPane().getComponentsInLayer(2)[0], CTextPane.class, p -> true);
	}

	static String shown(LordaRoFrame frame) throws Exception {
		return onEdt(() -> pane(frame).getText());
	}

	// Presses a key on a component's key listeners and returns the event
	static KeyEvent press(Component target, int keyCode) {
		KeyEvent event = new KeyEvent(target, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener listener : target.getKeyListeners()) {
			listener.keyPressed(event);
		}
		return event;
	}

	// Types over the shown side of the card: a key press, then the text
	static void type(LordaRoFrame frame, String text) throws Exception {
		run(frame, () -> {
			press(pane(frame), KeyEvent.VK_A);
			pane(frame).setText(text);
		});
	}
}
