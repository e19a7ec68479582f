/*
 * Serializable holder that exposes one string list both as a public field and through getList.
 */
package com.lordaro.deckOperations;

import java.io.Serializable;
import java.util.List;

public class ListWrapper implements Serializable{

	private static final long serialVersionUID = 1811L;

	public List<String> strTemp;
	
	public ListWrapper(List<String> s) {
		System.out.println("IN LIST WRAPPER");
		strTemp = s;
	}

	public List<String> getList() {
		return strTemp;
	}
	
	
}
