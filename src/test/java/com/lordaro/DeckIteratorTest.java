/*
 * Tests DeckIterator on plain string lists where even indices hold questions and odd indices hold
 * the matching answers. Each test builds a fresh deck, moves with next and previous, and then
 * checks the current item, the list order, the indices and the "Card: n of m" text. The empty-list
 * test shows that the iterator writes into the very list it was given.
 */
package com.lordaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lordaro.deckOperations.DeckIterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DeckIteratorTest {

	private static DeckIterator deck(String... items) {
		// The items are copied into an ArrayList because Arrays.asList is fixed-size, and add,
		// remove and the moves need a list that can grow and shrink.
		return new DeckIterator(new ArrayList<String>(Arrays.asList(items)));
	}

	private static void step(DeckIterator deck, int times) {
		for (int i = 0; i < times; i++) {
			deck.next();
		}
	}

	@Test
	public void emptyListGetsTheWelcomeCardAndAddInsertsBefore() {
		List<String> list = new ArrayList<String>();
		DeckIterator deck = new DeckIterator(list);
		// An empty list is filled in place with a welcome question at index 0 and its answer at
		// index 1.
		assertTrue(deck.getCurrentItem().startsWith("Welcome"));
		assertEquals("Enter answer", list.get(1));
		deck.next();
		// Adding from the answer side inserts the new question/answer pair before the welcome
		// card, at indices 0 and 1, and shows the new question as card 1 of 2.
		assertEquals("Enter new question", deck.add());
		assertEquals(Arrays.asList("Enter new question", "Enter new answer"), list.subList(0, 2));
		assertEquals("Card:  1 of 2", deck.getStats());
	}

	@Test
	public void nextAndPreviousStopAtTheEnds() {
		DeckIterator deck = deck("Q0", "A0", "Q1", "A1");
		// Going back from the first item stays on Q0.
		assertEquals("Q0", deck.previous());
		assertEquals(-1, deck.getLastIndex());
		// Five steps over four items stop at A1, the last item.
		step(deck, 5);
		assertEquals("A1", deck.getCurrentItem());
		assertEquals(2, deck.getLastIndex());
		assertEquals("Card:  2 of 2", deck.getStats());
		// Stepping from A1 back to Q1 stays on the same card, so the count is unchanged.
		deck.previous();
		assertEquals("Card:  2 of 2", deck.getStats());
	}

	@Test
	public void movesSwapWholeCardsAndKeepTheSide() {
		DeckIterator deck = deck("Q0", "A0", "Q1", "A1", "Q2", "A2");
		// Moving swaps the whole question/answer pair with its neighbour and keeps showing the
		// same side of the moved card.
		assertEquals("Q0", deck.moveForward());
		assertEquals(Arrays.asList("Q1", "A1", "Q0", "A0", "Q2", "A2"), deck.getList());
		deck.next();
		assertEquals("A0", deck.moveForward());
		assertEquals(Arrays.asList("Q1", "A1", "Q2", "A2", "Q0", "A0"), deck.getList());
		// The card is already last, so moving it forward leaves the order as it is.
		assertEquals("A0", deck.moveForward());
		deck.previous();
		assertEquals("Q0", deck.moveBack());
		assertEquals(Arrays.asList("Q1", "A1", "Q0", "A0", "Q2", "A2"), deck.getList());
		deck.next();
		assertEquals("A0", deck.moveBack());
		assertEquals(Arrays.asList("Q0", "A0", "Q1", "A1", "Q2", "A2"), deck.getList());
		assertEquals("A0", deck.moveBack());
		// Moving back at the front also changes nothing, and the view stays on A0 at index 1.
		assertEquals(1, deck.getCurrentIndex());
	}

	@Test
	public void removeShowsThePreviousAnswerAndKeepsTheLastCard() {
		DeckIterator deck = deck("Q0", "A0", "Q1", "A1");
		// Three steps reach A1 at index 3, so removing it drops the second card.
		step(deck, 3);
		assertEquals("A0", deck.remove());
		assertEquals(Arrays.asList("Q0", "A0"), deck.getList());
		assertEquals("A0", deck.remove());
		assertEquals(Arrays.asList("Q0", "A0"), deck.getList());
	}

	@Test
	public void shuffleKeepsEachQuestionWithItsAnswer() {
		DeckIterator deck = deck("Q0", "A0", "Q1", "A1", "Q2", "A2", "Q3", "A3");
		deck.next();
		// shuffleDeck returns the new first question.
		assertEquals(deck.shuffleDeck(), deck.getList().get(0));
		// The shuffled first card is the current one, not the answer shown before
		assertEquals(deck.getList().get(0), deck.previous());
		List<String> shuffled = deck.getList();
		assertEquals(8, shuffled.size());
		for (int i = 0; i < shuffled.size(); i += 2) {
			// Each answer must directly follow its own question, so shuffling keeps pairs
			// together.
			assertEquals(shuffled.get(i).replace('Q', 'A'), shuffled.get(i + 1));
		}
		assertTrue(shuffled.containsAll(Arrays.asList("Q0", "Q1", "Q2", "Q3")));
	}
}
