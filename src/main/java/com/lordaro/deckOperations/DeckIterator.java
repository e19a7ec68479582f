package com.lordaro.deckOperations;

import com.lordaro.cardOperations.CardIterator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Works over a flat list in which each card is a question at an even index followed by its answer.
 * lastIndex holds the position before the latest move, and -1 means there is none.
 */
public class DeckIterator implements CardIterator<String> {
	
	private List<String> cardList;
	private String currentItem;
	private String lastItem;
	private int currentIndex;
	private int lastIndex;

	

	public DeckIterator(List<String> strList) {
		setList(strList);
	}
	
	/**
	 * The list is stored as given, not copied. An empty list gets a welcome card added to it, so
	 * the caller's list changes too.
	 */
	public void setList(List<String> strList) {
		lastItem=null;
		cardList = strList;
		currentIndex=0;
		lastIndex=-1; //invalid index, ie no last used index
		if (cardList.size()>0) {
			currentIndex=0;
			currentItem = cardList.get(currentIndex);
		}
		else { //add some welcome text to help first time users
			String welcome = "Welcome to Study Cardz. \r\n\r\n" +
					"To begin a new deck, please enter your desired question and press 'next' " +
					"or select 'open deck' to review a previously saved deck.";
			cardList.add(welcome);
			cardList.add("Enter answer");
			currentIndex=0;
			currentItem = cardList.get(currentIndex);
		}
		
	}
	
	public List<String> getList() {
		return cardList;
	}
	
	public String getFirstItem() {
		currentIndex=0; //even indices are questions, odd are answers
		lastIndex=-1; //invalid index, no last card
		currentItem = cardList.get(currentIndex);
		return getCurrentItem();
	}
	
	public String getCurrentItem() {
		return currentItem;
	}
	
	public int getCurrentIndex() {
		return currentIndex;
	}
	
	public int getLastIndex() {
		return lastIndex;
	}
	
	/**
	 * Both sides of a card map to the same number. Index 4 gives (4+2)/2 = 3 and index 5 gives
	 * (5+1)/2 = 3. The total assumes the list has an even size.
	 */
	public String getStats() {
		int cardNum=0;
		int displayIndex=0;
		if (currentIndex%2==0) { //even index, ie question
			displayIndex=currentIndex+2;	
		}
		else {
			displayIndex=currentIndex+1; //odd index
		}
		cardNum = displayIndex/2;
		
		return "Card:  "+cardNum+" of "+cardList.size()/2; 
	}
	
	/**
	 * Shuffles whole cards by shuffling only the question indices. The result is a new list, so a
	 * list fetched from getList before the call no longer follows the deck.
	 */
	public String shuffleDeck() {
		//use Collections library to do the shuffling of question's index--make new arraylist
		List<Integer> randIndices = new ArrayList<Integer>(cardList.size()/2);
		for (int i=0; i<cardList.size(); i++) {
			if (i%2==0) { //questions
				randIndices.add(i);
			}
		}
		Collections.shuffle(randIndices);
		//question/answer pairs are preserved during this shuffle, swaps not needed
		List<String> shuffledList = new ArrayList<String>(cardList.size());
		//populate a new list in the new random qA positions of the old list
		//each question is followed by its answer at the next index
		for (int j : randIndices) {  
			shuffledList.add(cardList.get(j));  
			shuffledList.add(cardList.get(j+1));
		}
		
		cardList = shuffledList;  //replace old list wth new one
		//start the user back at the first QA pair of the shuffled deck
		currentIndex=0;
		lastIndex=-1; //invalid index, ie no last 
		currentItem = cardList.get(currentIndex);
				
		return cardList.get(currentIndex); 
	}
	
	
	/**
	 * Overwrites the item at the current index with the edited text.
	 */
	public String saveCard(String s) {
		if (currentItem!=null) { //there is a current card
		
			//update the cardList with the changes that the user has supplied
			cardList.set(currentIndex, s);
			//update the currentItem from the cardList
			currentItem=cardList.get(currentIndex);
		
		}
		return currentItem;
	}
	
