/*
 * Generic contract for moving through, adding, reordering and saving card entries.
 */
package com.lordaro.cardOperations;

public interface CardIterator<E>
{
	public E next();
	public E previous();
	public E add();
	public E moveForward();
	public E moveBack();
	public E saveCard(E e);
}
