/*
 * Entry point: builds the main frame and makes closing it exit the program.
 */
package com.lordaro;

import com.lordaro.components.LordaRoFrame;

import javax.swing.JFrame;

public class LordaRo {

	public static void main(String[] args) {
	
		LordaRoFrame sczFrame = new LordaRoFrame();
		sczFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

}
