/*
 * JTextPane subclass that sets text antialiasing and quality rendering hints, then paints the text
 * through the normal pane logic.
 */
package com.lordaro.components;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JTextPane;

public class CTextPane extends JTextPane{

	public void paintComponent(Graphics g){
		Graphics2D g2d = (Graphics2D) g;  
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON); 
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        super.paintComponent(g2d);
	}
}
