/*
 * Component that fills itself with either a solid colour or an image stretched to its current
 * size. Setting one clears the other and asks for a repaint.
 */
package com.lordaro.components;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class BackgroundImagePanel extends JComponent {

	private ImageIcon backImageIcon = null;
	private Color backColor = null;

	public BackgroundImagePanel(){
		super();
		
	}
	
	/**
	 * Only changes Swing double buffering; the background stays blank until an image or colour is
	 * set.
	 */
	public BackgroundImagePanel(boolean isDoubleBuffered) {
		super();
		setDoubleBuffered(isDoubleBuffered);
	}

	public void setBackgroundImageIcon(String path){
		
		backImageIcon = new ImageIcon(path);
		backColor=null;
		
		repaint();
	}
	
	public void setBackgroundImageIcon(ImageIcon ii){
		backImageIcon=ii;
		backColor=null;
		repaint();
	}
	
	public ImageIcon getBackgroundImage(){
		return backImageIcon;
	}
	
	public void setBackgroundColor(Color c){
		backColor=c;
		backImageIcon=null;
		
		repaint();
	}
	
	public Color getBackgroundColor(){
		return backColor;
	}
	
	@Override
	protected void paintComponent(Graphics g) {
		
		// With both fields null, nothing is drawn here.
		if(backColor!=null && backImageIcon==null) {
			g.setColor(backColor);
			g.fillRect(0, 0, getWidth(), getHeight());
		}

		else if(backImageIcon!=null && backColor==null) {
		
			
			 // A copy scaled to the current size is painted; the stored icon keeps the original
			 ImageIcon scaledIcon = new ImageIcon(backImageIcon.getImage().getScaledInstance(getWidth(), getHeight(), Image.SCALE_FAST));
			 
			 // Scaling runs on every paint, so a 100x50 image on a 400x200 panel is stretched
			 // fourfold each way each time.
			 scaledIcon.paintIcon(this, g, 0, 0);

		}
	}

	
	
}
