package com.lordaro.deckOperations;

import javax.swing.JPopupMenu;

/**
 * Applies the program-wide menu settings.
 */
public class PrgMenuSet {

	public PrgMenuSet() {
		// Menus open in their own window, above the card panels kept in the layered pane
		JPopupMenu.setDefaultLightWeightPopupEnabled(false);
	}

}