	/**
	 * Swaps the current card with the next one and stays on the same card and side at its new
	 * position. On the last card nothing changes.
	 */
	public String moveForward() {
		
		lastIndex=currentIndex;
		boolean flipped=false;
		if (currentIndex<cardList.size()-2) { 
			//first, store references to all four positions, need to use bubblesort/displace operations
			//if an answer is being displayed, move back 1 value to select the question
			if (currentIndex%2!=0){//the answer is being displayed
				//move back 
				if (currentIndex>0) {
					currentIndex--;
				}
			}
			else {
				flipped=true;
			}
			//store values under the four needed positions
			//position currentIndex is at a question
			int questionPosition = currentIndex;
			String question1=cardList.get(currentIndex);
			String answer1=cardList.get(++currentIndex);
			String question2=cardList.get(++currentIndex);
			String answer2=cardList.get(++currentIndex);
			currentIndex=questionPosition;
			//put them back with the two cards swapped
			cardList.set(currentIndex, question2);
			cardList.set(++currentIndex, answer2);
			cardList.set(++currentIndex, question1);
			cardList.set(++currentIndex, answer1);
			
			// The index ends on the moved card's answer, so stepping back one shows its question.
			if (flipped) { //if the question was displayed
				currentIndex--;
			}
			
			currentItem = cardList.get(currentIndex);
		}
		
		return currentItem;
	}
	
	/**
	 * Swaps the current card with the previous one and stays on the same card and side. Indices 0
	 * and 1 are the first card, which has nothing before it.
	 */
	public String moveBack() {
		boolean flipped=false;
		lastIndex=currentIndex;
		if (currentIndex>1) { 
			//first, store references to all four positions, need to use bubblesort/displace ops
			//if an answer is being displayed, move back 1 value to select the question
			if (currentIndex%2!=0){//the answer is being displayed
				//move back 
				if (currentIndex>0) {
					currentIndex--;
				}
			}
			else {
				flipped=true;
			}
			//store values under the four needed positions
			//position currentIndex is at a question
			int questionPosition = currentIndex;
			String question1=cardList.get(currentIndex);
			String answer1=cardList.get(++currentIndex);
			// Going back three from the answer at q+1 lands on the previous question at q-2.
			currentIndex-=3;
			String question2=cardList.get(currentIndex);
			String answer2=cardList.get(++currentIndex);
			currentIndex = questionPosition;
			//put them back with the two cards swapped
			cardList.set(currentIndex, question2);
			cardList.set(++currentIndex, answer2);
			// Going back three from the new answer at q+1 reaches q-2, which receives the moved
			// card.
			currentIndex-=3;
			cardList.set(currentIndex, question1);
			cardList.set(++currentIndex, answer1);
			
			if (flipped) { //if the question was displayed
				currentIndex--;
			}
			
			currentItem = cardList.get(currentIndex);
		}
		
		return currentItem;
	}
	
	/**
	 * Inserts a placeholder card before the current card and shows its question. The old card
	 * shifts two places later.
	 */
	public String add() {
		lastIndex=currentIndex;
		if (currentIndex%2!=0){//the answer is being displayed
			//want to insert card before the current card (and back to question view mode) so move back 
			if (currentIndex>0) {
				currentIndex--;
			}
		}
		
		// The post-increment puts the answer right after the new question, and the post-decrement
		// returns to the question.
		cardList.add(currentIndex++, "Enter new question");
		cardList.add(currentIndex--, "Enter new answer");
		
		currentItem=cardList.get(currentIndex);	
		return currentItem;
	}
	
	/**
	 * Deletes the current card unless it is the only one. It then shows the previous card's
	 * answer, or index 0 when the first card was removed.
	 */
	public String remove() {
		
		lastIndex=currentIndex;
		if (cardList.size()>2) { //has to keep at least one card after this operation
			if (currentIndex%2 != 0) { //odd index, therefore this is an answer
				if (currentIndex>0){  //don't go below index 0
					currentIndex--;  //go back to question
				}
			}
		
			int prevAccessedPosition=0;
			if (currentIndex>0) {
				prevAccessedPosition = currentIndex-1;
			}
			
			
			// Removing twice at one index takes the question, then the answer that shifted into
			// its place.
			cardList.remove(currentIndex);
			cardList.remove(currentIndex);
			currentIndex=prevAccessedPosition;
			currentItem=cardList.get(currentIndex);	
		}
		
		return currentItem;
	}
	
	/**
	 * Steps one item, so the view goes from question to answer to the next question. At the end,
	 * nothing changes, including lastIndex.
	 */
	public String next() {
		if (currentIndex<cardList.size()-1) {
			lastIndex=currentIndex;
			currentIndex++;
			currentItem = cardList.get(currentIndex); 
			return currentItem;
		}
		else {
			return currentItem;
		}
		
	}
	
	/**
	 * Steps back one item. At index 0 nothing changes, including lastIndex.
	 */
	public String previous() {
		if (currentIndex>0) {
			lastIndex=currentIndex;
			currentIndex--;
			currentItem = cardList.get(currentIndex); 
			return currentItem;
		}
		else {
			return currentItem;
		}
		
	}



}
