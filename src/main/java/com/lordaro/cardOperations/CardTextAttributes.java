/*
 * Two static helpers apply a fixed italic Arial style to a whole CTextPane and return that same
 * pane so calls can be chained. The small variant also forces plain text content and a preferred
 * size.
 */
package com.lordaro.cardOperations;

import com.lordaro.components.CTextPane;

import java.awt.Dimension;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class CardTextAttributes {
	
	
	public static CTextPane arialSmallAttributeSet(CTextPane textPane) {
		
		//create attribute set, set attributes, store attributes in document
		textPane.setContentType("text/plain;charset=utf8");
		// A fresh set each call, so no styling leaks between panes.
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		StyleConstants.setFontFamily(attributeSet, "Arial");
		StyleConstants.setFontSize(attributeSet,22);
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setItalic(attributeSet, true);
		// A negative value packs lines closer than the font's normal height.
		StyleConstants.setLineSpacing(attributeSet, -.11f);
		StyleConstants.setAlignment(attributeSet, StyleConstants.ALIGN_LEFT);
		StyleConstants.setSpaceAbove(attributeSet, 7f);
		
		// Passing true replaces existing attributes rather than merging, so earlier bold or other
		// fonts are dropped.
		textPane.setCharacterAttributes(attributeSet, true);
		textPane.setParagraphAttributes(attributeSet, true);
		textPane.setPreferredSize(new Dimension(615, 345));
		
		return textPane;
	}
	
	/**
	 * Same styling at size 28 with slightly looser spacing; content type, space above and
	 * preferred size are left as they are.
	 */
	public static CTextPane arialMediumAttributeSet(CTextPane textPane) {
		//create attribute set, set attributes, store attributes in document
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		StyleConstants.setFontFamily(attributeSet, "Arial");
		StyleConstants.setFontSize(attributeSet,28);
		StyleConstants.setBold(attributeSet, false);
		StyleConstants.setItalic(attributeSet, true);
		StyleConstants.setLineSpacing(attributeSet, -.07f);
		StyleConstants.setAlignment(attributeSet, StyleConstants.ALIGN_LEFT);
		textPane.setCharacterAttributes(attributeSet, true);
		textPane.setParagraphAttributes(attributeSet, true);

		return textPane;
	}
	

}
