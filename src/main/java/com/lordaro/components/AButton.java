/*
 * JButton subclass that turns on text antialiasing and quality rendering before normal painting;
 * every constructor just forwards its argument to JButton.
 */
package com.lordaro.components;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class AButton extends JButton{

	public AButton(Action a) {
		super(a);
	}
	
	public AButton(String t) {
		super(t);
	}
	
	public AButton(ImageIcon i) {
		super(i);
	}
	
	public AButton() {
		super();
	}
	
	
	public void paintComponent(Graphics g){
		// The cast relies on Swing passing a Graphics2D when painting.
		Graphics2D g2d = (Graphics2D) g;  
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON); 
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        super.paintComponent(g2d);
	}

}
